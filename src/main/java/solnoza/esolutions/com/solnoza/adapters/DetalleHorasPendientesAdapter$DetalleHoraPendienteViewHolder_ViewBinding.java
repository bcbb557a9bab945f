/*
 * Binds the five view fields of a DetalleHoraPendienteViewHolder from its inflated row by resource
 * id, and clears them again. The constructor looks up each id in source and assigns the typed view
 * to the matching holder field; ButterKnife's findRequiredViewAsType throws if a view is missing
 * or has the wrong type. unbind nulls every field and the stored target, so the binding can be
 * released only once.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solnoza.esolutions.com.solnoza.R;

public class DetalleHorasPendientesAdapter$DetalleHoraPendienteViewHolder_ViewBinding implements Unbinder {
  private DetalleHorasPendientesAdapter.DetalleHoraPendienteViewHolder target;

  @UiThread
  public DetalleHorasPendientesAdapter$DetalleHoraPendienteViewHolder_ViewBinding(DetalleHorasPendientesAdapter.DetalleHoraPendienteViewHolder target,
      View source) {
    this.target = target;

    target.motivoView = Utils.findRequiredViewAsType(source, R.id.motivo, "field 'motivoView'", TextView.class);
    target.ubicacionView = Utils.findRequiredViewAsType(source, R.id.ubicacion_pendiente, "field 'ubicacionView'", TextView.class);
    target.horaEntradaView = Utils.findRequiredViewAsType(source, R.id.hora_entrada_pendiente, "field 'horaEntradaView'", TextView.class);
    target.horaSalidaView = Utils.findRequiredViewAsType(source, R.id.hora_salida_pendiente, "field 'horaSalidaView'", TextView.class);
    target.reclamarHorasProcesadasView = Utils.findRequiredViewAsType(source, R.id.reclamar_hora_pendiente, "field 'reclamarHorasProcesadasView'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetalleHorasPendientesAdapter.DetalleHoraPendienteViewHolder target = this.target;
    // A null target means unbind already ran for this binding, so a second call fails here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.motivoView = null;
    target.ubicacionView = null;
    target.horaEntradaView = null;
    target.horaSalidaView = null;
    target.reclamarHorasProcesadasView = null;
  }
}
