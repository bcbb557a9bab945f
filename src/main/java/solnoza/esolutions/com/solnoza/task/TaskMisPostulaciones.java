/*
 * Performs SolnoZaUtils.myApplications for one cod_empleado without blocking the calling thread,
 * then reports through a PostulacionesListener. The constructor gathers the context, listener,
 * code and shared queue. doInBackground returns the call's JSONObject, which AsyncTask passes into
 * onPostExecute on the main thread.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.PostulacionesListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Runs SolnoZaUtils.myApplications for cod_empleado in the background and passes the JSONObject to
 * onMyApplicationsLoaded on the main thread.
 */
public class TaskMisPostulaciones extends AsyncTask<Void, Void, JSONObject> {

    private Context context;
    private PostulacionesListener myComponent;
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private String cod_empleado;

    /**
     * No check is made on cod_empleado here, so whatever value the caller passes is what
     * myApplications receives.
     */
    public TaskMisPostulaciones(Context context, PostulacionesListener myComponent, String cod_empleado){
        this.context = context;
        this.myComponent = myComponent;
        this.cod_empleado = cod_empleado;
        this.volleySingleton = VolleySingleton.getInstance();
        this.requestQueue = volleySingleton.getRequestQueue();
    }



    @Override
    protected JSONObject doInBackground(Void... voids) {
        return SolnoZaUtils.myApplications(context, requestQueue, cod_empleado);
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        // The callback name differs from the class name, and a listener must implement
        // onMyApplicationsLoaded to get this result. A null listener skips it.
        if(myComponent != null) myComponent.onMyApplicationsLoaded(result);
    }
}
