/*
 * Wraps the view tree of R.layout.fragment_marcaciones and holds a typed, non-null reference to
 * each of its fourteen named views, plus the root LinearLayout. Callers use inflate to build the
 * tree from the layout, or bind when the tree already exists. Both paths end in bind, which
 * resolves every id with findViewById and either returns a fully populated instance or throws.
 * Instances never change afterwards, because every field is final and set once in the private
 * constructor.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentMarcacionesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityText;

  @NonNull
  public final LinearLayout contenedorBotones;

  @NonNull
  public final Button entrada;

  @NonNull
  public final ImageButton getPosition;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final LinearLayout miPosicion;

  @NonNull
  public final LinearLayout ningunLugar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView refreshLugares;

  @NonNull
  public final Button salida;

  @NonNull
  public final SwipeRefreshLayout swipeMarcaciones;

  @NonNull
  public final TextView tipoMarcacion;

  @NonNull
  public final TextView tituloSinLugar;

  /**
   * Private so that only bind creates instances, and bind calls it only after each argument has
   * passed its null check.
   */
  private FragmentMarcacionesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityText, @NonNull LinearLayout contenedorBotones,
      @NonNull Button entrada, @NonNull ImageButton getPosition, @NonNull TextView locationText,
      @NonNull LinearLayout miPosicion, @NonNull LinearLayout ningunLugar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ImageView refreshLugares, @NonNull Button salida,
      @NonNull SwipeRefreshLayout swipeMarcaciones, @NonNull TextView tipoMarcacion,
      @NonNull TextView tituloSinLugar) {
    this.rootView = rootView;
    this.activityText = activityText;
    this.contenedorBotones = contenedorBotones;
    this.entrada = entrada;
    this.getPosition = getPosition;
    this.locationText = locationText;
    this.miPosicion = miPosicion;
    this.ningunLugar = ningunLugar;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLugares = refreshLugares;
    this.salida = salida;
    this.swipeMarcaciones = swipeMarcaciones;
    this.tipoMarcacion = tipoMarcacion;
    this.tituloSinLugar = tituloSinLugar;
  }

  /**
   * Returns the same LinearLayout that bind received, without a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater has no container from which to
   * build layout params for the root.
   */
  @NonNull
  public static FragmentMarcacionesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params from the parent's
   * type, while the attachment itself is left to the explicit addView below. As a result,
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentMarcacionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_marcaciones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required id is absent. Throws ClassCastException when a
   * view exists under an id but has an incompatible type, or when rootView is not a LinearLayout.
   */
  @NonNull
  public static FragmentMarcacionesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Example: if the layout lacks both entrada and salida, the break at entrada fires first, so
    // id still holds R.id.entrada and that name is reported. Salida is never looked up.
    missingId: {
      id = R.id.activity_text;
      TextView activityText = (TextView) rootView.findViewById(id);
      if (activityText == null) {
        break missingId;
      }

      id = R.id.contenedor_botones;
      LinearLayout contenedorBotones = (LinearLayout) rootView.findViewById(id);
      if (contenedorBotones == null) {
        break missingId;
      }

      id = R.id.entrada;
      Button entrada = (Button) rootView.findViewById(id);
      if (entrada == null) {
        break missingId;
      }

      id = R.id.get_position;
      ImageButton getPosition = (ImageButton) rootView.findViewById(id);
      if (getPosition == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = (TextView) rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.mi_posicion;
      LinearLayout miPosicion = (LinearLayout) rootView.findViewById(id);
      if (miPosicion == null) {
        break missingId;
      }

      id = R.id.ningun_lugar;
      LinearLayout ningunLugar = (LinearLayout) rootView.findViewById(id);
      if (ningunLugar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_lugares;
      ImageView refreshLugares = (ImageView) rootView.findViewById(id);
      if (refreshLugares == null) {
        break missingId;
      }

      id = R.id.salida;
      Button salida = (Button) rootView.findViewById(id);
      if (salida == null) {
        break missingId;
      }

      id = R.id.swipe_marcaciones;
      SwipeRefreshLayout swipeMarcaciones = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeMarcaciones == null) {
        break missingId;
      }

      id = R.id.tipo_marcacion;
      TextView tipoMarcacion = (TextView) rootView.findViewById(id);
      if (tipoMarcacion == null) {
        break missingId;
      }

      id = R.id.titulo_sin_lugar;
      TextView tituloSinLugar = (TextView) rootView.findViewById(id);
      if (tituloSinLugar == null) {
        break missingId;
      }

      // The root cast runs only after all fourteen lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException rather than as a missing-id error.
      return new FragmentMarcacionesBinding((LinearLayout) rootView, activityText,
          contenedorBotones, entrada, getPosition, locationText, miPosicion, ningunLugar,
          progressBar, recyclerView, refreshLugares, salida, swipeMarcaciones, tipoMarcacion,
          tituloSinLugar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
