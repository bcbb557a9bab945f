/*
 * Connects the five view fields of InventarioFragment to the views of an inflated layout and
 * clears them again. The constructor looks up each id in the source view through
 * Utils.findRequiredViewAsType, which fails when a view is missing or has another type. unbind
 * sets every field back to null and can run only once.
 */
package solnoza.esolutions.com.solnoza.fragments.inventario;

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

public class InventarioFragment_ViewBinding implements Unbinder {
  private InventarioFragment target;

  @UiThread
  public InventarioFragment_ViewBinding(InventarioFragment target, View source) {
    this.target = target;

    target.containerInventariosView = Utils.findRequiredViewAsType(source, R.id.container_inventarios, "field 'containerInventariosView'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_clientes_inventarios, "field 'mRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_inventarios, "field 'progressBar'", ProgressBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_contratos_inventarios, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.sinClientesView = Utils.findRequiredViewAsType(source, R.id.no_messages_inventarios, "field 'sinClientesView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InventarioFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerInventariosView = null;
    target.mRecyclerView = null;
    target.progressBar = null;
    target.mSwipeRefreshLayout = null;
    target.sinClientesView = null;
  }
}
