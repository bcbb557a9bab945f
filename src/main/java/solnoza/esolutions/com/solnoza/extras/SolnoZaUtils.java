/*
 * Builds and sends the app's web service requests and holds a few formatting and lookup helpers.
 * Each public request method names a route and passes its arguments as alternating key, value
 * pairs to datos. datos adds a freshly computed token and turns models and lists into JSON through
 * Gson. enviar then posts that JSON as one form field with Volley and blocks on a RequestFuture
 * until a reply arrives or the wait ends. The methods keep no state between calls and share only
 * the Gson instance and the wait limit. They must run off the main thread, because Volley delivers
 * replies there by default and a blocked main thread would only be freed by the timeout.
 */
package solnoza.esolutions.com.solnoza.extras;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import solnoza.esolutions.com.solnoza.models.Cliente;
import solnoza.esolutions.com.solnoza.models.Contacto;
import solnoza.esolutions.com.solnoza.models.Control5S;
import solnoza.esolutions.com.solnoza.models.Empleado;
import solnoza.esolutions.com.solnoza.models.Maquina;
import solnoza.esolutions.com.solnoza.models.Marcacion;
import solnoza.esolutions.com.solnoza.models.Sancion;
import solnoza.esolutions.com.solnoza.models.ServicioOcacional;
import solnoza.esolutions.com.solnoza.network.RetrofitApiClient;

/**
 * Static helpers: the request token, number formatting, a reverse map lookup and the blocking
 * web service calls the Task classes run in doInBackground.
 *
 * Every call sends one form field "datos" by POST to
 * RetrofitApiClient.getServidor() + "/webservices/modules/Modulo/nombre.php": a JSON object with
 * the token and the call's arguments (keys from Constants where they exist, otherwise the
 * parameter names; models and lists go as JSON of their fields). It waits for the reply and
 * returns it, the envelope {exito, datos, errores}, or null when the request fails.
 */
public class SolnoZaUtils {

    private static final String TAG = "SolnoZaUtils";

    // Espera maxima de una respuesta, en milisegundos.
    private static final int TIEMPO_ESPERA = 20000;

    /**
     * One instance serves every conversion in datos; Gson instances can be shared between threads,
     * so concurrent tasks may use it together.
     */
    private static final Gson GSON = new Gson();

    //******************************************************************************************************************
    // UTILIDADES
    //******************************************************************************************************************

    /**
     * Aplica SHA-1 (hexadecimal, ver SHA1) la cantidad de veces indicada.
     *
     * @param texto el texto de partida.
     * @param veces cuantas veces se aplica; 0 o menos devuelve el texto sin cambios.
     * @return el resultado.
     */
    public static String obtenerSha1(String texto, int veces) {
        String resultado = texto;
        try {
            // Each pass hashes the previous result, so veces 3 gives SHA1(SHA1(SHA1(texto))).
            for (int i = 0; i < veces; i++) {
                resultado = SHA1.SHA1(resultado);
            }
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
            // The checked exceptions from SHA1.SHA1 are rethrown unchecked, so callers need no try
            // block, and a missing algorithm or encoding surfaces on the first pass.
            throw new IllegalStateException(e);
        }
        return resultado;
    }

    /**
     * Formatea un monto sin decimales, con los miles separados por punto: 1500000.4 da "1.500.000".
     */
    public static String doubleToStringNoDecimal(double valor) {
        // The symbols are set explicitly instead of being taken from the device locale, so the
        // output is the same on every locale.
        DecimalFormatSymbols simbolos = new DecimalFormatSymbols();
        simbolos.setGroupingSeparator('.');
        simbolos.setDecimalSeparator(',');
        DecimalFormat formato = new DecimalFormat("#,##0", simbolos);
        // HALF_UP replaces DecimalFormat's default HALF_EVEN, so 2.5 gives "3" rather than "2".
        formato.setRoundingMode(RoundingMode.HALF_UP);
        return formato.format(valor);
    }

    /**
     * Busca la clave de un valor en un mapa.
     *
     * @return la primera clave cuyo valor es igual al dado, o null si no hay ninguna.
     */
    public static Object getKeyFromValue(Map mapa, Object valor) {
        // A linear scan over every key; when several keys share the value, the one returned is
        // whichever the map's iteration order yields first, and for a HashMap that order is
        // unspecified.
        for (Object clave : mapa.keySet()) {
            Object actual = mapa.get(clave);
            // The null test lets a null valor match a key mapped to null, and it avoids calling
            // equals on a null entry.
            if (actual == null ? valor == null : actual.equals(valor)) {
                return clave;
            }
        }
        return null;
    }

    //******************************************************************************************************************
    // PETICIONES
    //******************************************************************************************************************

    /**
     * Arma el JSON "datos": el token y los pares clave, valor dados. Un valor null no se envia.
     * Modelos y listas se convierten al JSON de sus campos.
     */
    private static JSONObject datos(Object... claveValor) {
        JSONObject datos = new JSONObject();
        try {
            // The token goes in first and is recomputed on every call through three SHA-1 passes;
            // a caller pair keyed Constants.TOKEN would overwrite it.
            datos.put(Constants.TOKEN, obtenerSha1(obtenerSha1("", 1), 2));
            // Pairs are read two at a time, and a trailing key with no value is ignored:
            // datos("a", 1, "b") sends only a.
            for (int i = 0; i + 1 < claveValor.length; i += 2) {
                Object valor = claveValor[i + 1];
                // Values that org.json already stores natively are put as they are; anything else,
                // such as a model or an ArrayList, goes through Gson.
                if (valor != null && !(valor instanceof String || valor instanceof Number
                        || valor instanceof Boolean || valor instanceof JSONObject || valor instanceof JSONArray)) {
                    // nextValue parses Gson's text back into a JSONObject for a model or a
                    // JSONArray for a list, so the field is sent as nested JSON rather than as a
                    // quoted string.
                    valor = new JSONTokener(GSON.toJson(valor)).nextValue();
                }
                // The cast assumes every even position holds a String key.
                datos.put((String) claveValor[i], valor);
            }
        } catch (JSONException e) {
            // A failing put, such as one for a NaN or infinite double, ends the loop; the token
            // and the pairs added before it are still returned and sent.
            Log.e(TAG, "No se pudo armar la peticion: " + e.getMessage());
        }
        return datos;
    }

    /**
     * Envia "datos" a la ruta del modulo y espera la respuesta.
     *
     * @param ruta ruta bajo /webservices/modules/, por ejemplo "Ausencias/mis_ausencias.php".
     * @return la respuesta, o null si la peticion falla, se agota la espera o no es JSON.
     */
    private static JSONObject enviar(RequestQueue requestQueue, String ruta, JSONObject datos) {
        // The body is serialized once, before queueing, so later changes to datos do not reach the
        // request.
        final String cuerpo = datos.toString();
        RequestFuture<String> future = RequestFuture.newFuture();
        // The future acts as both the success and the error listener, so either a reply or a
        // VolleyError completes it; the URL is getUrlBase() with ruta appended.
        StringRequest request = new StringRequest(Request.Method.POST, RetrofitApiClient.getUrlBase() + ruta, future, future) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put(Constants.DATOS, cuerpo);
                return params;
            }
        };
        // Sin reintentos: un reintento repetiria altas como una marcacion o una solicitud.
        request.setRetryPolicy(new DefaultRetryPolicy(TIEMPO_ESPERA, 0, 1f));
        // With caching off, a reply is never served from a stored copy of an earlier call.
        request.setShouldCache(false);
        // Linking the request to the future lets a cancel on the future also cancel the request.
        future.setRequest(request);
        requestQueue.add(request);
        try {
            // The wait is 25000 ms, 5000 ms beyond the request's own 20000 ms timeout, so a Volley
            // timeout normally reaches the future first as an error. A reply that is not a JSON
            // object throws JSONException here and also ends in null.
            return new JSONObject(future.get(TIEMPO_ESPERA + 5000, TimeUnit.MILLISECONDS));
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the calling task can still see that it was
            // interrupted.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            // Catches a VolleyError wrapped in ExecutionException, the wait running out, and an
            // unparseable reply.
            Log.e(TAG, ruta + ": " + e);
        }
        // After a timeout or an interrupt the request may still be in flight; cancelling keeps a
        // late reply from being delivered to the abandoned future.
        request.cancel();
        return null;
    }

    //******************************************************************************************************************
    // AUTENTICACION, EVENTOS, AVISOS
    //******************************************************************************************************************

    public static JSONObject autenticacion(Context context, RequestQueue requestQueue, String cedula, String telefono, Long id) {
        // When id is null the server receives no ID key at all, rather than a JSON null.
        return enviar(requestQueue, "AutenticacionTelefono/autenticacion.php",
                datos(Constants.CEDULA, cedula, Constants.TELEFONO, telefono, Constants.ID, id));
    }

    public static JSONObject eventos(Context context, RequestQueue requestQueue, String cod_empleado, boolean bd_vacia) {
        // bd_vacia is boxed to Boolean and sent as JSON true or false under the literal key
        // "bd_vacia".
        return enviar(requestQueue, "Eventos/eventos.php",
                datos(Constants.COD_EMPLEADO, cod_empleado, "bd_vacia", bd_vacia));
    }

    public static JSONObject noticias(Context context, RequestQueue requestQueue) {
        // With no pairs given, the body carries only the token.
        return enviar(requestQueue, "Avisos/noticias.php", datos());
    }

    //******************************************************************************************************************
    // MARCACIONES
    //******************************************************************************************************************

    public static JSONObject places(Context context, RequestQueue requestQueue, String tipo_marcacion, double latitudActual, double longitudActual) {
        // The coordinates are boxed to Double and sent as JSON numbers; a NaN latitude would stop
        // datos before the latitude and longitude keys are added.
        return enviar(requestQueue, "Marcaciones/lugares.php",
                datos(Constants.TIPO_MARCACION, tipo_marcacion, Constants.LATITUD, latitudActual, Constants.LONGITUD, longitudActual));
    }

    public static JSONObject checkingOut(Context context, RequestQueue requestQueue, String cedula, String telefono, double latitud,
                                         double longitud, String accion, String id_lugar, String tipo_marcacion, String fecha, String hora) {
        // A null result does not show whether the mark reached the server, because a reply lost
        // after the request was sent also returns null and nothing resends it.
        return enviar(requestQueue, "Marcaciones/marcar.php",
                datos(Constants.CEDULA, cedula, Constants.TELEFONO, telefono, Constants.LATITUD, latitud, Constants.LONGITUD, longitud,
                        Constants.ACCION, accion, Constants.ID_LUGAR, id_lugar, Constants.TIPO_MARCACION, tipo_marcacion,
                        Constants.FECHA, fecha, Constants.HORA, hora));
    }

    public static JSONObject sincronizarMarcaciones(Context context, RequestQueue requestQueue, String cedula, ArrayList<Marcacion> marcacionesArrayList) {
        // Gson turns the list into a JSON array of Marcacion field objects; an empty list is sent
        // as [] and a null list is left out.
        return enviar(requestQueue, "Marcaciones/sincronizar_marcaciones.php",
                datos(Constants.CEDULA, cedula, "marcacionesArrayList", marcacionesArrayList));
    }

    //******************************************************************************************************************
    // AUSENCIAS
    //******************************************************************************************************************

    public static JSONObject myAbsences(Context context, RequestQueue requestQueue, String cod_empleado) {
        return enviar(requestQueue, "Ausencias/mis_ausencias.php", datos(Constants.COD_EMPLEADO, cod_empleado));
    }

    public static JSONObject reasons_for_absence(Context context, RequestQueue requestQueue) {
        return enviar(requestQueue, "Ausencias/motivos_ausencia.php", datos());
    }

    public static JSONObject solicitarPermisoAusencia(Context context, RequestQueue requestQueue, String cod_empleado, String desde, String hasta,
                                                      String vuelve, String horaSalida, String horaEntrada, int idMotivo) {
        // Dates and hours are sent as the strings given, with no format check here; idMotivo is
        // boxed to Integer and sent as a JSON number.
        return enviar(requestQueue, "Ausencias/solicitar_permiso.php",
                datos(Constants.COD_EMPLEADO, cod_empleado, "desde", desde, "hasta", hasta, "vuelve", vuelve,
                        "horaSalida", horaSalida, "horaEntrada", horaEntrada, "idMotivo", idMotivo));
    }

    public static JSONObject cancelarPermisoAusencia(Context context, RequestQueue requestQueue, String idCaso) {
        // Only the case id and the token are sent, and the id goes under the literal key "idCaso".
        return enviar(requestQueue, "Ausencias/cancelar_permiso.php", datos("idCaso", idCaso));
    }

    //******************************************************************************************************************
    // POSTULACIONES
    //******************************************************************************************************************

    public static JSONObject jobsAvailable(Context context, RequestQueue requestQueue, String cod_empleado) {
        return enviar(requestQueue, "Postulaciones/trabajos_disponibles.php", datos(Constants.COD_EMPLEADO, cod_empleado));
    }

    public static JSONObject application(Context context, RequestQueue requestQueue, String codEmpleado, String idVacancia, String codContrato) {
        // The contract is sent under Constants.CODIGO_CONTRATO here, while cancelarPostulacion
        // sends it under Constants.CONTRATO.
        return enviar(requestQueue, "Postulaciones/postular.php",
                datos(Constants.COD_EMPLEADO, codEmpleado, "idVacancia", idVacancia, Constants.CODIGO_CONTRATO, codContrato));
    }

    public static JSONObject myApplications(Context context, RequestQueue requestQueue, String cod_empleado) {
        return enviar(requestQueue, "Postulaciones/mis_postulaciones.php", datos(Constants.COD_EMPLEADO, cod_empleado));
    }

    public static JSONObject cancelarPostulacion(Context context, RequestQueue requestQueue, String codEmpleado, String idVacancia, String contrato) {
        return enviar(requestQueue, "Postulaciones/cancelar_postulacion.php",
                datos(Constants.COD_EMPLEADO, codEmpleado, "idVacancia", idVacancia, Constants.CONTRATO, contrato));
    }

    //******************************************************************************************************************
    // FISCALIZACION
    //******************************************************************************************************************

    public static JSONObject contratosFiscalizacion(Context context, RequestQueue requestQueue, String searchKey) {
        return enviar(requestQueue, "Fiscalizacion/contratos.php", datos("searchKey", searchKey));
    }

    public static JSONObject empleadosAsignados(Context context, RequestQueue requestQueue, String searchKey) {
        return enviar(requestQueue, "Fiscalizacion/empleados_asignados.php", datos("searchKey", searchKey));
    }

    public static JSONObject enviarSanciones(Context context, RequestQueue requestQueue, String cedula, ArrayList<Sancion> sancionesSeleccionadas,
                                             String cedulaFiscalizador, String contrato) {
        // The selected sanctions go through Gson as one JSON array under Constants.SANCIONES, sent
        // beside cedula and cedulaFiscalizador.
        return enviar(requestQueue, "Fiscalizacion/enviar_sanciones.php",
                datos(Constants.CEDULA, cedula, Constants.SANCIONES, sancionesSeleccionadas,
                        Constants.CEDULA_FISCALIZADOR, cedulaFiscalizador, Constants.CONTRATO, contrato));
    }

    public static JSONObject evaluacionPersonal(Context context, RequestQueue requestQueue) {
        return enviar(requestQueue, "Fiscalizacion/evaluacion_personal.php", datos());
    }

    public static JSONObject limpiezasProfundas(Context context, RequestQueue requestQueue, String searchKey) {
        return enviar(requestQueue, "Fiscalizacion/limpiezas_profundas.php", datos("searchKey", searchKey));
    }

    public static JSONObject nuevaFiscalizacion(Context context, RequestQueue requestQueue, ArrayList<Maquina> maquinas, ArrayList<Empleado> empleados,
                                                Control5S control5S, String contrato, String opinion_cliente, String resultado_fiscalizacion,
                                                String medidas_correctivas, String plazo, String pendiente, String cedula, String fecha,
                                                String cedulaFiscalizador) {
        // Machines and employees become JSON arrays and control5S a nested object; any null
        // argument, a null control5S included, drops its key from the request.
        return enviar(requestQueue, "Fiscalizacion/nueva_fiscalizacion.php",
                datos(Constants.KEY_MAQUINAS_INVENTARIO, maquinas, "empleados", empleados, "control5S", control5S,
                        Constants.CONTRATO, contrato, "opinion_cliente", opinion_cliente, "resultado_fiscalizacion", resultado_fiscalizacion,
                        "medidas_correctivas", medidas_correctivas, "plazo", plazo, "pendiente", pendiente, Constants.CEDULA, cedula,
                        Constants.FECHA, fecha, Constants.CEDULA_FISCALIZADOR, cedulaFiscalizador));
    }

    public static JSONObject nuevoPersonal(Context context, RequestQueue requestQueue, String tipoContratacion, String sexo, String movilidad,
                                           String observacion, String contrato, String cedulaFiscalizador) {
        // All six values are strings and are put as given, without conversion.
        return enviar(requestQueue, "Fiscalizacion/nuevo_personal.php",
                datos(Constants.TIPO_CONTRATACION, tipoContratacion, Constants.SEXO, sexo, Constants.MOVILIDAD, movilidad,
                        Constants.OBSERVACION, observacion, Constants.CONTRATO, contrato, Constants.CEDULA_FISCALIZADOR, cedulaFiscalizador));
    }

    public static JSONObject reclamos(Context context, RequestQueue requestQueue, String contrato) {
        return enviar(requestQueue, "Fiscalizacion/reclamos.php", datos(Constants.CONTRATO, contrato));
    }

    public static JSONObject relevamientos(Context context, RequestQueue requestQueue, String contrato) {
        return enviar(requestQueue, "Fiscalizacion/relevamientos.php", datos(Constants.CONTRATO, contrato));
    }

    public static JSONObject sanciones(Context context, RequestQueue requestQueue) {
        return enviar(requestQueue, "Fiscalizacion/sanciones.php", datos());
    }

    public static JSONObject encuestaSatisfaccion(Context context, RequestQueue requestQueue, String contrato) {
        return enviar(requestQueue, "Fiscalizacion/encuesta_satisfaccion.php", datos(Constants.CONTRATO, contrato));
    }

    /**
     * Envia la fiscalizacion guardada sin conexion: sus claves van tal cual, con el token agregado.
     */
    public static JSONObject sincronizarFiscalizacion(Context context, RequestQueue requestQueue, JSONObject jsonFiscalizacion) {
        // Starting from datos() supplies a fresh token, and skipping TOKEN below keeps a stored
        // token from replacing it.
        JSONObject datos = datos();
        try {
            Iterator<String> claves = jsonFiscalizacion.keys();
            while (claves.hasNext()) {
                String clave = claves.next();
                if (!Constants.TOKEN.equals(clave)) {
                    // Values are copied as the JSON they already are, so nested objects and arrays
                    // are sent without another Gson pass.
                    datos.put(clave, jsonFiscalizacion.get(clave));
                }
            }
        } catch (JSONException e) {
            // On failure the keys copied so far are still sent with the token.
            Log.e(TAG, "No se pudo armar la fiscalizacion: " + e.getMessage());
        }
        return enviar(requestQueue, "Fiscalizacion/sincronizar_fiscalizacion.php", datos);
    }

    public static JSONObject ultimaFiscalizacion(Context context, RequestQueue requestQueue, String contrato) {
        return enviar(requestQueue, "Fiscalizacion/ultima_fiscalizacion.php", datos(Constants.CONTRATO, contrato));
    }

    //******************************************************************************************************************
    // INVENTARIO
    //******************************************************************************************************************

    public static JSONObject maquinas(Context context, RequestQueue requestQueue, String searchKey) {
        return enviar(requestQueue, "Inventario/maquinas.php", datos("searchKey", searchKey));
    }

    public static JSONObject nuevaMaquina(Context context, RequestQueue requestQueue, String codigoMaquina, String nombreMaquina,
                                          String contrato, String cedulaFiscalizador) {
        // Every argument is a plain string under a Constants key, so a null code or name simply
        // drops that key.
        return enviar(requestQueue, "Inventario/nueva_maquina.php",
                datos(Constants.COD_MAQUINA, codigoMaquina, Constants.NOMBRE_MAQUINA, nombreMaquina,
                        Constants.CONTRATO, contrato, Constants.CEDULA_FISCALIZADOR, cedulaFiscalizador));
    }

    //******************************************************************************************************************
    // SERVICIOS OCASIONALES
    //******************************************************************************************************************

    public static JSONObject casosPendientes(Context context, RequestQueue requestQueue, String cedula) {
        return enviar(requestQueue, "ServiciosOcasionales/casos_pendientes.php", datos(Constants.CEDULA, cedula));
    }

    public static JSONObject clientsServices(Context context, RequestQueue requestQueue, String searchKey) {
        return enviar(requestQueue, "ServiciosOcasionales/clientes.php", datos("searchKey", searchKey));
    }

    public static JSONObject enviarRelevamiento(Context context, RequestQueue requestQueue, String text, ServicioOcacional servicio) {
        // The ServicioOcacional model becomes a nested JSON object under "servicio", and the text
        // string is sent beside it.
        return enviar(requestQueue, "ServiciosOcasionales/enviar_relevamiento.php", datos("text", text, "servicio", servicio));
    }

    public static JSONObject filtrosServiciosService(Context context, RequestQueue requestQueue) {
        return enviar(requestQueue, "ServiciosOcasionales/filtros_servicios.php", datos());
    }

    public static JSONObject historicoCliente(Context context, RequestQueue requestQueue, String cedula, String rucCiCliente) {
        return enviar(requestQueue, "ServiciosOcasionales/historico_cliente.php",
                datos(Constants.CEDULA, cedula, "rucCiCliente", rucCiCliente));
    }

    public static JSONObject misCasos(Context context, RequestQueue requestQueue, String cedula) {
        return enviar(requestQueue, "ServiciosOcasionales/mis_casos.php", datos(Constants.CEDULA, cedula));
    }

    public static JSONObject newClient(Context context, RequestQueue requestQueue, Cliente cliente, String codEmpleado) {
        // cliente is nested as the JSON of its fields; a null cliente leaves only the employee
        // code and the token.
        return enviar(requestQueue, "ServiciosOcasionales/nuevo_cliente.php",
                datos("cliente", cliente, Constants.COD_EMPLEADO, codEmpleado));
    }

    public static JSONObject nuevoContacto(Context context, RequestQueue requestQueue, Contacto contacto, String codEmpleado) {
        // contacto is serialized through Gson in the same way as cliente in newClient.
        return enviar(requestQueue, "ServiciosOcasionales/nuevo_contacto.php",
                datos("contacto", contacto, Constants.COD_EMPLEADO, codEmpleado));
    }

    public static JSONObject services_for_areas(Context context, RequestQueue requestQueue) {
        return enviar(requestQueue, "ServiciosOcasionales/servicios.php", datos());
    }

    public static JSONObject sincronizarCasos(Context context, RequestQueue requestQueue, String employeeCode, ArrayList<ServicioOcacional> occasionalServices) {
        // The whole list goes in one request as a single JSON array, so one failure returns null
        // for every case in it.
        return enviar(requestQueue, "ServiciosOcasionales/sincronizar_casos.php",
                datos(Constants.COD_EMPLEADO, employeeCode, "occasionalServices", occasionalServices));
    }

    public static JSONObject sincronizarClientes(Context context, RequestQueue requestQueue, String employeeCode, ArrayList<Cliente> clients) {
        // Clients are sent as one JSON array under the literal key "clients".
        return enviar(requestQueue, "ServiciosOcasionales/sincronizar_clientes.php",
                datos(Constants.COD_EMPLEADO, employeeCode, "clients", clients));
    }

    public static JSONObject sincronizarContactos(Context context, RequestQueue requestQueue, String employeeCode, ArrayList<Contacto> contacts) {
        // Contacts are sent as one JSON array under the literal key "contacts", and an empty list
        // is sent as [].
        return enviar(requestQueue, "ServiciosOcasionales/sincronizar_contactos.php",
                datos(Constants.COD_EMPLEADO, employeeCode, "contacts", contacts));
    }
}
