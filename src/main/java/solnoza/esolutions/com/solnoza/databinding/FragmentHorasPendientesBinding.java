/*
 * Binds the fragment_horas_pendientes layout, whose root is a RelativeLayout, to typed fields.
 * Both inflate methods create the root view and then call bind, while bind can also be used on a
 * root that is already inflated. bind casts the root into containerHorasPendientes and then looks
 * up eight children by id in a fixed order, stopping at the first one missing. Only when all of
 * them are found does the private constructor run, so a returned binding never holds a null view.
 * Otherwise a NullPointerException naming the missing resource is thrown.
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

public final class FragmentHorasPendientesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to this field.
   */
  @NonNull
  public final RelativeLayout containerHorasPendientes;

  @NonNull
  public final FloatingActionButton fabCalendarPendiente;

  @NonNull
  public final FloatingActionButton fabReclamar;

  @NonNull
  public final LinearLayout noMessagesHorasPendientes;

  @NonNull
  public final ImageButton noMessagesIcon;

  @NonNull
  public final TextView noMessagesTextPenientes;

  @NonNull
  public final ProgressBar progressBarHorasPendientes;

  @NonNull
  public final RecyclerView recyclerViewHorasPendientes;

  @NonNull
  public final SwipeRefreshLayout swipeHorasPendientes;

  private FragmentHorasPendientesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerHorasPendientes,
      @NonNull FloatingActionButton fabCalendarPendiente,
      @NonNull FloatingActionButton fabReclamar, @NonNull LinearLayout noMessagesHorasPendientes,
      @NonNull ImageButton noMessagesIcon, @NonNull TextView noMessagesTextPenientes,
      @NonNull ProgressBar progressBarHorasPendientes,
      @NonNull RecyclerView recyclerViewHorasPendientes,
      @NonNull SwipeRefreshLayout swipeHorasPendientes) {
    this.rootView = rootView;
    this.containerHorasPendientes = containerHorasPendientes;
    this.fabCalendarPendiente = fabCalendarPendiente;
    this.fabReclamar = fabReclamar;
    this.noMessagesHorasPendientes = noMessagesHorasPendientes;
    this.noMessagesIcon = noMessagesIcon;
    this.noMessagesTextPenientes = noMessagesTextPenientes;
    this.progressBarHorasPendientes = progressBarHorasPendientes;
    this.recyclerViewHorasPendientes = recyclerViewHorasPendientes;
    this.swipeHorasPendientes = swipeHorasPendientes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHorasPendientesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the call returns the layout root and not the parent, and then
   * attaches manually when asked. A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static FragmentHorasPendientesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_horas_pendientes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHorasPendientesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      // The root is cast before any id is checked, so a root that is not a RelativeLayout throws a
      // ClassCastException before any missing-view check runs.
      RelativeLayout containerHorasPendientes = (RelativeLayout) rootView;

      // When several views are missing, only the first one in this lookup order is reported,
      // starting with fab_calendar_pendiente and then fab_reclamar.
      id = R.id.fab_calendar_pendiente;
      FloatingActionButton fabCalendarPendiente = rootView.findViewById(id);
      if (fabCalendarPendiente == null) {
        break missingId;
      }

      id = R.id.fab_reclamar;
      FloatingActionButton fabReclamar = rootView.findViewById(id);
      if (fabReclamar == null) {
        break missingId;
      }

      id = R.id.no_messages_horas_pendientes;
      LinearLayout noMessagesHorasPendientes = rootView.findViewById(id);
      if (noMessagesHorasPendientes == null) {
        break missingId;
      }

      id = R.id.noMessagesIcon;
      // The result of findViewById is cast to the declared type, so a view with this id that is
      // not an ImageButton throws a ClassCastException instead of being treated as missing.
      ImageButton noMessagesIcon = rootView.findViewById(id);
      if (noMessagesIcon == null) {
        break missingId;
      }

      id = R.id.noMessagesTextPenientes;
      TextView noMessagesTextPenientes = rootView.findViewById(id);
      if (noMessagesTextPenientes == null) {
        break missingId;
      }

      id = R.id.progress_bar_horas_pendientes;
      ProgressBar progressBarHorasPendientes = rootView.findViewById(id);
      if (progressBarHorasPendientes == null) {
        break missingId;
      }

      id = R.id.recycler_view_horas_pendientes;
      RecyclerView recyclerViewHorasPendientes = rootView.findViewById(id);
      if (recyclerViewHorasPendientes == null) {
        break missingId;
      }

      id = R.id.swipe_horas_pendientes;
      SwipeRefreshLayout swipeHorasPendientes = rootView.findViewById(id);
      if (swipeHorasPendientes == null) {
        break missingId;
      }

      return new FragmentHorasPendientesBinding((RelativeLayout) rootView,
          containerHorasPendientes, fabCalendarPendiente, fabReclamar, noMessagesHorasPendientes,
          noMessagesIcon, noMessagesTextPenientes, progressBarHorasPendientes,
          recyclerViewHorasPendientes, swipeHorasPendientes);
    }
    // id holds whichever id failed last, and its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
