/*
 * Binds the content_agregar_ticket layout to twelve typed, non-null fields under a
 * ConstraintLayout root: five Buttons, one EditText, one ImageView, one LinearLayout and four
 * TextViews. Callers either inflate the layout through one of the inflate overloads or hand an
 * existing tree to bind, and both paths end in bind. bind searches for each id in turn and
 * constructs the object only once all twelve have been found. Any missing id ends in an exception
 * naming it, so a returned binding always has every reference set.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennevan.canariasrecycling_gestiondecontenedores.R;

public final class ContentAgregarTicketBinding implements ViewBinding {
  /**
   * Never null and never reassigned; getRoot returns this same object, the view that bind was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button botonAgregarTicket;

  @NonNull
  public final Button botonAgregarTicketAgregarCliente;

  @NonNull
  public final Button botonAgregarTicketElegirCliente;

  @NonNull
  public final Button botonAgregarTicketElegirFecha;

  @NonNull
  public final Button buttonAgregarTicketFoto;

  @NonNull
  public final EditText editTextAgregarTicketKg;

  @NonNull
  public final ImageView imageViewAgregarTicket;

  /**
   * As for every field, the view found under this id must be of the declared type, otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textViewAgregarTicketElegirCliente;

  @NonNull
  public final TextView textViewAgregarTicketElegirClienteFijo;

  @NonNull
  public final TextView textViewAgregarTicketErrores;

  @NonNull
  public final TextView textViewAgregarTicketFecha;

  /**
   * Only bind calls this, passing the views in the same order as the field list. Parameters of
   * matching type, such as the five Buttons, would still compile if swapped, so argument order
   * must stay aligned with the names.
   */
  private ContentAgregarTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button botonAgregarTicket, @NonNull Button botonAgregarTicketAgregarCliente,
      @NonNull Button botonAgregarTicketElegirCliente, @NonNull Button botonAgregarTicketElegirFecha,
      @NonNull Button buttonAgregarTicketFoto, @NonNull EditText editTextAgregarTicketKg,
      @NonNull ImageView imageViewAgregarTicket, @NonNull LinearLayout linearLayout4,
      @NonNull TextView textViewAgregarTicketElegirCliente,
      @NonNull TextView textViewAgregarTicketElegirClienteFijo,
      @NonNull TextView textViewAgregarTicketErrores, @NonNull TextView textViewAgregarTicketFecha) {
    this.rootView = rootView;
    this.botonAgregarTicket = botonAgregarTicket;
    this.botonAgregarTicketAgregarCliente = botonAgregarTicketAgregarCliente;
    this.botonAgregarTicketElegirCliente = botonAgregarTicketElegirCliente;
    this.botonAgregarTicketElegirFecha = botonAgregarTicketElegirFecha;
    this.buttonAgregarTicketFoto = buttonAgregarTicketFoto;
    this.editTextAgregarTicketKg = editTextAgregarTicketKg;
    this.imageViewAgregarTicket = imageViewAgregarTicket;
    this.linearLayout4 = linearLayout4;
    this.textViewAgregarTicketElegirCliente = textViewAgregarTicketElegirCliente;
    this.textViewAgregarTicketElegirClienteFijo = textViewAgregarTicketElegirClienteFijo;
    this.textViewAgregarTicketErrores = textViewAgregarTicketErrores;
    this.textViewAgregarTicketFecha = textViewAgregarTicketFecha;
  }

  /**
   * Fulfils ViewBinding with a narrower return type, so callers get the ConstraintLayout without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAgregarTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: with a null parent the inflater builds no layout params for the
    // root and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAgregarTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is left to the branch below.
    // That branch throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.content_agregar_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ContentAgregarTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null breaks to the throw after this block while id
    // still holds the failing id. Only the first missing view is reported, even if several are
    // absent.
    missingId: {
      id = R.id.botonAgregarTicket;
      Button botonAgregarTicket = ViewBindings.findChildViewById(rootView, id);
      if (botonAgregarTicket == null) {
        break missingId;
      }

      id = R.id.botonAgregarTicketAgregarCliente;
      Button botonAgregarTicketAgregarCliente = ViewBindings.findChildViewById(rootView, id);
      if (botonAgregarTicketAgregarCliente == null) {
        break missingId;
      }

      id = R.id.botonAgregarTicketElegirCliente;
      Button botonAgregarTicketElegirCliente = ViewBindings.findChildViewById(rootView, id);
      if (botonAgregarTicketElegirCliente == null) {
        break missingId;
      }

      id = R.id.botonAgregarTicketElegirFecha;
      Button botonAgregarTicketElegirFecha = ViewBindings.findChildViewById(rootView, id);
      if (botonAgregarTicketElegirFecha == null) {
        break missingId;
      }

      id = R.id.buttonAgregarTicketFoto;
      Button buttonAgregarTicketFoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonAgregarTicketFoto == null) {
        break missingId;
      }

      id = R.id.editTextAgregarTicketKg;
      EditText editTextAgregarTicketKg = ViewBindings.findChildViewById(rootView, id);
      if (editTextAgregarTicketKg == null) {
        break missingId;
      }

      id = R.id.imageViewAgregarTicket;
      ImageView imageViewAgregarTicket = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAgregarTicket == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.textViewAgregarTicketElegirCliente;
      TextView textViewAgregarTicketElegirCliente = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgregarTicketElegirCliente == null) {
        break missingId;
      }

      id = R.id.textViewAgregarTicketElegirClienteFijo;
      TextView textViewAgregarTicketElegirClienteFijo = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgregarTicketElegirClienteFijo == null) {
        break missingId;
      }

      id = R.id.textViewAgregarTicketErrores;
      TextView textViewAgregarTicketErrores = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgregarTicketErrores == null) {
        break missingId;
      }

      id = R.id.textViewAgregarTicketFecha;
      TextView textViewAgregarTicketFecha = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgregarTicketFecha == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; the cast throws ClassCastException when
      // rootView is not a ConstraintLayout.
      return new ContentAgregarTicketBinding((ConstraintLayout) rootView, botonAgregarTicket,
          botonAgregarTicketAgregarCliente, botonAgregarTicketElegirCliente,
          botonAgregarTicketElegirFecha, buttonAgregarTicketFoto, editTextAgregarTicketKg,
          imageViewAgregarTicket, linearLayout4, textViewAgregarTicketElegirCliente,
          textViewAgregarTicketElegirClienteFijo, textViewAgregarTicketErrores,
          textViewAgregarTicketFecha);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message shows an
    // entry such as linearLayout4 instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
