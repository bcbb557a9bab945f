/*
 * Sends a job application through SolnoZaUtils.application on a worker thread and reports back
 * through a TrabajosDisponiblesAdapterListener. The constructor stores the employee code, vacancy
 * id and contract code with the shared queue. onPostExecute delivers the JSONObject on the main
 * thread.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.TrabajosDisponiblesAdapterListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Submits codEmpleado, idVacancia and codContrato to SolnoZaUtils.application in the background.
 * The result goes to onApplicationLoaded on the main thread.
 */
public class TaskPostulacion extends AsyncTask<Void, Void, JSONObject> {

    private Context context;
    /**
     * The callback type is an adapter listener, so the code that starts this task is expected to
     * implement onApplicationLoaded.
     */
    private TrabajosDisponiblesAdapterListener myComponent;
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private String codEmpleado;
    private String idVacancia;
    private String codContrato;

    /**
     * All three ids are Strings, and their order (employee, vacancy, contract) must match what
     * callers pass, because mixing them up still compiles.
     */
    public TaskPostulacion(Context context, TrabajosDisponiblesAdapterListener myComponent, String codEmpleado, String idVacancia, String codContrato){
        this.context = context;
        this.myComponent = myComponent;
        this.codEmpleado = codEmpleado;
        this.idVacancia = idVacancia;
        this.codContrato = codContrato;
        this.volleySingleton = VolleySingleton.getInstance();
        this.requestQueue = volleySingleton.getRequestQueue();
    }



    @Override
    protected JSONObject doInBackground(Void... voids) {
        // The ids reach application unchanged, in the constructor's order.
        return SolnoZaUtils.application(context, requestQueue, codEmpleado, idVacancia, codContrato);
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        // The result is dropped when no listener was given.
        if(myComponent != null) myComponent.onApplicationLoaded(result);
    }
}
