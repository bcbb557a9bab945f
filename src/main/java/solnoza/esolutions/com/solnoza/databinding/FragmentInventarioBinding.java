/*
 * Gives typed access to the views of the fragment_inventario layout, so callers use final fields
 * instead of repeated lookups. Both inflate overloads end in bind. bind checks each required id
 * under the root and either builds the instance or throws, naming the first id it could not find.
 * The layout root must be a RelativeLayout because bind casts it; that root is returned by getRoot
 * and is also held as containerInventarios.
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

public final class FragmentInventarioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerInventarios;

  @NonNull
  public final ImageButton noMessagesIcon;

  @NonNull
  public final LinearLayout noMessagesInventarios;

  @NonNull
  public final TextView noMessagesText;

  @NonNull
  public final ProgressBar progressBarInventarios;

  @NonNull
  public final RecyclerView recyclerViewClientesInventarios;

  @NonNull
  public final SwipeRefreshLayout swipeContratosInventarios;

  /**
   * Private so that instances come only from bind, after each view has been found non-null.
   */
  private FragmentInventarioBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerInventarios, @NonNull ImageButton noMessagesIcon,
      @NonNull LinearLayout noMessagesInventarios, @NonNull TextView noMessagesText,
      @NonNull ProgressBar progressBarInventarios,
      @NonNull RecyclerView recyclerViewClientesInventarios,
      @NonNull SwipeRefreshLayout swipeContratosInventarios) {
    this.rootView = rootView;
    this.containerInventarios = containerInventarios;
    this.noMessagesIcon = noMessagesIcon;
    this.noMessagesInventarios = noMessagesInventarios;
    this.noMessagesText = noMessagesText;
    this.progressBarInventarios = progressBarInventarios;
    this.recyclerViewClientesInventarios = recyclerViewClientesInventarios;
    this.swipeContratosInventarios = swipeContratosInventarios;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventarioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for the root, so the
    // caller must attach the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInventarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply LayoutParams while the add
    // is left to the next step; parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_inventario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventarioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the constructor, and id still holds the
    // id that failed when control reaches the error path below.
    missingId: {
      // The root view itself is the container.
      RelativeLayout containerInventarios = (RelativeLayout) rootView;

      id = R.id.noMessagesIcon;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth in the layout.
      ImageButton noMessagesIcon = rootView.findViewById(id);
      if (noMessagesIcon == null) {
        break missingId;
      }

      id = R.id.no_messages_inventarios;
      LinearLayout noMessagesInventarios = rootView.findViewById(id);
      if (noMessagesInventarios == null) {
        break missingId;
      }

      id = R.id.noMessagesText;
      TextView noMessagesText = rootView.findViewById(id);
      if (noMessagesText == null) {
        break missingId;
      }

      id = R.id.progress_bar_inventarios;
      ProgressBar progressBarInventarios = rootView.findViewById(id);
      if (progressBarInventarios == null) {
        break missingId;
      }

      id = R.id.recycler_view_clientes_inventarios;
      RecyclerView recyclerViewClientesInventarios = rootView.findViewById(id);
      if (recyclerViewClientesInventarios == null) {
        break missingId;
      }

      id = R.id.swipe_contratos_inventarios;
      SwipeRefreshLayout swipeContratosInventarios = rootView.findViewById(id);
      if (swipeContratosInventarios == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a RelativeLayout would
      // already have failed at the first cast.
      return new FragmentInventarioBinding((RelativeLayout) rootView, containerInventarios,
          noMessagesIcon, noMessagesInventarios, noMessagesText, progressBarInventarios,
          recyclerViewClientesInventarios, swipeContratosInventarios);
    }
    // Example: if progress_bar_inventarios is absent, the three lookups before it pass and id
    // stays R.id.progress_bar_inventarios, so the message ends with its package-qualified name.
    // Views after the first missing one are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
