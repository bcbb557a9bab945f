/*
 * Binds the dialog_nueva_area layout, a RelativeLayout form with a title, two text fields each
 * paired with a TextInputLayout, and accept and cancel buttons. inflate creates the tree and hands
 * it to bind. bind looks up each required child in turn and returns a holder only when every one
 * is present. contenedorAddArea is not looked up: it is the root itself, the same object getRoot()
 * returns. The first child that is missing ends binding with a NullPointerException carrying its
 * resource name, so a layout edit that drops or renames an id surfaces at the first bind.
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
public final class DialogNuevaAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button aceptarAddArea;

  @NonNull
  public final Button cancelarAddArea;

  @NonNull
  public final RelativeLayout contenedorAddArea;

  @NonNull
  public final EditText nombreArea;

  @NonNull
  public final TextInputLayout nombreAreaInput;

  @NonNull
  public final TextView titulo;

  @NonNull
  public final EditText ubicacionArea;

  @NonNull
  public final TextInputLayout ubicacionAreaInput;

  private DialogNuevaAreaBinding(@NonNull RelativeLayout rootView, @NonNull Button aceptarAddArea,
      @NonNull Button cancelarAddArea, @NonNull RelativeLayout contenedorAddArea,
      @NonNull EditText nombreArea, @NonNull TextInputLayout nombreAreaInput,
      @NonNull TextView titulo, @NonNull EditText ubicacionArea,
      @NonNull TextInputLayout ubicacionAreaInput) {
    this.rootView = rootView;
    this.aceptarAddArea = aceptarAddArea;
    this.cancelarAddArea = cancelarAddArea;
    this.contenedorAddArea = contenedorAddArea;
    this.nombreArea = nombreArea;
    this.nombreAreaInput = nombreAreaInput;
    this.titulo = titulo;
    this.ubicacionArea = ubicacionArea;
    this.ubicacionAreaInput = ubicacionAreaInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNuevaAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form. The root gets no layout params from a container, and the caller attaches
    // it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNuevaAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself, which bind needs. attaching is
    // then done by addView, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_nueva_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNuevaAreaBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    missingId: {
      // Lookups run in field order, and id is reassigned before each one. When several views are
      // missing, the error reports only the first in this sequence. For example, if both titulo
      // and ubicacion_area are absent, titulo is named.
      id = R.id.aceptar_add_area;
      Button aceptarAddArea = rootView.findViewById(id);
      if (aceptarAddArea == null) {
        break missingId;
      }

      id = R.id.cancelar_add_area;
      Button cancelarAddArea = rootView.findViewById(id);
      if (cancelarAddArea == null) {
        break missingId;
      }

      // Taken directly from the root, so it cannot be missing. A root of another type throws
      // ClassCastException here, after the two button lookups have succeeded.
      RelativeLayout contenedorAddArea = (RelativeLayout) rootView;

      id = R.id.nombre_area;
      EditText nombreArea = rootView.findViewById(id);
      if (nombreArea == null) {
        break missingId;
      }

      id = R.id.nombre_area_input;
      TextInputLayout nombreAreaInput = rootView.findViewById(id);
      if (nombreAreaInput == null) {
        break missingId;
      }

      id = R.id.titulo;
      TextView titulo = rootView.findViewById(id);
      if (titulo == null) {
        break missingId;
      }

      id = R.id.ubicacion_area;
      EditText ubicacionArea = rootView.findViewById(id);
      if (ubicacionArea == null) {
        break missingId;
      }

      id = R.id.ubicacion_area_input;
      TextInputLayout ubicacionAreaInput = rootView.findViewById(id);
      if (ubicacionAreaInput == null) {
        break missingId;
      }

      // Every reference passed here has been checked non-null, which the @NonNull fields rely on.
      return new DialogNuevaAreaBinding((RelativeLayout) rootView, aceptarAddArea, cancelarAddArea,
          contenedorAddArea, nombreArea, nombreAreaInput, titulo, ubicacionArea,
          ubicacionAreaInput);
    }
    // getResourceName resolves the int id back to its package:type/entry name, giving a readable
    // error instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
