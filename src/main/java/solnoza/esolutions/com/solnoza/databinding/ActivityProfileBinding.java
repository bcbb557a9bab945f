/*
 * Binds the six named views of the activity_profile layout to typed fields, with a
 * CoordinatorLayout root. inflate builds the tree from R.layout.activity_profile and passes it to
 * bind. bind looks up app_bar, collapsing_toolbar, image_profile, nombre_usuario, rol_usuario and
 * toolbar in that order. It returns a complete binding only if all six are present, and otherwise
 * throws, naming the first one missing.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import solnoza.esolutions.com.solnoza.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final TextView nombreUsuario;

  @NonNull
  public final TextView rolUsuario;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, and only once all six views have been found.
   */
  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull CircleImageView imageProfile,
      @NonNull TextView nombreUsuario, @NonNull TextView rolUsuario, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.imageProfile = imageProfile;
    this.nombreUsuario = nombreUsuario;
    this.rolUsuario = rolUsuario;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the layout root, not the parent, is what bind receives. The parent
    // is still passed so that the root's layout params match it.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // The root is added to the parent only here, after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out to the error code after the block, so code after the block never
    // runs when all six views are found.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.image_profile;
      // CircleImageView must be the class declared for image_profile in the layout, or the
      // assignment throws ClassCastException.
      CircleImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.nombre_usuario;
      TextView nombreUsuario = rootView.findViewById(id);
      if (nombreUsuario == null) {
        break missingId;
      }

      id = R.id.rol_usuario;
      TextView rolUsuario = rootView.findViewById(id);
      if (rolUsuario == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout fails with ClassCastException if the bound tree has a root
      // of another type, even when all six ids are present.
      return new ActivityProfileBinding((CoordinatorLayout) rootView, appBar, collapsingToolbar,
          imageProfile, nombreUsuario, rolUsuario, toolbar);
    }
    // id holds the first failing lookup. For example, with app_bar and collapsing_toolbar found
    // but image_profile absent, the message names image_profile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
