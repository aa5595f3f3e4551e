/*
 * Binds the fifteen required children of the content_agregar_recogida layout to typed final
 * fields: eleven Buttons, an EditText, a LinearLayout and two TextViews. Either inflate overload
 * builds the tree and passes the root to bind. bind searches for each id in a fixed order and
 * builds an instance only when all are found. The first missing id ends binding with a
 * NullPointerException naming it, so a returned binding never holds a null field.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennevan.canariasrecycling_gestiondecontenedores.R;

/**
 * Instances come only from bind or inflate; the constructor is private.
 */
public final class ContentAgregarRecogidaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eight numbered buttons are declared and looked up in the text order of their names, so
   * 100, 150 and 200 come before 25. That order also decides which one a failed bind reports.
   */
  @NonNull
  public final Button botonAgregarRecogida10;

  @NonNull
  public final Button botonAgregarRecogida100;

  @NonNull
  public final Button botonAgregarRecogida150;

  @NonNull
  public final Button botonAgregarRecogida200;

  @NonNull
  public final Button botonAgregarRecogida25;

  @NonNull
  public final Button botonAgregarRecogida250;

  @NonNull
  public final Button botonAgregarRecogida50;

  @NonNull
  public final Button botonAgregarRecogida75;

  @NonNull
  public final Button botonAgregarRecogidaElegirFecha;

  @NonNull
  public final Button botonAgregarRecogidaKgPersonalizados;

  @NonNull
  public final Button botonAgregarRecogidaVacio;

  @NonNull
  public final EditText editTextAgregarRecogidaKgPersonalizados;

  /**
   * Bound as a plain LinearLayout. bind needs a LinearLayout with this id below the root, or
   * binding fails.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textViewAgregarRecogidaErrores;

  @NonNull
  public final TextView textViewAgregarRecogidaFecha;

  /**
   * Stores the fifteen views bind found, in the same order; it does no checks itself.
   */
  private ContentAgregarRecogidaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button botonAgregarRecogida10, @NonNull Button botonAgregarRecogida100,
      @NonNull Button botonAgregarRecogida150, @NonNull Button botonAgregarRecogida200,
      @NonNull Button botonAgregarRecogida25, @NonNull Button botonAgregarRecogida250,
      @NonNull Button botonAgregarRecogida50, @NonNull Button botonAgregarRecogida75,
      @NonNull Button botonAgregarRecogidaElegirFecha,
      @NonNull Button botonAgregarRecogidaKgPersonalizados,
      @NonNull Button botonAgregarRecogidaVacio,
      @NonNull EditText editTextAgregarRecogidaKgPersonalizados, @NonNull LinearLayout linearLayout,
      @NonNull TextView textViewAgregarRecogidaErrores,
      @NonNull TextView textViewAgregarRecogidaFecha) {
    this.rootView = rootView;
    this.botonAgregarRecogida10 = botonAgregarRecogida10;
    this.botonAgregarRecogida100 = botonAgregarRecogida100;
    this.botonAgregarRecogida150 = botonAgregarRecogida150;
    this.botonAgregarRecogida200 = botonAgregarRecogida200;
    this.botonAgregarRecogida25 = botonAgregarRecogida25;
    this.botonAgregarRecogida250 = botonAgregarRecogida250;
    this.botonAgregarRecogida50 = botonAgregarRecogida50;
    this.botonAgregarRecogida75 = botonAgregarRecogida75;
    this.botonAgregarRecogidaElegirFecha = botonAgregarRecogidaElegirFecha;
    this.botonAgregarRecogidaKgPersonalizados = botonAgregarRecogidaKgPersonalizados;
    this.botonAgregarRecogidaVacio = botonAgregarRecogidaVacio;
    this.editTextAgregarRecogidaKgPersonalizados = editTextAgregarRecogidaKgPersonalizados;
    this.linearLayout = linearLayout;
    this.textViewAgregarRecogidaErrores = textViewAgregarRecogidaErrores;
    this.textViewAgregarRecogidaFecha = textViewAgregarRecogidaFecha;
  }

  /**
   * Returns the ConstraintLayout passed to bind, typed narrower than ViewBinding's View so no cast
   * is needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAgregarRecogidaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAgregarRecogidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout root. The parent, if any, only lends layout
    // parameters, and addView handles attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.content_agregar_recogida, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child is reported after the root has already joined
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ContentAgregarRecogidaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Control leaves this block by the return only when all fifteen lookups succeed; every other
    // exit is a break with id set to the failing lookup.
    missingId: {
      id = R.id.botonAgregarRecogida10;
      Button botonAgregarRecogida10 = ViewBindings.findChildViewById(rootView, id);
      if (botonAgregarRecogida10 == null) {
        break missingId;
      }

      id = R.id.botonAgregarRecogida100;
      Button botonAgregarRecogida100 = ViewBindings.findChildViewById(rootView, id);
      if (botonAgregarRecogida100 == null) {
        break missingId;
      }

      id = R.id.botonAgregarRecogida150;
      Button botonAgregarRecogida150 = ViewBindings.findChildViewById(rootView, id);
      if (botonAgregarRecogida150 == null) {
        break missingId;
      }

      id = R.id.botonAgregarRecogida200;
      Button botonAgregarRecogida200 = ViewBindings.findChildViewById(rootView, id);
      if (botonAgregarRecogida200 == null) {
        break missingId;
      }

      // Worked case: if botonAgregarRecogida25 and botonAgregarRecogida50 were both missing, this
      // check breaks first with id equal to R.id.botonAgregarRecogida25, and the lookup for 50 is
      // never reached.
      id = R.id.botonAgregarRecogida25;
      Button botonAgregarRecogida25 = ViewBindings.findChildViewById(rootView, id);
      if (botonAgregarRecogida25 == null) {
        break missingId;
      }

      id = R.id.botonAgregarRecogida250;
      Button botonAgregarRecogida250 = ViewBindings.findChildViewById(rootView, id);
      if (botonAgregarRecogida250 == null) {
        break missingId;
      }

      id = R.id.botonAgregarRecogida50;
      Button botonAgregarRecogida50 = ViewBindings.findChildViewById(rootView, id);
      if (botonAgregarRecogida50 == null) {
        break missingId;
      }

      id = R.id.botonAgregarRecogida75;
      Button botonAgregarRecogida75 = ViewBindings.findChildViewById(rootView, id);
      if (botonAgregarRecogida75 == null) {
        break missingId;
      }

      id = R.id.botonAgregarRecogidaElegirFecha;
      Button botonAgregarRecogidaElegirFecha = ViewBindings.findChildViewById(rootView, id);
      if (botonAgregarRecogidaElegirFecha == null) {
        break missingId;
      }

      id = R.id.botonAgregarRecogidaKgPersonalizados;
      Button botonAgregarRecogidaKgPersonalizados = ViewBindings.findChildViewById(rootView, id);
      if (botonAgregarRecogidaKgPersonalizados == null) {
        break missingId;
      }

      id = R.id.botonAgregarRecogidaVacio;
      Button botonAgregarRecogidaVacio = ViewBindings.findChildViewById(rootView, id);
      if (botonAgregarRecogidaVacio == null) {
        break missingId;
      }

      id = R.id.editTextAgregarRecogidaKgPersonalizados;
      EditText editTextAgregarRecogidaKgPersonalizados = ViewBindings.findChildViewById(rootView, id);
      if (editTextAgregarRecogidaKgPersonalizados == null) {
        break missingId;
      }

      // findChildViewById returns null when nothing below rootView has this id. A view that has
      // the id but is not a LinearLayout instead makes the assignment fail with
      // ClassCastException.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textViewAgregarRecogidaErrores;
      TextView textViewAgregarRecogidaErrores = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgregarRecogidaErrores == null) {
        break missingId;
      }

      id = R.id.textViewAgregarRecogidaFecha;
      TextView textViewAgregarRecogidaFecha = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgregarRecogidaFecha == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, and it runs only
      // after all fifteen lookups.
      return new ContentAgregarRecogidaBinding((ConstraintLayout) rootView,
          botonAgregarRecogida10, botonAgregarRecogida100, botonAgregarRecogida150,
          botonAgregarRecogida200, botonAgregarRecogida25, botonAgregarRecogida250,
          botonAgregarRecogida50, botonAgregarRecogida75, botonAgregarRecogidaElegirFecha,
          botonAgregarRecogidaKgPersonalizados, botonAgregarRecogidaVacio,
          editTextAgregarRecogidaKgPersonalizados, linearLayout, textViewAgregarRecogidaErrores,
          textViewAgregarRecogidaFecha);
    }
    // id still holds the failing lookup's id; getResourceName turns it into package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull return for callers of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
