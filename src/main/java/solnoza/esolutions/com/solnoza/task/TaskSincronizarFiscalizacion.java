/*
 * Submits a prepared JSON payload through SolnoZaUtils.sincronizarFiscalizacion on a worker
 * thread. The reply goes back to a SincronizarFiscalizacionListener together with an integer id
 * given at construction. The id travels only inside this task, so the listener can pair each reply
 * with the id it started from.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.SincronizarFiscalizacionListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

public class TaskSincronizarFiscalizacion extends AsyncTask<Void, Void, JSONObject>{

    private Context context;
    private SincronizarFiscalizacionListener myComponent;
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private JSONObject jsonFiscalizacion;
    /**
     * This id is not part of the request; it is only echoed back to the listener alongside the
     * response.
     */
    private int idFiscalizacion;


    public TaskSincronizarFiscalizacion(Context context, SincronizarFiscalizacionListener component, JSONObject jsonFiscalizacion , int idFiscalizacion) {
        this.context = context;
        this.myComponent = component;
        this.jsonFiscalizacion=jsonFiscalizacion;
        this.idFiscalizacion=idFiscalizacion;
        volleySingleton = VolleySingleton.getInstance();
        requestQueue = volleySingleton.getRequestQueue();

    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        // Only the JSON payload, not idFiscalizacion, is passed to the helper.
        JSONObject response = SolnoZaUtils.sincronizarFiscalizacion(context,requestQueue,jsonFiscalizacion);
        return response;
    }



    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        // Both the reply and the id kept since construction are delivered together, on the UI
        // thread.
        if(myComponent!=null)
            myComponent.onFiscalizacionSincronizadaLoaded(jsonObject,idFiscalizacion);
    }
}
