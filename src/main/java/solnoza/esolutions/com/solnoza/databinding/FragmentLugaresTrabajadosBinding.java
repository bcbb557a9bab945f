/*
 * Gives typed access to the fragment_lugares_trabajados layout: a list with swipe refresh, a
 * progress bar, an empty-state group of icon and text, and a floating button. inflate creates the
 * tree and passes it to bind. bind casts the root to RelativeLayout, then looks up the seven child
 * ids in order. It either returns a fully populated instance or throws with the name of the first
 * id it could not find.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentLugaresTrabajadosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the private rootView, cast once in bind.
   */
  @NonNull
  public final RelativeLayout containerHorasTrabajadas;

  @NonNull
  public final FloatingActionButton fabCalendar;

  @NonNull
  public final LinearLayout noMessagesHorasTrabajadas;

  @NonNull
  public final ImageButton noMessagesIcon;

  @NonNull
  public final TextView noMessagesText;

  @NonNull
  public final ProgressBar progressBarHorasTrabajadas;

  @NonNull
  public final RecyclerView recyclerViewHorasTrabajadas;

  @NonNull
  public final SwipeRefreshLayout swipeHorasTrabajadas;

  /**
   * Private; bind is the only caller, so every field is non-null once an instance exists.
   */
  private FragmentLugaresTrabajadosBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerHorasTrabajadas,
      @NonNull FloatingActionButton fabCalendar,
      @NonNull LinearLayout noMessagesHorasTrabajadas, @NonNull ImageButton noMessagesIcon,
      @NonNull TextView noMessagesText, @NonNull ProgressBar progressBarHorasTrabajadas,
      @NonNull RecyclerView recyclerViewHorasTrabajadas,
      @NonNull SwipeRefreshLayout swipeHorasTrabajadas) {
    this.rootView = rootView;
    this.containerHorasTrabajadas = containerHorasTrabajadas;
    this.fabCalendar = fabCalendar;
    this.noMessagesHorasTrabajadas = noMessagesHorasTrabajadas;
    this.noMessagesIcon = noMessagesIcon;
    this.noMessagesText = noMessagesText;
    this.progressBarHorasTrabajadas = progressBarHorasTrabajadas;
    this.recyclerViewHorasTrabajadas = recyclerViewHorasTrabajadas;
    this.swipeHorasTrabajadas = swipeHorasTrabajadas;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLugaresTrabajadosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container; the caller must add it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLugaresTrabajadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards lets bind run on the same root
    // either way; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lugares_trabajados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLugaresTrabajadosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root view itself is the container.
      RelativeLayout containerHorasTrabajadas = (RelativeLayout) rootView;

      // Lookups run in field order, and the first null stops the rest, so the error names only one
      // missing view.
      id = R.id.fab_calendar;
      FloatingActionButton fabCalendar = rootView.findViewById(id);
      if (fabCalendar == null) {
        break missingId;
      }

      id = R.id.no_messages_horas_trabajadas;
      LinearLayout noMessagesHorasTrabajadas = rootView.findViewById(id);
      if (noMessagesHorasTrabajadas == null) {
        break missingId;
      }

      // R.id.noMessagesIcon and R.id.noMessagesText are also looked up by
      // FragmentInventarioBinding; each search stays inside its own rootView, so the two layouts
      // do not clash.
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

      id = R.id.progress_bar_horas_trabajadas;
      ProgressBar progressBarHorasTrabajadas = rootView.findViewById(id);
      if (progressBarHorasTrabajadas == null) {
        break missingId;
      }

      id = R.id.recycler_view_horas_trabajadas;
      RecyclerView recyclerViewHorasTrabajadas = rootView.findViewById(id);
      if (recyclerViewHorasTrabajadas == null) {
        break missingId;
      }

      id = R.id.swipe_horas_trabajadas;
      SwipeRefreshLayout swipeHorasTrabajadas = rootView.findViewById(id);
      if (swipeHorasTrabajadas == null) {
        break missingId;
      }

      // Reached only if all seven lookups returned views.
      return new FragmentLugaresTrabajadosBinding((RelativeLayout) rootView,
          containerHorasTrabajadas, fabCalendar, noMessagesHorasTrabajadas, noMessagesIcon,
          noMessagesText, progressBarHorasTrabajadas, recyclerViewHorasTrabajadas,
          swipeHorasTrabajadas);
    }
    // Example: a layout without fab_calendar fails at the very first lookup, id stays
    // R.id.fab_calendar, and none of the later views are checked before the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
