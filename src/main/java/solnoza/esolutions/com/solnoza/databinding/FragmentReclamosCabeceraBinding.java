/*
 * Gives typed access to the views of the fragment_reclamos_cabecera layout, whose root is a
 * RelativeLayout, through final public fields. inflate builds the layout and passes its root to
 * bind. bind stores the root itself as containerReclamoHoras, then looks up six child ids in
 * order, throwing a NullPointerException that names the first missing one. The fields and lookups
 * match FragmentReclamosHorasBinding, except for the layout inflated and for looking up
 * noMessagesTextPenientes where that class looks up noMessagesText.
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

public final class FragmentReclamosCabeceraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerReclamoHoras;

  @NonNull
  public final ImageButton noMessagesIcon;

  @NonNull
  public final LinearLayout noMessagesReclamoHoras;

  @NonNull
  public final TextView noMessagesTextPenientes;

  @NonNull
  public final ProgressBar progressBarReclamoHoras;

  @NonNull
  public final RecyclerView recyclerViewReclamoHoras;

  @NonNull
  public final SwipeRefreshLayout swipeReclamoHoras;

  private FragmentReclamosCabeceraBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerReclamoHoras, @NonNull ImageButton noMessagesIcon,
      @NonNull LinearLayout noMessagesReclamoHoras, @NonNull TextView noMessagesTextPenientes,
      @NonNull ProgressBar progressBarReclamoHoras, @NonNull RecyclerView recyclerViewReclamoHoras,
      @NonNull SwipeRefreshLayout swipeReclamoHoras) {
    this.rootView = rootView;
    this.containerReclamoHoras = containerReclamoHoras;
    this.noMessagesIcon = noMessagesIcon;
    this.noMessagesReclamoHoras = noMessagesReclamoHoras;
    this.noMessagesTextPenientes = noMessagesTextPenientes;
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
  public static FragmentReclamosCabeceraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReclamosCabeceraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView below does the attaching, and it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reclamos_cabecera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReclamosCabeceraBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      // The root is cast rather than looked up, so this step never breaks out of the block. A root
      // that is not a RelativeLayout throws ClassCastException before any id is checked.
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

      // This text view id differs from the one FragmentReclamosHorasBinding uses at the same step,
      // so the two classes cannot bind each other's layouts.
      id = R.id.noMessagesTextPenientes;
      TextView noMessagesTextPenientes = rootView.findViewById(id);
      if (noMessagesTextPenientes == null) {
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

      return new FragmentReclamosCabeceraBinding((RelativeLayout) rootView, containerReclamoHoras,
          noMessagesIcon, noMessagesReclamoHoras, noMessagesTextPenientes, progressBarReclamoHoras,
          recyclerViewReclamoHoras, swipeReclamoHoras);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null. For
    // example, if only no_messages_reclamo_horas is missing, noMessagesIcon is found first and the
    // message names no_messages_reclamo_horas.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
