/*
 * Binds the seven required children of the content_agregar_itinerario layout to typed fields: one
 * EditText, two Buttons and four TextViews. inflate builds the tree and passes its root to bind.
 * bind looks each id up in turn and builds an instance only when all are present; otherwise it
 * throws, naming the first id that failed. The fields are final, so the binding always refers to
 * the views found at bind time.
 */
package com.rennevan.canariasrecycling_gestiondecontenedores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennevan.canariasrecycling_gestiondecontenedores.R;

/**
 * Created only through bind or inflate; the private constructor cannot be reached any other way.
 */
public final class ContentAgregarItinerarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agregarItinerarioErrores;

  @NonNull
  public final Button botonAgregarItinerario;

  @NonNull
  public final Button botonAgregarItinerarioElegirZona;

  @NonNull
  public final EditText editAgregarItinerario;

  @NonNull
  public final TextView textAgregarItinerario;

  /**
   * Named as it stands. bind requires it like every other field, so the layout must keep a
   * TextView with this id or binding fails.
   */
  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textviewAgregarItinerarioZona;

  /**
   * Only stores the views bind has already checked, in argument order; it performs no validation
   * of its own.
   */
  private ContentAgregarItinerarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agregarItinerarioErrores, @NonNull Button botonAgregarItinerario,
      @NonNull Button botonAgregarItinerarioElegirZona, @NonNull EditText editAgregarItinerario,
      @NonNull TextView textAgregarItinerario, @NonNull TextView textView6,
      @NonNull TextView textviewAgregarItinerarioZona) {
    this.rootView = rootView;
    this.agregarItinerarioErrores = agregarItinerarioErrores;
    this.botonAgregarItinerario = botonAgregarItinerario;
    this.botonAgregarItinerarioElegirZona = botonAgregarItinerarioElegirZona;
    this.editAgregarItinerario = editAgregarItinerario;
    this.textAgregarItinerario = textAgregarItinerario;
    this.textView6 = textView6;
    this.textviewAgregarItinerarioZona = textviewAgregarItinerarioZona;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAgregarItinerarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAgregarItinerarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so root is the layout's own root. Attachment, if asked for,
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_agregar_itinerario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAgregarItinerarioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The only normal way out of this block is the return, so code after it runs only after a
    // break, with id set to the lookup that returned null.
    missingId: {
      // First of seven lookups. Their order decides which id is reported when several are missing:
      // with this one and textView6 both absent, only agregarItinerarioErrores is named.
      id = R.id.agregarItinerarioErrores;
      TextView agregarItinerarioErrores = ViewBindings.findChildViewById(rootView, id);
      if (agregarItinerarioErrores == null) {
        break missingId;
      }

      id = R.id.botonAgregarItinerario;
      Button botonAgregarItinerario = ViewBindings.findChildViewById(rootView, id);
      if (botonAgregarItinerario == null) {
        break missingId;
      }

      id = R.id.botonAgregarItinerarioElegirZona;
      Button botonAgregarItinerarioElegirZona = ViewBindings.findChildViewById(rootView, id);
      if (botonAgregarItinerarioElegirZona == null) {
        break missingId;
      }

      id = R.id.editAgregarItinerario;
      EditText editAgregarItinerario = ViewBindings.findChildViewById(rootView, id);
      if (editAgregarItinerario == null) {
        break missingId;
      }

      id = R.id.textAgregarItinerario;
      TextView textAgregarItinerario = ViewBindings.findChildViewById(rootView, id);
      if (textAgregarItinerario == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textviewAgregarItinerarioZona;
      TextView textviewAgregarItinerarioZona = ViewBindings.findChildViewById(rootView, id);
      if (textviewAgregarItinerarioZona == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ContentAgregarItinerarioBinding((ConstraintLayout) rootView,
          agregarItinerarioErrores, botonAgregarItinerario, botonAgregarItinerarioElegirZona,
          editAgregarItinerario, textAgregarItinerario, textView6, textviewAgregarItinerarioZona);
    }
    // Converts id, which still holds the failing lookup's id, into a package-qualified resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return, so no partly filled binding is ever handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
