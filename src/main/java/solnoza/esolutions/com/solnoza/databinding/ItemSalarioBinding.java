/*
 * Wraps the item_salario layout. It inflates the layout, finds two TextView children by ID and
 * keeps them in final fields alongside the LinearLayout root. bind is the only path to the private
 * constructor, so a returned binding always holds both views. A missing view raises
 * NullPointerException carrying its resource name.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class ItemSalarioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Spelled texView to match the ID texView_reciboSalarial_descripcion that bind looks up.
   */
  @NonNull
  public final TextView texViewReciboSalarialDescripcion;

  @NonNull
  public final TextView textViewReciboSalarialMonto;

  private ItemSalarioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView texViewReciboSalarialDescripcion,
      @NonNull TextView textViewReciboSalarialMonto) {
    this.rootView = rootView;
    this.texViewReciboSalarialDescripcion = texViewReciboSalarialDescripcion;
    this.textViewReciboSalarialMonto = textViewReciboSalarialMonto;
  }

  /**
   * Narrows the return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root itself, so the returned binding wraps the
    // item rather than the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_salario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalarioBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The description is looked up first, so when both views are absent the exception names
    // texView_reciboSalarial_descripcion and the amount lookup never runs.
    missingId: {
      id = R.id.texView_reciboSalarial_descripcion;
      TextView texViewReciboSalarialDescripcion = rootView.findViewById(id);
      if (texViewReciboSalarialDescripcion == null) {
        break missingId;
      }

      id = R.id.textView_reciboSalarial_monto;
      TextView textViewReciboSalarialMonto = rootView.findViewById(id);
      if (textViewReciboSalarialMonto == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemSalarioBinding((LinearLayout) rootView, texViewReciboSalarialDescripcion,
          textViewReciboSalarialMonto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
