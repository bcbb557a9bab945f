/*
 * Gives typed access to the five child views of the activity_detalle_noticia layout, whose root is
 * a CoordinatorLayout. inflate builds the layout and hands its root to bind. bind looks up each
 * child by id in declaration order and returns an instance only when all are found; otherwise it
 * throws, naming the first missing id. No field here refers to the root itself; it is reachable
 * only through getRoot.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.bluejamesbond.text.DocumentView;

import solnoza.esolutions.com.solnoza.R;

public final class ActivityDetalleNoticiaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final TextView fecha;

  /**
   * Typed as com.bluejamesbond.text.DocumentView, so the layout must declare that class under this
   * id.
   */
  @NonNull
  public final DocumentView textDescription;

  @NonNull
  public final TextView titulo;

  @NonNull
  public final Toolbar toolbarDetalle;

  private ActivityDetalleNoticiaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView backdrop, @NonNull TextView fecha, @NonNull DocumentView textDescription,
      @NonNull TextView titulo, @NonNull Toolbar toolbarDetalle) {
    this.rootView = rootView;
    this.backdrop = backdrop;
    this.fecha = fecha;
    this.textDescription = textDescription;
    this.titulo = titulo;
    this.toolbarDetalle = toolbarDetalle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalleNoticiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalleNoticiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets it supply layout params, and the attach step stays
    // under the explicit flag check below.
    View root = inflater.inflate(R.layout.activity_detalle_noticia, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalleNoticiaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backdrop;
      ImageView backdrop = rootView.findViewById(id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.fecha;
      TextView fecha = rootView.findViewById(id);
      if (fecha == null) {
        break missingId;
      }

      id = R.id.textDescription;
      // The generic findViewById result is cast on assignment, so a view of another class under
      // this id throws ClassCastException here instead of taking the missing-view path.
      DocumentView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.titulo;
      TextView titulo = rootView.findViewById(id);
      if (titulo == null) {
        break missingId;
      }

      id = R.id.toolbar_detalle;
      Toolbar toolbarDetalle = rootView.findViewById(id);
      if (toolbarDetalle == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a CoordinatorLayout throws
      // ClassCastException at this point.
      return new ActivityDetalleNoticiaBinding((CoordinatorLayout) rootView, backdrop, fecha,
          textDescription, titulo, toolbarDetalle);
    }
    // Reached only through a break, with id holding the first failed lookup, so only one missing
    // view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
