/*
 * Binds R.layout.fragment_mis_casos, whose root is a CoordinatorLayout, to thirteen public fields.
 * Twelve of them come from id lookups, and one, rootCoordinator, is the root itself. Inflate
 * builds the tree and delegates to bind. Bind resolves each view in a fixed order, throws for the
 * first absent id, and otherwise passes everything to the private constructor. The root object is
 * therefore held twice, in rootView and in rootCoordinator.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentMisCasosBinding implements ViewBinding {
  /**
   * Same object as rootCoordinator, but reachable only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button aprobado;

  @NonNull
  public final RelativeLayout containerMisCasos;

  @NonNull
  public final Button finalizado;

  @NonNull
  public final RecyclerView myOccasionalServicesRecyclerView;

  @NonNull
  public final ImageView noMessagesIcon;

  @NonNull
  public final LinearLayout noMessagesMisCasos;

  @NonNull
  public final TextView noMessagesText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button rechazado;

  /**
   * Refers to the root view rather than to a descendant, and unlike rootView it is public.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final HorizontalScrollView scrollHorizontal;

  @NonNull
  public final SwipeRefreshLayout swipeMisCasos;

  @NonNull
  public final TextView totalMisServiciosOcasionales;

  /**
   * Only bind calls this, with rootView and rootCoordinator set to the same reference.
   */
  private FragmentMisCasosBinding(@NonNull CoordinatorLayout rootView, @NonNull Button aprobado,
      @NonNull RelativeLayout containerMisCasos, @NonNull Button finalizado,
      @NonNull RecyclerView myOccasionalServicesRecyclerView, @NonNull ImageView noMessagesIcon,
      @NonNull LinearLayout noMessagesMisCasos, @NonNull TextView noMessagesText,
      @NonNull ProgressBar progressBar, @NonNull Button rechazado,
      @NonNull CoordinatorLayout rootCoordinator, @NonNull HorizontalScrollView scrollHorizontal,
      @NonNull SwipeRefreshLayout swipeMisCasos,
      @NonNull TextView totalMisServiciosOcasionales) {
    this.rootView = rootView;
    this.aprobado = aprobado;
    this.containerMisCasos = containerMisCasos;
    this.finalizado = finalizado;
    this.myOccasionalServicesRecyclerView = myOccasionalServicesRecyclerView;
    this.noMessagesIcon = noMessagesIcon;
    this.noMessagesMisCasos = noMessagesMisCasos;
    this.noMessagesText = noMessagesText;
    this.progressBar = progressBar;
    this.rechazado = rechazado;
    this.rootCoordinator = rootCoordinator;
    this.scrollHorizontal = scrollHorizontal;
    this.swipeMisCasos = swipeMisCasos;
    this.totalMisServiciosOcasionales = totalMisServiciosOcasionales;
  }

  /**
   * Returns the root as a CoordinatorLayout, the same object exposed by rootCoordinator.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no layout params come from a container.
   */
  @NonNull
  public static FragmentMisCasosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation, and addView does the attaching.
   * attachToParent true therefore requires a non-null parent.
   */
  @NonNull
  public static FragmentMisCasosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mis_casos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMisCasosBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Lookup order decides which id is reported. For example, if both aprobado and rechazado are
    // missing, the block exits at aprobado and the message names R.id.aprobado.
    missingId: {
      id = R.id.aprobado;
      Button aprobado = (Button) rootView.findViewById(id);
      if (aprobado == null) {
        break missingId;
      }

      id = R.id.container_mis_casos;
      RelativeLayout containerMisCasos = (RelativeLayout) rootView.findViewById(id);
      if (containerMisCasos == null) {
        break missingId;
      }

      id = R.id.finalizado;
      Button finalizado = (Button) rootView.findViewById(id);
      if (finalizado == null) {
        break missingId;
      }

      id = R.id.my_occasional_services_recycler_view;
      RecyclerView myOccasionalServicesRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (myOccasionalServicesRecyclerView == null) {
        break missingId;
      }

      // Cast to ImageView. Because ImageButton extends ImageView, a view of either class under
      // this id passes.
      id = R.id.noMessagesIcon;
      ImageView noMessagesIcon = (ImageView) rootView.findViewById(id);
      if (noMessagesIcon == null) {
        break missingId;
      }

      id = R.id.no_messages_mis_casos;
      LinearLayout noMessagesMisCasos = (LinearLayout) rootView.findViewById(id);
      if (noMessagesMisCasos == null) {
        break missingId;
      }

      id = R.id.noMessagesText;
      TextView noMessagesText = (TextView) rootView.findViewById(id);
      if (noMessagesText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rechazado;
      Button rechazado = (Button) rootView.findViewById(id);
      if (rechazado == null) {
        break missingId;
      }

      // No id lookup here, because the root itself fills rootCoordinator, so this step cannot
      // break out of the block. A root that is not a CoordinatorLayout throws ClassCastException
      // at this point, before scrollHorizontal is searched.
      CoordinatorLayout rootCoordinator = (CoordinatorLayout) rootView;

      id = R.id.scrollHorizontal;
      HorizontalScrollView scrollHorizontal = (HorizontalScrollView) rootView.findViewById(id);
      if (scrollHorizontal == null) {
        break missingId;
      }

      id = R.id.swipe_mis_casos;
      SwipeRefreshLayout swipeMisCasos = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeMisCasos == null) {
        break missingId;
      }

      id = R.id.total_mis_servicios_ocasionales;
      TextView totalMisServiciosOcasionales = (TextView) rootView.findViewById(id);
      if (totalMisServiciosOcasionales == null) {
        break missingId;
      }

      // rootView is cast again here, and this cast and rootCoordinator yield the same reference.
      return new FragmentMisCasosBinding((CoordinatorLayout) rootView, aprobado, containerMisCasos,
          finalizado, myOccasionalServicesRecyclerView, noMessagesIcon, noMessagesMisCasos,
          noMessagesText, progressBar, rechazado, rootCoordinator, scrollHorizontal, swipeMisCasos,
          totalMisServiciosOcasionales);
    }
    // id holds the constant from the failed lookup. getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
