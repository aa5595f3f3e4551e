/*
 * Ties the widgets of the fragment_informes_trabajador layout to public final fields. Callers
 * either use inflate, which builds the tree and forwards its root, or call bind directly on an
 * existing root. bind looks up twelve ids one after another and either returns a fully filled
 * binding or throws a NullPointerException naming the first id it could not find. The root, a
 * NestedScrollView, stays private and is reached through getRoot.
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
 * Holding the binding keeps references to all twelve widgets and the root, so a holder that
 * outlives the views also keeps them in memory.
 */
public final class FragmentInformesTrabajadorBinding implements ViewBinding {
  /**
   * Typed NestedScrollView because bind casts its argument to it; a root of any other class throws
   * ClassCastException at that cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button botonInformeTrabajadorDesde;

  @NonNull
  public final Button botonInformeTrabajadorHasta;

  @NonNull
  public final Button botonInformesTrabajadorGenerarInforme;

  @NonNull
  public final Button botonInformesTrabajadorSeleccionarTrabajador;

  /**
   * Must be a ConstraintLayout in the layout; if the view with this id has another class, bind
   * throws ClassCastException instead of reporting it missing.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  /**
   * Bound with the same strict check as the named widgets; dropping it from the layout makes bind
   * fail.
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
  public final TextView textViewInformeTrabajadorDesde;

  @NonNull
  public final TextView textViewInformeTrabajadorHasta;

  @NonNull
  public final TextView textViewInformesTrabajador;

  /**
   * Called only from bind once every view is known to be non-null; the parameters follow field
   * order and several share a type, so the call site must keep that order.
   */
  private FragmentInformesTrabajadorBinding(@NonNull NestedScrollView rootView,
      @NonNull Button botonInformeTrabajadorDesde, @NonNull Button botonInformeTrabajadorHasta,
      @NonNull Button botonInformesTrabajadorGenerarInforme,
      @NonNull Button botonInformesTrabajadorSeleccionarTrabajador,
      @NonNull ConstraintLayout frameLayout, @NonNull TextView textView12,
      @NonNull TextView textView15, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textViewInformeTrabajadorDesde,
      @NonNull TextView textViewInformeTrabajadorHasta,
      @NonNull TextView textViewInformesTrabajador) {
    this.rootView = rootView;
    this.botonInformeTrabajadorDesde = botonInformeTrabajadorDesde;
    this.botonInformeTrabajadorHasta = botonInformeTrabajadorHasta;
    this.botonInformesTrabajadorGenerarInforme = botonInformesTrabajadorGenerarInforme;
    this.botonInformesTrabajadorSeleccionarTrabajador = botonInformesTrabajadorSeleccionarTrabajador;
    this.frameLayout = frameLayout;
    this.textView12 = textView12;
    this.textView15 = textView15;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textViewInformeTrabajadorDesde = textViewInformeTrabajadorDesde;
    this.textViewInformeTrabajadorHasta = textViewInformeTrabajadorHasta;
    this.textViewInformesTrabajador = textViewInformesTrabajador;
  }

  /**
   * The view a caller places in its hierarchy; every bound widget is a descendant of it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentInformesTrabajadorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and, if asked, adds the root with addView; this way the inflater's return
   * value is the layout root, not parent, and bind can cast it.
   */
  @NonNull
  public static FragmentInformesTrabajadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_informes_trabajador, parent, false);
    // parent is nullable, but this branch dereferences it, so attachToParent true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Has only two outcomes: a binding with all twelve fields set, or an exception; no partly filled
   * object is ever returned.
   */
  @NonNull
  public static FragmentInformesTrabajadorBinding bind(@NonNull View rootView) {
    // Stays outside the block so the id of the failed lookup is still known after the break.
    int id;
    missingId: {
      // Set before each search so that a break leaves id pointing at the view that was not found.
      id = R.id.botonInformeTrabajadorDesde;
      Button botonInformeTrabajadorDesde = ViewBindings.findChildViewById(rootView, id);
      if (botonInformeTrabajadorDesde == null) {
        break missingId;
      }

      id = R.id.botonInformeTrabajadorHasta;
      Button botonInformeTrabajadorHasta = ViewBindings.findChildViewById(rootView, id);
      if (botonInformeTrabajadorHasta == null) {
        break missingId;
      }

      id = R.id.botonInformesTrabajadorGenerarInforme;
      Button botonInformesTrabajadorGenerarInforme = ViewBindings.findChildViewById(rootView, id);
      if (botonInformesTrabajadorGenerarInforme == null) {
        break missingId;
      }

      id = R.id.botonInformesTrabajadorSeleccionarTrabajador;
      Button botonInformesTrabajadorSeleccionarTrabajador = ViewBindings.findChildViewById(rootView, id);
      if (botonInformesTrabajadorSeleccionarTrabajador == null) {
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

      id = R.id.textViewInformeTrabajadorDesde;
      TextView textViewInformeTrabajadorDesde = ViewBindings.findChildViewById(rootView, id);
      if (textViewInformeTrabajadorDesde == null) {
        break missingId;
      }

      id = R.id.textViewInformeTrabajadorHasta;
      TextView textViewInformeTrabajadorHasta = ViewBindings.findChildViewById(rootView, id);
      if (textViewInformeTrabajadorHasta == null) {
        break missingId;
      }

      id = R.id.textViewInformesTrabajador;
      TextView textViewInformesTrabajador = ViewBindings.findChildViewById(rootView, id);
      if (textViewInformesTrabajador == null) {
        break missingId;
      }

      // Reached only if none of the twelve lookups broke out of the block.
      return new FragmentInformesTrabajadorBinding((NestedScrollView) rootView,
          botonInformeTrabajadorDesde, botonInformeTrabajadorHasta,
          botonInformesTrabajadorGenerarInforme, botonInformesTrabajadorSeleccionarTrabajador,
          frameLayout, textView12, textView15, textView4, textView5, textViewInformeTrabajadorDesde,
          textViewInformeTrabajadorHasta, textViewInformesTrabajador);
    }
    // Example: with botonInformesTrabajadorGenerarInforme absent, id holds
    // R.id.botonInformesTrabajadorGenerarInforme and the message ends with
    // id/botonInformesTrabajadorGenerarInforme.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
