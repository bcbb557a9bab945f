/*
 * Collects the views of the fragment_asignar_servicio layout into final typed fields, so callers
 * reach each form widget without searching the tree themselves. Both inflate methods build the
 * view tree and end in bind, and bind can also take a root inflated elsewhere. bind looks up
 * fifteen ids in a fixed order and throws on the first absent one, so an instance exists only with
 * every field set. The root must be a CoordinatorLayout and is held twice, as rootView and as
 * rootCoordinator.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentAsignarServicioBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind hands the constructor the same root for this field and for
   * rootCoordinator, so both fields hold one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button asignarServicio;

  @NonNull
  public final EditText cantidadMtsCuadrados;

  /**
   * Each EditText and its TextInputLayout partner, such as this one, are found by separate ids, so
   * the layout must keep both ids even when one view sits inside the other.
   */
  @NonNull
  public final TextInputLayout cantidadMtsCuadradosInput;

  @NonNull
  public final EditText filtrosServicioParaArea;

  @NonNull
  public final TextInputLayout filtrosServicioParaAreaInput;

  @NonNull
  public final LinearLayout formularioAsignacion;

  @NonNull
  public final TextInputLayout frecuenciaInput;

  @NonNull
  public final EditText frecuenciaServicio;

  @NonNull
  public final EditText nivelObstruccion;

  @NonNull
  public final TextInputLayout nivelObstruccionInput;

  @NonNull
  public final EditText nivelSuciedad;

  @NonNull
  public final TextInputLayout nivelSuciedadInput;

  @NonNull
  public final TextView nombreArea;

  /**
   * Unlike every other field, this is not looked up by id: bind casts the root view itself into
   * it.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final EditText servicioParaArea;

  @NonNull
  public final TextInputLayout servicioParaAreaInput;

  /**
   * Private and called only from bind after all lookups have returned views, so none of its
   * arguments can be null.
   */
  private FragmentAsignarServicioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button asignarServicio, @NonNull EditText cantidadMtsCuadrados,
      @NonNull TextInputLayout cantidadMtsCuadradosInput,
      @NonNull EditText filtrosServicioParaArea,
      @NonNull TextInputLayout filtrosServicioParaAreaInput,
      @NonNull LinearLayout formularioAsignacion, @NonNull TextInputLayout frecuenciaInput,
      @NonNull EditText frecuenciaServicio, @NonNull EditText nivelObstruccion,
      @NonNull TextInputLayout nivelObstruccionInput, @NonNull EditText nivelSuciedad,
      @NonNull TextInputLayout nivelSuciedadInput, @NonNull TextView nombreArea,
      @NonNull CoordinatorLayout rootCoordinator, @NonNull EditText servicioParaArea,
      @NonNull TextInputLayout servicioParaAreaInput) {
    this.rootView = rootView;
    this.asignarServicio = asignarServicio;
    this.cantidadMtsCuadrados = cantidadMtsCuadrados;
    this.cantidadMtsCuadradosInput = cantidadMtsCuadradosInput;
    this.filtrosServicioParaArea = filtrosServicioParaArea;
    this.filtrosServicioParaAreaInput = filtrosServicioParaAreaInput;
    this.formularioAsignacion = formularioAsignacion;
    this.frecuenciaInput = frecuenciaInput;
    this.frecuenciaServicio = frecuenciaServicio;
    this.nivelObstruccion = nivelObstruccion;
    this.nivelObstruccionInput = nivelObstruccionInput;
    this.nivelSuciedad = nivelSuciedad;
    this.nivelSuciedadInput = nivelSuciedadInput;
    this.nombreArea = nombreArea;
    this.rootCoordinator = rootCoordinator;
    this.servicioParaArea = servicioParaArea;
    this.servicioParaAreaInput = servicioParaAreaInput;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CoordinatorLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters that depend on a parent are not applied, and the
   * root is never attached.
   */
  @NonNull
  public static FragmentAsignarServicioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAsignarServicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent, when given, only supplies layout
    // parameters; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_asignar_servicio, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception leaves the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAsignarServicioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it names the view that failed. For
      // example, if nivel_suciedad is absent while the ten ids before it are found, id ends as
      // R.id.nivel_suciedad.
      id = R.id.asignar_servicio;
      // findViewById searches the root and its descendants. A view found under this id but of
      // another type fails the assignment with ClassCastException, not the missing-view error.
      Button asignarServicio = rootView.findViewById(id);
      if (asignarServicio == null) {
        break missingId;
      }

      id = R.id.cantidad_mts_cuadrados;
      EditText cantidadMtsCuadrados = rootView.findViewById(id);
      if (cantidadMtsCuadrados == null) {
        break missingId;
      }

      id = R.id.cantidad_mts_cuadrados_input;
      TextInputLayout cantidadMtsCuadradosInput = rootView.findViewById(id);
      if (cantidadMtsCuadradosInput == null) {
        break missingId;
      }

      id = R.id.filtros_servicio_para_area;
      EditText filtrosServicioParaArea = rootView.findViewById(id);
      if (filtrosServicioParaArea == null) {
        break missingId;
      }

      id = R.id.filtros_servicio_para_area_input;
      TextInputLayout filtrosServicioParaAreaInput = rootView.findViewById(id);
      if (filtrosServicioParaAreaInput == null) {
        break missingId;
      }

      id = R.id.formulario_asignacion;
      LinearLayout formularioAsignacion = rootView.findViewById(id);
      if (formularioAsignacion == null) {
        break missingId;
      }

      id = R.id.frecuencia_input;
      TextInputLayout frecuenciaInput = rootView.findViewById(id);
      if (frecuenciaInput == null) {
        break missingId;
      }

      id = R.id.frecuencia_servicio;
      EditText frecuenciaServicio = rootView.findViewById(id);
      if (frecuenciaServicio == null) {
        break missingId;
      }

      id = R.id.nivel_obstruccion;
      EditText nivelObstruccion = rootView.findViewById(id);
      if (nivelObstruccion == null) {
        break missingId;
      }

      id = R.id.nivel_obstruccion_input;
      TextInputLayout nivelObstruccionInput = rootView.findViewById(id);
      if (nivelObstruccionInput == null) {
        break missingId;
      }

      id = R.id.nivel_suciedad;
      EditText nivelSuciedad = rootView.findViewById(id);
      if (nivelSuciedad == null) {
        break missingId;
      }

      id = R.id.nivel_suciedad_input;
      TextInputLayout nivelSuciedadInput = rootView.findViewById(id);
      if (nivelSuciedadInput == null) {
        break missingId;
      }

      id = R.id.nombre_area;
      TextView nombreArea = rootView.findViewById(id);
      if (nombreArea == null) {
        break missingId;
      }

      // The root itself is cast here, so a root that is not a CoordinatorLayout throws
      // ClassCastException only after the thirteen lookups above have passed.
      CoordinatorLayout rootCoordinator = (CoordinatorLayout) rootView;

      id = R.id.servicio_para_area;
      EditText servicioParaArea = rootView.findViewById(id);
      if (servicioParaArea == null) {
        break missingId;
      }

      id = R.id.servicio_para_area_input;
      TextInputLayout servicioParaAreaInput = rootView.findViewById(id);
      if (servicioParaAreaInput == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; this second cast of the same root cannot
      // fail once the one above has passed.
      return new FragmentAsignarServicioBinding((CoordinatorLayout) rootView, asignarServicio,
          cantidadMtsCuadrados, cantidadMtsCuadradosInput, filtrosServicioParaArea,
          filtrosServicioParaAreaInput, formularioAsignacion, frecuenciaInput, frecuenciaServicio,
          nivelObstruccion, nivelObstruccionInput, nivelSuciedad, nivelSuciedadInput, nombreArea,
          rootCoordinator, servicioParaArea, servicioParaAreaInput);
    }
    // getResourceName turns the saved id into a name of the form package:type/entry, so a missing
    // frecuencia_servicio yields a message ending in id/frecuencia_servicio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
