/*
 * Verifies a user with a code sent by SMS and stores their profile on success. onCreate reads the
 * phone and ID number from the launching intent, builds the Retrofit client and registers a local
 * receiver that fills in the code when a "verificar_codigo" broadcast arrives. A tap on the
 * continue button sends phone, ID number, code and a computed token as JSON, and the activity
 * handles the reply itself as the Retrofit callback. On success the profile fields go to
 * preferences and MainActivity opens.
 */
package solnoza.esolutions.com.solnoza.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.AutenticacionUsuario;
import solnoza.esolutions.com.solnoza.models.AutenticacionUsuarioResponse;
import solnoza.esolutions.com.solnoza.network.RetrofitApiClient;
import solnoza.esolutions.com.solnoza.network.RetrofitApiInterface;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserControlActivity extends AppCompatActivity implements View.OnClickListener,
        Callback<AutenticacionUsuarioResponse>{

    /**
     * Created and registered in onCreate and unregistered in onDestroy; both steps use this one
     * instance.
     */
    private BroadcastReceiver broadcastReceiver;
    public String telefono;
    public String codigoSms;
    public String cedula;

    public Long id;

    /**
     * Static, so every instance shares one client; onCreate fills it, and onClick depends on that
     * having run first.
     */
    private static RetrofitApiInterface apiInterface;

    // Mostrar codigo en la caja de texto
    private void mostrarCodigo(String codigo){
        codigoVerificacionView.setText(codigo);
    }

    private void setupRetrofit(){
        // Crear una instancia de la interfaz de Retrofit
        apiInterface = RetrofitApiClient.getClient(true).create(RetrofitApiInterface.class);
    }

    @BindView(R.id.codigo_verificacion) EditText codigoVerificacionView;
    @BindView(R.id.autenticar) Button continuarView;
    @BindView(R.id.progress_bar_user) ProgressBar progressBarUser;
    private boolean exito;


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(getCurrentFocus() != null ) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View v) {

        // Leer codigo ingresado y convertirlo a String
        codigoSms = codigoVerificacionView.getText().toString();

        // Crear el objeto JSON para enviar a la API
        JSONObject verificarCodigoObject = new JSONObject();

        try {
            // Recibe un string, y aplica el algoritmo SHA-1 mas de una vez como token de seguridad.
            String sha1 = SolnoZaUtils.obtenerSha1(SolnoZaUtils.obtenerSha1("", 1),2);

            verificarCodigoObject.put("token", sha1);
            verificarCodigoObject.put("telefono", telefono);
            // With org.json, putting a null value removes the key, so if the intent gave no
            // "cedula" or "telefono" those fields are left out of the body.
            verificarCodigoObject.put("cedula", cedula);
            verificarCodigoObject.put("clave", codigoSms);

        } catch (JSONException e) {
            // A JSON error is only logged, and the request below is still sent with whatever
            // fields were added before it.
            e.printStackTrace();
        }


        // Hacer visible el progress bar antes de llamar
        progressBarUser.setVisibility(View.VISIBLE);

        // Enviar codigo al backend para autenticacion del usuario
        Call<AutenticacionUsuarioResponse> call = apiInterface.verificarCodigo(verificarCodigoObject.toString());
        // The call runs asynchronously; onResponse or onFailure on this activity hides the
        // progress bar again.
        call.enqueue(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_control_usuario);

        // Must follow setContentView, because binding looks up the views of the layout set there.
        ButterKnife.bind(this);

        // Obtener los valores del intent
        Bundle telefonoEnviado = getIntent().getExtras();
        // Without extras both fields stay null, and the request is then sent without phone and ID
        // number.
        if (telefonoEnviado != null) {
            telefono = telefonoEnviado.getString("telefono");
            cedula = telefonoEnviado.getString("cedula");
        }

        // Inicializar Retrofit
        setupRetrofit();

        // The continue button is handled by this activity's onClick; the back button is wired by
        // the @OnClick binding instead.
        continuarView.setOnClickListener(this);


        // This is the receiver for the OTP
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // Intent Captura el codigo en el Broadcast Receiver
                String codigoRecibido = intent.getExtras().getString("clave");

                // Mostrar en la caja de texto
                mostrarCodigo(codigoRecibido);

                Toast.makeText(context, "Recibiendo codigo: "+codigoRecibido, Toast.LENGTH_SHORT).show();
            }
        };

        // Registrar el receptor del codigo de verificacion
        ContextCompat.registerReceiver(this, broadcastReceiver, new IntentFilter("verificar_codigo"),
                ContextCompat.RECEIVER_NOT_EXPORTED);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cerrar el Broadcast Receiver
        unregisterReceiver(broadcastReceiver);
    }



    // Volver al Login Activity
    @OnClick(R.id.volver) void volver(){
        startActivity(new Intent(UserControlActivity.this, LoginActivity.class));
        // Finishing removes this screen from the back stack, so pressing back from the login
        // screen does not return here.
        finish();
    }



    @Override
    public void onFailure(Call<AutenticacionUsuarioResponse> call, Throwable t) {
        // A network or parsing failure hides the progress bar and shows one generic message,
        // whatever the cause was.
        progressBarUser.setVisibility(View.INVISIBLE);
        Snackbar.make(continuarView, "Error no reconocido. Contacte con el Admin.", Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Call<AutenticacionUsuarioResponse> call, Response<AutenticacionUsuarioResponse> response) {

        progressBarUser.setVisibility(View.INVISIBLE);

        // A null body, such as an HTTP error status, only hides the progress bar and shows the
        // user no message.
        if(response.body() != null){

            if(response.body().isExito()){

                AutenticacionUsuario result;
                // A success with an empty data list does nothing more, so the user stays on this
                // screen.
                if (!response.body().getDatosAutenticacionUsuario().isEmpty()){

                    // Only the first record in the list is used.
                    result = response.body().getDatosAutenticacionUsuario().get(0);
                    Show.m("Datos del servidor: Cod. Empleado -> " + result.getCodEmpleado());
                    Show.m("Datos del servidor: Cod. Fiscal -> " + result.getCodFiscal());
                    Show.m("Datos del servidor: Dirección -> " + result.getDireccion());
                    Show.m("Datos del servidor: Email -> " + result.getEmail());
                    Show.m("Datos del servidor: Nombre -> " + result.getNombre());
                    Show.m("Datos del servidor: Rol -> " + result.getRol());

                    // Guardar datos en las preferencias
                    MyApplication.saveToPreferences(UserControlActivity.this, "nombre", result.getNombre());
                    // The surname key is always written as an empty string, so it exists but holds
                    // no value.
                    MyApplication.saveToPreferences(UserControlActivity.this, "apellido", "");
                    MyApplication.saveToPreferences(UserControlActivity.this, "cod_empleado", result.getCodEmpleado());
                    MyApplication.saveToPreferences(UserControlActivity.this, "cod_fiscal", result.getCodFiscal());
                    MyApplication.saveToPreferences(UserControlActivity.this, "direccion", result.getDireccion());
                    MyApplication.saveToPreferences(UserControlActivity.this, "rol", result.getRol());
                    // Stored as "T" to mark that this user has been verified.
                    MyApplication.saveToPreferences(UserControlActivity.this, "usuario_valido", "T");
                    MyApplication.saveToPreferences(UserControlActivity.this, "email", result.getEmail());

                    // Guardar telefono y cedula en las Preferencias
                    if(cedula != null){
                        MyApplication.saveToPreferences(getApplicationContext(), "telefono", telefono);
                        MyApplication.saveToPreferences(UserControlActivity.this, "cedula", cedula);
                    }

                    // Si el usuario tiene rol, mandamos a la actividad principal. Sino, dejamos en sin rol
                    if (result.getRol() != null){
                        // Iniciar activity Main
                        startActivity(new Intent(UserControlActivity.this, MainActivity.class));
                        finish();  //Para luego de pasar a la siguiente vista no se pueda volver atras
                    }else{
                        Snackbar.make(continuarView, "Usuario sin Rol. Comuniquese con el administrador",Snackbar.LENGTH_INDEFINITE).show();
                    }
                }

            }else{

                // Only the first server error is shown; the +"" turns the element into a String
                // even if it is not one.
                if(response.body().getErrores().size() > 0){
                    Snackbar.make(continuarView, response.body().getErrores().get(0)+"", Snackbar.LENGTH_LONG).show();
                }else{
                    Snackbar.make(continuarView, "No se recibe respuesta del Servidor. Consultar con el Administrador.", Snackbar.LENGTH_LONG).show();
                }
            }
        }
    }
}
