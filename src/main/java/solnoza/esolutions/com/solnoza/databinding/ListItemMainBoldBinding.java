/*
 * Wraps the list_item_main_bold layout. It inflates the layout, finds the TextView with ID title,
 * and keeps it with the LinearLayout root. Instances come only from bind, which throws
 * NullPointerException with the resource name when title cannot be found.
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

public final class ListItemMainBoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled once in the constructor after bind has found it, so it stays non-null and cannot be
   * reassigned.
   */
  @NonNull
  public final TextView title;

  private ListItemMainBoldBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMainBoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMainBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the binding wraps the item view, then adds that view to parent
    // only when asked. parent must not be null in that case.
    View root = inflater.inflate(R.layout.list_item_main_bold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMainBoldBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The lookup starts at rootView and covers its descendants. The shared title ID resolves
    // within this layout alone.
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ListItemMainBoldBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
