/*
 * Connects MarcacionesFragment's twelve view fields to the views of an inflated layout and
 * releases them again. The constructor looks up each view by its resource id inside the given
 * source view, casts it to the field's type and assigns it directly to the fragment. unbind later
 * sets the same fields to null. The two calls form a pair: construct once per inflated view, then
 * call unbind once when that view is discarded.
 */
package solnoza.esolutions.com.solnoza.fragments.marcaciones;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solnoza.esolutions.com.solnoza.R;

public class MarcacionesFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private MarcacionesFragment target;

  /**
   * Every lookup is required: a view missing from source, or of another type, makes the lookup
   * throw with the quoted field name in its message, so the layout must contain all twelve ids.
   */
  @UiThread
  public MarcacionesFragment_ViewBinding(MarcacionesFragment target, View source) {
    this.target = target;

    target.entrada = Utils.findRequiredViewAsType(source, R.id.entrada, "field 'entrada'", Button.class);
    target.salida = Utils.findRequiredViewAsType(source, R.id.salida, "field 'salida'", Button.class);
    target.mGetPositionButton = Utils.findRequiredViewAsType(source, R.id.get_position, "field 'mGetPositionButton'", ImageButton.class);
    target.tipoMarcacionTextView = Utils.findRequiredViewAsType(source, R.id.tipo_marcacion, "field 'tipoMarcacionTextView'", TextView.class);
    target.sinLugar = Utils.findRequiredViewAsType(source, R.id.ningun_lugar, "field 'sinLugar'", LinearLayout.class);
    target.contenedorBotones = Utils.findRequiredViewAsType(source, R.id.contenedor_botones, "field 'contenedorBotones'", LinearLayout.class);
    target.refreshLugares = Utils.findRequiredViewAsType(source, R.id.refresh_lugares, "field 'refreshLugares'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_marcaciones, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.locationText = Utils.findRequiredViewAsType(source, R.id.location_text, "field 'locationText'", TextView.class);
    target.activityText = Utils.findRequiredViewAsType(source, R.id.activity_text, "field 'activityText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarcacionesFragment target = this.target;
    // Guards against a second call, since unbind is valid only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.entrada = null;
    target.salida = null;
    target.mGetPositionButton = null;
    target.tipoMarcacionTextView = null;
    target.sinLugar = null;
    target.contenedorBotones = null;
    target.refreshLugares = null;
    target.progressBar = null;
    target.recyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.locationText = null;
    target.activityText = null;
  }
}
