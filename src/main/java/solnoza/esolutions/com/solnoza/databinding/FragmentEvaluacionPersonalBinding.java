/*
 * Holds typed references to the views of the fragment_evaluacion_personal layout: a FrameLayout
 * root containing a progress bar, a RecyclerView and a text view. Callers either use inflate,
 * which inflates the layout and then passes its root to bind, or call bind on a view that was
 * already inflated. bind looks up each child by id and throws if any is absent, so an instance
 * only exists once all three references were found. getRoot hands back the root view, for example
 * to be returned as the fragment's content view.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentEvaluacionPersonalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewEvaluacionPersonal;

  @NonNull
  public final TextView totalPersonal;

  /**
   * Private, so bind is the only way to obtain an instance, after every lookup has succeeded.
   */
  private FragmentEvaluacionPersonalBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewEvaluacionPersonal,
      @NonNull TextView totalPersonal) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerViewEvaluacionPersonal = recyclerViewEvaluacionPersonal;
    this.totalPersonal = totalPersonal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluacionPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot build layout params for the root from a parent, so
    // the root's own layout attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluacionPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout params here; attaching
    // is done by the explicit addView below, and bind still receives the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_evaluacion_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluacionPersonalBinding bind(@NonNull View rootView) {
    // id records which lookup is in progress, so that code after the labeled block can name the
    // view whose lookup failed.
    int id;
    missingId: {
      id = R.id.progress_bar;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id, which is the case each check handles.
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view_evaluacion_personal;
      RecyclerView recyclerViewEvaluacionPersonal = rootView.findViewById(R.id.recycler_view_evaluacion_personal);
      if (recyclerViewEvaluacionPersonal == null) {
        break missingId;
      }

      id = R.id.total_personal;
      TextView totalPersonal = rootView.findViewById(R.id.total_personal);
      if (totalPersonal == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // throws ClassCastException here.
      return new FragmentEvaluacionPersonalBinding((FrameLayout) rootView, progressBar,
          recyclerViewEvaluacionPersonal, totalPersonal);
    }
    // Reached only through a break, with id still holding the failed lookup's id; getResourceName
    // turns it into a readable name such as package:id/total_personal for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
