package solnoza.esolutions.com.solnoza.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.application.MyApplication;

/**
 * Header screen with the user's name and role. Nothing in the app opens it; the profile that the
 * drawer opens is PerfilActivity.
 */
public class ProfileActivity extends AppCompatActivity {

    @BindView(R.id.app_bar) AppBarLayout appBarLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.nombre_usuario) TextView nombreUsuarioView;
    @BindView(R.id.rol_usuario) TextView rolUsuarioView;
    @BindView(R.id.horas_procesadas_container) CardView horasProcesadasView;
    @BindView(R.id.asignaciones_container) CardView asignacionesView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);

        nombreUsuarioView.setText(MyApplication.readFromPreferences(this, "nombre", ""));
        rolUsuarioView.setText(MyApplication.readFromPreferences(this, "rol", ""));
    }
}
