/*
 * Gives typed access to the views of the fragment_reclamos layout, whose root is a LinearLayout,
 * through final public fields, so callers can reach each child without looking it up themselves.
 * Both inflate overloads inflate the layout and pass its root to bind, and bind is the only caller
 * of the private constructor. bind looks up thirteen child ids in a fixed order. It either builds
 * the binding or throws a NullPointerException naming the first id it could not find. Every field
 * is set once in the constructor, so a binding stays tied to the view tree it was built from.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentReclamosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout contenedorEncuesta;

  @NonNull
  public final RelativeLayout contenedorResultado;

  @NonNull
  public final TextView contratoReclamos;

  @NonNull
  public final TextView fecha;

  @NonNull
  public final ImageButton noMessagesIcon;

  @NonNull
  public final TextView noMessagesText;

  @NonNull
  public final ProgressBar progressBarReclamos;

  @NonNull
  public final RecyclerView recyclerViewReclamos;

  @NonNull
  public final TextView resultado;

  @NonNull
  public final ImageView satisfaccion;

  @NonNull
  public final LinearLayout sinReclamos;

  @NonNull
  public final SwipeRefreshLayout swipeReclamos;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a non-null
   * view.
   */
  private FragmentReclamosBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout container, @NonNull RelativeLayout contenedorEncuesta,
      @NonNull RelativeLayout contenedorResultado, @NonNull TextView contratoReclamos,
      @NonNull TextView fecha, @NonNull ImageButton noMessagesIcon,
      @NonNull TextView noMessagesText, @NonNull ProgressBar progressBarReclamos,
      @NonNull RecyclerView recyclerViewReclamos, @NonNull TextView resultado,
      @NonNull ImageView satisfaccion, @NonNull LinearLayout sinReclamos,
      @NonNull SwipeRefreshLayout swipeReclamos) {
    this.rootView = rootView;
    this.container = container;
    this.contenedorEncuesta = contenedorEncuesta;
    this.contenedorResultado = contenedorResultado;
    this.contratoReclamos = contratoReclamos;
    this.fecha = fecha;
    this.noMessagesIcon = noMessagesIcon;
    this.noMessagesText = noMessagesText;
    this.progressBarReclamos = progressBarReclamos;
    this.recyclerViewReclamos = recyclerViewReclamos;
    this.resultado = resultado;
    this.satisfaccion = satisfaccion;
    this.sinReclamos = sinReclamos;
    this.swipeReclamos = swipeReclamos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReclamosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root gets no layout params from a parent, and
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReclamosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. The inflater
    // never attaches the view; the addView below does that when asked, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reclamos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child id makes bind throw here, before a half-filled binding can be returned.
    return bind(root);
  }

  @NonNull
  public static FragmentReclamosBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contenedor_encuesta;
      RelativeLayout contenedorEncuesta = rootView.findViewById(id);
      if (contenedorEncuesta == null) {
        break missingId;
      }

      id = R.id.contenedor_resultado;
      RelativeLayout contenedorResultado = rootView.findViewById(id);
      if (contenedorResultado == null) {
        break missingId;
      }

      id = R.id.contrato_reclamos;
      TextView contratoReclamos = rootView.findViewById(id);
      if (contratoReclamos == null) {
        break missingId;
      }

      id = R.id.fecha;
      TextView fecha = rootView.findViewById(id);
      if (fecha == null) {
        break missingId;
      }

      id = R.id.noMessagesIcon;
      ImageButton noMessagesIcon = rootView.findViewById(id);
      if (noMessagesIcon == null) {
        break missingId;
      }

      id = R.id.noMessagesText;
      TextView noMessagesText = rootView.findViewById(id);
      if (noMessagesText == null) {
        break missingId;
      }

      id = R.id.progress_bar_reclamos;
      ProgressBar progressBarReclamos = rootView.findViewById(id);
      if (progressBarReclamos == null) {
        break missingId;
      }

      id = R.id.recycler_view_reclamos;
      RecyclerView recyclerViewReclamos = rootView.findViewById(id);
      if (recyclerViewReclamos == null) {
        break missingId;
      }

      id = R.id.resultado;
      TextView resultado = rootView.findViewById(id);
      if (resultado == null) {
        break missingId;
      }

      id = R.id.satisfaccion;
      ImageView satisfaccion = rootView.findViewById(id);
      if (satisfaccion == null) {
        break missingId;
      }

      id = R.id.sin_reclamos;
      LinearLayout sinReclamos = rootView.findViewById(id);
      if (sinReclamos == null) {
        break missingId;
      }

      id = R.id.swipe_reclamos;
      SwipeRefreshLayout swipeReclamos = rootView.findViewById(id);
      if (swipeReclamos == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed. It throws ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new FragmentReclamosBinding((LinearLayout) rootView, container, contenedorEncuesta,
          contenedorResultado, contratoReclamos, fecha, noMessagesIcon, noMessagesText,
          progressBarReclamos, recyclerViewReclamos, resultado, satisfaccion, sinReclamos,
          swipeReclamos);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
