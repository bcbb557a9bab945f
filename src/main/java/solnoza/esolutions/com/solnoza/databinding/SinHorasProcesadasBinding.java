/*
 * Binds the sin_horas_procesadas layout, a RelativeLayout root with an image and two text views,
 * to final fields. inflate builds the layout and hands the root to bind, which finds clock,
 * fecha_hp and mensaje in that order. The first missing one ends the search and is reported by
 * resource name in a NullPointerException.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class SinHorasProcesadasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final TextView fechaHp;

  @NonNull
  public final TextView mensaje;

  private SinHorasProcesadasBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clock,
      @NonNull TextView fechaHp, @NonNull TextView mensaje) {
    this.rootView = rootView;
    this.clock = clock;
    this.fechaHp = fechaHp;
    this.mensaje = mensaje;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinHorasProcesadasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinHorasProcesadasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sin_horas_procesadas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinHorasProcesadasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches only this root and its descendants, so the same ids used in other
      // layouts do not interfere.
      ImageView clock = rootView.findViewById(R.id.clock);
      if (clock == null) {
        id = R.id.clock;
        break missingId;
      }

      TextView fechaHp = rootView.findViewById(R.id.fecha_hp);
      if (fechaHp == null) {
        id = R.id.fecha_hp;
        break missingId;
      }

      TextView mensaje = rootView.findViewById(R.id.mensaje);
      if (mensaje == null) {
        id = R.id.mensaje;
        break missingId;
      }

      // The cast happens only after every child is found, so a root that is not a RelativeLayout
      // fails here.
      return new SinHorasProcesadasBinding((RelativeLayout) rootView, clock, fechaHp, mensaje);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
