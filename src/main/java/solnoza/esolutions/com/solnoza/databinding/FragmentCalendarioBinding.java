/*
 * Binds the fragment_calendario layout, whose CoordinatorLayout root contains a progress bar, into
 * a holder whose getRoot and rootCoordinator both give that same root view. inflate builds the
 * view tree and hands it to bind. bind requires the progress_bar id and throws
 * NullPointerException naming it when it is absent.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentCalendarioBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CoordinatorLayout rootCoordinator;

  private FragmentCalendarioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull CoordinatorLayout rootCoordinator) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rootCoordinator = rootCoordinator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters here. Attaching waits for the
    // attachToParent check, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calendario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a CoordinatorLayout
      // throws ClassCastException after the progress bar is found.
      CoordinatorLayout rootCoordinator = (CoordinatorLayout) rootView;

      return new FragmentCalendarioBinding((CoordinatorLayout) rootView, progressBar,
          rootCoordinator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
