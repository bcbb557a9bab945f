/*
 * Calls SolnoZaUtils.empleadosAsignados for one search key in the background. The constructor
 * captures the key, the listener and a RequestQueue, doInBackground calls the utility, and
 * onPostExecute passes its JSONObject to the EmpleadosAsignadosListener on the main thread.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.EmpleadosAsignadosListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Runs SolnoZaUtils.empleadosAsignados with a search key in the background and reports the
 * JSONObject to the listener.
 */
public class TaskEmpleadosAsignados extends AsyncTask<Void, Void, JSONObject> {
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private Context context;
    private EmpleadosAsignadosListener myComponent;
    String searchKey;


    public TaskEmpleadosAsignados(Context context, EmpleadosAsignadosListener empleadosAsignadosListener, String searchKey) {
        this.context = context;
        this.myComponent = empleadosAsignadosListener;
        this.searchKey = searchKey;


        volleySingleton = VolleySingleton.getInstance();
        // The queue is fetched here, on the thread that builds the task, which leaves
        // doInBackground with only field reads before the utility call.
        requestQueue = volleySingleton.getRequestQueue();
    }


    @Override
    protected JSONObject doInBackground(Void... voids) {
        return SolnoZaUtils.empleadosAsignados(context, requestQueue, searchKey);
    }


    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        // A missing listener drops the result silently. Once cancelled, the task never reaches
        // this method.
        if (myComponent != null) {
            myComponent.onEmpleadosAsignadosLoaded(jsonObject);
        }
    }
}
