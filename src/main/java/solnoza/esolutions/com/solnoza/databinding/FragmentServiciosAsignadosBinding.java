/*
 * Binds a layout whose root is a CoordinatorLayout and holds a ListView and four TextViews. The
 * inflate overloads pass the new root to bind, which looks up the five children in order and
 * builds the instance only once all of them are found. The root is also stored as rootCoordinator,
 * so that field and getRoot point to the same view.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentServiciosAsignadosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ListView addServicesListview;

  /**
   * The same object as rootView, because bind casts the root instead of looking up a child by id.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final TextView tituloServicio;

  @NonNull
  public final TextView totalArea;

  @NonNull
  public final TextView totalAreaMensual;

  @NonNull
  public final TextView totalAreaMensualTitulo;

  private FragmentServiciosAsignadosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ListView addServicesListview, @NonNull CoordinatorLayout rootCoordinator,
      @NonNull TextView tituloServicio, @NonNull TextView totalArea,
      @NonNull TextView totalAreaMensual, @NonNull TextView totalAreaMensualTitulo) {
    this.rootView = rootView;
    this.addServicesListview = addServicesListview;
    this.rootCoordinator = rootCoordinator;
    this.tituloServicio = tituloServicio;
    this.totalArea = totalArea;
    this.totalAreaMensual = totalAreaMensual;
    this.totalAreaMensualTitulo = totalAreaMensualTitulo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiciosAsignadosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiciosAsignadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false while the parent is passed for layout parameters; a true
    // attachToParent needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_servicios_asignados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiciosAsignadosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id holding the first missing view. For example,
    // if total_area is absent, the exit happens with id set to R.id.total_area, and the two views
    // after it are not searched.
    missingId: {
      id = R.id.add_services_listview;
      ListView addServicesListview = rootView.findViewById(id);
      if (addServicesListview == null) {
        break missingId;
      }

      // Takes the root directly, so no id is checked; if the root is not a CoordinatorLayout, the
      // cast throws ClassCastException.
      CoordinatorLayout rootCoordinator = (CoordinatorLayout) rootView;

      id = R.id.titulo_servicio;
      TextView tituloServicio = rootView.findViewById(id);
      if (tituloServicio == null) {
        break missingId;
      }

      id = R.id.total_area;
      TextView totalArea = rootView.findViewById(id);
      if (totalArea == null) {
        break missingId;
      }

      id = R.id.total_area_mensual;
      TextView totalAreaMensual = rootView.findViewById(id);
      if (totalAreaMensual == null) {
        break missingId;
      }

      id = R.id.total_area_mensual_titulo;
      TextView totalAreaMensualTitulo = rootView.findViewById(id);
      if (totalAreaMensualTitulo == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is passed both as rootView and as
      // rootCoordinator.
      return new FragmentServiciosAsignadosBinding((CoordinatorLayout) rootView, addServicesListview,
          rootCoordinator, tituloServicio, totalArea, totalAreaMensual, totalAreaMensualTitulo);
    }
    // Resolves the id of the failed lookup to its resource name, and the next line throws a
    // NullPointerException whose message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
