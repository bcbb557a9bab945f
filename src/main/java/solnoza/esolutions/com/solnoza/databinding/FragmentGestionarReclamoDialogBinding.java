/*
 * Collects typed references to all 35 views that the layout fragment_gestionar_reclamo_dialog must
 * contain, under a ScrollView root, so callers reach them as fields instead of looking them up
 * again. Both inflate overloads build the view tree without attaching it, add it to a parent only
 * on request, and pass it to bind. bind looks the views up in one fixed order and builds the
 * holder through the private constructor, or throws a NullPointerException naming the first id it
 * could not find. Every field is final and set once, so a holder never changes after it is built.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import solnoza.esolutions.com.solnoza.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still get the root through
 * getRoot; every other view is reached through the public fields below.
 */
public final class FragmentGestionarReclamoDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only by getRoot; it is the same object passed to bind, narrowed to
   * ScrollView there.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is non-null once the holder exists, because bind refuses to build it unless
   * findViewById returned a view for every id.
   */
  @NonNull
  public final Button aceptarReclamo;

  @NonNull
  public final CheckBox checkBoxEditarHorasReclamo;

  @NonNull
  public final CheckBox checkBoxReasignarFiscalReclamo;

  /**
   * The containers and the editado EditText and TextInputLayout fields come in sets: an unnumbered
   * one and copies suffixed 2, 3 and 4, each bound to an id with the matching _2, _3 or _4 suffix,
   * so the first set of the four is the unnumbered field.
   */
  @NonNull
  public final LinearLayout containerHorasEditadasReclamo;

  @NonNull
  public final LinearLayout containerHorasEditadasReclamo2;

  @NonNull
  public final LinearLayout containerHorasEditadasReclamo3;

  @NonNull
  public final LinearLayout containerHorasEditadasReclamo4;

  @NonNull
  public final TextView contratoGestionNombre;

  @NonNull
  public final TextView contratoGestionReclamo;

  @NonNull
  public final TextView fechaGestionReclamo;

  /**
   * The pendiente entry and exit fields are single, not numbered; each pairs an EditText with a
   * TextInputLayout whose id is the same name plus an _input suffix.
   */
  @NonNull
  public final EditText horarioEntradaPendiente;

  @NonNull
  public final TextInputLayout horarioEntradaPendienteInput;

  @NonNull
  public final EditText horarioEntradaReclamoEditado;

  @NonNull
  public final EditText horarioEntradaReclamoEditado2;

  @NonNull
  public final EditText horarioEntradaReclamoEditado3;

  @NonNull
  public final EditText horarioEntradaReclamoEditado4;

  @NonNull
  public final TextInputLayout horarioEntradaReclamoEditadoInput;

  @NonNull
  public final TextInputLayout horarioEntradaReclamoEditadoInput2;

  @NonNull
  public final TextInputLayout horarioEntradaReclamoEditadoInput3;

  @NonNull
  public final TextInputLayout horarioEntradaReclamoEditadoInput4;

  @NonNull
  public final EditText horarioSalidaPendiente;

  @NonNull
  public final TextInputLayout horarioSalidaPendienteInput;

  @NonNull
  public final EditText horarioSalidaReclamoEditado;

  @NonNull
  public final EditText horarioSalidaReclamoEditado2;

  @NonNull
  public final EditText horarioSalidaReclamoEditado3;

  @NonNull
  public final EditText horarioSalidaReclamoEditado4;

  @NonNull
  public final TextInputLayout horarioSalidaReclamoEditadoInput;

  @NonNull
  public final TextInputLayout horarioSalidaReclamoEditadoInput2;

  @NonNull
  public final TextInputLayout horarioSalidaReclamoEditadoInput3;

  @NonNull
  public final TextInputLayout horarioSalidaReclamoEditadoInput4;

  @NonNull
  public final EditText observacionReclamo;

  @NonNull
  public final ProgressBar progressBarGestionarReclamo;

  @NonNull
  public final Button rechazarReclamo;

  @NonNull
  public final Spinner spinnerFiscalesReasignados;

  @NonNull
  public final TextView tituloReasignar;

  /**
   * Private, so bind is the only way to build a holder; it checks nothing and stores each argument
   * as given, so its parameter order must match the call in bind, where 36 values (the root plus
   * 35 views) are passed by position and many share a type, so a swap would still compile but bind
   * the wrong widget.
   */
  private FragmentGestionarReclamoDialogBinding(@NonNull ScrollView rootView,
      @NonNull Button aceptarReclamo, @NonNull CheckBox checkBoxEditarHorasReclamo,
      @NonNull CheckBox checkBoxReasignarFiscalReclamo,
      @NonNull LinearLayout containerHorasEditadasReclamo,
      @NonNull LinearLayout containerHorasEditadasReclamo2,
      @NonNull LinearLayout containerHorasEditadasReclamo3,
      @NonNull LinearLayout containerHorasEditadasReclamo4,
      @NonNull TextView contratoGestionNombre, @NonNull TextView contratoGestionReclamo,
      @NonNull TextView fechaGestionReclamo, @NonNull EditText horarioEntradaPendiente,
      @NonNull TextInputLayout horarioEntradaPendienteInput,
      @NonNull EditText horarioEntradaReclamoEditado,
      @NonNull EditText horarioEntradaReclamoEditado2,
      @NonNull EditText horarioEntradaReclamoEditado3,
      @NonNull EditText horarioEntradaReclamoEditado4,
      @NonNull TextInputLayout horarioEntradaReclamoEditadoInput,
      @NonNull TextInputLayout horarioEntradaReclamoEditadoInput2,
      @NonNull TextInputLayout horarioEntradaReclamoEditadoInput3,
      @NonNull TextInputLayout horarioEntradaReclamoEditadoInput4,
      @NonNull EditText horarioSalidaPendiente,
      @NonNull TextInputLayout horarioSalidaPendienteInput,
      @NonNull EditText horarioSalidaReclamoEditado, @NonNull EditText horarioSalidaReclamoEditado2,
      @NonNull EditText horarioSalidaReclamoEditado3, @NonNull EditText horarioSalidaReclamoEditado4,
      @NonNull TextInputLayout horarioSalidaReclamoEditadoInput,
      @NonNull TextInputLayout horarioSalidaReclamoEditadoInput2,
      @NonNull TextInputLayout horarioSalidaReclamoEditadoInput3,
      @NonNull TextInputLayout horarioSalidaReclamoEditadoInput4,
      @NonNull EditText observacionReclamo, @NonNull ProgressBar progressBarGestionarReclamo,
      @NonNull Button rechazarReclamo, @NonNull Spinner spinnerFiscalesReasignados,
      @NonNull TextView tituloReasignar) {
    // Plain field stores with nothing wrapped, so the fields are the very views of the live tree.
    this.rootView = rootView;
    this.aceptarReclamo = aceptarReclamo;
    this.checkBoxEditarHorasReclamo = checkBoxEditarHorasReclamo;
    this.checkBoxReasignarFiscalReclamo = checkBoxReasignarFiscalReclamo;
    this.containerHorasEditadasReclamo = containerHorasEditadasReclamo;
    this.containerHorasEditadasReclamo2 = containerHorasEditadasReclamo2;
    this.containerHorasEditadasReclamo3 = containerHorasEditadasReclamo3;
    this.containerHorasEditadasReclamo4 = containerHorasEditadasReclamo4;
    this.contratoGestionNombre = contratoGestionNombre;
    this.contratoGestionReclamo = contratoGestionReclamo;
    this.fechaGestionReclamo = fechaGestionReclamo;
    this.horarioEntradaPendiente = horarioEntradaPendiente;
    this.horarioEntradaPendienteInput = horarioEntradaPendienteInput;
    this.horarioEntradaReclamoEditado = horarioEntradaReclamoEditado;
    this.horarioEntradaReclamoEditado2 = horarioEntradaReclamoEditado2;
    this.horarioEntradaReclamoEditado3 = horarioEntradaReclamoEditado3;
    this.horarioEntradaReclamoEditado4 = horarioEntradaReclamoEditado4;
    this.horarioEntradaReclamoEditadoInput = horarioEntradaReclamoEditadoInput;
    this.horarioEntradaReclamoEditadoInput2 = horarioEntradaReclamoEditadoInput2;
    this.horarioEntradaReclamoEditadoInput3 = horarioEntradaReclamoEditadoInput3;
    this.horarioEntradaReclamoEditadoInput4 = horarioEntradaReclamoEditadoInput4;
    this.horarioSalidaPendiente = horarioSalidaPendiente;
    this.horarioSalidaPendienteInput = horarioSalidaPendienteInput;
    this.horarioSalidaReclamoEditado = horarioSalidaReclamoEditado;
    this.horarioSalidaReclamoEditado2 = horarioSalidaReclamoEditado2;
    this.horarioSalidaReclamoEditado3 = horarioSalidaReclamoEditado3;
    this.horarioSalidaReclamoEditado4 = horarioSalidaReclamoEditado4;
    this.horarioSalidaReclamoEditadoInput = horarioSalidaReclamoEditadoInput;
    this.horarioSalidaReclamoEditadoInput2 = horarioSalidaReclamoEditadoInput2;
    this.horarioSalidaReclamoEditadoInput3 = horarioSalidaReclamoEditadoInput3;
    this.horarioSalidaReclamoEditadoInput4 = horarioSalidaReclamoEditadoInput4;
    this.observacionReclamo = observacionReclamo;
    this.progressBarGestionarReclamo = progressBarGestionarReclamo;
    this.rechazarReclamo = rechazarReclamo;
    this.spinnerFiscalesReasignados = spinnerFiscalesReasignados;
    this.tituloReasignar = tituloReasignar;
  }

  /**
   * Returns the ScrollView given to bind; the narrower return type spares callers a cast when they
   * need ScrollView methods.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Short form of the three-argument overload with no parent and no attaching, so the returned
   * root has no parent and no layout parameters taken from one.
   */
  @NonNull
  public static FragmentGestionarReclamoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, inflating against it lets the root's layout attributes be resolved for
   * that parent's type, even when attachToParent is false.
   */
  @NonNull
  public static FragmentGestionarReclamoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout's own root rather than the parent, which
    // is the view bind must search from.
    View root = inflater.inflate(R.layout.fragment_gestionar_reclamo_dialog, parent, false);
    // Attaching is done by hand instead; attachToParent set to true needs a non-null parent, as a
    // null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so if a view is missing the exception is thrown while the
    // root stays added to the parent.
    return bind(root);
  }

  /**
   * rootView and its descendants are searched, so rootView itself must be this layout's ScrollView
   * root.
   */
  @NonNull
  public static FragmentGestionarReclamoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block gives one exit path: any failed lookup breaks out to the throw below, and
    // only a full set of views reaches the return.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed; for example if only checkBox_reasignar_fiscal_reclamo is absent, the two earlier
      // lookups succeed, id is left at R.id.checkBox_reasignar_fiscal_reclamo, and the message
      // names that id.
      id = R.id.aceptar_reclamo;
      // findViewById is generic, so this assignment casts the result; a view with this id but of
      // another class fails with ClassCastException, not the missing-view exception.
      Button aceptarReclamo = rootView.findViewById(id);
      // A break happens only when findViewById returns null, that is, when no view in the tree
      // carries the id.
      if (aceptarReclamo == null) {
        break missingId;
      }

      id = R.id.checkBox_editar_horas_reclamo;
      CheckBox checkBoxEditarHorasReclamo = rootView.findViewById(id);
      if (checkBoxEditarHorasReclamo == null) {
        break missingId;
      }

      id = R.id.checkBox_reasignar_fiscal_reclamo;
      CheckBox checkBoxReasignarFiscalReclamo = rootView.findViewById(id);
      if (checkBoxReasignarFiscalReclamo == null) {
        break missingId;
      }

      // The four containers are checked one after another and the first absent one stops the
      // search, so a layout lacking both _2 and _3 reports only _2.
      id = R.id.container_horas_editadas_reclamo;
      LinearLayout containerHorasEditadasReclamo = rootView.findViewById(id);
      if (containerHorasEditadasReclamo == null) {
        break missingId;
      }

      id = R.id.container_horas_editadas_reclamo_2;
      LinearLayout containerHorasEditadasReclamo2 = rootView.findViewById(id);
      if (containerHorasEditadasReclamo2 == null) {
        break missingId;
      }

      id = R.id.container_horas_editadas_reclamo_3;
      LinearLayout containerHorasEditadasReclamo3 = rootView.findViewById(id);
      if (containerHorasEditadasReclamo3 == null) {
        break missingId;
      }

      id = R.id.container_horas_editadas_reclamo_4;
      LinearLayout containerHorasEditadasReclamo4 = rootView.findViewById(id);
      if (containerHorasEditadasReclamo4 == null) {
        break missingId;
      }

      id = R.id.contrato_gestion_nombre;
      TextView contratoGestionNombre = rootView.findViewById(id);
      if (contratoGestionNombre == null) {
        break missingId;
      }

      id = R.id.contrato_gestion_reclamo;
      TextView contratoGestionReclamo = rootView.findViewById(id);
      if (contratoGestionReclamo == null) {
        break missingId;
      }

      id = R.id.fecha_gestion_reclamo;
      TextView fechaGestionReclamo = rootView.findViewById(id);
      if (fechaGestionReclamo == null) {
        break missingId;
      }

      id = R.id.horario_entrada_pendiente;
      EditText horarioEntradaPendiente = rootView.findViewById(id);
      if (horarioEntradaPendiente == null) {
        break missingId;
      }

      id = R.id.horario_entrada_pendiente_input;
      TextInputLayout horarioEntradaPendienteInput = rootView.findViewById(id);
      if (horarioEntradaPendienteInput == null) {
        break missingId;
      }

      // Entry views are all checked before exit views, and within each the four EditText ids come
      // before their four _input ids, so the reported id follows that order.
      id = R.id.horario_entrada_reclamo_editado;
      EditText horarioEntradaReclamoEditado = rootView.findViewById(id);
      if (horarioEntradaReclamoEditado == null) {
        break missingId;
      }

      id = R.id.horario_entrada_reclamo_editado_2;
      EditText horarioEntradaReclamoEditado2 = rootView.findViewById(id);
      if (horarioEntradaReclamoEditado2 == null) {
        break missingId;
      }

      id = R.id.horario_entrada_reclamo_editado_3;
      EditText horarioEntradaReclamoEditado3 = rootView.findViewById(id);
      if (horarioEntradaReclamoEditado3 == null) {
        break missingId;
      }

      id = R.id.horario_entrada_reclamo_editado_4;
      EditText horarioEntradaReclamoEditado4 = rootView.findViewById(id);
      if (horarioEntradaReclamoEditado4 == null) {
        break missingId;
      }

      id = R.id.horario_entrada_reclamo_editado_input;
      TextInputLayout horarioEntradaReclamoEditadoInput = rootView.findViewById(id);
      if (horarioEntradaReclamoEditadoInput == null) {
        break missingId;
      }

      id = R.id.horario_entrada_reclamo_editado_input_2;
      TextInputLayout horarioEntradaReclamoEditadoInput2 = rootView.findViewById(id);
      if (horarioEntradaReclamoEditadoInput2 == null) {
        break missingId;
      }

      id = R.id.horario_entrada_reclamo_editado_input_3;
      TextInputLayout horarioEntradaReclamoEditadoInput3 = rootView.findViewById(id);
      if (horarioEntradaReclamoEditadoInput3 == null) {
        break missingId;
      }

      id = R.id.horario_entrada_reclamo_editado_input_4;
      TextInputLayout horarioEntradaReclamoEditadoInput4 = rootView.findViewById(id);
      if (horarioEntradaReclamoEditadoInput4 == null) {
        break missingId;
      }

      id = R.id.horario_salida_pendiente;
      EditText horarioSalidaPendiente = rootView.findViewById(id);
      if (horarioSalidaPendiente == null) {
        break missingId;
      }

      id = R.id.horario_salida_pendiente_input;
      TextInputLayout horarioSalidaPendienteInput = rootView.findViewById(id);
      if (horarioSalidaPendienteInput == null) {
        break missingId;
      }

      id = R.id.horario_salida_reclamo_editado;
      EditText horarioSalidaReclamoEditado = rootView.findViewById(id);
      if (horarioSalidaReclamoEditado == null) {
        break missingId;
      }

      id = R.id.horario_salida_reclamo_editado_2;
      EditText horarioSalidaReclamoEditado2 = rootView.findViewById(id);
      if (horarioSalidaReclamoEditado2 == null) {
        break missingId;
      }

      id = R.id.horario_salida_reclamo_editado_3;
      EditText horarioSalidaReclamoEditado3 = rootView.findViewById(id);
      if (horarioSalidaReclamoEditado3 == null) {
        break missingId;
      }

      id = R.id.horario_salida_reclamo_editado_4;
      EditText horarioSalidaReclamoEditado4 = rootView.findViewById(id);
      if (horarioSalidaReclamoEditado4 == null) {
        break missingId;
      }

      id = R.id.horario_salida_reclamo_editado_input;
      TextInputLayout horarioSalidaReclamoEditadoInput = rootView.findViewById(id);
      if (horarioSalidaReclamoEditadoInput == null) {
        break missingId;
      }

      id = R.id.horario_salida_reclamo_editado_input_2;
      TextInputLayout horarioSalidaReclamoEditadoInput2 = rootView.findViewById(id);
      if (horarioSalidaReclamoEditadoInput2 == null) {
        break missingId;
      }

      id = R.id.horario_salida_reclamo_editado_input_3;
      TextInputLayout horarioSalidaReclamoEditadoInput3 = rootView.findViewById(id);
      if (horarioSalidaReclamoEditadoInput3 == null) {
        break missingId;
      }

      id = R.id.horario_salida_reclamo_editado_input_4;
      TextInputLayout horarioSalidaReclamoEditadoInput4 = rootView.findViewById(id);
      if (horarioSalidaReclamoEditadoInput4 == null) {
        break missingId;
      }

      id = R.id.observacion_reclamo;
      EditText observacionReclamo = rootView.findViewById(id);
      if (observacionReclamo == null) {
        break missingId;
      }

      id = R.id.progress_bar_gestionar_reclamo;
      ProgressBar progressBarGestionarReclamo = rootView.findViewById(id);
      if (progressBarGestionarReclamo == null) {
        break missingId;
      }

      id = R.id.rechazar_reclamo;
      Button rechazarReclamo = rootView.findViewById(id);
      if (rechazarReclamo == null) {
        break missingId;
      }

      id = R.id.spinner_fiscales_reasignados;
      Spinner spinnerFiscalesReasignados = rootView.findViewById(id);
      if (spinnerFiscalesReasignados == null) {
        break missingId;
      }

      // Last of the 35 lookups; passing it means every required view was found.
      id = R.id.titulo_reasignar;
      TextView tituloReasignar = rootView.findViewById(id);
      if (tituloReasignar == null) {
        break missingId;
      }

      // The cast to ScrollView happens only here, after all lookups succeed, so a root of another
      // class passes every check and then fails with ClassCastException instead of the
      // missing-view error.
      return new FragmentGestionarReclamoDialogBinding((ScrollView) rootView, aceptarReclamo,
          checkBoxEditarHorasReclamo, checkBoxReasignarFiscalReclamo, containerHorasEditadasReclamo,
          containerHorasEditadasReclamo2, containerHorasEditadasReclamo3,
          containerHorasEditadasReclamo4, contratoGestionNombre, contratoGestionReclamo,
          fechaGestionReclamo, horarioEntradaPendiente, horarioEntradaPendienteInput,
          horarioEntradaReclamoEditado, horarioEntradaReclamoEditado2,
          horarioEntradaReclamoEditado3, horarioEntradaReclamoEditado4,
          horarioEntradaReclamoEditadoInput, horarioEntradaReclamoEditadoInput2,
          horarioEntradaReclamoEditadoInput3, horarioEntradaReclamoEditadoInput4,
          horarioSalidaPendiente, horarioSalidaPendienteInput, horarioSalidaReclamoEditado,
          horarioSalidaReclamoEditado2, horarioSalidaReclamoEditado3, horarioSalidaReclamoEditado4,
          horarioSalidaReclamoEditadoInput, horarioSalidaReclamoEditadoInput2,
          horarioSalidaReclamoEditadoInput3, horarioSalidaReclamoEditadoInput4, observacionReclamo,
          progressBarGestionarReclamo, rechazarReclamo, spinnerFiscalesReasignados,
          tituloReasignar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message
    // carries a readable id name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
