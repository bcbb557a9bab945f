/*
 * Connects the views of the fragment_historico_cliente layout to typed fields, so calling code can
 * reach them without doing its own lookups. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or pass an already inflated root straight to
 * bind. bind finds each required child by id inside the root and casts the root itself to
 * CoordinatorLayout. It then hands everything to the private constructor, so every field of a
 * returned instance is set. A missing child stops construction with a NullPointerException that
 * names the resource id that was not found.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentHistoricoClienteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout containerHistoricoClientes;

  @NonNull
  public final RecyclerView historicoClienteRecyclerView;

  @NonNull
  public final LinearLayout noMessagesHistoricos;

  @NonNull
  public final ImageView noMessagesIcon;

  @NonNull
  public final TextView noMessagesText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of looking up a child.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final SwipeRefreshLayout swipeHistoricosClientes;

  private FragmentHistoricoClienteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout containerHistoricoClientes,
      @NonNull RecyclerView historicoClienteRecyclerView,
      @NonNull LinearLayout noMessagesHistoricos, @NonNull ImageView noMessagesIcon,
      @NonNull TextView noMessagesText, @NonNull ProgressBar progressBar,
      @NonNull CoordinatorLayout rootCoordinator,
      @NonNull SwipeRefreshLayout swipeHistoricosClientes) {
    this.rootView = rootView;
    this.containerHistoricoClientes = containerHistoricoClientes;
    this.historicoClienteRecyclerView = historicoClienteRecyclerView;
    this.noMessagesHistoricos = noMessagesHistoricos;
    this.noMessagesIcon = noMessagesIcon;
    this.noMessagesText = noMessagesText;
    this.progressBar = progressBar;
    this.rootCoordinator = rootCoordinator;
    this.swipeHistoricosClientes = swipeHistoricosClientes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoricoClienteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachment off so that the inflater returns the layout's own root
   * rather than the parent, which lets bind run on it. Attaching is then done by hand. Passing
   * true for attachToParent needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentHistoricoClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_historico_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoricoClienteBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Leaving this labelled block by break skips the return and falls through to the exception, so
    // the constructor runs only when all lookups succeed.
    missingId: {
      id = R.id.container_historico_clientes;
      RelativeLayout containerHistoricoClientes = rootView.findViewById(id);
      if (containerHistoricoClientes == null) {
        break missingId;
      }

      id = R.id.historico_cliente_recycler_view;
      RecyclerView historicoClienteRecyclerView = rootView.findViewById(id);
      if (historicoClienteRecyclerView == null) {
        break missingId;
      }

      id = R.id.no_messages_historicos;
      LinearLayout noMessagesHistoricos = rootView.findViewById(id);
      if (noMessagesHistoricos == null) {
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

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself becomes rootCoordinator. A root that is not a CoordinatorLayout fails this
      // cast with a ClassCastException rather than with the missing-view exception.
      CoordinatorLayout rootCoordinator = (CoordinatorLayout) rootView;

      id = R.id.swipeHistoricosClientes;
      SwipeRefreshLayout swipeHistoricosClientes = rootView.findViewById(id);
      if (swipeHistoricosClientes == null) {
        break missingId;
      }

      return new FragmentHistoricoClienteBinding((CoordinatorLayout) rootView,
          containerHistoricoClientes, historicoClienteRecyclerView, noMessagesHistoricos,
          noMessagesIcon, noMessagesText, progressBar, rootCoordinator, swipeHistoricosClientes);
    }
    // id still holds the last id tried when the block was left. For example, if the recycler view
    // is absent, the message names the resource of R.id.historico_cliente_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
