/*
 * Holds typed, final references to the views of the activity_perfil layout so callers can read
 * fields instead of calling findViewById themselves. Twenty-five of these views are found by id,
 * and perfilCoordinator is the CoordinatorLayout root itself. Both inflate overloads build the
 * view tree from R.layout.activity_perfil and pass its root to bind. bind does every lookup once
 * and either returns a fully populated binding or throws. A binding cannot be changed after it is
 * built, so it stays tied to one view tree, and a new tree needs a new inflate or bind call.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class ActivityPerfilBinding implements ViewBinding {
  /**
   * The root of the bound tree, which getRoot returns. bind casts the given view to
   * CoordinatorLayout, so a root of any other type makes bind fail with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonActualizarPosicion;

  @NonNull
  public final CheckBox checkBoxPerfilUtilizarCurrentLatitudLongitud;

  @NonNull
  public final EditText comentarioDisponibilidad;

  @NonNull
  public final LinearLayout containerDisponibilidad;

  @NonNull
  public final LinearLayout containerDisponibilidadHorario;

  @NonNull
  public final View divider;

  @NonNull
  public final Group groupDisponibilidad;

  @NonNull
  public final ImageButton imageButtonPerfilAddDisponibilidad;

  @NonNull
  public final ImageButton imageButtonPerfilAddEmergencia;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText perfilBarrio;

  @NonNull
  public final EditText perfilCiudad;

  /**
   * This is the same object as rootView, not a child found by id. It therefore has no null check
   * and can never be the view reported as missing.
   */
  @NonNull
  public final CoordinatorLayout perfilCoordinator;

  @NonNull
  public final EditText perfilDireccionParticular;

  @NonNull
  public final RecyclerView perfilDisponibilidades;

  @NonNull
  public final RecyclerView perfilEmergencias;

  @NonNull
  public final EditText perfilNombreApellido;

  @NonNull
  public final EditText perfilNroCasa;

  @NonNull
  public final EditText perfilReferencia;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final Spinner spinnerDisponible;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textViewCurrentLocation;

  @NonNull
  public final Toolbar toolbarPerfil;

  /**
   * The constructor is private, so instances only come from bind. bind calls it only after each
   * looked-up argument has been checked for null.
   */
  private ActivityPerfilBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonActualizarPosicion,
      @NonNull CheckBox checkBoxPerfilUtilizarCurrentLatitudLongitud,
      @NonNull EditText comentarioDisponibilidad, @NonNull LinearLayout containerDisponibilidad,
      @NonNull LinearLayout containerDisponibilidadHorario, @NonNull View divider,
      @NonNull Group groupDisponibilidad, @NonNull ImageButton imageButtonPerfilAddDisponibilidad,
      @NonNull ImageButton imageButtonPerfilAddEmergencia, @NonNull LinearLayout linearLayout,
      @NonNull EditText perfilBarrio, @NonNull EditText perfilCiudad,
      @NonNull CoordinatorLayout perfilCoordinator,
      @NonNull EditText perfilDireccionParticular, @NonNull RecyclerView perfilDisponibilidades,
      @NonNull RecyclerView perfilEmergencias, @NonNull EditText perfilNombreApellido,
      @NonNull EditText perfilNroCasa, @NonNull EditText perfilReferencia,
      @NonNull View secondDivider, @NonNull Spinner spinnerDisponible, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView9,
      @NonNull TextView textViewCurrentLocation, @NonNull Toolbar toolbarPerfil) {
    this.rootView = rootView;
    this.buttonActualizarPosicion = buttonActualizarPosicion;
    this.checkBoxPerfilUtilizarCurrentLatitudLongitud = checkBoxPerfilUtilizarCurrentLatitudLongitud;
    this.comentarioDisponibilidad = comentarioDisponibilidad;
    this.containerDisponibilidad = containerDisponibilidad;
    this.containerDisponibilidadHorario = containerDisponibilidadHorario;
    this.divider = divider;
    this.groupDisponibilidad = groupDisponibilidad;
    this.imageButtonPerfilAddDisponibilidad = imageButtonPerfilAddDisponibilidad;
    this.imageButtonPerfilAddEmergencia = imageButtonPerfilAddEmergencia;
    this.linearLayout = linearLayout;
    this.perfilBarrio = perfilBarrio;
    this.perfilCiudad = perfilCiudad;
    this.perfilCoordinator = perfilCoordinator;
    this.perfilDireccionParticular = perfilDireccionParticular;
    this.perfilDisponibilidades = perfilDisponibilidades;
    this.perfilEmergencias = perfilEmergencias;
    this.perfilNombreApellido = perfilNombreApellido;
    this.perfilNroCasa = perfilNroCasa;
    this.perfilReferencia = perfilReferencia;
    this.secondDivider = secondDivider;
    this.spinnerDisponible = spinnerDisponible;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView9 = textView9;
    this.textViewCurrentLocation = textViewCurrentLocation;
    this.toolbarPerfil = toolbarPerfil;
  }

  /**
   * Returns the layout root that the binding was built on, which is the same object as
   * perfilCoordinator.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params
   * derived from a parent.
   */
  @NonNull
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater would return the parent
    // instead of the layout root, and bind needs the layout root. The parent is still passed so
    // that the root's layout params are generated for that parent.
    View root = inflater.inflate(R.layout.activity_perfil, parent, false);
    // Attaching happens here, after inflation, so the binding is still built on the layout's own
    // root rather than on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation succeeds even if the layout lacks a required id, so any such gap only surfaces as
    // the exception thrown by bind.
    return bind(root);
  }

  /**
   * Accepts any view tree, inflated here or elsewhere, as long as it contains every required id
   * under rootView and rootView itself is a CoordinatorLayout. Lookups run in a fixed order, and
   * the first one that returns null ends the search.
   */
  @NonNull
  public static ActivityPerfilBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the error code below with break. The
    // success path returns from inside the block, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.button_actualizar_posicion;
      // findViewById searches rootView and all its descendants. The generic result is cast to the
      // declared type on assignment, so a view of the wrong class with this id throws
      // ClassCastException here, not the missing-view exception.
      Button buttonActualizarPosicion = rootView.findViewById(id);
      if (buttonActualizarPosicion == null) {
        break missingId;
      }

      id = R.id.checkBox_perfil_utilizarCurrentLatitudLongitud;
      CheckBox checkBoxPerfilUtilizarCurrentLatitudLongitud = rootView.findViewById(id);
      if (checkBoxPerfilUtilizarCurrentLatitudLongitud == null) {
        break missingId;
      }

      id = R.id.comentario_disponibilidad;
      EditText comentarioDisponibilidad = rootView.findViewById(id);
      if (comentarioDisponibilidad == null) {
        break missingId;
      }

      id = R.id.container_disponibilidad;
      LinearLayout containerDisponibilidad = rootView.findViewById(id);
      if (containerDisponibilidad == null) {
        break missingId;
      }

      id = R.id.container_disponibilidad_horario;
      LinearLayout containerDisponibilidadHorario = rootView.findViewById(id);
      if (containerDisponibilidadHorario == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.group_disponibilidad;
      Group groupDisponibilidad = rootView.findViewById(id);
      if (groupDisponibilidad == null) {
        break missingId;
      }

      id = R.id.imageButton_perfilAddDisponibilidad;
      ImageButton imageButtonPerfilAddDisponibilidad = rootView.findViewById(id);
      if (imageButtonPerfilAddDisponibilidad == null) {
        break missingId;
      }

      id = R.id.imageButton_perfilAddEmergencia;
      ImageButton imageButtonPerfilAddEmergencia = rootView.findViewById(id);
      if (imageButtonPerfilAddEmergencia == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.perfil_barrio;
      EditText perfilBarrio = rootView.findViewById(id);
      if (perfilBarrio == null) {
        break missingId;
      }

      id = R.id.perfil_ciudad;
      EditText perfilCiudad = rootView.findViewById(id);
      if (perfilCiudad == null) {
        break missingId;
      }

      // Taken from rootView by a cast rather than by a lookup. This cast runs only after the
      // twelve earlier lookups have all succeeded, so a missing earlier view is reported before a
      // wrong root type.
      CoordinatorLayout perfilCoordinator = (CoordinatorLayout) rootView;

      id = R.id.perfil_direccionParticular;
      EditText perfilDireccionParticular = rootView.findViewById(id);
      if (perfilDireccionParticular == null) {
        break missingId;
      }

      id = R.id.perfil_disponibilidades;
      RecyclerView perfilDisponibilidades = rootView.findViewById(id);
      if (perfilDisponibilidades == null) {
        break missingId;
      }

      id = R.id.perfil_emergencias;
      RecyclerView perfilEmergencias = rootView.findViewById(id);
      if (perfilEmergencias == null) {
        break missingId;
      }

      id = R.id.perfil_nombre_apellido;
      EditText perfilNombreApellido = rootView.findViewById(id);
      if (perfilNombreApellido == null) {
        break missingId;
      }

      id = R.id.perfil_nroCasa;
      EditText perfilNroCasa = rootView.findViewById(id);
      if (perfilNroCasa == null) {
        break missingId;
      }

      id = R.id.perfil_referencia;
      EditText perfilReferencia = rootView.findViewById(id);
      if (perfilReferencia == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = rootView.findViewById(id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.spinner_disponible;
      Spinner spinnerDisponible = rootView.findViewById(id);
      if (spinnerDisponible == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.textView_current_location;
      TextView textViewCurrentLocation = rootView.findViewById(id);
      if (textViewCurrentLocation == null) {
        break missingId;
      }

      id = R.id.toolbar_perfil;
      Toolbar toolbarPerfil = rootView.findViewById(id);
      if (toolbarPerfil == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. rootView is passed twice, once as the root
      // and once as perfilCoordinator.
      return new ActivityPerfilBinding((CoordinatorLayout) rootView, buttonActualizarPosicion,
          checkBoxPerfilUtilizarCurrentLatitudLongitud, comentarioDisponibilidad,
          containerDisponibilidad, containerDisponibilidadHorario, divider, groupDisponibilidad,
          imageButtonPerfilAddDisponibilidad, imageButtonPerfilAddEmergencia, linearLayout,
          perfilBarrio, perfilCiudad, perfilCoordinator, perfilDireccionParticular,
          perfilDisponibilidades, perfilEmergencias, perfilNombreApellido, perfilNroCasa,
          perfilReferencia, secondDivider, spinnerDisponible, textView4, textView5, textView9,
          textViewCurrentLocation, toolbarPerfil);
    }
    // id still holds the id of the first lookup that failed. For example, if every view up to
    // perfil_barrio is found but perfil_ciudad is absent, the search stops there and the message
    // names perfil_ciudad, even if later views are also missing. getResourceName returns the full
    // package:type/entry form of that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException whose message carries the resource
    // name, not as a different exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
