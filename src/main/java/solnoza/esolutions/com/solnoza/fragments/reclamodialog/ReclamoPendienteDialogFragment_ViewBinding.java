/*
 * Connects ReclamoPendienteDialogFragment's annotated view fields to the inflated layout and
 * releases them again. The constructor looks up each id in the source view and checks its type. It
 * fails, naming the quoted field, if a view is missing or of another type. unbind nulls the same
 * six fields and clears target.
 */
package solnoza.esolutions.com.solnoza.fragments.reclamodialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solnoza.esolutions.com.solnoza.R;

public class ReclamoPendienteDialogFragment_ViewBinding implements Unbinder {
  private ReclamoPendienteDialogFragment target;

  @UiThread
  public ReclamoPendienteDialogFragment_ViewBinding(ReclamoPendienteDialogFragment target,
      View source) {
    this.target = target;

    target.fechaReclamoView = Utils.findRequiredViewAsType(source, R.id.fecha_reclamo_pendiente, "field 'fechaReclamoView'", TextView.class);
    target.comentarioView = Utils.findRequiredViewAsType(source, R.id.comentario_reclamo_pendiente, "field 'comentarioView'", EditText.class);
    target.enviarReclamoView = Utils.findRequiredViewAsType(source, R.id.enviar_reclamo_pendiente, "field 'enviarReclamoView'", Button.class);
    target.horarioEntradaView = Utils.findRequiredViewAsType(source, R.id.horario_entrada_pendiente, "field 'horarioEntradaView'", EditText.class);
    target.horarioSalidaView = Utils.findRequiredViewAsType(source, R.id.horario_salida_pendiente, "field 'horarioSalidaView'", EditText.class);
    target.contratoView = Utils.findRequiredViewAsType(source, R.id.spinner_contrato, "field 'contratoView'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReclamoPendienteDialogFragment target = this.target;
    // target doubles as the bound flag: null means the fields were already cleared, so a second
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fechaReclamoView = null;
    target.comentarioView = null;
    target.enviarReclamoView = null;
    target.horarioEntradaView = null;
    target.horarioSalidaView = null;
    target.contratoView = null;
  }
}
