/*
 * Builds an object holding typed references to the root RelativeLayout of one layout resource and
 * two required children, a ViewPager and a PagerTabStrip. Both inflate overloads create the
 * hierarchy and pass its root to bind. bind looks up each child by ID and returns a fully
 * populated instance, or throws naming the first child it could not find.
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

public final class FragmentServiciosEspecializadosViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager occasionalServicesViewPager;

  @NonNull
  public final PagerTabStrip pagerHeader;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentServiciosEspecializadosViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager occasionalServicesViewPager, @NonNull PagerTabStrip pagerHeader) {
    this.rootView = rootView;
    this.occasionalServicesViewPager = occasionalServicesViewPager;
    this.pagerHeader = pagerHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiciosEspecializadosViewpagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiciosEspecializadosViewpagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater still reads parent's layout params for the root but
    // returns the root itself; attaching is done separately, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_servicios_especializados_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiciosEspecializadosViewpagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last ID tried, so after a break it names the missing child; e.g. if the
    // ViewPager is found but pager_header is not, the message ends with the resource name of
    // R.id.pager_header.
    missingId: {
      id = R.id.occasional_services_view_pager;
      ViewPager occasionalServicesViewPager = rootView.findViewById(id);
      if (occasionalServicesViewPager == null) {
        break missingId;
      }

      id = R.id.pager_header;
      PagerTabStrip pagerHeader = rootView.findViewById(id);
      if (pagerHeader == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentServiciosEspecializadosViewpagerBinding((RelativeLayout) rootView,
          occasionalServicesViewPager, pagerHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
