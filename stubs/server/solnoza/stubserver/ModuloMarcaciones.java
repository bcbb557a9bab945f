/*
 * STUB module of the server stand-in (see ServidorStub): clock-in places and markings
 * (Marcaciones/*, called by SolnoZaUtils.places, checkingOut and sincronizarMarcaciones).
 * Data: core.json "lugares" {id_lugar, nombre, latitud, longitud, tipo "N"|"S"},
 * "radio_lugares_metros" (places sent around the position), "radio_marcacion_metros" (how near a
 * marking must be) and "marcaciones" (stored with the server's date and time).
 */
package solnoza.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

final class ModuloMarcaciones implements ServidorStub.Modulo {

    private JsonObject core;

    @Override
    public void registrar(Map<String, ServidorStub.Manejador> rutas) throws IOException {
        core = ServidorStub.datos("core.json");
        rutas.put("Marcaciones/lugares.php", this::lugares);
        rutas.put("Marcaciones/marcar.php", this::marcar);
        rutas.put("Marcaciones/sincronizar_marcaciones.php", this::sincronizar);
    }

    /** Lugares del tipo de marcacion pedido dentro de radio_lugares_metros de la posicion. */
    private JsonElement lugares(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String tipo = peticion.requerido("tipo_marcacion");
        double latitud = peticion.numero("latitud");
        double longitud = peticion.numero("longitud");
        double radio = core.get("radio_lugares_metros").getAsDouble();
        JsonArray datos = new JsonArray();
        for (JsonElement e : ServidorStub.lista(core, "lugares")) {
            JsonObject lugar = e.getAsJsonObject();
            if (tipo.equals(lugar.get("tipo").getAsString()) && distancia(lugar, latitud, longitud) <= radio) {
                JsonObject salida = new JsonObject();
                salida.addProperty("id_lugar", lugar.get("id_lugar").getAsString());
                salida.addProperty("nombre", lugar.get("nombre").getAsString());
                salida.addProperty("latitud", lugar.get("latitud").getAsString());
                salida.addProperty("longitud", lugar.get("longitud").getAsString());
                datos.add(salida);
            }
        }
        return datos;
    }

    private JsonElement marcar(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        JsonObject empleado = ModuloAutenticacion.empleado(core, peticion.requerido("cedula"), peticion.requerido("telefono"));
        String accion = peticion.requerido("accion");
        if (!accion.equals("HE") && !accion.equals("HS")) {
            throw new ServidorStub.ErrorServidor("Acción de marcación desconocida: " + accion);
        }
        JsonObject lugar = ServidorStub.buscar(ServidorStub.lista(core, "lugares"), "id_lugar", peticion.requerido("id_lugar"));
        if (lugar == null) {
            throw new ServidorStub.ErrorServidor("Lugar de marcación desconocido.");
        }
        double latitud = peticion.numero("latitud");
        double longitud = peticion.numero("longitud");
        double metros = distancia(lugar, latitud, longitud);
        double radio = core.get("radio_marcacion_metros").getAsDouble();
        if (metros > radio) {
            throw new ServidorStub.ErrorServidor(String.format("Se encuentra a %.0f m de %s. Debe estar a menos de %.0f m para marcar.",
                    metros, lugar.get("nombre").getAsString(), radio));
        }
        JsonArray marcaciones = ServidorStub.lista(core, "marcaciones");
        JsonObject marcacion = new JsonObject();
        marcacion.addProperty("id_marcacion", ServidorStub.siguienteId(marcaciones, "id_marcacion"));
        marcacion.add("cod_empleado", empleado.get("cod_empleado"));
        marcacion.add("cedula", empleado.get("cedula"));
        marcacion.add("id_lugar", lugar.get("id_lugar"));
        marcacion.add("lugar", lugar.get("nombre"));
        marcacion.addProperty("accion", accion);
        marcacion.addProperty("tipo_marcacion", peticion.texto("tipo_marcacion"));
        marcacion.addProperty("latitud", latitud);
        marcacion.addProperty("longitud", longitud);
        marcacion.addProperty("fecha", ServidorStub.hoy());
        marcacion.addProperty("hora", ServidorStub.ahora());
        marcacion.addProperty("fecha_dispositivo", peticion.texto("fecha"));
        marcacion.addProperty("hora_dispositivo", peticion.texto("hora"));
        marcaciones.add(marcacion);
        JsonObject datos = new JsonObject();
        datos.add("id_marcacion", marcacion.get("id_marcacion"));
        datos.add("fecha", marcacion.get("fecha"));
        datos.add("hora", marcacion.get("hora"));
        return datos;
    }

    /** Guarda marcaciones hechas sin conexion, con la fecha y hora del dispositivo. */
    private JsonElement sincronizar(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String cedula = peticion.requerido("cedula");
        JsonObject empleado = ServidorStub.buscar(ServidorStub.lista(core, "empleados"), "cedula", cedula);
        if (empleado == null) {
            throw new ServidorStub.ErrorServidor("Funcionario desconocido: " + cedula);
        }
        JsonArray marcaciones = ServidorStub.lista(core, "marcaciones");
        JsonArray datos = new JsonArray();
        for (JsonElement e : peticion.arreglo("marcacionesArrayList")) {
            JsonObject recibida = e.getAsJsonObject();
            JsonObject marcacion = new JsonObject();
            marcacion.addProperty("id_marcacion", ServidorStub.siguienteId(marcaciones, "id_marcacion"));
            marcacion.add("cod_empleado", empleado.get("cod_empleado"));
            marcacion.add("cedula", empleado.get("cedula"));
            marcacion.add("id_lugar", recibida.get("idUbicacion"));
            marcacion.add("accion", recibida.get("accion"));
            marcacion.add("tipo_marcacion", recibida.get("tipoMarcacion"));
            marcacion.add("latitud", recibida.get("latitud"));
            marcacion.add("longitud", recibida.get("longitud"));
            marcacion.add("fecha", recibida.get("fecha"));
            marcacion.add("hora", recibida.get("hora"));
            marcacion.addProperty("fecha_recepcion", ServidorStub.hoy() + " " + ServidorStub.ahora());
            marcaciones.add(marcacion);
            JsonObject confirmada = new JsonObject();
            confirmada.add("id", recibida.get("id"));
            confirmada.addProperty("sincronizado", 1);
            datos.add(confirmada);
        }
        return datos;
    }

    /** Distancia en metros (haversine) entre el lugar y la posicion. */
    static double distancia(JsonObject lugar, double latitud, double longitud) {
        double lat1 = Math.toRadians(lugar.get("latitud").getAsDouble()), lat2 = Math.toRadians(latitud);
        double dLat = lat2 - lat1, dLng = Math.toRadians(longitud - lugar.get("longitud").getAsDouble());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
