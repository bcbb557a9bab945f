/*
 * Runs SolnoZaUtils.maquinas for one search key off the main thread and gives the JSONObject to
 * the MaquinasListener on the main thread. The constructor captures the key and a RequestQueue
 * before the task starts.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.MaquinasListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Runs SolnoZaUtils.maquinas with a search key off the main thread and delivers the JSONObject to
 * the listener.
 */
public class TaskMaquinas extends AsyncTask<Void, Void, JSONObject> {
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private Context context;
    private MaquinasListener myComponent;
    String searchKey;
    public TaskMaquinas(Context context, MaquinasListener maquinasListener,  String searchKey){
        this.context = context;
        this.myComponent = maquinasListener;
        this.searchKey = searchKey;

        volleySingleton = VolleySingleton.getInstance();
        requestQueue = volleySingleton.getRequestQueue();
    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        // The key is passed through as given; an empty or null key is not filtered here.
        return SolnoZaUtils.maquinas(context, requestQueue, searchKey);
    }

    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        if (myComponent != null) {
            // Reached only when a listener was supplied.
            myComponent.onMaquinasLoaded(jsonObject);
        }
    }
}
