/*
 * Queries SolnoZaUtils.historicoCliente with a cedula and a client RUC/CI value in the background,
 * then delivers the JSONObject to the HistoricoClienteListener on the main thread. The constructor
 * stores both identifiers, and they are passed on in that order.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.HistoricoClienteListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Queries SolnoZaUtils.historicoCliente for a cedula and a client RUC/CI on a worker thread and
 * reports the JSONObject.
 */
public class TaskHistoricoCliente extends AsyncTask<Void, Void, JSONObject> {
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private Context context;
    /**
     * Both are Strings, so the compiler cannot catch them being swapped at the call site. The
     * order must stay cedula first, then rucCiCliente.
     */
    private String cedula,rucCiCliente;
    private HistoricoClienteListener myComponent;

    public TaskHistoricoCliente(Context context, HistoricoClienteListener historicoClienteListener, String cedula, String rucCiCliente) {

        this.context = context;
        this.myComponent = historicoClienteListener;
        this.cedula = cedula;
        this.rucCiCliente = rucCiCliente;

        volleySingleton = VolleySingleton.getInstance();
        requestQueue = volleySingleton.getRequestQueue();
    }


    @Override
    protected JSONObject doInBackground(Void... voids) {
        return SolnoZaUtils.historicoCliente(context, requestQueue, cedula, rucCiCliente);
    }


    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        // Skipped when the task was built without a listener.
        if (myComponent != null) {
            myComponent.onHistoricoClienteLoaded(jsonObject);
        }
    }
}
