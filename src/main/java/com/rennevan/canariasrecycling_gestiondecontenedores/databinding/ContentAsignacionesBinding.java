/*
 * Gives typed access to the single ViewPager in the content_asignaciones layout. inflate builds
 * the tree and calls bind. bind finds the pager by ID and wraps it together with the root, or
 * throws naming the missing ID.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rennevan.canariasrecycling_gestiondecontenedores.R;

public final class ContentAsignacionesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager pagerAsignaciones;

  /**
   * Private; instances come only from bind, after the pager has been found.
   */
  private ContentAsignacionesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager pagerAsignaciones) {
    this.rootView = rootView;
    this.pagerAsignaciones = pagerAsignaciones;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAsignacionesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAsignacionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root matching layout params without attaching it;
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.content_asignaciones, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAsignacionesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup, so any failure message always names pager_asignaciones.
      id = R.id.pager_asignaciones;
      ViewPager pagerAsignaciones = ViewBindings.findChildViewById(rootView, id);
      if (pagerAsignaciones == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's outer element is not a ConstraintLayout.
      return new ContentAsignacionesBinding((ConstraintLayout) rootView, pagerAsignaciones);
    }
    // Converts the failed ID into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
