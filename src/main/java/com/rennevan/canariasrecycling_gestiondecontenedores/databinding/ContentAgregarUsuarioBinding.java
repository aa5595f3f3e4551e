/*
 * Wraps the content_agregar_usuario layout in eight typed, non-null view references over a
 * ConstraintLayout root: three EditTexts, three TextViews, one Button and one CheckBox. inflate
 * creates the tree and delegates to bind. bind checks every id before the private constructor
 * stores the views, so holders of an instance can use each field without null checks.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennevan.canariasrecycling_gestiondecontenedores.R;

public final class ContentAgregarUsuarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agregarUsuarioErrores;

  @NonNull
  public final Button botonAgregarUsuario;

  /**
   * A CheckBox field; bind fails with ClassCastException if the view under this id is some other
   * type.
   */
  @NonNull
  public final CheckBox checkBoxAgregarUsuarioTipo;

  @NonNull
  public final EditText editAgregarUsuarioNombre;

  @NonNull
  public final EditText editAgregarUsuarioPassword;

  @NonNull
  public final EditText editAgregarUsuarioUsuario;

  @NonNull
  public final TextView textAgregarUsuario;

  @NonNull
  public final TextView textViewInfoCambioPassword;

  /**
   * Stores what bind found and does no checks of its own; keeping it private keeps those checks
   * from being bypassed.
   */
  private ContentAgregarUsuarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agregarUsuarioErrores, @NonNull Button botonAgregarUsuario,
      @NonNull CheckBox checkBoxAgregarUsuarioTipo, @NonNull EditText editAgregarUsuarioNombre,
      @NonNull EditText editAgregarUsuarioPassword, @NonNull EditText editAgregarUsuarioUsuario,
      @NonNull TextView textAgregarUsuario, @NonNull TextView textViewInfoCambioPassword) {
    this.rootView = rootView;
    this.agregarUsuarioErrores = agregarUsuarioErrores;
    this.botonAgregarUsuario = botonAgregarUsuario;
    this.checkBoxAgregarUsuarioTipo = checkBoxAgregarUsuarioTipo;
    this.editAgregarUsuarioNombre = editAgregarUsuarioNombre;
    this.editAgregarUsuarioPassword = editAgregarUsuarioPassword;
    this.editAgregarUsuarioUsuario = editAgregarUsuarioUsuario;
    this.textAgregarUsuario = textAgregarUsuario;
    this.textViewInfoCambioPassword = textViewInfoCambioPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAgregarUsuarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent and no attaching, which leaves the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAgregarUsuarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than parent, which
    // is the view bind needs. Attaching, if asked for, is done by addView next and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_agregar_usuario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment, if any, has already happened, so a bind failure leaves the root inside parent.
    return bind(root);
  }

  @NonNull
  public static ContentAgregarUsuarioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label ties the eight lookups to one error path: each null result breaks here with id set
    // to the view being sought. A layout lacking both editAgregarUsuarioPassword and
    // textViewInfoCambioPassword reports only editAgregarUsuarioPassword, the earlier lookup.
    missingId: {
      id = R.id.agregarUsuarioErrores;
      TextView agregarUsuarioErrores = ViewBindings.findChildViewById(rootView, id);
      if (agregarUsuarioErrores == null) {
        break missingId;
      }

      id = R.id.botonAgregarUsuario;
      Button botonAgregarUsuario = ViewBindings.findChildViewById(rootView, id);
      if (botonAgregarUsuario == null) {
        break missingId;
      }

      id = R.id.checkBoxAgregarUsuarioTipo;
      CheckBox checkBoxAgregarUsuarioTipo = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAgregarUsuarioTipo == null) {
        break missingId;
      }

      id = R.id.editAgregarUsuarioNombre;
      EditText editAgregarUsuarioNombre = ViewBindings.findChildViewById(rootView, id);
      if (editAgregarUsuarioNombre == null) {
        break missingId;
      }

      id = R.id.editAgregarUsuarioPassword;
      EditText editAgregarUsuarioPassword = ViewBindings.findChildViewById(rootView, id);
      if (editAgregarUsuarioPassword == null) {
        break missingId;
      }

      id = R.id.editAgregarUsuarioUsuario;
      EditText editAgregarUsuarioUsuario = ViewBindings.findChildViewById(rootView, id);
      if (editAgregarUsuarioUsuario == null) {
        break missingId;
      }

      id = R.id.textAgregarUsuario;
      TextView textAgregarUsuario = ViewBindings.findChildViewById(rootView, id);
      if (textAgregarUsuario == null) {
        break missingId;
      }

      id = R.id.textViewInfoCambioPassword;
      TextView textViewInfoCambioPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoCambioPassword == null) {
        break missingId;
      }

      // All eight lookups passed; the cast requires the root itself to be a ConstraintLayout,
      // otherwise ClassCastException is thrown.
      return new ContentAgregarUsuarioBinding((ConstraintLayout) rootView, agregarUsuarioErrores,
          botonAgregarUsuario, checkBoxAgregarUsuarioTipo, editAgregarUsuarioNombre,
          editAgregarUsuarioPassword, editAgregarUsuarioUsuario, textAgregarUsuario,
          textViewInfoCambioPassword);
    }
    // Resolves the failing id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the only part of this exception that names which view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
