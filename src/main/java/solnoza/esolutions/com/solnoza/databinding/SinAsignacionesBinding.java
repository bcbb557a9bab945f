/*
 * Binds the sin_asignaciones layout, a RelativeLayout root holding an image, two buttons and two
 * text views, to final fields. inflate builds the layout and defers to bind, which finds each
 * child by id and stops at the first one absent. It then throws a NullPointerException with that
 * view's resource name, and only when all five are found is an instance made.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class SinAsignacionesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final Button diaAnteriorSa;

  @NonNull
  public final Button diaSiguienteSa;

  @NonNull
  public final TextView fechaElegida;

  @NonNull
  public final TextView mensaje;

  private SinAsignacionesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clock,
      @NonNull Button diaAnteriorSa, @NonNull Button diaSiguienteSa,
      @NonNull TextView fechaElegida, @NonNull TextView mensaje) {
    this.rootView = rootView;
    this.clock = clock;
    this.diaAnteriorSa = diaAnteriorSa;
    this.diaSiguienteSa = diaSiguienteSa;
    this.fechaElegida = fechaElegida;
    this.mensaje = mensaje;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinAsignacionesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinAsignacionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching happens next and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sin_asignaciones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinAsignacionesBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned only on the failure branch. Every break sets it first, as Java's
    // definite-assignment rule requires for the read after the block.
    missingId: {
      // Lookups run in this order, so when several views are missing the error names clock before
      // dia_anterior_sa, and so on.
      ImageView clock = rootView.findViewById(R.id.clock);
      if (clock == null) {
        id = R.id.clock;
        break missingId;
      }

      Button diaAnteriorSa = rootView.findViewById(R.id.dia_anterior_sa);
      if (diaAnteriorSa == null) {
        id = R.id.dia_anterior_sa;
        break missingId;
      }

      Button diaSiguienteSa = rootView.findViewById(R.id.dia_siguiente_sa);
      if (diaSiguienteSa == null) {
        id = R.id.dia_siguiente_sa;
        break missingId;
      }

      TextView fechaElegida = rootView.findViewById(R.id.fecha_elegida);
      if (fechaElegida == null) {
        id = R.id.fecha_elegida;
        break missingId;
      }

      TextView mensaje = rootView.findViewById(R.id.mensaje);
      if (mensaje == null) {
        id = R.id.mensaje;
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // fails here with a ClassCastException.
      return new SinAsignacionesBinding((RelativeLayout) rootView, clock, diaAnteriorSa,
          diaSiguienteSa, fechaElegida, mensaje);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
