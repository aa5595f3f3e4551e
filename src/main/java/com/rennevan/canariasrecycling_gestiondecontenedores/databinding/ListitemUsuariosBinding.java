/*
 * Binds the listitem_usuarios layout and exposes its root LinearLayout and seven required
 * descendants: two image buttons, two nested linear layouts and three text views. The
 * three-argument inflate inflates without attaching, optionally adds the root to the given parent,
 * and hands the root to bind. The one-argument form does the same with no parent. bind searches
 * for each id in turn and builds the instance only if all seven are present and the root is a
 * LinearLayout. Because every field is final and set once, a binding keeps pointing at the same
 * views for its whole life.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennevan.canariasrecycling_gestiondecontenedores.R;

public final class ListitemUsuariosBinding implements ViewBinding {
  /**
   * The root field is returned by getRoot and is the same object that was handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton botonUsuarioBorrar;

  @NonNull
  public final ImageButton botonUsuarioEditar;

  @NonNull
  public final LinearLayout layoutEdicionUsuarios;

  @NonNull
  public final LinearLayout layoutUsuarios;

  @NonNull
  public final TextView lblUsuarioNombre;

  @NonNull
  public final TextView lblUsuarioTipo;

  @NonNull
  public final TextView lblUsuarioUsuario;

  /**
   * The constructor is private, so the null checks in bind are the only way in, and every field of
   * an instance refers to a real view.
   */
  private ListitemUsuariosBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton botonUsuarioBorrar, @NonNull ImageButton botonUsuarioEditar,
      @NonNull LinearLayout layoutEdicionUsuarios, @NonNull LinearLayout layoutUsuarios,
      @NonNull TextView lblUsuarioNombre, @NonNull TextView lblUsuarioTipo,
      @NonNull TextView lblUsuarioUsuario) {
    this.rootView = rootView;
    this.botonUsuarioBorrar = botonUsuarioBorrar;
    this.botonUsuarioEditar = botonUsuarioEditar;
    this.layoutEdicionUsuarios = layoutEdicionUsuarios;
    this.layoutUsuarios = layoutUsuarios;
    this.lblUsuarioNombre = lblUsuarioNombre;
    this.lblUsuarioTipo = lblUsuarioTipo;
    this.lblUsuarioUsuario = lblUsuarioUsuario;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemUsuariosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached to anything, and its XML layout_ attributes are not
    // applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemUsuariosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root for bind rather
    // than the parent.
    View root = inflater.inflate(R.layout.listitem_usuarios, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null parent throws NullPointerException
      // from this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemUsuariosBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id set to the missing view's id, which
    // skips the constructor call.
    missingId: {
      // The order follows the ASCII sort of the id names, which here starts with
      // botonUsuarioBorrar and ends with lblUsuarioUsuario. Only the first missing id in that
      // order is reported.
      id = R.id.botonUsuarioBorrar;
      ImageButton botonUsuarioBorrar = ViewBindings.findChildViewById(rootView, id);
      if (botonUsuarioBorrar == null) {
        break missingId;
      }

      id = R.id.botonUsuarioEditar;
      ImageButton botonUsuarioEditar = ViewBindings.findChildViewById(rootView, id);
      if (botonUsuarioEditar == null) {
        break missingId;
      }

      id = R.id.layoutEdicionUsuarios;
      LinearLayout layoutEdicionUsuarios = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdicionUsuarios == null) {
        break missingId;
      }

      id = R.id.layoutUsuarios;
      LinearLayout layoutUsuarios = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsuarios == null) {
        break missingId;
      }

      id = R.id.lblUsuarioNombre;
      TextView lblUsuarioNombre = ViewBindings.findChildViewById(rootView, id);
      if (lblUsuarioNombre == null) {
        break missingId;
      }

      id = R.id.lblUsuarioTipo;
      TextView lblUsuarioTipo = ViewBindings.findChildViewById(rootView, id);
      if (lblUsuarioTipo == null) {
        break missingId;
      }

      id = R.id.lblUsuarioUsuario;
      TextView lblUsuarioUsuario = ViewBindings.findChildViewById(rootView, id);
      if (lblUsuarioUsuario == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException after all seven
      // lookups have passed.
      return new ListitemUsuariosBinding((LinearLayout) rootView, botonUsuarioBorrar,
          botonUsuarioEditar, layoutEdicionUsuarios, layoutUsuarios, lblUsuarioNombre, lblUsuarioTipo,
          lblUsuarioUsuario);
    }
    // For example, if all lookups succeed except R.id.lblUsuarioTipo, id still holds that value
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
