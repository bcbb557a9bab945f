/*
 * Connects HorariosAdapter.HorarioViewHolder's two TextView fields to their views by id, and
 * unbind clears them again.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solnoza.esolutions.com.solnoza.R;

public class HorariosAdapter$HorarioViewHolder_ViewBinding implements Unbinder {
    private HorariosAdapter.HorarioViewHolder target;

    @UiThread
    public HorariosAdapter$HorarioViewHolder_ViewBinding(HorariosAdapter.HorarioViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing or is not a TextView; the quoted field name appears in that
        // error message.
        target.tipoHorarioView = Utils.findRequiredViewAsType(source, R.id.texView_reciboSalarial_tipoHorario, "field 'tipoHorarioView'", TextView.class);
        target.cantidadHorasView = Utils.findRequiredViewAsType(source, R.id.textView_reciboSalarial_cantidadHoras, "field 'cantidadHorasView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HorariosAdapter.HorarioViewHolder target = this.target;
        // A second unbind throws IllegalStateException, because target is nulled on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tipoHorarioView = null;
        target.cantidadHorasView = null;
    }
}
