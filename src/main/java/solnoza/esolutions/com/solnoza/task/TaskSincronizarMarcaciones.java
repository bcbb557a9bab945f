/*
 * Passes the cedula string and a list of Marcacion records, with the context and the Volley queue,
 * to SolnoZaUtils.sincronizarMarcaciones on a worker thread. All inputs are captured in the
 * constructor, and the JSONObject the helper returns is handed to onPostExecute by the AsyncTask
 * framework.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.MarcacionesListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.models.Marcacion;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import java.util.ArrayList;

import org.json.JSONObject;

public class TaskSincronizarMarcaciones extends AsyncTask<Void, Void, JSONObject>{

    private Context context;
    private MarcacionesListener myComponent;
    private String cedula;
    /**
     * Stored by reference; the helper sees the caller's list as it stands when doInBackground
     * runs.
     */
    private ArrayList<Marcacion> marcacionesArrayList;
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;

    public TaskSincronizarMarcaciones(Context context, MarcacionesListener component,String cedula , ArrayList<Marcacion> marcacionesArrayList) {
        this.context = context;
        this.myComponent = component;
        this.cedula=cedula;
        this.marcacionesArrayList=marcacionesArrayList;

        volleySingleton = VolleySingleton.getInstance();
        requestQueue = volleySingleton.getRequestQueue();

    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        // The call's arguments are fixed at construction, and an AsyncTask instance can be
        // executed only once, so every sync attempt needs a new task.
        JSONObject response = SolnoZaUtils.sincronizarMarcaciones(context,requestQueue,cedula,marcacionesArrayList);
        return response;
    }



    @Override
    protected void onPostExecute(JSONObject jsonObject) {
    }
}
