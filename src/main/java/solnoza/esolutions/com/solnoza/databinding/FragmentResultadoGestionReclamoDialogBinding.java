/*
 * Binds a dialog layout whose root is a ScrollView and keeps typed references to a close button, a
 * container, an icon and many TextViews, which callers fill in or read. Both inflate overloads
 * pass the inflated root to bind. bind finds all nineteen child views by id and only then calls
 * the private constructor, so an instance always holds non-null references. If any lookup fails,
 * no binding is built and bind throws an exception that names the missing resource. The fields are
 * final, so one instance stays tied to the one view tree it was bound to.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentResultadoGestionReclamoDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the children below are all descendants of this view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button closeReclamo;

  /**
   * Found by id as a descendant of the root, not taken from the root itself, so the layout must
   * give the container its own id.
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

  /**
   * This view and the ones suffixed 2, 3 and 4 have four separate ids, and bind requires every one
   * of them; the same holds for the four salida fields further down.
   */
  @NonNull
  public final TextView nuevaHoraEntradaNuevaRealizada;

  @NonNull
  public final TextView nuevaHoraEntradaNuevaRealizada2;

  @NonNull
  public final TextView nuevaHoraEntradaNuevaRealizada3;

  @NonNull
  public final TextView nuevaHoraEntradaNuevaRealizada4;

  @NonNull
  public final TextView nuevaHoraSalidaNuevaRealizada;

  @NonNull
  public final TextView nuevaHoraSalidaNuevaRealizada2;

  @NonNull
  public final TextView nuevaHoraSalidaNuevaRealizada3;

  @NonNull
  public final TextView nuevaHoraSalidaNuevaRealizada4;

  @NonNull
  public final TextView reasignado;

  @NonNull
  public final TextView rechazado;

  @NonNull
  public final TextView reclamo;

  /**
   * Private, so every instance comes from bind after all nineteen views have been found; arguments
   * are stored in the same order bind passes them.
   */
  private FragmentResultadoGestionReclamoDialogBinding(@NonNull ScrollView rootView,
      @NonNull Button closeReclamo, @NonNull LinearLayout containerReclamo,
      @NonNull TextView contrato, @NonNull TextView fechaReclamoRealizado,
      @NonNull TextView horaEntradaNuevaRealizada, @NonNull TextView horaSalidaNuevaRealizada,
      @NonNull ImageView iconoResultado, @NonNull TextView mensajeServidor,
      @NonNull TextView nuevaHoraEntradaNuevaRealizada,
      @NonNull TextView nuevaHoraEntradaNuevaRealizada2,
      @NonNull TextView nuevaHoraEntradaNuevaRealizada3,
      @NonNull TextView nuevaHoraEntradaNuevaRealizada4,
      @NonNull TextView nuevaHoraSalidaNuevaRealizada,
      @NonNull TextView nuevaHoraSalidaNuevaRealizada2,
      @NonNull TextView nuevaHoraSalidaNuevaRealizada3,
      @NonNull TextView nuevaHoraSalidaNuevaRealizada4, @NonNull TextView reasignado,
      @NonNull TextView rechazado, @NonNull TextView reclamo) {
    this.rootView = rootView;
    this.closeReclamo = closeReclamo;
    this.containerReclamo = containerReclamo;
    this.contrato = contrato;
    this.fechaReclamoRealizado = fechaReclamoRealizado;
    this.horaEntradaNuevaRealizada = horaEntradaNuevaRealizada;
    this.horaSalidaNuevaRealizada = horaSalidaNuevaRealizada;
    this.iconoResultado = iconoResultado;
    this.mensajeServidor = mensajeServidor;
    this.nuevaHoraEntradaNuevaRealizada = nuevaHoraEntradaNuevaRealizada;
    this.nuevaHoraEntradaNuevaRealizada2 = nuevaHoraEntradaNuevaRealizada2;
    this.nuevaHoraEntradaNuevaRealizada3 = nuevaHoraEntradaNuevaRealizada3;
    this.nuevaHoraEntradaNuevaRealizada4 = nuevaHoraEntradaNuevaRealizada4;
    this.nuevaHoraSalidaNuevaRealizada = nuevaHoraSalidaNuevaRealizada;
    this.nuevaHoraSalidaNuevaRealizada2 = nuevaHoraSalidaNuevaRealizada2;
    this.nuevaHoraSalidaNuevaRealizada3 = nuevaHoraSalidaNuevaRealizada3;
    this.nuevaHoraSalidaNuevaRealizada4 = nuevaHoraSalidaNuevaRealizada4;
    this.reasignado = reasignado;
    this.rechazado = rechazado;
    this.reclamo = reclamo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that was given to bind, not a copy, so changes made through it
    // show on screen.
    return rootView;
  }

  @NonNull
  public static FragmentResultadoGestionReclamoDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root is left without container layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultadoGestionReclamoDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, while the parent is still passed to the inflater so it can
    // create matching layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_resultado_gestion_reclamo_dialog, parent, false);
    // A true flag needs a non-null parent, because addView is called on it with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even when the root has been added to a parent, bind gets the root itself, so getRoot never
    // returns the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentResultadoGestionReclamoDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup leave at once to the throw below. The id variable
    // is set before each search, so it always holds the id of the lookup that failed. For example,
    // if close_reclamo through nueva_hora_entrada_nueva_realizada_2 are found but
    // nueva_hora_entrada_nueva_realizada_3 is not, the block exits with id set to
    // R.id.nueva_hora_entrada_nueva_realizada_3, and the remaining lookups are skipped.
    missingId: {
      id = R.id.close_reclamo;
      Button closeReclamo = rootView.findViewById(id);
      if (closeReclamo == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so the container can sit at any
      // depth in the layout.
      id = R.id.container_reclamo;
      LinearLayout containerReclamo = rootView.findViewById(id);
      if (containerReclamo == null) {
        break missingId;
      }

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

      id = R.id.nueva_hora_entrada_nueva_realizada;
      TextView nuevaHoraEntradaNuevaRealizada = rootView.findViewById(id);
      if (nuevaHoraEntradaNuevaRealizada == null) {
        break missingId;
      }

      id = R.id.nueva_hora_entrada_nueva_realizada_2;
      TextView nuevaHoraEntradaNuevaRealizada2 = rootView.findViewById(id);
      if (nuevaHoraEntradaNuevaRealizada2 == null) {
        break missingId;
      }

      id = R.id.nueva_hora_entrada_nueva_realizada_3;
      TextView nuevaHoraEntradaNuevaRealizada3 = rootView.findViewById(id);
      if (nuevaHoraEntradaNuevaRealizada3 == null) {
        break missingId;
      }

      id = R.id.nueva_hora_entrada_nueva_realizada_4;
      TextView nuevaHoraEntradaNuevaRealizada4 = rootView.findViewById(id);
      if (nuevaHoraEntradaNuevaRealizada4 == null) {
        break missingId;
      }

      id = R.id.nueva_hora_salida_nueva_realizada;
      TextView nuevaHoraSalidaNuevaRealizada = rootView.findViewById(id);
      if (nuevaHoraSalidaNuevaRealizada == null) {
        break missingId;
      }

      id = R.id.nueva_hora_salida_nueva_realizada_2;
      TextView nuevaHoraSalidaNuevaRealizada2 = rootView.findViewById(id);
      if (nuevaHoraSalidaNuevaRealizada2 == null) {
        break missingId;
      }

      id = R.id.nueva_hora_salida_nueva_realizada_3;
      TextView nuevaHoraSalidaNuevaRealizada3 = rootView.findViewById(id);
      if (nuevaHoraSalidaNuevaRealizada3 == null) {
        break missingId;
      }

      id = R.id.nueva_hora_salida_nueva_realizada_4;
      TextView nuevaHoraSalidaNuevaRealizada4 = rootView.findViewById(id);
      if (nuevaHoraSalidaNuevaRealizada4 == null) {
        break missingId;
      }

      id = R.id.reasignado;
      TextView reasignado = rootView.findViewById(id);
      if (reasignado == null) {
        break missingId;
      }

      id = R.id.rechazado;
      TextView rechazado = rootView.findViewById(id);
      if (rechazado == null) {
        break missingId;
      }

      id = R.id.reclamo;
      TextView reclamo = rootView.findViewById(id);
      if (reclamo == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups return non-null views; the cast fails with
      // ClassCastException if the root passed in is not a ScrollView.
      return new FragmentResultadoGestionReclamoDialogBinding((ScrollView) rootView, closeReclamo,
          containerReclamo, contrato, fechaReclamoRealizado, horaEntradaNuevaRealizada,
          horaSalidaNuevaRealizada, iconoResultado, mensajeServidor, nuevaHoraEntradaNuevaRealizada,
          nuevaHoraEntradaNuevaRealizada2, nuevaHoraEntradaNuevaRealizada3,
          nuevaHoraEntradaNuevaRealizada4, nuevaHoraSalidaNuevaRealizada,
          nuevaHoraSalidaNuevaRealizada2, nuevaHoraSalidaNuevaRealizada3,
          nuevaHoraSalidaNuevaRealizada4, reasignado, rechazado, reclamo);
    }
    // getResourceName gives the full package, type and entry name, which is more useful in a crash
    // log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException, so code that wants to catch a failed bind
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
