/*
 * Looks up the six views by ID in the inflated layout and writes each one into the matching field
 * of HorasTrabajadasFragment. unbind sets those fields back to null.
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

public class HorasTrabajadasFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the binding as already cleared.
   */
  private HorasTrabajadasFragment target;

  @UiThread
  public HorasTrabajadasFragment_ViewBinding(HorasTrabajadasFragment target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has another type; the quoted field name
    // appears in that error.
    target.containerHorasTrabajadas = Utils.findRequiredViewAsType(source, R.id.container_horas_trabajadas, "field 'containerHorasTrabajadas'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_horas_trabajadas, "field 'mRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_horas_trabajadas, "field 'progressBar'", ProgressBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_horas_trabajadas, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.sinHorasTrabajadasView = Utils.findRequiredViewAsType(source, R.id.no_messages_horas_trabajadas, "field 'sinHorasTrabajadasView'", LinearLayout.class);
    target.fabCalendar = Utils.findRequiredViewAsType(source, R.id.fab_calendar, "field 'fabCalendar'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorasTrabajadasFragment target = this.target;
    // A second unbind call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the fragment's null checks on mSwipeRefreshLayout in onPause and
    // onResume skip their work.
    target.containerHorasTrabajadas = null;
    target.mRecyclerView = null;
    target.progressBar = null;
    target.mSwipeRefreshLayout = null;
    target.sinHorasTrabajadasView = null;
    target.fabCalendar = null;
  }
}
