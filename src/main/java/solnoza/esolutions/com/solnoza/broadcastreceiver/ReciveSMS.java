/*
 * On SMS_RECEIVED, decodes each PDU in the broadcast and logs its sender and body. It then
 * rebroadcasts the body as extra "clave" in a "verificar_codigo" intent delivered only within this
 * app's package. A broadcast with several PDUs produces one rebroadcast per PDU, each carrying
 * just that part's text.
 */
package solnoza.esolutions.com.solnoza.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import solnoza.esolutions.com.solnoza.login.Show;

public class ReciveSMS extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // The intent action must be non-null, since equals is called on it.
        if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {

            String smsOriginatingAddress;
            String smsDisplayMessage;
            Bundle bundle = intent.getExtras();
            Object[] bundleSMS;
            SmsMessage message;
            Intent nuevoIntent = new Intent("verificar_codigo");
            // setPackage limits delivery to receivers inside this app.
            nuevoIntent.setPackage(context.getPackageName());

            if(bundle != null){
                bundleSMS = (Object[]) bundle.get("pdus");
                for (Object pdu : bundleSMS) {
                    message = SmsMessage.createFromPdu((byte[]) pdu);
                    // A PDU that fails to decode ends the whole loop, so later PDUs in the same
                    // broadcast are not forwarded.
                    if (message == null){
                        Show.m("BR: Mensaje es null");
                        return;
                    }
                    // Numero de telefono
                    smsOriginatingAddress = message.getDisplayOriginatingAddress();

                    // Mensaje
                    smsDisplayMessage = message.getDisplayMessageBody();

                    Show.m("BR: smsOriginatingAddress: " + smsOriginatingAddress);
                    Show.m("BR: smsDisplayMessage: " + smsDisplayMessage);

                    // One intent object is reused, so each pass overwrites "clave" before sending.
                    nuevoIntent.putExtra("clave",smsDisplayMessage);
                    context.sendBroadcast(nuevoIntent);
                }
            }
        }
    }
}
