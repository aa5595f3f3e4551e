/*
 * Binds the listitem_usuarios_itinerarios_asignados layout and exposes its root LinearLayout, one
 * CheckBox and one nested LinearLayout. inflate creates the view without attaching it, adds it to
 * the parent only if asked, and passes it to bind. bind checks the two ids in order and builds the
 * instance only when both resolve.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennevan.canariasrecycling_gestiondecontenedores.R;

public final class ListitemUsuariosItinerariosAsignadosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxUsuariosItinerarios;

  @NonNull
  public final LinearLayout layoutUsuarios;

  /**
   * The constructor is reached only from bind, after both children were found.
   */
  private ListitemUsuariosItinerariosAsignadosBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxUsuariosItinerarios, @NonNull LinearLayout layoutUsuarios) {
    this.rootView = rootView;
    this.checkBoxUsuariosItinerarios = checkBoxUsuariosItinerarios;
    this.layoutUsuarios = layoutUsuarios;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemUsuariosItinerariosAsignadosBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemUsuariosItinerariosAsignadosBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root that bind searches; a supplied
    // parent only provides layout parameters.
    View root = inflater.inflate(R.layout.listitem_usuarios_itinerarios_asignados, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemUsuariosItinerariosAsignadosBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The CheckBox is checked before layoutUsuarios, so when both are missing, the error names
      // checkBoxUsuariosItinerarios.
      id = R.id.checkBoxUsuariosItinerarios;
      CheckBox checkBoxUsuariosItinerarios = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxUsuariosItinerarios == null) {
        break missingId;
      }

      // R.id.layoutUsuarios is a single id that other layouts also use. The search starts from
      // this binding's own root, so it finds this layout's view.
      id = R.id.layoutUsuarios;
      LinearLayout layoutUsuarios = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsuarios == null) {
        break missingId;
      }

      return new ListitemUsuariosItinerariosAsignadosBinding((LinearLayout) rootView,
          checkBoxUsuariosItinerarios, layoutUsuarios);
    }
    // For example, if the CheckBox is present but layoutUsuarios is not, id is R.id.layoutUsuarios
    // and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
