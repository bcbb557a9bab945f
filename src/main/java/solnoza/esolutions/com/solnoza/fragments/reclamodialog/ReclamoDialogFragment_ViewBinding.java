/*
 * Binds ReclamoDialogFragment to its inflated layout with ButterKnife. The constructor looks up
 * all nine views by id in the root view and stores each in the dialog's package-private field.
 * unbind sets each of those fields back to null. Both methods must match the fragment's fields and
 * layout ids, so adding or renaming a bound view means changing both.
 */
package solnoza.esolutions.com.solnoza.fragments.reclamodialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solnoza.esolutions.com.solnoza.R;

public class ReclamoDialogFragment_ViewBinding implements Unbinder {
  private ReclamoDialogFragment target;

  @UiThread
  public ReclamoDialogFragment_ViewBinding(ReclamoDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted text
    // names the field in the error. horaSalidaView is bound to hora_salida_vieja, the original end
    // time.
    target.fechaReclamoView = Utils.findRequiredViewAsType(source, R.id.fecha_reclamo, "field 'fechaReclamoView'", TextView.class);
    target.nombreLugarReclamoView = Utils.findRequiredViewAsType(source, R.id.nombre_lugar_reclamo, "field 'nombreLugarReclamoView'", TextView.class);
    target.cantidadHorasReclamoView = Utils.findRequiredViewAsType(source, R.id.cantidad_horas_reclamo, "field 'cantidadHorasReclamoView'", TextView.class);
    target.horaEntradaViejaView = Utils.findRequiredViewAsType(source, R.id.hora_entrada_vieja, "field 'horaEntradaViejaView'", TextView.class);
    target.horaSalidaView = Utils.findRequiredViewAsType(source, R.id.hora_salida_vieja, "field 'horaSalidaView'", TextView.class);
    target.comentarioView = Utils.findRequiredViewAsType(source, R.id.comentario_reclamo, "field 'comentarioView'", EditText.class);
    target.enviarReclamoView = Utils.findRequiredViewAsType(source, R.id.enviar_reclamo, "field 'enviarReclamoView'", Button.class);
    target.horarioEntradaView = Utils.findRequiredViewAsType(source, R.id.horario_entrada, "field 'horarioEntradaView'", EditText.class);
    target.horarioSalidaView = Utils.findRequiredViewAsType(source, R.id.horario_salida, "field 'horarioSalidaView'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReclamoDialogFragment target = this.target;
    // The bindings can be cleared only once: target is nulled next, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fechaReclamoView = null;
    target.nombreLugarReclamoView = null;
    target.cantidadHorasReclamoView = null;
    target.horaEntradaViejaView = null;
    target.horaSalidaView = null;
    target.comentarioView = null;
    target.enviarReclamoView = null;
    target.horarioEntradaView = null;
    target.horarioSalidaView = null;
  }
}
