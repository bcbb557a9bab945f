/*
 * Submits a text together with a ServicioOcacional through SolnoZaUtils.enviarRelevamiento on a
 * worker thread and reports the JSONObject to the EnviarRelevamientoListener on the main thread.
 * Both inputs are stored by the constructor and read only in doInBackground.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.EnviarRelevamientoListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.models.ServicioOcacional;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Submits the given text and ServicioOcacional through SolnoZaUtils.enviarRelevamiento off the
 * main thread and reports the JSONObject.
 */
public class TaskEnviarRelevamiento extends AsyncTask<Void, Void, JSONObject> {
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private Context context;
    private EnviarRelevamientoListener myComponent;
    /**
     * The constructor always replaces this initial value with its own argument, which may itself
     * be null.
     */
    String text = "";
    ServicioOcacional servicio;




    public TaskEnviarRelevamiento(Context context, EnviarRelevamientoListener enviarRelevamientoListener, String text, ServicioOcacional servicio){
        this.context = context;
        this.myComponent = enviarRelevamientoListener;
        this.text = text;
        // Only the reference is kept. Changes made to the ServicioOcacional object before
        // doInBackground reads it are therefore visible to the utility call.
        this.servicio = servicio;
        volleySingleton = VolleySingleton.getInstance();
        requestQueue = volleySingleton.getRequestQueue();
    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        return SolnoZaUtils.enviarRelevamiento(context, requestQueue, text, servicio);
    }

    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        if (myComponent != null) {
            myComponent.onEnviarRelevamientoLoaded(jsonObject);
        }
    }
}
