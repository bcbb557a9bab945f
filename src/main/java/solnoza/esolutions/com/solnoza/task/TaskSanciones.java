/*
 * Loads SolnoZaUtils.sanciones on a background thread and forwards the JSONObject to a
 * SancionesListener on the main thread.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.SancionesListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Fetches SolnoZaUtils.sanciones with no parameters besides context and queue, off the main
 * thread.
 */
public class TaskSanciones extends AsyncTask<Void, Void, JSONObject> {

    private Context context;
    private SancionesListener myComponent;
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;

    /**
     * No request values are captured, so every instance built with the same context makes the same
     * call.
     */
    public TaskSanciones(Context context, SancionesListener myComponent){
        this.context = context;
        this.myComponent = myComponent;
        this.volleySingleton = VolleySingleton.getInstance();
        this.requestQueue = volleySingleton.getRequestQueue();
    }



    @Override
    protected JSONObject doInBackground(Void... voids) {
        return SolnoZaUtils.sanciones(context, requestQueue);
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        // The result, null included, is forwarded unchanged unless no listener was supplied.
        if(myComponent != null) myComponent.onSancionesLoaded(result);
    }
}
