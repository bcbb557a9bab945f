/*
 * Shows and edits the signed-in employee's profile. On creation it loads the profile from the
 * server, using the employee code stored in preferences, and fills the form, the emergency and
 * availability lists and the availability spinner. While the screen is resumed it tracks the
 * device position through SmartLocation and shows a reverse-geocoded address, and it stops
 * tracking on pause. Saving posts the form together with either the live fix or the server
 * coordinates. Adding an item opens a dialog fragment whose finish callback reloads the profile,
 * and deleting an item asks for confirmation, posts the delete and reloads on success.
 */
package solnoza.esolutions.com.solnoza.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson

import solnoza.esolutions.com.solnoza.R
import solnoza.esolutions.com.solnoza.adapters.DisponibilidadAdapter
import solnoza.esolutions.com.solnoza.adapters.EmergenciaAdapter
import solnoza.esolutions.com.solnoza.application.MyApplication
import solnoza.esolutions.com.solnoza.databinding.ActivityPerfilBinding
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils
import solnoza.esolutions.com.solnoza.fragments.disponibilidaddialog.DisponibilidadDialogFragment
import solnoza.esolutions.com.solnoza.fragments.emergenciadialog.EmergenciaDialogFragment
import solnoza.esolutions.com.solnoza.login.Show
import solnoza.esolutions.com.solnoza.models.Disponibilidad
import solnoza.esolutions.com.solnoza.models.DisponibilidadResponse
import solnoza.esolutions.com.solnoza.models.Emergencia
import solnoza.esolutions.com.solnoza.models.EmergenciaResponse
import solnoza.esolutions.com.solnoza.models.InfoPerfil
import solnoza.esolutions.com.solnoza.models.InfoPerfilResponse
import solnoza.esolutions.com.solnoza.models.RegistroUbicacionResponse
import solnoza.esolutions.com.solnoza.network.ConnectionDetector
import solnoza.esolutions.com.solnoza.network.RetrofitApiClient
import solnoza.esolutions.com.solnoza.network.RetrofitApiInterface

import io.nlopez.smartlocation.OnLocationUpdatedListener
import io.nlopez.smartlocation.OnReverseGeocodingListener
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationParams
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider

import java.util.ArrayList
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity itself is handed out as the listener for location updates, both dialog fragments
 * and both list adapters, so all of their callbacks end up in the methods below.
 */
class PerfilActivity : AppCompatActivity(), OnLocationUpdatedListener, DisponibilidadDialogFragment.DialogListener,
    EmergenciaDialogFragment.DialogListener, DisponibilidadAdapter.DisponibilidadListener,
    EmergenciaAdapter.EmergenciaListener {

    /**
     * Inflated in onCreate; most views are reached through it, except the coordinator, toolbar and
     * current-location TextView, which are looked up with findViewById.
     */
    private lateinit var binding: ActivityPerfilBinding
    // GPS Location
    private val LOCATION_PERMISSION_ID = 1001

    /**
     * Last coordinates reported by the location provider; they stay 0.0 until the first fix
     * arrives, which actualizarPosicion relies on to tell whether a live fix exists.
     */
    private var latitudActual = 0.0
    private var longitudActual = 0.0

    /**
     * Coordinates last loaded from the server profile, or 0.0 when the profile has none; sent back
     * unchanged whenever the live fix is not used.
     */
    private var latitudActualServidor = 0.0
    private var longitudActualServidor = 0.0

    /**
     * Index of the selected spinner entry, sent as posee_disponibilidad; index 1 is the one that
     * shows the availability comment container. Written both by setPerfilUsuario and by the
     * spinner listener.
     */
    private var disponibilidadSeleccionada = 0

    /**
     * Replaced with a new provider on each startLocation call, that is on every resume where fine
     * location is granted.
     */
    private var provider: LocationGooglePlayServicesProvider? = null

    /**
     * Request code for the activity-recognition permission, which is only asked for on API 29 (Q)
     * and above.
     */
    private val ACTIVITY_RECOGNITION_PERMISSION_ID = 1002
    private lateinit var mConnectionDetector: ConnectionDetector
    private lateinit var apiInterface: RetrofitApiInterface

    /**
     * Fragment tags; onFisnishDialog finds the open dialogs by these same strings, so they must
     * match the tags passed to show.
     */
    private val DISPONIBILIDAD_DIALOG = "DISPONIBILIDAD_DIALOG"
    private val EMERGENCIA_DIALOG = "EMERGENCIA_DIALOG"

    /**
     * Order matters: the connection detector and Retrofit interface must exist before
     * getPerfilUsuario uses them. The spinner adapter is set in this same main-thread pass, before
     * any Retrofit callback can be delivered, so setSelection in setPerfilUsuario finds an
     * adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPerfilBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        mConnectionDetector = ConnectionDetector(this)

        setupRetrofit()
        setupToolbar()
        getPerfilUsuario()
        setupListeners()
        setupSpinner()

    }

    /**
     * Fetches the profile for the stored employee code and passes the first returned entry to
     * setPerfilUsuario. Nothing is sent while offline, and an unsuccessful, empty or missing body
     * leaves the screen as it is; only transport failures show a message. Also serves as the
     * reload after adding or deleting an item.
     */
    private fun getPerfilUsuario(){
        // Falls back to an empty string when no code is stored, and the request is still sent with
        // it.
        val cod_empleado = MyApplication.readFromPreferences(this, "cod_empleado", "")

        if(mConnectionDetector.isConnectingToInternet) {
            val jsonObject = JSONObject()
            try {
                // The request token comes from nested SolnoZaUtils.obtenerSha1 calls; every
                // request in this activity builds it with the same expression.
                jsonObject.put("token", SolnoZaUtils.obtenerSha1(SolnoZaUtils.obtenerSha1("", 1), 2))
                jsonObject.put("cod_empleado", cod_empleado)
                apiInterface.getInfoPerfilUsuario(jsonObject.toString()).enqueue(object : Callback<InfoPerfilResponse> {
                    override fun onFailure(call: Call<InfoPerfilResponse>, t: Throwable) {
                        Show.T(
                            this@PerfilActivity,
                            "No se recibe respuesta del servidor. Contacte con el administrador."
                        )
                        Log.e("PerfilActivity", "Error: " + t.localizedMessage)
                    }

                    override fun onResponse(
                        call: Call<InfoPerfilResponse>,
                        response: Response<InfoPerfilResponse>
                    ) {
                        // body() is null for non-2xx responses, so those responses are ignored
                        // without any message.
                        val responseBody = response.body()
                        if(responseBody != null){
                            if(responseBody.isExito){
                                if(responseBody.getInfoPerfilArrayList().isNotEmpty() ) {
                                    val listInfoPerfil = responseBody.getInfoPerfilArrayList()
                                    Log.d("Test", "Datos del usuario: " + Gson().toJson(responseBody.getInfoPerfilArrayList()))
                                    // If the server returns several profiles, only the first is
                                    // shown.
                                    val infoPerfil = listInfoPerfil[0]
                                    setPerfilUsuario(infoPerfil)
                                }
                            }
                        }
                    }
                })
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Fills the lists, form fields and availability controls from one profile; a null profile
     * changes nothing.
     */
    private fun setPerfilUsuario(infoPerfil: InfoPerfil?){
        if (infoPerfil != null) {
            // A list is replaced only when present, so a null list keeps whatever adapter was set
            // before.
            infoPerfil.emergencias?.let {
                binding.perfilEmergencias.adapter = EmergenciaAdapter(it, this)
            }
        }
        if (infoPerfil != null) {
            infoPerfil.disponibilidades?.let {
                binding.perfilDisponibilidades.adapter = DisponibilidadAdapter(it, this)
            }
        }
        if (infoPerfil != null) {
            binding.perfilNombreApellido.setText(infoPerfil.nombre)
            binding.perfilDireccionParticular.setText(infoPerfil.domicilio)
            binding.perfilNroCasa.setText(infoPerfil.nroCasa)
            binding.perfilReferencia.setText(infoPerfil.referencia)
            binding.perfilBarrio.setText(infoPerfil.barrio)
            binding.perfilCiudad.setText(infoPerfil.ciudad)
            latitudActualServidor = infoPerfil.latitud?.toDouble()?: 0.0
            longitudActualServidor = infoPerfil.longitud?.toDouble()?: 0.0
            disponibilidadSeleccionada = infoPerfil.poseeDisponibilidad
            // When the index differs from the current selection, the spinner listener also fires
            // afterwards, writing the same index back into disponibilidadSeleccionada and
            // repeating the visibility update below.
            binding.spinnerDisponible.setSelection(disponibilidadSeleccionada)
            binding.comentarioDisponibilidad.setText(infoPerfil.comentarioDisponibilidad?: "")
            // Example: poseeDisponibilidad 1 shows the comment container, while 0 or 2 hides it.
            binding.containerDisponibilidad.visibility = if(disponibilidadSeleccionada == 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * Each button only starts its own flow; no state is set here.
     */
    private fun setupListeners(){

        binding.buttonActualizarPosicion.setOnClickListener { v -> actualizarPosicion() }

        binding.imageButtonPerfilAddEmergencia.setOnClickListener { v -> addEmergencia() }

        binding.imageButtonPerfilAddDisponibilidad.setOnClickListener { v -> addDisponibilidad() }

    }

    /**
     * Shown under DISPONIBILIDAD_DIALOG so onFisnishDialog can find and dismiss it once it
     * finishes.
     */
    private fun addDisponibilidad(){
        val fragmentManager = supportFragmentManager
        val dialog = DisponibilidadDialogFragment.newInstance(this, this)
        dialog.show(fragmentManager, DISPONIBILIDAD_DIALOG)
    }

    /**
     * Shown under EMERGENCIA_DIALOG, the tag onFisnishDialog looks up for this dialog.
     */
    private fun addEmergencia(){
        val fragmentManager = supportFragmentManager
        val dialog = EmergenciaDialogFragment.newInstance(this, this)
        dialog.show(fragmentManager, EMERGENCIA_DIALOG)
    }

    /**
     * Returns true only when all five address fields hold text, and false as soon as any one is
     * empty; the availability comment is not checked. Example: an empty Barrio gives false, so
     * actualizarPosicion shows its toast and sends nothing.
     */
    private fun emptyFields(): Boolean {
        return if(
            binding.perfilDireccionParticular.text.toString().isNotEmpty() &&
            binding.perfilNroCasa.text.toString().isNotEmpty() &&
            binding.perfilReferencia.text.toString().isNotEmpty() &&
            binding.perfilBarrio.text.toString().isNotEmpty() &&
            binding.perfilCiudad.text.toString().isNotEmpty()
        ){
            true
        } else {
            false
        }
    }

    /**
     * Validates the address fields, then posts the whole form with a single coordinate pair.
     * Nothing is sent while offline; success shows a snackbar, while an unsuccessful or missing
     * body shows nothing.
     */
    private fun actualizarPosicion(){

        // Read before validation; an unset code is sent as an empty string.
        val cod_empleado = MyApplication.readFromPreferences(this, "cod_empleado", "")
        if (!emptyFields()) {
            Toast.makeText(this, "No se pueden dejar campos vacíos.", Toast.LENGTH_LONG).show()
            return
        }

        if(mConnectionDetector.isConnectingToInternet) {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("token", SolnoZaUtils.obtenerSha1(SolnoZaUtils.obtenerSha1("", 1), 2))
                jsonObject.put("cod_empleado", cod_empleado)
                jsonObject.put("domicilio", binding.perfilDireccionParticular.text.toString())
                jsonObject.put("nro_casa", binding.perfilNroCasa.text.toString())
                jsonObject.put("referencia", binding.perfilReferencia.text.toString())
                jsonObject.put("barrio", binding.perfilBarrio.text.toString())
                jsonObject.put("ciudad", binding.perfilCiudad.text.toString())
                jsonObject.put("posee_disponibilidad", disponibilidadSeleccionada)
                jsonObject.put("comentario_disponibilidad", binding.comentarioDisponibilidad.text.toString())
                // The live fix is sent only when the checkbox is ticked and a fix has arrived.
                // Example: ticked with latitudActual -25.3 and longitudActual 0.0 sends the live
                // pair; ticked before any update, with both at 0.0, falls back to the server pair.
                if(binding.checkBoxPerfilUtilizarCurrentLatitudLongitud.isChecked &&
                    (latitudActual != 0.0 || longitudActual != 0.0)) {
                    jsonObject.put("latitud", latitudActual)
                    jsonObject.put("longitud", longitudActual)
                } else {
                    jsonObject.put("latitud", latitudActualServidor)
                    jsonObject.put("longitud", longitudActualServidor)
                }

                apiInterface.actualizarDatosPerfil(jsonObject.toString()).enqueue(object : Callback<RegistroUbicacionResponse>{
                    override fun onFailure(call: Call<RegistroUbicacionResponse>, t: Throwable) {
                        Show.T(
                            this@PerfilActivity,
                            "No se recibe respuesta del servidor. Contacte con el administrador."
                        )
                        Log.e("PerfilActivity", "Error: " + t.localizedMessage)
                    }

                    override fun onResponse(
                        call: Call<RegistroUbicacionResponse>,
                        response: Response<RegistroUbicacionResponse>
                    ) {
                        val responseBody = response.body()
                        if(responseBody != null){
                            if(responseBody.isExito){
                                // The coordinator is looked up when the response arrives and
                                // anchors the confirmation.
                                Snackbar.make(findViewById<CoordinatorLayout>(R.id.perfil_coordinator),
                                    "Datos de usuario actualizados exitosamente.",Snackbar.LENGTH_LONG).show()
                            }
                        }
                    }
                })

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Tracking is restarted on every resume, after the permission checks in obtenerPosicion.
     */
    override fun onResume() {
        super.onResume()
        obtenerPosicion()
    }

    override fun onPause() {
        // Stops the updates started in startLocation so no fixes arrive while the screen is
        // paused.
        SmartLocation.with(this).location().stop()
        super.onPause()
    }

    /**
     * The toolbar home arrow, enabled in setupToolbar, behaves like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return  when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupToolbar(){
        setSupportActionBar(findViewById(R.id.toolbar_perfil))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Perfil de Usuario"
    }

    /**
     * Builds the API interface from RetrofitApiClient.getClient(true); every request in this
     * activity goes through it.
     */
    private fun setupRetrofit(){
        val retrofit = RetrofitApiClient.getClient(true)
        apiInterface = retrofit.create(RetrofitApiInterface::class.java)
    }

    private fun setupSpinner(){

        // Entries come from R.array.disponibilidad, and an entry's position is the value stored
        // and sent.
        val spinnerDisponibilidadArray = resources.getStringArray(R.array.disponibilidad)

        val adapterSpinner = ArrayAdapter(this, R.layout.simple_spinner, spinnerDisponibilidadArray)

        binding.spinnerDisponible.adapter = adapterSpinner

        binding.spinnerDisponible.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{

            // Example: picking the second entry (position 1) stores 1 and shows the comment
            // container; any other position hides it.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                disponibilidadSeleccionada = position
                binding.containerDisponibilidad.visibility = if(disponibilidadSeleccionada == 1) View.VISIBLE else View.GONE
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("Not yet implemented")
            }

        }

    }

    /* Código GPS para comenzar a localizar */

    private fun obtenerPosicion() {
        // Activity recognition is requested on API 29 and above, but its result does not stop
        // tracking from starting below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACTIVITY_RECOGNITION) !=
                PackageManager.PERMISSION_GRANTED ) {
                ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.ACTIVITY_RECOGNITION),
                    ACTIVITY_RECOGNITION_PERMISSION_ID)
            }
        }

        // Without fine location it requests the permission, shows a toast and does not start
        // tracking; the next onResume, which follows the permission dialog closing, checks again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
            PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_PERMISSION_ID)
            Toast.makeText(this, "No se han dado los permisos para acceder a la localización",
                Toast.LENGTH_LONG)
                .show()
            return
        }
        startLocation()
    }

    /**
     * Each call creates a fresh Play Services provider that checks location settings, runs with
     * NAVIGATION parameters and logging, and reports fixes to this activity.
     */
    private fun startLocation() {
        //start the location
        provider = LocationGooglePlayServicesProvider()
        //if you want to periodically check the user settings, change it here
        provider?.setCheckLocationSettings(true)
        //build the smartLocation lib
        SmartLocation.Builder(this).logging(true).build().location(provider)
            .config(LocationParams.NAVIGATION)
            .start(this)
    }

    /**
     * Every fix from the provider goes through showLocation.
     */
    override fun onLocationUpdated(location: Location?) {
        showLocation(location)
    }

    /**
     * Stores the fix for actualizarPosicion and then reverse-geocodes it; a null location is
     * ignored.
     */
    @SuppressLint("SetTextI18n")
    private fun showLocation(location: Location?) {
        location?.let {
            latitudActual = location.latitude
            longitudActual = location.longitude
            // Example: -25.2637, -57.5759 becomes "Latitud -25.263700, Longitud -57.575900", using
            // the default locale's decimal separator.
            val strLatLng = String.format(
                Locale.getDefault(),
                "Latitud %.6f, Longitud %.6f",
                location.latitude,
                location.longitude
            )
            SmartLocation.with(this).geocoding()
                .reverse(location, object : OnReverseGeocodingListener {
                    // An empty result leaves the previous text, so the coordinates are only shown
                    // once an address has been resolved.
                    override fun onAddressResolved(location: Location?, results: List<Address>) {
                        //get the location address when it's available
                        if (!results.isEmpty()) {
                            val result = results[0]
                            val strAddress = StringBuilder("$strLatLng\n")
                            strAddress.append("Dirección aproximada: ")
                            //crear la String de dirección
                            val resultAddress = ArrayList<String>()
                            for (i in 0..result.maxAddressLineIndex) {
                                resultAddress.add(result.getAddressLine(i))
                            }
                            strAddress.append(TextUtils.join(", ", resultAddress))

                            //strAddress now contains the address
                            //show the address in the TextView
                            val textViewCurrentLocation = findViewById<TextView>(R.id.textView_current_location)
                            textViewCurrentLocation.setText(strAddress.toString())
                        }
                    }
                })
        }
    }

    /**
     * Called by either dialog when it finishes. Both tags are checked, and each dialog that is
     * found gets a toast, is dismissed and triggers a profile reload; if both are present, the
     * profile is reloaded twice.
     */
    override fun onFisnishDialog() {
        val disponibilidadDialogFragment = supportFragmentManager.findFragmentByTag(DISPONIBILIDAD_DIALOG)
        val emergenciaDialogFragment = supportFragmentManager.findFragmentByTag(EMERGENCIA_DIALOG)

        if(disponibilidadDialogFragment != null){
            Toast.makeText(this, "Disponibilidad agregada.", Toast.LENGTH_LONG).show()
            (disponibilidadDialogFragment as DisponibilidadDialogFragment).dismiss()
            getPerfilUsuario()
        }

        if(emergenciaDialogFragment != null){
            Toast.makeText(this, "Emergencia agregada.", Toast.LENGTH_LONG).show()
            (emergenciaDialogFragment as EmergenciaDialogFragment).dismiss()
            getPerfilUsuario()
        }

    }

    /**
     * Asks for confirmation first; only "Sí" posts the delete by id. Success reloads the profile,
     * an unsuccessful body shows an error, and a null body is ignored.
     */
    override fun onBorrarDisponibilidad(disponibilidad: Disponibilidad) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("¿Borrar disponibilidad?")
        builder.setMessage("Si desea borrar la disponibilidad pulse el botón Sí")
        builder.setPositiveButton("Sí") { dialog, which ->
            val cod_empleado = MyApplication.readFromPreferences(this, "cod_empleado", "")
            val jsonObject = JSONObject()
            try {
                jsonObject.put("token", SolnoZaUtils.obtenerSha1(SolnoZaUtils.obtenerSha1("", 1), 2))
                jsonObject.put("cod_empleado", cod_empleado)
                jsonObject.put("id", disponibilidad.id)
                apiInterface.borrarDisponibilidad(jsonObject.toString()).enqueue( object : Callback<DisponibilidadResponse>{
                    override fun onFailure(call: Call<DisponibilidadResponse>, t: Throwable) {
                        Show.T(
                            this@PerfilActivity,
                            "Error al borrar disponibilidad. Contacte con el administrador."
                        )
                        Log.e("PerfilActivity", "Error: " + t.localizedMessage)
                    }

                    override fun onResponse(
                        call: Call<DisponibilidadResponse>,
                        response: Response<DisponibilidadResponse>
                    ) {
                        val responseBody = response.body()
                        responseBody?.let {
                            if(responseBody.isExito){
                                getPerfilUsuario()
                            }else{
                                Show.T(
                                    this@PerfilActivity,
                                    "Error al borrar disponibilidad. Contacte con el administrador."
                                )
                            }
                        }
                    }
                })
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        // Cancel only closes the dialog; nothing is sent.
        builder.setNegativeButton("Cancelar") { dialog, which -> }
        builder.show()
    }

    /**
     * Same confirm, delete and reload flow as onBorrarDisponibilidad, using the emergency id and
     * borrarEmergencia.
     */
    override fun onBorrarEmergencia(emergencia: Emergencia) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("¿Borrar emergencia?")
        builder.setMessage("Si desea borrar el número de emergencia pulse el botón Sí")
        builder.setPositiveButton("Sí") { dialog, which ->
            val cod_empleado = MyApplication.readFromPreferences(this, "cod_empleado", "")
            val jsonObject = JSONObject()
            try {
                jsonObject.put("token", SolnoZaUtils.obtenerSha1(SolnoZaUtils.obtenerSha1("", 1), 2))
                jsonObject.put("cod_empleado", cod_empleado)
                jsonObject.put("id", emergencia.id)
                apiInterface.borrarEmergencia(jsonObject.toString()).enqueue( object : Callback<EmergenciaResponse>{
                    override fun onFailure(call: Call<EmergenciaResponse>, t: Throwable) {
                        Show.T(
                            this@PerfilActivity,
                            "Error al borrar emergencia. Contacte con el administrador."
                        )
                        Log.e("PerfilActivity", "Error: " + t.localizedMessage)
                    }

                    override fun onResponse(
                        call: Call<EmergenciaResponse>,
                        response: Response<EmergenciaResponse>
                    ) {
                        val responseBody = response.body()
                        responseBody?.let {
                            if(responseBody.isExito){
                                getPerfilUsuario()
                            }else{
                                Show.T(
                                    this@PerfilActivity,
                                    "Error al borrar emergencia. Contacte con el administrador."
                                )
                            }
                        }
                    }
                })
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
        // Cancel only closes the dialog; nothing is sent.
        builder.setNegativeButton("Cancelar") { dialog, which -> }
        builder.show()
    }

}
