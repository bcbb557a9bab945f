/*
 * Connects the reclaim-management dialog fragment's fields to the views in its inflated layout,
 * and disconnects them later. The constructor looks up each view by resource id and stores it,
 * cast to the field's type, straight into the fragment's package-visible fields. unbind() then
 * nulls every one of those fields so the fragment stops holding the old view tree. The constructor
 * must run before the fragment touches its views, and unbind may run only once per binding.
 */
package solnoza.esolutions.com.solnoza.fragments.marcacion_horas.gestionarreclamos;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solnoza.esolutions.com.solnoza.R;

/**
 * Each instance is tied to one fragment and one view tree; the fragment keeps the returned
 * Unbinder if it wants to release the views later.
 */
public class GestionarReclamoDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(); a null here marks the binding as already released.
   */
  private GestionarReclamoDialogFragment target;

  /**
   * Must run on the UI thread, as the annotation says, because it reads the view hierarchy.
   */
  @UiThread
  public GestionarReclamoDialogFragment_ViewBinding(GestionarReclamoDialogFragment target,
                                                    View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing from the layout or the
    // view has a different class; the quoted text names the field in that error.
    target.fechaReclamoView = Utils.findRequiredViewAsType(source, R.id.fecha_gestion_reclamo, "field 'fechaReclamoView'", TextView.class);
    target.contratoView = Utils.findRequiredViewAsType(source, R.id.contrato_gestion_reclamo, "field 'contratoView'", TextView.class);
    // This spinner and the checkboxes below are plain references, so any adapters or listeners on
    // them are set up elsewhere.
    target.fiscalesSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_fiscales_reasignados, "field 'fiscalesSpinner'", Spinner.class);
    target.horarioEntradaView = Utils.findRequiredViewAsType(source, R.id.horario_entrada_pendiente, "field 'horarioEntradaView'", EditText.class);
    target.horarioSalidaView = Utils.findRequiredViewAsType(source, R.id.horario_salida_pendiente, "field 'horarioSalidaView'", EditText.class);
    // The four pairs of edited entry and exit time fields (plain, 2, 3, 4) map to separate ids, so
    // a layout change must keep all eight ids present.
    target.horarioEntradaEditadoView = Utils.findRequiredViewAsType(source, R.id.horario_entrada_reclamo_editado, "field 'horarioEntradaEditadoView'", EditText.class);
    target.horarioSalidaEditadoView = Utils.findRequiredViewAsType(source, R.id.horario_salida_reclamo_editado, "field 'horarioSalidaEditadoView'", EditText.class);
    target.horarioEntrada2EditadoView = Utils.findRequiredViewAsType(source, R.id.horario_entrada_reclamo_editado_2, "field 'horarioEntrada2EditadoView'", EditText.class);
    target.horarioSalida2EditadoView = Utils.findRequiredViewAsType(source, R.id.horario_salida_reclamo_editado_2, "field 'horarioSalida2EditadoView'", EditText.class);
    target.horarioEntrada3EditadoView = Utils.findRequiredViewAsType(source, R.id.horario_entrada_reclamo_editado_3, "field 'horarioEntrada3EditadoView'", EditText.class);
    target.horarioSalida3EditadoView = Utils.findRequiredViewAsType(source, R.id.horario_salida_reclamo_editado_3, "field 'horarioSalida3EditadoView'", EditText.class);
    target.horarioEntrada4EditadoView = Utils.findRequiredViewAsType(source, R.id.horario_entrada_reclamo_editado_4, "field 'horarioEntrada4EditadoView'", EditText.class);
    target.horarioSalida4EditadoView = Utils.findRequiredViewAsType(source, R.id.horario_salida_reclamo_editado_4, "field 'horarioSalida4EditadoView'", EditText.class);
    target.observacionReclamoView = Utils.findRequiredViewAsType(source, R.id.observacion_reclamo, "field 'observacionReclamoView'", EditText.class);
    target.aceptarReclamoButton = Utils.findRequiredViewAsType(source, R.id.aceptar_reclamo, "field 'aceptarReclamoButton'", Button.class);
    target.rechazarReclamoButton = Utils.findRequiredViewAsType(source, R.id.rechazar_reclamo, "field 'rechazarReclamoButton'", Button.class);
    target.editarCheckBox = Utils.findRequiredViewAsType(source, R.id.checkBox_editar_horas_reclamo, "field 'editarCheckBox'", CheckBox.class);
    target.reasignarFiscalCheckBox = Utils.findRequiredViewAsType(source, R.id.checkBox_reasignar_fiscal_reclamo, "field 'reasignarFiscalCheckBox'", CheckBox.class);
    target.tituloReasignarView = Utils.findRequiredViewAsType(source, R.id.titulo_reasignar, "field 'tituloReasignarView'", TextView.class);
    target.nombrePersonaView = Utils.findRequiredViewAsType(source, R.id.contrato_gestion_nombre, "field 'nombrePersonaView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GestionarReclamoDialogFragment target = this.target;
    // A second call finds the field already null and throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The field is cleared before the views so the released state is recorded first.
    this.target = null;

    // After this point, any fragment code that reads these fields gets null, so it must not run
    // once unbind has been called.
    target.fechaReclamoView = null;
    target.contratoView = null;
    target.fiscalesSpinner = null;
    target.horarioEntradaView = null;
    target.horarioSalidaView = null;
    target.horarioEntradaEditadoView = null;
    target.horarioSalidaEditadoView = null;
    target.horarioEntrada2EditadoView = null;
    target.horarioSalida2EditadoView = null;
    target.horarioEntrada3EditadoView = null;
    target.horarioSalida3EditadoView = null;
    target.horarioEntrada4EditadoView = null;
    target.horarioSalida4EditadoView = null;
    target.observacionReclamoView = null;
    target.aceptarReclamoButton = null;
    target.rechazarReclamoButton = null;
    target.editarCheckBox = null;
    target.reasignarFiscalCheckBox = null;
    target.tituloReasignarView = null;
    target.nombrePersonaView = null;
  }
}
