/*
 * Builds an object holding typed references to one layout resource: its root LinearLayout plus
 * four required children, an ImageButton, a TextView, a RecyclerView and a nested LinearLayout.
 * The inflate overloads create the views and delegate to bind. bind checks each child by ID and
 * either returns the binding or throws naming the first missing view.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentTrabajosDisponiblesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root itself rather than looking
   * it up.
   */
  @NonNull
  public final LinearLayout containerTrabajos;

  @NonNull
  public final ImageButton noMessagesIcon;

  @NonNull
  public final TextView noMessagesText;

  @NonNull
  public final RecyclerView recyclerViewJobsAvailable;

  @NonNull
  public final LinearLayout sinTrabajosDisponibles;

  /**
   * Private; only bind calls it, after every child lookup has succeeded.
   */
  private FragmentTrabajosDisponiblesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerTrabajos, @NonNull ImageButton noMessagesIcon,
      @NonNull TextView noMessagesText, @NonNull RecyclerView recyclerViewJobsAvailable,
      @NonNull LinearLayout sinTrabajosDisponibles) {
    this.rootView = rootView;
    this.containerTrabajos = containerTrabajos;
    this.noMessagesIcon = noMessagesIcon;
    this.noMessagesText = noMessagesText;
    this.recyclerViewJobsAvailable = recyclerViewJobsAvailable;
    this.sinTrabajosDisponibles = sinTrabajosDisponibles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrabajosDisponiblesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrabajosDisponiblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the inflated root is what reaches bind
    // even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_trabajos_disponibles, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrabajosDisponiblesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No ID lookup here: the root view is used directly as this field, so this step cannot fail
      // except by ClassCastException if the root is not a LinearLayout.
      LinearLayout containerTrabajos = (LinearLayout) rootView;

      // id is assigned before every possible break, so the error path below always reads a value
      // from a failed lookup.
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

      id = R.id.recycler_view_jobs_available;
      RecyclerView recyclerViewJobsAvailable = rootView.findViewById(id);
      if (recyclerViewJobsAvailable == null) {
        break missingId;
      }

      id = R.id.sin_trabajos_disponibles;
      // findViewById searches the root and all its descendants, so this nested layout may sit at
      // any depth below the root.
      LinearLayout sinTrabajosDisponibles = rootView.findViewById(id);
      if (sinTrabajosDisponibles == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the binding holds the same LinearLayout
      // twice, once as getRoot's value and once as containerTrabajos.
      return new FragmentTrabajosDisponiblesBinding((LinearLayout) rootView, containerTrabajos,
          noMessagesIcon, noMessagesText, recyclerViewJobsAvailable, sinTrabajosDisponibles);
    }
    // Only reached through a break; id then holds the ID whose lookup returned null, e.g.
    // R.id.recycler_view_jobs_available if that view were absent while the two before it exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
