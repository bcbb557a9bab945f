/*
 * STUB module of the server stand-in (see ServidorStub): a fiscal's management of hour claims
 * (GestionReclamos/*, called through network/RetrofitApiInterface by GestionarReclamosFragment and
 * GestionarReclamoDialogFragment). Works on the same horas.json records as ModuloHoras: the open
 * claims ("Pendiente" or "Reasignado") of a fiscal, grouped by contract; a decision accepts them
 * (the accepted entry/exit pairs become the operario's processed hours), rejects them, or hands them
 * to another fiscal ("Reasignado"). The requests send the fiscal's code under "cod_empleado".
 */
package solnoza.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

final class ModuloGestionReclamos implements ServidorStub.Modulo {

    static final String REASIGNADO = "Reasignado";

    private JsonObject core;
    private JsonObject horas;

    @Override
    public void registrar(Map<String, ServidorStub.Manejador> rutas) throws IOException {
        core = ServidorStub.datos("core.json");
        horas = ServidorStub.datos("horas.json");
        rutas.put("GestionReclamos/otros_fiscales.php", p -> ModuloHoras.fiscales(core, codFiscal(p.requerido("cod_empleado"))));
        rutas.put("GestionReclamos/ubicaciones_fiscal.php", this::ubicacionesFiscal);
        rutas.put("GestionReclamos/gestionar_reclamos.php", this::gestionar);
    }

    /** Los contratos con reclamos abiertos del fiscal, cada uno con sus reclamos, de a POR_PAGINA contratos. */
    private JsonElement ubicacionesFiscal(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String codFiscal = codFiscal(peticion.requerido("cod_empleado"));
        Map<String, JsonArray> porContrato = new LinkedHashMap<>();
        for (JsonObject r : ModuloHoras.ordenados(ServidorStub.lista(horas, "reclamos"))) {
            if (!codFiscal.equals(r.get("cod_fiscal").getAsString()) || !ModuloHoras.abierto(r)) {
                continue;
            }
            String contrato = r.get("cod_contrato").getAsString().isEmpty() ? r.get("contrato").getAsString()
                    : r.get("cod_contrato").getAsString() + " - " + r.get("contrato").getAsString();
            JsonObject fila = new JsonObject();
            fila.add("id_reclamo", r.get("id_reclamo"));
            fila.add("fecha", r.get("fecha"));
            fila.add("cedula", r.get("cedula"));
            fila.add("nombre", ServidorStub.buscar(ServidorStub.lista(core, "empleados"), "cedula", r.get("cedula").getAsString()).get("nombre"));
            fila.add("HE", r.get("HE_Nueva"));
            fila.add("HS", r.get("HS_Nueva"));
            fila.add("reclamo", r.get("reclamo"));
            porContrato.computeIfAbsent(contrato, c -> new JsonArray()).add(fila);
        }
        JsonArray ubicaciones = new JsonArray();
        for (Map.Entry<String, JsonArray> ubicacion : porContrato.entrySet()) {
            JsonObject fila = new JsonObject();
            fila.addProperty("contrato", ubicacion.getKey());
            fila.add("reclamos", ubicacion.getValue());
            ubicaciones.add(fila);
        }
        return ModuloHoras.pagina(ubicaciones, peticion);
    }

    private JsonElement gestionar(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        JsonObject reclamo = ServidorStub.buscar(ServidorStub.lista(horas, "reclamos"), "id_reclamo", peticion.requerido("id_reclamo"));
        if (reclamo == null) {
            throw new ServidorStub.ErrorServidor("No existe el reclamo.");
        }
        if (!ModuloHoras.abierto(reclamo)) {
            throw new ServidorStub.ErrorServidor("El reclamo ya fue gestionado (" + reclamo.get("estado").getAsString() + ").");
        }
        String observacion = peticion.texto("observacion") == null ? "" : peticion.texto("observacion").trim();
        JsonArray datos = new JsonArray();
        // cod_fiscal: el fiscal elegido en la lista si se reasigna; si no, el fiscal que gestiona el reclamo.
        if ("true".equals(peticion.texto("cambio_fiscal"))) {
            String nuevo = codFiscal(peticion.requerido("cod_fiscal"));
            if (nuevo.equals(reclamo.get("cod_fiscal").getAsString())) {
                throw new ServidorStub.ErrorServidor("El reclamo ya está asignado a ese fiscal.");
            }
            reclamo.addProperty("cod_fiscal", nuevo);
            reclamo.addProperty("estado", REASIGNADO);
            reclamo.addProperty("observacion", observacion);
            datos.add("Reclamo N° " + reclamo.get("id_reclamo").getAsString() + " reasignado a "
                    + ModuloHoras.nombreFiscal(core, nuevo) + ".");
            return datos;
        }
        reclamo.addProperty("fiscal_gestion", peticion.requerido("cod_fiscal"));
        if (!"true".equals(peticion.texto("aceptada"))) {
            reclamo.addProperty("estado", "Rechazado");
            reclamo.addProperty("observacion", observacion);
            datos.add("Reclamo N° " + reclamo.get("id_reclamo").getAsString() + " rechazado.");
            return datos;
        }
        // Aceptado: los pares de horas editados (o el par reclamado) pasan a ser las horas procesadas del dia.
        JsonArray pares = new JsonArray();
        if ("true".equals(peticion.texto("cambio_marcacion"))) {
            for (String n : new String[]{"", "2", "3", "4"}) {
                String he = peticion.texto("HE" + n);
                String hs = peticion.texto("HS" + n);
                if (he != null && !he.trim().isEmpty() && hs != null && !hs.trim().isEmpty()) {
                    pares.add(par(ModuloHoras.hora(he.trim()), ModuloHoras.hora(hs.trim())));
                }
            }
            if (pares.size() == 0) {
                throw new ServidorStub.ErrorServidor("Debe indicar al menos un par de horas de entrada y salida.");
            }
        } else {
            pares.add(par(reclamo.get("HE_Nueva").getAsString(), reclamo.get("HS_Nueva").getAsString()));
        }
        aplicar(reclamo, pares);
        reclamo.addProperty("HE_Nueva", pares.get(0).getAsJsonObject().get("desde").getAsString());
        reclamo.addProperty("HS_Nueva", pares.get(0).getAsJsonObject().get("hasta").getAsString());
        reclamo.addProperty("estado", "Aceptado");
        reclamo.addProperty("observacion", observacion);
        datos.add("Reclamo N° " + reclamo.get("id_reclamo").getAsString() + " aceptado.");
        return datos;
    }

    /** Reemplaza el turno o el registro faltante de origen por los turnos aceptados. */
    private void aplicar(JsonObject reclamo, JsonArray pares) {
        JsonObject empleado = ServidorStub.buscar(ServidorStub.lista(core, "empleados"), "cedula", reclamo.get("cedula").getAsString());
        String codEmpleado = empleado.get("cod_empleado").getAsString();
        String codContrato = reclamo.get("cod_contrato").getAsString();
        String origen = reclamo.get("origen").getAsString();
        String tipo = reclamo.get("tipo").getAsString();
        JsonArray procesadas = ServidorStub.lista(horas, "horas_procesadas");
        JsonElement idAsignacion = null;
        JsonArray lista = "Horas procesadas".equals(tipo) ? procesadas
                : "Horas faltantes".equals(tipo) ? ServidorStub.lista(horas, "horas_pendientes") : null;
        JsonObject previo = lista == null ? null : ServidorStub.buscar(lista, "id", origen);
        if (previo != null) {
            idAsignacion = previo.get("id_asignacion");
            lista.remove(previo);
        }
        for (JsonElement e : ServidorStub.lista(core, "asignaciones")) {
            JsonObject a = e.getAsJsonObject();
            if (idAsignacion == null && a.get("cod_empleado").getAsString().equals(codEmpleado)
                    && a.get("contrato").getAsString().equals(codContrato)) {
                idAsignacion = a.get("id_asignacion");
            }
        }
        for (JsonElement p : pares) {
            JsonObject turno = new JsonObject();
            turno.addProperty("id", String.valueOf(ServidorStub.siguienteId(procesadas, "id")));
            turno.addProperty("cod_empleado", codEmpleado);
            turno.add("fecha", reclamo.get("fecha"));
            turno.addProperty("cod_contrato", codContrato);
            turno.addProperty("id_asignacion", idAsignacion == null ? 0 : idAsignacion.getAsInt());
            turno.add("hora_desde", p.getAsJsonObject().get("desde"));
            turno.add("hora_hasta", p.getAsJsonObject().get("hasta"));
            procesadas.add(turno);
        }
    }

    private static JsonObject par(String desde, String hasta) {
        JsonObject par = new JsonObject();
        par.addProperty("desde", desde);
        par.addProperty("hasta", hasta);
        return par;
    }

    private String codFiscal(String codigo) throws ServidorStub.ErrorServidor {
        if (ServidorStub.buscar(ServidorStub.lista(core, "empleados"), "cod_fiscal", codigo) == null) {
            throw new ServidorStub.ErrorServidor("Fiscal desconocido: " + codigo);
        }
        return codigo;
    }
}
