/*
 * Gives typed access to the views of the activity_noticias layout, whose root is a
 * CoordinatorLayout, including a nested binding for an included sub-layout. inflate builds the
 * layout and passes its root to bind. bind resolves each child by id in field order; the included
 * view is first found by id and then handed to SinNoticiasBinding.bind. An instance is built only
 * when every step succeeds, and otherwise a NullPointerException names the first missing id.
 * mainContent is the root itself.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import solnoza.esolutions.com.solnoza.R;

public final class ActivityNoticiasBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout contentNoticias;

  /**
   * Alias of rootView, set in bind by casting the root instead of looking it up by id.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView noticias;

  @NonNull
  public final RecyclerView noticiasRecyclerView;

  /**
   * Binding for the view with id sin_noticias, built from that view, so the sub-layout's own views
   * are resolved as part of this bind.
   */
  @NonNull
  public final SinNoticiasBinding sinNoticias;

  @NonNull
  public final Toolbar toolbarNoticias;

  private ActivityNoticiasBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView backdrop, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RelativeLayout contentNoticias, @NonNull CoordinatorLayout mainContent,
      @NonNull TextView noticias, @NonNull RecyclerView noticiasRecyclerView,
      @NonNull SinNoticiasBinding sinNoticias, @NonNull Toolbar toolbarNoticias) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.collapsingToolbar = collapsingToolbar;
    this.contentNoticias = contentNoticias;
    this.mainContent = mainContent;
    this.noticias = noticias;
    this.noticiasRecyclerView = noticiasRecyclerView;
    this.sinNoticias = sinNoticias;
    this.toolbarNoticias = toolbarNoticias;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticiasBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticiasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; a non-null parent only supplies layout params, and the flag
    // below decides attachment.
    View root = inflater.inflate(R.layout.activity_noticias, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticiasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A null from any lookup breaks out with id still set to that lookup, so later views are not
    // checked.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ImageView backdrop = rootView.findViewById(id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.content_noticias;
      RelativeLayout contentNoticias = rootView.findViewById(id);
      if (contentNoticias == null) {
        break missingId;
      }

      // The root is reused rather than found, so a root of another type throws ClassCastException
      // here after the first four lookups have passed.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.noticias;
      TextView noticias = rootView.findViewById(id);
      if (noticias == null) {
        break missingId;
      }

      id = R.id.noticias_recycler_view;
      RecyclerView noticiasRecyclerView = rootView.findViewById(id);
      if (noticiasRecyclerView == null) {
        break missingId;
      }

      id = R.id.sin_noticias;
      // Fetched as a plain View because this step only checks that it exists; its children are
      // resolved by SinNoticiasBinding.bind on the next line.
      View sinNoticias = rootView.findViewById(id);
      if (sinNoticias == null) {
        break missingId;
      }
      // Any exception thrown inside SinNoticiasBinding.bind propagates out of this method, so
      // toolbar_noticias is never looked up in that case.
      SinNoticiasBinding binding_sinNoticias = SinNoticiasBinding.bind(sinNoticias);

      id = R.id.toolbar_noticias;
      Toolbar toolbarNoticias = rootView.findViewById(id);
      if (toolbarNoticias == null) {
        break missingId;
      }

      return new ActivityNoticiasBinding((CoordinatorLayout) rootView, appbar, backdrop,
          collapsingToolbar, contentNoticias, mainContent, noticias, noticiasRecyclerView,
          binding_sinNoticias, toolbarNoticias);
    }
    // Reached only after a break; the stored id is converted to its resource name, so the message
    // shows a readable name such as one ending in id/toolbar_noticias.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
