/*
 * Wraps the fragment_clientes layout so callers reach its views through typed final fields instead
 * of repeated lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind resolves each required child by id and throws with the resource name of the first one it
 * cannot find; otherwise it hands all of them to the private constructor. The root must be a
 * CoordinatorLayout, and getRoot returns that same object, which is also exposed as
 * rootCoordinator.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentClientesBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; the caller decides where it is attached.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout containerClientes;

  @NonNull
  public final LinearLayout noMessagesClientes;

  @NonNull
  public final ImageView noMessagesIcon;

  @NonNull
  public final TextView noMessagesText;

  @NonNull
  public final ListView occasionalServiceClientListview;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same instance as rootView: bind casts the root itself rather than searching for a child with
   * this id.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final SwipeRefreshLayout swipeClientes;

  @NonNull
  public final TextView tituloCliente;

  /**
   * Reachable only from bind, so every field comes from a successful lookup and none is null
   * afterwards.
   */
  private FragmentClientesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout containerClientes, @NonNull LinearLayout noMessagesClientes,
      @NonNull ImageView noMessagesIcon, @NonNull TextView noMessagesText,
      @NonNull ListView occasionalServiceClientListview, @NonNull ProgressBar progressBar,
      @NonNull CoordinatorLayout rootCoordinator, @NonNull SwipeRefreshLayout swipeClientes,
      @NonNull TextView tituloCliente) {
    this.rootView = rootView;
    this.containerClientes = containerClientes;
    this.noMessagesClientes = noMessagesClientes;
    this.noMessagesIcon = noMessagesIcon;
    this.noMessagesText = noMessagesText;
    this.occasionalServiceClientListview = occasionalServiceClientListview;
    this.progressBar = progressBar;
    this.rootCoordinator = rootCoordinator;
    this.swipeClientes = swipeClientes;
    this.tituloCliente = tituloCliente;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root of the layout are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the view passed to bind is the layout root and not
    // parent, while parent still supplies layout params. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_clientes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names
      // whichever comes first, e.g. container_clientes before progress_bar.
      id = R.id.container_clientes;
      RelativeLayout containerClientes = rootView.findViewById(id);
      if (containerClientes == null) {
        break missingId;
      }

      id = R.id.no_messages_clientes;
      LinearLayout noMessagesClientes = rootView.findViewById(id);
      if (noMessagesClientes == null) {
        break missingId;
      }

      id = R.id.noMessagesIcon;
      ImageView noMessagesIcon = rootView.findViewById(id);
      if (noMessagesIcon == null) {
        break missingId;
      }

      id = R.id.noMessagesText;
      TextView noMessagesText = rootView.findViewById(id);
      if (noMessagesText == null) {
        break missingId;
      }

      id = R.id.occasional_service_client_listview;
      ListView occasionalServiceClientListview = rootView.findViewById(id);
      if (occasionalServiceClientListview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot trigger the missing-id path; a root that is not a
      // CoordinatorLayout throws ClassCastException here instead.
      CoordinatorLayout rootCoordinator = (CoordinatorLayout) rootView;

      id = R.id.swipeClientes;
      SwipeRefreshLayout swipeClientes = rootView.findViewById(id);
      if (swipeClientes == null) {
        break missingId;
      }

      id = R.id.titulo_cliente;
      TextView tituloCliente = rootView.findViewById(id);
      if (tituloCliente == null) {
        break missingId;
      }

      return new FragmentClientesBinding((CoordinatorLayout) rootView, containerClientes,
          noMessagesClientes, noMessagesIcon, noMessagesText, occasionalServiceClientListview,
          progressBar, rootCoordinator, swipeClientes, tituloCliente);
    }
    // Reached only after a break, with id still holding the id that failed; getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
