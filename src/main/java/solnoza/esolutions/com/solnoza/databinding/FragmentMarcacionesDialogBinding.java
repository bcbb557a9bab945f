/*
 * Holds typed references to the root LinearLayout of R.layout.fragment_marcaciones_dialog and to
 * five views inside it. Both inflate overloads build the tree and hand it to bind. Bind resolves
 * each id in a fixed order and either returns a complete instance or throws for the first absent
 * view. All fields are final and assigned once.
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

public final class FragmentMarcacionesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final TextView fechaMarcacion;

  @NonNull
  public final TextView horaMarcacion;

  @NonNull
  public final TextView textViewReclamoUbicacionNombre;

  @NonNull
  public final TextView tipoMarcacionDialog;

  /**
   * Reachable only from bind, so every argument has already passed its null check.
   */
  private FragmentMarcacionesDialogBinding(@NonNull LinearLayout rootView, @NonNull Button close,
      @NonNull TextView fechaMarcacion, @NonNull TextView horaMarcacion,
      @NonNull TextView textViewReclamoUbicacionNombre, @NonNull TextView tipoMarcacionDialog) {
    this.rootView = rootView;
    this.close = close;
    this.fechaMarcacion = fechaMarcacion;
    this.horaMarcacion = horaMarcacion;
    this.textViewReclamoUbicacionNombre = textViewReclamoUbicacionNombre;
    this.tipoMarcacionDialog = tipoMarcacionDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout params come from no container.
   */
  @NonNull
  public static FragmentMarcacionesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and attaching happens through
   * addView. Calling with attachToParent true and a null parent therefore fails at that call.
   */
  @NonNull
  public static FragmentMarcacionesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_marcaciones_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarcacionesDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // With close and hora_marcacion both absent, the first break leaves id at R.id.close, and only
    // that name appears in the message.
    missingId: {
      id = R.id.close;
      Button close = (Button) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fecha_marcacion;
      TextView fechaMarcacion = (TextView) rootView.findViewById(id);
      if (fechaMarcacion == null) {
        break missingId;
      }

      id = R.id.hora_marcacion;
      TextView horaMarcacion = (TextView) rootView.findViewById(id);
      if (horaMarcacion == null) {
        break missingId;
      }

      id = R.id.textView_reclamoUbicacion_nombre;
      TextView textViewReclamoUbicacionNombre = (TextView) rootView.findViewById(id);
      if (textViewReclamoUbicacionNombre == null) {
        break missingId;
      }

      id = R.id.tipo_marcacion_dialog;
      TextView tipoMarcacionDialog = (TextView) rootView.findViewById(id);
      if (tipoMarcacionDialog == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout throws ClassCastException
      // only after all five views are found.
      return new FragmentMarcacionesDialogBinding((LinearLayout) rootView, close, fechaMarcacion,
          horaMarcacion, textViewReclamoUbicacionNombre, tipoMarcacionDialog);
    }
    // id still holds the value from the failed lookup, because each step assigns it before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
