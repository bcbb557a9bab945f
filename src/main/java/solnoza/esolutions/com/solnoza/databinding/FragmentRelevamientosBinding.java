/*
 * Gives typed access to the views of the fragment_relevamientos layout, whose root is a
 * RelativeLayout, through final public fields. inflate builds the layout and passes its root to
 * bind. bind looks up four child ids in order and throws a NullPointerException naming the first
 * one that is absent. Unlike the other RelativeLayout-rooted bindings here, no field holds the
 * root; each field is found by id under it.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentRelevamientosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView relevamientosAprobados;

  @NonNull
  public final TextView relevamientosRegistrados;

  @NonNull
  public final CoordinatorLayout rootCoordinator;

  private FragmentRelevamientosBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView relevamientosAprobados,
      @NonNull TextView relevamientosRegistrados, @NonNull CoordinatorLayout rootCoordinator) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.relevamientosAprobados = relevamientosAprobados;
    this.relevamientosRegistrados = relevamientosRegistrados;
    this.rootCoordinator = rootCoordinator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelevamientosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelevamientosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The addView below attaches the view and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_relevamientos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelevamientosBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relevamientos_aprobados;
      TextView relevamientosAprobados = rootView.findViewById(id);
      if (relevamientosAprobados == null) {
        break missingId;
      }

      id = R.id.relevamientos_registrados;
      TextView relevamientosRegistrados = rootView.findViewById(id);
      if (relevamientosRegistrados == null) {
        break missingId;
      }

      id = R.id.root_coordinator;
      CoordinatorLayout rootCoordinator = rootView.findViewById(id);
      if (rootCoordinator == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, and it throws ClassCastException if the
      // view given to bind is not a RelativeLayout.
      return new FragmentRelevamientosBinding((RelativeLayout) rootView, progressBar,
          relevamientosAprobados, relevamientosRegistrados, rootCoordinator);
    }
    // Reached only through a break, so id is the first id not found, such as R.id.root_coordinator
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
