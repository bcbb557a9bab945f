/*
 * Fills and clears the five view fields of ReclamosCabeceraFragment from its inflated layout. Each
 * lookup uses findRequiredViewAsType, which throws and names the field when the id is absent or
 * belongs to another view type. A layout change must therefore keep these five ids and their
 * types.
 */
package solnoza.esolutions.com.solnoza.fragments.marcacion_horas;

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

import solnoza.esolutions.com.solnoza.R;

public class ReclamosCabeceraFragment_ViewBinding implements Unbinder {
  private ReclamosCabeceraFragment target;

  @UiThread
  public ReclamosCabeceraFragment_ViewBinding(ReclamosCabeceraFragment target, View source) {
    this.target = target;

    target.containerHorasTrabajadas = Utils.findRequiredViewAsType(source, R.id.container_reclamo_horas, "field 'containerHorasTrabajadas'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_reclamo_horas, "field 'mRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_reclamo_horas, "field 'progressBar'", ProgressBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_reclamo_horas, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.sinHorasTrabajadasView = Utils.findRequiredViewAsType(source, R.id.no_messages_reclamo_horas, "field 'sinHorasTrabajadasView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReclamosCabeceraFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes any later unbind call throw rather than null the fields
    // again.
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.containerHorasTrabajadas = null;
    target.mRecyclerView = null;
    target.progressBar = null;
    target.mSwipeRefreshLayout = null;
    target.sinHorasTrabajadasView = null;
  }
}
