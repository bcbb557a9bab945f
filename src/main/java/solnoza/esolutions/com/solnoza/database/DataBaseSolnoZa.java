package solnoza.esolutions.com.solnoza.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import solnoza.esolutions.com.solnoza.extras.Constants;
import solnoza.esolutions.com.solnoza.models.Area;
import solnoza.esolutions.com.solnoza.models.Ausencia;
import solnoza.esolutions.com.solnoza.models.Cliente;
import solnoza.esolutions.com.solnoza.models.Contacto;
import solnoza.esolutions.com.solnoza.models.ContratoFiscalizacion;
import solnoza.esolutions.com.solnoza.models.Control5S;
import solnoza.esolutions.com.solnoza.models.DetalleServicio;
import solnoza.esolutions.com.solnoza.models.Empleado;
import solnoza.esolutions.com.solnoza.models.FiltroServicio;
import solnoza.esolutions.com.solnoza.models.Horario;
import solnoza.esolutions.com.solnoza.models.LimpiezaProfunda;
import solnoza.esolutions.com.solnoza.models.LlegadaTardia;
import solnoza.esolutions.com.solnoza.models.Lugar;
import solnoza.esolutions.com.solnoza.models.Maquina;
import solnoza.esolutions.com.solnoza.models.MotivoAusencia;
import solnoza.esolutions.com.solnoza.models.Reclamo;
import solnoza.esolutions.com.solnoza.models.RelevamientoFiscalizacion;
import solnoza.esolutions.com.solnoza.models.Sancion;
import solnoza.esolutions.com.solnoza.models.SancionesEvaluacionPersonal;
import solnoza.esolutions.com.solnoza.models.Servicio;
import solnoza.esolutions.com.solnoza.models.ServicioOcacional;
import solnoza.esolutions.com.solnoza.models.UltimaFiscalizacion;

/**
 * Base de datos local (SQLite) con los datos que se guardan en el teléfono y se sincronizan más
 * tarde. La primera int que reciben muchos métodos es el número de tabla que pasan los llamadores
 * (0 casos, 1 áreas, 2 servicios asignados, 3 servicios, 4 clientes, 5 contactos, 6 filtros,
 * 7 contratos, 8/9 relevamientos aprobados/registrados, 10 empleados, 13 reclamos, 14 limpiezas
 * profundas, 15 última fiscalización). Cada método trabaja siempre sobre su propia tabla; solo
 * insertRelevamientosFiscalizacion guarda ese número, para separar aprobados de registrados. El
 * boolean final que pasan los llamadores (siempre false) no cambia nada.
 */
public class DataBaseSolnoZa {

    private static final String TAG = "DataBaseSolnoZa";

    //Respuestas de los insert que devuelven texto
    public static final String EXITO = "Exito";
    public static final String DUPLICADO = "Duplicado";

    //Tablas
    private static final String TABLA_SERVICIOS_OCASIONALES = "servicios_ocasionales";
    private static final String TABLA_AREAS = "areas";
    private static final String TABLA_SERVICIOS_ASIGNADOS = "servicios_asignados";
    private static final String TABLA_SERVICIOS = "servicios";
    private static final String TABLA_CLIENTES = "clientes";
    private static final String TABLA_CONTACTOS = "contactos";
    private static final String TABLA_FILTROS_SERVICIOS = "filtros_servicios";
    private static final String TABLA_CONTRATOS_FISCALIZACION = "contratos_fiscalizacion";
    private static final String TABLA_RELEVAMIENTOS = "relevamientos_fiscalizacion";
    private static final String TABLA_EMPLEADOS_ASIGNADOS = "empleados_asignados";
    private static final String TABLA_SANCIONES = "sanciones";
    private static final String TABLA_SANCIONES_EVALUACION = "sanciones_evaluacion_personal";
    private static final String TABLA_RECLAMOS = "reclamos";
    private static final String TABLA_LIMPIEZAS_PROFUNDAS = "limpiezas_profundas";
    private static final String TABLA_ULTIMA_FISCALIZACION = "ultima_fiscalizacion";
    private static final String TABLA_MAQUINAS = "maquinas";
    private static final String TABLA_FISCALIZACIONES = "fiscalizaciones";
    private static final String TABLA_LUGARES = "lugares";
    private static final String TABLA_MOTIVOS_AUSENCIA = "motivos_ausencia";

    //Números de tabla de los relevamientos de un contrato
    private static final int RELEVAMIENTOS_APROBADOS = 8;
    private static final int RELEVAMIENTOS_REGISTRADOS = 9;

    //Condición que une un área (o su caso) con la fila de su servicio ocasional
    private static final String CASO_DEL_AREA = "SELECT 1 FROM " + TABLA_SERVICIOS_OCASIONALES + " s WHERE s.id_caso = "
            + TABLA_AREAS + ".id_caso AND s.version = " + TABLA_AREAS + ".version";

    private SQLiteDatabase mDatabase;
    private Gson gson = new Gson();

    public DataBaseSolnoZa(Context context) {
        mDatabase = new SolnoZaHelper(context).getWritableDatabase();
    }

    // =============================================================================================
    //  SERVICIOS OCASIONALES (casos)
    // =============================================================================================

    /**
     * Guarda un caso. Devuelve el id de la fila, o -1 si ya existe ese id de caso con esa versión
     * (en ese caso no se guarda nada y los llamadores no guardan sus áreas).
     */
    public int insertServiciosOcasionales(int tabla, ServicioOcacional servicio, boolean flag) {
        ContentValues values = new ContentValues();
        values.put("id_caso", servicio.getIdCaso());
        values.put("version", servicio.getVersion());
        values.put("fecha_asignada", servicio.getFechaAsignada());
        values.put("hora_relevamiento", servicio.getHoraRelevamiento());
        values.put("direccion", servicio.getDireccion());
        values.put("estado", servicio.getEstado());
        values.put("ruc_ci_cliente", servicio.getRucCiCliente());
        values.put("total_servicio_ocasional", servicio.getTotalServicioOcasional());
        values.put("latitud_entrada", servicio.getLatitudEntrada());
        values.put("longitud_entrada", servicio.getLongitudEntrada());
        values.put("latitud_salida", servicio.getLatitudSalida());
        values.put("longitud_salida", servicio.getLongitudSalida());
        values.put("fecha_hora_entrada", servicio.getFechaHoraEntrada());
        values.put("fecha_hora_salida", servicio.getFechaHoraSalida());
        values.put("tipo_relevamiento", servicio.getTipoRelevamiento());
        values.put("sin_id", servicio.getSinId());
        values.put("sincronizado", servicio.getSincronizado());
        try {
            return (int) mDatabase.insertOrThrow(TABLA_SERVICIOS_OCASIONALES, null, values);
        } catch (SQLiteConstraintException e) {
            Log.d(TAG, "Caso duplicado: " + servicio.getIdCaso() + "/" + servicio.getVersion());
            return -1;
        }
    }

    /**
     * Lee un caso con sus áreas y los servicios de cada área. Si no existe devuelve un caso vacío.
     */
    public ServicioOcacional readServOcasional(int tabla, String idCaso, int version) {
        ServicioOcacional servicio = new ServicioOcacional();
        Cursor cursor = mDatabase.query(TABLA_SERVICIOS_OCASIONALES, null, "id_caso = ? AND version = ?",
                new String[]{idCaso, String.valueOf(version)}, null, null, null);
        if (cursor.moveToFirst()) {
            servicio = cursorAServicioOcasional(cursor);
            for (Area area : readAreaPorServOcasional(1, idCaso, version)) {
                servicio.setAreasDetalles(area);
            }
        }
        cursor.close();
        return servicio;
    }

    //Casos pendientes: estado "1"
    public ArrayList<ServicioOcacional> readCasosPendientes(int tabla) {
        return leerServiciosOcasionales("estado = ?", new String[]{Constants.PENDIENTE}, false);
    }

    //Mis casos: relevados, aprobados y rechazados (todo lo que no está pendiente)
    public ArrayList<ServicioOcacional> readMisCasos(int tabla) {
        return leerServiciosOcasionales("estado <> ?", new String[]{Constants.PENDIENTE}, false);
    }

    public ArrayList<ServicioOcacional> readHistoricoCliente(int tabla, String ciRucCliente) {
        return leerServiciosOcasionales("ruc_ci_cliente = ?", new String[]{ciRucCliente}, false);
    }

    //Casos creados o terminados sin conexión, con sus áreas para poder enviarlos
    public ArrayList<ServicioOcacional> readServOcasionalesASincronizar(int tabla) {
        return leerServiciosOcasionales("sincronizado = ?", new String[]{"0"}, true);
    }

    //Versión más alta guardada de un caso (0 si no hay ninguna)
    public int readUltimaVersionServOc(int tabla, String idCaso) {
        int version = 0;
        Cursor cursor = mDatabase.rawQuery("SELECT MAX(version) FROM " + TABLA_SERVICIOS_OCASIONALES
                + " WHERE id_caso = ?", new String[]{idCaso});
        if (cursor.moveToFirst()) {
            version = cursor.getInt(0);
        }
        cursor.close();
        return version;
    }

    public void updateServicioOcasional(int tabla, String estado, String idCaso, int version, boolean flag) {
        ContentValues values = new ContentValues();
        values.put("estado", estado);
        actualizarCaso(values, idCaso, version);
    }

    public void updateServicioOcasionalTotal(int tabla, float total, String idCaso, int version, boolean flag) {
        ContentValues values = new ContentValues();
        values.put("total_servicio_ocasional", total);
        actualizarCaso(values, idCaso, version);
    }

    public void updateTipoRelevamientoServOc(int tabla, String tipoRelevamiento, String idCaso, int version) {
        ContentValues values = new ContentValues();
        values.put("tipo_relevamiento", tipoRelevamiento);
        actualizarCaso(values, idCaso, version);
    }

    public void updateServicioOcasionalSinId(int tabla, int sinId, String idCaso, int version) {
        ContentValues values = new ContentValues();
        values.put("sin_id", sinId);
        actualizarCaso(values, idCaso, version);
    }

    public void updateServicioOcasionalSincronizado(int tabla, int sincronizado, String idCaso, int version) {
        ContentValues values = new ContentValues();
        values.put("sincronizado", sincronizado);
        actualizarCaso(values, idCaso, version);
    }

    /**
     * Guarda la posición y la hora de entrada ("HE") o de salida ("HS") del relevamiento.
     */
    public void updateServicioOcasionalUbicacion(String idCaso, int version, double latitud, double longitud, String accion) {
        String fechaHora = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date());
        ContentValues values = new ContentValues();
        if (Constants.KEY_HORA_ENTRADA.equals(accion)) {
            values.put("latitud_entrada", latitud);
            values.put("longitud_entrada", longitud);
            values.put("fecha_hora_entrada", fechaHora);
        } else {
            values.put("latitud_salida", latitud);
            values.put("longitud_salida", longitud);
            values.put("fecha_hora_salida", fechaHora);
        }
        actualizarCaso(values, idCaso, version);
    }

    /**
     * Cambia el id temporal de un caso por el id real del servidor. Las áreas del caso cambian con
     * él, porque se buscan por id de caso y versión.
     */
    public void updateServicioOcasionalID(int tabla, String idCasoReal, int version, String idCasoTemporal) {
        ContentValues values = new ContentValues();
        values.put("id_caso", idCasoReal);
        cambiarIdCaso(values, idCasoTemporal, idCasoReal, version);
    }

    //Caso aceptado por el servidor: id real, sin id temporal y sincronizado
    public void marcarCasoComoSincronizado(String idCasoTemporal, int version, String idCasoReal) {
        ContentValues values = new ContentValues();
        values.put("id_caso", idCasoReal);
        values.put("sin_id", 0);
        values.put("sincronizado", 1);
        cambiarIdCaso(values, idCasoTemporal, idCasoReal, version);
    }

    /**
     * Borra los casos sincronizados ya relevados, aprobados o rechazados (lo que el servidor vuelve a
     * dar en Mis Casos o en el histórico) con sus áreas y servicios. Los pendientes quedan: son los
     * de la pestaña Casos Pendientes, que se inician y relevan en el teléfono.
     */
    public void deleteServiciosSincronizados() {
        borrarCasos("sincronizado = 1 AND estado <> ?", new String[]{Constants.PENDIENTE});
    }

    public void deleteServiciosSincronizadosConRuc(String ciRucCliente) {
        borrarCasos("sincronizado = 1 AND estado <> ? AND ruc_ci_cliente = ?", new String[]{Constants.PENDIENTE, ciRucCliente});
    }

    private ArrayList<ServicioOcacional> leerServiciosOcasionales(String seleccion, String[] argumentos, boolean conAreas) {
        ArrayList<ServicioOcacional> servicios = new ArrayList<>();
        Cursor cursor = mDatabase.query(TABLA_SERVICIOS_OCASIONALES, null, seleccion, argumentos, null, null, "_id");
        while (cursor.moveToNext()) {
            ServicioOcacional servicio = cursorAServicioOcasional(cursor);
            if (conAreas) {
                for (Area area : readAreaPorServOcasional(1, servicio.getIdCaso(), servicio.getVersion())) {
                    servicio.setAreasDetalles(area);
                }
            }
            servicios.add(servicio);
        }
        cursor.close();
        return servicios;
    }

    private ServicioOcacional cursorAServicioOcasional(Cursor cursor) {
        ServicioOcacional servicio = new ServicioOcacional();
        servicio.setIdCaso(cursor.getString(cursor.getColumnIndexOrThrow("id_caso")));
        servicio.setVersion(cursor.getInt(cursor.getColumnIndexOrThrow("version")));
        servicio.setFechaAsignada(cursor.getString(cursor.getColumnIndexOrThrow("fecha_asignada")));
        servicio.setHoraRelevamiento(cursor.getString(cursor.getColumnIndexOrThrow("hora_relevamiento")));
        servicio.setDireccion(cursor.getString(cursor.getColumnIndexOrThrow("direccion")));
        servicio.setEstado(cursor.getString(cursor.getColumnIndexOrThrow("estado")));
        servicio.setRucCiCliente(cursor.getString(cursor.getColumnIndexOrThrow("ruc_ci_cliente")));
        servicio.setTotalServicioOcasional(cursor.getFloat(cursor.getColumnIndexOrThrow("total_servicio_ocasional")));
        servicio.setLatitudEntrada(cursor.getDouble(cursor.getColumnIndexOrThrow("latitud_entrada")));
        servicio.setLongitudEntrada(cursor.getDouble(cursor.getColumnIndexOrThrow("longitud_entrada")));
        servicio.setLatitudSalida(cursor.getDouble(cursor.getColumnIndexOrThrow("latitud_salida")));
        servicio.setLongitudSalida(cursor.getDouble(cursor.getColumnIndexOrThrow("longitud_salida")));
        servicio.setFechaHoraEntrada(cursor.getString(cursor.getColumnIndexOrThrow("fecha_hora_entrada")));
        servicio.setFechaHoraSalida(cursor.getString(cursor.getColumnIndexOrThrow("fecha_hora_salida")));
        servicio.setTipoRelevamiento(cursor.getString(cursor.getColumnIndexOrThrow("tipo_relevamiento")));
        servicio.setSinId(cursor.getInt(cursor.getColumnIndexOrThrow("sin_id")));
        servicio.setSincronizado(cursor.getInt(cursor.getColumnIndexOrThrow("sincronizado")));
        return servicio;
    }

    private void actualizarCaso(ContentValues values, String idCaso, int version) {
        mDatabase.update(TABLA_SERVICIOS_OCASIONALES, values, "id_caso = ? AND version = ?",
                new String[]{idCaso, String.valueOf(version)});
    }

    private void cambiarIdCaso(ContentValues values, String idCasoTemporal, String idCasoReal, int version) {
        String[] argumentos = new String[]{idCasoTemporal, String.valueOf(version)};
        ContentValues valuesArea = new ContentValues();
        valuesArea.put("id_caso", idCasoReal);
        mDatabase.beginTransaction();
        try {
            mDatabase.update(TABLA_SERVICIOS_OCASIONALES, values, "id_caso = ? AND version = ?", argumentos);
            mDatabase.update(TABLA_AREAS, valuesArea, "id_caso = ? AND version = ?", argumentos);
            mDatabase.setTransactionSuccessful();
        } finally {
            mDatabase.endTransaction();
        }
    }

    /**
     * Primero los servicios de las áreas, luego las áreas y por último los casos. Las columnas de
     * la selección son solo de los casos, así dentro de las subconsultas se refieren al caso.
     */
    private void borrarCasos(String seleccion, String[] argumentos) {
        mDatabase.beginTransaction();
        try {
            mDatabase.delete(TABLA_SERVICIOS_ASIGNADOS, "id_area IN (SELECT _id FROM " + TABLA_AREAS
                    + " WHERE EXISTS (" + CASO_DEL_AREA + " AND " + seleccion + "))", argumentos);
            mDatabase.delete(TABLA_AREAS, "EXISTS (" + CASO_DEL_AREA + " AND " + seleccion + ")", argumentos);
            mDatabase.delete(TABLA_SERVICIOS_OCASIONALES, seleccion, argumentos);
            mDatabase.setTransactionSuccessful();
        } finally {
            mDatabase.endTransaction();
        }
    }

    // =============================================================================================
    //  ÁREAS
    // =============================================================================================

    //Devuelve el id de la nueva área, con el que se guardan sus servicios
    public long insertAreas(int tabla, String idCaso, int version, Area area, boolean flag) {
        ContentValues values = new ContentValues();
        values.put("id_caso", idCaso);
        values.put("version", version);
        values.put("nombre_area", area.getNombreArea());
        values.put("ubicacion_area", area.getUbicacionArea());
        values.put("costo_total_area", area.getCostoTotalArea());
        values.put("tiempo_total_area", area.getTiempoTotalArea());
        return mDatabase.insert(TABLA_AREAS, null, values);
    }

    public Area readArea(int tabla, long idArea) {
        Area area = new Area();
        Cursor cursor = mDatabase.query(TABLA_AREAS, null, "_id = ?", new String[]{String.valueOf(idArea)}, null, null, null);
        if (cursor.moveToFirst()) {
            area = cursorAArea(cursor);
        }
        cursor.close();
        return area;
    }

    //Áreas de un caso, cada una con sus servicios asignados
    public ArrayList<Area> readAreaPorServOcasional(int tabla, String idCaso, int version) {
        ArrayList<Area> areas = new ArrayList<>();
        Cursor cursor = mDatabase.query(TABLA_AREAS, null, "id_caso = ? AND version = ?",
                new String[]{idCaso, String.valueOf(version)}, null, null, "_id");
        while (cursor.moveToNext()) {
            areas.add(cursorAArea(cursor));
        }
        cursor.close();
        return areas;
    }

    public void updateArea(int tabla, float costoTotalArea, String tiempoTotalArea, long idArea, boolean flag) {
        ContentValues values = new ContentValues();
        values.put("costo_total_area", costoTotalArea);
        values.put("tiempo_total_area", tiempoTotalArea);
        mDatabase.update(TABLA_AREAS, values, "_id = ?", new String[]{String.valueOf(idArea)});
    }

    public void updateDatosArea(int tabla, Area area, boolean flag) {
        ContentValues values = new ContentValues();
        values.put("nombre_area", area.getNombreArea());
        values.put("ubicacion_area", area.getUbicacionArea());
        mDatabase.update(TABLA_AREAS, values, "_id = ?", new String[]{String.valueOf(area.getIdArea())});
    }

    //Borra el área y sus servicios asignados
    public void deleteArea(int tabla, long idArea) {
        String[] argumentos = new String[]{String.valueOf(idArea)};
        mDatabase.beginTransaction();
        try {
            mDatabase.delete(TABLA_SERVICIOS_ASIGNADOS, "id_area = ?", argumentos);
            mDatabase.delete(TABLA_AREAS, "_id = ?", argumentos);
            mDatabase.setTransactionSuccessful();
        } finally {
            mDatabase.endTransaction();
        }
    }

    private Area cursorAArea(Cursor cursor) {
        Area area = new Area();
        area.setIdArea(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
        area.setIdCaso(cursor.getString(cursor.getColumnIndexOrThrow("id_caso")));
        area.setVersion(cursor.getInt(cursor.getColumnIndexOrThrow("version")));
        area.setNombreArea(cursor.getString(cursor.getColumnIndexOrThrow("nombre_area")));
        area.setUbicacionArea(cursor.getString(cursor.getColumnIndexOrThrow("ubicacion_area")));
        area.setCostoTotalArea(cursor.getFloat(cursor.getColumnIndexOrThrow("costo_total_area")));
        area.setTiempoTotalArea(cursor.getString(cursor.getColumnIndexOrThrow("tiempo_total_area")));
        for (DetalleServicio servicio : readServAsignadosPorArea(2, area.getIdArea())) {
            area.setDetallesServicios(servicio);
        }
        return area;
    }

    // =============================================================================================
    //  SERVICIOS ASIGNADOS A UN ÁREA
    // =============================================================================================

    public void insertServiciosAsignados(int tabla, DetalleServicio servicio, long idArea, boolean flag) {
        ContentValues values = valoresServicioAsignado(servicio);
        values.put("id_area", idArea);
        mDatabase.insert(TABLA_SERVICIOS_ASIGNADOS, null, values);
    }

    public DetalleServicio readDatosServicioAsignado(int tabla, int idServicioAsignado) {
        DetalleServicio servicio = new DetalleServicio();
        Cursor cursor = mDatabase.query(TABLA_SERVICIOS_ASIGNADOS, null, "_id = ?",
                new String[]{String.valueOf(idServicioAsignado)}, null, null, null);
        if (cursor.moveToFirst()) {
            servicio = cursorADetalleServicio(cursor);
        }
        cursor.close();
        return servicio;
    }

    public ArrayList<DetalleServicio> readServAsignadosPorArea(int tabla, long idArea) {
        ArrayList<DetalleServicio> servicios = new ArrayList<>();
        Cursor cursor = mDatabase.query(TABLA_SERVICIOS_ASIGNADOS, null, "id_area = ?",
                new String[]{String.valueOf(idArea)}, null, null, "_id");
        while (cursor.moveToNext()) {
            servicios.add(cursorADetalleServicio(cursor));
        }
        cursor.close();
        return servicios;
    }

    public void updateDatosServicioAsignado(int tabla, DetalleServicio servicio, int idServicioAsignado) {
        mDatabase.update(TABLA_SERVICIOS_ASIGNADOS, valoresServicioAsignado(servicio), "_id = ?",
                new String[]{String.valueOf(idServicioAsignado)});
    }

    public void deleteServicioAsignado(int tabla, int idServicioAsignado) {
        mDatabase.delete(TABLA_SERVICIOS_ASIGNADOS, "_id = ?", new String[]{String.valueOf(idServicioAsignado)});
    }

    private ContentValues valoresServicioAsignado(DetalleServicio servicio) {
        ContentValues values = new ContentValues();
        values.put("servicio_id", servicio.getServicio_id());
        values.put("nombre", servicio.getNombre());
        values.put("unidad_medida", servicio.getUnidadMedida());
        values.put("tiempo", servicio.getTiempo());
        values.put("tiempo_total", servicio.getTiempoTotal());
        values.put("cantidad_metros_cuadrados", servicio.getCantidadMetrosCuadrados());
        values.put("nivel_obstruccion", servicio.getNivelObstruccion());
        values.put("nivel_suciedad", servicio.getNivelSuciedad());
        values.put("costo", servicio.getCosto());
        values.put("costo_total", servicio.getCostoTotal());
        values.put("frecuencia", servicio.getFrecuencia());
        values.put("tipo_servicio", servicio.getTipoServicio());
        return values;
    }

    private DetalleServicio cursorADetalleServicio(Cursor cursor) {
        DetalleServicio servicio = new DetalleServicio();
        servicio.setId(cursor.getInt(cursor.getColumnIndexOrThrow("_id")));
        servicio.setServicioId(cursor.getInt(cursor.getColumnIndexOrThrow("servicio_id")));
        servicio.setNombre(cursor.getString(cursor.getColumnIndexOrThrow("nombre")));
        servicio.setUnidadMedida(cursor.getString(cursor.getColumnIndexOrThrow("unidad_medida")));
        servicio.setTiempo(cursor.getString(cursor.getColumnIndexOrThrow("tiempo")));
        servicio.setTiempoTotal(cursor.getString(cursor.getColumnIndexOrThrow("tiempo_total")));
        servicio.setCantidadMetrosCuadrados(cursor.getFloat(cursor.getColumnIndexOrThrow("cantidad_metros_cuadrados")));
        servicio.setNivelObstruccion(cursor.getInt(cursor.getColumnIndexOrThrow("nivel_obstruccion")));
        servicio.setNivelSuciedad(cursor.getInt(cursor.getColumnIndexOrThrow("nivel_suciedad")));
        servicio.setCosto(cursor.getFloat(cursor.getColumnIndexOrThrow("costo")));
        servicio.setCostoTotal(cursor.getFloat(cursor.getColumnIndexOrThrow("costo_total")));
        servicio.setFrecuencia(cursor.getString(cursor.getColumnIndexOrThrow("frecuencia")));
        servicio.setTipoServicio(cursor.getInt(cursor.getColumnIndexOrThrow("tipo_servicio")));
        return servicio;
    }

    // =============================================================================================
    //  CATÁLOGO DE SERVICIOS Y FILTROS
    // =============================================================================================

    //Un servicio ya guardado con el mismo id se reemplaza
    public void insertServicios(int tabla, Servicio servicio, boolean flag) {
        ContentValues values = new ContentValues();
        values.put("servicio_id", servicio.getServicio_id());
        values.put("nombre", servicio.getNombre());
        values.put("descripcion", servicio.getDescripcion());
        values.put("costo", servicio.getCosto());
        values.put("tiempo", servicio.getTiempo());
        values.put("unidad_medida", servicio.getUnidadMedida());
        values.put("tipo_servicio", servicio.getFiltroServicio());
        mDatabase.insertWithOnConflict(TABLA_SERVICIOS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public ArrayList<Servicio> readServicios(int tabla) {
        ArrayList<Servicio> servicios = new ArrayList<>();
        Cursor cursor = mDatabase.query(TABLA_SERVICIOS, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            servicios.add(cursorAServicio(cursor));
        }
        cursor.close();
        return servicios;
    }

    //Servicio del catálogo por su id (vacío si no está)
    public Servicio readServicioDisponible(int tabla, int servicioId) {
        Servicio servicio = new Servicio();
        Cursor cursor = mDatabase.query(TABLA_SERVICIOS, null, "servicio_id = ?",
                new String[]{String.valueOf(servicioId)}, null, null, null);
        if (cursor.moveToFirst()) {
            servicio = cursorAServicio(cursor);
        }
        cursor.close();
        return servicio;
    }

    private Servicio cursorAServicio(Cursor cursor) {
        Servicio servicio = new Servicio();
        servicio.setServicioId(cursor.getInt(cursor.getColumnIndexOrThrow("servicio_id")));
        servicio.setNombre(cursor.getString(cursor.getColumnIndexOrThrow("nombre")));
        servicio.setDescripcion(cursor.getString(cursor.getColumnIndexOrThrow("descripcion")));
        servicio.setCosto(cursor.getFloat(cursor.getColumnIndexOrThrow("costo")));
        servicio.setTiempo(cursor.getString(cursor.getColumnIndexOrThrow("tiempo")));
        servicio.setUnidadMedida(cursor.getString(cursor.getColumnIndexOrThrow("unidad_medida")));
        servicio.setFiltroServicio(cursor.getString(cursor.getColumnIndexOrThrow("tipo_servicio")));
        return servicio;
    }

    public void insertFiltroServicios(int tabla, FiltroServicio filtro, boolean flag) {
        ContentValues values = new ContentValues();
        values.put("filtro_id", filtro.getFiltroId());
        values.put("nombre", filtro.getNombre());
        mDatabase.insertWithOnConflict(TABLA_FILTROS_SERVICIOS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public ArrayList<FiltroServicio> readFiltrosServicios(int tabla) {
        ArrayList<FiltroServicio> filtros = new ArrayList<>();
        Cursor cursor = mDatabase.query(TABLA_FILTROS_SERVICIOS, null, null, null, null, null, "_id");
        while (cursor.moveToNext()) {
            FiltroServicio filtro = new FiltroServicio();
            filtro.setId(cursor.getInt(cursor.getColumnIndexOrThrow("_id")));
            filtro.setFiltroId(cursor.getInt(cursor.getColumnIndexOrThrow("filtro_id")));
            filtro.setNombre(cursor.getString(cursor.getColumnIndexOrThrow("nombre")));
            filtros.add(filtro);
        }
        cursor.close();
        return filtros;
    }

    // =============================================================================================
    //  CLIENTES Y CONTACTOS
    // =============================================================================================

    /**
     * Devuelve "Exito" si se guardó, "Duplicado" si ya hay un cliente con ese RUC/CI, o el
     * mensaje del error.
     */
    public String insertClientes(int tabla, Cliente cliente, boolean flag) {
        ContentValues values = new ContentValues();
        values.put("ruc_ci", cliente.getRucCI());
        values.put("dv", cliente.getDv());
        values.put("nombre", cliente.getNombre());
        values.put("apellido", cliente.getApellido());
        values.put("nombre_empresa", cliente.getNombreEmpresa());
        values.put("direccion", cliente.getDireccion());
        values.put("telefono", cliente.getTelefono());
        values.put("email", cliente.getEmail());
        values.put("sincronizado", cliente.getSincronizado());
        return insertarConEstado(TABLA_CLIENTES, values);
    }

    //Si no existe devuelve un cliente vacío (RUC/CI "")
    public Cliente readCliente(int tabla, String rucCi) {
        ArrayList<Cliente> clientes = leerClientes("ruc_ci = ?", new String[]{rucCi});
        return clientes.isEmpty() ? new Cliente() : clientes.get(0);
    }

    public ArrayList<Cliente> readClientes(int tabla) {
        return leerClientes(null, null);
    }

    public ArrayList<Cliente> readClientesASincronizar(int tabla) {
        return leerClientes("sincronizado = ?", new String[]{"0"});
    }

    public void updateClienteSincronizado(String rucCi) {
        ContentValues values = new ContentValues();
        values.put("sincronizado", 1);
        mDatabase.update(TABLA_CLIENTES, values, "ruc_ci = ?", new String[]{rucCi});
    }

    //Los clientes sin sincronizar quedan
    public void deleteClientesSincronizados() {
        mDatabase.delete(TABLA_CLIENTES, "sincronizado = ?", new String[]{"1"});
    }

    private ArrayList<Cliente> leerClientes(String seleccion, String[] argumentos) {
        ArrayList<Cliente> clientes = new ArrayList<>();
        Cursor cursor = mDatabase.query(TABLA_CLIENTES, null, seleccion, argumentos, null, null, null);
        while (cursor.moveToNext()) {
            Cliente cliente = new Cliente();
            cliente.setRucCi(cursor.getString(cursor.getColumnIndexOrThrow("ruc_ci")));
            cliente.setDv(cursor.getString(cursor.getColumnIndexOrThrow("dv")));
            cliente.setNombre(cursor.getString(cursor.getColumnIndexOrThrow("nombre")));
            cliente.setApellido(cursor.getString(cursor.getColumnIndexOrThrow("apellido")));
            cliente.setNombreEmpresa(cursor.getString(cursor.getColumnIndexOrThrow("nombre_empresa")));
            cliente.setDireccion(cursor.getString(cursor.getColumnIndexOrThrow("direccion")));
            cliente.setTelefono(cursor.getString(cursor.getColumnIndexOrThrow("telefono")));
            cliente.setEmail(cursor.getString(cursor.getColumnIndexOrThrow("email")));
            cliente.setSincronizado(cursor.getInt(cursor.getColumnIndexOrThrow("sincronizado")));
            clientes.add(cliente);
        }
        cursor.close();
        return clientes;
    }

    //Devuelve el id local del contacto (mayor que 0 si se guardó)
    public int insertContactos(int tabla, Contacto contacto, boolean flag) {
        ContentValues values = new ContentValues();
        values.put("ruc_ci", contacto.getRucCi());
        values.put("nombre", contacto.getNombre());
        values.put("apellido", contacto.getApellido());
        values.put("telefono", contacto.getTelefono());
        values.put("observaciones", contacto.getObservaciones());
        values.put("sincronizado", contacto.getSincronizado());
        return (int) mDatabase.insert(TABLA_CONTACTOS, null, values);
    }

    public ArrayList<Contacto> readContactosPorCliente(int tabla, String rucCi) {
        return leerContactos("ruc_ci = ?", new String[]{rucCi});
    }

    public ArrayList<Contacto> readContactosASincronizar(int tabla) {
        return leerContactos("sincronizado = ?", new String[]{"0"});
    }

    public void updateContactoSincronizado(int idContacto, int sincronizado) {
        ContentValues values = new ContentValues();
        values.put("sincronizado", sincronizado);
        mDatabase.update(TABLA_CONTACTOS, values, "id_contacto = ?", new String[]{String.valueOf(idContacto)});
    }

    /**
     * Se llama junto con deleteClientesSincronizados antes de guardar los contactos que trae el
     * servidor: borra los sincronizados, los que aún no se enviaron quedan.
     */
    public void deleteContactos() {
        mDatabase.delete(TABLA_CONTACTOS, "sincronizado = ?", new String[]{"1"});
    }

    private ArrayList<Contacto> leerContactos(String seleccion, String[] argumentos) {
        ArrayList<Contacto> contactos = new ArrayList<>();
        Cursor cursor = mDatabase.query(TABLA_CONTACTOS, null, seleccion, argumentos, null, null, "id_contacto");
        while (cursor.moveToNext()) {
            Contacto contacto = new Contacto();
            contacto.setIdContacto(cursor.getInt(cursor.getColumnIndexOrThrow("id_contacto")));
            contacto.setRucCi(cursor.getString(cursor.getColumnIndexOrThrow("ruc_ci")));
            contacto.setNombre(cursor.getString(cursor.getColumnIndexOrThrow("nombre")));
            contacto.setApellido(cursor.getString(cursor.getColumnIndexOrThrow("apellido")));
            contacto.setTelefono(cursor.getString(cursor.getColumnIndexOrThrow("telefono")));
            contacto.setObservaciones(cursor.getString(cursor.getColumnIndexOrThrow("observaciones")));
            contacto.setSincronizado(cursor.getInt(cursor.getColumnIndexOrThrow("sincronizado")));
            contactos.add(contacto);
        }
        cursor.close();
        return contactos;
    }

    // =============================================================================================
    //  CONTRATOS A FISCALIZAR Y SUS RELEVAMIENTOS
    // =============================================================================================

    public void insertClientesFiscalizacion(int tabla, ContratoFiscalizacion contrato, boolean flag) {
        ContentValues values = new ContentValues();
        values.put("contrato", contrato.getContrato());
        values.put("id_cliente", contrato.getIdCliente());
        values.put("nombre_coordinador", contrato.getNombreCoordinador());
        values.put("apellido_coordinador", contrato.getApellidoCoordinador());
        values.put("nombre_supervisor", contrato.getNombreSupervisor());
        values.put("apellido_supervisor", contrato.getApellidoSupervisor());
        values.put("latitud", contrato.getLatitud());
        values.put("longitud", contrato.getLongitud());
        values.put("ultimo_inventario", contrato.getUltimoInventario());
        mDatabase.insert(TABLA_CONTRATOS_FISCALIZACION, null, values);
    }

    //tabla 8: relevamiento aprobado, 9: registrado
    public void insertRelevamientosFiscalizacion(int tabla, RelevamientoFiscalizacion relevamiento, boolean flag) {
        ContentValues values = new ContentValues();
        values.put("tipo", tabla);
        values.put("id_relevamiento", relevamiento.getIdRelevamiento());
        values.put("id_cliente", relevamiento.getIdCliente());
        values.put("contrato", relevamiento.getContrato());
        mDatabase.insert(TABLA_RELEVAMIENTOS, null, values);
    }

    //Contratos con sus relevamientos aprobados y registrados
    public ArrayList<ContratoFiscalizacion> readContratosFiscalizacion(int tabla) {
        return leerContratos(null, null);
    }

    //Si no existe devuelve un contrato vacío, con coordenadas 0.0
    public ContratoFiscalizacion readContratoFiscalizacion(int tabla, String contrato) {
        ArrayList<ContratoFiscalizacion> contratos = leerContratos("contrato = ?", new String[]{contrato});
        return contratos.isEmpty() ? new ContratoFiscalizacion() : contratos.get(0);
    }

    public void deleteContratosFiscalizacion() {
        mDatabase.beginTransaction();
        try {
            mDatabase.delete(TABLA_RELEVAMIENTOS, null, null);
            mDatabase.delete(TABLA_CONTRATOS_FISCALIZACION, null, null);
            mDatabase.setTransactionSuccessful();
        } finally {
            mDatabase.endTransaction();
        }
    }

    private ArrayList<ContratoFiscalizacion> leerContratos(String seleccion, String[] argumentos) {
        ArrayList<ContratoFiscalizacion> contratos = new ArrayList<>();
        Cursor cursor = mDatabase.query(TABLA_CONTRATOS_FISCALIZACION, null, seleccion, argumentos, null, null, "_id");
        while (cursor.moveToNext()) {
            ContratoFiscalizacion contrato = new ContratoFiscalizacion();
            contrato.setContrato(cursor.getString(cursor.getColumnIndexOrThrow("contrato")));
            contrato.setIdCliente(cursor.getString(cursor.getColumnIndexOrThrow("id_cliente")));
            contrato.setNombreCoordinador(cursor.getString(cursor.getColumnIndexOrThrow("nombre_coordinador")));
            contrato.setApellidoCoordinador(cursor.getString(cursor.getColumnIndexOrThrow("apellido_coordinador")));
            contrato.setNombreSupervisor(cursor.getString(cursor.getColumnIndexOrThrow("nombre_supervisor")));
            contrato.setApellidoSupervisor(cursor.getString(cursor.getColumnIndexOrThrow("apellido_supervisor")));
            contrato.setLatitud(cursor.getDouble(cursor.getColumnIndexOrThrow("latitud")));
            contrato.setLongitud(cursor.getDouble(cursor.getColumnIndexOrThrow("longitud")));
            contrato.setUltimoInventario(cursor.getString(cursor.getColumnIndexOrThrow("ultimo_inventario")));
            contrato.setRelevamientosAprobados(leerRelevamientos(RELEVAMIENTOS_APROBADOS, contrato.getContrato()));
            contrato.setRelevamientosRegistrados(leerRelevamientos(RELEVAMIENTOS_REGISTRADOS, contrato.getContrato()));
            contratos.add(contrato);
        }
        cursor.close();
        return contratos;
    }

    private ArrayList<RelevamientoFiscalizacion> leerRelevamientos(int tipo, String contrato) {
        ArrayList<RelevamientoFiscalizacion> relevamientos = new ArrayList<>();
        Cursor cursor = mDatabase.query(TABLA_RELEVAMIENTOS, null, "tipo = ? AND contrato = ?",
                new String[]{String.valueOf(tipo), contrato}, null, null, "_id");
        while (cursor.moveToNext()) {
            RelevamientoFiscalizacion relevamiento = new RelevamientoFiscalizacion();
            relevamiento.setIdRelevamiento(cursor.getInt(cursor.getColumnIndexOrThrow("id_relevamiento")));
            relevamiento.setIdCliente(cursor.getInt(cursor.getColumnIndexOrThrow("id_cliente")));
            relevamiento.setContrato(cursor.getString(cursor.getColumnIndexOrThrow("contrato")));
            relevamientos.add(relevamiento);
        }
        cursor.close();
        return relevamientos;
    }

    // =============================================================================================
    //  EMPLEADOS ASIGNADOS Y SANCIONES
    // =============================================================================================

    //Horarios, ausencias y llegadas tardías se guardan como JSON en su columna
    public void insertEmpleadoAsignado(int tabla, Empleado empleado, boolean flag) {
        ContentValues values = new ContentValues();
        values.put("contrato", empleado.getContrato());
        values.put("cedula", empleado.getCedula());
        values.put("nombre", empleado.getNombre());
        values.put("apellido", empleado.getApellido());
        values.put("antiguedad", empleado.getAntiguedad());
        values.put("nro_legajo", empleado.getNroLegajo());
        values.put("horarios", gson.toJson(empleado.getHorarios()));
        values.put("ausencias", gson.toJson(empleado.getAusencias()));
        values.put("llegadas_tardias", gson.toJson(empleado.getLlegadasTardias()));
        mDatabase.insert(TABLA_EMPLEADOS_ASIGNADOS, null, values);
    }

    public ArrayList<Empleado> readEmpleadosAsignadosFiscalizacion(int tabla, String contrato) {
        ArrayList<Empleado> empleados = new ArrayList<>();
        Cursor cursor = mDatabase.query(TABLA_EMPLEADOS_ASIGNADOS, null, "contrato = ?", new String[]{contrato}, null, null, "_id");
        while (cursor.moveToNext()) {
            Empleado empleado = new Empleado();
            empleado.setContrato(cursor.getString(cursor.getColumnIndexOrThrow("contrato")));
            empleado.setCedula(cursor.getString(cursor.getColumnIndexOrThrow("cedula")));
            empleado.setNombre(cursor.getString(cursor.getColumnIndexOrThrow("nombre")));
            empleado.setApellido(cursor.getString(cursor.getColumnIndexOrThrow("apellido")));
            empleado.setAntiguedad(cursor.getString(cursor.getColumnIndexOrThrow("antiguedad")));
            empleado.setNroLegajo(cursor.getString(cursor.getColumnIndexOrThrow("nro_legajo")));
            empleado.setHorarios(gson.<ArrayList<Horario>>fromJson(cursor.getString(cursor.getColumnIndexOrThrow("horarios")),
                    new TypeToken<ArrayList<Horario>>() {}.getType()));
            empleado.setAusencias(gson.<ArrayList<Ausencia>>fromJson(cursor.getString(cursor.getColumnIndexOrThrow("ausencias")),
                    new TypeToken<ArrayList<Ausencia>>() {}.getType()));
            empleado.setLlegadasTardias(gson.<ArrayList<LlegadaTardia>>fromJson(cursor.getString(cursor.getColumnIndexOrThrow("llegadas_tardias")),
                    new TypeToken<ArrayList<LlegadaTardia>>() {}.getType()));
            empleados.add(empleado);
        }
        cursor.close();
        return empleados;
    }

    public void deleteEmpleadoAsignados(String contrato) {
        mDatabase.delete(TABLA_EMPLEADOS_ASIGNADOS, "contrato = ?", new String[]{contrato});
    }

    public void insertSancion(Sancion sancion) {
        ContentValues values = new ContentValues();
        values.put("id", sancion.getId());
        values.put("descripcion", sancion.getDescripcion());
        mDatabase.insert(TABLA_SANCIONES, null, values);
    }

    public ArrayList<Sancion> readSancionesFiscalizacion() {
        ArrayList<Sancion> sanciones = new ArrayList<>();
        Cursor cursor = mDatabase.query(TABLA_SANCIONES, null, null, null, null, null, "_id");
        while (cursor.moveToNext()) {
            Sancion sancion = new Sancion();
            sancion.setId(cursor.getString(cursor.getColumnIndexOrThrow("id")));
            sancion.setDescripcion(cursor.getString(cursor.getColumnIndexOrThrow("descripcion")));
            sanciones.add(sancion);
        }
        cursor.close();
        return sanciones;
    }

    public void deleteSanciones() {
        mDatabase.delete(TABLA_SANCIONES, null, null);
    }

    public void insertSancionesEvaluacionPersonal(SancionesEvaluacionPersonal sancion) {
        ContentValues values = new ContentValues();
        values.put("cod_categoria", sancion.getCodigoCategoria());
        values.put("descripcion_categoria", sancion.getDescripcionCategoria());
        values.put("codigo_evaluacion", sancion.getCodigoEvaluacion());
        values.put("descripcion_evaluacion", sancion.getDescripcionEvaluacion());
        values.put("codigo_item", sancion.getCodigoItem());
        values.put("descripcion_item", sancion.getDescripcionItem());
        mDatabase.insert(TABLA_SANCIONES_EVALUACION, null, values);
    }

    public ArrayList<SancionesEvaluacionPersonal> readSancionesEvaluacionPersonal() {
        ArrayList<SancionesEvaluacionPersonal> sanciones = new ArrayList<>();
        Cursor cursor = mDatabase.query(TABLA_SANCIONES_EVALUACION, null, null, null, null, null, "_id");
        while (cursor.moveToNext()) {
            SancionesEvaluacionPersonal sancion = new SancionesEvaluacionPersonal();
            sancion.setId(cursor.getString(cursor.getColumnIndexOrThrow("_id")));
            sancion.setCodigoCategoria(cursor.getString(cursor.getColumnIndexOrThrow("cod_categoria")));
            sancion.setDescripcionCategoria(cursor.getString(cursor.getColumnIndexOrThrow("descripcion_categoria")));
            sancion.setCodigoEvaluacion(cursor.getString(cursor.getColumnIndexOrThrow("codigo_evaluacion")));
            sancion.setDescripcionEvaluacion(cursor.getString(cursor.getColumnIndexOrThrow("descripcion_evaluacion")));
            sancion.setCodigoItem(cursor.getString(cursor.getColumnIndexOrThrow("codigo_item")));
            sancion.setDescripcionItem(cursor.getString(cursor.getColumnIndexOrThrow("descripcion_item")));
            sanciones.add(sancion);
        }
        cursor.close();
        return sanciones;
    }

    public void deleteSancionesEvaluacionPersonal() {
        mDatabase.delete(TABLA_SANCIONES_EVALUACION, null, null);
    }

    // =============================================================================================
    //  RECLAMOS, LIMPIEZAS PROFUNDAS Y ÚLTIMA FISCALIZACIÓN DE UN CONTRATO
    // =============================================================================================

    //"Exito", "Duplicado" si el contrato ya tiene ese número de caso, o el mensaje del error
    public String insertReclamosFiscalizacion(int tabla, Reclamo reclamo, boolean flag) {
        ContentValues values = new ContentValues();
        values.put("contrato", reclamo.getContrato());
        values.put("nro_caso", reclamo.getNroCaso());
        values.put("descripcion", reclamo.getDescripcion());
        values.put("fecha", reclamo.getFecha());
        values.put("categoria", reclamo.getCategoria());
        return insertarConEstado(TABLA_RECLAMOS, values);
    }

    public ArrayList<Reclamo> readReclamosFiscalizacion(int tabla, String contrato) {
        ArrayList<Reclamo> reclamos = new ArrayList<>();
        Cursor cursor = mDatabase.query(TABLA_RECLAMOS, null, "contrato = ?", new String[]{contrato}, null, null, "_id");
        while (cursor.moveToNext()) {
            Reclamo reclamo = new Reclamo();
            reclamo.setContrato(cursor.getString(cursor.getColumnIndexOrThrow("contrato")));
            reclamo.setNroCaso(cursor.getInt(cursor.getColumnIndexOrThrow("nro_caso")));
            reclamo.setDescripcion(cursor.getString(cursor.getColumnIndexOrThrow("descripcion")));
            reclamo.setFecha(cursor.getString(cursor.getColumnIndexOrThrow("fecha")));
            reclamo.setCategoria(cursor.getString(cursor.getColumnIndexOrThrow("categoria")));
            reclamos.add(reclamo);
        }
        cursor.close();
        return reclamos;
    }

    public void deleteReclamos(String contrato) {
        mDatabase.delete(TABLA_RECLAMOS, "contrato = ?", new String[]{contrato});
    }

    public void insertLimpiezasProfundasFiscalizacion(int tabla, LimpiezaProfunda limpieza, boolean flag) {
        ContentValues values = new ContentValues();
        values.put("contrato", limpieza.getContrato());
        values.put("tarea", limpieza.getTarea());
        values.put("area", limpieza.getArea());
        values.put("fecha_ultima_realizacion", limpieza.getFechaUltimaRealizacion());
        values.put("fecha_vencimiento", limpieza.getFechaVencimiento());
        values.put("frecuencia", limpieza.getFrecuencia());
        mDatabase.insert(TABLA_LIMPIEZAS_PROFUNDAS, null, values);
    }

    public ArrayList<LimpiezaProfunda> readLimpiezasProfundasFiscalizacion(int tabla, String contrato) {
        ArrayList<LimpiezaProfunda> limpiezas = new ArrayList<>();
        Cursor cursor = mDatabase.query(TABLA_LIMPIEZAS_PROFUNDAS, null, "contrato = ?", new String[]{contrato}, null, null, "_id");
        while (cursor.moveToNext()) {
            LimpiezaProfunda limpieza = new LimpiezaProfunda();
            limpieza.setId(cursor.getString(cursor.getColumnIndexOrThrow("_id")));
            limpieza.setContrato(cursor.getString(cursor.getColumnIndexOrThrow("contrato")));
            limpieza.setTarea(cursor.getString(cursor.getColumnIndexOrThrow("tarea")));
            limpieza.setArea(cursor.getString(cursor.getColumnIndexOrThrow("area")));
            limpieza.setFechaUltimaRealizacion(cursor.getString(cursor.getColumnIndexOrThrow("fecha_ultima_realizacion")));
            limpieza.setFechaVencimiento(cursor.getString(cursor.getColumnIndexOrThrow("fecha_vencimiento")));
            limpieza.setFrecuencia(cursor.getString(cursor.getColumnIndexOrThrow("frecuencia")));
            limpiezas.add(limpieza);
        }
        cursor.close();
        return limpiezas;
    }

    public void deleteLimpiezasProfundas(String contrato) {
        mDatabase.delete(TABLA_LIMPIEZAS_PROFUNDAS, "contrato = ?", new String[]{contrato});
    }

    public void insertUltimaFiscalizacion(int tabla, UltimaFiscalizacion ultimaFiscalizacion, boolean flag) {
        ContentValues values = new ContentValues();
        values.put("contrato", ultimaFiscalizacion.getContrato());
        values.put("nombre", ultimaFiscalizacion.getNombre());
        values.put("descripcion", ultimaFiscalizacion.getDescripcion());
        mDatabase.insert(TABLA_ULTIMA_FISCALIZACION, null, values);
    }

    public ArrayList<UltimaFiscalizacion> readUltimaFiscalizacion(String contrato) {
        ArrayList<UltimaFiscalizacion> pendientes = new ArrayList<>();
        Cursor cursor = mDatabase.query(TABLA_ULTIMA_FISCALIZACION, null, "contrato = ?", new String[]{contrato}, null, null, "_id");
        while (cursor.moveToNext()) {
            UltimaFiscalizacion pendiente = new UltimaFiscalizacion();
            pendiente.setContrato(cursor.getString(cursor.getColumnIndexOrThrow("contrato")));
            pendiente.setNombre(cursor.getString(cursor.getColumnIndexOrThrow("nombre")));
            pendiente.setDescripcion(cursor.getString(cursor.getColumnIndexOrThrow("descripcion")));
            pendientes.add(pendiente);
        }
        cursor.close();
        return pendientes;
    }

    public void deleteUltimaFiscalizacion(String contrato) {
        mDatabase.delete(TABLA_ULTIMA_FISCALIZACION, "contrato = ?", new String[]{contrato});
    }

    // =============================================================================================
    //  MÁQUINAS DE UN CONTRATO
    // =============================================================================================

    /**
     * Guarda la máquina con sus tres opciones. La misma máquina (contrato, código y nombre) ya
     * guardada se actualiza en su lugar, así cada cambio de un switch queda guardado sin mover la
     * máquina en la lista.
     */
    public void insertMaquinasFiscalizacion(String contrato, Maquina maquina) {
        ContentValues values = new ContentValues();
        values.put("contrato", contrato);
        values.put("codigo", maquina.getCodigo());
        values.put("nombre", maquina.getNombre());
        values.put("id_nueva_maquina", maquina.getNuevaMaquinaId());
        values.put("esta", maquina.isSelected(Maquina.CODIGO_NOMBRE_MAQUINA_SWITCH));
        values.put("uso", maquina.isSelected(Maquina.EN_USO_SWITCH));
        values.put("funciona", maquina.isSelected(Maquina.FUNCIONANDO_SWITCH));
        if (mDatabase.update(TABLA_MAQUINAS, values, "contrato = ? AND codigo = ? AND nombre = ?",
                new String[]{contrato, maquina.getCodigo(), maquina.getNombre()}) == 0) {
            mDatabase.insert(TABLA_MAQUINAS, null, values);
        }
    }

    //La lectura corre en un hilo de Schedulers.io(); los llamadores observan en el hilo principal
    public Observable<ArrayList<Maquina>> readMaquinas(final String contrato) {
        return Observable.fromCallable(new Callable<ArrayList<Maquina>>() {
            @Override
            public ArrayList<Maquina> call() {
                return leerMaquinas(contrato);
            }
        }).subscribeOn(Schedulers.io());
    }

    public void deleteMaquinasFiscalización(String contrato) {
        mDatabase.delete(TABLA_MAQUINAS, "contrato = ?", new String[]{contrato});
    }

    private ArrayList<Maquina> leerMaquinas(String contrato) {
        ArrayList<Maquina> maquinas = new ArrayList<>();
        Cursor cursor = mDatabase.query(TABLA_MAQUINAS, null, "contrato = ?", new String[]{contrato}, null, null, "_id");
        while (cursor.moveToNext()) {
            Maquina maquina = new Maquina();
            maquina.setCodigo(cursor.getString(cursor.getColumnIndexOrThrow("codigo")));
            maquina.setNombre(cursor.getString(cursor.getColumnIndexOrThrow("nombre")));
            maquina.setNuevaMaquinaId(cursor.getInt(cursor.getColumnIndexOrThrow("id_nueva_maquina")));
            maquina.setSelected(Maquina.CODIGO_NOMBRE_MAQUINA_SWITCH, cursor.getInt(cursor.getColumnIndexOrThrow("esta")));
            maquina.setHabilitado(maquina.isSelected(Maquina.CODIGO_NOMBRE_MAQUINA_SWITCH) == 1);
            maquina.setSelected(Maquina.EN_USO_SWITCH, cursor.getInt(cursor.getColumnIndexOrThrow("uso")));
            maquina.setSelected(Maquina.FUNCIONANDO_SWITCH, cursor.getInt(cursor.getColumnIndexOrThrow("funciona")));
            maquinas.add(maquina);
        }
        cursor.close();
        return maquinas;
    }

    // =============================================================================================
    //  FISCALIZACIONES HECHAS SIN CONEXIÓN
    // =============================================================================================

    /**
     * Guarda una fiscalización para enviarla más tarde. Máquinas, empleados y control 5S se
     * guardan como JSON (Gson), igual que los envía la fiscalización con conexión.
     */
    public void insertNuevaFiscalización(ArrayList<Maquina> maquinas, ArrayList<Empleado> empleados, Control5S control5S,
                                         String contrato, String opinionCliente, String resultadoFiscalizacion,
                                         String accionCorrectiva, String plazo, String pendiente,
                                         String cedulaFiscalizador, String fecha) {
        ContentValues values = new ContentValues();
        values.put("contrato", contrato);
        values.put("fiscalizador", cedulaFiscalizador);
        values.put("fecha", fecha);
        values.put("opinion_cliente", opinionCliente);
        values.put("resultado_fiscalizacion", resultadoFiscalizacion);
        values.put("medidas_correctivas", accionCorrectiva);
        values.put("plazo", plazo);
        values.put("pendiente", pendiente);
        values.put("control_5s", gson.toJson(control5S));
        values.put("maquinas", gson.toJson(maquinas));
        values.put("empleados", gson.toJson(empleados));
        values.put("sincronizado", 0);
        mDatabase.insert(TABLA_FISCALIZACIONES, null, values);
    }

    /**
     * Id local de cada fiscalización sin sincronizar y el JSON a enviar, con las mismas claves que
     * la fiscalización con conexión (la cédula del fiscalizador va como "cedula" y como
     * "fiscalizador"). Devuelve null si no hay ninguna.
     */
    public HashMap<Integer, JSONObject> readNuevasFiscalizacionesSinSincronizar() {
        HashMap<Integer, JSONObject> fiscalizaciones = new HashMap<>();
        Cursor cursor = mDatabase.query(TABLA_FISCALIZACIONES, null, "sincronizado = ?", new String[]{"0"}, null, null, "_id");
        try {
            while (cursor.moveToNext()) {
                String cedulaFiscalizador = cursor.getString(cursor.getColumnIndexOrThrow("fiscalizador"));
                JSONObject json = new JSONObject();
                try {
                    json.put(Constants.KEY_MAQUINAS_INVENTARIO, new JSONArray(cursor.getString(cursor.getColumnIndexOrThrow("maquinas"))));
                    json.put("empleados", new JSONArray(cursor.getString(cursor.getColumnIndexOrThrow("empleados"))));
                    json.put("control5S", new JSONObject(cursor.getString(cursor.getColumnIndexOrThrow("control_5s"))));
                    json.put(Constants.CONTRATO, cursor.getString(cursor.getColumnIndexOrThrow("contrato")));
                    json.put("opinion_cliente", cursor.getString(cursor.getColumnIndexOrThrow("opinion_cliente")));
                    json.put("resultado_fiscalizacion", cursor.getString(cursor.getColumnIndexOrThrow("resultado_fiscalizacion")));
                    json.put("medidas_correctivas", cursor.getString(cursor.getColumnIndexOrThrow("medidas_correctivas")));
                    json.put("plazo", cursor.getString(cursor.getColumnIndexOrThrow("plazo")));
                    json.put("pendiente", cursor.getString(cursor.getColumnIndexOrThrow("pendiente")));
                    json.put(Constants.CEDULA, cedulaFiscalizador);
                    json.put(Constants.FECHA, cursor.getString(cursor.getColumnIndexOrThrow("fecha")));
                    json.put(Constants.CEDULA_FISCALIZADOR, cedulaFiscalizador);
                    fiscalizaciones.put(cursor.getInt(cursor.getColumnIndexOrThrow("_id")), json);
                } catch (JSONException e) {
                    Log.e(TAG, "Fiscalización guardada con JSON inválido: " + e.getMessage());
                }
            }
        } finally {
            cursor.close();
        }
        return fiscalizaciones.isEmpty() ? null : fiscalizaciones;
    }

    public void sincronizarNuevasFiscalizaciones(int id) {
        ContentValues values = new ContentValues();
        values.put("sincronizado", 1);
        mDatabase.update(TABLA_FISCALIZACIONES, values, "_id = ?", new String[]{String.valueOf(id)});
    }

    // =============================================================================================
    //  LUGARES PARA MARCAR Y MOTIVOS DE AUSENCIA
    // =============================================================================================

    //Un lugar ya guardado con el mismo id se reemplaza
    public void insertLugar(Lugar lugar) {
        ContentValues values = new ContentValues();
        values.put("id", lugar.getId());
        values.put("nombre", lugar.getName());
        values.put("latitud", lugar.getLatitude());
        values.put("longitud", lugar.getLongitude());
        mDatabase.insertWithOnConflict(TABLA_LUGARES, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public ArrayList<Lugar> readLugares() {
        ArrayList<Lugar> lugares = new ArrayList<>();
        Cursor cursor = mDatabase.query(TABLA_LUGARES, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            lugares.add(new Lugar(cursor.getString(cursor.getColumnIndexOrThrow("id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("nombre")),
                    cursor.getDouble(cursor.getColumnIndexOrThrow("latitud")),
                    cursor.getDouble(cursor.getColumnIndexOrThrow("longitud"))));
        }
        cursor.close();
        return lugares;
    }

    public void deleteLugares() {
        mDatabase.delete(TABLA_LUGARES, null, null);
    }

    public void insertMotivoAusencia(MotivoAusencia motivoAusencia) {
        ContentValues values = new ContentValues();
        values.put("id_motivo", motivoAusencia.getId());
        values.put("motivo", motivoAusencia.getMotivo());
        mDatabase.insertWithOnConflict(TABLA_MOTIVOS_AUSENCIA, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public ArrayList<MotivoAusencia> readMotivosAusencias() {
        ArrayList<MotivoAusencia> motivos = new ArrayList<>();
        Cursor cursor = mDatabase.query(TABLA_MOTIVOS_AUSENCIA, null, null, null, null, null, "id_motivo");
        while (cursor.moveToNext()) {
            MotivoAusencia motivo = new MotivoAusencia();
            motivo.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id_motivo")));
            motivo.setMotivo(cursor.getString(cursor.getColumnIndexOrThrow("motivo")));
            motivos.add(motivo);
        }
        cursor.close();
        return motivos;
    }

    public void deleteMotivosAusencias() {
        mDatabase.delete(TABLA_MOTIVOS_AUSENCIA, null, null);
    }

    // =============================================================================================

    //Insert que informa "Exito", "Duplicado" (clave repetida) o el mensaje del error
    private String insertarConEstado(String tabla, ContentValues values) {
        try {
            mDatabase.insertOrThrow(tabla, null, values);
            return EXITO;
        } catch (SQLiteConstraintException e) {
            return DUPLICADO;
        } catch (SQLException e) {
            Log.e(TAG, "Error al insertar en " + tabla + ": " + e.getMessage());
            return e.getMessage();
        }
    }

    /**
     * Crea las tablas la primera vez que se abre la base.
     */
    private static class SolnoZaHelper extends SQLiteOpenHelper {

        private static final String DB_NAME = "solnoza_db";
        private static final int DB_VERSION = 1;

        SolnoZaHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLA_SERVICIOS_OCASIONALES + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "id_caso TEXT, version INTEGER, fecha_asignada TEXT, hora_relevamiento TEXT, direccion TEXT, "
                    + "estado TEXT, ruc_ci_cliente TEXT, total_servicio_ocasional REAL, latitud_entrada REAL, "
                    + "longitud_entrada REAL, latitud_salida REAL, longitud_salida REAL, fecha_hora_entrada TEXT, "
                    + "fecha_hora_salida TEXT, tipo_relevamiento TEXT, sin_id INTEGER, sincronizado INTEGER, "
                    + "UNIQUE (id_caso, version))");
            db.execSQL("CREATE TABLE " + TABLA_AREAS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "id_caso TEXT, version INTEGER, nombre_area TEXT, ubicacion_area TEXT, "
                    + "costo_total_area REAL, tiempo_total_area TEXT)");
            db.execSQL("CREATE TABLE " + TABLA_SERVICIOS_ASIGNADOS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "id_area INTEGER, servicio_id INTEGER, nombre TEXT, unidad_medida TEXT, tiempo TEXT, "
                    + "tiempo_total TEXT, cantidad_metros_cuadrados REAL, nivel_obstruccion INTEGER, "
                    + "nivel_suciedad INTEGER, costo REAL, costo_total REAL, frecuencia TEXT, tipo_servicio INTEGER)");
            db.execSQL("CREATE TABLE " + TABLA_SERVICIOS + " (servicio_id INTEGER PRIMARY KEY, nombre TEXT, "
                    + "descripcion TEXT, costo REAL, tiempo TEXT, unidad_medida TEXT, tipo_servicio TEXT)");
            db.execSQL("CREATE TABLE " + TABLA_FILTROS_SERVICIOS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "filtro_id INTEGER UNIQUE, nombre TEXT)");
            db.execSQL("CREATE TABLE " + TABLA_CLIENTES + " (ruc_ci TEXT PRIMARY KEY, dv TEXT, nombre TEXT, "
                    + "apellido TEXT, nombre_empresa TEXT, direccion TEXT, telefono TEXT, email TEXT, sincronizado INTEGER)");
            db.execSQL("CREATE TABLE " + TABLA_CONTACTOS + " (id_contacto INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "ruc_ci TEXT, nombre TEXT, apellido TEXT, telefono TEXT, observaciones TEXT, sincronizado INTEGER)");
            db.execSQL("CREATE TABLE " + TABLA_CONTRATOS_FISCALIZACION + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "contrato TEXT, id_cliente TEXT, nombre_coordinador TEXT, apellido_coordinador TEXT, "
                    + "nombre_supervisor TEXT, apellido_supervisor TEXT, latitud REAL, longitud REAL, ultimo_inventario TEXT)");
            db.execSQL("CREATE TABLE " + TABLA_RELEVAMIENTOS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "tipo INTEGER, id_relevamiento INTEGER, id_cliente INTEGER, contrato TEXT)");
            db.execSQL("CREATE TABLE " + TABLA_EMPLEADOS_ASIGNADOS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "contrato TEXT, cedula TEXT, nombre TEXT, apellido TEXT, antiguedad TEXT, nro_legajo TEXT, "
                    + "horarios TEXT, ausencias TEXT, llegadas_tardias TEXT)");
            db.execSQL("CREATE TABLE " + TABLA_SANCIONES + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "id TEXT, descripcion TEXT)");
            db.execSQL("CREATE TABLE " + TABLA_SANCIONES_EVALUACION + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "cod_categoria TEXT, descripcion_categoria TEXT, codigo_evaluacion TEXT, "
                    + "descripcion_evaluacion TEXT, codigo_item TEXT, descripcion_item TEXT)");
            db.execSQL("CREATE TABLE " + TABLA_RECLAMOS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "contrato TEXT, nro_caso INTEGER, descripcion TEXT, fecha TEXT, categoria TEXT, "
                    + "UNIQUE (contrato, nro_caso))");
            db.execSQL("CREATE TABLE " + TABLA_LIMPIEZAS_PROFUNDAS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "contrato TEXT, tarea TEXT, area TEXT, fecha_ultima_realizacion TEXT, fecha_vencimiento TEXT, "
                    + "frecuencia TEXT)");
            db.execSQL("CREATE TABLE " + TABLA_ULTIMA_FISCALIZACION + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "contrato TEXT, nombre TEXT, descripcion TEXT)");
            db.execSQL("CREATE TABLE " + TABLA_MAQUINAS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "contrato TEXT, codigo TEXT, nombre TEXT, id_nueva_maquina INTEGER, esta INTEGER, uso INTEGER, "
                    + "funciona INTEGER, UNIQUE (contrato, codigo, nombre))");
            db.execSQL("CREATE TABLE " + TABLA_FISCALIZACIONES + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "contrato TEXT, fiscalizador TEXT, fecha TEXT, opinion_cliente TEXT, resultado_fiscalizacion TEXT, "
                    + "medidas_correctivas TEXT, plazo TEXT, pendiente TEXT, control_5s TEXT, maquinas TEXT, "
                    + "empleados TEXT, sincronizado INTEGER)");
            db.execSQL("CREATE TABLE " + TABLA_LUGARES + " (id TEXT PRIMARY KEY, nombre TEXT, latitud REAL, longitud REAL)");
            db.execSQL("CREATE TABLE " + TABLA_MOTIVOS_AUSENCIA + " (id_motivo INTEGER PRIMARY KEY, motivo TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            //Primera versión del esquema: no hay nada que migrar.
        }
    }
}
