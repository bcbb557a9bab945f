/*
 * Runs a search through SolnoZaUtils.clientsServices in the background and reports the JSONObject
 * to the ClientesListener on the main thread. The search key and the RequestQueue are captured
 * when the task is built.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.ClientesListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Runs the SolnoZaUtils.clientsServices search on a worker thread and delivers the JSONObject to
 * the listener.
 */
public class TaskClientes extends AsyncTask<Void, Void, JSONObject> {
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private Context context;
    private ClientesListener myComponent;
    /**
     * Unlike the other fields, this one is package-private, so code in the task package can read
     * or replace the key before execute is called.
     */
    String searchKey;




    public TaskClientes(Context context, ClientesListener clientesListener, String searchKey) {
        this.context = context;
        this.myComponent = clientesListener;
        this.searchKey = searchKey;


        volleySingleton = VolleySingleton.getInstance();
        requestQueue = volleySingleton.getRequestQueue();
    }


    @Override
    protected JSONObject doInBackground(Void... voids) {
        return SolnoZaUtils.clientsServices(context, requestQueue, searchKey);
    }


    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        // Skipped when no listener was supplied.
        if (myComponent != null) {
            myComponent.onClientsLoaded(jsonObject);
        }
    }
}
