/*
 * Connects the reclaim-location list fragment's five view fields to their layout views by id, and
 * nulls them again in unbind(). Construction must happen before the fragment uses the fields, and
 * unbinding is allowed only once.
 */
package solnoza.esolutions.com.solnoza.fragments.marcacion_horas.gestionarreclamos;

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

/**
 * Holds one fragment reference; clearing it is how a repeated unbind is detected.
 */
public class GestionarReclamosFragment_ViewBinding implements Unbinder {
  private GestionarReclamosFragment target;

  @UiThread
  public GestionarReclamosFragment_ViewBinding(GestionarReclamosFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, and the message names the
    // field.
    target.containerGestionarReclamos = Utils.findRequiredViewAsType(source, R.id.container_gestionar_reclamos, "field 'containerGestionarReclamos'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_gestionar_reclamos, "field 'mRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_gestionar_reclamos, "field 'progressBar'", ProgressBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_gestionar_reclamos, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.sinReclamosView = Utils.findRequiredViewAsType(source, R.id.no_messages_gestionar_reclamos, "field 'sinReclamosView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GestionarReclamosFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first makes any later unbind call throw IllegalStateException.
    this.target = null;

    target.containerGestionarReclamos = null;
    target.mRecyclerView = null;
    target.progressBar = null;
    target.mSwipeRefreshLayout = null;
    target.sinReclamosView = null;
  }
}
