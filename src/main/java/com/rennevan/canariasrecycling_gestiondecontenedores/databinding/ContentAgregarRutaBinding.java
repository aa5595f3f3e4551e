/*
 * Gives typed, non-null access to the seven views of the content_agregar_ruta layout under a
 * ConstraintLayout root: one EditText, two Buttons and four TextViews. Both inflate overloads end
 * in bind. bind looks up each child by id in a fixed order and calls the private constructor only
 * after every lookup succeeds, so an instance never holds a null view.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennevan.canariasrecycling_gestiondecontenedores.R;

public final class ContentAgregarRutaBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; the cast in bind fixes its type as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agregarRutaErrores;

  @NonNull
  public final Button botonAgregarRuta;

  @NonNull
  public final Button botonAgregarRutaElegirZona;

  @NonNull
  public final EditText editAgregarRuta;

  @NonNull
  public final TextView textAgregarRuta;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textviewAgregarRutaZona;

  /**
   * Private, so bind is the only path that creates an instance, and every argument reaching it has
   * already passed a null check there.
   */
  private ContentAgregarRutaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agregarRutaErrores, @NonNull Button botonAgregarRuta,
      @NonNull Button botonAgregarRutaElegirZona, @NonNull EditText editAgregarRuta,
      @NonNull TextView textAgregarRuta, @NonNull TextView textView6,
      @NonNull TextView textviewAgregarRutaZona) {
    this.rootView = rootView;
    this.agregarRutaErrores = agregarRutaErrores;
    this.botonAgregarRuta = botonAgregarRuta;
    this.botonAgregarRutaElegirZona = botonAgregarRutaElegirZona;
    this.editAgregarRuta = editAgregarRuta;
    this.textAgregarRuta = textAgregarRuta;
    this.textView6 = textView6;
    this.textviewAgregarRutaZona = textviewAgregarRutaZona;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAgregarRutaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root view and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAgregarRutaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params, and false stops the inflater from
    // attaching it. Attaching is left to the check below, which throws a NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.content_agregar_ruta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAgregarRutaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the single throw below, and id still
    // holds the id that was not found. Because lookups run in field order, a layout lacking both
    // botonAgregarRuta and textView6 is reported as missing botonAgregarRuta.
    missingId: {
      id = R.id.agregarRutaErrores;
      TextView agregarRutaErrores = ViewBindings.findChildViewById(rootView, id);
      if (agregarRutaErrores == null) {
        break missingId;
      }

      id = R.id.botonAgregarRuta;
      Button botonAgregarRuta = ViewBindings.findChildViewById(rootView, id);
      if (botonAgregarRuta == null) {
        break missingId;
      }

      id = R.id.botonAgregarRutaElegirZona;
      Button botonAgregarRutaElegirZona = ViewBindings.findChildViewById(rootView, id);
      if (botonAgregarRutaElegirZona == null) {
        break missingId;
      }

      id = R.id.editAgregarRuta;
      EditText editAgregarRuta = ViewBindings.findChildViewById(rootView, id);
      if (editAgregarRuta == null) {
        break missingId;
      }

      id = R.id.textAgregarRuta;
      TextView textAgregarRuta = ViewBindings.findChildViewById(rootView, id);
      if (textAgregarRuta == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textviewAgregarRutaZona;
      TextView textviewAgregarRutaZona = ViewBindings.findChildViewById(rootView, id);
      if (textviewAgregarRutaZona == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ContentAgregarRutaBinding((ConstraintLayout) rootView, agregarRutaErrores,
          botonAgregarRuta, botonAgregarRutaElegirZona, editAgregarRuta, textAgregarRuta, textView6,
          textviewAgregarRutaZona);
    }
    // Converts the numeric id into its full resource name, package:type/entry, so the message
    // shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
