/*
 * Binds the fragment_horas_trabajadas layout, whose RelativeLayout root also fills
 * containerHorasTrabajadas, to typed fields. Both inflate methods produce the root and then call
 * bind, and bind can also be called directly on an inflated root. bind checks seven children in a
 * fixed order, from the calendar button to the swipe layout. Any missing child ends the method
 * with a NullPointerException naming its resource, so a returned binding always has every field
 * set.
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

public final class FragmentHorasTrabajadasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to this field.
   */
  @NonNull
  public final RelativeLayout containerHorasTrabajadas;

  /**
   * Filled from the constructor parameter fabCalendarHt, which bind finds under R.id.fab_calendar.
   */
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
   * Private, so instances come only from bind, after all views have been found.
   */
  private FragmentHorasTrabajadasBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerHorasTrabajadas,
      @NonNull FloatingActionButton fabCalendarHt,
      @NonNull LinearLayout noMessagesHorasTrabajadas, @NonNull ImageButton noMessagesIcon,
      @NonNull TextView noMessagesText, @NonNull ProgressBar progressBarHorasTrabajadas,
      @NonNull RecyclerView recyclerViewHorasTrabajadas,
      @NonNull SwipeRefreshLayout swipeHorasTrabajadas) {
    this.rootView = rootView;
    this.containerHorasTrabajadas = containerHorasTrabajadas;
    this.fabCalendar = fabCalendarHt;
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
  public static FragmentHorasTrabajadasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached so that the inflater returns its root for bind, and it is
   * then added by hand when attachToParent is true. In that case parent must not be null.
   */
  @NonNull
  public static FragmentHorasTrabajadasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_horas_trabajadas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHorasTrabajadasBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another class fails with a
      // ClassCastException before any id is checked.
      RelativeLayout containerHorasTrabajadas = (RelativeLayout) rootView;

      id = R.id.fab_calendar;
      FloatingActionButton fabCalendarHt = rootView.findViewById(id);
      if (fabCalendarHt == null) {
        break missingId;
      }

      id = R.id.no_messages_horas_trabajadas;
      LinearLayout noMessagesHorasTrabajadas = rootView.findViewById(id);
      if (noMessagesHorasTrabajadas == null) {
        break missingId;
      }

      // R.id.noMessagesIcon and R.id.noMessagesText are also used by the historico cliente layout.
      // Lookups search only this root's subtree, so the shared ids resolve to this layout's own
      // views, here an ImageButton.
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

      return new FragmentHorasTrabajadasBinding((RelativeLayout) rootView,
          containerHorasTrabajadas, fabCalendarHt, noMessagesHorasTrabajadas, noMessagesIcon,
          noMessagesText, progressBarHorasTrabajadas, recyclerViewHorasTrabajadas,
          swipeHorasTrabajadas);
    }
    // id holds the last id tried. For example, when the swipe layout is absent, the message names
    // R.id.swipe_horas_trabajadas.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
