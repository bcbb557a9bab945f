/*
 * STUB module of the server stand-in (see ServidorStub): the day's assignments
 * (Asignaciones/asignaciones.php), as models/Asignaciones and HorarioAsignacion read them.
 * Data: core.json "asignaciones", each a weekly shift {id_asignacion, cod_empleado, contrato,
 * nombre_lugar, dias (1 = Monday .. 7 = Sunday), hora_desde, hora_hasta}; the hours are computed.
 */
package solnoza.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Map;

final class ModuloAsignaciones implements ServidorStub.Modulo {

    static final DateTimeFormatter FECHA = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private JsonObject core;

    @Override
    public void registrar(Map<String, ServidorStub.Manejador> rutas) throws IOException {
        core = ServidorStub.datos("core.json");
        rutas.put("Asignaciones/asignaciones.php", this::asignaciones);
    }

    private JsonElement asignaciones(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String codEmpleado = ModuloAutenticacion.porCodigo(core, peticion.requerido("cod_empleado"))
                .get("cod_empleado").getAsString();
        String fecha = peticion.requerido("fecha");
        int dia;
        try {
            dia = LocalDate.parse(fecha, FECHA).getDayOfWeek().getValue();
        } catch (DateTimeParseException e) {
            throw new ServidorStub.ErrorServidor("Fecha inválida (dd/MM/yyyy): " + fecha);
        }
        JsonArray horarios = new JsonArray();
        double total = 0;
        for (JsonElement e : ServidorStub.lista(core, "asignaciones")) {
            JsonObject asignacion = e.getAsJsonObject();
            if (!asignacion.get("cod_empleado").getAsString().equals(codEmpleado)
                    || !asignacion.getAsJsonArray("dias").contains(new JsonPrimitive(dia))) {
                continue;
            }
            double horas = horas(asignacion.get("hora_desde").getAsString(), asignacion.get("hora_hasta").getAsString());
            total += horas;
            JsonObject horario = new JsonObject();
            horario.add("id_asignacion", asignacion.get("id_asignacion"));
            horario.add("nombre_lugar", asignacion.get("nombre_lugar"));
            horario.add("hora_desde", asignacion.get("hora_desde"));
            horario.add("hora_hasta", asignacion.get("hora_hasta"));
            horario.addProperty("cantidad_horas", texto(horas));
            horarios.add(horario);
        }
        JsonObject delDia = new JsonObject();
        delDia.addProperty("fecha", fecha);
        delDia.addProperty("cantidad_horas", texto(total));
        delDia.add("horarios", horarios);
        JsonArray datos = new JsonArray();
        datos.add(delDia);
        return datos;
    }

    /** Horas entre dos horas HH:mm; si la salida es menor, el turno termina al dia siguiente. */
    static double horas(String desde, String hasta) {
        int minutos = LocalTime.parse(hasta).toSecondOfDay() / 60 - LocalTime.parse(desde).toSecondOfDay() / 60;
        return (minutos < 0 ? minutos + 24 * 60 : minutos) / 60.0;
    }

    /** 8.0 da "8"; 7.5 da "7.5". */
    static String texto(double horas) {
        return horas == Math.rint(horas) ? String.valueOf((long) horas) : String.valueOf(horas);
    }
}
