package solnoza.esolutions.com.solnoza.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import solnoza.esolutions.com.solnoza.databinding.ActivityLogin2Binding;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.models.RegistroUsuarioResponse;
import solnoza.esolutions.com.solnoza.network.RetrofitApiClient;
import solnoza.esolutions.com.solnoza.network.RetrofitApiInterface;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers the phone number of an employee. The server sends the verification code by SMS and
 * UserControlActivity checks it.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener,
        Callback<RegistroUsuarioResponse> {

    private ActivityLogin2Binding binding;

    private String cedula;
    private String telefono;

    private static RetrofitApiInterface apiInterface;

    private void setupRetrofit() {
        apiInterface = RetrofitApiClient.getClient(true).create(RetrofitApiInterface.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLogin2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupRetrofit();

        binding.progressBarLogin.setVisibility(View.INVISIBLE);
        binding.registrarse.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        cedula = binding.cedula.getText().toString();
        telefono = binding.numeroTelefono.getText().toString();

        JSONObject registroObject = new JSONObject();
        try {
            registroObject.put("token", SolnoZaUtils.obtenerSha1(SolnoZaUtils.obtenerSha1("", 1), 2));
            registroObject.put("cedula", cedula);
            registroObject.put("telefono", telefono);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Hacer visible el progress bar antes de llamar
        binding.progressBarLogin.setVisibility(View.VISIBLE);

        Call<RegistroUsuarioResponse> call = apiInterface.registrarse(registroObject.toString());
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call<RegistroUsuarioResponse> call, Throwable t) {
        binding.progressBarLogin.setVisibility(View.INVISIBLE);
        Snackbar.make(binding.rootCoordinatorControl, "Error no reconocido. Contacte con el Admin.", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Call<RegistroUsuarioResponse> call, Response<RegistroUsuarioResponse> response) {
        binding.progressBarLogin.setVisibility(View.INVISIBLE);

        RegistroUsuarioResponse registro = response.body();
        if (registro != null && registro.isExito()) {
            // El codigo de verificacion llega por SMS y se ingresa en UserControlActivity
            Intent intent = new Intent(LoginActivity.this, UserControlActivity.class);
            intent.putExtra("telefono", telefono);
            intent.putExtra("cedula", cedula);
            startActivity(intent);
            finish();
        } else if (registro != null && registro.getErrores() != null && registro.getErrores().size() > 0) {
            Snackbar.make(binding.rootCoordinatorControl, registro.getErrores().get(0) + "", Snackbar.LENGTH_LONG).show();
        } else {
            Snackbar.make(binding.rootCoordinatorControl, "No se recibe respuesta del Servidor. Consultar con el Administrador.", Snackbar.LENGTH_LONG).show();
        }
    }
}
