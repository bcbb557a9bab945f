/*
 * Fetches the employees assigned to one contract from the server, replaces that contract's rows in
 * the local database with them and hands the resulting Empleado list to an
 * EmpleadosContratoListener. newInstance must run first, since it sets the listener, contract and
 * list that the other methods read. recuperar then starts TaskEmpleadosAsignados with this object
 * as its callback. onEmpleadosAsignadosLoaded parses the returned JSON, including each employee's
 * schedules, absences and late arrivals, stores every employee and reports the list. The list
 * field persists between calls, and it is what the listener receives after a parse error or an
 * empty data array.
 */
package solnoza.esolutions.com.solnoza.shared;

import android.content.Context;

import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.EmpleadosAsignadosListener;
import solnoza.esolutions.com.solnoza.callbacks.EmpleadosContratoListener;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Ausencia;
import solnoza.esolutions.com.solnoza.models.Empleado;
import solnoza.esolutions.com.solnoza.models.Horario;
import solnoza.esolutions.com.solnoza.models.LlegadaTardia;
import solnoza.esolutions.com.solnoza.task.TaskEmpleadosAsignados;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmpleadosAsignados implements EmpleadosAsignadosListener {

    /**
     * Receives the parsed list. It is only assigned in newInstance, so newInstance must be called
     * on this same object before any response arrives.
     */
    private EmpleadosContratoListener listener;
    /**
     * Filled during parsing and handed to the listener. It is only cleared when a response holds
     * at least one employee, so an empty response passes on whatever the list already held.
     */
    private ArrayList<Empleado> empleadoArrayList;
    /**
     * Selects which contract's stored rows are deleted, is set on every parsed employee and is
     * passed to the task when the request is made.
     */
    private String contrato;

    /**
     * Inicialización del objeto.
     */
    public EmpleadosAsignados newInstance(EmpleadosContratoListener listener, String contrato) {

        EmpleadosAsignados empleadosAsignados = new EmpleadosAsignados();
        this.listener = listener;
        this.empleadoArrayList = new ArrayList<>();
        this.contrato = contrato;
        return empleadosAsignados;
    }

    @Override
    public void onEmpleadosAsignadosLoaded(JSONObject jsonObject) {
        // When Parser rejects the response, the listener gets a fresh empty list and the database
        // is left untouched.
        if (Parser.parseSuccessJSON(jsonObject)) {

            try {

                // A JSONException anywhere below ends parsing; the listener then receives the
                // employees parsed and stored so far.
                JSONArray jsonArrayEmpleados = jsonObject.getJSONArray("datos");

                Show.m("empleadosAsignados: " + jsonArrayEmpleados);
                int descripcionesLength = jsonArrayEmpleados.length();

                // Old rows for this contract are deleted only when the server sent employees. For
                // example, an array of length 0 skips both the delete and the loop, keeps the
                // stored rows and sends the current list to the listener.
                if (descripcionesLength > 0) {

                    MyApplication.getWritableDatabase().deleteEmpleadoAsignados(contrato);
                    empleadoArrayList.clear();
                }

                for (int i = 0; i < descripcionesLength; i++) {


                    Empleado empleado = new Empleado();
                    // Each missing employee key gets a placeholder text instead of staying unset.
                    // For example, an entry without "cedula" is stored with "Sin cedula".
                    if (jsonArrayEmpleados.getJSONObject(i).has("nombre"))
                        empleado.setNombre(jsonArrayEmpleados.getJSONObject(i).getString("nombre"));
                    else
                        empleado.setNombre("Sin nombre");
                    if (jsonArrayEmpleados.getJSONObject(i).has("apellido"))
                        empleado.setApellido(jsonArrayEmpleados.getJSONObject(i).getString("apellido"));
                    else
                        empleado.setApellido(" ");

                    if (jsonArrayEmpleados.getJSONObject(i).has("antiguedad"))
                        empleado.setAntiguedad(jsonArrayEmpleados.getJSONObject(i).getString("antiguedad"));
                    else
                        empleado.setAntiguedad("Sin Antiguedad");
                    if (jsonArrayEmpleados.getJSONObject(i).has("nro_legajo"))
                        empleado.setNroLegajo(jsonArrayEmpleados.getJSONObject(i).getString("nro_legajo"));
                    else
                        empleado.setNroLegajo("Sin Numero de Legajo");
                    if (jsonArrayEmpleados.getJSONObject(i).has("cedula"))
                        empleado.setCedula(jsonArrayEmpleados.getJSONObject(i).getString("cedula"));
                    else
                        empleado.setCedula("Sin cedula");

                    // The contract comes from this object, not from the JSON, so every employee is
                    // tied to the contract that was requested.
                    empleado.setContrato(contrato);

                    // A missing key gives an empty list, so horarios, ausencias and llegadas
                    // tardias are never left null. A value under the key that is not an array
                    // throws JSONException and ends parsing.
                    if (jsonArrayEmpleados.getJSONObject(i).has("horario")) {                                           //Existe horarios

                        JSONArray jsonArrayHorario = jsonArrayEmpleados.getJSONObject(i).getJSONArray("horario");
                        ArrayList<Horario> horariosArrayList = new ArrayList<>();

                        for (int j = 0; j < jsonArrayHorario.length(); j++) {

                            Horario horario = new Horario();

                            // A schedule entry without "dia" defaults to "1".
                            if (jsonArrayHorario.getJSONObject(j).has("dia"))
                                horario.setDia(jsonArrayHorario.getJSONObject(j).getString("dia"));
                            else
                                horario.setDia("1");
                            if (jsonArrayHorario.getJSONObject(j).has("entrada"))
                                horario.setEntrada(jsonArrayHorario.getJSONObject(j).getString("entrada"));
                            else
                                horario.setEntrada("Sin entrada");
                            if (jsonArrayHorario.getJSONObject(j).has("salida"))
                                horario.setSalida(jsonArrayHorario.getJSONObject(j).getString("salida"));
                            else
                                horario.setSalida("Sin salida");

                            horariosArrayList.add(horario);
                        }

                        empleado.setHorarios(horariosArrayList);
                    }
                    else {

                        empleado.setHorarios(new ArrayList<Horario>());
                    }
                    if(jsonArrayEmpleados.getJSONObject(i).has("ausencias")){
                        JSONArray jsonArrayAusencias = jsonArrayEmpleados.getJSONObject(i).getJSONArray("ausencias");
                        ArrayList<Ausencia> ausenciasArrayList = new ArrayList<>();

                        for (int j = 0; j < jsonArrayAusencias.length(); j++) {
                            Ausencia ausencia = new Ausencia();

                            // getInt also throws JSONException when the value is not numeric,
                            // which ends the whole parse. A missing id becomes 0.
                            if (jsonArrayAusencias.getJSONObject(j).has("id"))
                                ausencia.setIdAusencia(jsonArrayAusencias.getJSONObject(j).getInt("id"));
                            else
                                ausencia.setIdAusencia(0);
                            if (jsonArrayAusencias.getJSONObject(j).has("fecha"))
                                ausencia.setFecha(jsonArrayAusencias.getJSONObject(j).getString("fecha"));
                            else
                                ausencia.setFecha("Sin fecha");
                            if (jsonArrayAusencias.getJSONObject(j).has("hora_inicio_ausencia"))
                                ausencia.setHoraInicio(jsonArrayAusencias.getJSONObject(j).getString("hora_inicio_ausencia"));
                            else
                                ausencia.setHoraInicio("Sin hora inicio ausencia");
                            if (jsonArrayAusencias.getJSONObject(j).has("hora_fin_ausencia"))
                                ausencia.setHoraFin(jsonArrayAusencias.getJSONObject(j).getString("hora_fin_ausencia"));
                            else
                                ausencia.setHoraFin("Sin hora fin ausencia");

                            ausenciasArrayList.add(ausencia);

                        }
                        empleado.setAusencias(ausenciasArrayList);
                    }else{

                        empleado.setAusencias(new ArrayList<Ausencia>());
                    }

                    if(jsonArrayEmpleados.getJSONObject(i).has("llegadas_tardias")){
                        JSONArray jsonArrayLlegadaTardia = jsonArrayEmpleados.getJSONObject(i).getJSONArray("llegadas_tardias");
                        ArrayList<LlegadaTardia> llegadasTardiasArrayList = new ArrayList<>();

                        for (int j = 0; j < jsonArrayLlegadaTardia.length(); j++) {
                            LlegadaTardia llegadaTardia = new LlegadaTardia();

                            // Follows the same rules as absences: a missing id becomes 0 and
                            // missing texts get placeholders.
                            if (jsonArrayLlegadaTardia.getJSONObject(j).has("id"))
                                llegadaTardia.setIdLlegadaTardia(jsonArrayLlegadaTardia.getJSONObject(j).getInt("id"));
                            else
                                llegadaTardia.setIdLlegadaTardia(0);
                            if (jsonArrayLlegadaTardia.getJSONObject(j).has("fecha"))
                                llegadaTardia.setFecha(jsonArrayLlegadaTardia.getJSONObject(j).getString("fecha"));
                            else
                                llegadaTardia.setFecha("Sin fecha");
                            if (jsonArrayLlegadaTardia.getJSONObject(j).has("asignacion"))
                                llegadaTardia.setHoraAsignacion(jsonArrayLlegadaTardia.getJSONObject(j).getString("asignacion"));
                            else
                                llegadaTardia.setHoraAsignacion("Sin Asignacion");
                            if (jsonArrayLlegadaTardia.getJSONObject(j).has("marcacion"))
                                llegadaTardia.setHoraMarcacion(jsonArrayLlegadaTardia.getJSONObject(j).getString("marcacion"));
                            else
                                llegadaTardia.setHoraMarcacion("Sin marcacion");

                            llegadasTardiasArrayList.add(llegadaTardia);

                        }
                        empleado.setLlegadasTardias(llegadasTardiasArrayList);
                    }else{

                        empleado.setLlegadasTardias(new ArrayList<LlegadaTardia>());
                    }
                    // Each employee is written as soon as it is parsed. After a mid-array
                    // JSONException the database therefore holds the same employees as the list,
                    // while the rows deleted above for this contract stay deleted.
                    MyApplication.getWritableDatabase().insertEmpleadoAsignado(10, empleado,false);


                    empleadoArrayList.add(empleado);
                }
                // For example, two employees where only the first has "horario" reach the listener
                // as two entries, and the second has an empty schedule list.
                listener.onEmpleadosContratoLoaded(empleadoArrayList);

            } catch (JSONException e) {
                e.printStackTrace();
                listener.onEmpleadosContratoLoaded(empleadoArrayList);
            }

        } else {
            listener.onEmpleadosContratoLoaded(new ArrayList<Empleado>());
        }
    }

    /**
     * Llamar al servidor para recuperar las actualizaciones.
     *
     * @param context Contexto necesario para realizar la tarea.
     */
    public void recuperar(Context context) {
        // This object is passed as the task's EmpleadosAsignadosListener, which is how the
        // response reaches onEmpleadosAsignadosLoaded. The contract set in newInstance goes with
        // the request.
        TaskEmpleadosAsignados taskEmpleadosAsignados = new TaskEmpleadosAsignados(context, this, contrato);
        taskEmpleadosAsignados.execute();
    }
}
