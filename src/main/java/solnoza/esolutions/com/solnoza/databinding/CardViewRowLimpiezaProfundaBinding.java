/*
 * Binds a deep-cleaning task row, holding its card and five text views under a LinearLayout root
 * for direct use by callers. Both inflate paths create the tree from the layout and pass its root
 * to bind. bind searches for each required child by ID in a fixed order and constructs the binding
 * only when all six are found. If any is missing, it stops at the first gap and throws, naming
 * that ID.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class CardViewRowLimpiezaProfundaBinding implements ViewBinding {
  /**
   * Root of the inflated row, kept private and returned by getRoot; bind fills it by casting the
   * view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final CardView cardViewLimpiezaProfunda;

  @NonNull
  public final TextView fechaUltimaRealizacion;

  @NonNull
  public final TextView fechaVencimiento;

  @NonNull
  public final TextView frecuencia;

  @NonNull
  public final TextView tarea;

  private CardViewRowLimpiezaProfundaBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull CardView cardViewLimpiezaProfunda, @NonNull TextView fechaUltimaRealizacion,
      @NonNull TextView fechaVencimiento, @NonNull TextView frecuencia, @NonNull TextView tarea) {
    this.rootView = rootView;
    this.area = area;
    this.cardViewLimpiezaProfunda = cardViewLimpiezaProfunda;
    this.fechaUltimaRealizacion = fechaUltimaRealizacion;
    this.fechaVencimiento = fechaVencimiento;
    this.frecuencia = frecuencia;
    this.tarea = tarea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewRowLimpiezaProfundaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller owns adding the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewRowLimpiezaProfundaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false since attaching here would return the parent rather than the
    // row root, and bind would then search the wrong tree. The parent argument still determines
    // which LayoutParams the root receives.
    View root = inflater.inflate(R.layout.card_view_row_limpieza_profunda, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewRowLimpiezaProfundaBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A null result from any lookup breaks out here, so control skips the return and falls through
    // to the throw with id set to the ID just tried.
    missingId: {
      id = R.id.area;
      TextView area = (TextView) rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.card_view_limpieza_profunda;
      CardView cardViewLimpiezaProfunda = (CardView) rootView.findViewById(id);
      if (cardViewLimpiezaProfunda == null) {
        break missingId;
      }

      id = R.id.fecha_ultima_realizacion;
      TextView fechaUltimaRealizacion = (TextView) rootView.findViewById(id);
      if (fechaUltimaRealizacion == null) {
        break missingId;
      }

      id = R.id.fecha_vencimiento;
      TextView fechaVencimiento = (TextView) rootView.findViewById(id);
      if (fechaVencimiento == null) {
        break missingId;
      }

      id = R.id.frecuencia;
      TextView frecuencia = (TextView) rootView.findViewById(id);
      if (frecuencia == null) {
        break missingId;
      }

      id = R.id.tarea;
      TextView tarea = (TextView) rootView.findViewById(id);
      if (tarea == null) {
        break missingId;
      }

      // At this point all six children are non-null; a ClassCastException is still thrown if
      // rootView is not a LinearLayout.
      return new CardViewRowLimpiezaProfundaBinding((LinearLayout) rootView, area,
          cardViewLimpiezaProfunda, fechaUltimaRealizacion, fechaVencimiento, frecuencia, tarea);
    }
    // For example, if only tarea is missing, the first five checks pass, id is R.id.tarea, and the
    // message ends with a name of the form package:id/tarea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
