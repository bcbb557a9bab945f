/*
 * Binds a history row layout, keeping references to its card, two buttons and four text views
 * under a LinearLayout root. Callers obtain an instance from either inflate overload, which
 * inflates the layout and calls bind, or by calling bind on an existing view. bind checks all
 * seven children in turn and returns a fully populated object only when none is missing. Otherwise
 * it throws with the absent view's resource name.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class CardViewRowHistoricoClienteBinding implements ViewBinding {
  /**
   * Private root set only by bind and exposed through getRoot; every other field refers to a view
   * inside this tree.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with a Button cast in bind, so the element with ID abrir_PDF must be a Button or a
   * subclass.
   */
  @NonNull
  public final Button abrirPDF;

  @NonNull
  public final CardView cardViewMyOccasionalServices;

  @NonNull
  public final Button clonarServicioOcasional;

  @NonNull
  public final TextView direccion;

  @NonNull
  public final TextView estado;

  @NonNull
  public final TextView fechaAsignada;

  @NonNull
  public final TextView idCaso;

  private CardViewRowHistoricoClienteBinding(@NonNull LinearLayout rootView, @NonNull Button abrirPDF,
      @NonNull CardView cardViewMyOccasionalServices, @NonNull Button clonarServicioOcasional,
      @NonNull TextView direccion, @NonNull TextView estado, @NonNull TextView fechaAsignada,
      @NonNull TextView idCaso) {
    this.rootView = rootView;
    this.abrirPDF = abrirPDF;
    this.cardViewMyOccasionalServices = cardViewMyOccasionalServices;
    this.clonarServicioOcasional = clonarServicioOcasional;
    this.direccion = direccion;
    this.estado = estado;
    this.fechaAsignada = fechaAsignada;
    this.idCaso = idCaso;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewRowHistoricoClienteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the layout are not applied until
    // the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewRowHistoricoClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching would make it return the parent
    // instead of the row root that bind needs. The parent is passed only so the root receives
    // LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.card_view_row_historico_cliente, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewRowHistoricoClienteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each lookup that returns null breaks out of this block, skipping the constructor call and
    // leaving id set to the view that failed.
    missingId: {
      id = R.id.abrir_PDF;
      Button abrirPDF = (Button) rootView.findViewById(id);
      if (abrirPDF == null) {
        break missingId;
      }

      id = R.id.card_view_my_occasional_services;
      CardView cardViewMyOccasionalServices = (CardView) rootView.findViewById(id);
      if (cardViewMyOccasionalServices == null) {
        break missingId;
      }

      id = R.id.clonar_servicio_ocasional;
      Button clonarServicioOcasional = (Button) rootView.findViewById(id);
      if (clonarServicioOcasional == null) {
        break missingId;
      }

      id = R.id.direccion;
      TextView direccion = (TextView) rootView.findViewById(id);
      if (direccion == null) {
        break missingId;
      }

      id = R.id.estado;
      TextView estado = (TextView) rootView.findViewById(id);
      if (estado == null) {
        break missingId;
      }

      id = R.id.fecha_asignada;
      TextView fechaAsignada = (TextView) rootView.findViewById(id);
      if (fechaAsignada == null) {
        break missingId;
      }

      id = R.id.id_caso;
      TextView idCaso = (TextView) rootView.findViewById(id);
      if (idCaso == null) {
        break missingId;
      }

      // The passed view must be a LinearLayout; any other root type throws ClassCastException even
      // after all seven lookups succeed.
      return new CardViewRowHistoricoClienteBinding((LinearLayout) rootView, abrirPDF,
          cardViewMyOccasionalServices, clonarServicioOcasional, direccion, estado,
          fechaAsignada, idCaso);
    }
    // For example, if fecha_asignada is missing but the five earlier lookups succeed, id is
    // R.id.fecha_asignada and the message ends with a name of the form package:id/fecha_asignada.
    // id_caso is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
