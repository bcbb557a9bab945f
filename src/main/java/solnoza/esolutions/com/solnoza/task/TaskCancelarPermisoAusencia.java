/*
 * Passes one case id to SolnoZaUtils.cancelarPermisoAusencia without blocking the UI. The
 * constructor stores the id and a RequestQueue, doInBackground makes the call on a worker thread,
 * and onPostExecute reports the JSONObject to the CancelarPedidoListener on the main thread.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.CancelarPedidoListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Runs SolnoZaUtils.cancelarPermisoAusencia for one case id off the main thread and reports the
 * JSONObject to the listener.
 */
public class TaskCancelarPermisoAusencia extends AsyncTask<Void, Void, JSONObject> {
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private Context context;
    private CancelarPedidoListener myComponent;
    private String idCaso;




    public TaskCancelarPermisoAusencia(Context context, CancelarPedidoListener cancelarPedidoListener, String idCaso) {
        this.context = context;
        this.myComponent = cancelarPedidoListener;
        this.idCaso = idCaso;


        volleySingleton = VolleySingleton.getInstance();
        // The queue is fetched once here and reused by doInBackground, so the worker thread only
        // reads fields.
        requestQueue = volleySingleton.getRequestQueue();
    }


    @Override
    protected JSONObject doInBackground(Void... voids) {
        return SolnoZaUtils.cancelarPermisoAusencia(context, requestQueue, idCaso);
    }


    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        // With a null listener the result is discarded silently. Otherwise the JSONObject is
        // forwarded without inspection, so the listener must cope with whatever the utility
        // returned.
        if (myComponent != null) {
            myComponent.onCancelarPedidoAusenciaLoaded(jsonObject);
        }
    }
}
