/*
 * Binds the fragment_control5 layout, which has no child views with ids, so the binding carries
 * only its FrameLayout root.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentControl5Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentControl5Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControl5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControl5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root, not parent, reaches bind; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_control5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControl5Binding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is rejected explicitly; a root that is not a
    // FrameLayout throws ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentControl5Binding((FrameLayout) rootView);
  }
}
