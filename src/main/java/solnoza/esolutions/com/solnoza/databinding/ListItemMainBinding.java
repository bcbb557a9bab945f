/*
 * Wraps the list_item_main layout. It inflates the layout, finds the TextView with ID title, and
 * keeps it with the LinearLayout root. bind is the only route to the private constructor, and it
 * throws NullPointerException naming the ID when title is absent.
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

public final class ListItemMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once from a successful lookup in bind, so it is never null on a returned binding.
   */
  @NonNull
  public final TextView title;

  private ListItemMainBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so root is the item view, then adds it to parent only on
    // request. Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMainBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Uses the same title ID as the other list item layouts, but the search runs only inside
    // rootView, so each binding finds its own layout's view.
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a LinearLayout.
      return new ListItemMainBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
