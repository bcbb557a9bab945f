/*
 * Sends one search key to SolnoZaUtils.contratosFiscalizacion on a worker thread and delivers the
 * JSONObject to the ContratosFiscalizacionListener on the main thread. The constructor stores the
 * inputs and fetches the RequestQueue once, so doInBackground reads only fields that were set
 * before execution.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.ContratosFiscalizacionListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Runs SolnoZaUtils.contratosFiscalizacion with a search key off the main thread and hands back
 * the JSONObject.
 */
public class TaskContratoFiscalizacion extends AsyncTask<Void, Void, JSONObject> {
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private Context context;
    private ContratosFiscalizacionListener myComponent;
    String searchKey;

    public TaskContratoFiscalizacion(Context context, ContratosFiscalizacionListener contratosFiscalizacionListener,  String searchKey){
        this.context = context;
        this.myComponent = contratosFiscalizacionListener;
        this.searchKey = searchKey;
        volleySingleton = VolleySingleton.getInstance();
        requestQueue = volleySingleton.getRequestQueue();
    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        // The key reaches the utility unchanged. This class neither trims nor checks it, so a null
        // or empty key is passed as it is.
        return SolnoZaUtils.contratosFiscalizacion(context, requestQueue, searchKey);
    }

    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        // No callback is made when the listener is null.
        if (myComponent != null) {
            myComponent.onContratosFiscalizacionLoaded(jsonObject);
        }
    }
}
