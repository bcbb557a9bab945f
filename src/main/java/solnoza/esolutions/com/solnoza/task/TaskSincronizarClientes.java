/*
 * Sends an employee code and a list of Cliente objects through SolnoZaUtils.sincronizarClientes on
 * a worker thread, using the shared Volley queue. The returned JSONObject reaches a
 * SincronizarClientesListener on the UI thread. The task has no inputs at execute time; everything
 * comes from the constructor.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.SincronizarClientesListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.models.Cliente;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import java.util.ArrayList;

import org.json.JSONObject;

public class TaskSincronizarClientes extends AsyncTask<Void, Void, JSONObject>{

    private Context context;
    private SincronizarClientesListener myComponent;
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    /**
     * The constructor always assigns this field, so the empty-string default is never what the
     * helper receives.
     */
    String employeeCode="";
    ArrayList<Cliente> clients;

    public TaskSincronizarClientes(Context context, SincronizarClientesListener component, String employeeCode , ArrayList<Cliente> clients) {
        this.context = context;
        this.myComponent = component;
        this.employeeCode=employeeCode;
        // The caller's list itself is kept, not a copy; editing it while the task is pending
        // changes what gets synchronized.
        this.clients=clients;
        volleySingleton = VolleySingleton.getInstance();
        requestQueue = volleySingleton.getRequestQueue();

    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        JSONObject response = SolnoZaUtils.sincronizarClientes(context,requestQueue,employeeCode,clients);
        return response;
    }



    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        // Guarded so the task can run without anyone listening for the reply.
        if(myComponent!=null)
            myComponent.onSincronizarClientesLoaded(jsonObject);
    }
}
