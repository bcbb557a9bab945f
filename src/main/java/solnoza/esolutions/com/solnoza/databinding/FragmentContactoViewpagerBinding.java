/*
 * Binds the fragment_contacto_viewpager layout, whose root is a LinearLayout, to typed fields for
 * its five text views and the root itself. The inflate overloads build the tree and delegate to
 * bind. bind looks up each TextView by id and either stops at the first absent one and throws with
 * its resource name, or returns a new instance from the private constructor.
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

public final class FragmentContactoViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactNumber;

  @NonNull
  public final TextView contactoTitulo;

  /**
   * Holds the root view itself, not a separate child, because bind casts the root into this field.
   */
  @NonNull
  public final LinearLayout cuadroInfo;

  @NonNull
  public final TextView nombreApellidoContacto;

  @NonNull
  public final TextView observacionesContacto;

  @NonNull
  public final TextView telefonoContacto;

  private FragmentContactoViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactNumber, @NonNull TextView contactoTitulo,
      @NonNull LinearLayout cuadroInfo, @NonNull TextView nombreApellidoContacto,
      @NonNull TextView observacionesContacto, @NonNull TextView telefonoContacto) {
    this.rootView = rootView;
    this.contactNumber = contactNumber;
    this.contactoTitulo = contactoTitulo;
    this.cuadroInfo = cuadroInfo;
    this.nombreApellidoContacto = nombreApellidoContacto;
    this.observacionesContacto = observacionesContacto;
    this.telefonoContacto = telefonoContacto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactoViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactoViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens separately so that bind receives
    // the layout root, and a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.fragment_contacto_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactoViewpagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // contact_number is checked first, so it is the id reported when this view and later ones
      // are all missing.
      id = R.id.contact_number;
      TextView contactNumber = rootView.findViewById(id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.contacto_titulo;
      TextView contactoTitulo = rootView.findViewById(id);
      if (contactoTitulo == null) {
        break missingId;
      }

      // Sits between lookups but cannot fail on a missing id; a root of any other type throws
      // ClassCastException instead.
      LinearLayout cuadroInfo = (LinearLayout) rootView;

      id = R.id.nombre_apellido_contacto;
      TextView nombreApellidoContacto = rootView.findViewById(id);
      if (nombreApellidoContacto == null) {
        break missingId;
      }

      id = R.id.observaciones_contacto;
      TextView observacionesContacto = rootView.findViewById(id);
      if (observacionesContacto == null) {
        break missingId;
      }

      id = R.id.telefono_contacto;
      TextView telefonoContacto = rootView.findViewById(id);
      if (telefonoContacto == null) {
        break missingId;
      }

      return new FragmentContactoViewpagerBinding((LinearLayout) rootView, contactNumber,
          contactoTitulo, cuadroInfo, nombreApellidoContacto, observacionesContacto,
          telefonoContacto);
    }
    // id still holds the value whose lookup failed, because each assignment happens just before
    // its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
