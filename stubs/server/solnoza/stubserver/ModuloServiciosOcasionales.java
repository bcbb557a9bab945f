/*
 * STUB module of the server stand-in (see ServidorStub): specialised (occasional) services, the
 * ServiciosOcasionales/* paths of SolnoZaUtils. Data: servicios.json
 *   "categorias" {id_servicio, nombre}: the service filters;
 *   "servicios" {id_servicio, nombre, costo, tiempo, unidad_medida, tipo_servicio, detalle_servicio}: the catalogue;
 *   "clientes" {ruc_ci, dv, nombre, apellido, nombre_empresa, direccion, telefono, email, cod_empleado, contactos[]};
 *   "casos" {id_caso, version, cedula (the surveyor), ruc_ci_cliente, direccion, fecha_asignada, hora_relevamiento,
 *            estado (1 pendiente, 2 relevado, 3 aprobado, 4 rechazado), tipo_relevamiento, total_servicio_ocasional,
 *            coordinates and times, areas[]{nombre_area, ubicacion_area, costo_total_area, servicios[]}}.
 * A survey sent by the app (enviar_relevamiento, sincronizar_casos) is stored as estado "2" under its case id and
 * version; a case with a temporary id (sinId 1) gets the next real id. Clients and contacts sent are stored; a
 * repeated RUC/CI is refused.
 */
package solnoza.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

final class ModuloServiciosOcasionales implements ServidorStub.Modulo {

    private static final String PENDIENTE = "1";
    private static final String RELEVADO = "2";

    private JsonObject core;
    private JsonObject datos;

    @Override
    public void registrar(Map<String, ServidorStub.Manejador> rutas) throws IOException {
        core = ServidorStub.datos("core.json");
        datos = ServidorStub.datos("servicios.json");
        String m = "ServiciosOcasionales/";
        rutas.put(m + "servicios.php", peticion -> ServidorStub.lista(datos, "servicios"));
        rutas.put(m + "filtros_servicios.php", peticion -> ServidorStub.lista(datos, "categorias"));
        rutas.put(m + "casos_pendientes.php", peticion -> casos(peticion, true));
        rutas.put(m + "mis_casos.php", peticion -> casos(peticion, false));
        rutas.put(m + "historico_cliente.php", this::historicoCliente);
        rutas.put(m + "enviar_relevamiento.php", this::enviarRelevamiento);
        rutas.put(m + "sincronizar_casos.php", this::sincronizarCasos);
        rutas.put(m + "clientes.php", this::clientes);
        rutas.put(m + "nuevo_cliente.php", this::nuevoCliente);
        rutas.put(m + "sincronizar_clientes.php", this::sincronizarClientes);
        rutas.put(m + "nuevo_contacto.php", this::nuevoContacto);
        rutas.put(m + "sincronizar_contactos.php", this::sincronizarContactos);
    }

    // ---------------------------------------------------------------------------------------------
    // casos

    /** Los casos del relevador: los pendientes, o los demas (relevados, aprobados, rechazados). */
    private JsonElement casos(ServidorStub.Peticion peticion, boolean pendientes) throws ServidorStub.ErrorServidor {
        String cedula = empleado(peticion.requerido("cedula")).get("cedula").getAsString();
        JsonArray salida = new JsonArray();
        for (JsonElement e : ServidorStub.lista(datos, "casos")) {
            JsonObject caso = e.getAsJsonObject();
            if (cedula.equals(texto(caso, "cedula")) && PENDIENTE.equals(texto(caso, "estado")) == pendientes) {
                salida.add(caso);
            }
        }
        return salida;
    }

    /** Todos los casos de un cliente, de cualquier relevador. */
    private JsonElement historicoCliente(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        empleado(peticion.requerido("cedula"));
        String ruc = peticion.requerido("rucCiCliente");
        JsonArray salida = new JsonArray();
        for (JsonElement e : ServidorStub.lista(datos, "casos")) {
            if (ruc.equals(texto(e.getAsJsonObject(), "ruc_ci_cliente"))) {
                salida.add(e);
            }
        }
        return salida;
    }

    private JsonElement enviarRelevamiento(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        JsonObject empleado = empleado(peticion.requerido("text"));
        JsonElement servicio = peticion.datos.get("servicio");
        if (servicio == null || !servicio.isJsonObject()) {
            throw new ServidorStub.ErrorServidor("Falta el dato: servicio");
        }
        JsonObject caso = guardarCaso(empleado, servicio.getAsJsonObject());
        JsonObject respuesta = respuestaCaso(servicio.getAsJsonObject(), caso);
        respuesta.addProperty("sin_id", 0);
        respuesta.addProperty("sincronizado", 1);
        JsonArray salida = new JsonArray();
        salida.add(respuesta);
        return salida;
    }

    /** Casos hechos sin conexion: nuevos (pendientes) o ya relevados. Se valida todo antes de guardar. */
    private JsonElement sincronizarCasos(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        JsonObject empleado = empleado(peticion.requerido("cod_empleado"));
        JsonArray enviados = peticion.arreglo("occasionalServices");
        for (JsonElement e : enviados) {
            validarCaso(e.getAsJsonObject());
        }
        JsonArray salida = new JsonArray();
        for (JsonElement e : enviados) {
            salida.add(respuestaCaso(e.getAsJsonObject(), guardarCaso(empleado, e.getAsJsonObject())));
        }
        return salida;
    }

    private static JsonObject respuestaCaso(JsonObject enviado, JsonObject guardado) {
        JsonObject respuesta = new JsonObject();
        respuesta.addProperty("id_caso_temporal", texto(enviado, "idCaso"));
        respuesta.addProperty("id_caso_real", texto(guardado, "id_caso"));
        respuesta.addProperty("version", guardado.get("version").getAsInt());
        return respuesta;
    }

    /** Revisa el caso que manda la app (los campos del modelo ServicioOcacional). */
    private void validarCaso(JsonObject enviado) throws ServidorStub.ErrorServidor {
        String id = texto(enviado, "idCaso");
        if (id == null || id.trim().isEmpty()) {
            throw new ServidorStub.ErrorServidor("Falta el id del caso.");
        }
        if (cliente(texto(enviado, "rucCiCliente")) == null) {
            throw new ServidorStub.ErrorServidor("Cliente desconocido: " + texto(enviado, "rucCiCliente"));
        }
        JsonObject guardado = buscarCaso(id, numero(enviado, "version"));
        if (guardado != null && !PENDIENTE.equals(texto(guardado, "estado")) && !RELEVADO.equals(texto(guardado, "estado"))) {
            throw new ServidorStub.ErrorServidor("El caso " + id + "/" + numero(enviado, "version") + " ya fue aprobado o rechazado.");
        }
        if (PENDIENTE.equals(texto(enviado, "estado"))) {
            return;
        }
        JsonArray areas = lista(enviado, "areasDetalles");
        if (areas.size() == 0) {
            throw new ServidorStub.ErrorServidor("El relevamiento del caso " + id + " no tiene áreas.");
        }
        for (JsonElement a : areas) {
            JsonArray servicios = lista(a.getAsJsonObject(), "detallesServicios");
            if (servicios.size() == 0) {
                throw new ServidorStub.ErrorServidor("El área " + texto(a.getAsJsonObject(), "nombre_area") + " no tiene servicios.");
            }
            for (JsonElement s : servicios) {
                String idServicio = texto(s.getAsJsonObject(), "servicio_id");
                if (ServidorStub.buscar(ServidorStub.lista(datos, "servicios"), "id_servicio", idServicio) == null) {
                    throw new ServidorStub.ErrorServidor("Servicio desconocido: " + idServicio);
                }
            }
        }
    }

    /**
     * Guarda el caso: reemplaza el registro de ese id y version, o crea uno (con el siguiente id real
     * si la app lo creo con un id temporal).
     */
    private JsonObject guardarCaso(JsonObject empleado, JsonObject enviado) throws ServidorStub.ErrorServidor {
        validarCaso(enviado);
        JsonArray casos = ServidorStub.lista(datos, "casos");
        int version = numero(enviado, "version");
        JsonObject caso = numero(enviado, "sinId") == 1 ? null : buscarCaso(texto(enviado, "idCaso"), version);
        if (caso == null) {
            caso = new JsonObject();
            caso.addProperty("id_caso", numero(enviado, "sinId") == 1
                    ? String.valueOf(ServidorStub.siguienteId(casos, "id_caso")) : texto(enviado, "idCaso"));
            caso.addProperty("version", version);
            caso.addProperty("cedula", empleado.get("cedula").getAsString());
            casos.add(caso);
        }
        caso.addProperty("estado", PENDIENTE.equals(texto(enviado, "estado")) ? PENDIENTE : RELEVADO);
        for (String[] par : new String[][]{{"ruc_ci_cliente", "rucCiCliente"}, {"direccion", "direccion"},
                {"fecha_asignada", "fechaAsignada"}, {"hora_relevamiento", "horaRelevamiento"},
                {"tipo_relevamiento", "tipoRelevamiento"}, {"fecha_hora_entrada", "fechaHoraEntrada"},
                {"fecha_hora_salida", "fechaHoraSalida"}}) {
            caso.addProperty(par[0], vacio(enviado, par[1]) ? "" : texto(enviado, par[1]));
        }
        for (String[] par : new String[][]{{"total_servicio_ocasional", "totalServicioOcasional"},
                {"latitud_entrada", "latitudEntrada"}, {"longitud_entrada", "longitudEntrada"},
                {"latitud_salida", "latitudSalida"}, {"longitud_salida", "longitudSalida"}}) {
            caso.addProperty(par[0], enviado.has(par[1]) ? enviado.get(par[1]).getAsDouble() : 0);
        }
        JsonArray areas = new JsonArray();
        for (JsonElement a : lista(enviado, "areasDetalles")) {
            JsonObject area = a.getAsJsonObject();
            JsonObject guardada = new JsonObject();
            guardada.addProperty("nombre_area", texto(area, "nombre_area"));
            guardada.addProperty("ubicacion_area", vacio(area, "ubicacion_area") ? "" : texto(area, "ubicacion_area"));
            guardada.addProperty("costo_total_area", area.get("costo_total_area").getAsDouble());
            JsonArray servicios = new JsonArray();
            for (JsonElement s : lista(area, "detallesServicios")) {
                JsonObject servicio = s.getAsJsonObject();
                JsonObject linea = new JsonObject();
                linea.add("id_servicio", servicio.get("servicio_id"));
                linea.addProperty("nombre_servicio", vacio(servicio, "nombre") ? "" : texto(servicio, "nombre"));
                linea.add("cantidad_metros_cuadrados", servicio.get("cantidad_metros_cuadrados"));
                linea.add("nivel_obstruccion", servicio.get("nivel_obstruccion"));
                linea.add("nivel_suciedad", servicio.get("nivel_suciedad"));
                linea.add("costo_total_servicio", servicio.get("costo_total"));
                for (String[] par : new String[][]{{"tiempo_total_servicio", "tiempo_total"},
                        {"unidad_medida", "unidad_medida"}, {"frecuencia", "frecuencia"}}) {
                    linea.addProperty(par[0], vacio(servicio, par[1]) ? "" : texto(servicio, par[1]));
                }
                linea.add("tipo_servicio", servicio.get("tipo_servicio"));
                servicios.add(linea);
            }
            guardada.add("servicios", servicios);
            areas.add(guardada);
        }
        caso.add("areas", areas);
        return caso;
    }

    private JsonObject buscarCaso(String id, int version) {
        for (JsonElement e : ServidorStub.lista(datos, "casos")) {
            JsonObject caso = e.getAsJsonObject();
            if (id != null && id.equals(texto(caso, "id_caso")) && caso.get("version").getAsInt() == version) {
                return caso;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // clientes y contactos

    /**
     * Busqueda de clientes: con la cedula de un funcionario, sus clientes; con otro texto, los
     * clientes cuyo RUC/CI, nombre o empresa lo contienen.
     */
    private JsonElement clientes(ServidorStub.Peticion peticion) {
        String clave = peticion.texto("searchKey") == null ? "" : peticion.texto("searchKey").trim();
        JsonObject empleado = ServidorStub.buscar(ServidorStub.lista(core, "empleados"), "cedula", clave);
        JsonArray salida = new JsonArray();
        for (JsonElement e : ServidorStub.lista(datos, "clientes")) {
            JsonObject c = e.getAsJsonObject();
            String textoCliente = (texto(c, "ruc_ci") + " " + texto(c, "nombre") + " " + texto(c, "apellido") + " "
                    + texto(c, "nombre_empresa")).toLowerCase();
            if (empleado != null ? texto(empleado, "cod_empleado").equals(texto(c, "cod_empleado"))
                    : textoCliente.contains(clave.toLowerCase())) {
                salida.add(c);
            }
        }
        return salida;
    }

    private JsonElement nuevoCliente(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String codEmpleado = ModuloAutenticacion.porCodigo(core, peticion.requerido("cod_empleado")).get("cod_empleado").getAsString();
        JsonElement cliente = peticion.datos.get("cliente");
        if (cliente == null || !cliente.isJsonObject()) {
            throw new ServidorStub.ErrorServidor("Falta el dato: cliente");
        }
        JsonArray salida = new JsonArray();
        salida.add(guardarCliente(cliente.getAsJsonObject(), codEmpleado));
        return salida;
    }

    /** Los clientes repetidos no se guardan: van en "errores" de una respuesta exitosa. */
    private JsonElement sincronizarClientes(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        String codEmpleado = ModuloAutenticacion.porCodigo(core, peticion.requerido("cod_empleado")).get("cod_empleado").getAsString();
        JsonArray salida = new JsonArray();
        for (JsonElement e : peticion.arreglo("clients")) {
            try {
                salida.add(guardarCliente(e.getAsJsonObject(), codEmpleado));
            } catch (ServidorStub.ErrorServidor error) {
                ServidorStub.aviso(error.getMessage());
            }
        }
        return salida;
    }

    private JsonObject guardarCliente(JsonObject enviado, String codEmpleado) throws ServidorStub.ErrorServidor {
        String ruc = texto(enviado, "ruc_ci") == null ? "" : texto(enviado, "ruc_ci").trim();
        if (ruc.isEmpty()) {
            throw new ServidorStub.ErrorServidor("Falta el RUC/CI del cliente.");
        }
        if (cliente(ruc) != null) {
            throw new ServidorStub.ErrorServidor("Cliente duplicado: " + ruc);
        }
        if (vacio(enviado, "nombre_empresa") && (vacio(enviado, "nombre") || vacio(enviado, "apellido"))) {
            throw new ServidorStub.ErrorServidor("Debe completar Nombre de Empresa o Nombre-Apellido");
        }
        JsonObject cliente = new JsonObject();
        cliente.addProperty("ruc_ci", ruc);
        for (String campo : new String[]{"dv", "nombre", "apellido", "nombre_empresa", "direccion", "telefono", "email"}) {
            cliente.addProperty(campo, vacio(enviado, campo) ? "" : texto(enviado, campo));
        }
        cliente.addProperty("cod_empleado", codEmpleado);
        cliente.add("contactos", new JsonArray());
        ServidorStub.lista(datos, "clientes").add(cliente);
        JsonObject respuesta = new JsonObject();
        respuesta.addProperty("ruc_ci_cliente", ruc);
        return respuesta;
    }

    private JsonElement nuevoContacto(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        ModuloAutenticacion.porCodigo(core, peticion.requerido("cod_empleado"));
        JsonElement contacto = peticion.datos.get("contacto");
        if (contacto == null || !contacto.isJsonObject()) {
            throw new ServidorStub.ErrorServidor("Falta el dato: contacto");
        }
        JsonArray salida = new JsonArray();
        salida.add(guardarContacto(contacto.getAsJsonObject()));
        return salida;
    }

    private JsonElement sincronizarContactos(ServidorStub.Peticion peticion) throws ServidorStub.ErrorServidor {
        ModuloAutenticacion.porCodigo(core, peticion.requerido("cod_empleado"));
        JsonArray enviados = peticion.arreglo("contacts");
        for (JsonElement e : enviados) {
            clienteDelContacto(e.getAsJsonObject());
        }
        JsonArray salida = new JsonArray();
        for (JsonElement e : enviados) {
            salida.add(guardarContacto(e.getAsJsonObject()));
        }
        return salida;
    }

    /** Agrega el contacto a su cliente; uno igual ya guardado no se repite. */
    private JsonObject guardarContacto(JsonObject enviado) throws ServidorStub.ErrorServidor {
        JsonObject cliente = clienteDelContacto(enviado);
        JsonObject contacto = new JsonObject();
        for (String campo : new String[]{"nombre", "apellido", "telefono", "observaciones"}) {
            contacto.addProperty(campo, vacio(enviado, campo) ? "" : texto(enviado, campo));
        }
        JsonArray contactos = ServidorStub.lista(cliente, "contactos");
        if (!contactos.contains(contacto)) {
            contactos.add(contacto);
        }
        JsonObject respuesta = new JsonObject();
        respuesta.addProperty("ruc_ci_cliente", texto(cliente, "ruc_ci"));
        respuesta.addProperty("id_contacto", contactos.size());
        return respuesta;
    }

    private JsonObject clienteDelContacto(JsonObject contacto) throws ServidorStub.ErrorServidor {
        if (vacio(contacto, "nombre")) {
            throw new ServidorStub.ErrorServidor("Falta el nombre del contacto.");
        }
        JsonObject cliente = cliente(texto(contacto, "ruc_ci"));
        if (cliente == null) {
            throw new ServidorStub.ErrorServidor("Cliente desconocido: " + texto(contacto, "ruc_ci"));
        }
        return cliente;
    }

    private JsonObject cliente(String ruc) {
        return ServidorStub.buscar(ServidorStub.lista(datos, "clientes"), "ruc_ci", ruc);
    }

    // ---------------------------------------------------------------------------------------------

    /** El funcionario por cedula (lo que la app manda en casi todas las llamadas) o por codigo. */
    private JsonObject empleado(String cedulaOCodigo) throws ServidorStub.ErrorServidor {
        JsonObject empleado = ServidorStub.buscar(ServidorStub.lista(core, "empleados"), "cedula", cedulaOCodigo);
        return empleado != null ? empleado : ModuloAutenticacion.porCodigo(core, cedulaOCodigo);
    }

    private static String texto(JsonObject o, String campo) {
        JsonElement e = o.get(campo);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean vacio(JsonObject o, String campo) {
        return texto(o, campo) == null || texto(o, campo).trim().isEmpty();
    }

    private static int numero(JsonObject o, String campo) throws ServidorStub.ErrorServidor {
        try {
            return o.get(campo).getAsInt();
        } catch (RuntimeException e) {
            throw new ServidorStub.ErrorServidor("Dato no numerico: " + campo);
        }
    }

    private static JsonArray lista(JsonObject o, String campo) {
        JsonElement e = o.get(campo);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
