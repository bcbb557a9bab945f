/*
 * Fetches SolnoZaUtils.casosPendientes for one cedula off the UI thread. The constructor stores
 * the cedula and a RequestQueue, doInBackground calls the utility with them, and onPostExecute
 * passes the returned JSONObject to the CasosPendientesListener on the main thread.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.CasosPendientesListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Loads SolnoZaUtils.casosPendientes for one cedula on a worker thread and reports the JSONObject
 * to the listener.
 */
public class TaskCasosPendientes extends AsyncTask<Void, Void, JSONObject> {
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private Context context;
    private CasosPendientesListener myComponent;
    private String cedula;




    public TaskCasosPendientes(Context context, CasosPendientesListener casosPendientesListener, String cedula) {
        this.context = context;
        this.myComponent = casosPendientesListener;
        this.cedula = cedula;


        volleySingleton = VolleySingleton.getInstance();
        requestQueue = volleySingleton.getRequestQueue();
    }


    @Override
    protected JSONObject doInBackground(Void... voids) {
        // Whatever this call returns, including a null reference, becomes the argument of
        // onPostExecute. No views are touched here.
        return SolnoZaUtils.casosPendientes(context, requestQueue, cedula);
    }


    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        // The null check lets the task be built without a listener, in which case the result is
        // simply discarded.
        if (myComponent != null) {
            myComponent.onCasosPendientesLoaded(jsonObject);
        }
    }
}
