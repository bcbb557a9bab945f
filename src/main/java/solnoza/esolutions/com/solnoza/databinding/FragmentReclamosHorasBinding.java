/*
 * Gives typed access to the views of the fragment_reclamos_horas layout, whose root is a
 * RelativeLayout, through final public fields. inflate builds the layout and passes its root to
 * bind. bind takes the root as containerReclamoHoras and looks up six child ids in a fixed order.
 * It returns a binding only when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentReclamosHorasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerReclamoHoras;

  @NonNull
  public final ImageButton noMessagesIcon;

  @NonNull
  public final LinearLayout noMessagesReclamoHoras;

  @NonNull
  public final TextView noMessagesText;

  @NonNull
  public final ProgressBar progressBarReclamoHoras;

  @NonNull
  public final RecyclerView recyclerViewReclamoHoras;

  @NonNull
  public final SwipeRefreshLayout swipeReclamoHoras;

  private FragmentReclamosHorasBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerReclamoHoras, @NonNull ImageButton noMessagesIcon,
      @NonNull LinearLayout noMessagesReclamoHoras, @NonNull TextView noMessagesText,
      @NonNull ProgressBar progressBarReclamoHoras, @NonNull RecyclerView recyclerViewReclamoHoras,
      @NonNull SwipeRefreshLayout swipeReclamoHoras) {
    this.rootView = rootView;
    this.containerReclamoHoras = containerReclamoHoras;
    this.noMessagesIcon = noMessagesIcon;
    this.noMessagesReclamoHoras = noMessagesReclamoHoras;
    this.noMessagesText = noMessagesText;
    this.progressBarReclamoHoras = progressBarReclamoHoras;
    this.recyclerViewReclamoHoras = recyclerViewReclamoHoras;
    this.swipeReclamoHoras = swipeReclamoHoras;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReclamosHorasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller is responsible for placing getRoot in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReclamosHorasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. parent only supplies layout params, and the explicit
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reclamos_horas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReclamosHorasBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      // Cast rather than looked up, so this step cannot trigger the missing-id path. A root of
      // another type fails with ClassCastException instead.
      RelativeLayout containerReclamoHoras = (RelativeLayout) rootView;

      id = R.id.noMessagesIcon;
      ImageButton noMessagesIcon = rootView.findViewById(id);
      if (noMessagesIcon == null) {
        break missingId;
      }

      id = R.id.no_messages_reclamo_horas;
      LinearLayout noMessagesReclamoHoras = rootView.findViewById(id);
      if (noMessagesReclamoHoras == null) {
        break missingId;
      }

      // Looked up as noMessagesText. At the same step, FragmentReclamosCabeceraBinding looks up
      // noMessagesTextPenientes instead.
      id = R.id.noMessagesText;
      TextView noMessagesText = rootView.findViewById(id);
      if (noMessagesText == null) {
        break missingId;
      }

      id = R.id.progress_bar_reclamo_horas;
      ProgressBar progressBarReclamoHoras = rootView.findViewById(id);
      if (progressBarReclamoHoras == null) {
        break missingId;
      }

      id = R.id.recycler_view_reclamo_horas;
      RecyclerView recyclerViewReclamoHoras = rootView.findViewById(id);
      if (recyclerViewReclamoHoras == null) {
        break missingId;
      }

      id = R.id.swipe_reclamo_horas;
      SwipeRefreshLayout swipeReclamoHoras = rootView.findViewById(id);
      if (swipeReclamoHoras == null) {
        break missingId;
      }

      return new FragmentReclamosHorasBinding((RelativeLayout) rootView, containerReclamoHoras,
          noMessagesIcon, noMessagesReclamoHoras, noMessagesText, progressBarReclamoHoras,
          recyclerViewReclamoHoras, swipeReclamoHoras);
    }
    // Reached only through a break. id holds the failed lookup's id, and getResourceName turns it
    // into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
