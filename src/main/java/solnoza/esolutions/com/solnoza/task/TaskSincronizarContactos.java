/*
 * Hands an employee code and a list of Contacto objects to SolnoZaUtils.sincronizarContactos on a
 * worker thread, with the context and the Volley queue. The resulting JSONObject goes to a
 * SincronizarContactosListener on the UI thread. Each execution needs a fresh instance, since an
 * AsyncTask cannot be executed twice.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.SincronizarContactosListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.models.Contacto;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import java.util.ArrayList;

import org.json.JSONObject;

public class TaskSincronizarContactos extends AsyncTask<Void, Void, JSONObject>{

    private Context context;
    private SincronizarContactosListener myComponent;
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    /**
     * Overwritten by the constructor in every case, including with null, so the initial empty
     * string has no effect.
     */
    String employeeCode="";
    ArrayList<Contacto> contacts;

    public TaskSincronizarContactos(Context context, SincronizarContactosListener component, String employeeCode ,ArrayList<Contacto> contacts) {
        this.context = context;
        this.myComponent = component;
        this.employeeCode=employeeCode;
        // Only the reference is stored, so the helper works on the same list object the caller
        // passed in.
        this.contacts=contacts;
        volleySingleton = VolleySingleton.getInstance();
        requestQueue = volleySingleton.getRequestQueue();

    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        JSONObject response = SolnoZaUtils.sincronizarContactos(context,requestQueue,employeeCode,contacts);
        return response;
    }



    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        // Result is discarded when no listener was supplied.
        if(myComponent!=null)
            myComponent.onSincronizarContactosLoaded(jsonObject);
    }
}
