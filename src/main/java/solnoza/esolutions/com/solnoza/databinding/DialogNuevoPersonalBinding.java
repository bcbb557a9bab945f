/*
 * Binds the dialog_nuevo_personal layout, a RelativeLayout form with a title, three labelled
 * spinners, an observation field inside a TextInputLayout, and a row of accept and cancel buttons
 * in their own LinearLayout. inflate creates the tree and passes it to bind. bind resolves the
 * twelve id-based children in field order. It builds the holder only if every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first missing id. contenedorNuevoPersonal
 * is the root itself and shares its object with getRoot(). contenedorBotones, by contrast, is a
 * child found by id.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import solnoza.esolutions.com.solnoza.R;

@SuppressWarnings({"NullableProblems", "ConstantConditions"})
public final class DialogNuevoPersonalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button aceptarNuevoPersonal;

  @NonNull
  public final Button cancelarNuevoPersonal;

  @NonNull
  public final LinearLayout contenedorBotones;

  @NonNull
  public final RelativeLayout contenedorNuevoPersonal;

  @NonNull
  public final TextView movilidad;

  @NonNull
  public final EditText observacion;

  @NonNull
  public final TextInputLayout observacionInput;

  @NonNull
  public final TextView sexo;

  @NonNull
  public final Spinner spinnerMovilidad;

  @NonNull
  public final Spinner spinnerSexo;

  @NonNull
  public final Spinner spinnerTipoContratacion;

  @NonNull
  public final TextView tipoContratacion;

  @NonNull
  public final TextView titulo;

  private DialogNuevoPersonalBinding(@NonNull RelativeLayout rootView,
      @NonNull Button aceptarNuevoPersonal, @NonNull Button cancelarNuevoPersonal,
      @NonNull LinearLayout contenedorBotones, @NonNull RelativeLayout contenedorNuevoPersonal,
      @NonNull TextView movilidad, @NonNull EditText observacion,
      @NonNull TextInputLayout observacionInput, @NonNull TextView sexo,
      @NonNull Spinner spinnerMovilidad, @NonNull Spinner spinnerSexo,
      @NonNull Spinner spinnerTipoContratacion, @NonNull TextView tipoContratacion,
      @NonNull TextView titulo) {
    this.rootView = rootView;
    this.aceptarNuevoPersonal = aceptarNuevoPersonal;
    this.cancelarNuevoPersonal = cancelarNuevoPersonal;
    this.contenedorBotones = contenedorBotones;
    this.contenedorNuevoPersonal = contenedorNuevoPersonal;
    this.movilidad = movilidad;
    this.observacion = observacion;
    this.observacionInput = observacionInput;
    this.sexo = sexo;
    this.spinnerMovilidad = spinnerMovilidad;
    this.spinnerSexo = spinnerSexo;
    this.spinnerTipoContratacion = spinnerTipoContratacion;
    this.tipoContratacion = tipoContratacion;
    this.titulo = titulo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNuevoPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and is not
    // attached anywhere yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNuevoPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the form's root for bind. The optional attach
    // happens through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_nuevo_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNuevoPersonalBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    missingId: {
      // Order matters only for the error message. With several ids missing, the one earliest in
      // this sequence is reported.
      id = R.id.aceptar_nuevo_personal;
      Button aceptarNuevoPersonal = rootView.findViewById(id);
      if (aceptarNuevoPersonal == null) {
        break missingId;
      }

      id = R.id.cancelar_nuevo_personal;
      Button cancelarNuevoPersonal = rootView.findViewById(id);
      if (cancelarNuevoPersonal == null) {
        break missingId;
      }

      // The button row is looked up by id like any child. Moving the buttons out of it does not
      // affect their lookups, since findViewById searches the whole subtree.
      id = R.id.contenedor_botones;
      LinearLayout contenedorBotones = rootView.findViewById(id);
      if (contenedorBotones == null) {
        break missingId;
      }

      // The root is cast only after the three lookups above pass. A root that is not a
      // RelativeLayout throws ClassCastException here, not a NullPointerException.
      RelativeLayout contenedorNuevoPersonal = (RelativeLayout) rootView;

      // Each spinner's label TextView and the spinner itself are separate ids. Removing either one
      // fails binding, even if the other remains.
      id = R.id.movilidad;
      TextView movilidad = rootView.findViewById(id);
      if (movilidad == null) {
        break missingId;
      }

      id = R.id.observacion;
      EditText observacion = rootView.findViewById(id);
      if (observacion == null) {
        break missingId;
      }

      id = R.id.observacion_input;
      TextInputLayout observacionInput = rootView.findViewById(id);
      if (observacionInput == null) {
        break missingId;
      }

      id = R.id.sexo;
      TextView sexo = rootView.findViewById(id);
      if (sexo == null) {
        break missingId;
      }

      id = R.id.spinner_movilidad;
      Spinner spinnerMovilidad = rootView.findViewById(id);
      if (spinnerMovilidad == null) {
        break missingId;
      }

      id = R.id.spinner_sexo;
      Spinner spinnerSexo = rootView.findViewById(id);
      if (spinnerSexo == null) {
        break missingId;
      }

      id = R.id.spinner_tipo_contratacion;
      Spinner spinnerTipoContratacion = rootView.findViewById(id);
      if (spinnerTipoContratacion == null) {
        break missingId;
      }

      id = R.id.tipo_contratacion;
      TextView tipoContratacion = rootView.findViewById(id);
      if (tipoContratacion == null) {
        break missingId;
      }

      // titulo is checked last. A layout lacking only its title still runs every earlier lookup
      // before failing here.
      id = R.id.titulo;
      TextView titulo = rootView.findViewById(id);
      if (titulo == null) {
        break missingId;
      }

      // All twelve looked-up views and the root are non-null here, matching the @NonNull fields.
      return new DialogNuevoPersonalBinding((RelativeLayout) rootView, aceptarNuevoPersonal,
          cancelarNuevoPersonal, contenedorBotones, contenedorNuevoPersonal, movilidad, observacion,
          observacionInput, sexo, spinnerMovilidad, spinnerSexo, spinnerTipoContratacion,
          tipoContratacion, titulo);
    }
    // The label block is left only through a break, so id always holds the missing view's id when
    // this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
