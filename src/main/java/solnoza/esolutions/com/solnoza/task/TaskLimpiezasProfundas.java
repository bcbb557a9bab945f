/*
 * Runs SolnoZaUtils.limpiezasProfundas for one search key on a worker thread and reports the
 * JSONObject to the LimpiezasProfundasListener on the main thread. The constructor captures the
 * key and the RequestQueue, and doInBackground only reads them.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.LimpiezasProfundasListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Runs SolnoZaUtils.limpiezasProfundas with a search key in the background and passes the
 * JSONObject to the listener.
 */
public class TaskLimpiezasProfundas extends AsyncTask<Void, Void, JSONObject> {
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    private Context context;
    private LimpiezasProfundasListener myComponent;
    /**
     * The field is package-private and not final, so another class in this package could change
     * the key before execute runs.
     */
    String searchKey;

    public TaskLimpiezasProfundas(Context context, LimpiezasProfundasListener limpiezasProfundasListener,  String searchKey){
        this.context = context;
        this.myComponent = limpiezasProfundasListener;
        this.searchKey = searchKey;
        volleySingleton = VolleySingleton.getInstance();
        requestQueue = volleySingleton.getRequestQueue();
    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        return SolnoZaUtils.limpiezasProfundas(context, requestQueue, searchKey);
    }

    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        if (myComponent != null) {
            // This runs on the main thread, so the listener may update views directly. It is
            // skipped when the listener is null.
            myComponent.onLimpiezasProfundasLoaded(jsonObject);
        }
    }
}
