/*
 * Runs SolnoZaUtils.myAbsences for one employee code on AsyncTask's worker thread and routes its
 * JSONObject to an AusenciaListener. Everything the call needs is captured at construction, and
 * calling execute() drives doInBackground and then onPostExecute.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.AusenciaListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Fetches SolnoZaUtils.myAbsences for one cod_empleado in the background and reports the
 * JSONObject on the main thread.
 */
public class TaskMisAusencias extends AsyncTask<Void, Void, JSONObject> {

    private Context context;
    private AusenciaListener myComponent;
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private String cod_empleado;

    /**
     * cod_empleado is kept without any check, so a null or empty code reaches myAbsences as given.
     */
    public TaskMisAusencias(Context context, AusenciaListener myComponent, String cod_empleado){
        this.context = context;
        this.myComponent = myComponent;
        this.cod_empleado = cod_empleado;
        this.volleySingleton = VolleySingleton.getInstance();
        this.requestQueue = volleySingleton.getRequestQueue();
    }



    @Override
    protected JSONObject doInBackground(Void... voids) {
        return SolnoZaUtils.myAbsences(context, requestQueue, cod_empleado);
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        // Nothing happens here when no listener was supplied, and the result is then unused.
        if(myComponent != null) myComponent.onAusenciasLoaded(result);
    }
}
