/*
 * Runs SolnoZaUtils.ultimaFiscalizacion for one contrato string on a worker thread, together with
 * the context and the Volley queue. The JSONObject it returns is forwarded to an
 * UltimaFiscalizacionListener on the UI thread.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.UltimaFiscalizacionListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

public class TaskUltimaFiscalizacion extends AsyncTask<Void, Void, JSONObject>{

    private Context context;
    private UltimaFiscalizacionListener myComponent;
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    /**
     * Set once in the constructor and never changed, so each contrato lookup needs its own task
     * instance.
     */
    private String contrato;


    public TaskUltimaFiscalizacion(Context context,UltimaFiscalizacionListener component,String contrato) {
        this.context = context;
        this.myComponent = component;
        this.contrato=contrato;
        volleySingleton = VolleySingleton.getInstance();
        requestQueue = volleySingleton.getRequestQueue();

    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        // Executes off the main thread, so a slow response from the helper does not block the UI.
        JSONObject response = SolnoZaUtils.ultimaFiscalizacion(context,requestQueue,contrato);
        return response;
    }




    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        // Guarded so a task built without a listener finishes silently.
        if(myComponent!=null)
            myComponent.onUltimaFiscalizacionLoaded(jsonObject);
    }
}
