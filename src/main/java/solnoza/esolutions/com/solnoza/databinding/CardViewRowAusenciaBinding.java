/*
 * Binds the card_view_row_ausencia layout, whose root is a LinearLayout, to typed fields for a
 * card, a nested container and four text views. inflate builds the tree from
 * R.layout.card_view_row_ausencia and passes it to bind. bind resolves each id in a fixed order
 * and throws on the first one that is absent. A successful binding therefore always has all six
 * views set.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class CardViewRowAusenciaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout contenedor1;

  @NonNull
  public final TextView estado;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Reachable only through bind, which checks every argument except the root for null before
   * calling it.
   */
  private CardViewRowAusenciaBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout contenedor1, @NonNull TextView estado, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contenedor1 = contenedor1;
    this.estado = estado;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewRowAusenciaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewRowAusenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the row layout params for that
    // parent without attaching it. The inflate call then returns the row's own root.
    View root = inflater.inflate(R.layout.card_view_row_ausencia, parent, false);
    // The row is attached to the parent here only when requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewRowAusenciaBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run from card_view to textView3. A break on the first null skips every later lookup,
    // and the code after the block runs only on failure.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.contenedor1;
      LinearLayout contenedor1 = rootView.findViewById(id);
      if (contenedor1 == null) {
        break missingId;
      }

      id = R.id.estado;
      TextView estado = rootView.findViewById(id);
      if (estado == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root is of another type throws
      // ClassCastException here even if all ids resolve.
      return new CardViewRowAusenciaBinding((LinearLayout) rootView, cardView, contenedor1, estado,
          textView, textView2, textView3);
    }
    // The failing id is turned into its full resource name. If only textView2 were absent, the
    // message would end in id/textView2 preceded by the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
