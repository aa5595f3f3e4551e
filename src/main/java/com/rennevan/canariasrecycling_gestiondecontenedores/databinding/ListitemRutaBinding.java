/*
 * Binds the listitem_ruta layout and exposes its root LinearLayout and nine required descendants
 * as final public fields: one label, four image buttons, an image, two nested linear layouts and a
 * second text view. The one-argument inflate calls the three-argument one, which inflates without
 * attaching, adds the root to the parent if asked, and then calls bind. bind looks up the nine ids
 * in a fixed order and calls the private constructor only after all of them resolve. A binding
 * instance therefore never holds a null view, and its references stay fixed for its whole life.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennevan.canariasrecycling_gestiondecontenedores.R;

public final class ListitemRutaBinding implements ViewBinding {
  /**
   * The root field is private, so callers reach it only through getRoot, which returns it as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView LblNombre;

  @NonNull
  public final ImageButton botonRutaBajar;

  @NonNull
  public final ImageButton botonRutaBorrar;

  @NonNull
  public final ImageButton botonRutaEditar;

  @NonNull
  public final ImageButton botonRutaSubir;

  @NonNull
  public final ImageView imageViewContenedoresNotasPendientesRutas;

  @NonNull
  public final LinearLayout layoutEdicionRutas;

  @NonNull
  public final LinearLayout layoutRutas;

  @NonNull
  public final TextView textViewContenedoresNotasPendientesRutas;

  /**
   * Every field is set exactly once here from values that bind has already checked for null, so
   * the non-null annotations on the fields hold for any instance.
   */
  private ListitemRutaBinding(@NonNull LinearLayout rootView, @NonNull TextView LblNombre,
      @NonNull ImageButton botonRutaBajar, @NonNull ImageButton botonRutaBorrar,
      @NonNull ImageButton botonRutaEditar, @NonNull ImageButton botonRutaSubir,
      @NonNull ImageView imageViewContenedoresNotasPendientesRutas,
      @NonNull LinearLayout layoutEdicionRutas, @NonNull LinearLayout layoutRutas,
      @NonNull TextView textViewContenedoresNotasPendientesRutas) {
    this.rootView = rootView;
    this.LblNombre = LblNombre;
    this.botonRutaBajar = botonRutaBajar;
    this.botonRutaBorrar = botonRutaBorrar;
    this.botonRutaEditar = botonRutaEditar;
    this.botonRutaSubir = botonRutaSubir;
    this.imageViewContenedoresNotasPendientesRutas = imageViewContenedoresNotasPendientesRutas;
    this.layoutEdicionRutas = layoutEdicionRutas;
    this.layoutRutas = layoutRutas;
    this.textViewContenedoresNotasPendientesRutas = textViewContenedoresNotasPendientesRutas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRutaBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as calling inflate(inflater, null, false). The result is not
    // attached to anything, and its root has no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRutaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout's own root, which bind needs.
    // With true, the inflater would return the parent instead, and bind would search the wrong
    // tree.
    View root = inflater.inflate(R.layout.listitem_ruta, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null, because
      // nothing checks parent first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRutaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below, while id keeps the id that failed.
    missingId: {
      // The ids are checked in ASCII order of their names, so the capitalised LblNombre comes
      // first and the lowercase textViewContenedoresNotasPendientesRutas comes last. If several
      // views are missing, only the earliest in this order is reported.
      id = R.id.LblNombre;
      TextView LblNombre = ViewBindings.findChildViewById(rootView, id);
      if (LblNombre == null) {
        break missingId;
      }

      id = R.id.botonRutaBajar;
      ImageButton botonRutaBajar = ViewBindings.findChildViewById(rootView, id);
      if (botonRutaBajar == null) {
        break missingId;
      }

      id = R.id.botonRutaBorrar;
      ImageButton botonRutaBorrar = ViewBindings.findChildViewById(rootView, id);
      if (botonRutaBorrar == null) {
        break missingId;
      }

      id = R.id.botonRutaEditar;
      ImageButton botonRutaEditar = ViewBindings.findChildViewById(rootView, id);
      if (botonRutaEditar == null) {
        break missingId;
      }

      id = R.id.botonRutaSubir;
      ImageButton botonRutaSubir = ViewBindings.findChildViewById(rootView, id);
      if (botonRutaSubir == null) {
        break missingId;
      }

      id = R.id.imageViewContenedoresNotasPendientesRutas;
      ImageView imageViewContenedoresNotasPendientesRutas = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContenedoresNotasPendientesRutas == null) {
        break missingId;
      }

      id = R.id.layoutEdicionRutas;
      LinearLayout layoutEdicionRutas = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdicionRutas == null) {
        break missingId;
      }

      id = R.id.layoutRutas;
      LinearLayout layoutRutas = ViewBindings.findChildViewById(rootView, id);
      if (layoutRutas == null) {
        break missingId;
      }

      id = R.id.textViewContenedoresNotasPendientesRutas;
      TextView textViewContenedoresNotasPendientesRutas = ViewBindings.findChildViewById(rootView, id);
      if (textViewContenedoresNotasPendientesRutas == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, even after all nine lookups succeeded.
      return new ListitemRutaBinding((LinearLayout) rootView, LblNombre, botonRutaBajar,
          botonRutaBorrar, botonRutaEditar, botonRutaSubir, imageViewContenedoresNotasPendientesRutas,
          layoutEdicionRutas, layoutRutas, textViewContenedoresNotasPendientesRutas);
    }
    // For example, if the first five lookups succeed but
    // R.id.imageViewContenedoresNotasPendientesRutas is absent, id still holds that value.
    // getResourceName then returns its full name in package:type/entry form, which ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
