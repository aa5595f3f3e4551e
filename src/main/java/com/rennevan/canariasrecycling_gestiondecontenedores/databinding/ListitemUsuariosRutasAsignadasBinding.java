/*
 * Binds the listitem_usuarios_rutas_asignadas layout and exposes its root LinearLayout, one
 * CheckBox and one nested LinearLayout as final fields. The inflate overloads create the view
 * without attaching it, add it to the parent if asked, and call bind. bind looks up both ids and
 * calls the private constructor only if neither is missing.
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

public final class ListitemUsuariosRutasAsignadasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxUsuariosRutas;

  @NonNull
  public final LinearLayout layoutUsuarios;

  /**
   * The constructor is private, so callers must go through bind, which has already ruled out null
   * for both children.
   */
  private ListitemUsuariosRutasAsignadasBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxUsuariosRutas, @NonNull LinearLayout layoutUsuarios) {
    this.rootView = rootView;
    this.checkBoxUsuariosRutas = checkBoxUsuariosRutas;
    this.layoutUsuarios = layoutUsuarios;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemUsuariosRutasAsignadasBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned here has no parent, so its layout_ attributes are applied only when some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemUsuariosRutasAsignadasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.listitem_usuarios_rutas_asignadas, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemUsuariosRutasAsignadasBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookups run checkBoxUsuariosRutas first and layoutUsuarios second, so if both are
      // missing, only the CheckBox is named.
      id = R.id.checkBoxUsuariosRutas;
      CheckBox checkBoxUsuariosRutas = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxUsuariosRutas == null) {
        break missingId;
      }

      id = R.id.layoutUsuarios;
      LinearLayout layoutUsuarios = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsuarios == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after both
      // lookups succeeded.
      return new ListitemUsuariosRutasAsignadasBinding((LinearLayout) rootView, checkBoxUsuariosRutas,
          layoutUsuarios);
    }
    // id holds the lookup that failed. For example, if the CheckBox exists but layoutUsuarios does
    // not, id is R.id.layoutUsuarios.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
