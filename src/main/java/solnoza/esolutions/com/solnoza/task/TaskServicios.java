/*
 * Calls SolnoZaUtils.services_for_areas on a worker thread with only the context and the Volley
 * queue, with no other request parameters. onPostExecute then forwards the returned JSONObject to
 * a ServiciosListener on the UI thread.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.ServiciosListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

public class TaskServicios extends AsyncTask<Void, Void, JSONObject>{

    private Context context;
    private ServiciosListener myComponent;
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;

    public TaskServicios(Context context,ServiciosListener component) {
        this.context = context;
        this.myComponent = component;
        volleySingleton = VolleySingleton.getInstance();
        requestQueue = volleySingleton.getRequestQueue();
    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        // Whatever the helper returns from this call is exactly what the listener receives, so its
        // result must be available when it returns.
        JSONObject response = SolnoZaUtils.services_for_areas(context,requestQueue);
        return response;
    }



    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        // Skipped when the task was built without a listener.
        if(myComponent!=null)
            myComponent.onServicesLoaded(jsonObject);
    }
}
