/*
 * Wraps the dialog_nivel_suciedad layout in a holder of typed view references. Both inflate
 * overloads inflate the layout and delegate to bind. bind checks for the single ListView and fails
 * fast if it is absent. customdialog and getRoot() return the same LinearLayout instance.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

@SuppressWarnings({"NullableProblems", "ConstantConditions"})
public final class DialogNivelSuciedadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customdialog;

  @NonNull
  public final ListView dialogListNivelSuciedad;

  private DialogNivelSuciedadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customdialog, @NonNull ListView dialogListNivelSuciedad) {
    this.rootView = rootView;
    this.customdialog = customdialog;
    this.dialogListNivelSuciedad = dialogListNivelSuciedad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNivelSuciedadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The root is then created without parent-derived
    // layout params and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNivelSuciedadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching is done by hand below so that bind always receives the
    // layout's own root, not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_nivel_suciedad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNivelSuciedadBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    missingId: {
      // Taken straight from the root, so no lookup can fail for it. If the root is not a
      // LinearLayout, the cast throws ClassCastException.
      LinearLayout customdialog = (LinearLayout) rootView;

      id = R.id.dialogListNivelSuciedad;
      // findViewById checks the root and then its descendants. If two views share this id, the
      // first one met is bound.
      ListView dialogListNivelSuciedad = rootView.findViewById(id);
      if (dialogListNivelSuciedad == null) {
        break missingId;
      }

      return new DialogNivelSuciedadBinding((LinearLayout) rootView, customdialog,
          dialogListNivelSuciedad);
    }
    // Reached only through the break, with id still set to the list's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
