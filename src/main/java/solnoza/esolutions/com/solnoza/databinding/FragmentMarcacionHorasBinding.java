/*
 * Gives typed access to the fragment_marcacion_horas layout: a LinearLayout root with four
 * TextView fields. inflate creates the tree and hands it to bind. bind looks up the four ids in
 * declaration order, then casts the root to LinearLayout and builds the instance. A missing id
 * makes bind throw with that id's resource name instead of returning a partly filled binding.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentMarcacionHorasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gestionarReclamosButton;

  @NonNull
  public final TextView horasPendientesButton;

  @NonNull
  public final TextView horasProcesadasButton;

  @NonNull
  public final TextView reclamoHorasButton;

  /**
   * Private so that instances exist only after bind has found all four views.
   */
  private FragmentMarcacionHorasBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gestionarReclamosButton, @NonNull TextView horasPendientesButton,
      @NonNull TextView horasProcesadasButton, @NonNull TextView reclamoHorasButton) {
    this.rootView = rootView;
    this.gestionarReclamosButton = gestionarReclamosButton;
    this.horasPendientesButton = horasPendientesButton;
    this.horasProcesadasButton = horasProcesadasButton;
    this.reclamoHorasButton = reclamoHorasButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarcacionHorasBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container-derived LayoutParams until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarcacionHorasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind always receives the inflated root itself rather than the
    // parent; attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_marcacion_horas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarcacionHorasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block, and id holds the id that failed.
    missingId: {
      id = R.id.gestionar_reclamos_button;
      TextView gestionarReclamosButton = rootView.findViewById(id);
      if (gestionarReclamosButton == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so these views need not be direct
      // children.
      id = R.id.horas_pendientes_button;
      TextView horasPendientesButton = rootView.findViewById(id);
      if (horasPendientesButton == null) {
        break missingId;
      }

      id = R.id.horas_procesadas_button;
      TextView horasProcesadasButton = rootView.findViewById(id);
      if (horasProcesadasButton == null) {
        break missingId;
      }

      id = R.id.reclamo_horas_button;
      TextView reclamoHorasButton = rootView.findViewById(id);
      if (reclamoHorasButton == null) {
        break missingId;
      }

      // Reached only with all four views present; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentMarcacionHorasBinding((LinearLayout) rootView, gestionarReclamosButton,
          horasPendientesButton, horasProcesadasButton, reclamoHorasButton);
    }
    // Example: if reclamo_horas_button is missing, the first three lookups pass, id is
    // R.id.reclamo_horas_button, and its qualified resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
