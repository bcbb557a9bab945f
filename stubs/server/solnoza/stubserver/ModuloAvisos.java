/*
 * STUB module of the server stand-in (see ServidorStub): news (Avisos/noticias.php, used by
 * SolnoZaUtils.noticias and RetrofitApiInterface.getNoticias) and events (Eventos/eventos.php).
 * Data: core.json "noticias" {titulo, fecha dd/MM/yyyy, descripcion, thumbnail} and "eventos"
 * {fecha_evento, detalles[{evento_id, nombre, descripcion, hora_inicio, hora_fin}]}.
 */
package solnoza.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class ModuloAvisos implements ServidorStub.Modulo {

    private JsonObject core;

    @Override
    public void registrar(Map<String, ServidorStub.Manejador> rutas) throws IOException {
        core = ServidorStub.datos("core.json");
        rutas.put("Avisos/noticias.php", peticion -> recientesPrimero(ServidorStub.lista(core, "noticias"), "fecha", null));
        rutas.put("Eventos/eventos.php", this::eventos);
    }

    /** Con la base local vacia se envian todos los eventos; si no, solo los de hoy en adelante. */
    private JsonElement eventos(ServidorStub.Peticion peticion) {
        boolean bdVacia = Boolean.parseBoolean(peticion.texto("bd_vacia"));
        return recientesPrimero(ServidorStub.lista(core, "eventos"), "fecha_evento", bdVacia ? null : LocalDate.now());
    }

    /** Copia de la lista ordenada por fecha descendente, opcionalmente sin las anteriores a "desde". */
    private static JsonArray recientesPrimero(JsonArray lista, String campo, LocalDate desde) {
        List<JsonObject> elementos = new ArrayList<>();
        for (JsonElement e : lista) {
            JsonObject o = e.getAsJsonObject();
            if (desde == null || !fecha(o, campo).isBefore(desde)) {
                elementos.add(o);
            }
        }
        elementos.sort(Comparator.comparing((JsonObject o) -> fecha(o, campo)).reversed());
        JsonArray resultado = new JsonArray();
        elementos.forEach(resultado::add);
        return resultado;
    }

    private static LocalDate fecha(JsonObject o, String campo) {
        return LocalDate.parse(o.get(campo).getAsString(), ModuloAsignaciones.FECHA);
    }
}
