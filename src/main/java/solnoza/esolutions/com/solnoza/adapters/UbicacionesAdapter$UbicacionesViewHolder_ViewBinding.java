/*
 * Binds a UbicacionesViewHolder's TextView field and routes clicks on R.id.ver_reclamos_ubicacion
 * to the holder's onUbicacionClicked. ButterKnife.bind in the holder finds this class by name.
 * Both views are required, and a missing id throws with the field or method name in the message.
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

public class UbicacionesAdapter$UbicacionesViewHolder_ViewBinding implements Unbinder {
  private UbicacionesAdapter.UbicacionesViewHolder target;

  private View verReclamosUbicacionView;

  @UiThread
  public UbicacionesAdapter$UbicacionesViewHolder_ViewBinding(final UbicacionesAdapter.UbicacionesViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.nombreUbicacionView = Utils.findRequiredViewAsType(source, R.id.ubicacion_reclamo, "field 'nombreUbicacionView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ver_reclamos_ubicacion, "method 'onUbicacionClicked'");
    verReclamosUbicacionView = view;
    // Clicks pass through DebouncingOnClickListener, which drops a click that comes while the
    // previous one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onUbicacionClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UbicacionesAdapter.UbicacionesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nombreUbicacionView = null;

    // The listener is removed because it holds the target. The view is kept only for this step.
    verReclamosUbicacionView.setOnClickListener(null);
    verReclamosUbicacionView = null;
  }
}
