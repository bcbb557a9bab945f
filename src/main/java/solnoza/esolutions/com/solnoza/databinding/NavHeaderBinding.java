/*
 * Wraps the nav_header layout. It inflates the layout, finds four TextViews, a CircleImageView and
 * an ImageView by ID, and keeps them in final fields alongside the RelativeLayout root. Calls run
 * from inflate to bind to the private constructor, so a returned binding holds all six views. The
 * first missing view stops bind with a NullPointerException naming its ID.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import solnoza.esolutions.com.solnoza.R;

public final class NavHeaderBinding implements ViewBinding {
  /**
   * Root of the layout. It is typed RelativeLayout because bind casts the given view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actualizarMisDatos;

  /**
   * Comes from the de.hdodenhof.circleimageview library. The view under circle_image must be of
   * that type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView circleImage;

  @NonNull
  public final TextView fechaInstalacion;

  /**
   * Bound to the view with ID logo_el_mejor, not to an ID matching the field name.
   */
  @NonNull
  public final ImageView logoSolnoZa;

  @NonNull
  public final TextView nombreUsuario;

  @NonNull
  public final TextView version;

  /**
   * Private, so bind is the only way to create an instance. Arguments follow the lookup order in
   * bind.
   */
  private NavHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actualizarMisDatos, @NonNull CircleImageView circleImage,
      @NonNull TextView fechaInstalacion, @NonNull ImageView logoSolnoZa,
      @NonNull TextView nombreUsuario, @NonNull TextView version) {
    this.rootView = rootView;
    this.actualizarMisDatos = actualizarMisDatos;
    this.circleImage = circleImage;
    this.fechaInstalacion = fechaInstalacion;
    this.logoSolnoZa = logoSolnoZa;
    this.nombreUsuario = nombreUsuario;
    this.version = version;
  }

  /**
   * Narrows the return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the header itself. attachToParent true with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is assigned before each lookup, so a break leaves it on the failing view. For example, if
    // actualizar_mis_datos and circle_image are found but fecha_instalacion is not, the message
    // names fecha_instalacion and the last three lookups are skipped.
    missingId: {
      id = R.id.actualizar_mis_datos;
      TextView actualizarMisDatos = rootView.findViewById(id);
      if (actualizarMisDatos == null) {
        break missingId;
      }

      id = R.id.circle_image;
      CircleImageView circleImage = rootView.findViewById(id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.fecha_instalacion;
      TextView fechaInstalacion = rootView.findViewById(id);
      if (fechaInstalacion == null) {
        break missingId;
      }

      // A search for this field's view in the layout must use logo_el_mejor. Renaming the field
      // does not change the ID being looked up.
      id = R.id.logo_el_mejor;
      ImageView logoSolnoZa = rootView.findViewById(id);
      if (logoSolnoZa == null) {
        break missingId;
      }

      id = R.id.nombre_usuario;
      TextView nombreUsuario = rootView.findViewById(id);
      if (nombreUsuario == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is not a RelativeLayout.
      return new NavHeaderBinding((RelativeLayout) rootView, actualizarMisDatos, circleImage,
          fechaInstalacion, logoSolnoZa, nombreUsuario, version);
    }
    // getResourceName yields the package:id/entry form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
