/*
 * Binds the four text views of one assignment row to an AsignacionesViewHolder, looking each up by
 * id in the row view. unbind() sets those fields back to null and throws if it has already run.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solnoza.esolutions.com.solnoza.R;

public class AsignacionesAdapter$AsignacionesViewHolder_ViewBinding implements Unbinder {
  private AsignacionesAdapter.AsignacionesViewHolder target;

  @UiThread
  public AsignacionesAdapter$AsignacionesViewHolder_ViewBinding(
      AsignacionesAdapter.AsignacionesViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout missing one of these ids, or using another widget
    // type, fails when the holder is created.
    target.lugarView = Utils.findRequiredViewAsType(source, R.id.textView_reclamoUbicacion_nombre, "field 'lugarView'", TextView.class);
    target.horaEntradaView = Utils.findRequiredViewAsType(source, R.id.textView_reclamoUbicacion_horaEntrada, "field 'horaEntradaView'", TextView.class);
    target.horaSalidaView = Utils.findRequiredViewAsType(source, R.id.textView_reclamoUbicacion_horaSalida, "field 'horaSalidaView'", TextView.class);
    target.horasAsignadasView = Utils.findRequiredViewAsType(source, R.id.horas_asignadas, "field 'horasAsignadasView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AsignacionesAdapter.AsignacionesViewHolder target = this.target;
    // Guards against clearing twice; the target is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lugarView = null;
    target.horaEntradaView = null;
    target.horaSalidaView = null;
    target.horasAsignadasView = null;
  }
}
