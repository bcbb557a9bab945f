package solnoza.esolutions.com.solnoza.network;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import solnoza.esolutions.com.solnoza.application.MyApplication;

/**
 * One Volley request queue for the whole app, built on the application context. The Task classes
 * hand it to the blocking SolnoZaUtils calls.
 */
public class VolleySingleton {

    private static VolleySingleton sInstance = null;
    private RequestQueue mRequestQueue;

    private VolleySingleton() {
        mRequestQueue = Volley.newRequestQueue(MyApplication.getAppContext());
    }

    public static synchronized VolleySingleton getInstance() {
        if (sInstance == null) {
            sInstance = new VolleySingleton();
        }
        return sInstance;
    }

    public RequestQueue getRequestQueue() {
        return mRequestQueue;
    }
}
