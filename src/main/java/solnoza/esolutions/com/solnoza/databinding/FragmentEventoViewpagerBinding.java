/*
 * Holds typed references to the views of the fragment_evento_viewpager layout: a LinearLayout
 * root, itself exposed as cuadroInfo, and seven text views. inflate inflates the layout and passes
 * its root to bind, while bind alone looks each text view up by id and builds the instance. If any
 * lookup returns null, bind throws an exception naming that id, so a returned binding never holds
 * a null field. getRoot and cuadroInfo refer to the same view object.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentEventoViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to it instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout cuadroInfo;

  @NonNull
  public final TextView descripcion;

  @NonNull
  public final TextView detalleHoraFin;

  @NonNull
  public final TextView detalleHoraInicio;

  @NonNull
  public final TextView eventNumber;

  @NonNull
  public final TextView evento;

  @NonNull
  public final TextView fechaInicio;

  @NonNull
  public final TextView fechaInicioTitulo;

  /**
   * Private; instances only come out of bind, so every field is known to be non-null.
   */
  private FragmentEventoViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cuadroInfo, @NonNull TextView descripcion,
      @NonNull TextView detalleHoraFin, @NonNull TextView detalleHoraInicio,
      @NonNull TextView eventNumber, @NonNull TextView evento, @NonNull TextView fechaInicio,
      @NonNull TextView fechaInicioTitulo) {
    this.rootView = rootView;
    this.cuadroInfo = cuadroInfo;
    this.descripcion = descripcion;
    this.detalleHoraFin = detalleHoraFin;
    this.detalleHoraInicio = detalleHoraInicio;
    this.eventNumber = eventNumber;
    this.evento = evento;
    this.fechaInicio = fechaInicio;
    this.fechaInicioTitulo = fechaInicioTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventoViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventoViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the inflater only uses parent for layout params, and the
    // addView below attaches when asked, so bind always gets the layout root itself.
    View root = inflater.inflate(R.layout.fragment_evento_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventoViewpagerBinding bind(@NonNull View rootView) {
    // Each step stores its id before searching, so after a break id names the first view that was
    // not found.
    int id;
    missingId: {
      // The root is used as cuadroInfo with no lookup, so this step cannot break out of the block;
      // a root that is not a LinearLayout fails here with ClassCastException instead.
      LinearLayout cuadroInfo = (LinearLayout) rootView;

      id = R.id.descripcion;
      // Lookups run in a fixed order and stop at the first miss. For example, if event_number is
      // absent, the three earlier lookups succeed, id is set to R.id.event_number, and the break
      // skips evento and both fecha lookups.
      TextView descripcion = rootView.findViewById(R.id.descripcion);
      if (descripcion == null) {
        break missingId;
      }

      id = R.id.detalle_hora_fin;
      TextView detalleHoraFin = rootView.findViewById(R.id.detalle_hora_fin);
      if (detalleHoraFin == null) {
        break missingId;
      }

      id = R.id.detalle_hora_inicio;
      TextView detalleHoraInicio = rootView.findViewById(R.id.detalle_hora_inicio);
      if (detalleHoraInicio == null) {
        break missingId;
      }

      id = R.id.event_number;
      TextView eventNumber = rootView.findViewById(R.id.event_number);
      if (eventNumber == null) {
        break missingId;
      }

      id = R.id.evento;
      TextView evento = rootView.findViewById(R.id.evento);
      if (evento == null) {
        break missingId;
      }

      id = R.id.fecha_inicio;
      TextView fechaInicio = rootView.findViewById(R.id.fecha_inicio);
      if (fechaInicio == null) {
        break missingId;
      }

      id = R.id.fecha_inicio_titulo;
      TextView fechaInicioTitulo = rootView.findViewById(R.id.fecha_inicio_titulo);
      if (fechaInicioTitulo == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cuadroInfo, matching the earlier
      // assignment.
      return new FragmentEventoViewpagerBinding((LinearLayout) rootView, cuadroInfo, descripcion,
          detalleHoraFin, detalleHoraInicio, eventNumber, evento, fechaInicio, fechaInicioTitulo);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception says
    // which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
