/*
 * Registers a person through SolnoZaUtils.nuevoPersonal on a background thread and returns the
 * JSONObject to a NuevoPersonalListener on the main thread. The constructor stores the six
 * personal fields and the shared queue, and doInBackground passes them on in that same order.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.NuevoPersonalListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Sends six Strings to SolnoZaUtils.nuevoPersonal on a worker thread. The listener gets the
 * JSONObject on the main thread.
 */
public class TaskNuevoPersonal extends AsyncTask<Void, Void, JSONObject> {

    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private Context context;
    private NuevoPersonalListener myComponent;
    /**
     * These fields have package access rather than private, so other classes in the task package
     * can read or change them before the task executes.
     */
    String nombre, apellido, cedula, telefono, direccion, email;

    /**
     * Every argument after the listener is a String. Swapping nombre and apellido, or telefono and
     * email, compiles silently, so callers must follow this exact order.
     */
    public TaskNuevoPersonal(Context context, NuevoPersonalListener myComponent, String nombre, String apellido, String cedula, String telefono, String direccion, String email){
        this.context = context;
        this.myComponent = myComponent;
        this.nombre = nombre;
        this.apellido = apellido;
        this.cedula = cedula;
        this.telefono = telefono;
        this.direccion = direccion;
        this.email = email;
        this.volleySingleton = VolleySingleton.getInstance();
        this.requestQueue = volleySingleton.getRequestQueue();
    }



    @Override
    protected JSONObject doInBackground(Void... voids) {
        // Empty or null personal fields are not filtered here; nuevoPersonal receives them as
        // given.
        return SolnoZaUtils.nuevoPersonal(context, requestQueue, nombre, apellido, cedula, telefono, direccion, email);
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        // A null listener leaves the registration result unreported.
        if(myComponent != null) myComponent.onNuevoPersonalLoaded(result);

    }

}
