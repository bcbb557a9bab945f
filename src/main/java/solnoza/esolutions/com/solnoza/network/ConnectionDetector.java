package solnoza.esolutions.com.solnoza.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * Wraps Android connectivity checks for one context. Only WiFi or mobile networks count as a
 * usable connection here.
 */
public class ConnectionDetector {

    //******************************************************************************************************************
    // ATTRIBUTES
    //******************************************************************************************************************

    private Context context;

    //------------------------------------------------------------------------------------------------------------------

    /**
     * Creates the detector for the given context.
     *
     * @param context the context.
     */
    public ConnectionDetector(Context context) {
        // The context is kept for the detector's lifetime and is used on every check.
        this.context = context;
    }

    //------------------------------------------------------------------------------------------------------------------

    /**
     * Verify if a connection by WiFi is available.
     *
     * @return true if there is a connection by WiFi, otherwise false.
     */
    public boolean isConnectedWifi() {

        NetworkInfo networkInfo = Connectivity.getNetworkInfo(context);
        // Null means no network info. A WiFi network that is not connected still gives false.
        boolean flag = (networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI);
        return flag;
    }

    //------------------------------------------------------------------------------------------------------------------

    /**
     * Verify if a connection by Mobile-Data is available.
     *
     * @return true if there is a connection by Mobile-Data, otherwise false.
     */
    public boolean isConnectedMobile() {

        NetworkInfo networkInfo = Connectivity.getNetworkInfo(context);
        boolean flag = (networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
        return flag;
    }

    //------------------------------------------------------------------------------------------------------------------

    /**
     * Verify if the app is connected to the web, using a WiFi or Mobile-Data connection.
     *
     * @return true if is connected to the web, using a WiFi or Mobile-Data connection.
     */
    public boolean isConnectingToInternet() {

        // A connected active network is not enough on its own; true also needs isConnectedMobile
        // or isConnectedWifi to pass.
        if (isNetworkAvailable()) {

            // Mobile is tested before WiFi, which only changes the log message, since either one
            // returns true.
            if (isConnectedMobile()){
                Log.e("Conexion","Hay red Mobile");
                return true;
            }
            else if (isConnectedWifi()){
                Log.e("Conexion","Hay red WIFI");
                return true;
            }
            else {
                Log.e("Conexion","No Hay red Mobile ni wifi");
            }
        }
        else{
            Log.e("Conexion","No hay red");
        }

        return false;
    }

    //------------------------------------------------------------------------------------------------------------------

    /**
     * Verify if there is an active network connection.
     *
     * @return true if the active network is connected, otherwise false.
     */
    public boolean isNetworkAvailable() {

        // Unlike the type checks, this reads the active network directly from ConnectivityManager
        // and ignores its type.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = cm.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnected()){
            Log.e("Conexion","Hay red");
            return true;
        }
        else {
                Log.e("Conexion","No Hay red");
                return false;
        }

    }

}
