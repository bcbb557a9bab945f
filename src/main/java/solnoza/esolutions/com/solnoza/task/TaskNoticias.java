/*
 * Fetches SolnoZaUtils.noticias on a background thread and delivers the resulting JSONObject to a
 * NoticiasListener once AsyncTask returns to the main thread.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.NoticiasListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

/**
 * Takes no request parameters; only the context and the shared queue reach SolnoZaUtils.noticias.
 */
public class TaskNoticias extends AsyncTask<Void, Void, JSONObject> {

    private Context context;
    private NoticiasListener myComponent;
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;

    /**
     * Because no other inputs are captured, every TaskNoticias built with the same context issues
     * an identical call.
     */
    public TaskNoticias(Context context, NoticiasListener myComponent){
        this.context = context;
        this.myComponent = myComponent;
        this.volleySingleton = VolleySingleton.getInstance();
        this.requestQueue = volleySingleton.getRequestQueue();
    }



    @Override
    protected JSONObject doInBackground(Void... voids) {
        return SolnoZaUtils.noticias(context, requestQueue);
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        // The result, null included, is forwarded unchanged unless the listener itself is null.
        if(myComponent != null) myComponent.onNoticiasLoaded(result);
    }
}
