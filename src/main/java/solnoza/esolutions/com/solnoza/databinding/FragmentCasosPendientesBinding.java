/*
 * Collects the views of the fragment_casos_pendientes layout into typed fields: a
 * CoordinatorLayout root, a RelativeLayout, a RecyclerView, a SwipeRefreshLayout, a ProgressBar,
 * and a LinearLayout, an ImageButton and a TextView whose names begin with noMessages. Both
 * inflate methods end in bind. bind finds seven ids in a fixed order and throws
 * NullPointerException naming the first one absent. The root is kept twice, as rootView for
 * getRoot and as rootCoordinator.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentCasosPendientesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout containerCasosPendientes;

  @NonNull
  public final LinearLayout noMessagesCasosPendientes;

  @NonNull
  public final ImageButton noMessagesIcon;

  @NonNull
  public final TextView noMessagesText;

  @NonNull
  public final RecyclerView pendingOccasionalServicesRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView: bind casts the root instead of searching for a child, so no id check
   * guards this field.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final SwipeRefreshLayout swipeCasosPendientes;

  /**
   * Called only from bind once every lookup has returned a view, so each field is set to a real
   * view.
   */
  private FragmentCasosPendientesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout containerCasosPendientes,
      @NonNull LinearLayout noMessagesCasosPendientes, @NonNull ImageButton noMessagesIcon,
      @NonNull TextView noMessagesText,
      @NonNull RecyclerView pendingOccasionalServicesRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull CoordinatorLayout rootCoordinator, @NonNull SwipeRefreshLayout swipeCasosPendientes) {
    this.rootView = rootView;
    this.containerCasosPendientes = containerCasosPendientes;
    this.noMessagesCasosPendientes = noMessagesCasosPendientes;
    this.noMessagesIcon = noMessagesIcon;
    this.noMessagesText = noMessagesText;
    this.pendingOccasionalServicesRecyclerView = pendingOccasionalServicesRecyclerView;
    this.progressBar = progressBar;
    this.rootCoordinator = rootCoordinator;
    this.swipeCasosPendientes = swipeCasosPendientes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCasosPendientesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCasosPendientesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a given parent only supplies layout parameters. The check below adds the
    // root by hand and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_casos_pendientes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCasosPendientesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.container_casos_pendientes;
      RelativeLayout containerCasosPendientes = rootView.findViewById(id);
      if (containerCasosPendientes == null) {
        break missingId;
      }

      id = R.id.no_messages_casos_pendientes;
      LinearLayout noMessagesCasosPendientes = rootView.findViewById(id);
      if (noMessagesCasosPendientes == null) {
        break missingId;
      }

      // The ids mix styles: noMessagesIcon and noMessagesText are camel case, while the rest use
      // underscores. Each lookup only succeeds if the layout uses exactly that spelling.
      id = R.id.noMessagesIcon;
      ImageButton noMessagesIcon = rootView.findViewById(id);
      if (noMessagesIcon == null) {
        break missingId;
      }

      id = R.id.noMessagesText;
      TextView noMessagesText = rootView.findViewById(id);
      if (noMessagesText == null) {
        break missingId;
      }

      id = R.id.pending_occasional_services_recycler_view;
      RecyclerView pendingOccasionalServicesRecyclerView = rootView.findViewById(id);
      if (pendingOccasionalServicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails with ClassCastException here, after the six
      // lookups above have passed.
      CoordinatorLayout rootCoordinator = (CoordinatorLayout) rootView;

      id = R.id.swipe_casos_pendientes;
      SwipeRefreshLayout swipeCasosPendientes = rootView.findViewById(id);
      if (swipeCasosPendientes == null) {
        break missingId;
      }

      return new FragmentCasosPendientesBinding((CoordinatorLayout) rootView,
          containerCasosPendientes, noMessagesCasosPendientes, noMessagesIcon, noMessagesText,
          pendingOccasionalServicesRecyclerView, progressBar, rootCoordinator, swipeCasosPendientes);
    }
    // If only swipe_casos_pendientes is absent, every earlier check passes and the root cast
    // succeeds, so the message names swipe_casos_pendientes, the last id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
