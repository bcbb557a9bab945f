/*
 * Binds the new-event form layout to typed fields under a CoordinatorLayout root. inflate produces
 * the view tree from the layout resource and delegates to bind. bind locates the title, the create
 * button, the description, date range, entry and exit time, place and reason inputs with their
 * wrappers, a LinearLayout section and a progress bar. Only after all of them exist does bind
 * construct the binding. The root itself is exposed twice, as rootView and as rootCoordinator,
 * with no lookup needed for the second.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentNuevoEventoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object stored in rootCoordinator.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button crearEventoButton;

  @NonNull
  public final TextView crearEventoTitulo;

  @NonNull
  public final EditText descripcionEt;

  @NonNull
  public final TextInputLayout descripcionInput;

  @NonNull
  public final EditText desdeEt;

  @NonNull
  public final TextInputLayout desdeInput;

  @NonNull
  public final LinearLayout formularioAsignacion;

  @NonNull
  public final EditText hastaEt;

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
  public final EditText lugarEt;

  @NonNull
  public final TextInputLayout lugarInput;

  @NonNull
  public final EditText motivoEt;

  @NonNull
  public final TextInputLayout motivoInput;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not found by id but taken from the root passed to bind, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  /**
   * Private; bind is the only caller, and all twenty arguments have been checked or derived from
   * the root by then.
   */
  private FragmentNuevoEventoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button crearEventoButton, @NonNull TextView crearEventoTitulo,
      @NonNull EditText descripcionEt, @NonNull TextInputLayout descripcionInput,
      @NonNull EditText desdeEt, @NonNull TextInputLayout desdeInput,
      @NonNull LinearLayout formularioAsignacion, @NonNull EditText hastaEt,
      @NonNull TextInputLayout hastaInput, @NonNull EditText horarioEntrada,
      @NonNull TextInputLayout horarioEntradaInput, @NonNull EditText horarioSalida,
      @NonNull TextInputLayout horarioSalidaInput, @NonNull EditText lugarEt,
      @NonNull TextInputLayout lugarInput, @NonNull EditText motivoEt,
      @NonNull TextInputLayout motivoInput, @NonNull ProgressBar progressBar,
      @NonNull CoordinatorLayout rootCoordinator) {
    this.rootView = rootView;
    this.crearEventoButton = crearEventoButton;
    this.crearEventoTitulo = crearEventoTitulo;
    this.descripcionEt = descripcionEt;
    this.descripcionInput = descripcionInput;
    this.desdeEt = desdeEt;
    this.desdeInput = desdeInput;
    this.formularioAsignacion = formularioAsignacion;
    this.hastaEt = hastaEt;
    this.hastaInput = hastaInput;
    this.horarioEntrada = horarioEntrada;
    this.horarioEntradaInput = horarioEntradaInput;
    this.horarioSalida = horarioSalida;
    this.horarioSalidaInput = horarioSalidaInput;
    this.lugarEt = lugarEt;
    this.lugarInput = lugarInput;
    this.motivoEt = motivoEt;
    this.motivoInput = motivoInput;
    this.progressBar = progressBar;
    this.rootCoordinator = rootCoordinator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNuevoEventoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment, for callers that attach the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNuevoEventoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below so that bind sees the inflated root. parent may be null
    // only when attachToParent is false, or addView throws.
    View root = inflater.inflate(R.layout.fragment_nuevo_evento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNuevoEventoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in field-name order, each assigning id first. If both crear_evento_button and
      // progress_bar are missing, the error names crear_evento_button.
      id = R.id.crear_evento_button;
      Button crearEventoButton = rootView.findViewById(id);
      if (crearEventoButton == null) {
        break missingId;
      }

      id = R.id.crear_evento_titulo;
      TextView crearEventoTitulo = rootView.findViewById(id);
      if (crearEventoTitulo == null) {
        break missingId;
      }

      id = R.id.descripcion_et;
      EditText descripcionEt = rootView.findViewById(id);
      if (descripcionEt == null) {
        break missingId;
      }

      id = R.id.descripcion_input;
      TextInputLayout descripcionInput = rootView.findViewById(id);
      if (descripcionInput == null) {
        break missingId;
      }

      id = R.id.desde_et;
      EditText desdeEt = rootView.findViewById(id);
      if (desdeEt == null) {
        break missingId;
      }

      id = R.id.desde_input;
      TextInputLayout desdeInput = rootView.findViewById(id);
      if (desdeInput == null) {
        break missingId;
      }

      // The LinearLayout section is required like the inputs; without it bind throws even if every
      // field is present.
      id = R.id.formulario_asignacion;
      LinearLayout formularioAsignacion = rootView.findViewById(id);
      if (formularioAsignacion == null) {
        break missingId;
      }

      id = R.id.hasta_et;
      EditText hastaEt = rootView.findViewById(id);
      if (hastaEt == null) {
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

      id = R.id.lugar_et;
      EditText lugarEt = rootView.findViewById(id);
      if (lugarEt == null) {
        break missingId;
      }

      id = R.id.lugar_input;
      TextInputLayout lugarInput = rootView.findViewById(id);
      if (lugarInput == null) {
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

      // This is the last id-based lookup. Passing it means every child view exists, and only the
      // root's type remains to check.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is reused rather than searched for. The cast throws ClassCastException if the
      // view given to bind is not a CoordinatorLayout.
      CoordinatorLayout rootCoordinator = (CoordinatorLayout) rootView;

      // The same cast root is passed both as rootView and as rootCoordinator, so the two fields
      // refer to one view.
      return new FragmentNuevoEventoBinding((CoordinatorLayout) rootView, crearEventoButton,
          crearEventoTitulo, descripcionEt, descripcionInput, desdeEt, desdeInput,
          formularioAsignacion, hastaEt, hastaInput, horarioEntrada, horarioEntradaInput,
          horarioSalida, horarioSalidaInput, lugarEt, lugarInput, motivoEt, motivoInput,
          progressBar, rootCoordinator);
    }
    // Reached only by break; id holds the failed lookup, and getResourceName renders it as
    // "package:id/name" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
