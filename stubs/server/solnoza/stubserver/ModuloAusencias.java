/*
 * STUB module of the server stand-in (see ServidorStub): absence requests (Ausencias/*, called by
 * SolnoZaUtils.myAbsences, reasons_for_absence, solicitarPermisoAusencia, cancelarPermisoAusencia).
 * Data: core.json "motivos_ausencia" {id_motivo, motivo} and "ausencias" {id_caso, cod_empleado,
 * fecha_solicitud, desde, hasta, vuelve, hora_inicio, hora_fin, id_motivo, estado}. A new request is
 * "En Proceso"; only such a request can be cancelled ("CANCELADO").
 */
package solnoza.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Map;

final class ModuloAusencias implements ServidorStub.Modulo {

    static final String EN_PROCESO = "En Proceso";

    private JsonObject core;

    @Override
    public void registrar(Map<String, ServidorStub.Manejador> rutas) throws IOException {
        core = ServidorStub.datos("core.json");
        rutas.put("Ausencias/motivos_ausencia.php", peticion -> ServidorStub.lista(core, "motivos_ausencia"));
        rutas.put("Ausencias/mis_ausencias.php", this::misAusencias);
        rutas.put("Ausencias/solicitar_permiso.php", this::solicitar);
        rutas.put("Ausencias/cancelar_permiso.php", this::cancelar);
    }

    /** Las solicitudes del empleado, la mas reciente primero, con el texto del motivo. */
    private JsonElement misAusencias(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String codEmpleado = ModuloAutenticacion.porCodigo(core, peticion.requerido("cod_empleado"))
                .get("cod_empleado").getAsString();
        JsonArray datos = new JsonArray();
        JsonArray ausencias = ServidorStub.lista(core, "ausencias");
        for (int i = ausencias.size() - 1; i >= 0; i--) {
            JsonObject ausencia = ausencias.get(i).getAsJsonObject();
            if (ausencia.get("cod_empleado").getAsString().equals(codEmpleado)) {
                JsonObject salida = ausencia.deepCopy();
                JsonObject motivo = ServidorStub.buscar(ServidorStub.lista(core, "motivos_ausencia"), "id_motivo",
                        ausencia.get("id_motivo").getAsString());
                salida.addProperty("motivo", motivo == null ? "" : motivo.get("motivo").getAsString());
                datos.add(salida);
            }
        }
        return datos;
    }

    private JsonElement solicitar(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String codEmpleado = ModuloAutenticacion.porCodigo(core, peticion.requerido("cod_empleado"))
                .get("cod_empleado").getAsString();
        LocalDate desde = fecha(peticion.requerido("desde"));
        LocalDate hasta = fecha(peticion.requerido("hasta"));
        LocalDate vuelve = fecha(peticion.requerido("vuelve"));
        if (hasta.isBefore(desde)) {
            throw new ServidorStub.ErrorServidor("La fecha hasta no puede ser anterior a la fecha desde.");
        }
        if (vuelve.isBefore(hasta)) {
            throw new ServidorStub.ErrorServidor("La fecha de vuelta no puede ser anterior a la fecha hasta.");
        }
        String idMotivo = peticion.requerido("idMotivo");
        if (ServidorStub.buscar(ServidorStub.lista(core, "motivos_ausencia"), "id_motivo", idMotivo) == null) {
            throw new ServidorStub.ErrorServidor("Debe elegir un motivo de ausencia.");
        }
        JsonArray ausencias = ServidorStub.lista(core, "ausencias");
        JsonObject ausencia = new JsonObject();
        ausencia.addProperty("id_caso", String.valueOf(ServidorStub.siguienteId(ausencias, "id_caso")));
        ausencia.addProperty("cod_empleado", codEmpleado);
        ausencia.addProperty("fecha_solicitud", ServidorStub.hoy());
        ausencia.addProperty("desde", desde.format(ModuloAsignaciones.FECHA));
        ausencia.addProperty("hasta", hasta.format(ModuloAsignaciones.FECHA));
        ausencia.addProperty("vuelve", vuelve.format(ModuloAsignaciones.FECHA));
        ausencia.addProperty("hora_inicio", peticion.requerido("horaSalida"));
        ausencia.addProperty("hora_fin", peticion.requerido("horaEntrada"));
        ausencia.addProperty("id_motivo", Integer.parseInt(idMotivo));
        ausencia.addProperty("estado", EN_PROCESO);
        ausencias.add(ausencia);
        JsonArray datos = new JsonArray();
        datos.add(ausencia);
        return datos;
    }

    private JsonElement cancelar(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        JsonObject ausencia = ServidorStub.buscar(ServidorStub.lista(core, "ausencias"), "id_caso", peticion.requerido("idCaso"));
        if (ausencia == null) {
            throw new ServidorStub.ErrorServidor("No existe el pedido de ausencia.");
        }
        if (!EN_PROCESO.equals(ausencia.get("estado").getAsString())) {
            throw new ServidorStub.ErrorServidor("Solo se pueden cancelar pedidos En Proceso.");
        }
        ausencia.addProperty("estado", "CANCELADO");
        JsonArray datos = new JsonArray();
        datos.add(ausencia);
        return datos;
    }

    /** Acepta dd-MM-yyyy (la app) y dd/MM/yyyy. */
    private static LocalDate fecha(String texto) throws ServidorStub.ErrorServidor {
        try {
            return LocalDate.parse(texto.replace('-', '/'), ModuloAsignaciones.FECHA);
        } catch (DateTimeParseException e) {
            throw new ServidorStub.ErrorServidor("Fecha inválida: " + texto);
        }
    }
}
