/*
 * Binds an absences row layout whose RelativeLayout root holds eight required children: three text
 * views, two image views, a card, a nested RelativeLayout and a button. The inflate overloads
 * create the tree from the layout and route it into bind, which looks up each child by ID in
 * declaration order. It builds the instance only if all eight exist, and otherwise throws an
 * exception naming the first missing ID. Callers then read the public final fields directly and
 * can reach the root through getRoot.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class CardViewRowFaltasBinding implements ViewBinding {
  /**
   * Root of this row; unlike several sibling row layouts it is a RelativeLayout, and bind's cast
   * depends on that.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ausenciasEmpleadoCardview;

  @NonNull
  public final ImageView ausenciasImg;

  @NonNull
  public final CardView cardViewMyOccasionalServices;

  /**
   * A RelativeLayout nested under the root, found by its own ID; it is a separate view from
   * rootView.
   */
  @NonNull
  public final RelativeLayout empleadoContenedor;

  @NonNull
  public final TextView llegadasTardias;

  @NonNull
  public final ImageView llegadasTardiasImg;

  @NonNull
  public final TextView nombreApellidoEmpleado;

  /**
   * Looked up with a Button cast, so the layout element with this ID must be a Button or a
   * subclass; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final Button sancionar;

  private CardViewRowFaltasBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ausenciasEmpleadoCardview, @NonNull ImageView ausenciasImg,
      @NonNull CardView cardViewMyOccasionalServices, @NonNull RelativeLayout empleadoContenedor,
      @NonNull TextView llegadasTardias, @NonNull ImageView llegadasTardiasImg,
      @NonNull TextView nombreApellidoEmpleado, @NonNull Button sancionar) {
    this.rootView = rootView;
    this.ausenciasEmpleadoCardview = ausenciasEmpleadoCardview;
    this.ausenciasImg = ausenciasImg;
    this.cardViewMyOccasionalServices = cardViewMyOccasionalServices;
    this.empleadoContenedor = empleadoContenedor;
    this.llegadasTardias = llegadasTardias;
    this.llegadasTardiasImg = llegadasTardiasImg;
    this.nombreApellidoEmpleado = nombreApellidoEmpleado;
    this.sancionar = sancionar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewRowFaltasBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and has no
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewRowFaltasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true would return the parent, and bind would
    // then look for these IDs starting from the wrong view. Passing parent still lets the inflater
    // build matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.card_view_row_faltas, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewRowFaltasBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each of the eight checks breaks here on null. Because id is set just before each lookup, it
    // always identifies the failing view when control reaches the throw.
    missingId: {
      id = R.id.ausencias_empleado_cardview;
      TextView ausenciasEmpleadoCardview = (TextView) rootView.findViewById(id);
      if (ausenciasEmpleadoCardview == null) {
        break missingId;
      }

      id = R.id.ausencias_img;
      ImageView ausenciasImg = (ImageView) rootView.findViewById(id);
      if (ausenciasImg == null) {
        break missingId;
      }

      id = R.id.card_view_my_occasional_services;
      CardView cardViewMyOccasionalServices = (CardView) rootView.findViewById(id);
      if (cardViewMyOccasionalServices == null) {
        break missingId;
      }

      id = R.id.empleado_contenedor;
      RelativeLayout empleadoContenedor = (RelativeLayout) rootView.findViewById(id);
      if (empleadoContenedor == null) {
        break missingId;
      }

      id = R.id.llegadas_tardias;
      TextView llegadasTardias = (TextView) rootView.findViewById(id);
      if (llegadasTardias == null) {
        break missingId;
      }

      id = R.id.llegadas_tardias_img;
      ImageView llegadasTardiasImg = (ImageView) rootView.findViewById(id);
      if (llegadasTardiasImg == null) {
        break missingId;
      }

      id = R.id.nombre_apellido_empleado;
      TextView nombreApellidoEmpleado = (TextView) rootView.findViewById(id);
      if (nombreApellidoEmpleado == null) {
        break missingId;
      }

      id = R.id.sancionar;
      Button sancionar = (Button) rootView.findViewById(id);
      if (sancionar == null) {
        break missingId;
      }

      // Every child is already non-null at this point; the only remaining failure is a
      // ClassCastException if the passed view is not a RelativeLayout.
      return new CardViewRowFaltasBinding((RelativeLayout) rootView, ausenciasEmpleadoCardview,
          ausenciasImg, cardViewMyOccasionalServices, empleadoContenedor, llegadasTardias,
          llegadasTardiasImg, nombreApellidoEmpleado, sancionar);
    }
    // Converts the numeric ID into a resource name. For example, a missing sancionar makes the
    // message end with a name of the form package:id/sancionar, even though the seven earlier
    // lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
