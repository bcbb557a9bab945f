/*
 * Logs a "cambio_hora" analytics event for every time broadcast it receives, tagged with the user
 * read from preferences and the current local time. For TIME_SET and TIMEZONE_CHANGED, hora_ch
 * also carries the device's default time zone ID; any other action keeps the bare timestamp. After
 * logging, it enables collection and sets the user id and username property.
 */
package solnoza.esolutions.com.solnoza.broadcastreceiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import solnoza.esolutions.com.solnoza.application.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeChangedReceiver extends BroadcastReceiver {

    public String action;
    private FirebaseAnalytics firebaseAnalytics;
    private String cedula;
    private String nombre;
    private String apellido;
    private String newTimezone;

    @Override
    public void onReceive(Context context, Intent intent) {

        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // Defaults are "0", "Sin Nombre" and "Sin Apellido" when the user data was never saved.
        cedula = MyApplication.readFromPreferences(context,"cedula", "0");
        nombre = MyApplication.readFromPreferences(context,"nombre", "Sin Nombre");
        apellido = MyApplication.readFromPreferences(context,"apellido", "Sin Apellido");
        action = intent.getAction();
        // The default zone ID at the moment this broadcast is handled.
        newTimezone = TimeZone.getDefault().getID();

        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String currentDateandTime = sdf.format(new Date());

        Bundle params = new Bundle();
        params.putString("content_type","cambio_hora");
        params.putString("item_id",cedula);
        params.putString("item_name",nombre + " " + apellido);
        params.putString("hora_ch",""+ currentDateandTime);

        // The action must be non-null. Both branches overwrite hora_ch the same way, for example
        // "<timestamp> - zona: Europe/Madrid".
        if(action.equals("android.intent.action.TIME_SET")){
            params.putString("hora_ch",""+ currentDateandTime + " - zona: " + newTimezone);
        }else if(action.equals("android.intent.action.TIMEZONE_CHANGED")){
            params.putString("hora_ch",""+ currentDateandTime + " - zona: " + newTimezone);
        }

        firebaseAnalytics.logEvent("cambio_hora", params);
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
        firebaseAnalytics.setUserId(cedula);
        firebaseAnalytics.setUserProperty("username", nombre + " " + apellido);
    }



}
