/*
 * Holds typed references to the card and five text views of an inventory-client row layout, so an
 * adapter can bind data without searching the tree each time. inflate builds the view tree from
 * the layout and may add it to a parent, then hands the root to bind. bind resolves all six
 * children in a fixed order and returns an instance only when every one exists. Otherwise it
 * throws, naming the first absent ID.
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

public final class CardViewRowClienteInventariosBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; it is set only from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewClienteInventarios;

  @NonNull
  public final TextView clienteInventario;

  @NonNull
  public final TextView contrato;

  @NonNull
  public final TextView coordinador;

  @NonNull
  public final TextView supervisor;

  @NonNull
  public final TextView ultimoInventario;

  private CardViewRowClienteInventariosBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewClienteInventarios, @NonNull TextView clienteInventario,
      @NonNull TextView contrato, @NonNull TextView coordinador, @NonNull TextView supervisor,
      @NonNull TextView ultimoInventario) {
    this.rootView = rootView;
    this.cardViewClienteInventarios = cardViewClienteInventarios;
    this.clienteInventario = clienteInventario;
    this.contrato = contrato;
    this.coordinador = coordinador;
    this.supervisor = supervisor;
    this.ultimoInventario = ultimoInventario;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewRowClienteInventariosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewRowClienteInventariosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false because attaching here would make inflate return the parent
    // rather than the row root, breaking the bind call below. Passing parent still gives the root
    // layout params suited to that container.
    View root = inflater.inflate(R.layout.card_view_row_cliente_inventarios, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView is called on
      // null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewRowClienteInventariosBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // id is reassigned before each lookup, so on a break it names exactly the view that failed.
    // Views found before that point are discarded.
    missingId: {
      id = R.id.card_view_cliente_inventarios;
      CardView cardViewClienteInventarios = (CardView) rootView.findViewById(id);
      if (cardViewClienteInventarios == null) {
        break missingId;
      }

      id = R.id.cliente_inventario;
      TextView clienteInventario = (TextView) rootView.findViewById(id);
      if (clienteInventario == null) {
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

      id = R.id.supervisor;
      TextView supervisor = (TextView) rootView.findViewById(id);
      if (supervisor == null) {
        break missingId;
      }

      id = R.id.ultimo_inventario;
      TextView ultimoInventario = (TextView) rootView.findViewById(id);
      if (ultimoInventario == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout; the cast throws ClassCastException otherwise, even
      // when all six children were found.
      return new CardViewRowClienteInventariosBinding((LinearLayout) rootView,
          cardViewClienteInventarios, clienteInventario, contrato, coordinador, supervisor,
          ultimoInventario);
    }
    // For example, if ultimo_inventario is the only view missing, all earlier lookups pass, id is
    // R.id.ultimo_inventario, and the exception text ends with its resource name, of the form
    // package:id/ultimo_inventario.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
