/*
 * Wires a ReclamosCabeceraViewHolder to its row layout. The constructor looks up the date and
 * count TextViews, stores them in the holder's fields and routes taps on the ver_horas_pendientes
 * view to the holder's onHorasProcesadasClicked. unbind reverses this exactly once, clearing the
 * fields and the click listener.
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

public class ReclamosCabeceraAdapter$ReclamosCabeceraViewHolder_ViewBinding implements Unbinder {
  private ReclamosCabeceraAdapter.ReclamosCabeceraViewHolder target;

  private View verHorasPendientesView;

  @UiThread
  public ReclamosCabeceraAdapter$ReclamosCabeceraViewHolder_ViewBinding(final ReclamosCabeceraAdapter.ReclamosCabeceraViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted string names the field in that error.
    target.fechaTrabajadaView = Utils.findRequiredViewAsType(source, R.id.fecha_trabajada_pendiente, "field 'fechaTrabajadaView'", TextView.class);
    target.horaTrabajadaView = Utils.findRequiredViewAsType(source, R.id.horas_trabajada_pendiente, "field 'horaTrabajadaView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ver_horas_pendientes, "method 'onHorasProcesadasClicked'");
    verHorasPendientesView = view;
    // The debouncing listener ignores extra taps that arrive before the first one is handled, so a
    // fast double tap yields one onHorasProcesadasClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHorasProcesadasClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReclamosCabeceraAdapter.ReclamosCabeceraViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fechaTrabajadaView = null;
    target.horaTrabajadaView = null;

    // Removing the listener drops the anonymous listener's reference to target, so the view no
    // longer holds the holder.
    verHorasPendientesView.setOnClickListener(null);
    verHorasPendientesView = null;
  }
}
