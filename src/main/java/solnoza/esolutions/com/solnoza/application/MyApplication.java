/*
 * Starts Firebase when the process is created and keeps the application in a static field, so
 * static helpers can reach the application context. It lazily creates one shared DataBaseSolnoZa.
 * It also wraps the default SharedPreferences for string reads and writes and removes three fixed
 * keys. getAppContext returns null until onCreate has run, and getWritableDatabase depends on it.
 */
package solnoza.esolutions.com.solnoza.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.FirebaseApp;

import solnoza.esolutions.com.solnoza.broadcastreceiver.ConnectivityReceiver;
import solnoza.esolutions.com.solnoza.database.DataBaseSolnoZa;
import solnoza.esolutions.com.solnoza.login.Show;

public class MyApplication extends MultiDexApplication {

    private static MyApplication sInstance;
    private static final String TAG = "MyApplication";
    private static DataBaseSolnoZa mDatabase;


    @Override
    public void onCreate() {
        super.onCreate();

        // A Firebase startup exception is logged and swallowed, so sInstance is still set and the
        // app keeps running.
        try{
            //--- Inicializando Firebase ----------------------------------
            Show.m("Inicializando Firebase");
            FirebaseApp.initializeApp(this);

        }catch (Exception e){
            Log.e(TAG,e.getMessage());
        }

        sInstance = this;
    }

    /**
     * Synchronized so that callers racing on first use create only one database object. It must
     * run after onCreate, or the constructor receives a null context from getAppContext.
     */
    public static synchronized DataBaseSolnoZa getWritableDatabase(){
        if (mDatabase==null){
            mDatabase = new DataBaseSolnoZa(MyApplication.getAppContext());
        }
        return mDatabase;
    }

    public static MyApplication getInstance(){
        return sInstance;
    }

    public static Context getAppContext() {

        // Before onCreate assigns sInstance there is no context to give, so callers get null.
        if(sInstance==null){
            Show.m("Instancia es null");
            return null;
        }
        return sInstance.getApplicationContext();
    }

    public static void saveToPreferences(Context context, String key, String value){
        // Uses the application context, so any Context passed in reaches the same default
        // preferences file.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static String readFromPreferences(Context context, String key, String defaultValue){
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
        return sharedPreferences.getString(key, defaultValue);
    }

    public static void clearNuevaFiscalizacion(Context context){
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).edit();
        // Each key is removed and written synchronously by its own commit before the next removal.
        editor.remove("Maquinas").commit();
        editor.remove("Control 5S").commit();
        editor.remove("Evaluacion Personal").commit();
        editor.apply();
    }

    /**
     * Writes the receiver's static field, so every ConnectivityReceiver reports to the last
     * listener set here. Passing null stops the callbacks.
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }
}
