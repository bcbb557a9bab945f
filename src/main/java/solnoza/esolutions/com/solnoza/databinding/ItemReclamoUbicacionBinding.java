/*
 * Wraps the item_reclamo_ubicacion layout. It inflates the layout, finds six TextView children and
 * one Button by ID, and keeps them in final fields alongside the CardView root. Calls run from
 * inflate to bind to the private constructor, so an instance exists only once every view has been
 * found. A missing child makes bind throw NullPointerException naming the first ID that failed,
 * and later lookups are skipped.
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

public final class ItemReclamoUbicacionBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is typed CardView because bind casts the view it receives to
   * that type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Set once in the constructor from a successful lookup, so this and the other public view fields
   * are never null after bind returns.
   */
  @NonNull
  public final TextView textViewReclamoUbicacionCodigoAsignacion;

  @NonNull
  public final TextView textViewReclamoUbicacionFecha;

  /**
   * Typed Button even though its name starts with textView. The view stored under
   * textView_reclamoUbicacion_gestionar must be a Button or a subclass, or the assignment in bind
   * throws ClassCastException instead of the missing-view NullPointerException.
   */
  @NonNull
  public final Button textViewReclamoUbicacionGestionar;

  @NonNull
  public final TextView textViewReclamoUbicacionHoraEntrada;

  @NonNull
  public final TextView textViewReclamoUbicacionHoraSalida;

  @NonNull
  public final TextView textViewReclamoUbicacionNombre;

  @NonNull
  public final TextView textViewReclamoUbicacionReclamo;

  /**
   * Private, so only bind creates instances. The parameter order matches the lookups there and
   * must stay in step when a view is added or removed.
   */
  private ItemReclamoUbicacionBinding(@NonNull CardView rootView,
      @NonNull TextView textViewReclamoUbicacionCodigoAsignacion,
      @NonNull TextView textViewReclamoUbicacionFecha,
      @NonNull Button textViewReclamoUbicacionGestionar,
      @NonNull TextView textViewReclamoUbicacionHoraEntrada,
      @NonNull TextView textViewReclamoUbicacionHoraSalida,
      @NonNull TextView textViewReclamoUbicacionNombre,
      @NonNull TextView textViewReclamoUbicacionReclamo) {
    this.rootView = rootView;
    this.textViewReclamoUbicacionCodigoAsignacion = textViewReclamoUbicacionCodigoAsignacion;
    this.textViewReclamoUbicacionFecha = textViewReclamoUbicacionFecha;
    this.textViewReclamoUbicacionGestionar = textViewReclamoUbicacionGestionar;
    this.textViewReclamoUbicacionHoraEntrada = textViewReclamoUbicacionHoraEntrada;
    this.textViewReclamoUbicacionHoraSalida = textViewReclamoUbicacionHoraSalida;
    this.textViewReclamoUbicacionNombre = textViewReclamoUbicacionNombre;
    this.textViewReclamoUbicacionReclamo = textViewReclamoUbicacionReclamo;
  }

  /**
   * Narrows the ViewBinding return type to CardView so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root gets no layout params from a container.
   * Use the three-argument form inside lists.
   */
  @NonNull
  public static ItemReclamoUbicacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclamoUbicacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's top view and not the parent.
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_reclamo_ubicacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclamoUbicacionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is set before each lookup, so a break carries the failing ID out of the block. For
    // example, if codigoAsignacion, fecha and gestionar are found but horaEntrada is not, id ends
    // as R.id.textView_reclamoUbicacion_horaEntrada and the two remaining lookups never run.
    missingId: {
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

      id = R.id.textView_reclamoUbicacion_reclamo;
      TextView textViewReclamoUbicacionReclamo = rootView.findViewById(id);
      if (textViewReclamoUbicacionReclamo == null) {
        break missingId;
      }

      // Throws ClassCastException when bind is handed a root that is not a CardView.
      return new ItemReclamoUbicacionBinding((CardView) rootView,
          textViewReclamoUbicacionCodigoAsignacion, textViewReclamoUbicacionFecha,
          textViewReclamoUbicacionGestionar, textViewReclamoUbicacionHoraEntrada,
          textViewReclamoUbicacionHoraSalida, textViewReclamoUbicacionNombre,
          textViewReclamoUbicacionReclamo);
    }
    // getResourceName turns the numeric ID into the package:id/entry form, so the message names
    // the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
