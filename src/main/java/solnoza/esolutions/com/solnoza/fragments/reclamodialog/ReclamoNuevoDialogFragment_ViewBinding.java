/*
 * Connects the layout's views to the fragment's annotated fields and clears them again. The
 * constructor finds each id in source and assigns it with the expected type, while unbind sets the
 * same seven fields to null and may run only once per binding.
 */
package solnoza.esolutions.com.solnoza.fragments.reclamodialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solnoza.esolutions.com.solnoza.R;

public class ReclamoNuevoDialogFragment_ViewBinding implements Unbinder {
  private ReclamoNuevoDialogFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing or the view has another class, and the
   * quoted field name appears in that error.
   */
  @UiThread
  public ReclamoNuevoDialogFragment_ViewBinding(ReclamoNuevoDialogFragment target, View source) {
    this.target = target;

    target.contratoView = Utils.findRequiredViewAsType(source, R.id.contrato_reclamo, "field 'contratoView'", EditText.class);
    target.fiscalesView = Utils.findRequiredViewAsType(source, R.id.spinner_fiscales, "field 'fiscalesView'", Spinner.class);
    target.fechaReclamoView = Utils.findRequiredViewAsType(source, R.id.fecha_reclamo_nuevo, "field 'fechaReclamoView'", EditText.class);
    target.horarioEntradaView = Utils.findRequiredViewAsType(source, R.id.horario_entrada_nuevo, "field 'horarioEntradaView'", EditText.class);
    target.horarioSalidaView = Utils.findRequiredViewAsType(source, R.id.horario_salida_nuevo, "field 'horarioSalidaView'", EditText.class);
    target.comentarioView = Utils.findRequiredViewAsType(source, R.id.comentario_reclamo_nuevo, "field 'comentarioView'", EditText.class);
    target.enviarReclamoView = Utils.findRequiredViewAsType(source, R.id.enviar_reclamo_nuevo, "field 'enviarReclamoView'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReclamoNuevoDialogFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so after unbind the binding no longer holds the fragment.
    this.target = null;

    target.contratoView = null;
    target.fiscalesView = null;
    target.fechaReclamoView = null;
    target.horarioEntradaView = null;
    target.horarioSalidaView = null;
    target.comentarioView = null;
    target.enviarReclamoView = null;
  }
}
