/*
 * Binds R.layout.fragment_mis_postulaciones, whose root is a LinearLayout, to four typed view
 * fields. Inflate builds the tree and passes it to bind. Bind looks the four ids up in order and
 * throws for the first missing one, or else returns an instance whose fields are all non-null and
 * final.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class FragmentMisPostulacionesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton noMessagesIcon;

  @NonNull
  public final TextView noMessagesText;

  @NonNull
  public final RecyclerView recyclerViewMyApplications;

  @NonNull
  public final LinearLayout sinPostulaciones;

  /**
   * Only bind calls this, after all four lookups succeed.
   */
  private FragmentMisPostulacionesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton noMessagesIcon, @NonNull TextView noMessagesText,
      @NonNull RecyclerView recyclerViewMyApplications, @NonNull LinearLayout sinPostulaciones) {
    this.rootView = rootView;
    this.noMessagesIcon = noMessagesIcon;
    this.noMessagesText = noMessagesText;
    this.recyclerViewMyApplications = recyclerViewMyApplications;
    this.sinPostulaciones = sinPostulaciones;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params come from no container.
   */
  @NonNull
  public static FragmentMisPostulacionesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes layout params only during inflation, and addView attaches the view
   * explicitly afterwards. attachToParent true with a null parent fails at that addView call.
   */
  @NonNull
  public static FragmentMisPostulacionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mis_postulaciones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMisPostulacionesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // If noMessagesIcon and sin_postulaciones are both absent, the first break leaves id at
    // R.id.noMessagesIcon, and that name alone is reported.
    missingId: {
      // Cast to ImageButton, so a plain ImageView with this id throws ClassCastException rather
      // than a missing-id error.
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

      id = R.id.recycler_view_my_applications;
      RecyclerView recyclerViewMyApplications = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewMyApplications == null) {
        break missingId;
      }

      id = R.id.sin_postulaciones;
      LinearLayout sinPostulaciones = (LinearLayout) rootView.findViewById(id);
      if (sinPostulaciones == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type is detected only when every
      // child view is present.
      return new FragmentMisPostulacionesBinding((LinearLayout) rootView, noMessagesIcon,
          noMessagesText, recyclerViewMyApplications, sinPostulaciones);
    }
    // getResourceName expands the failing id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
