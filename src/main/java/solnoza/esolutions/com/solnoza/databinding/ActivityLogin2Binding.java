/*
 * Gives typed access to the views of the activity_login2 layout, whose root is a
 * CoordinatorLayout. inflate builds the layout and passes its root to bind, or a caller can bind
 * an existing root directly. bind looks up the children by id in field order and constructs the
 * instance only if none is null; the first missing one stops the search and becomes the message of
 * a NullPointerException. rootCoordinatorControl is the root itself, not a separate child.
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

public final class ActivityLogin2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText cedula;

  @NonNull
  public final CardView formularioRegistro;

  @NonNull
  public final ImageView imagenPerfil;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final EditText numeroTelefono;

  @NonNull
  public final ProgressBar progressBarLogin;

  @NonNull
  public final Button registrarse;

  /**
   * Alias of rootView, filled in bind by casting the root instead of by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinatorControl;

  @NonNull
  public final TextView tituloRegistro;

  private ActivityLogin2Binding(@NonNull CoordinatorLayout rootView, @NonNull EditText cedula,
      @NonNull CardView formularioRegistro, @NonNull ImageView imagenPerfil,
      @NonNull ImageView logo, @NonNull EditText numeroTelefono,
      @NonNull ProgressBar progressBarLogin, @NonNull Button registrarse,
      @NonNull CoordinatorLayout rootCoordinatorControl, @NonNull TextView tituloRegistro) {
    this.rootView = rootView;
    this.cedula = cedula;
    this.formularioRegistro = formularioRegistro;
    this.imagenPerfil = imagenPerfil;
    this.logo = logo;
    this.numeroTelefono = numeroTelefono;
    this.progressBarLogin = progressBarLogin;
    this.registrarse = registrarse;
    this.rootCoordinatorControl = rootCoordinatorControl;
    this.tituloRegistro = tituloRegistro;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller places the root, for example
    // with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a non-null parent only shapes layout params; the actual
    // addView depends on the flag below.
    View root = inflater.inflate(R.layout.activity_login2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and the first null stops the rest, so if both cedula and logo are
    // absent, only cedula is reported.
    missingId: {
      id = R.id.cedula;
      EditText cedula = rootView.findViewById(id);
      if (cedula == null) {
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

      id = R.id.numero_telefono;
      EditText numeroTelefono = rootView.findViewById(id);
      if (numeroTelefono == null) {
        break missingId;
      }

      id = R.id.progress_bar_login;
      ProgressBar progressBarLogin = rootView.findViewById(id);
      if (progressBarLogin == null) {
        break missingId;
      }

      id = R.id.registrarse;
      Button registrarse = rootView.findViewById(id);
      if (registrarse == null) {
        break missingId;
      }

      // Casting the root instead of looking it up means a non-CoordinatorLayout root throws
      // ClassCastException here, after the six lookups above have already succeeded.
      CoordinatorLayout rootCoordinatorControl = (CoordinatorLayout) rootView;

      id = R.id.titulo_registro;
      TextView tituloRegistro = rootView.findViewById(id);
      if (tituloRegistro == null) {
        break missingId;
      }

      // Every reference is non-null at this point, which matches the @NonNull contract on each
      // field.
      return new ActivityLogin2Binding((CoordinatorLayout) rootView, cedula, formularioRegistro,
          imagenPerfil, logo, numeroTelefono, progressBarLogin, registrarse, rootCoordinatorControl,
          tituloRegistro);
    }
    // The numeric id from the failed step is turned into its resource name, so the error reads as
    // a layout name such as id/titulo_registro rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
