/*
 * Sends a list of selected Sancion objects, with three identifiers, to
 * SolnoZaUtils.enviarSanciones off the UI thread and returns the JSONObject to the
 * EnviarSancionesListener on the main thread. The constructor captures all inputs and the
 * RequestQueue, doInBackground forwards them, and onPostExecute delivers the result if a listener
 * exists.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.EnviarSancionesListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.models.Sancion;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Sends the selected Sancion list through SolnoZaUtils.enviarSanciones on a worker thread and
 * reports the JSONObject.
 */
public class TaskEnviarSanciones extends AsyncTask<Void, Void, JSONObject> {
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private Context context;
    private EnviarSancionesListener myComponent;

    private String cedula, cedulaFiscalizador, contrato;
    /**
     * The constructor always overwrites the empty list created here. The field then holds the
     * caller's own list, not a copy, so edits to that list before doInBackground runs reach the
     * utility call.
     */
    private ArrayList<Sancion> sancionesSeleccionadas = new ArrayList<>();




    /**
     * The parameter order differs from the field order. It runs cedula, list, cedulaFiscalizador,
     * contrato, which matches the enviarSanciones call exactly. Three Strings can be swapped
     * without a compile error.
     */
    public TaskEnviarSanciones(Context context, EnviarSancionesListener enviarSancionesListener, String cedula, ArrayList<Sancion> sancionesSeleccionadas,String cedulaFiscalizador, String contrato){
        this.context = context;
        this.myComponent = enviarSancionesListener;
        this.cedula = cedula;
        this.cedulaFiscalizador = cedulaFiscalizador;
        this.sancionesSeleccionadas = sancionesSeleccionadas;
        this.contrato = contrato;

        volleySingleton = VolleySingleton.getInstance();
        requestQueue = volleySingleton.getRequestQueue();
    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        return SolnoZaUtils.enviarSanciones(context, requestQueue, cedula, sancionesSeleccionadas, cedulaFiscalizador, contrato);
    }

    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        if (myComponent != null) {
            myComponent.onEnviarSancionesLoaded(jsonObject);
        }
    }
}
