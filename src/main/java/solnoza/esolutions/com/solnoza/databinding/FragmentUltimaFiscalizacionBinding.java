/*
 * Builds an object holding typed references to the root LinearLayout of one layout resource and
 * eight required children, including a RelativeLayout, a SwipeRefreshLayout, a ListView, a
 * ProgressBar, an ImageButton and two TextViews. Both inflate overloads create the hierarchy and
 * hand it to bind. bind looks up each child by ID in declaration order and constructs the binding
 * only when all eight exist, otherwise it throws naming the first missing ID.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentUltimaFiscalizacionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the root, this container is found by its own ID, so it is a distinct descendant rather
   * than another reference to rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageButton noMessagesIcon;

  @NonNull
  public final TextView noMessagesText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout sinPendientes;

  @NonNull
  public final SwipeRefreshLayout swipeUltimaFiscalizacion;

  @NonNull
  public final TextView totalAspectos;

  @NonNull
  public final ListView ultimaFiscalizacionListview;

  /**
   * Private, so the only way to get an instance is through bind, which checks each argument before
   * constructing.
   */
  private FragmentUltimaFiscalizacionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageButton noMessagesIcon,
      @NonNull TextView noMessagesText, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout sinPendientes,
      @NonNull SwipeRefreshLayout swipeUltimaFiscalizacion, @NonNull TextView totalAspectos,
      @NonNull ListView ultimaFiscalizacionListview) {
    this.rootView = rootView;
    this.container = container;
    this.noMessagesIcon = noMessagesIcon;
    this.noMessagesText = noMessagesText;
    this.progressBar = progressBar;
    this.sinPendientes = sinPendientes;
    this.swipeUltimaFiscalizacion = swipeUltimaFiscalizacion;
    this.totalAspectos = totalAspectos;
    this.ultimaFiscalizacionListview = ultimaFiscalizacionListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUltimaFiscalizacionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUltimaFiscalizacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's root rather than the
    // parent; attaching follows only when requested.
    View root = inflater.inflate(R.layout.fragment_ultima_fiscalizacion, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUltimaFiscalizacionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On any failed lookup control leaves the block with id still set to that lookup's ID, which
    // the error path below turns into a name.
    missingId: {
      // findViewById matches the root itself as well as its descendants, so this succeeds whenever
      // any view in the hierarchy carries this ID.
      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.noMessagesIcon;
      ImageButton noMessagesIcon = rootView.findViewById(id);
      if (noMessagesIcon == null) {
        break missingId;
      }

      id = R.id.noMessagesText;
      TextView noMessagesText = rootView.findViewById(id);
      if (noMessagesText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sin_pendientes;
      LinearLayout sinPendientes = rootView.findViewById(id);
      if (sinPendientes == null) {
        break missingId;
      }

      // The SwipeRefreshLayout and ListView are looked up independently; bind does not check that
      // one contains the other.
      id = R.id.swipe_ultima_fiscalizacion;
      SwipeRefreshLayout swipeUltimaFiscalizacion = rootView.findViewById(id);
      if (swipeUltimaFiscalizacion == null) {
        break missingId;
      }

      id = R.id.total_aspectos;
      TextView totalAspectos = rootView.findViewById(id);
      if (totalAspectos == null) {
        break missingId;
      }

      id = R.id.ultima_fiscalizacion_listview;
      ListView ultimaFiscalizacionListview = rootView.findViewById(id);
      if (ultimaFiscalizacionListview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new FragmentUltimaFiscalizacionBinding((LinearLayout) rootView, container,
          noMessagesIcon, noMessagesText, progressBar, sinPendientes, swipeUltimaFiscalizacion,
          totalAspectos, ultimaFiscalizacionListview);
    }
    // E.g. if every view through sin_pendientes is found but swipe_ultima_fiscalizacion is not,
    // the message ends with that ID's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
