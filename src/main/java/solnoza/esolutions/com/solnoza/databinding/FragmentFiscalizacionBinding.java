/*
 * Holds typed references to the views of the fragment_fiscalizacion layout. The RelativeLayout
 * root doubles as containerFiscalizaciones, and six more views are found by id: a LinearLayout
 * with an icon button and text, a progress bar, a RecyclerView and a SwipeRefreshLayout. inflate
 * creates the layout and hands its root to bind. bind checks each lookup in turn and throws on the
 * first missing id, so a returned binding has every view present. getRoot returns the same object
 * as containerFiscalizaciones.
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

public final class FragmentFiscalizacionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up: bind assigns the root view itself, so this and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout containerFiscalizaciones;

  @NonNull
  public final LinearLayout noMessagesFiscalizaciones;

  @NonNull
  public final ImageButton noMessagesIcon;

  @NonNull
  public final TextView noMessagesText;

  @NonNull
  public final ProgressBar progressBarFiscalizaciones;

  @NonNull
  public final RecyclerView recyclerViewClientesFiscalizacion;

  @NonNull
  public final SwipeRefreshLayout swipeContratos;

  /**
   * Only bind calls this, and only after all six lookups returned non-null views.
   */
  private FragmentFiscalizacionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerFiscalizaciones,
      @NonNull LinearLayout noMessagesFiscalizaciones, @NonNull ImageButton noMessagesIcon,
      @NonNull TextView noMessagesText, @NonNull ProgressBar progressBarFiscalizaciones,
      @NonNull RecyclerView recyclerViewClientesFiscalizacion,
      @NonNull SwipeRefreshLayout swipeContratos) {
    this.rootView = rootView;
    this.containerFiscalizaciones = containerFiscalizaciones;
    this.noMessagesFiscalizaciones = noMessagesFiscalizaciones;
    this.noMessagesIcon = noMessagesIcon;
    this.noMessagesText = noMessagesText;
    this.progressBarFiscalizaciones = progressBarFiscalizaciones;
    this.recyclerViewClientesFiscalizacion = recyclerViewClientesFiscalizacion;
    this.swipeContratos = swipeContratos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiscalizacionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating without a parent; nothing is attached, so adding getRoot() to the
    // hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiscalizacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent only supplies layout params, and
    // addView below attaches on request, so root is always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_fiscalizacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiscalizacionBinding bind(@NonNull View rootView) {
    // The labeled block is exited by break as soon as a lookup fails, and id then still holds that
    // lookup's id for the message after the block.
    int id;
    missingId: {
      // Taken from the root by cast rather than by id, so this step cannot trigger the
      // missing-view path; a root of another type fails with ClassCastException.
      RelativeLayout containerFiscalizaciones = (RelativeLayout) rootView;

      // Ids are used exactly as named in the layout; this one is snake_case while the next two are
      // camelCase, so renaming any of them means updating the layout and this lookup together.
      id = R.id.no_messages_fiscalizaciones;
      LinearLayout noMessagesFiscalizaciones = rootView.findViewById(R.id.no_messages_fiscalizaciones);
      if (noMessagesFiscalizaciones == null) {
        break missingId;
      }

      id = R.id.noMessagesIcon;
      ImageButton noMessagesIcon = rootView.findViewById(R.id.noMessagesIcon);
      if (noMessagesIcon == null) {
        break missingId;
      }

      id = R.id.noMessagesText;
      TextView noMessagesText = rootView.findViewById(R.id.noMessagesText);
      if (noMessagesText == null) {
        break missingId;
      }

      id = R.id.progress_bar_fiscalizaciones;
      // Example: if the layout has no progress_bar_fiscalizaciones, the three earlier lookups
      // succeed, id is set here, the null check breaks, and the RecyclerView and
      // SwipeRefreshLayout lookups never run.
      ProgressBar progressBarFiscalizaciones = rootView.findViewById(R.id.progress_bar_fiscalizaciones);
      if (progressBarFiscalizaciones == null) {
        break missingId;
      }

      id = R.id.recycler_view_clientes_fiscalizacion;
      RecyclerView recyclerViewClientesFiscalizacion = rootView.findViewById(R.id.recycler_view_clientes_fiscalizacion);
      if (recyclerViewClientesFiscalizacion == null) {
        break missingId;
      }

      id = R.id.swipe_contratos;
      // findViewById searches the whole subtree of rootView, so this view can sit at any depth
      // under the root, not only as a direct child.
      SwipeRefreshLayout swipeContratos = rootView.findViewById(R.id.swipe_contratos);
      if (swipeContratos == null) {
        break missingId;
      }

      // The root appears twice in the argument list, as rootView and as containerFiscalizaciones.
      return new FragmentFiscalizacionBinding((RelativeLayout) rootView, containerFiscalizaciones,
          noMessagesFiscalizaciones, noMessagesIcon, noMessagesText, progressBarFiscalizaciones,
          recyclerViewClientesFiscalizacion, swipeContratos);
    }
    // getResourceName maps the failed id back to its resource name, for example
    // package:id/swipe_contratos, which becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
