/*
 * Binds the item_list_lugares layout, a RelativeLayout root with an image view and a text view. In
 * this layout the root also serves as the check-in container. inflate creates the tree and passes
 * the root to bind. bind looks up only the two children by id and reuses the root for the
 * container field.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class ItemListLugaresBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkin;

  @NonNull
  public final RelativeLayout contenedorCheckin;

  @NonNull
  public final TextView place;

  private ItemListLugaresBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkin,
      @NonNull RelativeLayout contenedorCheckin, @NonNull TextView place) {
    this.rootView = rootView;
    this.checkin = checkin;
    this.contenedorCheckin = contenedorCheckin;
    this.place = place;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLugaresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLugaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the RelativeLayout root itself reaches bind. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_list_lugares, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLugaresBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // checkin is searched first, so if both children are absent the error names checkin.
      id = R.id.checkin;
      ImageView checkin = rootView.findViewById(id);
      if (checkin == null) {
        break missingId;
      }

      // The root layout itself is the check-in container.
      RelativeLayout contenedorCheckin = (RelativeLayout) rootView;

      // The container needs no lookup, so only checkin or place can trigger the error below.
      id = R.id.place;
      TextView place = rootView.findViewById(id);
      if (place == null) {
        break missingId;
      }

      // The first and third arguments are the same object, so getRoot() and contenedorCheckin
      // return one view. A root that is not a RelativeLayout throws ClassCastException.
      return new ItemListLugaresBinding((RelativeLayout) rootView, checkin, contenedorCheckin,
          place);
    }
    // Example: with place absent, id holds R.id.place at the break, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
