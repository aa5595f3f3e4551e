/*
 * Binds the nav_header_rutas layout and gives typed access to its root LinearLayout, an ImageView
 * and three TextViews. The one-argument inflate calls the three-argument one with no parent, and
 * that method inflates without attaching, optionally adds the root to a parent, and passes it to
 * bind. bind resolves the four ids in order and builds the instance only when all are present.
 * Each field is final, so the binding keeps the same views for as long as it is held.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennevan.canariasrecycling_gestiondecontenedores.R;

public final class NavHeaderRutasBinding implements ViewBinding {
  /**
   * The root field is private and exposed through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewNavigationDrawer1;

  @NonNull
  public final TextView textViewNavigationDrawer2;

  @NonNull
  public final TextView textViewNavigationDrawerVersion;

  /**
   * The constructor is reached only from bind, which passes four views it has already checked for
   * null.
   */
  private NavHeaderRutasBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textViewNavigationDrawer1, @NonNull TextView textViewNavigationDrawer2,
      @NonNull TextView textViewNavigationDrawerVersion) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewNavigationDrawer1 = textViewNavigationDrawer1;
    this.textViewNavigationDrawer2 = textViewNavigationDrawer2;
    this.textViewNavigationDrawerVersion = textViewNavigationDrawerVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderRutasBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the header view is returned detached, and its root layout parameters wait
    // for the container that adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderRutasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this layout's root, the tree that bind
    // searches.
    View root = inflater.inflate(R.layout.nav_header_rutas, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderRutasBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The generic id imageView is looked up only under this root, so views with the same id in
      // other layouts are not found here.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewNavigationDrawer1;
      TextView textViewNavigationDrawer1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNavigationDrawer1 == null) {
        break missingId;
      }

      id = R.id.textViewNavigationDrawer2;
      TextView textViewNavigationDrawer2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNavigationDrawer2 == null) {
        break missingId;
      }

      id = R.id.textViewNavigationDrawerVersion;
      TextView textViewNavigationDrawerVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewNavigationDrawerVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the header root is not a LinearLayout, even after
      // all four children were found.
      return new NavHeaderRutasBinding((LinearLayout) rootView, imageView, textViewNavigationDrawer1,
          textViewNavigationDrawer2, textViewNavigationDrawerVersion);
    }
    // For example, if imageView and textViewNavigationDrawer1 are found but
    // textViewNavigationDrawer2 is not, id still holds R.id.textViewNavigationDrawer2, and its
    // full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
