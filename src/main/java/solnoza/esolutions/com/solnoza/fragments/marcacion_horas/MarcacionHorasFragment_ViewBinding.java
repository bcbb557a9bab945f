/*
 * Fills and clears the four button fields of MarcacionHorasFragment. The constructor looks each id
 * up in the inflated view and casts it to TextView. findRequiredViewAsType throws when an id is
 * missing, and its message names the field. unbind nulls those fields and the stored target.
 */
package solnoza.esolutions.com.solnoza.fragments.marcacion_horas;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solnoza.esolutions.com.solnoza.R;

public class MarcacionHorasFragment_ViewBinding implements Unbinder {
  private MarcacionHorasFragment target;

  @UiThread
  public MarcacionHorasFragment_ViewBinding(MarcacionHorasFragment target, View source) {
    this.target = target;

    target.horasProcesadasView = Utils.findRequiredViewAsType(source, R.id.horas_procesadas_button, "field 'horasProcesadasView'", TextView.class);
    target.reclamoHorasView = Utils.findRequiredViewAsType(source, R.id.reclamo_horas_button, "field 'reclamoHorasView'", TextView.class);
    target.horasPendientesView = Utils.findRequiredViewAsType(source, R.id.horas_pendientes_button, "field 'horasPendientesView'", TextView.class);
    target.gestionReclamosView = Utils.findRequiredViewAsType(source, R.id.gestionar_reclamos_button, "field 'gestionReclamosView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarcacionHorasFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horasProcesadasView = null;
    target.reclamoHorasView = null;
    target.horasPendientesView = null;
    target.gestionReclamosView = null;
  }
}
