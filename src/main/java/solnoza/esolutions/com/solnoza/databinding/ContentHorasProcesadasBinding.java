/*
 * Holds typed references to the four views of the content_horas_procesadas layout, whose root is a
 * RelativeLayout. Both inflate overloads lead into bind. bind looks each view up by id in a fixed
 * order and then either builds the binding through the private constructor or fails on the first
 * absent view. Callers reach the views through the public final fields and the root through
 * getRoot.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

/**
 * Typed references to content_horas_procesadas views: the selected date, the progress bar and the
 * list inside its SwipeRefreshLayout.
 */
public final class ContentHorasProcesadasBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which is typed as RelativeLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fechaSeleccionadaHp;

  @NonNull
  public final ProgressBar progressBarHorasProcesadas;

  @NonNull
  public final RecyclerView recyclerHorasProcesadas;

  @NonNull
  public final SwipeRefreshLayout swipeHorasProcesadas;

  private ContentHorasProcesadasBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fechaSeleccionadaHp, @NonNull ProgressBar progressBarHorasProcesadas,
      @NonNull RecyclerView recyclerHorasProcesadas,
      @NonNull SwipeRefreshLayout swipeHorasProcesadas) {
    this.rootView = rootView;
    this.fechaSeleccionadaHp = fechaSeleccionadaHp;
    this.progressBarHorasProcesadas = progressBarHorasProcesadas;
    this.recyclerHorasProcesadas = recyclerHorasProcesadas;
    this.swipeHorasProcesadas = swipeHorasProcesadas;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHorasProcesadasBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHorasProcesadasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added afterwards; inflating with
    // attach set to true would return the parent instead of the layout root, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.content_horas_procesadas, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHorasProcesadasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fecha_seleccionada_hp;
      // findViewById searches rootView and all of its descendants, so the views can sit at any
      // depth inside the layout.
      TextView fechaSeleccionadaHp = rootView.findViewById(id);
      if (fechaSeleccionadaHp == null) {
        break missingId;
      }

      id = R.id.progress_bar_horas_procesadas;
      ProgressBar progressBarHorasProcesadas = rootView.findViewById(id);
      if (progressBarHorasProcesadas == null) {
        break missingId;
      }

      id = R.id.recycler_horas_procesadas;
      RecyclerView recyclerHorasProcesadas = rootView.findViewById(id);
      if (recyclerHorasProcesadas == null) {
        break missingId;
      }

      id = R.id.swipe_horas_procesadas;
      SwipeRefreshLayout swipeHorasProcesadas = rootView.findViewById(id);
      if (swipeHorasProcesadas == null) {
        break missingId;
      }

      // The cast assumes bind was given the layout's RelativeLayout root; any other view type
      // throws ClassCastException.
      return new ContentHorasProcesadasBinding((RelativeLayout) rootView, fechaSeleccionadaHp,
          progressBarHorasProcesadas, recyclerHorasProcesadas, swipeHorasProcesadas);
    }
    // id still holds the lookup that failed, so if only the ProgressBar is absent the message ends
    // with the package-qualified resource name of progress_bar_horas_procesadas.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
