/*
 * Bundles the pieces of one fiscalización record, namely machine and employee lists, a Control5S
 * and several text and id values, and hands them to SolnoZaUtils.nuevaFiscalizacion away from the
 * main thread. The constructor only stores references and fetches the shared RequestQueue.
 * doInBackground makes the single call, and onPostExecute forwards its JSONObject to a
 * NuevaFiscalizacionListener if one was given.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.NuevaFiscalizacionListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.models.Control5S;
import solnoza.esolutions.com.solnoza.models.Empleado;
import solnoza.esolutions.com.solnoza.models.Maquina;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Sends machine and employee lists, a Control5S and nine Strings through
 * SolnoZaUtils.nuevaFiscalizacion on a background thread.
 */
public class TaskNuevaFiscalizacion extends AsyncTask<Void, Void, JSONObject> {

    private NuevaFiscalizacionListener myComponent;
    private Context context;
    /**
     * The task keeps the caller's ArrayList references, not copies. Items the caller adds or
     * removes before doInBackground runs are therefore seen by nuevaFiscalizacion.
     */
    private ArrayList<Maquina> maquinas;
    private ArrayList<Empleado> empleados;
    private Control5S control5S;
    /**
     * All nine values are plain Strings, so a swap between same-typed arguments, such as cedula
     * and cedulaFiscalizador, compiles without complaint. The constructor's parameter order has to
     * be matched exactly.
     */
    private String contrato, opinion_cliente, resultado_fiscalizacion, medidas_correctivas, plazo, pendiente, cedula, fecha, cedulaFiscalizador;
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;

    /**
     * Nothing is validated here. Null lists, a null control5S or empty strings are stored and
     * later passed on as they are.
     */
    public TaskNuevaFiscalizacion(Context context, NuevaFiscalizacionListener myComponent, ArrayList<Maquina> maquinas, ArrayList<Empleado> empleados, Control5S control5S, String contrato, String opinion_cliente, String resultado_fiscalizacion,
                                  String medidas_correctivas, String plazo, String pendiente, String cedula, String fecha, String cedulaFiscalizador){
        this.context = context;
        this.myComponent = myComponent;
        this.maquinas = maquinas;
        this.empleados = empleados;
        this.control5S = control5S;
        this.contrato = contrato;
        this.opinion_cliente = opinion_cliente;
        this.resultado_fiscalizacion = resultado_fiscalizacion;
        this.medidas_correctivas = medidas_correctivas;
        this.plazo = plazo;
        this.pendiente = pendiente;
        this.cedula = cedula;
        this.fecha = fecha;
        this.cedulaFiscalizador = cedulaFiscalizador;
        this.volleySingleton = VolleySingleton.getInstance();
        this.requestQueue = volleySingleton.getRequestQueue();

    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        // The arguments keep the constructor's order from maquinas through cedulaFiscalizador, so
        // adding a parameter means changing the constructor, the fields and this call together.
        return SolnoZaUtils.nuevaFiscalizacion(context, requestQueue, maquinas, empleados, control5S, contrato, opinion_cliente, resultado_fiscalizacion, medidas_correctivas, plazo, pendiente, cedula, fecha, cedulaFiscalizador);
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        // The listener is checked for null on the main thread. When it is absent, the outcome of
        // the submission is lost.
        if(myComponent != null) myComponent.onNuevaFiscalizacionLoaded(result);
    }
}
