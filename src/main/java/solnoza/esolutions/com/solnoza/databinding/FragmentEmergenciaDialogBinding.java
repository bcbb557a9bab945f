/*
 * Holds typed references to the four views of the fragment_emergencia_dialog layout, under a
 * LinearLayout root. inflate creates the views and hands them to bind, which checks each required
 * id in turn. bind either returns the binding or throws with the name of the first id it could not
 * find.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

/**
 * Typed references to fragment_emergencia_dialog views: name, phone, relation spinner and the add
 * button.
 */
public final class FragmentEmergenciaDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonEmergenciaAgregar;

  @NonNull
  public final EditText emergenciaNombre;

  @NonNull
  public final EditText emergenciaTelefono;

  @NonNull
  public final Spinner spinnerRelacion;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields is ever null.
   */
  private FragmentEmergenciaDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonEmergenciaAgregar, @NonNull EditText emergenciaNombre,
      @NonNull EditText emergenciaTelefono, @NonNull Spinner spinnerRelacion) {
    this.rootView = rootView;
    this.buttonEmergenciaAgregar = buttonEmergenciaAgregar;
    this.emergenciaNombre = emergenciaNombre;
    this.emergenciaTelefono = emergenciaTelefono;
    this.spinnerRelacion = spinnerRelacion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmergenciaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no container-derived layout params and the caller must
    // add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergenciaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so that the inflater always returns the layout's own root
    // and never the parent.
    View root = inflater.inflate(R.layout.fragment_emergencia_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmergenciaDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_emergencia_agregar;
      // The button is checked first, so when several views are absent the exception names the
      // button.
      Button buttonEmergenciaAgregar = rootView.findViewById(id);
      if (buttonEmergenciaAgregar == null) {
        break missingId;
      }

      id = R.id.emergencia_nombre;
      EditText emergenciaNombre = rootView.findViewById(id);
      if (emergenciaNombre == null) {
        break missingId;
      }

      id = R.id.emergencia_telefono;
      EditText emergenciaTelefono = rootView.findViewById(id);
      if (emergenciaTelefono == null) {
        break missingId;
      }

      id = R.id.spinner_relacion;
      Spinner spinnerRelacion = rootView.findViewById(id);
      if (spinnerRelacion == null) {
        break missingId;
      }

      // The cast requires the given view to be the LinearLayout root; passing a child view throws
      // ClassCastException.
      return new FragmentEmergenciaDialogBinding((LinearLayout) rootView, buttonEmergenciaAgregar,
          emergenciaNombre, emergenciaTelefono, spinnerRelacion);
    }
    // getResourceName turns the failing id into its package-qualified name, for example the one
    // for spinner_relacion when only the spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
