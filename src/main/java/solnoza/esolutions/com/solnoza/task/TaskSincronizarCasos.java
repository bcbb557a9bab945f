/*
 * Passes an employee code and a list of ServicioOcacional objects, with the context and the Volley
 * queue, to SolnoZaUtils.sincronizarCasos on a worker thread. The JSONObject it returns goes to a
 * SincronizarCasosListener on the UI thread. All inputs are fixed at construction, and an
 * AsyncTask instance runs only once, so each sync attempt needs a new task.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.SincronizarCasosListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.models.ServicioOcacional;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import java.util.ArrayList;

import org.json.JSONObject;

public class TaskSincronizarCasos extends AsyncTask<Void, Void, JSONObject>{

    private Context context;
    private SincronizarCasosListener myComponent;
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    /**
     * The empty default never survives construction: the constructor always overwrites it, so a
     * null argument is stored as null.
     */
    String employeeCode="";
    ArrayList<ServicioOcacional> occasionalServices;

    public TaskSincronizarCasos(Context context, SincronizarCasosListener component, String employeeCode ,ArrayList<ServicioOcacional> occasionalServices) {
        this.context = context;
        this.myComponent = component;
        this.employeeCode=employeeCode;
        // The list is stored by reference, not copied, so changes the caller makes before
        // doInBackground runs are what the helper sees.
        this.occasionalServices=occasionalServices;

        volleySingleton = VolleySingleton.getInstance();
        requestQueue = volleySingleton.getRequestQueue();

    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        JSONObject response = SolnoZaUtils.sincronizarCasos(context,requestQueue,employeeCode,occasionalServices);
        return response;
    }



    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        // No callback happens when the listener is null.
        if(myComponent!=null)
            myComponent.onSincronizarCasosLoaded(jsonObject);
    }
}
