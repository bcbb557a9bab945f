/*
 * Binds the verification screen's code field, continue button and progress bar to a
 * UserControlActivity, and routes clicks on the back view to its volver() method. unbind() clears
 * the fields and removes that click listener. A second unbind() throws, so each binding can be
 * cleared only once.
 */
package solnoza.esolutions.com.solnoza.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import solnoza.esolutions.com.solnoza.R;

public class UserControlActivity_ViewBinding implements Unbinder {
  private UserControlActivity target;

  /**
   * Kept only so unbind() can remove the click listener it set.
   */
  private View viewVolver;

  @UiThread
  public UserControlActivity_ViewBinding(UserControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserControlActivity_ViewBinding(final UserControlActivity target, View source) {
    this.target = target;

    View view;
    target.codigoVerificacionView = Utils.findRequiredViewAsType(source, R.id.codigo_verificacion, "field 'codigoVerificacionView'", EditText.class);
    target.continuarView = Utils.findRequiredViewAsType(source, R.id.autenticar, "field 'continuarView'", Button.class);
    target.progressBarUser = Utils.findRequiredViewAsType(source, R.id.progress_bar_user, "field 'progressBarUser'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.volver, "method 'volver'");
    viewVolver = view;
    // The debouncing listener ignores extra clicks that come right after one is handled, so a
    // quick double tap calls volver() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.volver();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserControlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codigoVerificacionView = null;
    target.continuarView = null;
    target.progressBarUser = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewVolver.setOnClickListener(null);
    viewVolver = null;
  }
}
