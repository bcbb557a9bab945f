/*
 * Binds the card_view_row_caso_pendiente layout, with a LinearLayout root, to typed fields for a
 * card, three text views and a button. Both inflate overloads use
 * R.layout.card_view_row_caso_pendiente and finish in bind. bind looks up
 * card_view_my_occasional_services, direccion, fecha_asignada, id_caso and
 * iniciar_servicio_ocasional in that order. It throws as soon as one is absent, so a returned
 * binding never holds a null view.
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

public final class CardViewRowCasoPendienteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewMyOccasionalServices;

  @NonNull
  public final TextView direccion;

  @NonNull
  public final TextView fechaAsignada;

  @NonNull
  public final TextView idCaso;

  @NonNull
  public final Button iniciarServicioOcasional;

  /**
   * Private so that instances only come from bind, which guarantees all five child views were
   * found.
   */
  private CardViewRowCasoPendienteBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewMyOccasionalServices, @NonNull TextView direccion,
      @NonNull TextView fechaAsignada, @NonNull TextView idCaso,
      @NonNull Button iniciarServicioOcasional) {
    this.rootView = rootView;
    this.cardViewMyOccasionalServices = cardViewMyOccasionalServices;
    this.direccion = direccion;
    this.fechaAsignada = fechaAsignada;
    this.idCaso = idCaso;
    this.iniciarServicioOcasional = iniciarServicioOcasional;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewRowCasoPendienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewRowCasoPendienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the row root. The parent only supplies layout params
    // here; attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.card_view_row_caso_pendiente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The single-argument inflate reaches this point with no parent, giving an unattached row.
    return bind(root);
  }

  @NonNull
  public static CardViewRowCasoPendienteBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the error code, while success returns from inside the block, so
    // only one of the two exits runs.
    missingId: {
      id = R.id.card_view_my_occasional_services;
      CardView cardViewMyOccasionalServices = rootView.findViewById(id);
      if (cardViewMyOccasionalServices == null) {
        break missingId;
      }

      id = R.id.direccion;
      TextView direccion = rootView.findViewById(id);
      if (direccion == null) {
        break missingId;
      }

      id = R.id.fecha_asignada;
      TextView fechaAsignada = rootView.findViewById(id);
      if (fechaAsignada == null) {
        break missingId;
      }

      id = R.id.id_caso;
      TextView idCaso = rootView.findViewById(id);
      if (idCaso == null) {
        break missingId;
      }

      id = R.id.iniciar_servicio_ocasional;
      // A view with id iniciar_servicio_ocasional must be a Button or a subclass of it, or the
      // generic cast throws ClassCastException here.
      Button iniciarServicioOcasional = rootView.findViewById(id);
      if (iniciarServicioOcasional == null) {
        break missingId;
      }

      // Built only when all five lookups succeeded. The root is cast to LinearLayout, which throws
      // ClassCastException for a root of any other type.
      return new CardViewRowCasoPendienteBinding((LinearLayout) rootView,
          cardViewMyOccasionalServices, direccion, fechaAsignada, idCaso, iniciarServicioOcasional);
    }
    // Only the first missing view is named. If id_caso and iniciar_servicio_ocasional were both
    // absent, the message would mention id_caso alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
