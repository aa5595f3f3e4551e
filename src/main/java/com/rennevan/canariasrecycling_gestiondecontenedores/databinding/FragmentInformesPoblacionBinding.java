/*
 * Gives typed access to the widgets of the fragment_informes_poblacion layout: inflate builds the
 * view tree and hands its root to bind, which looks up each required id in a fixed order and
 * passes them to the private constructor only when all are found. The constructor stores them in
 * final fields. If any lookup comes back null, bind stops at that id and throws a
 * NullPointerException naming it, so a binding object never holds a null widget. getRoot returns
 * the scroll view at the top of the tree, which every bound widget sits inside.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennevan.canariasrecycling_gestiondecontenedores.R;

/**
 * Instances exist only through bind, because the constructor is private; the object holds strong
 * references to every widget, so keeping it alive keeps the whole view tree alive.
 */
public final class FragmentInformesPoblacionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to this type, so a
   * layout whose top element is anything else fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button botonInformeFechaDesde;

  @NonNull
  public final Button botonInformeFechaHasta;

  @NonNull
  public final Button botonInformesFechaGenerarInforme;

  @NonNull
  public final Button botonInformesFechaSeleccionarPoblacion;

  @NonNull
  public final CheckBox checkBoxInformePoblacionDesgloseContenedores;

  @NonNull
  public final CheckBox checkBoxInformePoblacionGrafico;

  @NonNull
  public final CheckBox checkBoxInformePoblacionMensual;

  @NonNull
  public final EditText editTextInformePoblacionesPorcentajeVariacion;

  /**
   * Typed ConstraintLayout: the view found under R.id.frameLayout must be one, since bind's
   * generic lookup result is cast on assignment and a different class throws ClassCastException
   * rather than being reported missing.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final RadioButton radioButtonInformeFechaDatosIslas;

  @NonNull
  public final RadioButton radioButtonInformeFechaDatosPeninsula;

  /**
   * Looked up on its own, separately from the two radio buttons; bind requires all three ids to be
   * present before it builds the object.
   */
  @NonNull
  public final RadioGroup radioGroup2;

  /**
   * The numbered text views are bound with the same strict check as the named widgets, so removing
   * any of them from the layout makes bind fail even if no caller reads the field.
   */
  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textViewInformeFechaDesde;

  @NonNull
  public final TextView textViewInformeFechaHasta;

  @NonNull
  public final TextView textViewInformesFechaPoblacion;

  /**
   * Called only from bind, after every lookup has succeeded; arguments must follow the field
   * order, and with eight TextView, four Button and three CheckBox parameters of the same types, a
   * swap would still compile but wire widgets to the wrong fields.
   */
  private FragmentInformesPoblacionBinding(@NonNull NestedScrollView rootView,
      @NonNull Button botonInformeFechaDesde, @NonNull Button botonInformeFechaHasta,
      @NonNull Button botonInformesFechaGenerarInforme,
      @NonNull Button botonInformesFechaSeleccionarPoblacion,
      @NonNull CheckBox checkBoxInformePoblacionDesgloseContenedores,
      @NonNull CheckBox checkBoxInformePoblacionGrafico,
      @NonNull CheckBox checkBoxInformePoblacionMensual,
      @NonNull EditText editTextInformePoblacionesPorcentajeVariacion,
      @NonNull ConstraintLayout frameLayout, @NonNull RadioButton radioButtonInformeFechaDatosIslas,
      @NonNull RadioButton radioButtonInformeFechaDatosPeninsula, @NonNull RadioGroup radioGroup2,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView15,
      @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textViewInformeFechaDesde, @NonNull TextView textViewInformeFechaHasta,
      @NonNull TextView textViewInformesFechaPoblacion) {
    this.rootView = rootView;
    this.botonInformeFechaDesde = botonInformeFechaDesde;
    this.botonInformeFechaHasta = botonInformeFechaHasta;
    this.botonInformesFechaGenerarInforme = botonInformesFechaGenerarInforme;
    this.botonInformesFechaSeleccionarPoblacion = botonInformesFechaSeleccionarPoblacion;
    this.checkBoxInformePoblacionDesgloseContenedores = checkBoxInformePoblacionDesgloseContenedores;
    this.checkBoxInformePoblacionGrafico = checkBoxInformePoblacionGrafico;
    this.checkBoxInformePoblacionMensual = checkBoxInformePoblacionMensual;
    this.editTextInformePoblacionesPorcentajeVariacion = editTextInformePoblacionesPorcentajeVariacion;
    this.frameLayout = frameLayout;
    this.radioButtonInformeFechaDatosIslas = radioButtonInformeFechaDatosIslas;
    this.radioButtonInformeFechaDatosPeninsula = radioButtonInformeFechaDatosPeninsula;
    this.radioGroup2 = radioGroup2;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView15 = textView15;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textViewInformeFechaDesde = textViewInformeFechaDesde;
    this.textViewInformeFechaHasta = textViewInformeFechaHasta;
    this.textViewInformesFechaPoblacion = textViewInformesFechaPoblacion;
  }

  /**
   * Returns the same top-level view that bind received, narrowed to NestedScrollView; this is the
   * view to place in a hierarchy.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add getRoot() itself.
   */
  @NonNull
  public static FragmentInformesPoblacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root by hand, so LayoutInflater returns
   * the layout's own root rather than parent, which is what bind needs to cast; parent, when
   * given, still supplies layout parameters.
   */
  @NonNull
  public static FragmentInformesPoblacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_informes_poblacion, parent, false);
    if (attachToParent) {
      // parent is nullable, but this branch dereferences it, so passing attachToParent true with a
      // null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout; all twenty lookups must succeed before an
   * object is created, so no partly filled binding is ever returned.
   */
  @NonNull
  public static FragmentInformesPoblacionBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id that failed,
    // which the error message below reports.
    int id;
    // Any null lookup breaks out of this block and skips the return, so the code after it runs
    // only for a missing view; checks run in field order, so only the first missing id is named
    // even if several are absent.
    missingId: {
      id = R.id.botonInformeFechaDesde;
      // findChildViewById is generic in its return type, so a view of the wrong class under this
      // id throws ClassCastException on this assignment instead of returning null.
      Button botonInformeFechaDesde = ViewBindings.findChildViewById(rootView, id);
      if (botonInformeFechaDesde == null) {
        break missingId;
      }

      id = R.id.botonInformeFechaHasta;
      Button botonInformeFechaHasta = ViewBindings.findChildViewById(rootView, id);
      if (botonInformeFechaHasta == null) {
        break missingId;
      }

      id = R.id.botonInformesFechaGenerarInforme;
      Button botonInformesFechaGenerarInforme = ViewBindings.findChildViewById(rootView, id);
      if (botonInformesFechaGenerarInforme == null) {
        break missingId;
      }

      id = R.id.botonInformesFechaSeleccionarPoblacion;
      Button botonInformesFechaSeleccionarPoblacion = ViewBindings.findChildViewById(rootView, id);
      if (botonInformesFechaSeleccionarPoblacion == null) {
        break missingId;
      }

      id = R.id.checkBoxInformePoblacionDesgloseContenedores;
      CheckBox checkBoxInformePoblacionDesgloseContenedores = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxInformePoblacionDesgloseContenedores == null) {
        break missingId;
      }

      id = R.id.checkBoxInformePoblacionGrafico;
      CheckBox checkBoxInformePoblacionGrafico = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxInformePoblacionGrafico == null) {
        break missingId;
      }

      id = R.id.checkBoxInformePoblacionMensual;
      CheckBox checkBoxInformePoblacionMensual = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxInformePoblacionMensual == null) {
        break missingId;
      }

      id = R.id.editTextInformePoblacionesPorcentajeVariacion;
      EditText editTextInformePoblacionesPorcentajeVariacion = ViewBindings.findChildViewById(rootView, id);
      if (editTextInformePoblacionesPorcentajeVariacion == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.radioButtonInformeFechaDatosIslas;
      RadioButton radioButtonInformeFechaDatosIslas = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonInformeFechaDatosIslas == null) {
        break missingId;
      }

      id = R.id.radioButtonInformeFechaDatosPeninsula;
      RadioButton radioButtonInformeFechaDatosPeninsula = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonInformeFechaDatosPeninsula == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      RadioGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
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

      id = R.id.textViewInformeFechaDesde;
      TextView textViewInformeFechaDesde = ViewBindings.findChildViewById(rootView, id);
      if (textViewInformeFechaDesde == null) {
        break missingId;
      }

      id = R.id.textViewInformeFechaHasta;
      TextView textViewInformeFechaHasta = ViewBindings.findChildViewById(rootView, id);
      if (textViewInformeFechaHasta == null) {
        break missingId;
      }

      id = R.id.textViewInformesFechaPoblacion;
      TextView textViewInformesFechaPoblacion = ViewBindings.findChildViewById(rootView, id);
      if (textViewInformesFechaPoblacion == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the cast of rootView is the last
      // check that can still fail.
      return new FragmentInformesPoblacionBinding((NestedScrollView) rootView, botonInformeFechaDesde,
          botonInformeFechaHasta, botonInformesFechaGenerarInforme,
          botonInformesFechaSeleccionarPoblacion, checkBoxInformePoblacionDesgloseContenedores,
          checkBoxInformePoblacionGrafico, checkBoxInformePoblacionMensual,
          editTextInformePoblacionesPorcentajeVariacion, frameLayout, radioButtonInformeFechaDatosIslas,
          radioButtonInformeFechaDatosPeninsula, radioGroup2, textView11, textView12, textView15,
          textView4, textView5, textViewInformeFechaDesde, textViewInformeFechaHasta,
          textViewInformesFechaPoblacion);
    }
    // Example: if textView15 is absent, id still equals R.id.textView15 here, and getResourceName
    // turns it into a full name of the form package:id/textView15.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name; no object exists yet,
    // because the constructor never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
