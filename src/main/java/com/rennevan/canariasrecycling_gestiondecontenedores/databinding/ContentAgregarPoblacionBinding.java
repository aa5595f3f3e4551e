/*
 * Binds the four required children of content_agregar_poblacion (an EditText, a Button and two
 * TextViews) to typed final fields. inflate produces the view tree and delegates to bind. bind
 * checks the ids one by one and throws a NullPointerException naming the first missing one, so
 * every returned binding has all four fields set.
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
 * Obtained only through bind or inflate, since the constructor is private.
 */
public final class ContentAgregarPoblacionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agregarPoblacionErrores;

  @NonNull
  public final Button botonAgregarPoblacion;

  @NonNull
  public final EditText editAgregarPoblacion;

  @NonNull
  public final TextView textAgregarPoblacion;

  /**
   * Stores the four views bind found, with no checks of its own.
   */
  private ContentAgregarPoblacionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agregarPoblacionErrores, @NonNull Button botonAgregarPoblacion,
      @NonNull EditText editAgregarPoblacion, @NonNull TextView textAgregarPoblacion) {
    this.rootView = rootView;
    this.agregarPoblacionErrores = agregarPoblacionErrores;
    this.botonAgregarPoblacion = botonAgregarPoblacion;
    this.editAgregarPoblacion = editAgregarPoblacion;
    this.textAgregarPoblacion = textAgregarPoblacion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAgregarPoblacionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation applies no parent layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAgregarPoblacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the returned view is the layout's own root. addView
    // below does the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.content_agregar_poblacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAgregarPoblacionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block ends in the return, so falling out of it happens only through a break, with id set
    // to the lookup that returned null.
    missingId: {
      // Lookups go in this order. If agregarPoblacionErrores and textAgregarPoblacion are both
      // missing, only agregarPoblacionErrores is reported.
      id = R.id.agregarPoblacionErrores;
      TextView agregarPoblacionErrores = ViewBindings.findChildViewById(rootView, id);
      if (agregarPoblacionErrores == null) {
        break missingId;
      }

      id = R.id.botonAgregarPoblacion;
      Button botonAgregarPoblacion = ViewBindings.findChildViewById(rootView, id);
      if (botonAgregarPoblacion == null) {
        break missingId;
      }

      id = R.id.editAgregarPoblacion;
      EditText editAgregarPoblacion = ViewBindings.findChildViewById(rootView, id);
      if (editAgregarPoblacion == null) {
        break missingId;
      }

      id = R.id.textAgregarPoblacion;
      TextView textAgregarPoblacion = ViewBindings.findChildViewById(rootView, id);
      if (textAgregarPoblacion == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout; this is checked only
      // after all four lookups succeed.
      return new ContentAgregarPoblacionBinding((ConstraintLayout) rootView, agregarPoblacionErrores,
          botonAgregarPoblacion, editAgregarPoblacion, textAgregarPoblacion);
    }
    // getResourceName gives the full package:id/name string, so the message identifies the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
