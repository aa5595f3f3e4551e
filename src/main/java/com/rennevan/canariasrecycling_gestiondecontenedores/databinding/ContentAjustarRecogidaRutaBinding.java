/*
 * Holds typed, non-null references to the six views of the content_ajustar_recogida_ruta layout
 * under a ConstraintLayout root: two Buttons, one EditText and three TextViews. The inflate
 * overloads build the tree and pass it to bind. bind finds each view by id and calls the private
 * constructor only after all six are found, and a missing one ends in an exception that names its
 * id.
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

public final class ContentAjustarRecogidaRutaBinding implements ViewBinding {
  /**
   * Private and final; getRoot is the only way out, and the returned object is the exact view bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button botonAjustarRecogidaAjustarRecogida;

  @NonNull
  public final Button botonAjustarRecogidaElegirFecha;

  @NonNull
  public final EditText editTextAjustarRecogidaKgNuevos;

  @NonNull
  public final TextView textViewAjustarRecogidaErrores;

  @NonNull
  public final TextView textViewAjustarRecogidaFecha;

  @NonNull
  public final TextView textViewAjustarRecogidaInformacion;

  /**
   * bind relies on this parameter order matching the field order. The three TextView parameters
   * are interchangeable to the compiler, so reordering them would silently swap fields.
   */
  private ContentAjustarRecogidaRutaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button botonAjustarRecogidaAjustarRecogida,
      @NonNull Button botonAjustarRecogidaElegirFecha,
      @NonNull EditText editTextAjustarRecogidaKgNuevos,
      @NonNull TextView textViewAjustarRecogidaErrores,
      @NonNull TextView textViewAjustarRecogidaFecha,
      @NonNull TextView textViewAjustarRecogidaInformacion) {
    this.rootView = rootView;
    this.botonAjustarRecogidaAjustarRecogida = botonAjustarRecogidaAjustarRecogida;
    this.botonAjustarRecogidaElegirFecha = botonAjustarRecogidaElegirFecha;
    this.editTextAjustarRecogidaKgNuevos = editTextAjustarRecogidaKgNuevos;
    this.textViewAjustarRecogidaErrores = textViewAjustarRecogidaErrores;
    this.textViewAjustarRecogidaFecha = textViewAjustarRecogidaFecha;
    this.textViewAjustarRecogidaInformacion = textViewAjustarRecogidaInformacion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAjustarRecogidaRutaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAjustarRecogidaRutaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attaching stays with the branch below.
    // That branch needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_ajustar_recogida_ruta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAjustarRecogidaRutaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so when a null result breaks out of this block, id
    // identifies the missing view. With this lookup order, an absent
    // botonAjustarRecogidaElegirFecha is reported before any missing TextView.
    missingId: {
      id = R.id.botonAjustarRecogidaAjustarRecogida;
      Button botonAjustarRecogidaAjustarRecogida = ViewBindings.findChildViewById(rootView, id);
      if (botonAjustarRecogidaAjustarRecogida == null) {
        break missingId;
      }

      id = R.id.botonAjustarRecogidaElegirFecha;
      Button botonAjustarRecogidaElegirFecha = ViewBindings.findChildViewById(rootView, id);
      if (botonAjustarRecogidaElegirFecha == null) {
        break missingId;
      }

      id = R.id.editTextAjustarRecogidaKgNuevos;
      EditText editTextAjustarRecogidaKgNuevos = ViewBindings.findChildViewById(rootView, id);
      if (editTextAjustarRecogidaKgNuevos == null) {
        break missingId;
      }

      id = R.id.textViewAjustarRecogidaErrores;
      TextView textViewAjustarRecogidaErrores = ViewBindings.findChildViewById(rootView, id);
      if (textViewAjustarRecogidaErrores == null) {
        break missingId;
      }

      id = R.id.textViewAjustarRecogidaFecha;
      TextView textViewAjustarRecogidaFecha = ViewBindings.findChildViewById(rootView, id);
      if (textViewAjustarRecogidaFecha == null) {
        break missingId;
      }

      id = R.id.textViewAjustarRecogidaInformacion;
      TextView textViewAjustarRecogidaInformacion = ViewBindings.findChildViewById(rootView, id);
      if (textViewAjustarRecogidaInformacion == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; casting rootView throws
      // ClassCastException if it is not a ConstraintLayout.
      return new ContentAjustarRecogidaRutaBinding((ConstraintLayout) rootView,
          botonAjustarRecogidaAjustarRecogida, botonAjustarRecogidaElegirFecha,
          editTextAjustarRecogidaKgNuevos, textViewAjustarRecogidaErrores,
          textViewAjustarRecogidaFecha, textViewAjustarRecogidaInformacion);
    }
    // Looks up the resource name of the failing id, in package:type/entry form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
