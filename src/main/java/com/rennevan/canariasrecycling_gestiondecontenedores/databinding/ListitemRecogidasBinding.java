/*
 * Wraps an inflated listitem_recogidas layout in an object whose final fields point at its six
 * required child views, so callers can reach them without their own findViewById calls. Both
 * inflate overloads inflate the layout, attach it to the parent only when asked, and pass the root
 * to bind. bind can also be called directly on a view that was inflated elsewhere. bind resolves
 * every child before the private constructor runs, so an instance exists only when all six views
 * were found and the root is a LinearLayout. The fields are assigned once and never change after
 * construction.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennevan.canariasrecycling_gestiondecontenedores.R;

public final class ListitemRecogidasBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, kept as the LinearLayout type that getRoot
   * returns, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView LblFechaRecogida;

  @NonNull
  public final TextView LblKgRecogida;

  @NonNull
  public final ImageButton botonRecogidaBorrar;

  @NonNull
  public final ImageButton botonRecogidaEditar;

  @NonNull
  public final LinearLayout layoutEdicionRecogidas;

  @NonNull
  public final ConstraintLayout layoutRecogidas;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * already checked that none of the arguments is null.
   */
  private ListitemRecogidasBinding(@NonNull LinearLayout rootView,
      @NonNull TextView LblFechaRecogida, @NonNull TextView LblKgRecogida,
      @NonNull ImageButton botonRecogidaBorrar, @NonNull ImageButton botonRecogidaEditar,
      @NonNull LinearLayout layoutEdicionRecogidas, @NonNull ConstraintLayout layoutRecogidas) {
    this.rootView = rootView;
    this.LblFechaRecogida = LblFechaRecogida;
    this.LblKgRecogida = LblKgRecogida;
    this.botonRecogidaBorrar = botonRecogidaBorrar;
    this.botonRecogidaEditar = botonRecogidaEditar;
    this.layoutEdicionRecogidas = layoutEdicionRecogidas;
    this.layoutRecogidas = layoutRecogidas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRecogidasBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent, so the layout_ attributes of the XML root do not become layout
    // parameters until some container later adds the view.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it with no
   * check.
   */
  @NonNull
  public static ListitemRecogidasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned View is the layout's own root
    // rather than the parent, which is what bind expects; attaching, if requested, happens in the
    // next step.
    View root = inflater.inflate(R.layout.listitem_recogidas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRecogidasBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.LblFechaRecogida;
      TextView LblFechaRecogida = ViewBindings.findChildViewById(rootView, id);
      if (LblFechaRecogida == null) {
        break missingId;
      }

      id = R.id.LblKgRecogida;
      TextView LblKgRecogida = ViewBindings.findChildViewById(rootView, id);
      if (LblKgRecogida == null) {
        break missingId;
      }

      id = R.id.botonRecogidaBorrar;
      ImageButton botonRecogidaBorrar = ViewBindings.findChildViewById(rootView, id);
      if (botonRecogidaBorrar == null) {
        break missingId;
      }

      id = R.id.botonRecogidaEditar;
      ImageButton botonRecogidaEditar = ViewBindings.findChildViewById(rootView, id);
      if (botonRecogidaEditar == null) {
        break missingId;
      }

      id = R.id.layoutEdicionRecogidas;
      LinearLayout layoutEdicionRecogidas = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdicionRecogidas == null) {
        break missingId;
      }

      id = R.id.layoutRecogidas;
      ConstraintLayout layoutRecogidas = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecogidas == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // six children were found.
      return new ListitemRecogidasBinding((LinearLayout) rootView, LblFechaRecogida, LblKgRecogida,
          botonRecogidaBorrar, botonRecogidaEditar, layoutEdicionRecogidas, layoutRecogidas);
    }
    // This line is reached only through a break, so id still holds the lookup that failed. For
    // example, if LblFechaRecogida is found but LblKgRecogida is not, id equals R.id.LblKgRecogida
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
