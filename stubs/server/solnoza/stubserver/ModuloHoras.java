/*
 * STUB module of the server stand-in (see ServidorStub): worked, processed and missing hours and the
 * operario's hour claims (HorasProcesadas/*, called through network/RetrofitApiInterface by the
 * fragments of fragments/marcacion_horas and the claim dialogs of fragments/reclamodialog).
 * Data: horas.json "contratos" {cod_contrato, nombre_lugar, cod_fiscal}, "horas_procesadas" {id,
 * cod_empleado, fecha, cod_contrato, id_asignacion, hora_desde, hora_hasta}, "horas_pendientes" {id,
 * cod_empleado, fecha, cod_contrato, id_asignacion, HE, HS, motivo} and "reclamos" {id_reclamo, tipo,
 * origen, cedula, fecha, cod_contrato, contrato, HE, HS, HE_Nueva, HS_Nueva, reclamo, cod_fiscal,
 * estado, observacion}; employees and fiscals (cod_fiscal) come from core.json. A new claim is
 * "Pendiente" and goes to the contract's fiscal (or the chosen one); ModuloGestionReclamos resolves it.
 */
package solnoza.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ModuloHoras implements ServidorStub.Modulo {

    static final String PENDIENTE = "Pendiente";
    static final int POR_PAGINA = 10;

    private JsonObject core;
    private JsonObject horas;

    @Override
    public void registrar(Map<String, ServidorStub.Manejador> rutas) throws IOException {
        core = ServidorStub.datos("core.json");
        horas = ServidorStub.datos("horas.json");
        String r = "HorasProcesadas/";
        rutas.put(r + "horas_trabajadas_paginada.php", this::horasTrabajadasPaginada);
        rutas.put(r + "horas_trabajadas.php", this::horasTrabajadasEnFecha);
        rutas.put(r + "horas_procesadas.php", this::horasProcesadas);
        rutas.put(r + "horas_pendientes.php", p -> pendientesPorDia(p, null));
        rutas.put(r + "horas_pendientes_por_fecha.php", p -> pendientesPorDia(p, fecha(p.requerido("fecha"))));
        rutas.put(r + "horas_pendientes_detalle.php", this::pendientesDetalle);
        rutas.put(r + "marcaciones_mes_operario.php", this::contratosOperario);
        rutas.put(r + "fiscales.php", p -> fiscales(core, null));
        rutas.put(r + "reclamar_horas.php", this::reclamarProcesada);
        rutas.put(r + "reclamar_horas_pendientes.php", this::reclamarPendiente);
        rutas.put(r + "reclamar_horas_no_marcadas.php", this::reclamarNoMarcada);
        rutas.put(r + "reclamos_cabecera.php", this::reclamosCabecera);
        rutas.put(r + "reclamos_pend_proc_por_dia.php", p -> reclamosDelDia(p));
        rutas.put(r + "reclamos_por_dias.php", p -> {
            JsonObject datos = new JsonObject();
            datos.add("reclamos", reclamosDelDia(p));
            return datos;
        });
    }

    //--------------------------------------------------------------------------------------------
    // horas

    /** Dias con horas procesadas del empleado, el mas reciente primero, de a POR_PAGINA. */
    private JsonElement horasTrabajadasPaginada(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String codEmpleado = codEmpleado(peticion);
        Map<String, Double> porDia = porDia(ServidorStub.lista(horas, "horas_procesadas"), codEmpleado, "hora_desde", "hora_hasta");
        JsonArray dias = new JsonArray();
        for (Map.Entry<String, Double> dia : porDia.entrySet()) {
            dias.add(fechaHoras(dia.getKey(), dia.getValue()));
        }
        JsonObject datos = new JsonObject();
        datos.add("horas", pagina(dias, peticion));
        datos.addProperty("total_Paginas", totalPaginas(dias.size()));
        return datos;
    }

    /** Las horas de un dia, o nada (datos ausente) si ese dia no tiene horas procesadas. */
    private JsonElement horasTrabajadasEnFecha(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String codEmpleado = codEmpleado(peticion);
        String fecha = fecha(peticion.requerido("fecha"));
        Double total = porDia(ServidorStub.lista(horas, "horas_procesadas"), codEmpleado, "hora_desde", "hora_hasta").get(fecha);
        return total == null ? null : fechaHoras(fecha, total);
    }

    /** Los turnos procesados de un dia, por lugar; datos vacio si no hay. */
    private JsonElement horasProcesadas(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String codEmpleado = codEmpleado(peticion);
        String fecha = fecha(peticion.requerido("fecha"));
        JsonArray horarios = new JsonArray();
        double total = 0;
        for (JsonObject turno : delDia(ServidorStub.lista(horas, "horas_procesadas"), codEmpleado, fecha)) {
            double cantidad = ModuloAsignaciones.horas(turno.get("hora_desde").getAsString(), turno.get("hora_hasta").getAsString());
            total += cantidad;
            JsonObject horario = new JsonObject();
            horario.add("id", turno.get("id"));
            horario.add("id_asignacion", turno.get("id_asignacion"));
            horario.add("Ubicacion", turno.get("cod_contrato"));
            horario.addProperty("nombre_lugar", nombreLugar(turno.get("cod_contrato").getAsString()));
            horario.add("hora_desde", turno.get("hora_desde"));
            horario.add("hora_hasta", turno.get("hora_hasta"));
            horario.addProperty("cantidad_horas", texto(cantidad));
            horarios.add(horario);
        }
        JsonArray datos = new JsonArray();
        if (horarios.size() > 0) {
            JsonObject dia = new JsonObject();
            dia.addProperty("fecha", fecha);
            dia.addProperty("cantidad", texto(total));
            dia.add("horarios", horarios);
            datos.add(dia);
        }
        return datos;
    }

    /** Dias con horas faltantes (todos, de a POR_PAGINA, o solo esa fecha); la cantidad en horas enteras. */
    private JsonElement pendientesPorDia(ServidorStub.Peticion peticion, String soloFecha) throws ServidorStub.ErrorServidor {
        String codEmpleado = codEmpleado(peticion);
        JsonArray dias = new JsonArray();
        for (Map.Entry<String, Double> dia : porDia(ServidorStub.lista(horas, "horas_pendientes"), codEmpleado, "HE", "HS").entrySet()) {
            if (soloFecha == null || soloFecha.equals(dia.getKey())) {
                JsonObject fila = new JsonObject();
                fila.addProperty("fecha", dia.getKey());
                fila.addProperty("cantidad", String.valueOf(Math.round(dia.getValue())));
                dias.add(fila);
            }
        }
        JsonObject datos = new JsonObject();
        datos.add("horas", soloFecha == null ? pagina(dias, peticion) : dias);
        datos.addProperty("total_Paginas", totalPaginas(dias.size()));
        return datos;
    }

    private JsonElement pendientesDetalle(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String codEmpleado = codEmpleado(peticion);
        JsonArray datos = new JsonArray();
        for (JsonObject pendiente : delDia(ServidorStub.lista(horas, "horas_pendientes"), codEmpleado, fecha(peticion.requerido("fecha")))) {
            JsonObject fila = new JsonObject();
            for (String clave : new String[]{"id", "fecha", "cod_contrato", "HE", "HS", "motivo"}) {
                fila.add(clave, pendiente.get(clave));
            }
            datos.add(fila);
        }
        return datos;
    }

    /** Los contratos de las asignaciones del operario, con su fiscal (un solo elemento con "ubicaciones"). */
    private JsonElement contratosOperario(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String codEmpleado = codEmpleado(peticion);
        JsonArray ubicaciones = new JsonArray();
        List<String> vistos = new ArrayList<>();
        for (JsonElement e : ServidorStub.lista(core, "asignaciones")) {
            JsonObject asignacion = e.getAsJsonObject();
            String codContrato = asignacion.get("contrato").getAsString();
            JsonObject contrato = ServidorStub.buscar(ServidorStub.lista(horas, "contratos"), "cod_contrato", codContrato);
            if (asignacion.get("cod_empleado").getAsString().equals(codEmpleado) && contrato != null && !vistos.contains(codContrato)) {
                vistos.add(codContrato);
                JsonObject ubicacion = new JsonObject();
                ubicacion.addProperty("cod_contrato", codContrato);
                ubicacion.add("nombre_lugar", contrato.get("nombre_lugar"));
                ubicacion.addProperty("nombre_fiscal", nombreFiscal(core, contrato.get("cod_fiscal").getAsString()));
                ubicaciones.add(ubicacion);
            }
        }
        JsonObject contratos = new JsonObject();
        contratos.add("ubicaciones", ubicaciones);
        JsonArray datos = new JsonArray();
        datos.add(contratos);
        return datos;
    }

    //--------------------------------------------------------------------------------------------
    // reclamos del operario

    /** Reclamo sobre un turno procesado: pide otras horas de entrada y salida. */
    private JsonElement reclamarProcesada(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        JsonObject empleado = porCedula(core, peticion.requerido("cedula"));
        JsonObject turno = ServidorStub.buscar(ServidorStub.lista(horas, "horas_procesadas"), "id", peticion.requerido("id"));
        if (turno == null || !turno.get("cod_empleado").getAsString().equals(empleado.get("cod_empleado").getAsString())) {
            throw new ServidorStub.ErrorServidor("No existe ese turno procesado para el funcionario.");
        }
        String entrada = hora(peticion.requerido("HE_Nueva"));
        String salida = hora(peticion.requerido("HS_Nueva"));
        if (entrada.equals(turno.get("hora_desde").getAsString()) && salida.equals(turno.get("hora_hasta").getAsString())) {
            throw new ServidorStub.ErrorServidor("Las horas reclamadas son iguales a las procesadas.");
        }
        String codContrato = turno.get("cod_contrato").getAsString();
        return registrar(empleado, "Horas procesadas", turno.get("id").getAsString(), turno.get("fecha").getAsString(),
                codContrato, turno.get("hora_desde").getAsString(), turno.get("hora_hasta").getAsString(), entrada, salida,
                peticion.texto("reclamo"), fiscalDe(codContrato));
    }

    /** Reclamo sobre un registro de horas faltantes, imputado al contrato elegido. */
    private JsonElement reclamarPendiente(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        JsonObject empleado = porCedula(core, peticion.requerido("cedula"));
        JsonObject pendiente = ServidorStub.buscar(ServidorStub.lista(horas, "horas_pendientes"), "id", peticion.requerido("id"));
        if (pendiente == null || !pendiente.get("cod_empleado").getAsString().equals(empleado.get("cod_empleado").getAsString())) {
            throw new ServidorStub.ErrorServidor("No existe ese registro de horas faltantes para el funcionario.");
        }
        String codContrato = peticion.requerido("cod_contrato");
        if (ServidorStub.buscar(ServidorStub.lista(horas, "contratos"), "cod_contrato", codContrato) == null) {
            throw new ServidorStub.ErrorServidor("Contrato desconocido: " + codContrato);
        }
        return registrar(empleado, "Horas faltantes", pendiente.get("id").getAsString(), pendiente.get("fecha").getAsString(),
                codContrato, pendiente.get("HE").getAsString(), pendiente.get("HS").getAsString(),
                hora(peticion.requerido("HE_Nueva")), hora(peticion.requerido("HS_Nueva")), peticion.texto("reclamo"),
                fiscalDe(codContrato));
    }

    /** Reclamo de horas que no se marcaron, dirigido al fiscal elegido. */
    private JsonElement reclamarNoMarcada(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        JsonObject empleado = porCedula(core, peticion.requerido("cedula"));
        String fecha = fecha(peticion.requerido("fecha"));
        if (LocalDate.parse(fecha, ModuloAsignaciones.FECHA).isAfter(LocalDate.now())) {
            throw new ServidorStub.ErrorServidor("No se pueden reclamar horas de una fecha futura.");
        }
        String codFiscal = peticion.texto("cod_fiscal");
        if (codFiscal == null || ServidorStub.buscar(ServidorStub.lista(core, "empleados"), "cod_fiscal", codFiscal) == null) {
            throw new ServidorStub.ErrorServidor("Debe elegir un fiscal.");
        }
        // El contrato se escribe a mano: se reconoce por codigo o por nombre del lugar.
        String contrato = peticion.requerido("contrato");
        String codContrato = "";
        for (JsonElement e : ServidorStub.lista(horas, "contratos")) {
            JsonObject c = e.getAsJsonObject();
            if (contrato.equalsIgnoreCase(c.get("cod_contrato").getAsString()) || contrato.equalsIgnoreCase(c.get("nombre_lugar").getAsString())) {
                codContrato = c.get("cod_contrato").getAsString();
            }
        }
        JsonObject reclamo = nuevo(empleado, "Horas no marcadas", "", fecha, codContrato, "", "",
                hora(peticion.requerido("HE_Nueva")), hora(peticion.requerido("HS_Nueva")), peticion.texto("reclamo"), codFiscal);
        if (codContrato.isEmpty()) {
            reclamo.addProperty("contrato", contrato);
        }
        return confirmar(reclamo);
    }

    private JsonElement registrar(JsonObject empleado, String tipo, String origen, String fecha, String codContrato,
                                  String he, String hs, String heNueva, String hsNueva, String texto, String codFiscal)
            throws ServidorStub.ErrorServidor {
        for (JsonElement e : ServidorStub.lista(horas, "reclamos")) {
            JsonObject otro = e.getAsJsonObject();
            if (tipo.equals(otro.get("tipo").getAsString()) && origen.equals(otro.get("origen").getAsString()) && abierto(otro)) {
                throw new ServidorStub.ErrorServidor("Ya existe un reclamo en trámite para ese registro (N° "
                        + otro.get("id_reclamo").getAsString() + ").");
            }
        }
        return confirmar(nuevo(empleado, tipo, origen, fecha, codContrato, he, hs, heNueva, hsNueva, texto, codFiscal));
    }

    private JsonObject nuevo(JsonObject empleado, String tipo, String origen, String fecha, String codContrato,
                             String he, String hs, String heNueva, String hsNueva, String texto, String codFiscal)
            throws ServidorStub.ErrorServidor {
        if (heNueva.equals(hsNueva)) {
            throw new ServidorStub.ErrorServidor("La hora de salida debe ser distinta de la de entrada.");
        }
        JsonArray reclamos = ServidorStub.lista(horas, "reclamos");
        JsonObject reclamo = new JsonObject();
        reclamo.addProperty("id_reclamo", String.valueOf(ServidorStub.siguienteId(reclamos, "id_reclamo")));
        reclamo.addProperty("tipo", tipo);
        reclamo.addProperty("origen", origen);
        reclamo.add("cedula", empleado.get("cedula"));
        reclamo.addProperty("fecha", fecha);
        reclamo.addProperty("cod_contrato", codContrato);
        reclamo.addProperty("contrato", codContrato.isEmpty() ? "" : nombreLugar(codContrato));
        reclamo.addProperty("HE", he);
        reclamo.addProperty("HS", hs);
        reclamo.addProperty("HE_Nueva", heNueva);
        reclamo.addProperty("HS_Nueva", hsNueva);
        reclamo.addProperty("reclamo", texto == null ? "" : texto.trim());
        reclamo.addProperty("cod_fiscal", codFiscal);
        reclamo.addProperty("estado", PENDIENTE);
        reclamo.addProperty("observacion", "");
        return reclamo;
    }

    private JsonElement confirmar(JsonObject reclamo) {
        ServidorStub.lista(horas, "reclamos").add(reclamo);
        JsonArray datos = new JsonArray();
        datos.add("Reclamo N° " + reclamo.get("id_reclamo").getAsString() + " registrado. Lo revisará el fiscal "
                + nombreFiscal(core, reclamo.get("cod_fiscal").getAsString()) + ".");
        return datos;
    }

    /** Fechas con reclamos del operario (por la fecha reclamada), la mas reciente primero, con su cantidad. */
    private JsonElement reclamosCabecera(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String cedula = porCedula(core, peticion.requerido("cedula")).get("cedula").getAsString();
        Map<String, Integer> porFecha = new LinkedHashMap<>();
        for (JsonObject reclamo : ordenados(ServidorStub.lista(horas, "reclamos"))) {
            if (cedula.equals(reclamo.get("cedula").getAsString())) {
                porFecha.merge(reclamo.get("fecha").getAsString(), 1, Integer::sum);
            }
        }
        JsonArray fechas = new JsonArray();
        for (Map.Entry<String, Integer> fecha : porFecha.entrySet()) {
            JsonObject fila = new JsonObject();
            fila.addProperty("Fecha", fecha.getKey());
            fila.addProperty("Cant_Reclamo", String.valueOf(fecha.getValue()));
            fechas.add(fila);
        }
        JsonObject datos = new JsonObject();
        datos.add("reclamos", pagina(fechas, peticion));
        datos.addProperty("total_Paginas", totalPaginas(fechas.size()));
        return datos;
    }

    /** Los reclamos del operario para una fecha, con su estado (pendientes y procesados). */
    private JsonArray reclamosDelDia(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String cedula = porCedula(core, peticion.requerido("cedula")).get("cedula").getAsString();
        String fecha = fecha(peticion.requerido("fecha"));
        JsonArray datos = new JsonArray();
        for (JsonElement e : ServidorStub.lista(horas, "reclamos")) {
            JsonObject r = e.getAsJsonObject();
            if (cedula.equals(r.get("cedula").getAsString()) && fecha.equals(r.get("fecha").getAsString())) {
                JsonObject fila = new JsonObject();
                fila.add("Fecha", r.get("fecha"));
                fila.add("Tipo", r.get("tipo"));
                String observacion = r.get("observacion").getAsString();
                fila.addProperty("Estado", r.get("estado").getAsString() + (observacion.isEmpty() ? "" : ": " + observacion));
                fila.add("CodContrato", r.get("cod_contrato"));
                fila.add("Contrato", r.get("contrato"));
                fila.add("motivo", r.get("reclamo").getAsString().isEmpty() ? null : r.get("reclamo"));
                fila.add("HE", r.get("HE"));
                fila.add("HS", r.get("HS"));
                fila.add("Reclamo", r.get("id_reclamo"));
                fila.add("Cedula", r.get("cedula"));
                fila.add("HE_Nueva", r.get("HE_Nueva"));
                fila.add("HS_Nueva", r.get("HS_Nueva"));
                datos.add(fila);
            }
        }
        return datos;
    }

    //--------------------------------------------------------------------------------------------
    // compartido con ModuloGestionReclamos

    static boolean abierto(JsonObject reclamo) {
        String estado = reclamo.get("estado").getAsString();
        return PENDIENTE.equals(estado) || ModuloGestionReclamos.REASIGNADO.equals(estado);
    }

    /** Los fiscales (empleados de core.json con cod_fiscal), salvo el indicado. */
    static JsonArray fiscales(JsonObject core, String salvo) {
        JsonArray fiscales = new JsonArray();
        for (JsonElement e : ServidorStub.lista(core, "empleados")) {
            JsonObject empleado = e.getAsJsonObject();
            if (empleado.has("cod_fiscal") && !empleado.get("cod_fiscal").getAsString().equals(salvo)) {
                JsonObject fiscal = new JsonObject();
                fiscal.add("cod_fiscal", empleado.get("cod_fiscal"));
                fiscal.add("nombre_fiscal", empleado.get("nombre"));
                fiscales.add(fiscal);
            }
        }
        return fiscales;
    }

    static String nombreFiscal(JsonObject core, String codFiscal) {
        JsonObject fiscal = ServidorStub.buscar(ServidorStub.lista(core, "empleados"), "cod_fiscal", codFiscal);
        return fiscal == null ? codFiscal : fiscal.get("nombre").getAsString();
    }

    static JsonObject porCedula(JsonObject core, String cedula) throws ServidorStub.ErrorServidor {
        JsonObject empleado = ServidorStub.buscar(ServidorStub.lista(core, "empleados"), "cedula", cedula.trim());
        if (empleado == null) {
            throw new ServidorStub.ErrorServidor("Funcionario desconocido: " + cedula);
        }
        return empleado;
    }

    /** Los reclamos ordenados por fecha reclamada, la mas reciente primero. */
    static List<JsonObject> ordenados(JsonArray reclamos) {
        List<JsonObject> lista = new ArrayList<>();
        for (JsonElement e : reclamos) {
            lista.add(e.getAsJsonObject());
        }
        lista.sort(Comparator.comparing((JsonObject r) -> LocalDate.parse(r.get("fecha").getAsString(), ModuloAsignaciones.FECHA)).reversed());
        return lista;
    }

    /** La pagina pedida ("pagina", desde 1) de POR_PAGINA elementos; vacia pasada la ultima. */
    static JsonArray pagina(JsonArray todos, ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        int pagina = peticion.texto("pagina") == null ? 1 : (int) peticion.numero("pagina");
        JsonArray parte = new JsonArray();
        for (int i = Math.max(pagina - 1, 0) * POR_PAGINA; i < todos.size() && parte.size() < POR_PAGINA; i++) {
            parte.add(todos.get(i));
        }
        return parte;
    }

    static int totalPaginas(int cantidad) {
        return (cantidad + POR_PAGINA - 1) / POR_PAGINA;
    }

    /** Acepta dd/MM/yyyy y dd-MM-yyyy (el dialogo de reclamo nuevo); devuelve dd/MM/yyyy. */
    static String fecha(String texto) throws ServidorStub.ErrorServidor {
        try {
            return LocalDate.parse(texto.replace('-', '/'), ModuloAsignaciones.FECHA).format(ModuloAsignaciones.FECHA);
        } catch (DateTimeParseException e) {
            throw new ServidorStub.ErrorServidor("Fecha inválida: " + texto);
        }
    }

    /** Una hora HH:mm valida. */
    static String hora(String texto) throws ServidorStub.ErrorServidor {
        try {
            return LocalTime.parse(texto).toString();
        } catch (DateTimeParseException e) {
            throw new ServidorStub.ErrorServidor("Hora inválida: " + texto);
        }
    }

    //--------------------------------------------------------------------------------------------

    private String codEmpleado(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        return ModuloAutenticacion.porCodigo(core, peticion.requerido("cod_empleado")).get("cod_empleado").getAsString();
    }

    private String nombreLugar(String codContrato) {
        JsonObject contrato = ServidorStub.buscar(ServidorStub.lista(horas, "contratos"), "cod_contrato", codContrato);
        return contrato == null ? codContrato : contrato.get("nombre_lugar").getAsString();
    }

    private String fiscalDe(String codContrato) throws ServidorStub.ErrorServidor {
        JsonObject contrato = ServidorStub.buscar(ServidorStub.lista(horas, "contratos"), "cod_contrato", codContrato);
        if (contrato == null) {
            throw new ServidorStub.ErrorServidor("Contrato desconocido: " + codContrato);
        }
        return contrato.get("cod_fiscal").getAsString();
    }

    /** Horas por fecha de los registros del empleado, la fecha mas reciente primero. */
    private static Map<String, Double> porDia(JsonArray registros, String codEmpleado, String desde, String hasta) {
        List<JsonObject> suyos = new ArrayList<>();
        for (JsonElement e : registros) {
            if (e.getAsJsonObject().get("cod_empleado").getAsString().equals(codEmpleado)) {
                suyos.add(e.getAsJsonObject());
            }
        }
        suyos.sort(Comparator.comparing((JsonObject r) -> LocalDate.parse(r.get("fecha").getAsString(), ModuloAsignaciones.FECHA)).reversed());
        Map<String, Double> porDia = new LinkedHashMap<>();
        for (JsonObject r : suyos) {
            porDia.merge(r.get("fecha").getAsString(),
                    ModuloAsignaciones.horas(r.get(desde).getAsString(), r.get(hasta).getAsString()), Double::sum);
        }
        return porDia;
    }

    private static List<JsonObject> delDia(JsonArray registros, String codEmpleado, String fecha) {
        List<JsonObject> delDia = new ArrayList<>();
        for (JsonElement e : registros) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("cod_empleado").getAsString().equals(codEmpleado) && r.get("fecha").getAsString().equals(fecha)) {
                delDia.add(r);
            }
        }
        return delDia;
    }

    /** 8.0 da "8"; 4.0833 da "4.08". */
    static String texto(double horas) {
        return new java.math.BigDecimal(horas).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static JsonObject fechaHoras(String fecha, double horas) {
        JsonObject fila = new JsonObject();
        fila.addProperty("fecha", fecha);
        fila.addProperty("cantidad_horas", texto(horas));
        return fila;
    }
}
