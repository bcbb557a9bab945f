/*
 * Binds a ReclamosUbicacionViewHolder. Six TextViews are looked up by id and stored in the
 * holder's fields, and taps on the gestionar view are routed to the holder's onGestionarClicked.
 * unbind clears the fields, detaches that listener and may run only once.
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

public class ReclamosUbicacionAdapter$ReclamosUbicacionViewHolder_ViewBinding implements Unbinder {
  private ReclamosUbicacionAdapter.ReclamosUbicacionViewHolder target;

  private View gestionarView;

  @UiThread
  public ReclamosUbicacionAdapter$ReclamosUbicacionViewHolder_ViewBinding(final ReclamosUbicacionAdapter.ReclamosUbicacionViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the row layout lacks the view or
    // the view is not a TextView.
    target.codigoAsignacionView = Utils.findRequiredViewAsType(source, R.id.textView_reclamoUbicacion_codigoAsignacion, "field 'codigoAsignacionView'", TextView.class);
    target.nombreView = Utils.findRequiredViewAsType(source, R.id.textView_reclamoUbicacion_nombre, "field 'nombreView'", TextView.class);
    target.fechaView = Utils.findRequiredViewAsType(source, R.id.textView_reclamoUbicacion_fecha, "field 'fechaView'", TextView.class);
    target.horaEntradaView = Utils.findRequiredViewAsType(source, R.id.textView_reclamoUbicacion_horaEntrada, "field 'horaEntradaView'", TextView.class);
    target.horaSalidaView = Utils.findRequiredViewAsType(source, R.id.textView_reclamoUbicacion_horaSalida, "field 'horaSalidaView'", TextView.class);
    target.reclamoView = Utils.findRequiredViewAsType(source, R.id.textView_reclamoUbicacion_reclamo, "field 'reclamoView'", TextView.class);
    // The gestionar view is fetched only as a plain View and is not stored in the holder. It is
    // kept in this class so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.textView_reclamoUbicacion_gestionar, "method 'onGestionarClicked'");
    gestionarView = view;
    // Debouncing drops a repeated tap that arrives before the first is handled, so a quick double
    // tap produces one onGestionarClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGestionarClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReclamosUbicacionAdapter.ReclamosUbicacionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codigoAsignacionView = null;
    target.nombreView = null;
    target.fechaView = null;
    target.horaEntradaView = null;
    target.horaSalidaView = null;
    target.reclamoView = null;

    // Clearing the listener removes the view's reference to target through the anonymous listener.
    gestionarView.setOnClickListener(null);
    gestionarView = null;
  }
}
