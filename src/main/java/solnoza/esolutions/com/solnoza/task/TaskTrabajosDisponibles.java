/*
 * Runs SolnoZaUtils.jobsAvailable for one employee code on a worker thread, using the context and
 * the Volley queue. The returned JSONObject is passed to a TrabajosDisponiblesListener on the UI
 * thread. The code is fixed at construction, so a different employee needs a new task.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.TrabajosDisponiblesListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

public class TaskTrabajosDisponibles extends AsyncTask<Void, Void, JSONObject>{

    private Context context;
    private TrabajosDisponiblesListener myComponent;
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    /**
     * Passed through as given; nothing here checks it for null or empty.
     */
    private String cod_empleado;

    public TaskTrabajosDisponibles(Context context, TrabajosDisponiblesListener component,
                                   String cod_empleado) {
        this.context = context;
        this.myComponent = component;
        this.cod_empleado=cod_empleado;
        volleySingleton = VolleySingleton.getInstance();
        requestQueue = volleySingleton.getRequestQueue();

    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        // The helper's return value is exactly what the listener later receives.
        JSONObject response = SolnoZaUtils.jobsAvailable(context,requestQueue,cod_empleado);
        return response;
    }




    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        // With no listener the result is simply dropped.
        if(myComponent!=null)
            myComponent.onJobsAvailableLoaded(jsonObject);
    }
}
