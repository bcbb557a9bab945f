/*
 * Registers a machine through SolnoZaUtils.nuevaMaquina on a worker thread and routes the
 * JSONObject back through a NuevaMaquinaListener. The constructor records the four String inputs
 * and the shared queue, and execute() later runs the call and then the callback.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.NuevaMaquinaListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Sends codigoMaquina, nombreMaquina, contrato and cedulaFiscalizador to SolnoZaUtils.nuevaMaquina
 * on a background thread and reports the JSONObject on the main thread.
 */
public class TaskNuevaMaquina extends AsyncTask<Void, Void, JSONObject> {

    private Context context;
    private NuevaMaquinaListener myComponent;
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private String codigoMaquina;
    private String nombreMaquina;
    private String contrato;
    private String cedulaFiscalizador;

    /**
     * codigoMaquina comes before nombreMaquina; since both are Strings, reversing them at the call
     * site compiles but stores swapped values.
     */
    public TaskNuevaMaquina(Context context, NuevaMaquinaListener myComponent, String codigoMaquina, String nombreMaquina, String contrato, String cedulaFiscalizador){
        this.context = context;
        this.myComponent = myComponent;
        this.codigoMaquina = codigoMaquina;
        this.nombreMaquina = nombreMaquina;
        this.contrato = contrato;
        this.cedulaFiscalizador = cedulaFiscalizador;
        this.volleySingleton = VolleySingleton.getInstance();
        this.requestQueue = volleySingleton.getRequestQueue();
    }



    @Override
    protected JSONObject doInBackground(Void... voids) {
        // The four values are passed in the constructor's order. None of them is trimmed or
        // checked here, so empty strings reach nuevaMaquina.
        return SolnoZaUtils.nuevaMaquina(context, requestQueue, codigoMaquina, nombreMaquina, contrato, cedulaFiscalizador);
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        // The listener receives the JSONObject even when it is null; only a missing listener stops
        // delivery.
        if(myComponent != null) myComponent.onNuevaMaquinaLoaded(result);
    }
}
