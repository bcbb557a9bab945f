/*
 * Runs SolnoZaUtils.encuestaSatisfaccion off the main thread for one survey id and hands its
 * JSONObject to a SatisfaccionListener. The constructor captures the context, listener, id and a
 * Volley request queue. doInBackground makes the call on a worker thread, and onPostExecute
 * delivers the result on the UI thread.
 */
package solnoza.esolutions.com.solnoza.task;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import solnoza.esolutions.com.solnoza.callbacks.SatisfaccionListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;

import org.json.JSONObject;

public class TaskSatisfaccion extends AsyncTask<Void, Void, JSONObject>{

    private Context context;
    private SatisfaccionListener myComponent;
    private VolleySingleton volleySingleton;
    private RequestQueue requestQueue;
    String surveyId;


    public TaskSatisfaccion(Context context,SatisfaccionListener component,String surveyId) {
        this.context = context;
        this.myComponent = component;
        this.surveyId=surveyId;
        // Every task in this package gets its queue the same way, from
        // VolleySingleton.getInstance().
        volleySingleton = VolleySingleton.getInstance();
        requestQueue = volleySingleton.getRequestQueue();

    }

    @Override
    protected JSONObject doInBackground(Void... voids) {
        JSONObject response = SolnoZaUtils.encuestaSatisfaccion(context,requestQueue,surveyId);
        return response;
    }



    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        // A null listener is allowed: the request still runs and its result is dropped.
        if(myComponent!=null)
            myComponent.onSatisfaccionLoaded(jsonObject);
    }
}
