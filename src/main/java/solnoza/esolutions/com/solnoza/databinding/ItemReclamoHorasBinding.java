/*
 * Wraps the item_reclamo_horas layout. It inflates the layout, finds eleven TextView children by
 * ID and keeps them in final fields alongside the CardView root. Control runs from inflate to bind
 * to the private constructor, so every instance holds non-null views. If any child is absent, bind
 * throws NullPointerException naming the first missing ID rather than returning a partial binding.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class ItemReclamoHorasBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is typed CardView because bind casts whatever view it receives
   * to that type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public view field is set once in the constructor from a lookup in bind, so callers can
   * use it without a null check.
   */
  @NonNull
  public final TextView cedula;

  @NonNull
  public final TextView codContrato;

  @NonNull
  public final TextView contrato;

  @NonNull
  public final TextView estado;

  @NonNull
  public final TextView fecha;

  @NonNull
  public final TextView horaEntradaNueva;

  @NonNull
  public final TextView horaEntradaVieja;

  @NonNull
  public final TextView horaSalidaNueva;

  @NonNull
  public final TextView horaSalidaVieja;

  @NonNull
  public final TextView motivo;

  @NonNull
  public final TextView motivoTitulo;

  /**
   * Private, so bind is the only way to build an instance, and only after all eleven lookups have
   * succeeded. The argument order must match the order bind passes the views in.
   */
  private ItemReclamoHorasBinding(@NonNull CardView rootView, @NonNull TextView cedula,
      @NonNull TextView codContrato, @NonNull TextView contrato, @NonNull TextView estado,
      @NonNull TextView fecha, @NonNull TextView horaEntradaNueva, @NonNull TextView horaEntradaVieja,
      @NonNull TextView horaSalidaNueva, @NonNull TextView horaSalidaVieja,
      @NonNull TextView motivo, @NonNull TextView motivoTitulo) {
    this.rootView = rootView;
    this.cedula = cedula;
    this.codContrato = codContrato;
    this.contrato = contrato;
    this.estado = estado;
    this.fecha = fecha;
    this.horaEntradaNueva = horaEntradaNueva;
    this.horaEntradaVieja = horaEntradaVieja;
    this.horaSalidaNueva = horaSalidaNueva;
    this.horaSalidaVieja = horaSalidaVieja;
    this.motivo = motivo;
    this.motivoTitulo = motivoTitulo;
  }

  /**
   * Narrows the View return type of ViewBinding to CardView, so callers can use card methods
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from. Use the
   * three-argument form when the item goes into a list or container.
   */
  @NonNull
  public static ItemReclamoHorasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReclamoHorasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so root is the layout's own top view
    // rather than the parent, while a given parent still supplies the layout params. If
    // attachToParent is true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_reclamo_horas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReclamoHorasBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id holding the view that
    // failed. For example, if cedula is found but cod_contrato is not, the block exits with id
    // equal to R.id.cod_contrato and no later lookup runs.
    missingId: {
      id = R.id.cedula;
      TextView cedula = rootView.findViewById(id);
      if (cedula == null) {
        break missingId;
      }

      id = R.id.cod_contrato;
      TextView codContrato = rootView.findViewById(id);
      if (codContrato == null) {
        break missingId;
      }

      id = R.id.contrato;
      TextView contrato = rootView.findViewById(id);
      if (contrato == null) {
        break missingId;
      }

      id = R.id.estado;
      TextView estado = rootView.findViewById(id);
      if (estado == null) {
        break missingId;
      }

      id = R.id.fecha;
      TextView fecha = rootView.findViewById(id);
      if (fecha == null) {
        break missingId;
      }

      id = R.id.hora_entrada_nueva;
      TextView horaEntradaNueva = rootView.findViewById(id);
      if (horaEntradaNueva == null) {
        break missingId;
      }

      id = R.id.hora_entrada_vieja;
      TextView horaEntradaVieja = rootView.findViewById(id);
      if (horaEntradaVieja == null) {
        break missingId;
      }

      id = R.id.hora_salida_nueva;
      TextView horaSalidaNueva = rootView.findViewById(id);
      if (horaSalidaNueva == null) {
        break missingId;
      }

      id = R.id.hora_salida_vieja;
      TextView horaSalidaVieja = rootView.findViewById(id);
      if (horaSalidaVieja == null) {
        break missingId;
      }

      id = R.id.motivo;
      TextView motivo = rootView.findViewById(id);
      if (motivo == null) {
        break missingId;
      }

      id = R.id.motivo_titulo;
      TextView motivoTitulo = rootView.findViewById(id);
      if (motivoTitulo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a CardView, even when
      // every child was found.
      return new ItemReclamoHorasBinding((CardView) rootView, cedula, codContrato, contrato,
          estado, fecha, horaEntradaNueva, horaEntradaVieja, horaSalidaNueva, horaSalidaVieja,
          motivo, motivoTitulo);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing cod_contrato yields
    // a message ending in id/cod_contrato.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
