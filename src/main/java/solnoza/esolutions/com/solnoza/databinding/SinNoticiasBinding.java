/*
 * Binds the sin_noticias layout, a RelativeLayout root with a text view and an image. inflate
 * builds the layout and passes the root to bind. bind finds mensaje by id, then searches the
 * root's children for the image, and throws a NullPointerException with the missing view's
 * resource name if either is absent.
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

import solnoza.esolutions.com.solnoza.R;

public final class SinNoticiasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mensaje;

  @NonNull
  public final ImageView sinNoticias;

  private SinNoticiasBinding(@NonNull RelativeLayout rootView, @NonNull TextView mensaje,
      @NonNull ImageView sinNoticias) {
    this.rootView = rootView;
    this.mensaje = mensaje;
    this.sinNoticias = sinNoticias;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinNoticiasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinNoticiasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sin_noticias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinNoticiasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are missing the error names mensaje.
      TextView mensaje = rootView.findViewById(R.id.mensaje);
      if (mensaje == null) {
        id = R.id.mensaje;
        break missingId;
      }

      // The include in activity_noticias gives this root the id sin_noticias as well, so the image
      // is looked up among the root's children rather than on the root itself.
      ImageView sinNoticias = null;
      // The root must be a ViewGroup. Children are searched one subtree at a time, and the loop
      // stops at the first match; a root with no children leaves sinNoticias null.
      for (int i = 0; sinNoticias == null && i < ((ViewGroup) rootView).getChildCount(); i++) {
        sinNoticias = ((ViewGroup) rootView).getChildAt(i).findViewById(R.id.sin_noticias);
      }
      if (sinNoticias == null) {
        id = R.id.sin_noticias;
        break missingId;
      }

      // Only reached with both views found; the root is then cast to RelativeLayout.
      return new SinNoticiasBinding((RelativeLayout) rootView, mensaje, sinNoticias);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
