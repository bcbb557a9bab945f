/*
 * Binds the fragment_horas_procesadas_view_pager layout, a RelativeLayout root that holds a
 * ViewPager and its PagerTabStrip header. Callers get an instance from inflate, which inflates the
 * layout and delegates to bind, or from bind on an existing root. Both children must be present,
 * and the first one missing is named in the NullPointerException thrown.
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

public final class FragmentHorasProcesadasViewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The tab strip header found under horas_procesadas_pager_header, kept as its own field beside
   * the pager.
   */
  @NonNull
  public final PagerTabStrip horasProcesadasPagerHeader;

  @NonNull
  public final ViewPager horasProcesadasViewPager;

  private FragmentHorasProcesadasViewPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull PagerTabStrip horasProcesadasPagerHeader,
      @NonNull ViewPager horasProcesadasViewPager) {
    this.rootView = rootView;
    this.horasProcesadasPagerHeader = horasProcesadasPagerHeader;
    this.horasProcesadasViewPager = horasProcesadasViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHorasProcesadasViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHorasProcesadasViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off during inflation so that the returned view is the layout root that
    // bind expects. The root is then added to the parent only if asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_horas_procesadas_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHorasProcesadasViewPagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.horas_procesadas_pager_header;
      PagerTabStrip horasProcesadasPagerHeader = rootView.findViewById(id);
      if (horasProcesadasPagerHeader == null) {
        break missingId;
      }

      id = R.id.horas_procesadas_view_pager;
      ViewPager horasProcesadasViewPager = rootView.findViewById(id);
      if (horasProcesadasViewPager == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a RelativeLayout
      // throws a ClassCastException here rather than the missing-view exception.
      return new FragmentHorasProcesadasViewPagerBinding((RelativeLayout) rootView,
          horasProcesadasPagerHeader, horasProcesadasViewPager);
    }
    // If the header is missing, id is still R.id.horas_procesadas_pager_header and the pager is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
