/*
 * Gives typed access to the fragment_maquinas layout, whose root is a FrameLayout holding a
 * progress bar, a list in a swipe-refresh container and a total text. inflate creates the tree and
 * delegates to bind. bind finds the four required ids under the root in a fixed order, then builds
 * the instance. If any id is missing, bind throws with that id's resource name.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentMaquinasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewMaquinas;

  @NonNull
  public final SwipeRefreshLayout swipeMaquinas;


  @NonNull
  public final TextView totalMaquinas;

  /**
   * Private so that construction goes through bind, which guarantees the non-null fields.
   */
  private FragmentMaquinasBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewMaquinas,
      @NonNull SwipeRefreshLayout swipeMaquinas, @NonNull TextView totalMaquinas) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerViewMaquinas = recyclerViewMaquinas;
    this.swipeMaquinas = swipeMaquinas;
    this.totalMaquinas = totalMaquinas;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaquinasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaquinasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if requested, happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_maquinas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaquinasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks out here, and id keeps the id of the view that was not found.
    missingId: {
      // R.id.progress_bar is also used by FragmentMaquinasInventarioBinding; findViewById only
      // searches this rootView's subtree, so the shared id does not mix the two layouts.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_maquinas;
      RecyclerView recyclerViewMaquinas = rootView.findViewById(id);
      if (recyclerViewMaquinas == null) {
        break missingId;
      }

      id = R.id.swipe_maquinas;
      SwipeRefreshLayout swipeMaquinas = rootView.findViewById(id);
      if (swipeMaquinas == null) {
        break missingId;
      }


      id = R.id.total_maquinas;
      TextView totalMaquinas = rootView.findViewById(id);
      if (totalMaquinas == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all lookups; any other root type throws
      // ClassCastException here.
      return new FragmentMaquinasBinding((FrameLayout) rootView, progressBar, recyclerViewMaquinas,
          swipeMaquinas, totalMaquinas);
    }
    // Example: if total_maquinas is missing, the first three lookups succeed and the message names
    // total_maquinas as resolved by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
