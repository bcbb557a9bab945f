/*
 * Gives typed, non-null access to the views of the activity_control_usuario layout, whose root is
 * a CoordinatorLayout. Callers either use inflate, which builds the layout and passes its root to
 * bind, or call bind on a root they already hold. bind resolves each child by id in a fixed order
 * and builds the instance only when every lookup succeeds; otherwise it throws with the resource
 * name of the first id that failed. All fields are final and set once by the private constructor.
 */
package solnoza.esolutions.com.solnoza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import solnoza.esolutions.com.solnoza.R;

public final class ActivityControlUsuarioBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button autenticar;

  @NonNull
  public final EditText codigoVerificacion;

  @NonNull
  public final CardView formularioRegistro;

  @NonNull
  public final ImageView imagenPerfil;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ProgressBar progressBarUser;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, so the layout's root
   * must be a CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinatorControl;

  @NonNull
  public final TextView textAutenticacion;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView volver;

  private ActivityControlUsuarioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button autenticar, @NonNull EditText codigoVerificacion,
      @NonNull CardView formularioRegistro, @NonNull ImageView imagenPerfil,
      @NonNull ImageView logo, @NonNull ProgressBar progressBarUser,
      @NonNull CoordinatorLayout rootCoordinatorControl, @NonNull TextView textAutenticacion,
      @NonNull TextView textInfo, @NonNull TextView volver) {
    this.rootView = rootView;
    this.autenticar = autenticar;
    this.codigoVerificacion = codigoVerificacion;
    this.formularioRegistro = formularioRegistro;
    this.imagenPerfil = imagenPerfil;
    this.logo = logo;
    this.progressBarUser = progressBarUser;
    this.rootCoordinatorControl = rootCoordinatorControl;
    this.textAutenticacion = textAutenticacion;
    this.textInfo = textInfo;
    this.volver = volver;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlUsuarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params have no parent to
    // be built against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlUsuarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that attaching happens only through the flag check
    // below; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_control_usuario, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but it must be non-null whenever attachToParent is true, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlUsuarioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block ends in a return, so the code after it runs only after a break, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.autenticar;
      Button autenticar = rootView.findViewById(id);
      if (autenticar == null) {
        break missingId;
      }

      id = R.id.codigo_verificacion;
      EditText codigoVerificacion = rootView.findViewById(id);
      if (codigoVerificacion == null) {
        break missingId;
      }

      id = R.id.formulario_registro;
      CardView formularioRegistro = rootView.findViewById(id);
      if (formularioRegistro == null) {
        break missingId;
      }

      id = R.id.imagen_perfil;
      ImageView imagenPerfil = rootView.findViewById(id);
      if (imagenPerfil == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progress_bar_user;
      ProgressBar progressBarUser = rootView.findViewById(id);
      if (progressBarUser == null) {
        break missingId;
      }

      // No lookup here: the root itself is reused, so a root of another type fails with
      // ClassCastException rather than with the missing-view error.
      CoordinatorLayout rootCoordinatorControl = (CoordinatorLayout) rootView;

      id = R.id.text_autenticacion;
      TextView textAutenticacion = rootView.findViewById(id);
      if (textAutenticacion == null) {
        break missingId;
      }

      id = R.id.textInfo;
      TextView textInfo = rootView.findViewById(id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.volver;
      TextView volver = rootView.findViewById(id);
      if (volver == null) {
        break missingId;
      }

      return new ActivityControlUsuarioBinding((CoordinatorLayout) rootView, autenticar,
          codigoVerificacion, formularioRegistro, imagenPerfil, logo, progressBarUser,
          rootCoordinatorControl, textAutenticacion, textInfo, volver);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, a missing volver view is reported with a name ending in id/volver.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here when bind runs, so no field can be null later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
