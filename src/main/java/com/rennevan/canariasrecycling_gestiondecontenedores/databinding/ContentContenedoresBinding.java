/*
 * Gives typed access to the single RecyclerView in the content_contenedores layout. inflate builds
 * the tree and hands it to bind. bind finds the list by ID and wraps it with the root, or throws
 * an exception naming the missing ID.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennevan.canariasrecycling_gestiondecontenedores.R;

public final class ContentContenedoresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView RecViewContenedores;

  /**
   * Private; bind is the only way to create an instance, and it does so only after finding the
   * list.
   */
  private ContentContenedoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RecViewContenedores) {
    this.rootView = rootView;
    this.RecViewContenedores = RecViewContenedores;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentContenedoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentContenedoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; attachment is left to the check below.
    View root = inflater.inflate(R.layout.content_contenedores, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentContenedoresBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup, so the error message can only name RecViewContenedores.
      id = R.id.RecViewContenedores;
      RecyclerView RecViewContenedores = ViewBindings.findChildViewById(rootView, id);
      if (RecViewContenedores == null) {
        break missingId;
      }

      // The outer element of the layout must be a ConstraintLayout, or this cast throws.
      return new ContentContenedoresBinding((ConstraintLayout) rootView, RecViewContenedores);
    }
    // Builds the full resource name for the exception message from the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
