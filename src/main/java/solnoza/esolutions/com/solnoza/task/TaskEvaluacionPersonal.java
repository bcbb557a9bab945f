/*
 * Calls SolnoZaUtils.evaluacionPersonal with only a Context and a RequestQueue on a worker thread
 * and hands the JSONObject to the EvaluacionPersonalListener on the main thread. No
 * request-specific input is stored, so every instance makes the same call. Each run needs a new
 * instance, because an AsyncTask executes once.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.EvaluacionPersonalListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Runs SolnoZaUtils.evaluacionPersonal with no parameters on a worker thread and hands the
 * JSONObject to the listener.
 */
public class TaskEvaluacionPersonal extends AsyncTask<Void, Void, JSONObject> {
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private Context context;
    private EvaluacionPersonalListener myComponent;

    public TaskEvaluacionPersonal(Context context, EvaluacionPersonalListener evaluacionPersonalListener) {
        this.context = context;
        this.myComponent = evaluacionPersonalListener;
        volleySingleton = VolleySingleton.getInstance();
        requestQueue = volleySingleton.getRequestQueue();
    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        // The returned object goes to onPostExecute unchanged.
        return SolnoZaUtils.evaluacionPersonal(context, requestQueue);
    }

    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        // Without a listener the result is ignored.
        if (myComponent != null) {
            myComponent.onEvaluacionPersonalLoaded(jsonObject);
        }
    }
}
