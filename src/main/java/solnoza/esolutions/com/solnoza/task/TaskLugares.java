/*
 * Sends a marking type and the current latitude and longitude to SolnoZaUtils.places on a worker
 * thread and reports the JSONObject to the LugaresListener on the main thread. The constructor
 * stores the coordinates as doubles, and they are forwarded unchanged.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.LugaresListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Requests SolnoZaUtils.places for a marking type and a position on a worker thread and reports
 * the JSONObject.
 */
public class TaskLugares extends AsyncTask<Void, Void, JSONObject> {
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private Context context;
    private LugaresListener myComponent;
    private double latitudActual;
    private double longitudActual;
    private String tipo_marcacion;




    /**
     * Latitude comes before longitude, both here and in the places call. Both are doubles, so
     * passing (20.0, 10.0) where (10.0, 20.0) was meant still compiles and sends the swapped
     * position without any error.
     */
    public TaskLugares(Context context, LugaresListener lugaresListener, String tipo_marcacion, double latitudActual, double longitudActual){
        this.context = context;
        this.myComponent = lugaresListener;
        this.tipo_marcacion = tipo_marcacion;
        this.latitudActual = latitudActual;
        this.longitudActual = longitudActual;
        volleySingleton = VolleySingleton.getInstance();
        requestQueue = volleySingleton.getRequestQueue();
    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        return SolnoZaUtils.places(context, requestQueue, tipo_marcacion, latitudActual, longitudActual);
    }

    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        // Not reached if the task was cancelled, and skipped when no listener was given.
        if (myComponent != null) {
            myComponent.onLugaresLoaded(jsonObject);
        }
    }
}
