/*
 * Binds the fragment_calendario_viewpager layout, a RelativeLayout root with a single TextView
 * found by the id prueba1, into a holder with that one field. inflate creates the view tree,
 * optionally adds it to parent, and then calls bind. bind throws NullPointerException naming
 * prueba1 when that id is absent under the root.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentCalendarioViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView prueba1;

  private FragmentCalendarioViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView prueba1) {
    this.rootView = rootView;
    this.prueba1 = prueba1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarioViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarioViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater only borrows parent's layout parameters. The
    // addView below does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_calendario_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarioViewpagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.prueba1;
      TextView prueba1 = rootView.findViewById(id);
      if (prueba1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so another root type fails with
      // ClassCastException once prueba1 is found.
      return new FragmentCalendarioViewpagerBinding((RelativeLayout) rootView, prueba1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
