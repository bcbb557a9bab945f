/*
 * Builds an object holding typed references to the root ConstraintLayout of one layout resource
 * and seven required TextView children. Both inflate overloads create the views from the layout
 * and hand the root to bind. bind resolves each child by ID in a fixed order and constructs the
 * binding only when all seven are present, otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class ItemEmergenciaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared and looked up as a TextView, so whatever view carries this ID in the layout must be a
   * TextView or a subclass of it.
   */
  @NonNull
  public final TextView borrarEmergencia;

  /**
   * Bound exactly like the other children; bind fails if the layout lacks this ID, so removing the
   * view from the layout also requires removing this field.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textViewEmergenciaNombreApellido;

  @NonNull
  public final TextView textViewEmergenciaRelacion;

  @NonNull
  public final TextView textViewEmergenciaTelefono;

  /**
   * Private, so instances exist only through bind, which checks all seven children first.
   */
  private ItemEmergenciaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView borrarEmergencia, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView13,
      @NonNull TextView textViewEmergenciaNombreApellido,
      @NonNull TextView textViewEmergenciaRelacion,
      @NonNull TextView textViewEmergenciaTelefono) {
    this.rootView = rootView;
    this.borrarEmergencia = borrarEmergencia;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textViewEmergenciaNombreApellido = textViewEmergenciaNombreApellido;
    this.textViewEmergenciaRelacion = textViewEmergenciaRelacion;
    this.textViewEmergenciaTelefono = textViewEmergenciaTelefono;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmergenciaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must place the returned root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmergenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns this layout's root even when a parent is
    // given; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_emergencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmergenciaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All seven lookups share the single error path after the block; id tells that path which
    // lookup failed.
    missingId: {
      id = R.id.borrar_emergencia;
      TextView borrarEmergencia = rootView.findViewById(id);
      if (borrarEmergencia == null) {
        break missingId;
      }

      // Checks continue in declaration order; e.g. with borrar_emergencia present but textView10
      // absent, the exception names textView10 and later IDs are never checked.
      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView_emergenciaNombreApellido;
      TextView textViewEmergenciaNombreApellido = rootView.findViewById(id);
      if (textViewEmergenciaNombreApellido == null) {
        break missingId;
      }

      id = R.id.textView_emergenciaRelacion;
      TextView textViewEmergenciaRelacion = rootView.findViewById(id);
      if (textViewEmergenciaRelacion == null) {
        break missingId;
      }

      id = R.id.textView_emergenciaTelefono;
      TextView textViewEmergenciaTelefono = rootView.findViewById(id);
      if (textViewEmergenciaTelefono == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout to match getRoot's return type; another root
      // type throws ClassCastException here.
      return new ItemEmergenciaBinding((ConstraintLayout) rootView, borrarEmergencia, textView10,
          textView11, textView13, textViewEmergenciaNombreApellido, textViewEmergenciaRelacion,
          textViewEmergenciaTelefono);
    }
    // getResourceName turns the numeric ID left in id into package:type/entry form, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
