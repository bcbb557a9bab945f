/*
 * Wraps the item_ubicacion layout. It inflates the layout, finds one TextView and one Button by
 * ID, and keeps them in final fields alongside the CardView root. Calls run from inflate to bind
 * to the private constructor, so an instance exists only when both views are present. Otherwise
 * bind throws NullPointerException naming the first missing ID.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class ItemUbicacionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ubicacionReclamo;

  /**
   * The view under ver_reclamos_ubicacion must be a Button or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Button verReclamosUbicacion;

  private ItemUbicacionBinding(@NonNull CardView rootView, @NonNull TextView ubicacionReclamo,
      @NonNull Button verReclamosUbicacion) {
    this.rootView = rootView;
    this.ubicacionReclamo = ubicacionReclamo;
    this.verReclamosUbicacion = verReclamosUbicacion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUbicacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUbicacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the item itself. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_ubicacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUbicacionBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // ubicacion_reclamo is checked first, so if both views are absent the error names it and the
    // Button lookup is skipped.
    missingId: {
      id = R.id.ubicacion_reclamo;
      TextView ubicacionReclamo = rootView.findViewById(id);
      if (ubicacionReclamo == null) {
        break missingId;
      }

      id = R.id.ver_reclamos_ubicacion;
      Button verReclamosUbicacion = rootView.findViewById(id);
      if (verReclamosUbicacion == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind receives a root that is not a CardView.
      return new ItemUbicacionBinding((CardView) rootView, ubicacionReclamo, verReclamosUbicacion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
