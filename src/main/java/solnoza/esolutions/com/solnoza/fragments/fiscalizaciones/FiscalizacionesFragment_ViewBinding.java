/*
 * Connects FiscalizacionesFragment's five view fields to views found by resource ID in the given
 * root view, and clears them again in unbind. The constructor fails if any view is missing or has
 * another type. unbind may be called only once, and afterward every bound field on the fragment is
 * null.
 */
package solnoza.esolutions.com.solnoza.fragments.fiscalizaciones;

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

public class FiscalizacionesFragment_ViewBinding implements Unbinder {
    private FiscalizacionesFragment target;

    @UiThread
    public FiscalizacionesFragment_ViewBinding(FiscalizacionesFragment target, View source) {
        this.target = target;

        // Each lookup passes a field description that is used in the error message if the view is
        // not found.
        target.containerFiscalizacionesView = Utils.findRequiredViewAsType(source, R.id.container_fiscalizaciones, "field 'containerFiscalizacionesView'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_clientes_fiscalizacion, "field 'mRecyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_fiscalizaciones, "field 'progressBar'", ProgressBar.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_contratos, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.sinClientesView = Utils.findRequiredViewAsType(source, R.id.no_messages_fiscalizaciones, "field 'sinClientesView'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FiscalizacionesFragment target = this.target;
        // A second unbind throws, because the target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, fragment code that touches these fields will see null values.
        target.containerFiscalizacionesView = null;
        target.mRecyclerView = null;
        target.progressBar = null;
        target.mSwipeRefreshLayout = null;
        target.sinClientesView = null;
    }
}
