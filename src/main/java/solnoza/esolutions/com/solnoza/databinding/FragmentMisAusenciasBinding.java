/*
 * Binds R.layout.fragment_mis_ausencias, whose root is a RelativeLayout, to six typed fields that
 * reference views inside it. Inflate builds the tree and delegates to bind. Bind looks each id up
 * in declaration order, stops at the first null and reports that id by name. Otherwise it passes
 * every view to the private constructor, so a returned instance never holds a null field.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentMisAusenciasBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout, so bind's final cast fails with ClassCastException for any other
   * root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final ImageButton noMessagesIcon;

  @NonNull
  public final TextView noMessagesText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout sinAusencias;

  @NonNull
  public final SwipeRefreshLayout swipeAusencias;

  /**
   * Callable only from bind, after all six lookups have returned non-null views.
   */
  private FragmentMisAusenciasBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView myRecyclerView, @NonNull ImageButton noMessagesIcon,
      @NonNull TextView noMessagesText, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout sinAusencias, @NonNull SwipeRefreshLayout swipeAusencias) {
    this.rootView = rootView;
    this.myRecyclerView = myRecyclerView;
    this.noMessagesIcon = noMessagesIcon;
    this.noMessagesText = noMessagesText;
    this.progressBar = progressBar;
    this.sinAusencias = sinAusencias;
    this.swipeAusencias = swipeAusencias;
  }

  /**
   * Covariant override that returns RelativeLayout instead of View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMisAusenciasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params only and attaches via addView. When attachToParent
   * is true, parent must be non-null.
   */
  @NonNull
  public static FragmentMisAusenciasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mis_ausencias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMisAusenciasBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // If my_recycler_view and swipeAusencias are both missing, the block exits at the first lookup
    // and the message names my_recycler_view.
    missingId: {
      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (myRecyclerView == null) {
        break missingId;
      }

      // Cast to ImageButton, so a plain ImageView carrying this id would throw ClassCastException
      // here.
      id = R.id.noMessagesIcon;
      ImageButton noMessagesIcon = (ImageButton) rootView.findViewById(id);
      if (noMessagesIcon == null) {
        break missingId;
      }

      id = R.id.noMessagesText;
      TextView noMessagesText = (TextView) rootView.findViewById(id);
      if (noMessagesText == null) {
        break missingId;
      }

      // The same id is used by other layouts. Lookups stay within this tree because findViewById
      // searches only rootView and its descendants.
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sin_ausencias;
      LinearLayout sinAusencias = (LinearLayout) rootView.findViewById(id);
      if (sinAusencias == null) {
        break missingId;
      }

      id = R.id.swipeAusencias;
      SwipeRefreshLayout swipeAusencias = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeAusencias == null) {
        break missingId;
      }

      // Reached only when none of the six lookups broke out of the block.
      return new FragmentMisAusenciasBinding((RelativeLayout) rootView, myRecyclerView,
          noMessagesIcon, noMessagesText, progressBar, sinAusencias, swipeAusencias);
    }
    // getResourceName expands the id into its package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
