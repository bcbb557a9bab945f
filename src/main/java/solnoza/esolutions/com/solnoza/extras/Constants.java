/*
 * Gathers the app's shared values in one place: a debug flag, a base URL, a version number, role
 * codes, string keys under which fields are read and written, numeric and string status codes, and
 * lookup maps for maintenance frequency, dirt and obstruction levels and rating labels. The
 * primitive and string fields are compile-time constants, so Java copies their values into each
 * class that uses them, and those classes must be recompiled when one changes. The maps are filled
 * once, at class load, by double-brace initialisers. final only fixes the map references, so the
 * contents can still be changed with put, and every caller would see that change.
 */
package solnoza.esolutions.com.solnoza.extras;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Constants {
    /**
     * A static final boolean lets the compiler drop code inside if (DEBUG) blocks while it is
     * false, so turning it on needs a rebuild.
     */
    public final static boolean DEBUG = false;

    public final static String BEECEPTOR = "https://mock-endpoint.example/";
    /**
     * The allowed radius, 150 meters per its own comment. The location check in ObtenerUbicacion
     * uses its own private limit of 250 rather than this field.
     */
    public static final int RANGO_POSICION  = 150; //Rango permitido = 150metros

    /**
     * Kept as a double, so version ordering is numeric: 2.5 compares greater than 2.49.
     */
    public static final double VERSION_ACTUAL_ = 2.49;

    public final static int MAIN_SCREEN = 2;
    public final static int CONTROL_USER_SCREEN = 1;

    /**
     * Role codes as strings, grouped by the digit in the field name. String comparison is exact,
     * so the hyphens and upper case are part of each code.
     */
    public static final String ROL1_OPER = "OPER";
    public static final String ROL1_RepreServ_CC = "REPRESERV-CC";

    public static final String ROL2_JEFE_OPE = "JEFE-OPE";
    public static final String ROL2_FISCAL_OPE  = "FISCAL-OPE";

    public static final String ROL3_COORD_SISTEMASTI = "COORD-SISTEMASTI";
    public static final String ROL3_GTE_TIC = "GTE-TIC";
    public static final String ROL3_GTEGRALADJUNTO = "GTEGRALADJUNTO";
    public static final String ROL3_AUX_IT = "AUX-IT";

    public static final String ROL4_COORD_GT = "COORD-GT";
    public static final String ROL4_AUX_GT = "AUX-GT";

    public static final String ROL5_AUX_SE = "AUX-SE";
    public static final String ROL5_COORD_SE = "COORD-SE";
    public static final String ROL5_EJECUTIVO_SE = "EJECUTIVO-SE";

    public static final String ROL5_RELEVADOR_COM = "RELEVADOR-COM";
    public static final String ROL5_AUX_COM = "AUX-COM";
    public static final String ROL5_EJECUTIVO_COM = "EJECUTIVO-COM";
    public static final String ROL5_GTE_COM = "GTE-COM";

    public static final String ROL6_JEFE_CC = "JEFE-CC";

    /**
     * Approved is 0, so an int field left at Java's default of 0 reads as approved rather than
     * registered.
     */
    public final static int RELEVAMIENTO_APROBADO = 0;
    public final static int RELEVAMIENTO_REGISTRADO = 1;

    /**
     * The string value, not the field name, is the key that gets stored or sent. Renaming a field
     * is harmless, but editing a value changes the key.
     */
    public final static String ID_HORA_PROCESADA = "id_hora";
    public final static String ACCION = "accion";
    public final static String ID_LUGAR = "id_lugar";
    public final static String CODIGO_CONTRATO = "CodContrato";
    public final static String CODIGO_SMS = "clave";
    public final static String  POSEE_DISPONIBILIDAD = "posee_disponibilidad";
    public final static String  COMENTARIO_DISPONIBILIDAD = "comentario_disponibilidad";

    //obtenerDatosAusenciaUser
    public final static String TELEFONO = "telefono";
    public final static String NOMBRE = "nombre";
    public final static String COD_FISCAL = "cod_fiscal";
    public final static String COD_NOMBRE_FISCAL = "nombre_fiscal";

    //version
    public final static String VERSION = "version";

    //Medicamentos
    public final static String COD_MAQUINA = "codigo_maquina";
    public final static String NOMBRE_MAQUINA = "nombre_maquina";

    //Medicamentos > armadoMaquinas
    public final static String MAQUINAS = "Maquinas";

    //Relevamiento: lugares
    public final static String ZONA_ID = "zona_id";
    public final static String TIPO_CONTRATACION = "tipo_contratacion";
    public final static String ZONA = "zona";
    public final static String CONTRATO = "contrato";
    public final static String DIRECCION = "direccion";
    public final static String SANCIONES = "sanciones";
    public final static String VERIFICAR_CODIGO = "verificar_codigo";

    public final static String KEY_SANCIONAR = "Sancionar";
    public final static String KEY_AUSENCIA = "Ausencia";
    public final static String KEY_LLEGADA_TARDIA = "Llegada Tardia";
    public final static String KEY_CODIGO_ASIGNACION = "CodAsignacion";
    public final static String KEY_HORARIO_EMPLEADO = "horario Empleado";
    public final static String KEY_HORA_ENTRADA = "HE";
    public final static String KEY_HORA_ENTRADA_NUEVA = "HE_Nueva";
    public final static String KEY_HORA_SALIDA = "HS";
    public final static String KEY_HORA_SALIDA_NUEVA = "HS_Nueva";

    /**
     * The evaluation codes overlap. UNIFORME and IMAGEN are both "1", and COMPORTAMIENTO and
     * APARIENCIA are both "2", so a code alone does not say which of the pair was meant; the place
     * it is used has to.
     */
    public final static String KEY_EVALUAR_COMPORTAMIENTO = "2";
    public final static String KEY_EVALUAR_UNIFORME = "1";
    public final static String KEY_EVALUAR_IMAGEN = "1";
    public final static String KEY_EVALUAR_APARIENCIA = "2";
    public final static String KEY_EVALUAR_RUTINA = "3";

    public final static String CONTROL5S = "Control 5S";
    public final static String RECLAMO = "reclamo";
    public final static String EVALUACION_PERSONAL = "Evaluacion Personal";
    public final static String COD_EMPLEADO = "cod_empleado";

    //Relevamiento > Evaluar Personal
    public final static String HORA_DESDE = "hora_desde";
    public final static String HORA_HASTA = "hora_hasta";
    public final static String HORA = "hora";
    public final static String RELACION_ID = "relacion_id";
    public final static String DIA = "dia";

    //Confirmar solicitud / Baja maquina

    public static final String KEY_MAQUINAS_INVENTARIO = "maquinas";

    //Maquinas facturadas > Agregar
    public static final String COD_SANCION = "cod";

    //BASE DE DATOS
    //TABLA SERVICIO PAGINA
    public final static String PAGINA = "pagina";

    //Reclamos
    public final static String KEY_RECLAMO_NRO_CASO = "nro_caso";
    public final static String KEY_RECLAMO_CATEGORIA = "categoria";
    public final static String KEY_RECLAMO_DESCRIPCION = "descripcion";
    /**
     * This has the same text as FECHA below, so both constants name the same key.
     */
    public final static String KEY_RECLAMO_FECHA = "fecha";

    //TABLA SERVICIO RESUMEN
    public final static String LATITUD = "latitud";
    public final static String LONGITUD = "longitud";
    public final static String TOKEN = "token";

    //Dia de la semana
    public final static String FECHA = "fecha";

    public final static String CEDULA_FISCALIZADOR = "fiscalizador";

    public final static String ROL = "rol";

    //tabla_lugar
    public final static String ID = "id";

    //InformarReemplazo / MOVILIDAD
    public final static String MOVILIDAD = "movilidad";

    //SOLICITAR SERVICIO TÉCNICO
    //Motivo
    public static final String MANTENIMIENTO = "1";
    /**
     * The motive codes "1" and "2" reuse the same strings as PENDIENTE and RELEVADO below, so each
     * value has meaning only within its own group.
     */
    public static final String OCASIONAL = "2";

    //Medicamentos
    public static final String PENDIENTE = "1";
    public static final String RELEVADO = "2";
    public static final String APROBADO = "3";
    public static final String RECHAZADO = "4";

    //Servicio Técnico
    public static final String TIPO_MARCACION    = "tipo_marcacion";

    public static final String USUARIO_VALIDO = "usuario_valido";

    //Indicaciones CASOS ESPECIALES
    public static final String DATOS = "datos";
    public static final String SEXO = "sexo";
    public static final String EMAIL = "email";
    public static final String APELLIDO = "apellido";
    public static final String CEDULA = "cedula";
    public static final String REFERENCIA = "referencia";
    public static final String OBSERVACION = "observacion";
    public static final String NRO_CASA = "nro_casa";
    public static final String BARRIO = "barrio";
    public static final String CIUDAD = "ciudad";
    public static final String DOMICILIO = "domicilio";

    //Reclamos
    public final static String KEY_VERSION_APP = "version_app";

    //MAQUINAS
    public static final Map<String, Double> frecuenciaMap = new HashMap<String, Double>() {{
        // Maps a frequency code to a rate scaled so that monthly is 1.0, with weekly 4.33 as the
        // base for the faster ones: twice a week is 4.33 × 2 = 8.66, three times is 4.33 × 3 =
        // 12.99 and Quincenal is 4.33 / 2 = 2.165. Keys are strings, so get("6") finds 1.0 but
        // get(6) returns null.
        put("6", 1.0);//Mensual
        put("7", 2.165);//Quincenal
        put("8", 4.33);//Semanal
        put("9", 8.66);//2x Semana
        put("10", 12.99);//3x Semana
        // The slower frequencies are fractions of one month: 0.5 for Bimestral, 0.3333 ≈ 1/3,
        // 0.1666 ≈ 1/6 and 0.0833 ≈ 1/12. For example, code "2" over twelve months gives 0.0833 ×
        // 12 ≈ 1.0.
        put("5", 0.5);//Bimestral
        put("4", 0.3333);//Trimestral
        put("3", 0.1666);//Semestral
        put("2", 0.0833);//Anual
    }};

    /**
     * Labels for the same codes as frecuenciaMap. The two maps must keep the same key set so that
     * every code with a rate also has a label. HashMap gives no iteration order, unlike the
     * LinkedHashMaps below.
     */
    public static final Map<String, String> frecuenciaDescripcion = new HashMap<String, String>() {{
        put("6", "Mensual");
        put("7", "Quincenal");
        put("8", "Semanal");
        put("9", "2xSemana");
        put("10", "3xSemana");
        put("5", "Bimestral");
        put("4", "Trimestral");
        put("3", "Semestral");
        put("2", "Anual");
    }};

    /**
     * LinkedHashMap keeps insertion order, so iterating yields the percentages 0, 10, … 100 in
     * ascending order. Keys are not contiguous: they run 0 to 3, then jump to 51 through 57.
     * Looking up 4 to 50 therefore returns null, while key 53 gives 60.
     */
    public static final Map<Integer, Integer> nivelSuciedadCodigos = new LinkedHashMap<Integer, Integer>() {{
        put(0, 0);
        put(1, 10);
        put(2, 20);
        put(3, 30);
        put(51, 40);
        put(52, 50);
        put(53, 60);
        put(54, 70);
        put(55, 80);
        put(56, 90);
        put(57, 100);
    }};

    /**
     * Holds the same codes and percentages as nivelSuciedadCodigos, but it is a separate map
     * object, so an edit to one is not reflected in the other.
     */
    public static final Map<Integer, Integer> nivelObstruccionCodigos = new LinkedHashMap<Integer, Integer>() {{
        put(0, 0);
        put(1, 10);
        put(2, 20);
        put(3, 30);
        put(51, 40);
        put(52, 50);
        put(53, 60);
        put(54, 70);
        put(55, 80);
        put(56, 90);
        put(57, 100);
    }};

    /**
     * An ordered label-to-code map, so iteration lists the ratings from Insuficiente ("1") up to
     * Excelente ("5"). Lookup is by exact label, so "muy bueno" in different case or spacing
     * returns null.
     */
    public static final Map<String, String> clasificacionesNuevaFiscalización = new LinkedHashMap<String, String>() {{
        put("Insuficiente", "1");
        put("Regular", "2");
        put("Bueno", "3");
        put("Muy Bueno", "4");
        put("Excelente", "5");
    }};

}
