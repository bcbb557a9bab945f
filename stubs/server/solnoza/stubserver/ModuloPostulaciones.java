/*
 * STUB module of the server stand-in (see ServidorStub): job vacancies and applications
 * (Postulaciones/*, called by SolnoZaUtils.jobsAvailable, application, myApplications,
 * cancelarPostulacion). Data: core.json "vacancias" {id_caso, cod_contrato, nombre_cliente,
 * direccion_cliente, telefono_cliente, desde, hasta, hora_inicio, hora_fin} and "postulaciones"
 * {id_postulacion, cod_empleado, id_caso, fecha_solicitud, estado}. Applying moves a vacancy from
 * the employee's available list to his applications ("PENDIENTE"); cancelling a pending one moves it back.
 */
package solnoza.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

final class ModuloPostulaciones implements ServidorStub.Modulo {

    static final String PENDIENTE = "PENDIENTE";

    private JsonObject core;

    @Override
    public void registrar(Map<String, ServidorStub.Manejador> rutas) throws IOException {
        core = ServidorStub.datos("core.json");
        rutas.put("Postulaciones/trabajos_disponibles.php", this::disponibles);
        rutas.put("Postulaciones/postular.php", this::postular);
        rutas.put("Postulaciones/mis_postulaciones.php", this::misPostulaciones);
        rutas.put("Postulaciones/cancelar_postulacion.php", this::cancelar);
    }

    private String codEmpleado(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        return ModuloAutenticacion.porCodigo(core, peticion.requerido("cod_empleado")).get("cod_empleado").getAsString();
    }

    private JsonObject postulacion(String codEmpleado, String campo, String valor) {
        for (JsonElement e : ServidorStub.lista(core, "postulaciones")) {
            JsonObject postulacion = e.getAsJsonObject();
            if (postulacion.get("cod_empleado").getAsString().equals(codEmpleado) && postulacion.get(campo).getAsString().equals(valor)) {
                return postulacion;
            }
        }
        return null;
    }

    /** Vacancias a las que el empleado todavia no se postulo. */
    private JsonElement disponibles(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String codEmpleado = codEmpleado(peticion);
        JsonArray datos = new JsonArray();
        for (JsonElement e : ServidorStub.lista(core, "vacancias")) {
            if (postulacion(codEmpleado, "id_caso", e.getAsJsonObject().get("id_caso").getAsString()) == null) {
                datos.add(e);
            }
        }
        return datos;
    }

    private JsonElement postular(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String codEmpleado = codEmpleado(peticion);
        String idCaso = peticion.requerido("idVacancia");
        if (ServidorStub.buscar(ServidorStub.lista(core, "vacancias"), "id_caso", idCaso) == null) {
            throw new ServidorStub.ErrorServidor("La vacancia ya no está disponible.");
        }
        if (postulacion(codEmpleado, "id_caso", idCaso) != null) {
            throw new ServidorStub.ErrorServidor("Ya se postuló a esta vacancia.");
        }
        JsonArray postulaciones = ServidorStub.lista(core, "postulaciones");
        JsonObject postulacion = new JsonObject();
        postulacion.addProperty("id_postulacion", String.valueOf(ServidorStub.siguienteId(postulaciones, "id_postulacion")));
        postulacion.addProperty("cod_empleado", codEmpleado);
        postulacion.addProperty("id_caso", idCaso);
        postulacion.addProperty("fecha_solicitud", ServidorStub.hoy());
        postulacion.addProperty("estado", PENDIENTE);
        postulaciones.add(postulacion);
        JsonArray datos = new JsonArray();
        datos.add(postulacion);
        return datos;
    }

    /** Postulaciones del empleado, la mas reciente primero, con los datos de su vacancia. */
    private JsonElement misPostulaciones(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String codEmpleado = codEmpleado(peticion);
        JsonArray postulaciones = ServidorStub.lista(core, "postulaciones");
        JsonArray datos = new JsonArray();
        for (int i = postulaciones.size() - 1; i >= 0; i--) {
            JsonObject postulacion = postulaciones.get(i).getAsJsonObject();
            JsonObject vacancia = ServidorStub.buscar(ServidorStub.lista(core, "vacancias"), "id_caso",
                    postulacion.get("id_caso").getAsString());
            if (!postulacion.get("cod_empleado").getAsString().equals(codEmpleado) || vacancia == null) {
                continue;
            }
            JsonObject salida = vacancia.deepCopy();
            salida.remove("id_caso");
            salida.add("id_postulacion", postulacion.get("id_postulacion"));
            salida.add("fecha_solicitud", postulacion.get("fecha_solicitud"));
            salida.add("estado", postulacion.get("estado"));
            datos.add(salida);
        }
        return datos;
    }

    private JsonElement cancelar(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String codEmpleado = codEmpleado(peticion);
        JsonObject postulacion = postulacion(codEmpleado, "id_postulacion", peticion.requerido("idVacancia"));
        if (postulacion == null) {
            throw new ServidorStub.ErrorServidor("No existe la postulación.");
        }
        if (!PENDIENTE.equals(postulacion.get("estado").getAsString())) {
            throw new ServidorStub.ErrorServidor("Solo se pueden cancelar postulaciones pendientes.");
        }
        ServidorStub.lista(core, "postulaciones").remove(postulacion);
        return new JsonArray();
    }
}
