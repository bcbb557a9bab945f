/*
 * Wraps one inflated client-row layout and keeps typed references to its card and five text views,
 * so callers can fill them without further lookups. Both inflate methods end in bind, and a caller
 * can also pass an already inflated view straight to bind. bind finds every child once and only
 * builds the object when all six are present; otherwise it throws. All fields are final, so an
 * instance stays tied to the single view tree it was bound from.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class CardViewRowClienteFiscalizacionBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind fills it by casting the view it was given, and getRoot exposes
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewClienteFiscalizacion;

  @NonNull
  public final TextView clienteFiscalizacion;

  @NonNull
  public final TextView contrato;

  @NonNull
  public final TextView coordinador;

  @NonNull
  public final TextView relevamientos;

  @NonNull
  public final TextView supervisor;

  private CardViewRowClienteFiscalizacionBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewClienteFiscalizacion, @NonNull TextView clienteFiscalizacion,
      @NonNull TextView contrato, @NonNull TextView coordinador, @NonNull TextView relevamientos,
      @NonNull TextView supervisor) {
    this.rootView = rootView;
    this.cardViewClienteFiscalizacion = cardViewClienteFiscalizacion;
    this.clienteFiscalizacion = clienteFiscalizacion;
    this.contrato = contrato;
    this.coordinador = coordinador;
    this.relevamientos = relevamientos;
    this.supervisor = supervisor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewRowClienteFiscalizacionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container, so
    // the row has default layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewRowClienteFiscalizacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view, because with attachToRoot true it would
    // return the parent instead of the inflated root, and bind would then search the wrong tree.
    // The parent is still passed so that its LayoutParams type is applied to the root.
    View root = inflater.inflate(R.layout.card_view_row_cliente_fiscalizacion, parent, false);
    if (attachToParent) {
      // parent is nullable, but if attachToParent is true and parent is null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewRowClienteFiscalizacionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw with id still holding the ID that was just tried.
    missingId: {
      id = R.id.card_view_cliente_fiscalizacion;
      CardView cardViewClienteFiscalizacion = (CardView) rootView.findViewById(id);
      if (cardViewClienteFiscalizacion == null) {
        break missingId;
      }

      id = R.id.cliente_fiscalizacion;
      TextView clienteFiscalizacion = (TextView) rootView.findViewById(id);
      if (clienteFiscalizacion == null) {
        break missingId;
      }

      id = R.id.contrato;
      TextView contrato = (TextView) rootView.findViewById(id);
      if (contrato == null) {
        break missingId;
      }

      id = R.id.coordinador;
      TextView coordinador = (TextView) rootView.findViewById(id);
      if (coordinador == null) {
        break missingId;
      }

      id = R.id.relevamientos;
      TextView relevamientos = (TextView) rootView.findViewById(id);
      if (relevamientos == null) {
        break missingId;
      }

      id = R.id.supervisor;
      TextView supervisor = (TextView) rootView.findViewById(id);
      if (supervisor == null) {
        break missingId;
      }

      // This cast requires the passed view itself to be a LinearLayout; any other type throws
      // ClassCastException rather than the missing-view error.
      return new CardViewRowClienteFiscalizacionBinding((LinearLayout) rootView,
          cardViewClienteFiscalizacion, clienteFiscalizacion, contrato, coordinador,
          relevamientos, supervisor);
    }
    // getResourceName turns the int ID back into a readable name. For example, if contrato is
    // absent, id equals R.id.contrato and the message ends with a name of the form
    // package:id/contrato.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
