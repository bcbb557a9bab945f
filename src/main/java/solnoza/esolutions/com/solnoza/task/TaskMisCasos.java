/*
 * Moves a SolnoZaUtils.misCasos lookup keyed by cedula onto a worker thread and returns the
 * outcome through a MisCasosListener. The queue comes from VolleySingleton at construction, so
 * tasks built this way share whatever queue the singleton holds.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.MisCasosListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Loads SolnoZaUtils.misCasos for the given cedula off the main thread. The listener receives the
 * result on the main thread.
 */
public class TaskMisCasos extends AsyncTask<Void, Void, JSONObject> {

    private Context context;
    private MisCasosListener myComponent;
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private String cedula;

    /**
     * cedula is stored without validation, so a null or empty value is passed on to misCasos
     * unchanged.
     */
    public TaskMisCasos(Context context, MisCasosListener myComponent, String cedula){
        this.context = context;
        this.myComponent = myComponent;
        this.cedula = cedula;
        this.volleySingleton = VolleySingleton.getInstance();
        this.requestQueue = volleySingleton.getRequestQueue();
    }



    @Override
    protected JSONObject doInBackground(Void... voids) {
        return SolnoZaUtils.misCasos(context, requestQueue, cedula);
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        // A null listener means nothing observes the result of misCasos.
        if(myComponent != null) myComponent.onMisCasosLoaded(result);
    }
}
