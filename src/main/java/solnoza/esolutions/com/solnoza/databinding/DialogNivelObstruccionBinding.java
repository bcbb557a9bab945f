/*
 * Binds the dialog_nivel_obstruccion layout to typed fields. inflate builds the view tree and
 * passes it to bind, which confirms the list view exists and stores the root and the list in one
 * holder with final fields. The root LinearLayout is reachable twice, through getRoot() and
 * through customdialog, because both fields hold the same object. A layout without the list fails
 * inside bind with a NullPointerException that names the missing id.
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
public final class DialogNivelObstruccionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customdialog;

  @NonNull
  public final ListView dialogListNivelObstruccion;

  private DialogNivelObstruccionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customdialog, @NonNull ListView dialogListNivelObstruccion) {
    this.rootView = rootView;
    this.customdialog = customdialog;
    this.dialogListNivelObstruccion = dialogListNivelObstruccion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNivelObstruccionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root have no parent to build layout params
    // from, so whoever shows this view sets its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNivelObstruccionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root rather than the
    // parent. The parent only supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_nivel_obstruccion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNivelObstruccionBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    missingId: {
      // The root doubles as customdialog. A root that is not a LinearLayout throws
      // ClassCastException here, before any lookup runs.
      LinearLayout customdialog = (LinearLayout) rootView;

      id = R.id.dialogListNivelObstruccion;
      ListView dialogListNivelObstruccion = rootView.findViewById(id);
      if (dialogListNivelObstruccion == null) {
        break missingId;
      }

      return new DialogNivelObstruccionBinding((LinearLayout) rootView, customdialog,
          dialogListNivelObstruccion);
    }
    // id still holds the lookup that failed, so the message names that view's resource in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
