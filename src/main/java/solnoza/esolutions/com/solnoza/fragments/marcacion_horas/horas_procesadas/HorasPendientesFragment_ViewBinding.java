/*
 * Binds the fragment's seven annotated view fields to views in the inflated layout, and clears
 * them again. The constructor looks up each view by id and assigns it straight to the fragment's
 * package-visible fields. unbind sets those fields back to null and can run only once per binding.
 */
package solnoza.esolutions.com.solnoza.fragments.marcacion_horas.horas_procesadas;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import solnoza.esolutions.com.solnoza.R;

public class HorasPendientesFragment_ViewBinding implements Unbinder {
  private HorasPendientesFragment target;

  @UiThread
  public HorasPendientesFragment_ViewBinding(HorasPendientesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so the layout must contain all seven ids.
    target.containerHorasTrabajadas = Utils.findRequiredViewAsType(source, R.id.container_horas_pendientes, "field 'containerHorasTrabajadas'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_horas_pendientes, "field 'mRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_horas_pendientes, "field 'progressBar'", ProgressBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_horas_pendientes, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.sinHorasTrabajadasView = Utils.findRequiredViewAsType(source, R.id.no_messages_horas_pendientes, "field 'sinHorasTrabajadasView'", LinearLayout.class);
    target.fabCalendar = Utils.findRequiredViewAsType(source, R.id.fab_calendar_pendiente, "field 'fabCalendar'", FloatingActionButton.class);
    target.fabReclamar = Utils.findRequiredViewAsType(source, R.id.fab_reclamar, "field 'fabReclamar'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorasPendientesFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so any use of them without a null check,
    // such as progressBar in onPause, would throw.
    target.containerHorasTrabajadas = null;
    target.mRecyclerView = null;
    target.progressBar = null;
    target.mSwipeRefreshLayout = null;
    target.sinHorasTrabajadasView = null;
    target.fabCalendar = null;
    target.fabReclamar = null;
  }
}
