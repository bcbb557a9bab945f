/*
 * Binds the new-contact form layout to typed fields under a ScrollView root. inflate creates the
 * views from the layout resource and hands the root to bind. bind finds the name, surname, phone
 * and notes inputs, their wrappers and the save button by id, then builds the binding through the
 * private constructor. If any one of the nine views is absent, bind throws instead of returning a
 * partial binding.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentNuevoContactoBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which narrows the return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText apellidoContacto;

  @NonNull
  public final TextInputLayout apellidoContactoInput;

  @NonNull
  public final Button guardarContacto;

  @NonNull
  public final EditText nombreContacto;

  @NonNull
  public final TextInputLayout nombreContactoInput;

  @NonNull
  public final EditText observacionesContacto;

  @NonNull
  public final TextInputLayout observacionesContactoInput;

  @NonNull
  public final EditText telefonoContacto;

  @NonNull
  public final TextInputLayout telefonoContactoInput;

  /**
   * Private so the only path to an instance is bind, which guarantees every field is non-null.
   */
  private FragmentNuevoContactoBinding(@NonNull ScrollView rootView,
      @NonNull EditText apellidoContacto, @NonNull TextInputLayout apellidoContactoInput,
      @NonNull Button guardarContacto, @NonNull EditText nombreContacto,
      @NonNull TextInputLayout nombreContactoInput, @NonNull EditText observacionesContacto,
      @NonNull TextInputLayout observacionesContactoInput, @NonNull EditText telefonoContacto,
      @NonNull TextInputLayout telefonoContactoInput) {
    this.rootView = rootView;
    this.apellidoContacto = apellidoContacto;
    this.apellidoContactoInput = apellidoContactoInput;
    this.guardarContacto = guardarContacto;
    this.nombreContacto = nombreContacto;
    this.nombreContactoInput = nombreContactoInput;
    this.observacionesContacto = observacionesContacto;
    this.observacionesContactoInput = observacionesContactoInput;
    this.telefonoContacto = telefonoContacto;
    this.telefonoContactoInput = telefonoContactoInput;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNuevoContactoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNuevoContactoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when requested, the root is added right after, which keeps
    // bind operating on the layout root itself.
    View root = inflater.inflate(R.layout.fragment_nuevo_contacto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNuevoContactoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Each step records the id before searching, so a break leaves id pointing at the view that
      // could not be found.
      id = R.id.apellido_contacto;
      EditText apellidoContacto = rootView.findViewById(id);
      if (apellidoContacto == null) {
        break missingId;
      }

      id = R.id.apellido_contacto_input;
      TextInputLayout apellidoContactoInput = rootView.findViewById(id);
      if (apellidoContactoInput == null) {
        break missingId;
      }

      // The button is checked between the surname and name pairs because lookups follow field-name
      // order. A layout missing both the button and nombre_contacto reports guardar_contacto.
      id = R.id.guardar_contacto;
      Button guardarContacto = rootView.findViewById(id);
      if (guardarContacto == null) {
        break missingId;
      }

      id = R.id.nombre_contacto;
      EditText nombreContacto = rootView.findViewById(id);
      if (nombreContacto == null) {
        break missingId;
      }

      id = R.id.nombre_contacto_input;
      TextInputLayout nombreContactoInput = rootView.findViewById(id);
      if (nombreContactoInput == null) {
        break missingId;
      }

      id = R.id.observaciones_contacto;
      EditText observacionesContacto = rootView.findViewById(id);
      if (observacionesContacto == null) {
        break missingId;
      }

      id = R.id.observaciones_contacto_input;
      TextInputLayout observacionesContactoInput = rootView.findViewById(id);
      if (observacionesContactoInput == null) {
        break missingId;
      }

      id = R.id.telefono_contacto;
      EditText telefonoContacto = rootView.findViewById(id);
      if (telefonoContacto == null) {
        break missingId;
      }

      id = R.id.telefono_contacto_input;
      TextInputLayout telefonoContactoInput = rootView.findViewById(id);
      if (telefonoContactoInput == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException if bind is given a view of another type,
      // even when all child ids are present.
      return new FragmentNuevoContactoBinding((ScrollView) rootView, apellidoContacto,
          apellidoContactoInput, guardarContacto, nombreContacto, nombreContactoInput,
          observacionesContacto, observacionesContactoInput, telefonoContacto,
          telefonoContactoInput);
    }
    // Only reached through a break from the labeled block; a successful run returns before this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
