/*
 * Binds a dialog layout whose root is a LinearLayout and keeps typed references to its close
 * button, an icon and several TextViews. Both inflate overloads pass the new root to bind, which
 * finds each child by id before it calls the private constructor. Here the root itself serves as
 * the container field, so containerReclamo and getRoot return the same object. A missing child
 * makes bind throw and build no binding.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentResultadoReclamoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeReclamo;

  /**
   * Refers to the same object as rootView, so changes to it apply to the whole layout root.
   */
  @NonNull
  public final LinearLayout containerReclamo;

  @NonNull
  public final TextView contrato;

  @NonNull
  public final TextView fechaReclamoRealizado;

  @NonNull
  public final TextView horaEntradaNuevaRealizada;

  @NonNull
  public final TextView horaSalidaNuevaRealizada;

  @NonNull
  public final ImageView iconoResultado;

  @NonNull
  public final TextView mensajeServidor;

  @NonNull
  public final TextView reclamo;

  /**
   * Private, so every instance comes from bind after all eight lookups have succeeded.
   */
  private FragmentResultadoReclamoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeReclamo, @NonNull LinearLayout containerReclamo,
      @NonNull TextView contrato, @NonNull TextView fechaReclamoRealizado,
      @NonNull TextView horaEntradaNuevaRealizada, @NonNull TextView horaSalidaNuevaRealizada,
      @NonNull ImageView iconoResultado, @NonNull TextView mensajeServidor,
      @NonNull TextView reclamo) {
    this.rootView = rootView;
    this.closeReclamo = closeReclamo;
    this.containerReclamo = containerReclamo;
    this.contrato = contrato;
    this.fechaReclamoRealizado = fechaReclamoRealizado;
    this.horaEntradaNuevaRealizada = horaEntradaNuevaRealizada;
    this.horaSalidaNuevaRealizada = horaSalidaNuevaRealizada;
    this.iconoResultado = iconoResultado;
    this.mensajeServidor = mensajeServidor;
    this.reclamo = reclamo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultadoReclamoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultadoReclamoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, with the parent passed only for layout parameters. When
    // attachToParent is true the parent must be non-null, because it is then used directly.
    View root = inflater.inflate(R.layout.fragment_resultado_reclamo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultadoReclamoDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup fails and breaks out, id names that view for
    // the error message below.
    missingId: {
      id = R.id.close_reclamo;
      Button closeReclamo = rootView.findViewById(id);
      if (closeReclamo == null) {
        break missingId;
      }

      // The container is the root itself, so there is no lookup here and no id to report; this
      // relies on the layout root being a LinearLayout, or the cast throws ClassCastException.
      LinearLayout containerReclamo = (LinearLayout) rootView;

      id = R.id.contrato;
      TextView contrato = rootView.findViewById(id);
      if (contrato == null) {
        break missingId;
      }

      id = R.id.fecha_reclamo_realizado;
      TextView fechaReclamoRealizado = rootView.findViewById(id);
      if (fechaReclamoRealizado == null) {
        break missingId;
      }

      id = R.id.hora_entrada_nueva_realizada;
      TextView horaEntradaNuevaRealizada = rootView.findViewById(id);
      if (horaEntradaNuevaRealizada == null) {
        break missingId;
      }

      id = R.id.hora_salida_nueva_realizada;
      TextView horaSalidaNuevaRealizada = rootView.findViewById(id);
      if (horaSalidaNuevaRealizada == null) {
        break missingId;
      }

      id = R.id.icono_resultado;
      ImageView iconoResultado = rootView.findViewById(id);
      if (iconoResultado == null) {
        break missingId;
      }

      id = R.id.mensaje_servidor;
      TextView mensajeServidor = rootView.findViewById(id);
      if (mensajeServidor == null) {
        break missingId;
      }

      id = R.id.reclamo;
      TextView reclamo = rootView.findViewById(id);
      if (reclamo == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is passed twice, once as rootView
      // and once as containerReclamo.
      return new FragmentResultadoReclamoDialogBinding((LinearLayout) rootView, closeReclamo,
          containerReclamo, contrato, fechaReclamoRealizado, horaEntradaNuevaRealizada,
          horaSalidaNuevaRealizada, iconoResultado, mensajeServidor, reclamo);
    }
    // A failed lookup leaves id pointing at that view, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
