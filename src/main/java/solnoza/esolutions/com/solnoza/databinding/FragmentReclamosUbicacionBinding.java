/*
 * Gives typed access to the views of the fragment_reclamos_ubicacion layout, whose root is a
 * RelativeLayout, through final public fields. inflate builds the layout and passes its root to
 * bind. bind uses the root as containerReclamosUbicacion, then looks up five child ids in order.
 * It differs from the two reclamo_horas bindings in having no SwipeRefreshLayout lookup. Any
 * missing id ends bind with a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentReclamosUbicacionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerReclamosUbicacion;

  @NonNull
  public final ImageButton noMessagesIcon;

  @NonNull
  public final LinearLayout noMessagesReclamosUbicacion;

  @NonNull
  public final TextView noMessagesTextPenientes;

  @NonNull
  public final ProgressBar progressBarReclamosUbicacion;

  @NonNull
  public final RecyclerView recyclerViewReclamosUbicacion;

  private FragmentReclamosUbicacionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerReclamosUbicacion, @NonNull ImageButton noMessagesIcon,
      @NonNull LinearLayout noMessagesReclamosUbicacion, @NonNull TextView noMessagesTextPenientes,
      @NonNull ProgressBar progressBarReclamosUbicacion,
      @NonNull RecyclerView recyclerViewReclamosUbicacion) {
    this.rootView = rootView;
    this.containerReclamosUbicacion = containerReclamosUbicacion;
    this.noMessagesIcon = noMessagesIcon;
    this.noMessagesReclamosUbicacion = noMessagesReclamosUbicacion;
    this.noMessagesTextPenientes = noMessagesTextPenientes;
    this.progressBarReclamosUbicacion = progressBarReclamosUbicacion;
    this.recyclerViewReclamosUbicacion = recyclerViewReclamosUbicacion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReclamosUbicacionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving it to the caller to add getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReclamosUbicacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reclamos_ubicacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReclamosUbicacionBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      // The root is cast rather than looked up, so this step never breaks; a root that is not a
      // RelativeLayout throws ClassCastException first.
      RelativeLayout containerReclamosUbicacion = (RelativeLayout) rootView;

      id = R.id.noMessagesIcon;
      ImageButton noMessagesIcon = rootView.findViewById(id);
      if (noMessagesIcon == null) {
        break missingId;
      }

      id = R.id.no_messages_reclamos_ubicacion;
      LinearLayout noMessagesReclamosUbicacion = rootView.findViewById(id);
      if (noMessagesReclamosUbicacion == null) {
        break missingId;
      }

      id = R.id.noMessagesTextPenientes;
      TextView noMessagesTextPenientes = rootView.findViewById(id);
      if (noMessagesTextPenientes == null) {
        break missingId;
      }

      id = R.id.progress_bar_reclamos_ubicacion;
      ProgressBar progressBarReclamosUbicacion = rootView.findViewById(id);
      if (progressBarReclamosUbicacion == null) {
        break missingId;
      }

      id = R.id.recycler_view_reclamos_ubicacion;
      RecyclerView recyclerViewReclamosUbicacion = rootView.findViewById(id);
      if (recyclerViewReclamosUbicacion == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views, so every field of the new
      // binding is set.
      return new FragmentReclamosUbicacionBinding((RelativeLayout) rootView,
          containerReclamosUbicacion, noMessagesIcon, noMessagesReclamosUbicacion,
          noMessagesTextPenientes, progressBarReclamosUbicacion, recyclerViewReclamosUbicacion);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null. Its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
