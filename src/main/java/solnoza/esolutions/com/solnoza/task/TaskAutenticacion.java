/*
 * Runs one authentication request as an AsyncTask. The constructor captures the caller's inputs
 * and a RequestQueue, doInBackground passes them to SolnoZaUtils.autenticacion on a worker thread,
 * and onPostExecute hands the returned JSONObject to the AutenticacionListener on the main thread.
 * Call execute only once per instance, because an AsyncTask can run a single time.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.AutenticacionListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Calls SolnoZaUtils.autenticacion on a worker thread and delivers the resulting JSONObject to the
 * listener on the main thread.
 */
public class TaskAutenticacion extends AsyncTask<Void, Void, JSONObject> {
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private Context context;
    private AutenticacionListener myComponent;
    private String cedula, telefono;
    /**
     * A boxed Long. The long constructor argument is autoboxed into it, so it is never null once
     * the constructor has run.
     */
    private Long id;




    public TaskAutenticacion(Context context, AutenticacionListener autenticacionListener, String cedula, String telefono, long id) {
        this.context = context;
        this.myComponent = autenticacionListener;
        this.cedula = cedula;
        this.telefono = telefono;
        this.id= id;

        volleySingleton = VolleySingleton.getInstance();
        requestQueue = volleySingleton.getRequestQueue();
    }


    @Override
    protected JSONObject doInBackground(Void... voids) {
        return SolnoZaUtils.autenticacion(context, requestQueue,cedula, telefono, id);
    }


    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        if (myComponent != null) {
            // Runs on the main thread after doInBackground returns. If the task is cancelled, this
            // method is skipped and the listener hears nothing.
            myComponent.onAuthenticationLoaded(jsonObject);
        }
    }
}
