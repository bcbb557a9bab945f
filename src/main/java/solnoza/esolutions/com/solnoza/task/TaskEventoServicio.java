/*
 * Passes an employee code and a boolean flag to SolnoZaUtils.eventos on a worker thread and
 * reports the JSONObject to the EventosListener on the main thread. The constructor captures both
 * inputs and the RequestQueue before the task starts.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.EventosListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Fetches events via SolnoZaUtils.eventos for one employee code in the background and reports the
 * JSONObject.
 */
public class TaskEventoServicio extends AsyncTask<Void, Void, JSONObject> {
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private Context context;
    private EventosListener myComponent;
    private String cod_empleado;
    /**
     * Forwarded unchanged as the last argument of eventos. This class never reads the flag itself.
     */
    private boolean bd_vacia;

    public TaskEventoServicio(Context context, EventosListener eventosListener, String cod_empleado, boolean bd_vacia){
        this.context = context;
        this.myComponent = eventosListener;
        this.cod_empleado = cod_empleado;
        this.bd_vacia = bd_vacia;

        volleySingleton = VolleySingleton.getInstance();
        requestQueue = volleySingleton.getRequestQueue();
    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        return SolnoZaUtils.eventos(context, requestQueue, cod_empleado, bd_vacia);
    }

    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        if (myComponent != null) {
            // The listener is called only when one was supplied; otherwise the JSONObject is
            // dropped.
            myComponent.onEventosLoaded(jsonObject);
        }
    }
}
