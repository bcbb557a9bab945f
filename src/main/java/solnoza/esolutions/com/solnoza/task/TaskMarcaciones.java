/*
 * Wraps one SolnoZaUtils.checkingOut call in an AsyncTask so the calling thread does not wait for
 * it. The constructor stores the identity, position and timing values and takes the RequestQueue
 * from VolleySingleton. doInBackground forwards all of them, together with the context, and
 * onPostExecute hands back whatever JSONObject returns to the MarcacionesListener. An AsyncTask
 * instance can be executed only once, so every new call needs a new TaskMarcaciones.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.MarcacionesListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Calls SolnoZaUtils.checkingOut on a background thread and delivers its JSONObject to the
 * listener on the main thread.
 */
public class TaskMarcaciones extends AsyncTask<Void, Void, JSONObject> {

    private Context context;
    private MarcacionesListener myComponent;
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private String cedula, telefono;
    private String tipo_marcacion;
    private String fecha;
    private String hora;
    private String accion;
    private String id_lugar;
    private double latitud;
    private double longitud;

    /**
     * The queue is looked up here, on the thread that builds the task, before execute() is called.
     * latitud and longitud arrive right after telefono, which is not the order in which the fields
     * are declared.
     */
    public TaskMarcaciones(Context context, MarcacionesListener myComponent, String cedula, String telefono, double latitud, double longitud, String accion, String id_lugar, String tipo_marcacion, String fecha, String hora){
        this.context = context;
        this.myComponent = myComponent;
        this.cedula = cedula;
        this.telefono = telefono;
        this.latitud = latitud;
        this.longitud = longitud;
        this.accion =  accion;
        this.id_lugar = id_lugar;
        this.tipo_marcacion = tipo_marcacion;
        this.fecha = fecha;
        this.hora = hora;
        this.volleySingleton = VolleySingleton.getInstance();
        this.requestQueue = volleySingleton.getRequestQueue();
    }



    @Override
    protected JSONObject doInBackground(Void... voids) {
        // The values go to checkingOut in the constructor's parameter order, unchanged. If it
        // returns null, that null reaches the listener as is.
        return SolnoZaUtils.checkingOut(context, requestQueue, cedula, telefono, latitud, longitud, accion, id_lugar, tipo_marcacion, fecha, hora);
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        // With a null listener the result is dropped without any error, so the task then runs
        // fire-and-forget.
        if(myComponent != null) myComponent.onMarcacionesLoaded(result);
    }
}
