/*
 * Connects DisponibilidadDialogFragment's two annotated view fields to the views in an inflated
 * layout and disconnects them later. The constructor, reached through ButterKnife.bind, looks each
 * view up by id in source and casts it, failing if a view is missing or of another type; unbind
 * nulls the fields again.
 */
package solnoza.esolutions.com.solnoza.fragments.disponibilidaddialog;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solnoza.esolutions.com.solnoza.R;

public class DisponibilidadDialogFragment_ViewBinding implements Unbinder {
  private DisponibilidadDialogFragment target;

  @UiThread
  public DisponibilidadDialogFragment_ViewBinding(DisponibilidadDialogFragment target,
      View source) {
    this.target = target;

    target.enviarDisponibilidadView = Utils.findRequiredViewAsType(source, R.id.button_enviarDisponibilidad, "field 'enviarDisponibilidadView'", Button.class);
    target.spinnerZonaView = Utils.findRequiredViewAsType(source, R.id.spinner_zona, "field 'spinnerZonaView'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisponibilidadDialogFragment target = this.target;
    // Clearing target makes unbind succeed only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enviarDisponibilidadView = null;
    target.spinnerZonaView = null;
  }
}
