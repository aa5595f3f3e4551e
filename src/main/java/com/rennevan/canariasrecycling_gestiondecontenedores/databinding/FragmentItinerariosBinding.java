/*
 * Binds the fragment_itinerarios layout, whose top ConstraintLayout must contain a RecyclerView
 * under R.id.RecViewItinerarios, or else bind throws a NullPointerException naming that id.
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

public final class FragmentItinerariosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only bound child; bind refuses to create the object without it.
   */
  @NonNull
  public final RecyclerView RecViewItinerarios;

  private FragmentItinerariosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RecViewItinerarios) {
    this.rootView = rootView;
    this.RecViewItinerarios = RecViewItinerarios;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItinerariosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand so that root is the layout's own top view;
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentItinerariosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_itinerarios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItinerariosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.RecViewItinerarios;
      RecyclerView RecViewItinerarios = ViewBindings.findChildViewById(rootView, id);
      if (RecViewItinerarios == null) {
        break missingId;
      }

      // The root cast means the layout's top element must be a ConstraintLayout, or a
      // ClassCastException is thrown here.
      return new FragmentItinerariosBinding((ConstraintLayout) rootView, RecViewItinerarios);
    }
    // With a single lookup, id here is always R.id.RecViewItinerarios.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
