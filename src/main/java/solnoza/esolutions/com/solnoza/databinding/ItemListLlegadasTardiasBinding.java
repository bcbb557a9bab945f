/*
 * Gives typed access to the three text views of the item_list_llegadas_tardias layout, whose root
 * is a LinearLayout. inflate builds the tree and bind resolves the views by id. bind returns an
 * instance only when all three views are present and otherwise throws with the name of the first
 * absent id.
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

public final class ItemListLlegadasTardiasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fechaLlegadaTardia;

  @NonNull
  public final TextView horaAsignacion;

  @NonNull
  public final TextView horaMarcacion;

  private ItemListLlegadasTardiasBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fechaLlegadaTardia, @NonNull TextView horaAsignacion,
      @NonNull TextView horaMarcacion) {
    this.rootView = rootView;
    this.fechaLlegadaTardia = fechaLlegadaTardia;
    this.horaAsignacion = horaAsignacion;
    this.horaMarcacion = horaMarcacion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLlegadasTardiasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLlegadasTardiasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row's LinearLayout rather than the parent, which is
    // what bind expects. The parent, if given, still supplies layout params, and addView attaches
    // only on request.
    View root = inflater.inflate(R.layout.item_list_llegadas_tardias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLlegadasTardiasBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The checks follow this order: fecha first, then hora_asignacion, then hora_marcacion. The
      // first failing id is the one reported.
      id = R.id.fecha_llegada_tardia;
      TextView fechaLlegadaTardia = rootView.findViewById(id);
      if (fechaLlegadaTardia == null) {
        break missingId;
      }

      id = R.id.hora_asignacion;
      TextView horaAsignacion = rootView.findViewById(id);
      if (horaAsignacion == null) {
        break missingId;
      }

      id = R.id.hora_marcacion;
      TextView horaMarcacion = rootView.findViewById(id);
      if (horaMarcacion == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new ItemListLlegadasTardiasBinding((LinearLayout) rootView, fechaLlegadaTardia,
          horaAsignacion, horaMarcacion);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message can
    // name the view, for example the hora_marcacion entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
