/*
 * Requests SolnoZaUtils.filtrosServiciosService with no query input on a worker thread and passes
 * the JSONObject to the ServiciosListener's onFiltrosLoaded on the main thread. The RequestQueue
 * is fetched in the constructor, so the background step only reads fields.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.ServiciosListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Loads SolnoZaUtils.filtrosServiciosService without parameters off the main thread and delivers
 * the JSONObject to the listener.
 */
public class TaskFiltrosServicios extends AsyncTask<Void, Void, JSONObject> {
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private Context context;

    private ServiciosListener myComponent;



    public TaskFiltrosServicios(Context context, ServiciosListener serviciosListener) {
        this.context = context;
        this.myComponent = serviciosListener;


        volleySingleton = VolleySingleton.getInstance();
        requestQueue = volleySingleton.getRequestQueue();
    }


    @Override
    protected JSONObject doInBackground(Void... voids) {
        // Whatever the utility returns, including a null reference, is handed to onPostExecute
        // unchanged.
        return SolnoZaUtils.filtrosServiciosService(context, requestQueue);
    }


    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        // A null listener means no one is told that the call finished.
        if (myComponent != null) {
            myComponent.onFiltrosLoaded(jsonObject);
        }
    }
}
