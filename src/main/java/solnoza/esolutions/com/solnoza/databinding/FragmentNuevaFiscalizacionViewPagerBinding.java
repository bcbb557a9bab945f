/*
 * Binds the fiscalization view-pager layout to typed fields. inflate builds the view tree and
 * passes it to bind, which finds the ViewPager and its PagerTabStrip by id and wraps them with the
 * RelativeLayout root. A binding exists only once both lookups succeed, so callers need no null
 * checks.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentNuevaFiscalizacionViewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager nuevaFiscalizacionViewPager;

  @NonNull
  public final PagerTabStrip pagerHeader;

  /**
   * Private, so instances come only from bind after each view has been found.
   */
  private FragmentNuevaFiscalizacionViewPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager nuevaFiscalizacionViewPager, @NonNull PagerTabStrip pagerHeader) {
    this.rootView = rootView;
    this.nuevaFiscalizacionViewPager = nuevaFiscalizacionViewPager;
    this.pagerHeader = pagerHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNuevaFiscalizacionViewPagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNuevaFiscalizacionViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater size the root from the parent's
    // layout parameters without adding it. The add below happens only on request, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nueva_fiscalizacion_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNuevaFiscalizacionViewPagerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.nueva_fiscalizacion_view_pager;
      ViewPager nuevaFiscalizacionViewPager = rootView.findViewById(id);
      if (nuevaFiscalizacionViewPager == null) {
        break missingId;
      }

      id = R.id.pager_header;
      PagerTabStrip pagerHeader = rootView.findViewById(id);
      if (pagerHeader == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is the layout's RelativeLayout root; any other
      // root type throws ClassCastException here.
      return new FragmentNuevaFiscalizacionViewPagerBinding((RelativeLayout) rootView,
          nuevaFiscalizacionViewPager, pagerHeader);
    }
    // id still holds the lookup that broke out, so the message names the absent view, such as
    // "…:id/pager_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
