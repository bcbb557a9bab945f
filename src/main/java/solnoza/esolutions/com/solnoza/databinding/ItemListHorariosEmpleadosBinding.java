/*
 * Holds the views of one item_list_horarios_empleados row: a LinearLayout root with three text
 * views and two image views. inflate creates the row and passes its root to bind. bind finds each
 * child by id and builds the instance, or throws naming the first child it could not find. Every
 * field is final and non-null once built.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class ItemListHorariosEmpleadosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dia;

  @NonNull
  public final ImageView entradaImg;

  @NonNull
  public final TextView horarioEntrada;

  @NonNull
  public final TextView horarioSalida;

  @NonNull
  public final ImageView salidaImg;

  private ItemListHorariosEmpleadosBinding(@NonNull LinearLayout rootView, @NonNull TextView dia,
      @NonNull ImageView entradaImg, @NonNull TextView horarioEntrada,
      @NonNull TextView horarioSalida, @NonNull ImageView salidaImg) {
    this.rootView = rootView;
    this.dia = dia;
    this.entradaImg = entradaImg;
    this.horarioEntrada = horarioEntrada;
    this.horarioSalida = horarioSalida;
    this.salidaImg = salidaImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHorariosEmpleadosBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, so the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHorariosEmpleadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the row root. The attach request is honoured by
    // addView afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_list_horarios_empleados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHorariosEmpleadosBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dia;
      TextView dia = rootView.findViewById(id);
      if (dia == null) {
        break missingId;
      }

      id = R.id.entrada_img;
      // The entrada_img and salida_img views must be ImageView instances or subclasses, since the
      // lookup result is cast to the declared type.
      ImageView entradaImg = rootView.findViewById(id);
      if (entradaImg == null) {
        break missingId;
      }

      id = R.id.horario_entrada;
      TextView horarioEntrada = rootView.findViewById(id);
      if (horarioEntrada == null) {
        break missingId;
      }

      id = R.id.horario_salida;
      TextView horarioSalida = rootView.findViewById(id);
      if (horarioSalida == null) {
        break missingId;
      }

      id = R.id.salida_img;
      ImageView salidaImg = rootView.findViewById(id);
      if (salidaImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws even though all five children
      // were found.
      return new ItemListHorariosEmpleadosBinding((LinearLayout) rootView, dia, entradaImg,
          horarioEntrada, horarioSalida, salidaImg);
    }
    // Only the first absent id is reported; for example, if dia is missing, the image and time
    // views are not searched at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
