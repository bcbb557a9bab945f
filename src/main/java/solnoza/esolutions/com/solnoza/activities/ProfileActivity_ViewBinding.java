/*
 * Binds the profile screen's views to a ProfileActivity: the constructor looks up each view by id
 * in a source view and stores it in the matching activity field, and unbind() later sets those
 * fields back to null. The one-argument constructor searches the activity's whole window. Because
 * unbind() throws once it has run, each binding can be cleared only once.
 */
package solnoza.esolutions.com.solnoza.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import solnoza.esolutions.com.solnoza.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without one of these ids, or with the wrong widget type
    // under it, makes construction fail and leaves no field half-bound.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.nombreUsuarioView = Utils.findRequiredViewAsType(source, R.id.nombre_usuario, "field 'nombreUsuarioView'", TextView.class);
    target.rolUsuarioView = Utils.findRequiredViewAsType(source, R.id.rol_usuario, "field 'rolUsuarioView'", TextView.class);
    target.horasProcesadasView = Utils.findRequiredViewAsType(source, R.id.horas_procesadas_container, "field 'horasProcesadasView'", CardView.class);
    target.asignacionesView = Utils.findRequiredViewAsType(source, R.id.asignaciones_container, "field 'asignacionesView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind() throws here instead of clearing a target that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the binding holds no reference to
    // the activity after this call.
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.nombreUsuarioView = null;
    target.rolUsuarioView = null;
    target.horasProcesadasView = null;
    target.asignacionesView = null;
  }
}
