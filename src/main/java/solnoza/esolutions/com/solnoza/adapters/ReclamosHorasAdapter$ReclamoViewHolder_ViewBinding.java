/*
 * Connects a ReclamosHorasAdapter.ReclamoViewHolder to its row layout by looking up ten TextViews
 * by id and assigning them to the holder's fields. unbind then clears those same fields. No click
 * listener is set here.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solnoza.esolutions.com.solnoza.R;

public class ReclamosHorasAdapter$ReclamoViewHolder_ViewBinding implements Unbinder {
  private ReclamosHorasAdapter.ReclamoViewHolder target;

  @UiThread
  public ReclamosHorasAdapter$ReclamoViewHolder_ViewBinding(ReclamosHorasAdapter.ReclamoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the layout lacks the
    // id or the view is not a TextView. A missing id therefore fails when the holder is created,
    // not when a row is bound.
    target.codContratoView = Utils.findRequiredViewAsType(source, R.id.cod_contrato, "field 'codContratoView'", TextView.class);
    target.contratoView = Utils.findRequiredViewAsType(source, R.id.contrato, "field 'contratoView'", TextView.class);
    target.estadoView = Utils.findRequiredViewAsType(source, R.id.estado, "field 'estadoView'", TextView.class);
    target.fechaView = Utils.findRequiredViewAsType(source, R.id.fecha, "field 'fechaView'", TextView.class);
    target.cedulaView = Utils.findRequiredViewAsType(source, R.id.cedula, "field 'cedulaView'", TextView.class);
    target.horaEntradaNuevaView = Utils.findRequiredViewAsType(source, R.id.hora_entrada_nueva, "field 'horaEntradaNuevaView'", TextView.class);
    target.horaSalidaNuevaView = Utils.findRequiredViewAsType(source, R.id.hora_salida_nueva, "field 'horaSalidaNuevaView'", TextView.class);
    target.horaEntradaViejaView = Utils.findRequiredViewAsType(source, R.id.hora_entrada_vieja, "field 'horaEntradaViejaView'", TextView.class);
    target.horaSalidaViejaView = Utils.findRequiredViewAsType(source, R.id.hora_salida_vieja, "field 'horaSalidaViejaView'", TextView.class);
    target.motivoView = Utils.findRequiredViewAsType(source, R.id.motivo, "field 'motivoView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReclamosHorasAdapter.ReclamoViewHolder target = this.target;
    // Copying target to a local and nulling the field first makes unbind one-shot, so a second
    // call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected even if the holder object outlives them.
    target.codContratoView = null;
    target.contratoView = null;
    target.estadoView = null;
    target.fechaView = null;
    target.cedulaView = null;
    target.horaEntradaNuevaView = null;
    target.horaSalidaNuevaView = null;
    target.horaEntradaViejaView = null;
    target.horaSalidaViejaView = null;
    target.motivoView = null;
  }
}
