/*
 * Hands an employee code, a vacancy id and a contract to SolnoZaUtils.cancelarPostulacion on a
 * worker thread and returns the JSONObject to the CancelarPostulacionListener on the main thread.
 * The constructor captures every argument and the RequestQueue up front, so doInBackground only
 * reads fields. Each instance can be executed once.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.CancelarPostulacionListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Sends SolnoZaUtils.cancelarPostulacion off the main thread and passes the JSONObject back to the
 * listener.
 */
public class TaskCancelarPostulacion extends AsyncTask<Void, Void, JSONObject> {
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private Context context;
    private CancelarPostulacionListener myComponent;
    /**
     * All three are Strings and are passed to cancelarPostulacion in the order the constructor
     * takes them: codEmpleado, idVacancia, contrato. Swapping two at the call site still compiles.
     */
    private String codEmpleado, idVacancia, contrato;




    public TaskCancelarPostulacion(Context context, CancelarPostulacionListener cancelarPostulacionListener, String codEmpleado, String idVacancia, String contrato) {
        this.context = context;
        this.myComponent = cancelarPostulacionListener;
        this.codEmpleado = codEmpleado;
        this.idVacancia = idVacancia;
        this.contrato = contrato;


        volleySingleton = VolleySingleton.getInstance();
        requestQueue = volleySingleton.getRequestQueue();
    }


    @Override
    protected JSONObject doInBackground(Void... voids) {
        return SolnoZaUtils.cancelarPostulacion(context, requestQueue, codEmpleado, idVacancia, contrato);
    }


    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        // When no listener was given, the result is dropped.
        if (myComponent != null) {
            myComponent.onCancelarPostulacionLoaded(jsonObject);
        }
    }
}
