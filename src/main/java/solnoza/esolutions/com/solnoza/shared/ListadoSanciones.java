/*
 * Fetches the sanction list from the server, replaces the locally stored sanctions with it and
 * passes the resulting Sancion list to a ListadoSancionesListener. newInstance sets the listener
 * and list on the object it is called on. recuperarSanciones starts TaskSanciones with that object
 * as its callback, and onSancionesLoaded parses the reply.
 */
package solnoza.esolutions.com.solnoza.shared;

import android.content.Context;

import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.ListadoSancionesListener;
import solnoza.esolutions.com.solnoza.callbacks.SancionesListener;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Sancion;
import solnoza.esolutions.com.solnoza.task.TaskSanciones;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ListadoSanciones implements SancionesListener {

    private ListadoSancionesListener listener;
    private ArrayList<Sancion> sancionesArrayList;

    public ListadoSanciones newInstance(ListadoSancionesListener listener) {

        ListadoSanciones listadoSanciones = new ListadoSanciones();
        this.listener = listener;
        sancionesArrayList = new ArrayList<>();
        return listadoSanciones;
    }

    @Override
    public void onSancionesLoaded(JSONObject jsonObject) {

        if (Parser.parseSuccessJSON(jsonObject)) {

            try {

                JSONArray sancionesJsonArray = jsonObject.getJSONArray("datos");

                Show.m("sancionesJsonArray: " + sancionesJsonArray);
                int sancionesLength = sancionesJsonArray.length();

                // Stored sanctions are deleted only when the reply holds at least one. An empty
                // array keeps them, and the listener gets the list unchanged.
                if(sancionesLength > 0){

                    MyApplication.getWritableDatabase().deleteSanciones();
                    sancionesArrayList.clear();

                    for (int i = 0; i < sancionesLength; i++) {


                        Sancion sancion = new Sancion();

                        // A missing id or descripcion leaves that field unset; no placeholder is
                        // written.
                        if (sancionesJsonArray.getJSONObject(i).has("id"))
                            sancion.setId(sancionesJsonArray.getJSONObject(i).getString("id"));

                        if (sancionesJsonArray.getJSONObject(i).has("descripcion"))
                            sancion.setDescripcion(sancionesJsonArray.getJSONObject(i).getString("descripcion"));

                        // Each sanction is stored before the next is read, so a JSONException
                        // midway leaves the earlier ones both stored and in the list sent to the
                        // listener.
                        MyApplication.getWritableDatabase().insertSancion(sancion);
                        sancionesArrayList.add(sancion);

                    }
                }
                listener.onListadoSancionesLoaded(sancionesArrayList);

            } catch (JSONException e) {
                e.printStackTrace();
                listener.onListadoSancionesLoaded(sancionesArrayList);
            }

        } else {
            // When Parser rejects the reply, the listener gets a fresh empty list and the database
            // is not changed.
            listener.onListadoSancionesLoaded(new ArrayList<Sancion>());
        }
    }

    /**
     * Llamar al servidor para recuperar las actualizaciones.
     *
     * @param context Contexto necesario para realizar la tarea.
     */
    public void recuperarSanciones(Context context) {
        TaskSanciones taskSanciones = new TaskSanciones(context, this);
        taskSanciones.execute();
    }
}
