/*
 * Wraps the content_formulario_contacto layout, exposing only its ConstraintLayout root. No child
 * views are looked up, so binding cannot fail because of a missing ID.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennevan.canariasrecycling_gestiondecontenedores.R;

public final class ContentFormularioContactoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentFormularioContactoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFormularioContactoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFormularioContactoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false sizes the root for that parent without attaching it.
    View root = inflater.inflate(R.layout.content_formulario_contacto, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFormularioContactoBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only thing that rejects a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ConstraintLayout.
    return new ContentFormularioContactoBinding((ConstraintLayout) rootView);
  }
}
