/*
 * Wires a HorasTrabajadasViewHolder to its row. The date and hours TextViews are found by id and
 * written into the holder. The ver_horas_procesadas view gets a click listener that calls the
 * holder's onHorasProcesadasClicked. unbind clears the fields and the listener, and it can run
 * only once per binding.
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

public class HorasTrabajadasAdapter$HorasTrabajadasViewHolder_ViewBinding implements Unbinder {
  private HorasTrabajadasAdapter.HorasTrabajadasViewHolder target;

  private View verHorasProcesadasView;

  @UiThread
  public HorasTrabajadasAdapter$HorasTrabajadasViewHolder_ViewBinding(
      final HorasTrabajadasAdapter.HorasTrabajadasViewHolder target, View source) {
    this.target = target;

    View view;
    target.fechaTrabajadaView = Utils.findRequiredViewAsType(source, R.id.fecha_trabajada, "field 'fechaTrabajadaView'", TextView.class);
    target.horasTrabajadasView = Utils.findRequiredViewAsType(source, R.id.horas_trabajadas, "field 'horasTrabajadasView'", TextView.class);
    // Stored so unbind can detach the listener. The debouncing listener ignores a tap that arrives
    // right after one it has already handled.
    view = Utils.findRequiredView(source, R.id.ver_horas_procesadas, "method 'onHorasProcesadasClicked'");
    verHorasProcesadasView = view;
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
    HorasTrabajadasAdapter.HorasTrabajadasViewHolder target = this.target;
    // Unbinding twice throws, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fechaTrabajadaView = null;
    target.horasTrabajadasView = null;

    verHorasProcesadasView.setOnClickListener(null);
    verHorasProcesadasView = null;
  }
}
