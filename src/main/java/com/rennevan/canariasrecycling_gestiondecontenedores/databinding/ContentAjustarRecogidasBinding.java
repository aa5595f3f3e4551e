/*
 * Gives typed access to the twenty-one views of the content_ajustar_recogidas layout, so callers
 * avoid repeated lookups. A caller either calls inflate, which builds the view tree from the
 * layout and hands it to bind, or calls bind on a tree it already has. bind looks up each required
 * view by ID in a fixed order. Only when every view is found does it pass them all to the private
 * constructor. The first missing ID ends the search and raises an exception that names it. Every
 * reference is final, so one instance stays tied to one view tree.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennevan.canariasrecycling_gestiondecontenedores.R;

/**
 * Holds one final reference per looked-up view plus the root; instances are immutable once bind
 * returns.
 */
public final class ContentAjustarRecogidasBinding implements ViewBinding {
  /**
   * Outermost view of the tree, exposed only through getRoot. bind casts whatever view it receives
   * to ConstraintLayout, so the layout's outer element must be one, or bind throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set exactly once in the constructor and is non-null, because bind
   * only builds an instance after all twenty-one lookups succeed.
   */
  @NonNull
  public final Button botonAjustarRecogidasAjustarRecogidas;

  @NonNull
  public final Button botonAjustarRecogidasElegirElemento;

  @NonNull
  public final Button botonAjustarRecogidasElegirFechaDesde;

  @NonNull
  public final Button botonAjustarRecogidasElegirFechaHasta;

  @NonNull
  public final Button botonAjustarRecogidasElegirHoraDesde;

  @NonNull
  public final Button botonAjustarRecogidasElegirHoraHasta;

  @NonNull
  public final Button buttonAjustarRecogidasElegirAjuste;

  /**
   * The binding only keeps the reference to this input field. Reading its text and turning it into
   * a number is up to whoever uses the binding.
   */
  @NonNull
  public final EditText editTextAjustarRecogidasKgNuevos;

  @NonNull
  public final LinearLayout layourAjustarRecogidasHoraDesde;

  @NonNull
  public final LinearLayout layourAjustarRecogidasHoraHasta;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textViewAjustarRecogidasElementoElegido;

  @NonNull
  public final TextView textViewAjustarRecogidasErrores;

  @NonNull
  public final TextView textViewAjustarRecogidasFechaDesde;

  @NonNull
  public final TextView textViewAjustarRecogidasFechaHasta;

  @NonNull
  public final TextView textViewAjustarRecogidasHoraDesde;

  @NonNull
  public final TextView textViewAjustarRecogidasHoraHasta;

  @NonNull
  public final TextView textViewAjustarRecogidasInformacion;

  @NonNull
  public final TextView textViewAjustarRecogidasTipoAjuste;

  /**
   * Private, so bind is the only way to get an instance; that is what guarantees no field is ever
   * null.
   */
  private ContentAjustarRecogidasBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button botonAjustarRecogidasAjustarRecogidas,
      @NonNull Button botonAjustarRecogidasElegirElemento,
      @NonNull Button botonAjustarRecogidasElegirFechaDesde,
      @NonNull Button botonAjustarRecogidasElegirFechaHasta,
      @NonNull Button botonAjustarRecogidasElegirHoraDesde,
      @NonNull Button botonAjustarRecogidasElegirHoraHasta,
      @NonNull Button buttonAjustarRecogidasElegirAjuste,
      @NonNull EditText editTextAjustarRecogidasKgNuevos,
      @NonNull LinearLayout layourAjustarRecogidasHoraDesde,
      @NonNull LinearLayout layourAjustarRecogidasHoraHasta,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout5,
      @NonNull TextView textView7, @NonNull TextView textViewAjustarRecogidasElementoElegido,
      @NonNull TextView textViewAjustarRecogidasErrores,
      @NonNull TextView textViewAjustarRecogidasFechaDesde,
      @NonNull TextView textViewAjustarRecogidasFechaHasta,
      @NonNull TextView textViewAjustarRecogidasHoraDesde,
      @NonNull TextView textViewAjustarRecogidasHoraHasta,
      @NonNull TextView textViewAjustarRecogidasInformacion,
      @NonNull TextView textViewAjustarRecogidasTipoAjuste) {
    this.rootView = rootView;
    this.botonAjustarRecogidasAjustarRecogidas = botonAjustarRecogidasAjustarRecogidas;
    this.botonAjustarRecogidasElegirElemento = botonAjustarRecogidasElegirElemento;
    this.botonAjustarRecogidasElegirFechaDesde = botonAjustarRecogidasElegirFechaDesde;
    this.botonAjustarRecogidasElegirFechaHasta = botonAjustarRecogidasElegirFechaHasta;
    this.botonAjustarRecogidasElegirHoraDesde = botonAjustarRecogidasElegirHoraDesde;
    this.botonAjustarRecogidasElegirHoraHasta = botonAjustarRecogidasElegirHoraHasta;
    this.buttonAjustarRecogidasElegirAjuste = buttonAjustarRecogidasElegirAjuste;
    this.editTextAjustarRecogidasKgNuevos = editTextAjustarRecogidasKgNuevos;
    this.layourAjustarRecogidasHoraDesde = layourAjustarRecogidasHoraDesde;
    this.layourAjustarRecogidasHoraHasta = layourAjustarRecogidasHoraHasta;
    this.linearLayout3 = linearLayout3;
    this.linearLayout5 = linearLayout5;
    this.textView7 = textView7;
    this.textViewAjustarRecogidasElementoElegido = textViewAjustarRecogidasElementoElegido;
    this.textViewAjustarRecogidasErrores = textViewAjustarRecogidasErrores;
    this.textViewAjustarRecogidasFechaDesde = textViewAjustarRecogidasFechaDesde;
    this.textViewAjustarRecogidasFechaHasta = textViewAjustarRecogidasFechaHasta;
    this.textViewAjustarRecogidasHoraDesde = textViewAjustarRecogidasHoraDesde;
    this.textViewAjustarRecogidasHoraHasta = textViewAjustarRecogidasHoraHasta;
    this.textViewAjustarRecogidasInformacion = textViewAjustarRecogidasInformacion;
    this.textViewAjustarRecogidasTipoAjuste = textViewAjustarRecogidasTipoAjuste;
  }

  /**
   * Returns the same view that was passed to bind. This is the view to place on screen, for
   * example with setContentView, when the binding was made without a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root. The root's layout_
   * attributes are therefore ignored until it is added to some container.
   */
  @NonNull
  public static ContentAjustarRecogidasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAjustarRecogidasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit that parent. The false flag
    // defers attaching, so the attach below happens only when asked for.
    View root = inflater.inflate(R.layout.content_ajustar_recogidas, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding are one step, so a layout that lacks any required ID fails here with
    // the exception from bind.
    return bind(root);
  }

  @NonNull
  public static ContentAjustarRecogidasBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Any break out of this block skips the constructor and jumps to the error path below.
    // Reaching the return means all lookups succeeded.
    missingId: {
      // Lookups run in this order, and the order decides which ID gets reported when several are
      // missing: only the first missing one is named.
      id = R.id.botonAjustarRecogidasAjustarRecogidas;
      // The result type is inferred from the variable. A view found under this ID but of a
      // different class fails that cast with ClassCastException instead of taking the missing-ID
      // path.
      Button botonAjustarRecogidasAjustarRecogidas = ViewBindings.findChildViewById(rootView, id);
      if (botonAjustarRecogidasAjustarRecogidas == null) {
        break missingId;
      }

      id = R.id.botonAjustarRecogidasElegirElemento;
      Button botonAjustarRecogidasElegirElemento = ViewBindings.findChildViewById(rootView, id);
      if (botonAjustarRecogidasElegirElemento == null) {
        break missingId;
      }

      id = R.id.botonAjustarRecogidasElegirFechaDesde;
      Button botonAjustarRecogidasElegirFechaDesde = ViewBindings.findChildViewById(rootView, id);
      if (botonAjustarRecogidasElegirFechaDesde == null) {
        break missingId;
      }

      id = R.id.botonAjustarRecogidasElegirFechaHasta;
      Button botonAjustarRecogidasElegirFechaHasta = ViewBindings.findChildViewById(rootView, id);
      if (botonAjustarRecogidasElegirFechaHasta == null) {
        break missingId;
      }

      id = R.id.botonAjustarRecogidasElegirHoraDesde;
      Button botonAjustarRecogidasElegirHoraDesde = ViewBindings.findChildViewById(rootView, id);
      if (botonAjustarRecogidasElegirHoraDesde == null) {
        break missingId;
      }

      id = R.id.botonAjustarRecogidasElegirHoraHasta;
      Button botonAjustarRecogidasElegirHoraHasta = ViewBindings.findChildViewById(rootView, id);
      if (botonAjustarRecogidasElegirHoraHasta == null) {
        break missingId;
      }

      id = R.id.buttonAjustarRecogidasElegirAjuste;
      Button buttonAjustarRecogidasElegirAjuste = ViewBindings.findChildViewById(rootView, id);
      if (buttonAjustarRecogidasElegirAjuste == null) {
        break missingId;
      }

      // Looked up as EditText, so the layout element with this ID must be an EditText or one of
      // its subclasses.
      id = R.id.editTextAjustarRecogidasKgNuevos;
      EditText editTextAjustarRecogidasKgNuevos = ViewBindings.findChildViewById(rootView, id);
      if (editTextAjustarRecogidasKgNuevos == null) {
        break missingId;
      }

      id = R.id.layourAjustarRecogidasHoraDesde;
      LinearLayout layourAjustarRecogidasHoraDesde = ViewBindings.findChildViewById(rootView, id);
      if (layourAjustarRecogidasHoraDesde == null) {
        break missingId;
      }

      id = R.id.layourAjustarRecogidasHoraHasta;
      LinearLayout layourAjustarRecogidasHoraHasta = ViewBindings.findChildViewById(rootView, id);
      if (layourAjustarRecogidasHoraHasta == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textViewAjustarRecogidasElementoElegido;
      TextView textViewAjustarRecogidasElementoElegido = ViewBindings.findChildViewById(rootView, id);
      if (textViewAjustarRecogidasElementoElegido == null) {
        break missingId;
      }

      id = R.id.textViewAjustarRecogidasErrores;
      TextView textViewAjustarRecogidasErrores = ViewBindings.findChildViewById(rootView, id);
      if (textViewAjustarRecogidasErrores == null) {
        break missingId;
      }

      id = R.id.textViewAjustarRecogidasFechaDesde;
      TextView textViewAjustarRecogidasFechaDesde = ViewBindings.findChildViewById(rootView, id);
      if (textViewAjustarRecogidasFechaDesde == null) {
        break missingId;
      }

      id = R.id.textViewAjustarRecogidasFechaHasta;
      TextView textViewAjustarRecogidasFechaHasta = ViewBindings.findChildViewById(rootView, id);
      if (textViewAjustarRecogidasFechaHasta == null) {
        break missingId;
      }

      id = R.id.textViewAjustarRecogidasHoraDesde;
      TextView textViewAjustarRecogidasHoraDesde = ViewBindings.findChildViewById(rootView, id);
      if (textViewAjustarRecogidasHoraDesde == null) {
        break missingId;
      }

      id = R.id.textViewAjustarRecogidasHoraHasta;
      TextView textViewAjustarRecogidasHoraHasta = ViewBindings.findChildViewById(rootView, id);
      if (textViewAjustarRecogidasHoraHasta == null) {
        break missingId;
      }

      id = R.id.textViewAjustarRecogidasInformacion;
      TextView textViewAjustarRecogidasInformacion = ViewBindings.findChildViewById(rootView, id);
      if (textViewAjustarRecogidasInformacion == null) {
        break missingId;
      }

      // Last lookup. Once it passes, all twenty-one views are known to be present.
      id = R.id.textViewAjustarRecogidasTipoAjuste;
      TextView textViewAjustarRecogidasTipoAjuste = ViewBindings.findChildViewById(rootView, id);
      if (textViewAjustarRecogidasTipoAjuste == null) {
        break missingId;
      }

      // The cast ties this binding to a ConstraintLayout root; the child lookups above do not
      // check the root's type.
      return new ContentAjustarRecogidasBinding((ConstraintLayout) rootView,
          botonAjustarRecogidasAjustarRecogidas, botonAjustarRecogidasElegirElemento,
          botonAjustarRecogidasElegirFechaDesde, botonAjustarRecogidasElegirFechaHasta,
          botonAjustarRecogidasElegirHoraDesde, botonAjustarRecogidasElegirHoraHasta,
          buttonAjustarRecogidasElegirAjuste, editTextAjustarRecogidasKgNuevos,
          layourAjustarRecogidasHoraDesde, layourAjustarRecogidasHoraHasta, linearLayout3,
          linearLayout5, textView7, textViewAjustarRecogidasElementoElegido,
          textViewAjustarRecogidasErrores, textViewAjustarRecogidasFechaDesde,
          textViewAjustarRecogidasFechaHasta, textViewAjustarRecogidasHoraDesde,
          textViewAjustarRecogidasHoraHasta, textViewAjustarRecogidasInformacion,
          textViewAjustarRecogidasTipoAjuste);
    }
    // Turns the numeric ID into its full resource name of the form package:id/name. For example,
    // if the third lookup failed, id still holds R.id.botonAjustarRecogidasElegirFechaDesde, and
    // that name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never have to check
    // the result of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
