package solnoza.esolutions.com.solnoza.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import solnoza.esolutions.com.solnoza.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.navigation_drawer, "field 'mDrawer'", NavigationView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mToolbar'", Toolbar.class);
    target.mRealizarLLamada = Utils.findRequiredViewAsType(source, R.id.action_llamar, "field 'mRealizarLLamada'", ImageView.class);
    target.mOpenWhatsApp = Utils.findRequiredViewAsType(source, R.id.action_whatsapp, "field 'mOpenWhatsApp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDrawer = null;
    target.mDrawerLayout = null;
    target.mToolbar = null;
    target.mRealizarLLamada = null;
    target.mOpenWhatsApp = null;
  }
}
