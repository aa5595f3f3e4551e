/*
 * Wraps the content_main layout. Its root is itself the contenidoMain view, so bind does no child
 * lookup and only checks for null and casts.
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

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, as bind shows, so there is no separate child to find.
   */
  @NonNull
  public final ConstraintLayout contenidoMain;

  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contenidoMain) {
    this.rootView = rootView;
    this.contenidoMain = contenidoMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params; attaching happens below only when asked for.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // The explicit null check is needed here because no lookup would catch a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is used as contenidoMain; a root that is not a ConstraintLayout throws
    // ClassCastException here.
    ConstraintLayout contenidoMain = (ConstraintLayout) rootView;

    return new ContentMainBinding((ConstraintLayout) rootView, contenidoMain);
  }
}
