/*
 * Holds the views of the item_list_maquinas layout: a LinearLayout root with one text view and
 * three ToggleSwitch widgets from the androidtoggleswitch library. inflate builds the layout and
 * hands its root to bind. bind looks up the four ids in a fixed order and throws with the first
 * absent id's name, so a returned instance always has all four references set.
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

import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;

import solnoza.esolutions.com.solnoza.R;

public final class ItemListMaquinasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codigoNombreMaquina;

  @NonNull
  public final ToggleSwitch switchCodigoMaquina;

  @NonNull
  public final ToggleSwitch switchEnUso;

  @NonNull
  public final ToggleSwitch switchFunciona;

  private ItemListMaquinasBinding(@NonNull LinearLayout rootView,
      @NonNull TextView codigoNombreMaquina, @NonNull ToggleSwitch switchCodigoMaquina,
      @NonNull ToggleSwitch switchEnUso, @NonNull ToggleSwitch switchFunciona) {
    this.rootView = rootView;
    this.codigoNombreMaquina = codigoNombreMaquina;
    this.switchCodigoMaquina = switchCodigoMaquina;
    this.switchEnUso = switchEnUso;
    this.switchFunciona = switchFunciona;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMaquinasBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMaquinasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the LinearLayout needed by bind. addView attaches
    // only on request and throws if parent is null.
    View root = inflater.inflate(R.layout.item_list_maquinas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMaquinasBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.codigo_nombre_maquina;
      TextView codigoNombreMaquina = rootView.findViewById(id);
      if (codigoNombreMaquina == null) {
        break missingId;
      }

      // The three switch ids must map to ToggleSwitch views, since each lookup result is cast to
      // ToggleSwitch.
      id = R.id.switch_codigo_maquina;
      ToggleSwitch switchCodigoMaquina = rootView.findViewById(id);
      if (switchCodigoMaquina == null) {
        break missingId;
      }

      id = R.id.switch_en_uso;
      ToggleSwitch switchEnUso = rootView.findViewById(id);
      if (switchEnUso == null) {
        break missingId;
      }

      id = R.id.switch_funciona;
      ToggleSwitch switchFunciona = rootView.findViewById(id);
      if (switchFunciona == null) {
        break missingId;
      }

      // Built only once all four lookups return non-null; the root must be a LinearLayout for the
      // cast.
      return new ItemListMaquinasBinding((LinearLayout) rootView, codigoNombreMaquina,
          switchCodigoMaquina, switchEnUso, switchFunciona);
    }
    // If switch_en_uso is absent, id holds that id at the break, switch_funciona is never
    // searched, and only switch_en_uso is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
