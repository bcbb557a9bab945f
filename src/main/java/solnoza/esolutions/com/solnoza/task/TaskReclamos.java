/*
 * Loads SolnoZaUtils.reclamos for one employee code on a worker thread and reports the JSONObject
 * through a ReclamosListener. Construction records the code, context and listener and takes the
 * shared queue. execute() then runs the call and, back on the main thread, the callback.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.ReclamosListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Requests SolnoZaUtils.reclamos for codEmpleado off the main thread and reports the JSONObject to
 * the listener on the main thread.
 */
public class TaskReclamos extends AsyncTask<Void, Void, JSONObject> {

    /**
     * codEmpleado has package access, so other classes in this package can change it before the
     * task executes.
     */
    String codEmpleado;
    private ReclamosListener myComponent;
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private Context context;

    public TaskReclamos(Context context, ReclamosListener myComponent, String codEmpleado) {
        this.context = context;
        this.myComponent = myComponent;
        this.codEmpleado = codEmpleado;
        this.volleySingleton = VolleySingleton.getInstance();
        this.requestQueue = volleySingleton.getRequestQueue();
    }



    @Override
    protected JSONObject doInBackground(Void... voids) {
        // No null or empty check is made on codEmpleado before it goes to reclamos.
        return SolnoZaUtils.reclamos(context, requestQueue, codEmpleado);
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        // Delivery depends only on the listener being non-null; the result itself is not
        // inspected.
        if(myComponent != null) myComponent.onReclamosLoaded(result);
    }
}
