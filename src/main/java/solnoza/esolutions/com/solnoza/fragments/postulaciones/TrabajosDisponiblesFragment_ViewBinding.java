/*
 * Connects TrabajosDisponiblesFragment's five @BindView fields to views in the inflated layout,
 * and releases them again. The constructor looks up each id in source and casts the view to the
 * field's type. unbind nulls the same fields and the target reference, and may run only once per
 * binding.
 */
package solnoza.esolutions.com.solnoza.fragments.postulaciones;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import solnoza.esolutions.com.solnoza.R;

public class TrabajosDisponiblesFragment_ViewBinding implements Unbinder {

  /**
   * Non-null while bound; null marks the binding as cleared.
   */
  private TrabajosDisponiblesFragment target;

  @UiThread
  public TrabajosDisponiblesFragment_ViewBinding(TrabajosDisponiblesFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the exception raised when the id is missing or the view
    // is of another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_jobs_available, "field 'mRecyclerView'", RecyclerView.class);
    target.mMensajeAlerta = Utils.findRequiredViewAsType(source, R.id.noMessagesText, "field 'mMensajeAlerta'", TextView.class);
    target.mRecargarPantalla = Utils.findRequiredViewAsType(source, R.id.noMessagesIcon, "field 'mRecargarPantalla'", ImageButton.class);
    target.mSinTrabajosDisponibles = Utils.findRequiredViewAsType(source, R.id.sin_trabajos_disponibles, "field 'mSinTrabajosDisponibles'", LinearLayout.class);
    target.containerTrabajosDisponiblesView = Utils.findRequiredViewAsType(source, R.id.container_trabajos, "field 'containerTrabajosDisponiblesView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrabajosDisponiblesFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's view references so it no longer holds the old layout's views.
    target.mRecyclerView = null;
    target.mMensajeAlerta = null;
    target.mRecargarPantalla = null;
    target.mSinTrabajosDisponibles = null;
    target.containerTrabajosDisponiblesView = null;
  }
}
