/*
 * Binds a SalarioViewHolder's two TextView fields to views in its row and clears them again.
 * ButterKnife.bind in the holder finds this class by name and runs the constructor.
 * findRequiredViewAsType throws if either id is missing or is not a TextView, and the message
 * names the field.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solnoza.esolutions.com.solnoza.R;

public class SalarioAdapter$SalarioViewHolder_ViewBinding implements Unbinder {
  private SalarioAdapter.SalarioViewHolder target;

  @UiThread
  public SalarioAdapter$SalarioViewHolder_ViewBinding(SalarioAdapter.SalarioViewHolder target, View source) {
    this.target = target;

    target.salarioDescripcionView = Utils.findRequiredViewAsType(source, R.id.texView_reciboSalarial_descripcion, "field 'salarioDescripcionView'", TextView.class);
    target.montoView = Utils.findRequiredViewAsType(source, R.id.textView_reciboSalarial_monto, "field 'montoView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalarioAdapter.SalarioViewHolder target = this.target;
    // A second unbind is rejected, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.salarioDescripcionView = null;
    target.montoView = null;
  }
}
