/*
 * Builds an object holding typed references to the root LinearLayout of one layout resource and
 * fourteen required children: six EditText fields, six TextInputLayout wrappers, a Button and a
 * ProgressBar. Either inflate overload creates the hierarchy from the layout and passes it to
 * bind. bind resolves every child by ID in a fixed order and constructs the binding only once all
 * fourteen are found. Otherwise it throws a NullPointerException naming the first missing one, so
 * callers never receive a partly filled binding.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentSolicitudAusenciaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null because the constructor is reached only after bind
   * has found each view.
   */
  @NonNull
  public final EditText ausenciaDesde;

  @NonNull
  public final EditText ausenciaHasta;

  @NonNull
  public final TextInputLayout desdeInput;

  @NonNull
  public final Button enviarPermiso;

  @NonNull
  public final TextInputLayout hastaInput;

  @NonNull
  public final EditText horarioEntrada;

  @NonNull
  public final TextInputLayout horarioEntradaInput;

  @NonNull
  public final EditText horarioSalida;

  @NonNull
  public final TextInputLayout horarioSalidaInput;

  @NonNull
  public final EditText motivoEt;

  @NonNull
  public final TextInputLayout motivoInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText vuelve;

  @NonNull
  public final TextInputLayout vuelveInput;

  /**
   * Private, with arguments in the same order that bind passes them; adding a view means updating
   * the fields, this signature and the call in bind together.
   */
  private FragmentSolicitudAusenciaBinding(@NonNull LinearLayout rootView,
      @NonNull EditText ausenciaDesde, @NonNull EditText ausenciaHasta,
      @NonNull TextInputLayout desdeInput, @NonNull Button enviarPermiso,
      @NonNull TextInputLayout hastaInput, @NonNull EditText horarioEntrada,
      @NonNull TextInputLayout horarioEntradaInput, @NonNull EditText horarioSalida,
      @NonNull TextInputLayout horarioSalidaInput, @NonNull EditText motivoEt,
      @NonNull TextInputLayout motivoInput, @NonNull ProgressBar progressBar,
      @NonNull EditText vuelve, @NonNull TextInputLayout vuelveInput) {
    this.rootView = rootView;
    this.ausenciaDesde = ausenciaDesde;
    this.ausenciaHasta = ausenciaHasta;
    this.desdeInput = desdeInput;
    this.enviarPermiso = enviarPermiso;
    this.hastaInput = hastaInput;
    this.horarioEntrada = horarioEntrada;
    this.horarioEntradaInput = horarioEntradaInput;
    this.horarioSalida = horarioSalida;
    this.horarioSalidaInput = horarioSalidaInput;
    this.motivoEt = motivoEt;
    this.motivoInput = motivoInput;
    this.progressBar = progressBar;
    this.vuelve = vuelve;
    this.vuelveInput = vuelveInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolicitudAusenciaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root keeps the layout params it declares
    // itself and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolicitudAusenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent; attaching is handled just below.
    View root = inflater.inflate(R.layout.fragment_solicitud_ausencia, parent, false);
    // Calling this with attachToParent true and a null parent throws a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolicitudAusenciaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path instead of
    // repeating the throw fourteen times.
    missingId: {
      // Lookups run in this order, and the first null stops the search; e.g. if both motivo_et and
      // vuelve were absent, only motivo_et would be reported.
      id = R.id.ausencia_desde;
      EditText ausenciaDesde = rootView.findViewById(id);
      if (ausenciaDesde == null) {
        break missingId;
      }

      id = R.id.ausencia_hasta;
      EditText ausenciaHasta = rootView.findViewById(id);
      if (ausenciaHasta == null) {
        break missingId;
      }

      id = R.id.desde_input;
      TextInputLayout desdeInput = rootView.findViewById(id);
      if (desdeInput == null) {
        break missingId;
      }

      id = R.id.enviar_permiso;
      Button enviarPermiso = rootView.findViewById(id);
      if (enviarPermiso == null) {
        break missingId;
      }

      id = R.id.hasta_input;
      TextInputLayout hastaInput = rootView.findViewById(id);
      if (hastaInput == null) {
        break missingId;
      }

      id = R.id.horario_entrada;
      EditText horarioEntrada = rootView.findViewById(id);
      if (horarioEntrada == null) {
        break missingId;
      }

      id = R.id.horario_entrada_input;
      TextInputLayout horarioEntradaInput = rootView.findViewById(id);
      if (horarioEntradaInput == null) {
        break missingId;
      }

      id = R.id.horario_salida;
      EditText horarioSalida = rootView.findViewById(id);
      if (horarioSalida == null) {
        break missingId;
      }

      id = R.id.horario_salida_input;
      TextInputLayout horarioSalidaInput = rootView.findViewById(id);
      if (horarioSalidaInput == null) {
        break missingId;
      }

      id = R.id.motivo_et;
      EditText motivoEt = rootView.findViewById(id);
      if (motivoEt == null) {
        break missingId;
      }

      id = R.id.motivo_input;
      TextInputLayout motivoInput = rootView.findViewById(id);
      if (motivoInput == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.vuelve;
      EditText vuelve = rootView.findViewById(id);
      if (vuelve == null) {
        break missingId;
      }

      id = R.id.vuelve_input;
      TextInputLayout vuelveInput = rootView.findViewById(id);
      if (vuelveInput == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout, matching getRoot's declared return
      // type.
      return new FragmentSolicitudAusenciaBinding((LinearLayout) rootView, ausenciaDesde,
          ausenciaHasta, desdeInput, enviarPermiso, hastaInput, horarioEntrada,
          horarioEntradaInput, horarioSalida, horarioSalidaInput, motivoEt, motivoInput,
          progressBar, vuelve, vuelveInput);
    }
    // Resolves the numeric ID still held in id into its resource name in package:type/entry form,
    // so the message shows a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
