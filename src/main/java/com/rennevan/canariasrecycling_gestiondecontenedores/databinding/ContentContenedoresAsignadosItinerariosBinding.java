/*
 * Gives typed access to the content_contenedores_asignados_itinerarios layout: a RecyclerView, two
 * buttons and a LinearLayout. inflate builds the view tree from the layout and passes it to bind.
 * bind then looks up the four views in a fixed order and builds the binding only when all of them
 * exist. Otherwise it throws an exception naming the first ID it could not find. Every reference
 * is final, so a binding belongs to exactly one view tree.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennevan.canariasrecycling_gestiondecontenedores.R;

/**
 * Holds the root plus four non-null view references, fixed at construction.
 */
public final class ContentContenedoresAsignadosItinerariosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name starts with an upper-case letter because it matches the view ID exactly.
   */
  @NonNull
  public final RecyclerView RecViewContenedoresAsignadosItinerarios;

  @NonNull
  public final Button botonContenedoresAsignadosItinerariosAceptar;

  @NonNull
  public final Button botonContenedoresAsignadosItinerariosCancelar;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ContentContenedoresAsignadosItinerariosBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView RecViewContenedoresAsignadosItinerarios,
      @NonNull Button botonContenedoresAsignadosItinerariosAceptar,
      @NonNull Button botonContenedoresAsignadosItinerariosCancelar,
      @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.RecViewContenedoresAsignadosItinerarios = RecViewContenedoresAsignadosItinerarios;
    this.botonContenedoresAsignadosItinerariosAceptar = botonContenedoresAsignadosItinerariosAceptar;
    this.botonContenedoresAsignadosItinerariosCancelar = botonContenedoresAsignadosItinerariosCancelar;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root gets no layout params from a container; its layout_ attributes take
   * effect only once it is added somewhere.
   */
  @NonNull
  public static ContentContenedoresAsignadosItinerariosBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentContenedoresAsignadosItinerariosBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's layout params here; attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.content_contenedores_asignados_itinerarios, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentContenedoresAsignadosItinerariosBinding bind(@NonNull View rootView) {
    // Kept outside the block so the error path knows which lookup failed.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if it is missing, its ID is reported even when
      // others are missing too.
      id = R.id.RecViewContenedoresAsignadosItinerarios;
      // A view with this ID that is not a RecyclerView fails the inferred cast with
      // ClassCastException, not the missing-ID error.
      RecyclerView RecViewContenedoresAsignadosItinerarios = ViewBindings.findChildViewById(rootView, id);
      if (RecViewContenedoresAsignadosItinerarios == null) {
        break missingId;
      }

      id = R.id.botonContenedoresAsignadosItinerariosAceptar;
      Button botonContenedoresAsignadosItinerariosAceptar = ViewBindings.findChildViewById(rootView, id);
      if (botonContenedoresAsignadosItinerariosAceptar == null) {
        break missingId;
      }

      id = R.id.botonContenedoresAsignadosItinerariosCancelar;
      Button botonContenedoresAsignadosItinerariosCancelar = ViewBindings.findChildViewById(rootView, id);
      if (botonContenedoresAsignadosItinerariosCancelar == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be a ConstraintLayout.
      return new ContentContenedoresAsignadosItinerariosBinding((ConstraintLayout) rootView,
          RecViewContenedoresAsignadosItinerarios, botonContenedoresAsignadosItinerariosAceptar,
          botonContenedoresAsignadosItinerariosCancelar, linearLayout2);
    }
    // Produces a name such as package:id/linearLayout2 when the last lookup is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
