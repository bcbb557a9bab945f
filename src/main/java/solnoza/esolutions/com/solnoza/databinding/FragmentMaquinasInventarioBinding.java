/*
 * Gives typed access to the fragment_maquinas_inventario layout. It reuses the progress_bar,
 * recycler_view_maquinas, swipe_maquinas and total_maquinas ids of FragmentMaquinasBinding and
 * adds the finalizar_inventario button. inflate creates the tree and passes it to bind, which
 * requires the root to be a FrameLayout and each of the five ids to resolve. bind returns a
 * populated instance or throws with the name of the first id that did not resolve.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentMaquinasInventarioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button finalizarInventario;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewMaquinas;

  @NonNull
  public final SwipeRefreshLayout swipeMaquinas;


  @NonNull
  public final TextView totalMaquinas;

  /**
   * Private; only bind constructs instances, after all five views were found.
   */
  private FragmentMaquinasInventarioBinding(@NonNull FrameLayout rootView,
      @NonNull Button finalizarInventario, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewMaquinas, @NonNull SwipeRefreshLayout swipeMaquinas,
      @NonNull TextView totalMaquinas) {
    this.rootView = rootView;
    this.finalizarInventario = finalizarInventario;
    this.progressBar = progressBar;
    this.recyclerViewMaquinas = recyclerViewMaquinas;
    this.swipeMaquinas = swipeMaquinas;
    this.totalMaquinas = totalMaquinas;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaquinasInventarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must place the returned root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaquinasInventarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams because attachToRoot is false;
    // addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_maquinas_inventario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaquinasInventarioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives one shared failure path: any break lands after it with id naming the
    // view that was absent.
    missingId: {
      // Checked first, so a layout lacking this button is reported under finalizar_inventario even
      // if other views are missing too.
      id = R.id.finalizar_inventario;
      Button finalizarInventario = rootView.findViewById(id);
      if (finalizarInventario == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_maquinas;
      RecyclerView recyclerViewMaquinas = rootView.findViewById(id);
      if (recyclerViewMaquinas == null) {
        break missingId;
      }

      id = R.id.swipe_maquinas;
      SwipeRefreshLayout swipeMaquinas = rootView.findViewById(id);
      if (swipeMaquinas == null) {
        break missingId;
      }


      id = R.id.total_maquinas;
      TextView totalMaquinas = rootView.findViewById(id);
      if (totalMaquinas == null) {
        break missingId;
      }

      // Reached only when all five views exist; the FrameLayout cast is applied here, after the
      // lookups.
      return new FragmentMaquinasInventarioBinding((FrameLayout) rootView, finalizarInventario,
          progressBar, recyclerViewMaquinas, swipeMaquinas, totalMaquinas);
    }
    // Example: if swipe_maquinas is absent, id holds R.id.swipe_maquinas at the break, and
    // getResourceName gives the qualified name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
