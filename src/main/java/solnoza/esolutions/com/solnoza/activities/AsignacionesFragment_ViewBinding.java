/*
 * Binds AsignacionesFragment's layout views to its fields and wires four day buttons to its
 * @OnClick handlers. The constructor looks up each id in the source view, assigns the typed views
 * to the fragment's fields, and attaches DebouncingOnClickListener instances that call the
 * handlers. It keeps the four button views so unbind can later detach their listeners. unbind
 * works once: it clears target, nulls the fragment's view fields and removes the listeners, and
 * any second call throws IllegalStateException.
 */
package solnoza.esolutions.com.solnoza.activities;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import solnoza.esolutions.com.solnoza.R;

public class AsignacionesFragment_ViewBinding implements Unbinder {
    /**
     * A null target marks the bindings as already cleared.
     */
    private AsignacionesFragment target;

    /**
     * These views are kept only so unbind can remove their click listeners.
     */
    private View diaAnteriorAView;
    private View diaAnteriorSaView;
    private View diaSiguienteAView;
    private View diaSiguienteSaView;

    @UiThread
    public AsignacionesFragment_ViewBinding(final AsignacionesFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_asignaciones, "field 'progressBar'", ProgressBar.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_asignaciones, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_asignaciones, "field 'recyclerView'", RecyclerView.class);
        target.fechaElegidaView = Utils.findRequiredViewAsType(source, R.id.fecha_elegida, "field 'fechaElegidaView'", TextView.class);
        target.fabCalendar = Utils.findRequiredViewAsType(source, R.id.fab_calendar, "field 'fabCalendar'", FloatingActionButton.class);
        target.fechaSeleccionadaView = Utils.findRequiredViewAsType(source, R.id.fecha_seleccionada, "field 'fechaSeleccionadaView'", TextView.class);
        // These two fields are plain Views, so no type check is applied.
        target.sinAsignacionesView = Utils.findRequiredView(source, R.id.sin_asignaciones, "field 'sinAsignacionesView'");
        target.conAsignacionesView = Utils.findRequiredView(source, R.id.content_asignaciones, "field 'conAsignacionesView'");
        view = Utils.findRequiredView(source, R.id.dia_anterior_a, "method 'irDiaAnteriorAsignaciones'");
        diaAnteriorAView = view;
        // DebouncingOnClickListener suppresses a further click delivered before it re-enables
        // itself, so one tap moves the day only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.irDiaAnteriorAsignaciones();
            }
        });
        view = Utils.findRequiredView(source, R.id.dia_anterior_sa, "method 'irDiaAnteriorSinAsignaciones'");
        diaAnteriorSaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.irDiaAnteriorSinAsignaciones();
            }
        });
        view = Utils.findRequiredView(source, R.id.dia_siguiente_a, "method 'irDiaDespuesAsignaciones'");
        diaSiguienteAView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.irDiaDespuesAsignaciones();
            }
        });
        view = Utils.findRequiredView(source, R.id.dia_siguiente_sa, "method 'irDiaDespuesSinAsignaciones'");
        diaSiguienteSaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.irDiaDespuesSinAsignaciones();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AsignacionesFragment target = this.target;
        // unbind is a one-shot call; calling it again hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest makes any later call fail the check above.
        this.target = null;

        // Nulling the fields stops the fragment from holding its views after they are unbound.
        target.progressBar = null;
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.fechaElegidaView = null;
        target.fabCalendar = null;
        target.fechaSeleccionadaView = null;
        target.sinAsignacionesView = null;
        target.conAsignacionesView = null;

        // The listeners capture target, so each one is detached before its view reference is
        // dropped.
        diaAnteriorAView.setOnClickListener(null);
        diaAnteriorAView = null;
        diaAnteriorSaView.setOnClickListener(null);
        diaAnteriorSaView = null;
        diaSiguienteAView.setOnClickListener(null);
        diaSiguienteAView = null;
        diaSiguienteSaView.setOnClickListener(null);
        diaSiguienteSaView = null;
    }
}
