/*
 * Gives typed access to the fragment_limpiezas_profundas layout: a RelativeLayout root holding a
 * progress bar, a list and a swipe-refresh container. inflate builds the view tree and hands it to
 * bind. bind looks up the three required ids in a fixed order and builds the instance only when
 * all of them are found; otherwise it throws with the resource name of the first missing one.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentLimpiezasProfundasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBarLimpiezas;

  @NonNull
  public final RecyclerView recyclerViewLimpiezas;

  @NonNull
  public final SwipeRefreshLayout swipeLimpiezasProfundas;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private FragmentLimpiezasProfundasBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBarLimpiezas, @NonNull RecyclerView recyclerViewLimpiezas,
      @NonNull SwipeRefreshLayout swipeLimpiezasProfundas) {
    this.rootView = rootView;
    this.progressBarLimpiezas = progressBarLimpiezas;
    this.recyclerViewLimpiezas = recyclerViewLimpiezas;
    this.swipeLimpiezasProfundas = swipeLimpiezasProfundas;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLimpiezasProfundasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLimpiezasProfundasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, because attachToRoot is false; it must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_limpiezas_profundas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLimpiezasProfundasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return, and id then holds that view's id.
    missingId: {
      id = R.id.progress_bar_limpiezas;
      ProgressBar progressBarLimpiezas = rootView.findViewById(id);
      if (progressBarLimpiezas == null) {
        break missingId;
      }

      id = R.id.recycler_view_limpiezas;
      RecyclerView recyclerViewLimpiezas = rootView.findViewById(id);
      if (recyclerViewLimpiezas == null) {
        break missingId;
      }

      id = R.id.swipe_limpiezas_profundas;
      SwipeRefreshLayout swipeLimpiezasProfundas = rootView.findViewById(id);
      if (swipeLimpiezasProfundas == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type fails with
      // ClassCastException even when every child exists.
      return new FragmentLimpiezasProfundasBinding((RelativeLayout) rootView, progressBarLimpiezas,
          recyclerViewLimpiezas, swipeLimpiezasProfundas);
    }
    // Example: if swipe_limpiezas_profundas is missing, the first two lookups pass and id is left
    // at R.id.swipe_limpiezas_profundas, which getResourceName turns into the name shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
