/*
 * Submits a new client through SolnoZaUtils.newClient on AsyncTask's worker thread and reports the
 * JSONObject through a NuevoClienteListener. All inputs are captured when the object is built, and
 * nothing runs until execute() is called.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.NuevoClienteListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.models.Cliente;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Passes one Cliente and the codEmpleado to SolnoZaUtils.newClient off the main thread, then hands
 * the result to onNuevoClienteLoaded.
 */
public class TaskNuevoCliente extends AsyncTask<Void, Void, JSONObject> {

    private Context context;
    private NuevoClienteListener myComponent;
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private Cliente cliente;
    private String codEmpleado;

    /**
     * The Cliente is held by reference, so changes made to it after construction but before
     * doInBackground runs are included in the call.
     */
    public TaskNuevoCliente(Context context, NuevoClienteListener myComponent, Cliente cliente, String codEmpleado){
        this.context = context;
        this.myComponent = myComponent;
        this.cliente = cliente;
        this.codEmpleado = codEmpleado;
        this.volleySingleton = VolleySingleton.getInstance();
        this.requestQueue = volleySingleton.getRequestQueue();
    }



    @Override
    protected JSONObject doInBackground(Void... voids) {
        // newClient receives the context, the shared queue, the Cliente and the employee code, in
        // that order.
        return SolnoZaUtils.newClient(context, requestQueue, cliente, codEmpleado);
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        // Without a listener, nothing here reports whether the client was created.
        if(myComponent != null) myComponent.onNuevoClienteLoaded(result);
    }
}
