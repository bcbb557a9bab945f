/*
 * Gives typed access to the views of the activity_main layout, whose root is a DrawerLayout.
 * inflate builds the layout and hands the root to bind. bind resolves the children by id in a
 * fixed order and returns an instance only when all are present, otherwise throwing with the name
 * of the first missing id. drawerLayout is the root itself, obtained by a cast, while
 * rootCoordinator is a separate CoordinatorLayout found by id below the root.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import solnoza.esolutions.com.solnoza.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView actionLlamar;

  @NonNull
  public final ImageView actionWhatsapp;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Alias of rootView: bind casts the root rather than searching for a child with this id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationDrawer;

  /**
   * Found by id, unlike drawerLayout; because the root is a DrawerLayout, a match of this type
   * must be a descendant.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView actionLlamar,
      @NonNull ImageView actionWhatsapp, @NonNull Toolbar appBar, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout contentFrame, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navigationDrawer, @NonNull CoordinatorLayout rootCoordinator) {
    this.rootView = rootView;
    this.actionLlamar = actionLlamar;
    this.actionWhatsapp = actionWhatsapp;
    this.appBar = appBar;
    this.appBarLayout = appBarLayout;
    this.contentFrame = contentFrame;
    this.drawerLayout = drawerLayout;
    this.navigationDrawer = navigationDrawer;
    this.rootCoordinator = rootCoordinator;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment; the returned root is left for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; a non-null parent only supplies layout params, and attachment
    // is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the view that was not
    // found.
    missingId: {
      id = R.id.action_llamar;
      ImageView actionLlamar = rootView.findViewById(id);
      if (actionLlamar == null) {
        break missingId;
      }

      id = R.id.action_whatsapp;
      ImageView actionWhatsapp = rootView.findViewById(id);
      if (actionWhatsapp == null) {
        break missingId;
      }

      id = R.id.app_bar;
      Toolbar appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      // No lookup: the root is reused, so a root that is not a DrawerLayout throws
      // ClassCastException here instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigation_drawer;
      NavigationView navigationDrawer = rootView.findViewById(id);
      if (navigationDrawer == null) {
        break missingId;
      }

      id = R.id.root_coordinator;
      CoordinatorLayout rootCoordinator = rootView.findViewById(id);
      if (rootCoordinator == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as drawerLayout, so both name the same object.
      return new ActivityMainBinding((DrawerLayout) rootView, actionLlamar, actionWhatsapp, appBar,
          appBarLayout, contentFrame, drawerLayout, navigationDrawer, rootCoordinator);
    }
    // Reached only by a break; getResourceName converts the stored id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
