/*
 * Captures the cod_empleado, desde, hasta, vuelve, horaSalida and horaEntrada strings and the
 * idMotivo int in the constructor. It passes them unchanged to
 * SolnoZaUtils.solicitarPermisoAusencia on a worker thread, together with the context and the
 * Volley queue. The returned JSONObject goes to a SolicitudAusenciaListener on the UI thread.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.SolicitudAusenciaListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

public class TaskSolicitarPermisoAusencia extends AsyncTask<Void, Void, JSONObject>{

    private Context context;
    private SolicitudAusenciaListener myComponent;
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private String cod_empleado;
    private String desde;
    private String hasta;
    private String vuelve;
    private String horaSalida;
    private String horaEntrada;
    /**
     * No formatting or validation of these values happens in this class; whatever format the
     * helper expects must already be met by the caller.
     */
    private int idMotivo;

    public TaskSolicitarPermisoAusencia(Context context, SolicitudAusenciaListener component,
                                        String cod_empleado, String desde, String hasta, String vuelve,
                                        String horaSalida,String horaEntrada,int idMotivo) {
        this.context = context;
        this.myComponent = component;
        this.cod_empleado=cod_empleado;
        this.desde=desde;
        this.hasta=hasta;
        this.vuelve=vuelve;
        this.horaSalida=horaSalida;
        this.horaEntrada=horaEntrada;
        this.idMotivo=idMotivo;
        volleySingleton = VolleySingleton.getInstance();
        requestQueue = volleySingleton.getRequestQueue();

    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        // Argument order matters: several parameters are consecutive Strings, so swapping desde
        // with hasta, or horaSalida with horaEntrada, would still compile yet pass the wrong
        // values.
        JSONObject response = SolnoZaUtils.solicitarPermisoAusencia(context,requestQueue,cod_empleado,
                desde,hasta,vuelve,horaSalida,horaEntrada,idMotivo);
        return response;
    }




    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        // Skipped when the listener is null, though the request itself has still been made.
        if(myComponent!=null)
            myComponent.onSolicitudAusenciaLoaded(jsonObject);
    }
}
