/*
 * STUB module of the server stand-in (see ServidorStub): sign-in by phone and SMS code, and the
 * app's version parameters. Data: core.json ("empleados", "version").
 * autenticar_telefono.php looks the cedula and phone up among the employees, makes a fresh random
 * code and "sends" it as an SMS (ServidorStub.lastSms); verificar_codigo.php accepts only that code
 * and returns the employee as models/AutenticacionUsuario reads it.
 */
package solnoza.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

final class ModuloAutenticacion implements ServidorStub.Modulo {

    private final SecureRandom azar = new SecureRandom();
    // telefono -> codigo pendiente de verificacion
    private final Map<String, String> codigos = new HashMap<>();
    private JsonObject core;

    @Override
    public void registrar(Map<String, ServidorStub.Manejador> rutas) throws IOException {
        core = ServidorStub.datos("core.json");
        rutas.put("AutenticacionTelefono/autenticar_telefono.php", this::autenticarTelefono);
        rutas.put("AutenticacionTelefono/verificar_codigo.php", this::verificarCodigo);
        rutas.put("AutenticacionTelefono/autenticacion.php", this::autenticacion);
        rutas.put("Parametros/version.php", peticion -> core.get("version"));
    }

    /** Busca al empleado por cedula y telefono (se comparan solo los digitos). */
    static JsonObject empleado(JsonObject core, String cedula, String telefono) throws ServidorStub.ErrorServidor {
        for (JsonElement e : ServidorStub.lista(core, "empleados")) {
            JsonObject empleado = e.getAsJsonObject();
            if (digitos(empleado.get("cedula").getAsString()).equals(digitos(cedula))
                    && digitos(empleado.get("telefono").getAsString()).equals(digitos(telefono))) {
                return empleado;
            }
        }
        throw new ServidorStub.ErrorServidor("La cédula y el teléfono no corresponden a ningún funcionario.");
    }

    /** Busca al empleado por su codigo. */
    static JsonObject porCodigo(JsonObject core, String codEmpleado) throws ServidorStub.ErrorServidor {
        JsonObject empleado = ServidorStub.buscar(ServidorStub.lista(core, "empleados"), "cod_empleado", codEmpleado);
        if (empleado == null) {
            throw new ServidorStub.ErrorServidor("Funcionario desconocido: " + codEmpleado);
        }
        return empleado;
    }

    private static String digitos(String texto) {
        return texto == null ? "" : texto.replaceAll("[^0-9]", "");
    }

    private JsonElement autenticarTelefono(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String telefono = peticion.requerido("telefono");
        JsonObject empleado = empleado(core, peticion.requerido("cedula"), telefono);
        String codigo = String.format("%06d", azar.nextInt(1000000));
        codigos.put(digitos(telefono), codigo);
        ServidorStub.enviarSms(telefono, codigo);
        JsonObject registro = new JsonObject();
        registro.addProperty("cedula", empleado.get("cedula").getAsString());
        registro.addProperty("telefono", telefono);
        registro.addProperty("mensaje", "Se envió un código de verificación por SMS.");
        JsonArray datos = new JsonArray();
        datos.add(registro);
        return datos;
    }

    private JsonElement verificarCodigo(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String telefono = peticion.requerido("telefono");
        JsonObject empleado = empleado(core, peticion.requerido("cedula"), telefono);
        String clave = peticion.texto("clave");
        String esperado = codigos.get(digitos(telefono));
        if (esperado == null || clave == null || !esperado.equals(clave.trim())) {
            throw new ServidorStub.ErrorServidor("Código de verificación incorrecto.");
        }
        codigos.remove(digitos(telefono));
        JsonObject usuario = new JsonObject();
        for (String campo : new String[]{"cod_empleado", "cod_fiscal", "direccion", "email", "nombre", "rol"}) {
            if (empleado.has(campo)) {
                usuario.add(campo, empleado.get(campo));
            }
        }
        JsonArray datos = new JsonArray();
        datos.add(usuario);
        return datos;
    }

    private JsonElement autenticacion(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        JsonObject empleado = empleado(core, peticion.requerido("cedula"), peticion.requerido("telefono"));
        JsonObject usuario = new JsonObject();
        for (String campo : new String[]{"cod_empleado", "nombre", "rol"}) {
            if (empleado.has(campo)) {
                usuario.add(campo, empleado.get(campo));
            }
        }
        JsonArray datos = new JsonArray();
        datos.add(usuario);
        return datos;
    }
}
