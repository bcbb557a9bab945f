/*
 * Connects the fragment's annotated view fields to the views in its inflated layout and clears
 * them again. The constructor looks up each id in the source view and assigns the matching field.
 * unbind drops the target and nulls every field, so it can run only once per binding.
 */
package solnoza.esolutions.com.solnoza.fragments.marcacion_horas.horas_procesadas;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import solnoza.esolutions.com.solnoza.R;

public class HorasProcesadasFragment_ViewBinding implements Unbinder {
  private HorasProcesadasFragment target;

  @UiThread
  public HorasProcesadasFragment_ViewBinding(HorasProcesadasFragment target, View source) {
    this.target = target;

    // A required lookup fails with an exception that names the field if the id is absent, and the
    // AsType variants also check the view's class.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_horas_procesadas, "field 'progressBar'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_horas_procesadas, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_horas_procesadas, "field 'recyclerView'", RecyclerView.class);
    // These two are kept as plain View, so no type check is made.
    target.sinHorasProcesadasView = Utils.findRequiredView(source, R.id.sin_horas_procesadas, "field 'sinHorasProcesadasView'");
    target.conHorasProcesadasView = Utils.findRequiredView(source, R.id.content_horas_procesadas, "field 'conHorasProcesadasView'");
    target.fabCalendar = Utils.findRequiredViewAsType(source, R.id.fab_calendar_hp, "field 'fabCalendar'", FloatingActionButton.class);
    target.fechaSeleccionadaView = Utils.findRequiredViewAsType(source, R.id.fecha_seleccionada_hp, "field 'fechaSeleccionadaView'", TextView.class);
    target.fechaView = Utils.findRequiredViewAsType(source, R.id.fecha_hp, "field 'fechaView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorasProcesadasFragment target = this.target;
    // A second unbind call reaches this throw, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding on to a destroyed view hierarchy.
    target.progressBar = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.sinHorasProcesadasView = null;
    target.conHorasProcesadasView = null;
    target.fabCalendar = null;
    target.fechaSeleccionadaView = null;
    target.fechaView = null;
  }
}
