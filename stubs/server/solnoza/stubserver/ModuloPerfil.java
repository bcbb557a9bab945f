/*
 * STUB module of the server stand-in (see ServidorStub): the user's profile (perfil/*), as
 * activities/PerfilActivity.kt and its dialogs read it (models InfoPerfil, Emergencia,
 * Disponibilidad, Zona, Relacion, Telefono). Data: core.json ("empleados" with their profile
 * fields, "zonas", "relaciones", "telefonos"); changes are kept in memory.
 */
package solnoza.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

final class ModuloPerfil implements ServidorStub.Modulo {

    private static final String[] CAMPOS_PERFIL = {"nombre", "apellido", "edad", "domicilio", "nro_casa", "referencia",
            "barrio", "ciudad", "lat", "lng", "posee_disponibilidad", "comentario_disponibilidad"};

    private JsonObject core;

    @Override
    public void registrar(Map<String, ServidorStub.Manejador> rutas) throws IOException {
        core = ServidorStub.datos("core.json");
        rutas.put("perfil/perfiles.php", this::perfil);
        rutas.put("perfil/ubicaciones_direcciones.php", this::actualizar);
        rutas.put("perfil/zonas.php", peticion -> ServidorStub.lista(core, "zonas"));
        rutas.put("perfil/relaciones.php", peticion -> ServidorStub.lista(core, "relaciones"));
        rutas.put("perfil/telefonos.php", peticion -> ServidorStub.lista(core, "telefonos"));
        rutas.put("perfil/disponibilidades.php", this::agregarDisponibilidad);
        rutas.put("perfil/borrar_disponibilidades.php", peticion -> borrar(peticion, "disponibilidades"));
        rutas.put("perfil/emergencias.php", this::agregarEmergencia);
        rutas.put("perfil/borrar_emergencias.php", peticion -> borrar(peticion, "emergencias"));
    }

    private JsonObject empleado(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        return ModuloAutenticacion.porCodigo(core, peticion.requerido("cod_empleado"));
    }

    private JsonElement perfil(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        JsonObject empleado = empleado(peticion);
        JsonObject perfil = new JsonObject();
        for (String campo : CAMPOS_PERFIL) {
            if (empleado.has(campo)) {
                perfil.add(campo, empleado.get(campo));
            }
        }
        perfil.add("emergencias", ServidorStub.lista(empleado, "emergencias"));
        perfil.add("disponibilidades", ServidorStub.lista(empleado, "disponibilidades"));
        JsonArray datos = new JsonArray();
        datos.add(perfil);
        return datos;
    }

    private JsonElement actualizar(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        JsonObject empleado = empleado(peticion);
        for (String campo : new String[]{"domicilio", "nro_casa", "referencia", "barrio", "ciudad"}) {
            empleado.addProperty(campo, peticion.requerido(campo));
        }
        String posee = peticion.texto("posee_disponibilidad");
        empleado.addProperty("posee_disponibilidad", posee == null ? 0 : (int) Double.parseDouble(posee));
        String comentario = peticion.texto("comentario_disponibilidad");
        empleado.addProperty("comentario_disponibilidad", comentario == null ? "" : comentario);
        empleado.addProperty("lat", String.valueOf(peticion.numero("latitud")));
        empleado.addProperty("lng", String.valueOf(peticion.numero("longitud")));
        JsonArray datos = new JsonArray();
        datos.add("Datos de usuario actualizados.");
        return datos;
    }

    private JsonElement agregarDisponibilidad(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        JsonObject empleado = empleado(peticion);
        String zonaId = peticion.requerido("zona_id");
        JsonObject zona = ServidorStub.buscar(ServidorStub.lista(core, "zonas"), "id", zonaId);
        if (zona == null) {
            throw new ServidorStub.ErrorServidor("Zona desconocida.");
        }
        JsonArray disponibilidades = ServidorStub.lista(empleado, "disponibilidades");
        if (ServidorStub.buscar(disponibilidades, "zona_id", zonaId) != null) {
            throw new ServidorStub.ErrorServidor("La zona ya figura entre sus disponibilidades.");
        }
        String dia = peticion.texto("dia");
        JsonObject disponibilidad = new JsonObject();
        disponibilidad.addProperty("id", ServidorStub.siguienteId(disponibilidades, "id"));
        disponibilidad.addProperty("desde", "");
        disponibilidad.addProperty("hasta", "");
        disponibilidad.addProperty("zona", zona.get("zona").getAsString());
        disponibilidad.addProperty("zona_id", zona.get("id").getAsInt());
        disponibilidad.addProperty("dia", dia == null ? "" : dia);
        disponibilidades.add(disponibilidad);
        JsonArray datos = new JsonArray();
        datos.add(disponibilidad);
        return datos;
    }

    private JsonElement agregarEmergencia(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        JsonObject empleado = empleado(peticion);
        JsonObject relacion = ServidorStub.buscar(ServidorStub.lista(core, "relaciones"), "id", peticion.requerido("relacion_id"));
        if (relacion == null) {
            throw new ServidorStub.ErrorServidor("Relación desconocida.");
        }
        JsonArray emergencias = ServidorStub.lista(empleado, "emergencias");
        JsonObject emergencia = new JsonObject();
        emergencia.addProperty("id", ServidorStub.siguienteId(emergencias, "id"));
        emergencia.addProperty("nombre", peticion.requerido("nombre"));
        emergencia.addProperty("telefono", peticion.requerido("telefono"));
        emergencia.addProperty("relacion", relacion.get("nombre").getAsString());
        emergencias.add(emergencia);
        JsonArray datos = new JsonArray();
        datos.add(emergencia);
        return datos;
    }

    private JsonElement borrar(ServidorStub.Peticion peticion, String lista) throws ServidorStub.ErrorServidor {
        JsonArray elementos = ServidorStub.lista(empleado(peticion), lista);
        JsonObject elemento = ServidorStub.buscar(elementos, "id", peticion.requerido("id"));
        if (elemento == null) {
            throw new ServidorStub.ErrorServidor("No existe el registro a borrar.");
        }
        elementos.remove(elemento);
        return new JsonArray();
    }
}
