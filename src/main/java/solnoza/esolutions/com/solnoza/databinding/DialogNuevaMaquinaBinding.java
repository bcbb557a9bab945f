/*
 * Binds the dialog_nueva_maquina layout, a LinearLayout holding two text fields and two buttons.
 * inflate creates the tree and passes it to bind. bind finds the four children by id, in field
 * order. It builds the holder only after all four are found. Unlike the sibling bindings, the root
 * has no field of its own beyond getRoot().
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

@SuppressWarnings({"NullableProblems", "ConstantConditions"})
public final class DialogNuevaMaquinaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button aceptar;

  @NonNull
  public final Button cancelar;

  @NonNull
  public final EditText codigoMaquina;

  @NonNull
  public final EditText nombreMaquina;

  private DialogNuevaMaquinaBinding(@NonNull LinearLayout rootView, @NonNull Button aceptar,
      @NonNull Button cancelar, @NonNull EditText codigoMaquina,
      @NonNull EditText nombreMaquina) {
    this.rootView = rootView;
    this.aceptar = aceptar;
    this.cancelar = cancelar;
    this.codigoMaquina = codigoMaquina;
    this.nombreMaquina = nombreMaquina;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNuevaMaquinaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached. The caller decides where the root goes and how
    // it is sized.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNuevaMaquinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what bind receives.
    // addView then attaches by hand, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_nueva_maquina, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNuevaMaquinaBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    missingId: {
      // id is updated before each lookup so the error path below always knows which view failed.
      id = R.id.aceptar;
      Button aceptar = rootView.findViewById(id);
      if (aceptar == null) {
        break missingId;
      }

      id = R.id.cancelar;
      Button cancelar = rootView.findViewById(id);
      if (cancelar == null) {
        break missingId;
      }

      id = R.id.codigo_maquina;
      EditText codigoMaquina = rootView.findViewById(id);
      if (codigoMaquina == null) {
        break missingId;
      }

      id = R.id.nombre_maquina;
      EditText nombreMaquina = rootView.findViewById(id);
      if (nombreMaquina == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups pass. A root that is not a LinearLayout
      // therefore throws ClassCastException only once every child has been found.
      return new DialogNuevaMaquinaBinding((LinearLayout) rootView, aceptar, cancelar, codigoMaquina,
          nombreMaquina);
    }
    // Reached only by a break. id holds the first missing view's resource, turned into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
