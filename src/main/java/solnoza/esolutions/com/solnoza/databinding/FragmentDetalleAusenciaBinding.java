/*
 * Binds the fragment_detalle_ausencia layout, a LinearLayout root holding one Button and nine
 * fields. Each field is exposed twice: as a TextInputLayout (the Ti suffix) and as an EditText
 * paired with it by name (the Et suffix). The inflate overloads build the tree and hand the root
 * to bind. bind resolves all nineteen children by id in a fixed order and either constructs the
 * binding or throws with the name of the first missing id. Every resulting field is final and
 * non-null, so callers can work with any pair without further lookups.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentDetalleAusenciaBinding implements ViewBinding {
  /**
   * Root returned by getRoot; no public field aliases it, since bind only casts it for the
   * constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only non-text widget bound here; it is looked up first, so its id is the one reported when
   * the whole content is missing.
   */
  @NonNull
  public final Button cancelarAusencia;

  /**
   * Paired with detalleAusenciaDesdeTi: the EditText carries the editable text, while the
   * TextInputLayout is the wrapper type from the material library.
   */
  @NonNull
  public final EditText detalleAusenciaDesdeEt;

  @NonNull
  public final TextInputLayout detalleAusenciaDesdeTi;

  @NonNull
  public final EditText detalleAusenciaHastaEt;

  @NonNull
  public final TextInputLayout detalleAusenciaHastaTi;

  @NonNull
  public final EditText detalleEstadoEt;

  @NonNull
  public final TextInputLayout detalleEstadoTi;

  @NonNull
  public final EditText detalleFechaSolicitudEt;

  @NonNull
  public final TextInputLayout detalleFechaSolicitudTi;

  @NonNull
  public final EditText detalleHoraFinEt;

  @NonNull
  public final TextInputLayout detalleHoraFinTi;

  @NonNull
  public final EditText detalleHoraInicioEt;

  @NonNull
  public final TextInputLayout detalleHoraInicioTi;

  @NonNull
  public final EditText detalleIdCasoEt;

  @NonNull
  public final TextInputLayout detalleIdCasoTi;

  @NonNull
  public final EditText detalleMotivoEt;

  @NonNull
  public final TextInputLayout detalleMotivoTi;

  @NonNull
  public final EditText detalleVuelveEt;

  @NonNull
  public final TextInputLayout detalleVuelveTi;

  /**
   * Private, so bind is the only way in. Argument order must match the call in bind exactly,
   * because many parameters share a type and a swapped pair would still compile.
   */
  private FragmentDetalleAusenciaBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelarAusencia, @NonNull EditText detalleAusenciaDesdeEt,
      @NonNull TextInputLayout detalleAusenciaDesdeTi, @NonNull EditText detalleAusenciaHastaEt,
      @NonNull TextInputLayout detalleAusenciaHastaTi, @NonNull EditText detalleEstadoEt,
      @NonNull TextInputLayout detalleEstadoTi, @NonNull EditText detalleFechaSolicitudEt,
      @NonNull TextInputLayout detalleFechaSolicitudTi, @NonNull EditText detalleHoraFinEt,
      @NonNull TextInputLayout detalleHoraFinTi, @NonNull EditText detalleHoraInicioEt,
      @NonNull TextInputLayout detalleHoraInicioTi, @NonNull EditText detalleIdCasoEt,
      @NonNull TextInputLayout detalleIdCasoTi, @NonNull EditText detalleMotivoEt,
      @NonNull TextInputLayout detalleMotivoTi, @NonNull EditText detalleVuelveEt,
      @NonNull TextInputLayout detalleVuelveTi) {
    this.rootView = rootView;
    this.cancelarAusencia = cancelarAusencia;
    this.detalleAusenciaDesdeEt = detalleAusenciaDesdeEt;
    this.detalleAusenciaDesdeTi = detalleAusenciaDesdeTi;
    this.detalleAusenciaHastaEt = detalleAusenciaHastaEt;
    this.detalleAusenciaHastaTi = detalleAusenciaHastaTi;
    this.detalleEstadoEt = detalleEstadoEt;
    this.detalleEstadoTi = detalleEstadoTi;
    this.detalleFechaSolicitudEt = detalleFechaSolicitudEt;
    this.detalleFechaSolicitudTi = detalleFechaSolicitudTi;
    this.detalleHoraFinEt = detalleHoraFinEt;
    this.detalleHoraFinTi = detalleHoraFinTi;
    this.detalleHoraInicioEt = detalleHoraInicioEt;
    this.detalleHoraInicioTi = detalleHoraInicioTi;
    this.detalleIdCasoEt = detalleIdCasoEt;
    this.detalleIdCasoTi = detalleIdCasoTi;
    this.detalleMotivoEt = detalleMotivoEt;
    this.detalleMotivoTi = detalleMotivoTi;
    this.detalleVuelveEt = detalleVuelveEt;
    this.detalleVuelveTi = detalleVuelveTi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetalleAusenciaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so layout params declared
    // on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetalleAusenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the returned view is the LinearLayout root rather than
    // parent. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_detalle_ausencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetalleAusenciaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of checks decides the reported id: for a layout missing both detalle_estado_et
      // and detalle_motivo_ti, the estado lookup runs first and its name appears in the exception.
      id = R.id.cancelar_ausencia;
      Button cancelarAusencia = rootView.findViewById(id);
      if (cancelarAusencia == null) {
        break missingId;
      }

      // Each Et lookup is followed by its Ti partner, so a pair with only one side present still
      // fails the whole binding rather than leaving a null field.
      id = R.id.detalle_ausencia_desde_et;
      EditText detalleAusenciaDesdeEt = rootView.findViewById(id);
      if (detalleAusenciaDesdeEt == null) {
        break missingId;
      }

      id = R.id.detalle_ausencia_desde_ti;
      TextInputLayout detalleAusenciaDesdeTi = rootView.findViewById(id);
      if (detalleAusenciaDesdeTi == null) {
        break missingId;
      }

      id = R.id.detalle_ausencia_hasta_et;
      EditText detalleAusenciaHastaEt = rootView.findViewById(id);
      if (detalleAusenciaHastaEt == null) {
        break missingId;
      }

      id = R.id.detalle_ausencia_hasta_ti;
      TextInputLayout detalleAusenciaHastaTi = rootView.findViewById(id);
      if (detalleAusenciaHastaTi == null) {
        break missingId;
      }

      id = R.id.detalle_estado_et;
      EditText detalleEstadoEt = rootView.findViewById(id);
      if (detalleEstadoEt == null) {
        break missingId;
      }

      id = R.id.detalle_estado_ti;
      TextInputLayout detalleEstadoTi = rootView.findViewById(id);
      if (detalleEstadoTi == null) {
        break missingId;
      }

      id = R.id.detalle_fecha_solicitud_et;
      EditText detalleFechaSolicitudEt = rootView.findViewById(id);
      if (detalleFechaSolicitudEt == null) {
        break missingId;
      }

      id = R.id.detalle_fecha_solicitud_ti;
      TextInputLayout detalleFechaSolicitudTi = rootView.findViewById(id);
      if (detalleFechaSolicitudTi == null) {
        break missingId;
      }

      id = R.id.detalle_hora_fin_et;
      EditText detalleHoraFinEt = rootView.findViewById(id);
      if (detalleHoraFinEt == null) {
        break missingId;
      }

      id = R.id.detalle_hora_fin_ti;
      TextInputLayout detalleHoraFinTi = rootView.findViewById(id);
      if (detalleHoraFinTi == null) {
        break missingId;
      }

      id = R.id.detalle_hora_inicio_et;
      EditText detalleHoraInicioEt = rootView.findViewById(id);
      if (detalleHoraInicioEt == null) {
        break missingId;
      }

      id = R.id.detalle_hora_inicio_ti;
      TextInputLayout detalleHoraInicioTi = rootView.findViewById(id);
      if (detalleHoraInicioTi == null) {
        break missingId;
      }

      id = R.id.detalle_id_caso_et;
      EditText detalleIdCasoEt = rootView.findViewById(id);
      if (detalleIdCasoEt == null) {
        break missingId;
      }

      id = R.id.detalle_id_caso_ti;
      TextInputLayout detalleIdCasoTi = rootView.findViewById(id);
      if (detalleIdCasoTi == null) {
        break missingId;
      }

      id = R.id.detalle_motivo_et;
      EditText detalleMotivoEt = rootView.findViewById(id);
      if (detalleMotivoEt == null) {
        break missingId;
      }

      id = R.id.detalle_motivo_ti;
      TextInputLayout detalleMotivoTi = rootView.findViewById(id);
      if (detalleMotivoTi == null) {
        break missingId;
      }

      id = R.id.detalle_vuelve_et;
      EditText detalleVuelveEt = rootView.findViewById(id);
      if (detalleVuelveEt == null) {
        break missingId;
      }

      id = R.id.detalle_vuelve_ti;
      TextInputLayout detalleVuelveTi = rootView.findViewById(id);
      if (detalleVuelveTi == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the root cast is the last step that can
      // fail, throwing ClassCastException if the root is not a LinearLayout.
      return new FragmentDetalleAusenciaBinding((LinearLayout) rootView, cancelarAusencia,
          detalleAusenciaDesdeEt, detalleAusenciaDesdeTi, detalleAusenciaHastaEt,
          detalleAusenciaHastaTi, detalleEstadoEt, detalleEstadoTi, detalleFechaSolicitudEt,
          detalleFechaSolicitudTi, detalleHoraFinEt, detalleHoraFinTi, detalleHoraInicioEt,
          detalleHoraInicioTi, detalleIdCasoEt, detalleIdCasoTi, detalleMotivoEt, detalleMotivoTi,
          detalleVuelveEt, detalleVuelveTi);
    }
    // id holds the first id whose lookup returned null; getResourceName gives its full resource
    // name for the message and throws Resources.NotFoundException for an id not found in the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
