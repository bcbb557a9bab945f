/*
 * Binds the new-client form layout to typed fields under a ScrollView root. inflate turns the
 * layout resource into views and delegates to bind, which looks up every input, wrapper and the
 * save button by id in a fixed order before building the binding. Each field is set once through
 * the private constructor, and bind succeeds only if all seventeen views exist. A missing view
 * stops the search at the first gap and raises an error naming that id.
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

public final class FragmentNuevoClienteBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; this is the view a fragment returns as its
   * content.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText apellidoCliente;

  @NonNull
  public final TextInputLayout apellidoClienteInput;

  @NonNull
  public final EditText direccionCliente;

  @NonNull
  public final TextInputLayout direccionClienteInput;

  @NonNull
  public final EditText dvCliente;

  @NonNull
  public final TextInputLayout dvInput;

  @NonNull
  public final EditText emailCliente;

  @NonNull
  public final TextInputLayout emailClienteInput;

  @NonNull
  public final Button guardarCliente;

  @NonNull
  public final EditText nombreCliente;

  @NonNull
  public final TextInputLayout nombreClienteInput;

  @NonNull
  public final EditText nombreEmpresa;

  @NonNull
  public final TextInputLayout nombreEmpresaInput;

  @NonNull
  public final EditText rucCiCliente;

  @NonNull
  public final TextInputLayout rucCiInput;

  @NonNull
  public final EditText telefonoCliente;

  @NonNull
  public final TextInputLayout telefonoClienteInput;

  /**
   * Reached only from bind, so every argument has already passed its null check and the public
   * fields are never null.
   */
  private FragmentNuevoClienteBinding(@NonNull ScrollView rootView,
      @NonNull EditText apellidoCliente, @NonNull TextInputLayout apellidoClienteInput,
      @NonNull EditText direccionCliente, @NonNull TextInputLayout direccionClienteInput,
      @NonNull EditText dvCliente, @NonNull TextInputLayout dvInput,
      @NonNull EditText emailCliente, @NonNull TextInputLayout emailClienteInput,
      @NonNull Button guardarCliente, @NonNull EditText nombreCliente,
      @NonNull TextInputLayout nombreClienteInput, @NonNull EditText nombreEmpresa,
      @NonNull TextInputLayout nombreEmpresaInput, @NonNull EditText rucCiCliente,
      @NonNull TextInputLayout rucCiInput, @NonNull EditText telefonoCliente,
      @NonNull TextInputLayout telefonoClienteInput) {
    this.rootView = rootView;
    this.apellidoCliente = apellidoCliente;
    this.apellidoClienteInput = apellidoClienteInput;
    this.direccionCliente = direccionCliente;
    this.direccionClienteInput = direccionClienteInput;
    this.dvCliente = dvCliente;
    this.dvInput = dvInput;
    this.emailCliente = emailCliente;
    this.emailClienteInput = emailClienteInput;
    this.guardarCliente = guardarCliente;
    this.nombreCliente = nombreCliente;
    this.nombreClienteInput = nombreClienteInput;
    this.nombreEmpresa = nombreEmpresa;
    this.nombreEmpresaInput = nombreEmpresaInput;
    this.rucCiCliente = rucCiCliente;
    this.rucCiInput = rucCiInput;
    this.telefonoCliente = telefonoCliente;
    this.telefonoClienteInput = telefonoClienteInput;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNuevoClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNuevoClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is attached manually below so that
    // bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.fragment_nuevo_cliente, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNuevoClienteBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in field-name order, and each one overwrites id before searching. The order
      // only decides which absent view is reported when several are missing.
      id = R.id.apellido_cliente;
      EditText apellidoCliente = rootView.findViewById(id);
      if (apellidoCliente == null) {
        break missingId;
      }

      id = R.id.apellido_cliente_input;
      TextInputLayout apellidoClienteInput = rootView.findViewById(id);
      if (apellidoClienteInput == null) {
        break missingId;
      }

      id = R.id.direccion_cliente;
      EditText direccionCliente = rootView.findViewById(id);
      if (direccionCliente == null) {
        break missingId;
      }

      id = R.id.direccion_cliente_input;
      TextInputLayout direccionClienteInput = rootView.findViewById(id);
      if (direccionClienteInput == null) {
        break missingId;
      }

      // Example: if both dv_cliente and email_cliente are absent, the loop breaks at dv_cliente
      // and the error names that id; email_cliente is never checked.
      id = R.id.dv_cliente;
      EditText dvCliente = rootView.findViewById(id);
      if (dvCliente == null) {
        break missingId;
      }

      id = R.id.dv_input;
      TextInputLayout dvInput = rootView.findViewById(id);
      if (dvInput == null) {
        break missingId;
      }

      id = R.id.email_cliente;
      EditText emailCliente = rootView.findViewById(id);
      if (emailCliente == null) {
        break missingId;
      }

      id = R.id.email_cliente_input;
      TextInputLayout emailClienteInput = rootView.findViewById(id);
      if (emailClienteInput == null) {
        break missingId;
      }

      // The save button is looked up as a Button, so a view with this id of an unrelated type
      // would fail the assignment cast rather than return null.
      id = R.id.guardar_cliente;
      Button guardarCliente = rootView.findViewById(id);
      if (guardarCliente == null) {
        break missingId;
      }

      id = R.id.nombre_cliente;
      EditText nombreCliente = rootView.findViewById(id);
      if (nombreCliente == null) {
        break missingId;
      }

      id = R.id.nombre_cliente_input;
      TextInputLayout nombreClienteInput = rootView.findViewById(id);
      if (nombreClienteInput == null) {
        break missingId;
      }

      id = R.id.nombre_empresa;
      EditText nombreEmpresa = rootView.findViewById(id);
      if (nombreEmpresa == null) {
        break missingId;
      }

      id = R.id.nombre_empresa_input;
      TextInputLayout nombreEmpresaInput = rootView.findViewById(id);
      if (nombreEmpresaInput == null) {
        break missingId;
      }

      id = R.id.ruc_ci_cliente;
      EditText rucCiCliente = rootView.findViewById(id);
      if (rucCiCliente == null) {
        break missingId;
      }

      id = R.id.ruc_ci_input;
      TextInputLayout rucCiInput = rootView.findViewById(id);
      if (rucCiInput == null) {
        break missingId;
      }

      id = R.id.telefono_cliente;
      EditText telefonoCliente = rootView.findViewById(id);
      if (telefonoCliente == null) {
        break missingId;
      }

      id = R.id.telefono_cliente_input;
      TextInputLayout telefonoClienteInput = rootView.findViewById(id);
      if (telefonoClienteInput == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the root passed to bind to be
      // the ScrollView declared by the layout.
      return new FragmentNuevoClienteBinding((ScrollView) rootView, apellidoCliente,
          apellidoClienteInput, direccionCliente, direccionClienteInput, dvCliente, dvInput,
          emailCliente, emailClienteInput, guardarCliente, nombreCliente, nombreClienteInput,
          nombreEmpresa, nombreEmpresaInput, rucCiCliente, rucCiInput, telefonoCliente,
          telefonoClienteInput);
    }
    // Runs only after a break. getResourceName turns the numeric id into its "package:id/name"
    // form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
