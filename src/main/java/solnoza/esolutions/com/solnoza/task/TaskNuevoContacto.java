/*
 * Creates a contact through SolnoZaUtils.nuevoContacto away from the main thread and hands the
 * outcome to a NuevoContactoListener. The constructor stores a Contacto reference, the employee
 * code and the singleton's queue for the later background call.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.NuevoContactoListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.models.Contacto;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Passes one Contacto and the codEmpleado to SolnoZaUtils.nuevoContacto in the background and
 * reports the JSONObject on the main thread.
 */
public class TaskNuevoContacto extends AsyncTask<Void, Void, JSONObject> {

    private Context context;
    private NuevoContactoListener myComponent;
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private Contacto contacto;
    private String codEmpleado;

    /**
     * The Contacto is kept by reference, not copied, so edits the caller makes before the task
     * runs affect what nuevoContacto receives.
     */
    public TaskNuevoContacto(Context context, NuevoContactoListener myComponent, Contacto contacto, String codEmpleado){
        this.context = context;
        this.myComponent = myComponent;
        this.contacto = contacto;
        this.codEmpleado = codEmpleado;
        this.volleySingleton = VolleySingleton.getInstance();
        this.requestQueue = volleySingleton.getRequestQueue();
    }



    @Override
    protected JSONObject doInBackground(Void... voids) {
        // A null contacto or codEmpleado is passed through unchanged; this class does not guard
        // against it.
        return SolnoZaUtils.nuevoContacto(context, requestQueue, contacto, codEmpleado);
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        // The callback runs on the main thread, so the listener can update views directly. It is
        // skipped when the listener is null.
        if(myComponent != null) myComponent.onNuevoContactoLoaded(result);
    }
}
