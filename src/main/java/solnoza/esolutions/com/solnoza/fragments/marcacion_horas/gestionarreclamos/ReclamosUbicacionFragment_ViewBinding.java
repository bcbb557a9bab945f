/*
 * Connects the per-location reclaim fragment's four view fields to their layout views by id, and
 * nulls them on unbind(). The binding needs to be built before the fragment reads those fields,
 * and can be released only once.
 */
package solnoza.esolutions.com.solnoza.fragments.marcacion_horas.gestionarreclamos;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solnoza.esolutions.com.solnoza.R;

/**
 * A null target afterwards means this binding has already been released.
 */
public class ReclamosUbicacionFragment_ViewBinding implements Unbinder {
  private ReclamosUbicacionFragment target;

  @UiThread
  public ReclamosUbicacionFragment_ViewBinding(ReclamosUbicacionFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the class does not match, and the error
    // names the field.
    target.containerReclamosUbicacion = Utils.findRequiredViewAsType(source, R.id.container_reclamos_ubicacion, "field 'containerReclamosUbicacion'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_reclamos_ubicacion, "field 'mRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_reclamos_ubicacion, "field 'progressBar'", ProgressBar.class);
    target.sinReclamosUbicacionView = Utils.findRequiredViewAsType(source, R.id.no_messages_reclamos_ubicacion, "field 'sinReclamosUbicacionView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReclamosUbicacionFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a second call throws.
    this.target = null;

    target.containerReclamosUbicacion = null;
    target.mRecyclerView = null;
    target.progressBar = null;
    target.sinReclamosUbicacionView = null;
  }
}
