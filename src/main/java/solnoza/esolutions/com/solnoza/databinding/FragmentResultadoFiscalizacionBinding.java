/*
 * Holds typed references to the widgets of an inflated form layout whose root is a ScrollView:
 * edit fields, their TextInputLayout wrappers, a button and a progress bar. Both inflate overloads
 * end in bind, and bind can also be called on a view that already exists. bind looks up every view
 * once and passes all the references to the private constructor. The fields never change after
 * that, so a caller can keep one instance for the life of the view hierarchy and read widgets
 * without further lookups.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentResultadoFiscalizacionBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the ScrollView type so callers need no
   * cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText accionCorrectivas;

  @NonNull
  public final Button finalizarFiscalizacion;

  @NonNull
  public final TextInputLayout medidasCorrectivasInput;

  @NonNull
  public final EditText opinionCliente;

  @NonNull
  public final TextInputLayout opinionInput;

  @NonNull
  public final EditText pendienteEdittext;

  @NonNull
  public final TextInputLayout pendientesInput;

  @NonNull
  public final EditText plazoEdittext;

  @NonNull
  public final TextInputLayout plazoInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText resultadoFiscalizacion;

  @NonNull
  public final TextInputLayout resultadoInput;

  /**
   * Private, so an instance exists only after bind has found every view; each argument is stored
   * as given, with no checks of its own.
   */
  private FragmentResultadoFiscalizacionBinding(@NonNull ScrollView rootView,
      @NonNull EditText accionCorrectivas, @NonNull Button finalizarFiscalizacion,
      @NonNull TextInputLayout medidasCorrectivasInput, @NonNull EditText opinionCliente,
      @NonNull TextInputLayout opinionInput, @NonNull EditText pendienteEdittext,
      @NonNull TextInputLayout pendientesInput, @NonNull EditText plazoEdittext,
      @NonNull TextInputLayout plazoInput, @NonNull ProgressBar progressBar,
      @NonNull EditText resultadoFiscalizacion, @NonNull TextInputLayout resultadoInput) {
    this.rootView = rootView;
    this.accionCorrectivas = accionCorrectivas;
    this.finalizarFiscalizacion = finalizarFiscalizacion;
    this.medidasCorrectivasInput = medidasCorrectivasInput;
    this.opinionCliente = opinionCliente;
    this.opinionInput = opinionInput;
    this.pendienteEdittext = pendienteEdittext;
    this.pendientesInput = pendientesInput;
    this.plazoEdittext = plazoEdittext;
    this.plazoInput = plazoInput;
    this.progressBar = progressBar;
    this.resultadoFiscalizacion = resultadoFiscalizacion;
    this.resultadoInput = resultadoInput;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultadoFiscalizacionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultadoFiscalizacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false but still passes the parent, so the inflater can
    // build layout parameters that suit that parent; any attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_resultado_fiscalizacion, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; when it is false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated root rather than the parent, so getRoot on the result returns the
    // ScrollView even after it has been added to a container.
    return bind(root);
  }

  @NonNull
  public static FragmentResultadoFiscalizacionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in the shared variable before searching, so after a break that
    // variable names the first view not found, and later views are not searched. For example, if
    // every view before plazo_edittext exists but that one does not, the block exits with id
    // holding R.id.plazo_edittext.
    missingId: {
      id = R.id.accion_correctivas;
      EditText accionCorrectivas = rootView.findViewById(id);
      if (accionCorrectivas == null) {
        break missingId;
      }

      id = R.id.finalizar_fiscalizacion;
      Button finalizarFiscalizacion = rootView.findViewById(id);
      if (finalizarFiscalizacion == null) {
        break missingId;
      }

      id = R.id.medidas_correctivas_input;
      TextInputLayout medidasCorrectivasInput = rootView.findViewById(id);
      if (medidasCorrectivasInput == null) {
        break missingId;
      }

      id = R.id.opinion_cliente;
      EditText opinionCliente = rootView.findViewById(id);
      if (opinionCliente == null) {
        break missingId;
      }

      id = R.id.opinion_input;
      TextInputLayout opinionInput = rootView.findViewById(id);
      if (opinionInput == null) {
        break missingId;
      }

      id = R.id.pendiente_edittext;
      EditText pendienteEdittext = rootView.findViewById(id);
      if (pendienteEdittext == null) {
        break missingId;
      }

      id = R.id.pendientes_input;
      TextInputLayout pendientesInput = rootView.findViewById(id);
      if (pendientesInput == null) {
        break missingId;
      }

      id = R.id.plazo_edittext;
      EditText plazoEdittext = rootView.findViewById(id);
      if (plazoEdittext == null) {
        break missingId;
      }

      id = R.id.plazo_input;
      TextInputLayout plazoInput = rootView.findViewById(id);
      if (plazoInput == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resultado_fiscalizacion;
      EditText resultadoFiscalizacion = rootView.findViewById(id);
      if (resultadoFiscalizacion == null) {
        break missingId;
      }

      id = R.id.resultado_input;
      TextInputLayout resultadoInput = rootView.findViewById(id);
      if (resultadoInput == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a ScrollView.
      return new FragmentResultadoFiscalizacionBinding((ScrollView) rootView, accionCorrectivas,
          finalizarFiscalizacion, medidasCorrectivasInput, opinionCliente, opinionInput,
          pendienteEdittext, pendientesInput, plazoEdittext, plazoInput, progressBar,
          resultadoFiscalizacion, resultadoInput);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the error
    // points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
