/*
 * Connects a ReciboSalarialViewHolder to the views of its row. The constructor finds each of eight
 * views by id, casts it to the declared type and stores it in the holder's field, and unbind later
 * clears those fields. ButterKnife.bind finds this class by the holder's class name, so the ids
 * and field names here must match the holder's annotated fields.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solnoza.esolutions.com.solnoza.R;

public class RecibosSalarialesAdapter$ReciboSalarialViewHolder_ViewBinding implements Unbinder {
  private RecibosSalarialesAdapter.ReciboSalarialViewHolder target;

  @UiThread
  public RecibosSalarialesAdapter$ReciboSalarialViewHolder_ViewBinding(
      RecibosSalarialesAdapter.ReciboSalarialViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the row or the view has a different
    // type. The quoted field name is used in that error message.
    target.mesSalarioView = Utils.findRequiredViewAsType(source, R.id.textView_reclamoHorasFragment_mes, "field 'mesSalarioView'", TextView.class);
    target.tituloHorasView = Utils.findRequiredViewAsType(source, R.id.textView_reclamoHorasFragment_tituloHoras, "field 'tituloHorasView'", TextView.class);
    target.salarioNetoView = Utils.findRequiredViewAsType(source, R.id.texView_reciboSalarial_neto, "field 'salarioNetoView'", TextView.class);
    target.salarioNetoRepetidoView = Utils.findRequiredViewAsType(source, R.id.texView_reciboSalarial_neto_repetido, "field 'salarioNetoRepetidoView'", TextView.class);
    target.salarioBrutoView = Utils.findRequiredViewAsType(source, R.id.textView_reciboSalarial_bruto, "field 'salarioBrutoView'", TextView.class);
    target.deduccionSalarioView = Utils.findRequiredViewAsType(source, R.id.textView_reciboSalarial_deduccion, "field 'deduccionSalarioView'", TextView.class);
    target.salarioView = Utils.findRequiredViewAsType(source, R.id.recyclerView_reclamosHoras_salarios, "field 'salarioView'", RecyclerView.class);
    target.horasView = Utils.findRequiredViewAsType(source, R.id.recyclerView_reclamosHoras_horas, "field 'horasView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecibosSalarialesAdapter.ReciboSalarialViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mesSalarioView = null;
    target.tituloHorasView = null;
    target.salarioNetoView = null;
    target.salarioNetoRepetidoView = null;
    target.salarioBrutoView = null;
    target.deduccionSalarioView = null;
    target.salarioView = null;
    target.horasView = null;
  }
}
