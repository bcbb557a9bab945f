/*
 * Binds the dialog_relevamientos layout, a LinearLayout root holding a RecyclerView and a title
 * TextView. inflate builds the tree and delegates to bind. bind treats the root as
 * contenedorHorarios and looks up the two children by id. It returns the holder only when both
 * children exist. getRoot() and contenedorHorarios refer to the same LinearLayout.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

@SuppressWarnings({"NullableProblems", "ConstantConditions"})
public final class DialogRelevamientosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contenedorHorarios;

  @NonNull
  public final RecyclerView relevamientosListview;

  @NonNull
  public final TextView tituloRelevamiento;

  private DialogRelevamientosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contenedorHorarios, @NonNull RecyclerView relevamientosListview,
      @NonNull TextView tituloRelevamiento) {
    this.rootView = rootView;
    this.contenedorHorarios = contenedorHorarios;
    this.relevamientosListview = relevamientosListview;
    this.tituloRelevamiento = tituloRelevamiento;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRelevamientosBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated with no parent layout params and is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRelevamientosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_relevamientos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRelevamientosBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    missingId: {
      // Taken from the root before any lookup. A root of another type throws ClassCastException
      // here, before either id is checked.
      LinearLayout contenedorHorarios = (LinearLayout) rootView;

      // findViewById searches the root and all descendants. If the id is duplicated, the first
      // view met is bound, and it must be a RecyclerView.
      id = R.id.relevamientos_listview;
      RecyclerView relevamientosListview = rootView.findViewById(id);
      if (relevamientosListview == null) {
        break missingId;
      }

      // Checked after the list. If both children are missing, the error names
      // relevamientos_listview.
      id = R.id.titulo_relevamiento;
      TextView tituloRelevamiento = rootView.findViewById(id);
      if (tituloRelevamiento == null) {
        break missingId;
      }

      return new DialogRelevamientosBinding((LinearLayout) rootView, contenedorHorarios,
          relevamientosListview, tituloRelevamiento);
    }
    // Runs only after a break. getResourceName turns the stored id into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
