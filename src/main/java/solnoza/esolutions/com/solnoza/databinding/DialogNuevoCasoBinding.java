/*
 * Binds the dialog_nuevo_caso layout: a RelativeLayout with a title, date and time fields each
 * inside a TextInputLayout, and a create button. inflate builds the tree and hands it to bind.
 * bind uses the root as contenedorAddArea and looks up the remaining six views by id. It returns a
 * holder only when all six exist. A missing view stops binding at the first gap with a
 * NullPointerException naming that id. getRoot() and contenedorAddArea return the same object.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import solnoza.esolutions.com.solnoza.R;

@SuppressWarnings({"NullableProblems", "ConstantConditions"})
public final class DialogNuevoCasoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contenedorAddArea;

  @NonNull
  public final Button crearNuevoCaso;

  @NonNull
  public final EditText fechaNuevoCaso;

  @NonNull
  public final TextInputLayout fechaNuevoCasoInput;

  @NonNull
  public final EditText horaNuevoCaso;

  @NonNull
  public final TextInputLayout horaNuevoCasoInput;

  @NonNull
  public final TextView tituloFechaNuevoCaso;

  private DialogNuevoCasoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contenedorAddArea, @NonNull Button crearNuevoCaso,
      @NonNull EditText fechaNuevoCaso, @NonNull TextInputLayout fechaNuevoCasoInput,
      @NonNull EditText horaNuevoCaso, @NonNull TextInputLayout horaNuevoCasoInput,
      @NonNull TextView tituloFechaNuevoCaso) {
    this.rootView = rootView;
    this.contenedorAddArea = contenedorAddArea;
    this.crearNuevoCaso = crearNuevoCaso;
    this.fechaNuevoCaso = fechaNuevoCaso;
    this.fechaNuevoCasoInput = fechaNuevoCasoInput;
    this.horaNuevoCaso = horaNuevoCaso;
    this.horaNuevoCasoInput = horaNuevoCasoInput;
    this.tituloFechaNuevoCaso = tituloFechaNuevoCaso;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNuevoCasoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without parent layout params. Attaching and sizing are
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNuevoCasoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper layout params while still
    // returning the root itself for bind. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_nuevo_caso, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNuevoCasoBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    missingId: {
      // The root is assigned before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any id is checked.
      RelativeLayout contenedorAddArea = (RelativeLayout) rootView;

      id = R.id.crear_nuevo_caso;
      Button crearNuevoCaso = rootView.findViewById(id);
      if (crearNuevoCaso == null) {
        break missingId;
      }

      // Each field and its TextInputLayout are checked separately, so a layout that keeps the
      // wrapper but drops the inner EditText still fails here, naming fecha_nuevo_caso.
      id = R.id.fecha_nuevo_caso;
      EditText fechaNuevoCaso = rootView.findViewById(id);
      if (fechaNuevoCaso == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so these ids may sit at any depth under the root,
      // not only as direct children.
      id = R.id.fecha_nuevo_caso_input;
      TextInputLayout fechaNuevoCasoInput = rootView.findViewById(id);
      if (fechaNuevoCasoInput == null) {
        break missingId;
      }

      id = R.id.hora_nuevo_caso;
      EditText horaNuevoCaso = rootView.findViewById(id);
      if (horaNuevoCaso == null) {
        break missingId;
      }

      id = R.id.hora_nuevo_caso_input;
      TextInputLayout horaNuevoCasoInput = rootView.findViewById(id);
      if (horaNuevoCasoInput == null) {
        break missingId;
      }

      id = R.id.titulo_fecha_nuevo_caso;
      TextView tituloFechaNuevoCaso = rootView.findViewById(id);
      if (tituloFechaNuevoCaso == null) {
        break missingId;
      }

      // All six looked-up references are non-null at this point, which the @NonNull fields depend
      // on.
      return new DialogNuevoCasoBinding((RelativeLayout) rootView, contenedorAddArea, crearNuevoCaso,
          fechaNuevoCaso, fechaNuevoCasoInput, horaNuevoCaso, horaNuevoCasoInput,
          tituloFechaNuevoCaso);
    }
    // id is the last id assigned before the break, i.e. the missing one. getResourceName gives it
    // as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
