/*
 * Retrieves the absence reasons from SolnoZaUtils.reasons_for_absence on AsyncTask's worker thread
 * and passes the JSONObject to a MotivosAusenciaListener. Apart from the context and listener, the
 * only state is the RequestQueue taken from VolleySingleton during construction.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.MotivosAusenciaListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Loads SolnoZaUtils.reasons_for_absence without parameters on a background thread and delivers
 * the JSONObject to onRazonAusenciaLoaded on the main thread.
 */
public class TaskRazonAusencia extends AsyncTask<Void, Void, JSONObject> {

    private Context context;
    private MotivosAusenciaListener myComponent;
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;

    /**
     * Since the call takes no request values, any two instances built with the same context make
     * the same call.
     */
    public TaskRazonAusencia(Context context, MotivosAusenciaListener myComponent){
        this.context = context;
        this.myComponent = myComponent;
        this.volleySingleton = VolleySingleton.getInstance();
        this.requestQueue = volleySingleton.getRequestQueue();
    }



    @Override
    protected JSONObject doInBackground(Void... voids) {
        return SolnoZaUtils.reasons_for_absence(context, requestQueue);
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        // A null listener means the loaded reasons are discarded; otherwise the JSONObject is
        // passed on unchanged, null included.
        if(myComponent != null) myComponent.onRazonAusenciaLoaded(result);
    }
}
