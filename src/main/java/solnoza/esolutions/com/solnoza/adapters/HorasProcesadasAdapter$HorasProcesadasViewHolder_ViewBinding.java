/*
 * Connects a HorasProcesadasViewHolder to its row layout by finding six views by id (five
 * TextViews and one Button) and storing each in the matching holder field. unbind clears those
 * fields again. No click listener is installed here, because the holder attaches its own listener
 * to the button in its constructor.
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

public class HorasProcesadasAdapter$HorasProcesadasViewHolder_ViewBinding implements Unbinder {
  private HorasProcesadasAdapter.HorasProcesadasViewHolder target;

  @UiThread
  public HorasProcesadasAdapter$HorasProcesadasViewHolder_ViewBinding(
      HorasProcesadasAdapter.HorasProcesadasViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view is not of the
    // given class. A layout change that drops or retypes any of these views therefore fails at
    // bind time.
    target.lugarView = Utils.findRequiredViewAsType(source, R.id.textView_reclamoUbicacion_nombre, "field 'lugarView'", TextView.class);
    target.ubicacionView = Utils.findRequiredViewAsType(source, R.id.textView_reclamoUbicacion_codigoAsignacion, "field 'ubicacionView'", TextView.class);
    target.horaEntradaView = Utils.findRequiredViewAsType(source, R.id.textView_reclamoUbicacion_horaEntrada, "field 'horaEntradaView'", TextView.class);
    target.horaSalidaView = Utils.findRequiredViewAsType(source, R.id.textView_reclamoUbicacion_horaSalida, "field 'horaSalidaView'", TextView.class);
    target.horasProcesadasView = Utils.findRequiredViewAsType(source, R.id.textView_reclamoUbicacion_fecha, "field 'horasProcesadasView'", TextView.class);
    target.reclamarHorasProcesadasView = Utils.findRequiredViewAsType(source, R.id.textView_reclamoUbicacion_gestionar, "field 'reclamarHorasProcesadasView'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorasProcesadasAdapter.HorasProcesadasViewHolder target = this.target;
    // Clearing target before the fields means a repeated unbind fails fast instead of nulling
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lugarView = null;
    target.ubicacionView = null;
    target.horaEntradaView = null;
    target.horaSalidaView = null;
    target.horasProcesadasView = null;
    target.reclamarHorasProcesadasView = null;
  }
}
