/*
 * Binds a row of the user's applications list, holding a card, a nested RelativeLayout and three
 * text views under a LinearLayout root. The inflate overloads create the view tree and pass its
 * root to bind. bind resolves the five children by ID in a fixed order and builds the binding only
 * if every one is present; otherwise it throws, naming the first missing ID. Because all fields
 * are final, each instance reflects the one tree it was bound from.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class CardViewRowMiPostulacionBinding implements ViewBinding {
  /**
   * Private root, filled by bind's cast and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * A RelativeLayout found inside the root by its own ID; bind casts it, so the element with this
   * ID must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout contenedorFila1CardViewMyApplication;

  @NonNull
  public final TextView direccionClienteMyApp;

  @NonNull
  public final TextView estadoMyApp;

  @NonNull
  public final TextView nombreClienteMyApp;

  private CardViewRowMiPostulacionBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView,
      @NonNull RelativeLayout contenedorFila1CardViewMyApplication,
      @NonNull TextView direccionClienteMyApp, @NonNull TextView estadoMyApp,
      @NonNull TextView nombreClienteMyApp) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contenedorFila1CardViewMyApplication = contenedorFila1CardViewMyApplication;
    this.direccionClienteMyApp = direccionClienteMyApp;
    this.estadoMyApp = estadoMyApp;
    this.nombreClienteMyApp = nombreClienteMyApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewRowMiPostulacionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps default layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewRowMiPostulacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, since that would return the parent and bind would receive the
    // wrong view. The parent is passed only to shape the root's LayoutParams.
    View root = inflater.inflate(R.layout.card_view_row_mi_postulacion, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewRowMiPostulacionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Breaking out of this block skips the constructor, and id then holds the ID of the first
    // lookup that returned null.
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contenedor_fila1_card_view_my_application;
      RelativeLayout contenedorFila1CardViewMyApplication = (RelativeLayout) rootView.findViewById(id);
      if (contenedorFila1CardViewMyApplication == null) {
        break missingId;
      }

      id = R.id.direccion_cliente_my_app;
      TextView direccionClienteMyApp = (TextView) rootView.findViewById(id);
      if (direccionClienteMyApp == null) {
        break missingId;
      }

      id = R.id.estado_my_app;
      TextView estadoMyApp = (TextView) rootView.findViewById(id);
      if (estadoMyApp == null) {
        break missingId;
      }

      id = R.id.nombre_cliente_my_app;
      TextView nombreClienteMyApp = (TextView) rootView.findViewById(id);
      if (nombreClienteMyApp == null) {
        break missingId;
      }

      // The bound view must itself be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CardViewRowMiPostulacionBinding((LinearLayout) rootView, cardView,
          contenedorFila1CardViewMyApplication, direccionClienteMyApp, estadoMyApp,
          nombreClienteMyApp);
    }
    // For example, a missing estado_my_app stops bind after three successful lookups, and the
    // message ends with a name of the form package:id/estado_my_app.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
