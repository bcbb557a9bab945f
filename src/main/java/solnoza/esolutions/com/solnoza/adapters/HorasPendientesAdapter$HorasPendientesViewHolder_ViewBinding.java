/*
 * Wires a HorasPendientesViewHolder to its row layout. The constructor finds the date and hours
 * TextViews by id and stores them in the holder's fields. It also attaches a click listener to the
 * ver_horas_pendientes view that forwards to onHorasProcesadasClicked. unbind undoes all of this
 * and may run only once per binding.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solnoza.esolutions.com.solnoza.R;

public class HorasPendientesAdapter$HorasPendientesViewHolder_ViewBinding implements Unbinder {
  private HorasPendientesAdapter.HorasPendientesViewHolder target;

  private View verHorasPendientesView;

  @UiThread
  public HorasPendientesAdapter$HorasPendientesViewHolder_ViewBinding(
      final HorasPendientesAdapter.HorasPendientesViewHolder target, View source) {
    this.target = target;

    View view;
    target.fechaTrabajadaView = Utils.findRequiredViewAsType(source, R.id.fecha_trabajada_pendiente, "field 'fechaTrabajadaView'", TextView.class);
    target.horasTrabajadasView = Utils.findRequiredViewAsType(source, R.id.horas_trabajada_pendiente, "field 'horasTrabajadasView'", TextView.class);
    // The view is kept in a field only so unbind can detach its listener later.
    // DebouncingOnClickListener filters out rapid repeat taps that follow one it has just handled.
    view = Utils.findRequiredView(source, R.id.ver_horas_pendientes, "method 'onHorasProcesadasClicked'");
    verHorasPendientesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHorasProcesadasClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HorasPendientesAdapter.HorasPendientesViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fechaTrabajadaView = null;
    target.horasTrabajadasView = null;

    verHorasPendientesView.setOnClickListener(null);
    verHorasPendientesView = null;
  }
}
