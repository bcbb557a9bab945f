package solnoza.esolutions.com.solnoza.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Reads the active network for ConnectionDetector.
 */
public class Connectivity {

    /**
     * @param context el contexto.
     * @return la informacion de la red activa, o null si no hay ninguna.
     */
    public static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
