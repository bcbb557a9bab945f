/*
 * STUB module of the server stand-in (see ServidorStub): inspections (Fiscalizacion/*, called by
 * SolnoZaUtils.contratosFiscalizacion, reclamos, encuestaSatisfaccion, relevamientos,
 * empleadosAsignados, sanciones, enviarSanciones, evaluacionPersonal, limpiezasProfundas,
 * nuevaFiscalizacion, sincronizarFiscalizacion, ultimaFiscalizacion, nuevoPersonal).
 * Data: fiscalizacion.json. A contract belongs to one inspector ("fiscalizador", a cedula of
 * core.json); answers are worked out from the records: the satisfaction result is the mean of the
 * latest survey's answers (1 to 5) as a percentage, a deep cleaning falls due "frecuencia" days
 * after it was last done, the last inspection's pending points come from its own marks, and the
 * last inventory date from the stored inventories. New inspections, sanctions and staff requests
 * are kept in memory.
 */
package solnoza.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class ModuloFiscalizacion implements ServidorStub.Modulo {

    static final String ARCHIVO = "fiscalizacion.json";
    private static final DateTimeFormatter FECHA_HORA = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    /** Notas de Control 5S y resultados, por su codigo (Constants de la app). */
    private static final String[] NOTAS_5S = {"", "Insuficiente", "Regular", "Bueno", "Muy Bueno", "Excelente"};

    private JsonObject datos;
    private JsonObject core;

    @Override
    public void registrar(Map<String, ServidorStub.Manejador> rutas) throws IOException {
        datos = ServidorStub.datos(ARCHIVO);
        core = ServidorStub.datos("core.json");
        rutas.put("Fiscalizacion/contratos.php", this::contratos);
        rutas.put("Fiscalizacion/reclamos.php", this::reclamos);
        rutas.put("Fiscalizacion/encuesta_satisfaccion.php", this::encuesta);
        rutas.put("Fiscalizacion/relevamientos.php", this::relevamientos);
        rutas.put("Fiscalizacion/empleados_asignados.php", this::empleados);
        rutas.put("Fiscalizacion/sanciones.php", peticion -> ServidorStub.lista(datos, "sanciones"));
        rutas.put("Fiscalizacion/enviar_sanciones.php", this::enviarSanciones);
        rutas.put("Fiscalizacion/evaluacion_personal.php", peticion -> ServidorStub.lista(datos, "evaluacion_personal"));
        rutas.put("Fiscalizacion/limpiezas_profundas.php", this::limpiezas);
        rutas.put("Fiscalizacion/nueva_fiscalizacion.php", peticion -> registrarFiscalizacion(peticion, "en linea"));
        rutas.put("Fiscalizacion/sincronizar_fiscalizacion.php", peticion -> registrarFiscalizacion(peticion, "sincronizada"));
        rutas.put("Fiscalizacion/ultima_fiscalizacion.php", this::ultima);
        rutas.put("Fiscalizacion/nuevo_personal.php", this::nuevoPersonal);
    }

    /** El contrato con ese codigo; ErrorServidor si no existe. */
    static JsonObject contrato(JsonObject datos, String codigo) throws ServidorStub.ErrorServidor {
        JsonObject contrato = ServidorStub.buscar(ServidorStub.lista(datos, "contratos"), "contrato", codigo);
        if (contrato == null) {
            throw new ServidorStub.ErrorServidor("No existe el contrato " + codigo + ".");
        }
        return contrato;
    }

    /** Los registros de esa lista que pertenecen al contrato. */
    static List<JsonObject> delContrato(JsonObject datos, String lista, String contrato) {
        List<JsonObject> salida = new ArrayList<>();
        for (JsonElement e : ServidorStub.lista(datos, lista)) {
            if (contrato.equals(e.getAsJsonObject().get("contrato").getAsString())) {
                salida.add(e.getAsJsonObject());
            }
        }
        return salida;
    }

    /** Fecha "dd/MM/yyyy" o "dd/MM/yyyy HH:mm:ss" (tambien con guiones); ErrorServidor si no lo es. */
    static LocalDateTime momento(String texto) throws ServidorStub.ErrorServidor {
        String t = texto.trim().replace('-', '/');
        try {
            return t.length() > 10 ? LocalDateTime.parse(t, FECHA_HORA)
                    : LocalDate.parse(t, ModuloAsignaciones.FECHA).atStartOfDay();
        } catch (DateTimeParseException e) {
            throw new ServidorStub.ErrorServidor("Fecha inválida: " + texto);
        }
    }

    /** El fiscalizador (cedula) debe ser un fiscal de core.json. */
    private void fiscal(String cedula) throws ServidorStub.ErrorServidor {
        JsonObject empleado = ServidorStub.buscar(ServidorStub.lista(core, "empleados"), "cedula", cedula);
        if (empleado == null || !empleado.has("cod_fiscal")) {
            throw new ServidorStub.ErrorServidor("El funcionario " + cedula + " no es fiscalizador.");
        }
    }

    //--------------------------------------------------------------------------------------------

    /** Los contratos del fiscalizador (searchKey = su cedula), con relevamientos y ultimo inventario. */
    private JsonElement contratos(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String cedula = peticion.requerido("searchKey");
        fiscal(cedula);
        JsonArray salida = new JsonArray();
        for (JsonElement e : ServidorStub.lista(datos, "contratos")) {
            JsonObject contrato = e.getAsJsonObject();
            if (!cedula.equals(contrato.get("fiscalizador").getAsString())) {
                continue;
            }
            JsonObject fila = contrato.deepCopy();
            fila.add("relevamientos_aprobados", ids(contrato.getAsJsonArray("relevamientos_aprobados")));
            fila.add("relevamientos_registrados", ids(contrato.getAsJsonArray("relevamientos_registrados")));
            LocalDateTime ultimo = null;
            for (JsonObject inventario : delContrato(datos, "inventarios", contrato.get("contrato").getAsString())) {
                LocalDateTime fecha = momento(inventario.get("fecha").getAsString());
                ultimo = ultimo == null || fecha.isAfter(ultimo) ? fecha : ultimo;
            }
            fila.addProperty("ultimo_inventario", ultimo == null ? "Sin inventario" : ultimo.format(ModuloAsignaciones.FECHA));
            salida.add(fila);
        }
        return salida;
    }

    private static JsonArray ids(JsonArray relevamientos) {
        JsonArray salida = new JsonArray();
        for (JsonElement id : relevamientos) {
            JsonObject r = new JsonObject();
            r.add("id_relevamiento", id);
            salida.add(r);
        }
        return salida;
    }

    /** Los reclamos del contrato, el mas reciente primero. */
    private JsonElement reclamos(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String contrato = contrato(datos, peticion.requerido("contrato")).get("contrato").getAsString();
        List<JsonObject> reclamos = ordenados(delContrato(datos, "reclamos", contrato));
        JsonArray salida = new JsonArray();
        for (int i = reclamos.size() - 1; i >= 0; i--) {
            salida.add(reclamos.get(i));
        }
        return salida;
    }

    /** La ultima encuesta del contrato: la media de sus respuestas (1 a 5) en porcentaje. */
    private JsonElement encuesta(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String contrato = contrato(datos, peticion.requerido("contrato")).get("contrato").getAsString();
        List<JsonObject> encuestas = ordenados(delContrato(datos, "encuestas", contrato));
        JsonArray salida = new JsonArray();
        if (!encuestas.isEmpty()) {
            JsonObject ultima = encuestas.get(encuestas.size() - 1);
            double suma = 0;
            JsonArray respuestas = ultima.getAsJsonArray("respuestas");
            for (JsonElement r : respuestas) {
                suma += r.getAsDouble();
            }
            JsonObject resultado = new JsonObject();
            resultado.addProperty("resultado", Math.round(suma / Math.max(respuestas.size(), 1) * 20) + "%");
            resultado.addProperty("fecha", ultima.get("fecha").getAsString());
            salida.add(resultado);
        }
        return salida;
    }

    /** Cuantos relevamientos aprobados y registrados tiene el contrato. */
    private JsonElement relevamientos(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        JsonObject contrato = contrato(datos, peticion.requerido("contrato"));
        JsonObject fila = new JsonObject();
        fila.addProperty("relevamientos_aprobados", contrato.getAsJsonArray("relevamientos_aprobados").size());
        fila.addProperty("relevamientos_registrados", contrato.getAsJsonArray("relevamientos_registrados").size());
        JsonArray salida = new JsonArray();
        salida.add(fila);
        return salida;
    }

    /** Los empleados del contrato (searchKey) con horario, ausencias y llegadas tardias. */
    private JsonElement empleados(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String contrato = contrato(datos, peticion.requerido("searchKey")).get("contrato").getAsString();
        JsonArray salida = new JsonArray();
        for (JsonObject empleado : delContrato(datos, "empleados", contrato)) {
            salida.add(empleado);
        }
        return salida;
    }

    /** Sanciones a un empleado del contrato: al menos una, todas del catalogo. */
    private JsonElement enviarSanciones(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String contrato = contrato(datos, peticion.requerido("contrato")).get("contrato").getAsString();
        String cedula = peticion.requerido("cedula");
        String fiscalizador = peticion.requerido("fiscalizador");
        fiscal(fiscalizador);
        if (delContrato(datos, "empleados", contrato).stream().noneMatch(e -> cedula.equals(e.get("cedula").getAsString()))) {
            throw new ServidorStub.ErrorServidor("El empleado " + cedula + " no está asignado al contrato " + contrato + ".");
        }
        JsonArray ids = new JsonArray();
        for (JsonElement e : peticion.arreglo("sanciones")) {
            String id = e.getAsJsonObject().has("id") ? e.getAsJsonObject().get("id").getAsString() : "";
            if (ServidorStub.buscar(ServidorStub.lista(datos, "sanciones"), "id", id) == null) {
                throw new ServidorStub.ErrorServidor("Sanción desconocida: " + id);
            }
            ids.add(id);
        }
        if (ids.size() == 0) {
            throw new ServidorStub.ErrorServidor("Debe elegir al menos una sanción.");
        }
        JsonArray aplicadas = ServidorStub.lista(datos, "sanciones_aplicadas");
        JsonObject sancion = new JsonObject();
        sancion.addProperty("id", ServidorStub.siguienteId(aplicadas, "id"));
        sancion.addProperty("contrato", contrato);
        sancion.addProperty("cedula", cedula);
        sancion.addProperty("fiscalizador", fiscalizador);
        sancion.addProperty("fecha", ServidorStub.hoy() + " " + ServidorStub.ahora());
        sancion.add("sanciones", ids);
        aplicadas.add(sancion);
        JsonArray salida = new JsonArray();
        salida.add(sancion);
        return salida;
    }

    /** Las limpiezas profundas del contrato (searchKey) con su vencimiento, la mas proxima primero. */
    private JsonElement limpiezas(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String contrato = contrato(datos, peticion.requerido("searchKey")).get("contrato").getAsString();
        List<JsonObject> filas = new ArrayList<>();
        for (JsonObject limpieza : delContrato(datos, "limpiezas_profundas", contrato)) {
            int dias = limpieza.get("frecuencia").getAsInt();
            JsonObject fila = limpieza.deepCopy();
            fila.addProperty("fecha_vencimiento", momento(limpieza.get("fecha_ultima_realizacion").getAsString())
                    .plusDays(dias).format(ModuloAsignaciones.FECHA));
            fila.addProperty("frecuencia", "Cada " + dias + " días");
            filas.add(fila);
        }
        filas.sort(Comparator.comparing(f -> LocalDate.parse(f.get("fecha_vencimiento").getAsString(), ModuloAsignaciones.FECHA)));
        JsonArray salida = new JsonArray();
        filas.forEach(salida::add);
        return salida;
    }

    /**
     * Guarda una fiscalizacion del contrato hecha por su fiscalizador. La misma (contrato,
     * fiscalizador y fecha) enviada otra vez no se repite.
     */
    private JsonElement registrarFiscalizacion(ServidorStub.Peticion peticion, String origen) throws ServidorStub.ErrorServidor {
        JsonObject contrato = contrato(datos, peticion.requerido("contrato"));
        String fiscalizador = peticion.requerido("fiscalizador");
        fiscal(fiscalizador);
        if (!fiscalizador.equals(contrato.get("fiscalizador").getAsString())) {
            throw new ServidorStub.ErrorServidor("El contrato " + contrato.get("contrato").getAsString()
                    + " no está asignado a este fiscalizador.");
        }
        String fecha = peticion.requerido("fecha");
        momento(fecha);
        String resultado = peticion.requerido("resultado_fiscalizacion");
        if (!Arrays.asList("1", "2", "3", "4").contains(resultado)) {
            throw new ServidorStub.ErrorServidor("Resultado de fiscalización inválido: " + resultado);
        }
        JsonArray fiscalizaciones = ServidorStub.lista(datos, "fiscalizaciones");
        for (JsonElement e : fiscalizaciones) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("contrato").getAsString().equals(contrato.get("contrato").getAsString())
                    && f.get("fiscalizador").getAsString().equals(fiscalizador) && f.get("fecha").getAsString().equals(fecha)) {
                return resumen(f);
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", ServidorStub.siguienteId(fiscalizaciones, "id"));
        f.addProperty("contrato", contrato.get("contrato").getAsString());
        f.addProperty("fiscalizador", fiscalizador);
        f.addProperty("fecha", fecha);
        f.addProperty("origen", origen);
        f.addProperty("opinion_cliente", peticion.requerido("opinion_cliente"));
        f.addProperty("resultado_fiscalizacion", resultado);
        f.addProperty("medidas_correctivas", peticion.texto("medidas_correctivas") == null ? "" : peticion.texto("medidas_correctivas"));
        f.addProperty("plazo", peticion.requerido("plazo"));
        f.addProperty("pendiente", peticion.requerido("pendiente"));
        JsonElement control = peticion.datos.get("control5S");
        f.add("control5S", control != null && control.isJsonObject() ? control : new JsonObject());
        f.add("empleados", peticion.arreglo("empleados"));
        f.add("maquinas", peticion.arreglo("maquinas"));
        fiscalizaciones.add(f);
        return resumen(f);
    }

    private static JsonArray resumen(JsonObject fiscalizacion) {
        JsonObject fila = new JsonObject();
        fila.add("id", fiscalizacion.get("id"));
        fila.add("contrato", fiscalizacion.get("contrato"));
        fila.add("fecha", fiscalizacion.get("fecha"));
        JsonArray salida = new JsonArray();
        salida.add(fila);
        return salida;
    }

    /**
     * Los puntos pendientes de la ultima fiscalizacion del contrato: el pendiente anotado, la
     * medida correctiva con su plazo, las notas de Control 5S por debajo de "Bueno" y los aspectos
     * observados a cada empleado.
     */
    private JsonElement ultima(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String contrato = contrato(datos, peticion.requerido("contrato")).get("contrato").getAsString();
        List<JsonObject> fiscalizaciones = ordenados(delContrato(datos, "fiscalizaciones", contrato));
        JsonArray salida = new JsonArray();
        if (fiscalizaciones.isEmpty()) {
            return salida;
        }
        JsonObject f = fiscalizaciones.get(fiscalizaciones.size() - 1);
        String pendiente = texto(f, "pendiente");
        if (!pendiente.isEmpty() && !pendiente.equalsIgnoreCase("no") && !pendiente.equalsIgnoreCase("ninguno")) {
            salida.add(punto("Pendiente", pendiente));
        }
        if (!texto(f, "medidas_correctivas").isEmpty()) {
            salida.add(punto("Medida correctiva (plazo " + texto(f, "plazo") + ")", texto(f, "medidas_correctivas")));
        }
        JsonObject control = f.getAsJsonObject("control5S");
        String[][] aspectos = {{"calificacion", "Clasificación"}, {"orden", "Orden"}, {"limpieza", "Limpieza"}};
        for (String[] aspecto : aspectos) {
            String nota = texto(control, aspecto[0]);
            if (nota.equals("1") || nota.equals("2")) {
                salida.add(punto("Control 5S: " + aspecto[1], NOTAS_5S[Integer.parseInt(nota)]
                        + (texto(control, "observacion").isEmpty() ? "" : " - " + texto(control, "observacion"))));
            }
        }
        for (JsonElement e : f.getAsJsonArray("empleados")) {
            JsonObject empleado = e.getAsJsonObject();
            if (!empleado.has("sanciones")) {
                continue;
            }
            for (JsonElement s : empleado.getAsJsonArray("sanciones")) {
                salida.add(punto(texto(empleado, "nombre") + " " + texto(empleado, "apellido"), texto(s.getAsJsonObject(), "descripcionItem")));
            }
        }
        return salida;
    }

    /** Pedido de personal para un contrato: tipo de contratacion, sexo y movilidad (S/N) validos. */
    private JsonElement nuevoPersonal(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String contrato = contrato(datos, peticion.requerido("contrato")).get("contrato").getAsString();
        String fiscalizador = peticion.requerido("fiscalizador");
        fiscal(fiscalizador);
        String tipo = peticion.requerido("tipo_contratacion");
        String sexo = peticion.requerido("sexo");
        String movilidad = peticion.requerido("movilidad");
        if (!Arrays.asList("Operario x Hora", "Aprendiz").contains(tipo)) {
            throw new ServidorStub.ErrorServidor("Tipo de contratación inválido: " + tipo);
        }
        if (!Arrays.asList("Femenino", "Masculino").contains(sexo)) {
            throw new ServidorStub.ErrorServidor("Sexo inválido: " + sexo);
        }
        if (!Arrays.asList("S", "N").contains(movilidad)) {
            throw new ServidorStub.ErrorServidor("Movilidad inválida: " + movilidad);
        }
        JsonArray solicitudes = ServidorStub.lista(datos, "solicitudes_personal");
        JsonObject solicitud = new JsonObject();
        solicitud.addProperty("id", ServidorStub.siguienteId(solicitudes, "id"));
        solicitud.addProperty("contrato", contrato);
        solicitud.addProperty("tipo_contratacion", tipo);
        solicitud.addProperty("sexo", sexo);
        solicitud.addProperty("movilidad", movilidad);
        solicitud.addProperty("observacion", peticion.texto("observacion") == null ? "" : peticion.texto("observacion"));
        solicitud.addProperty("fiscalizador", fiscalizador);
        solicitud.addProperty("fecha", ServidorStub.hoy());
        solicitud.addProperty("estado", "Pendiente");
        solicitudes.add(solicitud);
        JsonArray salida = new JsonArray();
        salida.add(solicitud);
        return salida;
    }

    //--------------------------------------------------------------------------------------------

    /** Los registros ordenados por su "fecha", el mas antiguo primero. */
    private static List<JsonObject> ordenados(List<JsonObject> registros) throws ServidorStub.ErrorServidor {
        for (JsonObject r : registros) {
            momento(r.get("fecha").getAsString());
        }
        registros.sort(Comparator.comparing(r -> {
            try {
                return momento(r.get("fecha").getAsString());
            } catch (ServidorStub.ErrorServidor e) {
                throw new IllegalStateException(e);
            }
        }));
        return registros;
    }

    private static String texto(JsonObject objeto, String clave) {
        JsonElement e = objeto == null ? null : objeto.get(clave);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static JsonObject punto(String titulo, String descripcion) {
        JsonObject punto = new JsonObject();
        punto.addProperty("titulo", titulo);
        punto.addProperty("descripcion", descripcion);
        return punto;
    }
}
