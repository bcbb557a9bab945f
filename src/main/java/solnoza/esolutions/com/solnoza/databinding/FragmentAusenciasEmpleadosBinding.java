/*
 * Collects the views of the fragment_ausencias_empleados layout, a RelativeLayout root with a
 * RecyclerView, a ProgressBar, a SwipeRefreshLayout and a TextView, into final fields. Both
 * inflate methods end in bind. bind finds the four required ids in order and throws
 * NullPointerException naming the first absent one, so an instance always has all fields set.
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

public final class FragmentAusenciasEmpleadosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView ausenciasEmpleadosRecyclerview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeFaltas;

  @NonNull
  public final TextView totalEmpleados;

  private FragmentAusenciasEmpleadosBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView ausenciasEmpleadosRecyclerview, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeFaltas, @NonNull TextView totalEmpleados) {
    this.rootView = rootView;
    this.ausenciasEmpleadosRecyclerview = ausenciasEmpleadosRecyclerview;
    this.progressBar = progressBar;
    this.swipeFaltas = swipeFaltas;
    this.totalEmpleados = totalEmpleados;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAusenciasEmpleadosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAusenciasEmpleadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout parameters only. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_ausencias_empleados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAusenciasEmpleadosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. For example, with the list and progress bar present but
      // swipe_faltas absent, bind throws with the name of swipe_faltas and never checks
      // total_empleados.
      id = R.id.ausencias_empleados_recyclerview;
      RecyclerView ausenciasEmpleadosRecyclerview = rootView.findViewById(id);
      if (ausenciasEmpleadosRecyclerview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe_faltas;
      SwipeRefreshLayout swipeFaltas = rootView.findViewById(id);
      if (swipeFaltas == null) {
        break missingId;
      }

      id = R.id.total_empleados;
      TextView totalEmpleados = rootView.findViewById(id);
      if (totalEmpleados == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all four lookups pass, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new FragmentAusenciasEmpleadosBinding((RelativeLayout) rootView,
          ausenciasEmpleadosRecyclerview, progressBar, swipeFaltas, totalEmpleados);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
