/*
 * Binds the item_list_hora_procesada layout, a CardView holding five text views and one button, to
 * typed final fields. inflate builds the view tree and hands its root to bind. bind checks the six
 * ids one by one and either returns a fully populated instance or throws naming the first absent
 * id. No field is ever null on a returned instance, so callers can set text and click handlers
 * without checks.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class ItemListHoraProcesadaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textViewReclamoUbicacionCodigoAsignacion;

  @NonNull
  public final TextView textViewReclamoUbicacionFecha;

  @NonNull
  public final Button textViewReclamoUbicacionGestionar;

  @NonNull
  public final TextView textViewReclamoUbicacionHoraEntrada;

  @NonNull
  public final TextView textViewReclamoUbicacionHoraSalida;

  @NonNull
  public final TextView textViewReclamoUbicacionNombre;

  private ItemListHoraProcesadaBinding(@NonNull CardView rootView,
      @NonNull TextView textViewReclamoUbicacionCodigoAsignacion,
      @NonNull TextView textViewReclamoUbicacionFecha,
      @NonNull Button textViewReclamoUbicacionGestionar,
      @NonNull TextView textViewReclamoUbicacionHoraEntrada,
      @NonNull TextView textViewReclamoUbicacionHoraSalida,
      @NonNull TextView textViewReclamoUbicacionNombre) {
    this.rootView = rootView;
    this.textViewReclamoUbicacionCodigoAsignacion = textViewReclamoUbicacionCodigoAsignacion;
    this.textViewReclamoUbicacionFecha = textViewReclamoUbicacionFecha;
    this.textViewReclamoUbicacionGestionar = textViewReclamoUbicacionGestionar;
    this.textViewReclamoUbicacionHoraEntrada = textViewReclamoUbicacionHoraEntrada;
    this.textViewReclamoUbicacionHoraSalida = textViewReclamoUbicacionHoraSalida;
    this.textViewReclamoUbicacionNombre = textViewReclamoUbicacionNombre;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHoraProcesadaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned card has no parent and default
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHoraProcesadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout params while
    // still returning the card itself, which bind needs as its root. The manual addView then
    // attaches it if requested; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_list_hora_procesada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHoraProcesadaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, and it decides which id appears in the error when several are
      // absent: codigoAsignacion first, nombre last.
      id = R.id.textView_reclamoUbicacion_codigoAsignacion;
      TextView textViewReclamoUbicacionCodigoAsignacion = rootView.findViewById(id);
      if (textViewReclamoUbicacionCodigoAsignacion == null) {
        break missingId;
      }

      id = R.id.textView_reclamoUbicacion_fecha;
      TextView textViewReclamoUbicacionFecha = rootView.findViewById(id);
      if (textViewReclamoUbicacionFecha == null) {
        break missingId;
      }

      id = R.id.textView_reclamoUbicacion_gestionar;
      // Although the id carries a textView prefix, the field is typed Button, so the layout must
      // declare a Button or a subclass under this id or the assignment throws ClassCastException.
      Button textViewReclamoUbicacionGestionar = rootView.findViewById(id);
      if (textViewReclamoUbicacionGestionar == null) {
        break missingId;
      }

      id = R.id.textView_reclamoUbicacion_horaEntrada;
      TextView textViewReclamoUbicacionHoraEntrada = rootView.findViewById(id);
      if (textViewReclamoUbicacionHoraEntrada == null) {
        break missingId;
      }

      id = R.id.textView_reclamoUbicacion_horaSalida;
      TextView textViewReclamoUbicacionHoraSalida = rootView.findViewById(id);
      if (textViewReclamoUbicacionHoraSalida == null) {
        break missingId;
      }

      id = R.id.textView_reclamoUbicacion_nombre;
      TextView textViewReclamoUbicacionNombre = rootView.findViewById(id);
      if (textViewReclamoUbicacionNombre == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; a different root type fails here even when
      // every child exists.
      return new ItemListHoraProcesadaBinding((CardView) rootView,
          textViewReclamoUbicacionCodigoAsignacion, textViewReclamoUbicacionFecha,
          textViewReclamoUbicacionGestionar, textViewReclamoUbicacionHoraEntrada,
          textViewReclamoUbicacionHoraSalida, textViewReclamoUbicacionNombre);
    }
    // Example: with only textView_reclamoUbicacion_horaSalida absent, the four earlier lookups
    // pass, the break leaves id at that resource, and nombre is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
