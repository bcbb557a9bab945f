/*
 * Wraps the views of the item_list_empleados_asignados layout: a LinearLayout root holding four
 * text views and two buttons. The inflate overloads create the layout and delegate to bind. bind
 * resolves each child by id, in a fixed order, and stops at the first one that is absent, throwing
 * an error that names it. Callers read the public final fields to fill a row and attach listeners
 * to the two buttons.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class ItemListEmpleadosAsignadosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView antiguedad;

  @NonNull
  public final TextView cedula;

  @NonNull
  public final Button horarioEmpleado;

  @NonNull
  public final TextView nombreApellidoEmpleado;

  @NonNull
  public final TextView nroLegajo;

  @NonNull
  public final Button sancionar;

  private ItemListEmpleadosAsignadosBinding(@NonNull LinearLayout rootView,
      @NonNull TextView antiguedad, @NonNull TextView cedula, @NonNull Button horarioEmpleado,
      @NonNull TextView nombreApellidoEmpleado, @NonNull TextView nroLegajo,
      @NonNull Button sancionar) {
    this.rootView = rootView;
    this.antiguedad = antiguedad;
    this.cedula = cedula;
    this.horarioEmpleado = horarioEmpleado;
    this.nombreApellidoEmpleado = nombreApellidoEmpleado;
    this.nroLegajo = nroLegajo;
    this.sancionar = sancionar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListEmpleadosAsignadosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment; the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListEmpleadosAsignadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root is the inflated LinearLayout itself. Attaching happens
    // through addView only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_empleados_asignados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListEmpleadosAsignadosBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.antiguedad;
      TextView antiguedad = rootView.findViewById(id);
      if (antiguedad == null) {
        break missingId;
      }

      id = R.id.cedula;
      TextView cedula = rootView.findViewById(id);
      if (cedula == null) {
        break missingId;
      }

      id = R.id.horario_empleado;
      // findViewById's result is cast to the variable's type, so the view under horario_empleado
      // must be a Button or a subclass, or this line throws ClassCastException.
      Button horarioEmpleado = rootView.findViewById(id);
      if (horarioEmpleado == null) {
        break missingId;
      }

      id = R.id.nombre_apellido_empleado;
      TextView nombreApellidoEmpleado = rootView.findViewById(id);
      if (nombreApellidoEmpleado == null) {
        break missingId;
      }

      id = R.id.nro_legajo;
      TextView nroLegajo = rootView.findViewById(id);
      if (nroLegajo == null) {
        break missingId;
      }

      id = R.id.sancionar;
      Button sancionar = rootView.findViewById(id);
      if (sancionar == null) {
        break missingId;
      }

      // All six children were found; the root must itself be a LinearLayout for this cast to
      // succeed.
      return new ItemListEmpleadosAsignadosBinding((LinearLayout) rootView, antiguedad, cedula,
          horarioEmpleado, nombreApellidoEmpleado, nroLegajo, sancionar);
    }
    // id holds the first id that failed, so if both cedula and sancionar are absent, only cedula
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
