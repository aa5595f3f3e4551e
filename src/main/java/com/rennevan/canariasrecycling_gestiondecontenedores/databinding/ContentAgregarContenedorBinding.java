/*
 * Connects the views of the content_agregar_contenedor layout to typed fields, so calling code can
 * reach its buttons, description field and text labels without looking each one up. Either inflate
 * overload builds the view tree and hands its root to bind. bind finds every required child by id
 * in a fixed order, and only then calls the private constructor. A single missing child ends
 * binding with a NullPointerException naming that id, so every instance that exists has all its
 * fields filled. The fields are final and set once, so an instance keeps pointing at the same
 * views for its whole life.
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

/**
 * Implements ViewBinding so code working with any binding can get the root through getRoot.
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ContentAgregarContenedorBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a layout
   * whose root is another type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is non-null by construction: bind returns an instance only after
   * finding every one of them, so callers can use them without null checks.
   */
  @NonNull
  public final Button botonAgregarContenedor;

  @NonNull
  public final Button botonAgregarContenedorElegirPoblacion;

  @NonNull
  public final Button botonAgregarContenedorSeleccionarTamanyo;

  @NonNull
  public final Button botonAgregarContenedoresAgregarPoblacion;

  @NonNull
  public final Button botonSeleccionarLocalizacion;

  @NonNull
  public final EditText editTextAgregarContenedorDescripcion;

  @NonNull
  public final TextView textViewAgregarContenedor;

  @NonNull
  public final TextView textViewAgregarContenedorElegirPoblacion;

  @NonNull
  public final TextView textViewAgregarContenedorElegirPoblacionFijo;

  @NonNull
  public final TextView textViewAgregarContenedorErrores;

  @NonNull
  public final TextView textViewAgregarContenedorLatitud;

  @NonNull
  public final TextView textViewAgregarContenedorLatitudFijo;

  @NonNull
  public final TextView textViewAgregarContenedorLongitud;

  @NonNull
  public final TextView textViewAgregarContenedorLongitudFijo;

  @NonNull
  public final TextView textViewAgregarContenedorTamanyo;

  /**
   * Takes the views already resolved by bind, in the order of its argument list. It only stores
   * them and does no lookups or checks of its own, so every argument passed in must be non-null.
   */
  private ContentAgregarContenedorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button botonAgregarContenedor, @NonNull Button botonAgregarContenedorElegirPoblacion,
      @NonNull Button botonAgregarContenedorSeleccionarTamanyo,
      @NonNull Button botonAgregarContenedoresAgregarPoblacion,
      @NonNull Button botonSeleccionarLocalizacion,
      @NonNull EditText editTextAgregarContenedorDescripcion,
      @NonNull TextView textViewAgregarContenedor,
      @NonNull TextView textViewAgregarContenedorElegirPoblacion,
      @NonNull TextView textViewAgregarContenedorElegirPoblacionFijo,
      @NonNull TextView textViewAgregarContenedorErrores,
      @NonNull TextView textViewAgregarContenedorLatitud,
      @NonNull TextView textViewAgregarContenedorLatitudFijo,
      @NonNull TextView textViewAgregarContenedorLongitud,
      @NonNull TextView textViewAgregarContenedorLongitudFijo,
      @NonNull TextView textViewAgregarContenedorTamanyo) {
    this.rootView = rootView;
    this.botonAgregarContenedor = botonAgregarContenedor;
    this.botonAgregarContenedorElegirPoblacion = botonAgregarContenedorElegirPoblacion;
    this.botonAgregarContenedorSeleccionarTamanyo = botonAgregarContenedorSeleccionarTamanyo;
    this.botonAgregarContenedoresAgregarPoblacion = botonAgregarContenedoresAgregarPoblacion;
    this.botonSeleccionarLocalizacion = botonSeleccionarLocalizacion;
    this.editTextAgregarContenedorDescripcion = editTextAgregarContenedorDescripcion;
    this.textViewAgregarContenedor = textViewAgregarContenedor;
    this.textViewAgregarContenedorElegirPoblacion = textViewAgregarContenedorElegirPoblacion;
    this.textViewAgregarContenedorElegirPoblacionFijo = textViewAgregarContenedorElegirPoblacionFijo;
    this.textViewAgregarContenedorErrores = textViewAgregarContenedorErrores;
    this.textViewAgregarContenedorLatitud = textViewAgregarContenedorLatitud;
    this.textViewAgregarContenedorLatitudFijo = textViewAgregarContenedorLatitudFijo;
    this.textViewAgregarContenedorLongitud = textViewAgregarContenedorLongitud;
    this.textViewAgregarContenedorLongitudFijo = textViewAgregarContenedorLongitudFijo;
    this.textViewAgregarContenedorTamanyo = textViewAgregarContenedorTamanyo;
  }

  /**
   * Returns the same ConstraintLayout that bind received. The return type is narrower than
   * ViewBinding's View, so callers can use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent and the
   * caller decides where to add getRoot().
   */
  @NonNull
  public static ContentAgregarContenedorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAgregarContenedorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching. The parent only supplies layout parameters during
    // inflation, and the explicit addView below does the attaching, so root is always the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.content_agregar_contenedor, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView throws
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a view is missing the root is already inside the parent at
    // the moment the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ContentAgregarContenedorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block, so any failed lookup can jump straight to the error path below with id still
    // holding the failing id. Reaching the return inside means all fifteen children were found.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both this button and
      // textViewAgregarContenedorErrores were absent, id would still hold
      // R.id.botonAgregarContenedor at the break, and only that name would appear in the message.
      id = R.id.botonAgregarContenedor;
      // findChildViewById searches below rootView for the id and returns null, rather than
      // throwing, when nothing matches. Its result is assigned to a typed local, so a view with
      // this id but of another class fails here with ClassCastException.
      Button botonAgregarContenedor = ViewBindings.findChildViewById(rootView, id);
      if (botonAgregarContenedor == null) {
        break missingId;
      }

      id = R.id.botonAgregarContenedorElegirPoblacion;
      Button botonAgregarContenedorElegirPoblacion = ViewBindings.findChildViewById(rootView, id);
      if (botonAgregarContenedorElegirPoblacion == null) {
        break missingId;
      }

      id = R.id.botonAgregarContenedorSeleccionarTamanyo;
      Button botonAgregarContenedorSeleccionarTamanyo = ViewBindings.findChildViewById(rootView, id);
      if (botonAgregarContenedorSeleccionarTamanyo == null) {
        break missingId;
      }

      id = R.id.botonAgregarContenedoresAgregarPoblacion;
      Button botonAgregarContenedoresAgregarPoblacion = ViewBindings.findChildViewById(rootView, id);
      if (botonAgregarContenedoresAgregarPoblacion == null) {
        break missingId;
      }

      id = R.id.botonSeleccionarLocalizacion;
      Button botonSeleccionarLocalizacion = ViewBindings.findChildViewById(rootView, id);
      if (botonSeleccionarLocalizacion == null) {
        break missingId;
      }

      id = R.id.editTextAgregarContenedorDescripcion;
      EditText editTextAgregarContenedorDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (editTextAgregarContenedorDescripcion == null) {
        break missingId;
      }

      id = R.id.textViewAgregarContenedor;
      TextView textViewAgregarContenedor = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgregarContenedor == null) {
        break missingId;
      }

      id = R.id.textViewAgregarContenedorElegirPoblacion;
      TextView textViewAgregarContenedorElegirPoblacion = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgregarContenedorElegirPoblacion == null) {
        break missingId;
      }

      id = R.id.textViewAgregarContenedorElegirPoblacionFijo;
      TextView textViewAgregarContenedorElegirPoblacionFijo = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgregarContenedorElegirPoblacionFijo == null) {
        break missingId;
      }

      id = R.id.textViewAgregarContenedorErrores;
      TextView textViewAgregarContenedorErrores = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgregarContenedorErrores == null) {
        break missingId;
      }

      id = R.id.textViewAgregarContenedorLatitud;
      TextView textViewAgregarContenedorLatitud = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgregarContenedorLatitud == null) {
        break missingId;
      }

      id = R.id.textViewAgregarContenedorLatitudFijo;
      TextView textViewAgregarContenedorLatitudFijo = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgregarContenedorLatitudFijo == null) {
        break missingId;
      }

      id = R.id.textViewAgregarContenedorLongitud;
      TextView textViewAgregarContenedorLongitud = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgregarContenedorLongitud == null) {
        break missingId;
      }

      id = R.id.textViewAgregarContenedorLongitudFijo;
      TextView textViewAgregarContenedorLongitudFijo = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgregarContenedorLongitudFijo == null) {
        break missingId;
      }

      id = R.id.textViewAgregarContenedorTamanyo;
      TextView textViewAgregarContenedorTamanyo = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgregarContenedorTamanyo == null) {
        break missingId;
      }

      // Casting here rather than earlier means a root of the wrong type is only detected once all
      // fifteen children have been found.
      return new ContentAgregarContenedorBinding((ConstraintLayout) rootView,
          botonAgregarContenedor, botonAgregarContenedorElegirPoblacion,
          botonAgregarContenedorSeleccionarTamanyo, botonAgregarContenedoresAgregarPoblacion,
          botonSeleccionarLocalizacion, editTextAgregarContenedorDescripcion,
          textViewAgregarContenedor, textViewAgregarContenedorElegirPoblacion,
          textViewAgregarContenedorElegirPoblacionFijo, textViewAgregarContenedorErrores,
          textViewAgregarContenedorLatitud, textViewAgregarContenedorLatitudFijo,
          textViewAgregarContenedorLongitud, textViewAgregarContenedorLongitudFijo,
          textViewAgregarContenedorTamanyo);
    }
    // Turns the numeric id into its full resource name, such as
    // com.rennevan.canariasrecycling_gestiondecontenedores:id/botonAgregarContenedor, so the
    // message names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and both inflate
    // overloads: callers get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
