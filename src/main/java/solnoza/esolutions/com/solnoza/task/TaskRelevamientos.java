/*
 * Fetches SolnoZaUtils.relevamientos for one employee code off the main thread and routes the
 * resulting JSONObject to a RelevamientosListener. The constructor gathers the code, context,
 * listener and the queue from VolleySingleton. doInBackground and onPostExecute then run in
 * AsyncTask's fixed order.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.RelevamientosListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Runs SolnoZaUtils.relevamientos for codEmpleado on a worker thread and passes the JSONObject to
 * onRelevamientosLoaded on the main thread.
 */
public class TaskRelevamientos extends AsyncTask<Void, Void, JSONObject> {

    /**
     * This field is package-private, not private, so other classes in the package can overwrite it
     * before execute().
     */
    String codEmpleado;
    private RelevamientosListener myComponent;
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private Context context;

    public TaskRelevamientos(Context context, RelevamientosListener myComponent, String codEmpleado) {
        this.context = context;
        this.myComponent = myComponent;
        this.codEmpleado = codEmpleado;
        this.volleySingleton = VolleySingleton.getInstance();
        this.requestQueue = volleySingleton.getRequestQueue();
    }



    @Override
    protected JSONObject doInBackground(Void... voids) {
        // codEmpleado is forwarded unchanged, so an empty or null code reaches relevamientos as it
        // is.
        return SolnoZaUtils.relevamientos(context, requestQueue, codEmpleado);
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        // When the listener is null, the loaded relevamientos are discarded without notice.
        if(myComponent != null) myComponent.onRelevamientosLoaded(result);
    }
}
