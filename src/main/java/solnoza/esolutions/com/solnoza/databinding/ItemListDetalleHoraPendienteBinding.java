/*
 * Holds typed references to the views of the item_list_detalle_hora_pendiente layout: a CardView
 * root with four text views and one button. Both inflate overloads create the layout and pass its
 * root to bind, and bind can also be called on a view inflated elsewhere. bind looks up each child
 * by id, in a fixed order, and builds the instance only if all are found. The fields are final and
 * set once, so an instance stays tied to one view tree.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class ItemListDetalleHoraPendienteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView horaEntradaPendiente;

  @NonNull
  public final TextView horaSalidaPendiente;

  @NonNull
  public final TextView motivo;

  @NonNull
  public final Button reclamarHoraPendiente;

  @NonNull
  public final TextView ubicacionPendiente;

  private ItemListDetalleHoraPendienteBinding(@NonNull CardView rootView,
      @NonNull TextView horaEntradaPendiente, @NonNull TextView horaSalidaPendiente,
      @NonNull TextView motivo, @NonNull Button reclamarHoraPendiente,
      @NonNull TextView ubicacionPendiente) {
    this.rootView = rootView;
    this.horaEntradaPendiente = horaEntradaPendiente;
    this.horaSalidaPendiente = horaSalidaPendiente;
    this.motivo = motivo;
    this.reclamarHoraPendiente = reclamarHoraPendiente;
    this.ubicacionPendiente = ubicacionPendiente;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDetalleHoraPendienteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached, so
    // the caller must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDetalleHoraPendienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the returned root is the item's
    // own CardView and not the parent. The addView below does the attaching. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_list_detalle_hora_pendiente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDetalleHoraPendienteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.hora_entrada_pendiente;
      TextView horaEntradaPendiente = rootView.findViewById(id);
      if (horaEntradaPendiente == null) {
        break missingId;
      }

      id = R.id.hora_salida_pendiente;
      TextView horaSalidaPendiente = rootView.findViewById(id);
      if (horaSalidaPendiente == null) {
        break missingId;
      }

      id = R.id.motivo;
      TextView motivo = rootView.findViewById(id);
      if (motivo == null) {
        break missingId;
      }

      id = R.id.reclamar_hora_pendiente;
      Button reclamarHoraPendiente = rootView.findViewById(id);
      if (reclamarHoraPendiente == null) {
        break missingId;
      }

      id = R.id.ubicacion_pendiente;
      TextView ubicacionPendiente = rootView.findViewById(id);
      if (ubicacionPendiente == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast then requires the layout root to be
      // a CardView, or it throws ClassCastException.
      return new ItemListDetalleHoraPendienteBinding((CardView) rootView, horaEntradaPendiente,
          horaSalidaPendiente, motivo, reclamarHoraPendiente, ubicacionPendiente);
    }
    // Example: if hora_salida_pendiente is absent, id still holds that id, motivo and the later
    // views are never looked up, and the message gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
