/*
 * Builds an object holding typed references to the root LinearLayout of one layout resource and
 * two required children, an ImageView and a TextView. The inflate overloads create the views and
 * pass the root to bind. bind either returns a binding with both children set or throws naming the
 * missing one.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class ItemDisponibilidadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView borrarDisponibilidad;

  @NonNull
  public final TextView textViewDisponibilidadZona;

  /**
   * Private; bind calls it only after both lookups succeed.
   */
  private ItemDisponibilidadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView borrarDisponibilidad, @NonNull TextView textViewDisponibilidadZona) {
    this.rootView = rootView;
    this.borrarDisponibilidad = borrarDisponibilidad;
    this.textViewDisponibilidadZona = textViewDisponibilidadZona;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisponibilidadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisponibilidadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflater call so the returned view is always this layout's
    // root; a parent given with attachToParent true must be non-null.
    View root = inflater.inflate(R.layout.item_disponibilidad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisponibilidadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ImageView is checked before the TextView, so if both are missing the error names
    // borrar_disponibilidad.
    missingId: {
      id = R.id.borrar_disponibilidad;
      ImageView borrarDisponibilidad = rootView.findViewById(id);
      if (borrarDisponibilidad == null) {
        break missingId;
      }

      id = R.id.textView_disponibilidadZona;
      TextView textViewDisponibilidadZona = rootView.findViewById(id);
      if (textViewDisponibilidadZona == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; otherwise the cast throws ClassCastException.
      return new ItemDisponibilidadBinding((LinearLayout) rootView, borrarDisponibilidad,
          textViewDisponibilidadZona);
    }
    // id holds the ID whose lookup returned null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
