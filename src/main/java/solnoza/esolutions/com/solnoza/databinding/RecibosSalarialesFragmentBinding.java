/*
 * Holds final references to the views of the recibos_salariales_fragment layout, so callers reach
 * them as fields instead of through repeated id lookups. Either inflate overload builds the
 * layout, optionally adds it to a parent, and passes the root to bind. bind resolves each required
 * child by id and only then calls the private constructor. A root that is already inflated can go
 * to bind directly.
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

public final class RecibosSalarialesFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root: bind casts the root view into this field instead of searching for it
   * by id.
   */
  @NonNull
  public final RelativeLayout containerRecibosSalariales;

  @NonNull
  public final ImageButton noMessagesIcon;

  @NonNull
  public final LinearLayout noMessagesRecibosSalariales;

  @NonNull
  public final TextView noMessagesText;

  @NonNull
  public final ProgressBar progressBarRecibosSalariales;

  @NonNull
  public final RecyclerView recyclerViewRecibosSalariales;

  @NonNull
  public final SwipeRefreshLayout swipeRecibosSalariales;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private RecibosSalarialesFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerRecibosSalariales, @NonNull ImageButton noMessagesIcon,
      @NonNull LinearLayout noMessagesRecibosSalariales, @NonNull TextView noMessagesText,
      @NonNull ProgressBar progressBarRecibosSalariales,
      @NonNull RecyclerView recyclerViewRecibosSalariales,
      @NonNull SwipeRefreshLayout swipeRecibosSalariales) {
    this.rootView = rootView;
    this.containerRecibosSalariales = containerRecibosSalariales;
    this.noMessagesIcon = noMessagesIcon;
    this.noMessagesRecibosSalariales = noMessagesRecibosSalariales;
    this.noMessagesText = noMessagesText;
    this.progressBarRecibosSalariales = progressBarRecibosSalariales;
    this.recyclerViewRecibosSalariales = recyclerViewRecibosSalariales;
    this.swipeRecibosSalariales = swipeRecibosSalariales;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecibosSalarialesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, so the root carries no layout params from a parent
    // and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecibosSalarialesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here, and attaching is done in the next
    // step. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.recibos_salariales_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecibosSalarialesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and only a complete set of
    // views reaches the return inside it.
    missingId: {
      // The root itself must be a RelativeLayout; any other type fails here with a
      // ClassCastException before any id is checked.
      RelativeLayout containerRecibosSalariales = (RelativeLayout) rootView;

      // id is set before each lookup, so on a break it already names the view that returned null.
      // Because of this order, the first missing view is the one reported.
      id = R.id.noMessagesIcon;
      ImageButton noMessagesIcon = rootView.findViewById(R.id.noMessagesIcon);
      if (noMessagesIcon == null) {
        break missingId;
      }

      id = R.id.no_messages_recibos_salariales;
      LinearLayout noMessagesRecibosSalariales = rootView.findViewById(R.id.no_messages_recibos_salariales);
      if (noMessagesRecibosSalariales == null) {
        break missingId;
      }

      id = R.id.noMessagesText;
      TextView noMessagesText = rootView.findViewById(R.id.noMessagesText);
      if (noMessagesText == null) {
        break missingId;
      }

      id = R.id.progress_bar_recibos_salariales;
      ProgressBar progressBarRecibosSalariales = rootView.findViewById(R.id.progress_bar_recibos_salariales);
      if (progressBarRecibosSalariales == null) {
        break missingId;
      }

      id = R.id.recycler_view_recibos_salariales;
      RecyclerView recyclerViewRecibosSalariales = rootView.findViewById(R.id.recycler_view_recibos_salariales);
      if (recyclerViewRecibosSalariales == null) {
        break missingId;
      }

      id = R.id.swipe_recibos_salariales;
      SwipeRefreshLayout swipeRecibosSalariales = rootView.findViewById(R.id.swipe_recibos_salariales);
      if (swipeRecibosSalariales == null) {
        break missingId;
      }

      return new RecibosSalarialesFragmentBinding((RelativeLayout) rootView, containerRecibosSalariales,
          noMessagesIcon, noMessagesRecibosSalariales, noMessagesText, progressBarRecibosSalariales,
          recyclerViewRecibosSalariales, swipeRecibosSalariales);
    }
    // Converts the numeric id to its full package:type/entry name, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
