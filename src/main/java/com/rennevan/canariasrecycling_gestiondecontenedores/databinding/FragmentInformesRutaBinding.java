/*
 * Binds the widgets of the fragment_informes_ruta layout to final fields: inflate creates the tree
 * and passes its root to bind, which searches for each of twelve required ids in order and builds
 * the object only if none is missing. A missing id ends the search and raises a
 * NullPointerException carrying that id's resource name, so every public field of a returned
 * binding refers to a widget. The top of the tree is a NestedScrollView, returned by getRoot.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennevan.canariasrecycling_gestiondecontenedores.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance.
 */
public final class FragmentInformesRutaBinding implements ViewBinding {
  /**
   * bind casts whatever view it receives to this type, so the layout's top element must be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button botonInformeRutaDesde;

  @NonNull
  public final Button botonInformeRutaHasta;

  @NonNull
  public final Button botonInformesRutaGenerarInforme;

  @NonNull
  public final Button botonInformesRutaSeleccionarRuta;

  /**
   * The view under R.id.frameLayout must be a ConstraintLayout; the generic lookup casts it on
   * assignment and throws ClassCastException otherwise.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  /**
   * Numbered text views are required just like the named ones: leaving one out of the layout makes
   * bind throw.
   */
  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textViewInformeRutaDesde;

  @NonNull
  public final TextView textViewInformeRutaHasta;

  @NonNull
  public final TextView textViewInformesRuta;

  /**
   * Argument order mirrors the field order; with seven TextView and four Button parameters of the
   * same types, a swap would compile but bind widgets to the wrong fields.
   */
  private FragmentInformesRutaBinding(@NonNull NestedScrollView rootView,
      @NonNull Button botonInformeRutaDesde, @NonNull Button botonInformeRutaHasta,
      @NonNull Button botonInformesRutaGenerarInforme,
      @NonNull Button botonInformesRutaSeleccionarRuta, @NonNull ConstraintLayout frameLayout,
      @NonNull TextView textView12, @NonNull TextView textView15, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textViewInformeRutaDesde,
      @NonNull TextView textViewInformeRutaHasta, @NonNull TextView textViewInformesRuta) {
    this.rootView = rootView;
    this.botonInformeRutaDesde = botonInformeRutaDesde;
    this.botonInformeRutaHasta = botonInformeRutaHasta;
    this.botonInformesRutaGenerarInforme = botonInformesRutaGenerarInforme;
    this.botonInformesRutaSeleccionarRuta = botonInformesRutaSeleccionarRuta;
    this.frameLayout = frameLayout;
    this.textView12 = textView12;
    this.textView15 = textView15;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textViewInformeRutaDesde = textViewInformeRutaDesde;
    this.textViewInformeRutaHasta = textViewInformeRutaHasta;
    this.textViewInformesRuta = textViewInformesRuta;
  }

  /**
   * Returns the scroll view that was passed to bind, which contains every widget held by this
   * object.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's XML layout parameters are not applied until the caller adds it
   * to a container.
   */
  @NonNull
  public static FragmentInformesRutaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so root below is the layout's own top view that bind can cast; the
   * parent, when given, only supplies layout parameters until the explicit addView.
   */
  @NonNull
  public static FragmentInformesRutaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_informes_ruta, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformesRutaBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so its last value survives the break and names the missing
    // view.
    int id;
    // Exits to the throw below on the first null; ids are checked in field order, so any later
    // missing ids go unreported.
    missingId: {
      id = R.id.botonInformeRutaDesde;
      Button botonInformeRutaDesde = ViewBindings.findChildViewById(rootView, id);
      if (botonInformeRutaDesde == null) {
        break missingId;
      }

      id = R.id.botonInformeRutaHasta;
      Button botonInformeRutaHasta = ViewBindings.findChildViewById(rootView, id);
      if (botonInformeRutaHasta == null) {
        break missingId;
      }

      id = R.id.botonInformesRutaGenerarInforme;
      Button botonInformesRutaGenerarInforme = ViewBindings.findChildViewById(rootView, id);
      if (botonInformesRutaGenerarInforme == null) {
        break missingId;
      }

      id = R.id.botonInformesRutaSeleccionarRuta;
      Button botonInformesRutaSeleccionarRuta = ViewBindings.findChildViewById(rootView, id);
      if (botonInformesRutaSeleccionarRuta == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textViewInformeRutaDesde;
      TextView textViewInformeRutaDesde = ViewBindings.findChildViewById(rootView, id);
      if (textViewInformeRutaDesde == null) {
        break missingId;
      }

      id = R.id.textViewInformeRutaHasta;
      TextView textViewInformeRutaHasta = ViewBindings.findChildViewById(rootView, id);
      if (textViewInformeRutaHasta == null) {
        break missingId;
      }

      id = R.id.textViewInformesRuta;
      TextView textViewInformesRuta = ViewBindings.findChildViewById(rootView, id);
      if (textViewInformesRuta == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded.
      return new FragmentInformesRutaBinding((NestedScrollView) rootView, botonInformeRutaDesde,
          botonInformeRutaHasta, botonInformesRutaGenerarInforme, botonInformesRutaSeleccionarRuta,
          frameLayout, textView12, textView15, textView4, textView5, textViewInformeRutaDesde,
          textViewInformeRutaHasta, textViewInformesRuta);
    }
    // getResourceName yields a name of the form package:id/entry; for example, a missing
    // textViewInformesRuta gives a message ending in id/textViewInformesRuta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
