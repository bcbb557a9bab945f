/*
 * Binds RecibosSalarialesFragment to its inflated layout with ButterKnife. The constructor looks
 * up each view by id in the root view and stores it in the fragment's package-private field of the
 * same name. unbind sets those fields back to null.
 */
package solnoza.esolutions.com.solnoza.fragments.recibossalariales;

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

public class RecibosSalarialesFragment_ViewBinding implements Unbinder {
  private RecibosSalarialesFragment target;

  @UiThread
  public RecibosSalarialesFragment_ViewBinding(RecibosSalarialesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.containerRecibosSalariales = Utils.findRequiredViewAsType(source, R.id.container_recibos_salariales, "field 'containerRecibosSalariales'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_recibos_salariales, "field 'mRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_recibos_salariales, "field 'progressBar'", ProgressBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_recibos_salariales, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.sinRecibosSalarialesView = Utils.findRequiredViewAsType(source, R.id.no_messages_recibos_salariales, "field 'sinRecibosSalarialesView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecibosSalarialesFragment target = this.target;
    // Each binding can be cleared once; target is nulled next, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerRecibosSalariales = null;
    target.mRecyclerView = null;
    target.progressBar = null;
    target.mSwipeRefreshLayout = null;
    target.sinRecibosSalarialesView = null;
  }
}
