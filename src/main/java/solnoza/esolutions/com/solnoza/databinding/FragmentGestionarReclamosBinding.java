/*
 * Collects typed references to the views of fragment_gestionar_reclamos, whose root is a
 * RelativeLayout: inflate builds the tree unattached and adds it to a parent only on request, and
 * bind returns a holder or throws a NullPointerException naming the first of six ids it cannot
 * find. The root is stored twice, as the private rootView and as the public
 * containerGestionarReclamos, which are the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentGestionarReclamosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never looked up by id; bind fills it with the root itself, so it is the same view getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout containerGestionarReclamos;

  @NonNull
  public final LinearLayout noMessagesGestionarReclamos;

  @NonNull
  public final ImageButton noMessagesIcon;

  @NonNull
  public final TextView noMessagesTextPenientes;

  @NonNull
  public final ProgressBar progressBarGestionarReclamos;

  @NonNull
  public final RecyclerView recyclerViewGestionarReclamos;

  @NonNull
  public final SwipeRefreshLayout swipeGestionarReclamos;

  /**
   * Private, so only bind creates instances; bind passes the root twice, first as rootView and
   * then as containerGestionarReclamos.
   */
  private FragmentGestionarReclamosBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerGestionarReclamos,
      @NonNull LinearLayout noMessagesGestionarReclamos, @NonNull ImageButton noMessagesIcon,
      @NonNull TextView noMessagesTextPenientes, @NonNull ProgressBar progressBarGestionarReclamos,
      @NonNull RecyclerView recyclerViewGestionarReclamos,
      @NonNull SwipeRefreshLayout swipeGestionarReclamos) {
    this.rootView = rootView;
    this.containerGestionarReclamos = containerGestionarReclamos;
    this.noMessagesGestionarReclamos = noMessagesGestionarReclamos;
    this.noMessagesIcon = noMessagesIcon;
    this.noMessagesTextPenientes = noMessagesTextPenientes;
    this.progressBarGestionarReclamos = progressBarGestionarReclamos;
    this.recyclerViewGestionarReclamos = recyclerViewGestionarReclamos;
    this.swipeGestionarReclamos = swipeGestionarReclamos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGestionarReclamosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGestionarReclamosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root rather than the parent, which bind needs as
    // its starting view; attachToParent set to true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_gestionar_reclamos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGestionarReclamosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another class fails at once with
      // ClassCastException, unlike FragmentGestionarReclamoDialogBinding, whose cast waits until
      // all lookups pass.
      RelativeLayout containerGestionarReclamos = (RelativeLayout) rootView;

      id = R.id.no_messages_gestionar_reclamos;
      LinearLayout noMessagesGestionarReclamos = rootView.findViewById(id);
      if (noMessagesGestionarReclamos == null) {
        break missingId;
      }

      // The id names are used exactly as declared; these two are camel case while the others here
      // are snake case.
      id = R.id.noMessagesIcon;
      ImageButton noMessagesIcon = rootView.findViewById(id);
      if (noMessagesIcon == null) {
        break missingId;
      }

      id = R.id.noMessagesTextPenientes;
      TextView noMessagesTextPenientes = rootView.findViewById(id);
      if (noMessagesTextPenientes == null) {
        break missingId;
      }

      id = R.id.progress_bar_gestionar_reclamos;
      ProgressBar progressBarGestionarReclamos = rootView.findViewById(id);
      if (progressBarGestionarReclamos == null) {
        break missingId;
      }

      id = R.id.recycler_view_gestionar_reclamos;
      RecyclerView recyclerViewGestionarReclamos = rootView.findViewById(id);
      if (recyclerViewGestionarReclamos == null) {
        break missingId;
      }

      id = R.id.swipe_gestionar_reclamos;
      SwipeRefreshLayout swipeGestionarReclamos = rootView.findViewById(id);
      if (swipeGestionarReclamos == null) {
        break missingId;
      }

      return new FragmentGestionarReclamosBinding((RelativeLayout) rootView,
          containerGestionarReclamos, noMessagesGestionarReclamos, noMessagesIcon,
          noMessagesTextPenientes, progressBarGestionarReclamos, recyclerViewGestionarReclamos,
          swipeGestionarReclamos);
    }
    // id still holds the lookup that failed, and getResourceName renders it as package:id/name;
    // for example a layout without swipe_gestionar_reclamos yields a message ending in
    // id/swipe_gestionar_reclamos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
