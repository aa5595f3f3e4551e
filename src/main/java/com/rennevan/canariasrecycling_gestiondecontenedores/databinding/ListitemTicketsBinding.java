/*
 * Binds the listitem_tickets layout and gives typed, non-null access to its root LinearLayout and
 * eight required descendants: three text views, two image buttons, an image view and two nested
 * linear layouts. Callers either use an inflate overload, which inflates without attaching, adds
 * the root to the parent if asked, and then delegates, or call bind on a view they already have.
 * bind resolves the ids in a fixed sequence and builds the instance only when every one is
 * present. All references are final, so a binding always describes the view tree it was built
 * from.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennevan.canariasrecycling_gestiondecontenedores.R;

public final class ListitemTicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView LblKgTicket;

  @NonNull
  public final TextView LblNombreClienteTicket;

  @NonNull
  public final ImageButton botonTicketBorrar;

  @NonNull
  public final ImageButton botonTicketEditar;

  @NonNull
  public final ImageView imageViewTicketsFoto;

  @NonNull
  public final LinearLayout layoutEdicionTickets;

  @NonNull
  public final LinearLayout layoutTickets;

  /**
   * The field names copy the XML ids exactly, so this one starts in lowercase while LblKgTicket
   * and LblNombreClienteTicket start in uppercase. Renaming an id in the layout renames the
   * matching field.
   */
  @NonNull
  public final TextView lblFechaTicket;

  /**
   * Only bind calls this constructor, after checking that each of the eight views exists, so no
   * argument here can be null.
   */
  private ListitemTicketsBinding(@NonNull LinearLayout rootView, @NonNull TextView LblKgTicket,
      @NonNull TextView LblNombreClienteTicket, @NonNull ImageButton botonTicketBorrar,
      @NonNull ImageButton botonTicketEditar, @NonNull ImageView imageViewTicketsFoto,
      @NonNull LinearLayout layoutEdicionTickets, @NonNull LinearLayout layoutTickets,
      @NonNull TextView lblFechaTicket) {
    this.rootView = rootView;
    this.LblKgTicket = LblKgTicket;
    this.LblNombreClienteTicket = LblNombreClienteTicket;
    this.botonTicketBorrar = botonTicketBorrar;
    this.botonTicketEditar = botonTicketEditar;
    this.imageViewTicketsFoto = imageViewTicketsFoto;
    this.layoutEdicionTickets = layoutEdicionTickets;
    this.layoutTickets = layoutTickets;
    this.lblFechaTicket = lblFechaTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form returns a detached view whose root layout parameters are left for
    // whichever container adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's root. The parent,
    // if given, only supplies layout parameters at this point.
    View root = inflater.inflate(R.layout.listitem_tickets, parent, false);
    if (attachToParent) {
      // addView is called without checking parent, so passing attachToParent true together with a
      // null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemTicketsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookups run in ASCII order of the id names. LblKgTicket is checked before
      // lblFechaTicket because uppercase letters sort before lowercase, so when both are missing,
      // the message names LblKgTicket.
      id = R.id.LblKgTicket;
      TextView LblKgTicket = ViewBindings.findChildViewById(rootView, id);
      if (LblKgTicket == null) {
        break missingId;
      }

      id = R.id.LblNombreClienteTicket;
      TextView LblNombreClienteTicket = ViewBindings.findChildViewById(rootView, id);
      if (LblNombreClienteTicket == null) {
        break missingId;
      }

      id = R.id.botonTicketBorrar;
      ImageButton botonTicketBorrar = ViewBindings.findChildViewById(rootView, id);
      if (botonTicketBorrar == null) {
        break missingId;
      }

      id = R.id.botonTicketEditar;
      ImageButton botonTicketEditar = ViewBindings.findChildViewById(rootView, id);
      if (botonTicketEditar == null) {
        break missingId;
      }

      id = R.id.imageViewTicketsFoto;
      ImageView imageViewTicketsFoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTicketsFoto == null) {
        break missingId;
      }

      id = R.id.layoutEdicionTickets;
      LinearLayout layoutEdicionTickets = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdicionTickets == null) {
        break missingId;
      }

      id = R.id.layoutTickets;
      LinearLayout layoutTickets = ViewBindings.findChildViewById(rootView, id);
      if (layoutTickets == null) {
        break missingId;
      }

      id = R.id.lblFechaTicket;
      TextView lblFechaTicket = ViewBindings.findChildViewById(rootView, id);
      if (lblFechaTicket == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight children were found; a root of
      // another type fails here with ClassCastException.
      return new ListitemTicketsBinding((LinearLayout) rootView, LblKgTicket, LblNombreClienteTicket,
          botonTicketBorrar, botonTicketEditar, imageViewTicketsFoto, layoutEdicionTickets,
          layoutTickets, lblFechaTicket);
    }
    // After a break, id holds the failed lookup. For example, if only R.id.imageViewTicketsFoto is
    // missing, the message ends with that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
