/*
 * Binds the fragment_horas_procesadas layout, a CoordinatorLayout that holds a floating action
 * button and two included layouts. Each included layout is found as a plain view and wrapped in
 * its own binding through that binding's bind method. The result is that callers reach the inner
 * views through contentHorasProcesadas and sinHorasProcesadas rather than directly. As in the
 * other bindings, the first missing id ends in a NullPointerException naming it.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentHorasProcesadasBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding built from the view with id content_horas_procesadas, not the view
   * itself.
   */
  @NonNull
  public final ContentHorasProcesadasBinding contentHorasProcesadas;

  @NonNull
  public final FloatingActionButton fabCalendarHp;

  @NonNull
  public final SinHorasProcesadasBinding sinHorasProcesadas;

  private FragmentHorasProcesadasBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentHorasProcesadasBinding contentHorasProcesadas,
      @NonNull FloatingActionButton fabCalendarHp,
      @NonNull SinHorasProcesadasBinding sinHorasProcesadas) {
    this.rootView = rootView;
    this.contentHorasProcesadas = contentHorasProcesadas;
    this.fabCalendarHp = fabCalendarHp;
    this.sinHorasProcesadas = sinHorasProcesadas;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHorasProcesadasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHorasProcesadasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_horas_procesadas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHorasProcesadasBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.content_horas_procesadas;
      // This is looked up as a plain View because its inner structure is left to
      // ContentHorasProcesadasBinding, which is called right after the null check.
      View contentHorasProcesadas = rootView.findViewById(id);
      if (contentHorasProcesadas == null) {
        break missingId;
      }
      // The nested binding is built before the fab lookup, so its children are bound before the
      // rest of this layout.
      ContentHorasProcesadasBinding binding_contentHorasProcesadas = ContentHorasProcesadasBinding.bind(contentHorasProcesadas);

      id = R.id.fab_calendar_hp;
      FloatingActionButton fabCalendarHp = rootView.findViewById(id);
      if (fabCalendarHp == null) {
        break missingId;
      }

      id = R.id.sin_horas_procesadas;
      View sinHorasProcesadas = rootView.findViewById(id);
      if (sinHorasProcesadas == null) {
        break missingId;
      }
      SinHorasProcesadasBinding binding_sinHorasProcesadas = SinHorasProcesadasBinding.bind(sinHorasProcesadas);

      // The root is cast only here, after every lookup has passed, so a root of the wrong class
      // fails with a ClassCastException at the very end.
      return new FragmentHorasProcesadasBinding((CoordinatorLayout) rootView,
          binding_contentHorasProcesadas, fabCalendarHp, binding_sinHorasProcesadas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
