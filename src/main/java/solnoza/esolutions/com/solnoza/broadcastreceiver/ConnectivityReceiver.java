/*
 * Reacts to connectivity broadcasts by logging a "cambio_conectividad" analytics event tagged with
 * the user stored in preferences. For CONNECTIVITY_CHANGE it adds the connection state and an
 * optional reason, then starts TaskTestInternetConnection with itself as callback. The task's
 * answer arrives in onResultTestInternetLoaded, which forwards it to the single static listener.
 * Other actions log the event and stop there. The user fields must be read in onReceive before
 * logEventToFirebase uses them.
 */
package solnoza.esolutions.com.solnoza.broadcastreceiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.TestInternetListener;
import solnoza.esolutions.com.solnoza.task.TaskTestInternetConnection;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ConnectivityReceiver extends BroadcastReceiver implements TestInternetListener {


        /**
         * Fetched anew on each onReceive; logEventToFirebase depends on it being set first.
         */
        private FirebaseAnalytics firebaseAnalytics;

        private String action;
        /**
         * Defaults to "0" when nothing is stored. It is sent as item_id and as the analytics user
         * id.
         */
        private String cedula;
        private String nombre;
        private String apellido;
        public NetworkInfo.State mState;
        public NetworkInfo mNetworkInfo;
        public NetworkInfo mOtherNetworkInfo;
        public String mReason;

        /**
         * Logs the event, then turns collection on and attaches the stored cedula and full name to
         * the analytics user.
         */
        private void logEventToFirebase(Bundle params){
            firebaseAnalytics.logEvent("cambio_conectividad", params);
            firebaseAnalytics.setAnalyticsCollectionEnabled(true);
            firebaseAnalytics.setUserId(cedula);
            firebaseAnalytics.setUserProperty("username", nombre + " " + apellido);
        }

        @Override
        public void onReceive(Context context, Intent intent) {

            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            action = intent.getAction();
            cedula = MyApplication.readFromPreferences(context,"cedula", "0");
            nombre = MyApplication.readFromPreferences(context,"nombre", "Sin Nombre");
            apellido = MyApplication.readFromPreferences(context,"apellido", "Sin Apellido");

            // Current local time with a 24-hour clock and zero-padded fields, for the hora_cc
            // parameter.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String currentDateandTime = sdf.format(new Date());

            Bundle params = new Bundle();
            params.putString("content_type","cambio_conectividad");
            params.putString("item_id",cedula);
            params.putString("item_name",nombre + " " + apellido);
            params.putString("hora_cc",""+ currentDateandTime);

            // The intent action must be non-null. Other actions are logged without estado_cc or
            // razon_cc, and no internet test starts.
            if(!action.equals("android.net.conn.CONNECTIVITY_CHANGE")){
                logEventToFirebase(params);
                return;
            }

            // A broadcast without this extra counts as CONNECTED, because the default is false.
            boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);

            if(noConnectivity){
                mState = NetworkInfo.State.DISCONNECTED;
            }else{
                mState = NetworkInfo.State.CONNECTED;
            }

            mNetworkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            mOtherNetworkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_OTHER_NETWORK_INFO);
            mReason = intent.getStringExtra(ConnectivityManager.EXTRA_REASON);
            // razon_cc is only added when the broadcast carries a reason string.
            if(mReason != null) {
                params.putString("razon_cc", "Razón: " + mReason);
            }

            params.putString("estado_cc",""+mState.toString());

            logEventToFirebase(params);


            // mState is only logged; the listener hears only this task's result, delivered to
            // onResultTestInternetLoaded.
            TaskTestInternetConnection taskTestInternetConnection = new TaskTestInternetConnection(this);
            taskTestInternetConnection.execute();
        }


        @Override
        public void onResultTestInternetLoaded(boolean connected) {
            // With no listener registered, the test result is dropped.
            if (connectivityReceiverListener != null) {
                connectivityReceiverListener.onNetworkConnectionChanged(connected);
            }
        }

        //Maneja la interface de comunicación entre el receiver y la actividad
        public static ConnectivityReceiverListener connectivityReceiverListener;

        /**
         * Implemented by whatever is registered through MyApplication.setConnectivityListener;
         * isConnected is the internet test's result.
         */
        public interface ConnectivityReceiverListener {
            void onNetworkConnectionChanged(boolean isConnected);
        }

    }
