/*
 * STUB module of the server stand-in (see ServidorStub): machine inventory (Inventario/maquinas.php
 * and Inventario/nueva_maquina.php, called by SolnoZaUtils.maquinas and nuevaMaquina; and
 * Fiscalizacion/inventario.php, RetrofitApiInterface.finalizarInventario).
 * Data: fiscalizacion.json "maquinas" {contrato, cod, descripcion, id_NuevaMaquina} and
 * "inventarios" {id, contrato, fiscalizador, fecha, maquinas[]}. A machine reported at a site gets
 * the next id_NuevaMaquina and joins the contract's list; a closed inventory is stored, and the
 * contract's last-inventory date (Fiscalizacion/contratos.php) is worked out from it.
 */
package solnoza.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;

final class ModuloInventario implements ServidorStub.Modulo {

    private JsonObject datos;

    @Override
    public void registrar(Map<String, ServidorStub.Manejador> rutas) throws IOException {
        datos = ServidorStub.datos(ModuloFiscalizacion.ARCHIVO);
        rutas.put("Inventario/maquinas.php", this::maquinas);
        rutas.put("Inventario/nueva_maquina.php", this::nuevaMaquina);
        rutas.put("Fiscalizacion/inventario.php", this::finalizar);
    }

    /** Las maquinas del contrato (searchKey). */
    private JsonElement maquinas(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String contrato = codigo(peticion.requerido("searchKey"));
        JsonArray salida = new JsonArray();
        for (JsonObject maquina : ModuloFiscalizacion.delContrato(datos, "maquinas", contrato)) {
            JsonObject fila = new JsonObject();
            fila.add("cod", maquina.get("cod"));
            fila.add("descripcion", maquina.get("descripcion"));
            fila.add("id_NuevaMaquina", maquina.get("id_NuevaMaquina"));
            salida.add(fila);
        }
        return salida;
    }

    /** Una maquina encontrada en el lugar: nombre obligatorio, codigo (si lo tiene) no repetido. */
    private JsonElement nuevaMaquina(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String contrato = codigo(peticion.requerido("contrato"));
        String nombre = peticion.requerido("nombre_maquina");
        String fiscalizador = peticion.requerido("fiscalizador");
        String cod = peticion.texto("codigo_maquina") == null ? "" : peticion.texto("codigo_maquina").trim();
        List<JsonObject> delContrato = ModuloFiscalizacion.delContrato(datos, "maquinas", contrato);
        for (JsonObject maquina : delContrato) {
            if (!cod.isEmpty() && cod.equalsIgnoreCase(maquina.get("cod").getAsString())) {
                throw new ServidorStub.ErrorServidor("El contrato " + contrato + " ya tiene la máquina " + cod + ".");
            }
        }
        JsonArray maquinas = ServidorStub.lista(datos, "maquinas");
        JsonObject maquina = new JsonObject();
        maquina.addProperty("contrato", contrato);
        maquina.addProperty("cod", cod);
        maquina.addProperty("descripcion", nombre);
        maquina.addProperty("id_NuevaMaquina", ServidorStub.siguienteId(maquinas, "id_NuevaMaquina"));
        maquina.addProperty("reportada_por", fiscalizador);
        maquina.addProperty("fecha", ServidorStub.hoy());
        maquinas.add(maquina);
        JsonObject salida = new JsonObject();
        salida.add("id_NuevaMaquina", maquina.get("id_NuevaMaquina"));
        return salida;
    }

    /** Cierra el inventario: cada maquina enviada debe ser del contrato. */
    private JsonElement finalizar(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String contrato = codigo(peticion.requerido("contrato"));
        String fiscalizador = peticion.requerido("fiscalizador");
        String fecha = peticion.requerido("fecha");
        ModuloFiscalizacion.momento(fecha);
        JsonArray enviadas = peticion.arreglo("maquinas");
        if (enviadas.size() == 0) {
            throw new ServidorStub.ErrorServidor("El inventario no tiene máquinas.");
        }
        List<JsonObject> delContrato = ModuloFiscalizacion.delContrato(datos, "maquinas", contrato);
        int presentes = 0;
        int funcionan = 0;
        for (JsonElement e : enviadas) {
            JsonObject enviada = e.getAsJsonObject();
            String cod = enviada.has("codigo") ? enviada.get("codigo").getAsString() : "";
            int id = enviada.has("id_NuevaMaquina") ? enviada.get("id_NuevaMaquina").getAsInt() : 0;
            boolean existe = delContrato.stream().anyMatch(m -> id != 0
                    ? m.get("id_NuevaMaquina").getAsInt() == id : cod.equals(m.get("cod").getAsString()));
            if (!existe) {
                throw new ServidorStub.ErrorServidor("La máquina " + cod + " no pertenece al contrato " + contrato + ".");
            }
            presentes += enviada.has("esta") && enviada.get("esta").getAsBoolean() ? 1 : 0;
            funcionan += enviada.has("funciona") && enviada.get("funciona").getAsBoolean() ? 1 : 0;
        }
        JsonArray inventarios = ServidorStub.lista(datos, "inventarios");
        JsonObject inventario = new JsonObject();
        inventario.addProperty("id", ServidorStub.siguienteId(inventarios, "id"));
        inventario.addProperty("contrato", contrato);
        inventario.addProperty("fiscalizador", fiscalizador);
        inventario.addProperty("fecha", fecha);
        inventario.add("maquinas", enviadas);
        inventarios.add(inventario);
        JsonArray salida = new JsonArray();
        salida.add("Inventario " + inventario.get("id").getAsString() + " del contrato " + contrato + ": "
                + enviadas.size() + " máquinas, " + presentes + " presentes, " + funcionan + " funcionando.");
        return salida;
    }

    private String codigo(String contrato) throws ServidorStub.ErrorServidor {
        return ModuloFiscalizacion.contrato(datos, contrato).get("contrato").getAsString();
    }
}
