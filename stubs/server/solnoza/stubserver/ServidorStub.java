/*
 * STUB: stand-in for the company's web services (the real server can't be had here).
 * A small HTTP server on 127.0.0.1 that answers the paths under /webservices/modules/ used by
 * network/RetrofitApiInterface and extras/SolnoZaUtils with the envelope {exito, datos, errores}.
 * Core only: HTTP, envelope, token check, data loading and routing (path -> handler). Each module
 * is a Modulo class in its own file, with its own data file in stubs/server/data/, registered
 * with one line in MODULOS below.
 *
 * Alone:  java -cp <classes>:gson.jar solnoza.stubserver.ServidorStub [data dir] [port]
 * Tests:  ServidorStub.start(0); System.setProperty("solnoza.server", "http://127.0.0.1:" + ServidorStub.port());
 */
package solnoza.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public final class ServidorStub {

    /** Registro de modulos, una linea cada uno. Un modulo posterior reemplaza las rutas que repite. */
    private static final List<Supplier<Modulo>> MODULOS = Arrays.asList(
            ModuloPendiente::new,
            ModuloHoras::new,
            ModuloGestionReclamos::new,
            ModuloAutenticacion::new,
            ModuloPerfil::new,
            ModuloAsignaciones::new,
            ModuloAvisos::new,
            ModuloRecibos::new,
            ModuloMarcaciones::new,
            ModuloAusencias::new,
            ModuloPostulaciones::new,
            ModuloServiciosOcasionales::new,
            ModuloFiscalizacion::new,
            ModuloInventario::new
    );

    /** Prefijo de todas las rutas. */
    public static final String PREFIJO = "/webservices/modules/";

    /** Propiedad con la carpeta de los archivos de datos (por defecto stubs/server/data). */
    public static final String PROPIEDAD_DATOS = "solnoza.server.datos";

    /** Un modulo registra sus rutas (relativas a PREFIJO, p. ej. "perfil/zonas.php"). */
    public interface Modulo {
        void registrar(Map<String, Manejador> rutas) throws IOException;
    }

    /** Atiende una ruta: devuelve "datos" de una respuesta exitosa o lanza ErrorServidor. */
    public interface Manejador {
        JsonElement atender(Peticion peticion) throws ErrorServidor;
    }

    /** Respuesta con exito=false y el mensaje en "errores". */
    public static class ErrorServidor extends Exception {
        private static final long serialVersionUID = 1L;

        public ErrorServidor(String mensaje) {
            super(mensaje);
        }
    }

    /** Una peticion ya validada: metodo, ruta y el JSON "datos" (con token correcto). */
    public static final class Peticion {
        public final String metodo;
        public final String ruta;
        public final JsonObject datos;

        Peticion(String metodo, String ruta, JsonObject datos) {
            this.metodo = metodo;
            this.ruta = ruta;
            this.datos = datos;
        }

        /** @return el valor como texto, o null si falta. */
        public String texto(String clave) {
            JsonElement e = datos.get(clave);
            return e == null || e.isJsonNull() ? null : (e.isJsonPrimitive() ? e.getAsString() : e.toString());
        }

        /** @return el valor como texto no vacio; si falta, ErrorServidor "Falta el dato: clave". */
        public String requerido(String clave) throws ErrorServidor {
            String valor = texto(clave);
            if (valor == null || valor.trim().isEmpty()) {
                throw new ErrorServidor("Falta el dato: " + clave);
            }
            return valor.trim();
        }

        /** @return el valor como numero; ErrorServidor si falta o no es numero. */
        public double numero(String clave) throws ErrorServidor {
            try {
                return Double.parseDouble(requerido(clave));
            } catch (NumberFormatException e) {
                throw new ErrorServidor("Dato no numerico: " + clave);
            }
        }

        /** @return el valor como arreglo (vacio si falta). */
        public JsonArray arreglo(String clave) {
            JsonElement e = datos.get(clave);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }
    }

    //--------------------------------------------------------------------------------------------

    private static final Gson GSON = new Gson();
    private static final Object BLOQUEO = new Object();
    private static final Map<String, String> ULTIMOS_SMS = new ConcurrentHashMap<>();
    private static final Map<String, JsonObject> ARCHIVOS = new HashMap<>();
    private static final Map<String, Manejador> RUTAS = new HashMap<>();
    private static final ThreadLocal<JsonArray> AVISOS = ThreadLocal.withInitial(JsonArray::new);

    private static HttpServer servidor;
    private static ServerSocket internet;
    private static ExecutorService ejecutor;
    private static File directorioDatos;
    private static volatile boolean sinConexion;

    /** Token que la app envia: SHA-1 hexadecimal aplicado tres veces a "" (SolnoZaUtils.obtenerSha1). */
    public static final String TOKEN = sha1(sha1(sha1("")));

    private ServidorStub() {
    }

    /** Arranca solo: argumentos [carpeta de datos] [puerto] (por defecto stubs/server/data y 8080). */
    public static void main(String[] args) throws IOException {
        if (args.length > 0) {
            System.setProperty(PROPIEDAD_DATOS, args[0]);
        }
        start(args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("[stub] escuchando en http://127.0.0.1:" + port() + PREFIJO
                + " (app: -Dsolnoza.server=http://127.0.0.1:" + port() + ")");
    }

    /**
     * Arranca el servidor en 127.0.0.1, con los datos recien leidos de los archivos.
     *
     * @param puerto el puerto; 0 elige uno libre (ver port()).
     */
    public static synchronized void start(int puerto) throws IOException {
        stop();
        sinConexion = false;
        directorioDatos = new File(System.getProperty(PROPIEDAD_DATOS, "stubs/server/data"));
        synchronized (BLOQUEO) {
            ARCHIVOS.clear();
            RUTAS.clear();
            ULTIMOS_SMS.clear();
            for (Supplier<Modulo> modulo : MODULOS) {
                modulo.get().registrar(RUTAS);
            }
        }
        servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), puerto), 0);
        servidor.createContext("/", ServidorStub::atender);
        ejecutor = Executors.newFixedThreadPool(4);
        servidor.setExecutor(ejecutor);
        servidor.start();
        internet = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        ServerSocket escucha = internet;
        Thread hilo = new Thread(() -> servirInternet(escucha), "stub-internet");
        hilo.setDaemon(true);
        hilo.start();
    }

    /**
     * El Internet del telefono: un proxy HTTP que responde 200 a toda pagina de afuera (la prueba de
     * conexion de la app pide "http://www.google.com", sin ruta, que HttpServer no acepta).
     */
    private static void servirInternet(ServerSocket escucha) {
        while (!escucha.isClosed()) {
            try (Socket cliente = escucha.accept()) {
                if (sinConexion) {
                    continue;
                }
                InputStream entrada = cliente.getInputStream();
                for (int fin = 0, c; fin < 4 && (c = entrada.read()) >= 0; ) {
                    fin = (c == '\r' || c == '\n') ? fin + 1 : 0;
                }
                cliente.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
                        .getBytes(StandardCharsets.ISO_8859_1));
            } catch (IOException e) {
                // cerrado por stop(), o un cliente que corto
            }
        }
    }

    /**
     * El telefono sin conexion: mientras dure, toda conexion de la app (al servidor y a Internet) se
     * corta sin respuesta, y la app recibe el mismo error de red que en un telefono sin red.
     */
    public static void sinConexion(boolean cortada) {
        sinConexion = cortada;
    }

    /** @return el puerto del proxy que hace de Internet, o -1 si no esta en marcha. */
    public static synchronized int internetPort() {
        return servidor == null ? -1 : internet.getLocalPort();
    }

    /** Detiene el servidor si esta en marcha. */
    public static synchronized void stop() {
        if (servidor != null) {
            servidor.stop(0);
            ejecutor.shutdownNow();
            try {
                internet.close();
            } catch (IOException ignorado) {
                // ya cerrado
            }
            servidor = null;
        }
    }

    /** @return el puerto en que escucha, o -1 si no esta en marcha. */
    public static synchronized int port() {
        return servidor == null ? -1 : servidor.getAddress().getPort();
    }

    /** @return el ultimo SMS "enviado" a ese telefono, o null. */
    public static String lastSms(String telefono) {
        return telefono == null ? null : ULTIMOS_SMS.get(telefono);
    }

    /** "Envia" un SMS: lo registra en la salida y lo guarda como el ultimo de ese telefono. */
    public static void enviarSms(String telefono, String texto) {
        ULTIMOS_SMS.put(telefono, texto);
        System.out.println("[stub] SMS a " + telefono + ": " + texto);
    }

    /**
     * Devuelve el contenido de un archivo de datos (p. ej. "core.json"), leido una vez por arranque
     * y compartido por los modulos que lo usan. Los cambios quedan en memoria.
     */
    public static JsonObject datos(String archivo) throws IOException {
        synchronized (BLOQUEO) {
            JsonObject contenido = ARCHIVOS.get(archivo);
            if (contenido == null) {
                try (Reader lector = Files.newBufferedReader(new File(directorioDatos, archivo).toPath(), StandardCharsets.UTF_8)) {
                    contenido = GSON.fromJson(lector, JsonObject.class);
                }
                ARCHIVOS.put(archivo, contenido);
            }
            return contenido;
        }
    }

    /** Agrega un error a la respuesta exitosa en curso (p. ej. un registro rechazado de un lote). */
    public static void aviso(String mensaje) {
        AVISOS.get().add(mensaje);
    }

    /** @return el arreglo de esa clave (lo crea vacio si falta). */
    public static JsonArray lista(JsonObject objeto, String clave) {
        if (!objeto.has(clave) || !objeto.get(clave).isJsonArray()) {
            objeto.add(clave, new JsonArray());
        }
        return objeto.getAsJsonArray(clave);
    }

    /** @return el primer elemento de la lista cuyo campo tiene ese valor (comparado como texto), o null. */
    public static JsonObject buscar(JsonArray lista, String campo, String valor) {
        for (JsonElement e : lista) {
            JsonObject o = e.getAsJsonObject();
            if (valor != null && o.has(campo) && !o.get(campo).isJsonNull() && valor.equals(o.get(campo).getAsString())) {
                return o;
            }
        }
        return null;
    }

    /** @return el siguiente id entero para esa lista (el mayor mas uno). */
    public static int siguienteId(JsonArray lista, String campo) {
        int mayor = 0;
        for (JsonElement e : lista) {
            JsonElement id = e.getAsJsonObject().get(campo);
            try {
                mayor = Math.max(mayor, Integer.parseInt(id.getAsString()));
            } catch (RuntimeException ignorado) {
                // ids no numericos no cuentan
            }
        }
        return mayor + 1;
    }

    /** @return la fecha del servidor, dd/MM/yyyy. */
    public static String hoy() {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date());
    }

    /** @return la hora del servidor, HH:mm:ss. */
    public static String ahora() {
        return new SimpleDateFormat("HH:mm:ss").format(new Date());
    }

    //--------------------------------------------------------------------------------------------

    private static void atender(HttpExchange intercambio) throws IOException {
        if (sinConexion) {
            intercambio.close(); // sin respuesta: se cierra la conexion
            return;
        }
        String metodo = intercambio.getRequestMethod();
        String ruta = intercambio.getRequestURI().getPath();
        JsonObject respuesta;
        int estado = 200;
        try {
            Manejador manejador = null;
            if (ruta.startsWith(PREFIJO)) {
                ruta = ruta.substring(PREFIJO.length());
                synchronized (BLOQUEO) {
                    manejador = RUTAS.get(ruta);
                }
            }
            if (manejador == null) {
                estado = 404;
                throw new ErrorServidor("Ruta desconocida: " + ruta);
            }
            Peticion peticion = new Peticion(metodo, ruta, leerDatos(intercambio));
            if (!TOKEN.equals(peticion.texto("token"))) {
                throw new ErrorServidor("Token inválido. Acceso denegado.");
            }
            JsonElement datos;
            AVISOS.set(new JsonArray());
            synchronized (BLOQUEO) {
                // Copia: la respuesta se escribe fuera del bloqueo y los registros pueden cambiar.
                datos = manejador.atender(peticion);
                datos = datos == null ? null : datos.deepCopy();
            }
            respuesta = sobre(true, datos, null);
            respuesta.getAsJsonArray("errores").addAll(AVISOS.get());
        } catch (ErrorServidor e) {
            respuesta = sobre(false, null, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            respuesta = sobre(false, null, "Error interno del servidor: " + e);
        }
        System.out.println("[stub] " + metodo + " " + ruta + " -> " + (respuesta.get("exito").getAsBoolean()
                ? "exito" : respuesta.get("errores")));
        byte[] cuerpo = GSON.toJson(respuesta).getBytes(StandardCharsets.UTF_8);
        intercambio.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        intercambio.sendResponseHeaders(estado, cuerpo.length);
        try (OutputStream salida = intercambio.getResponseBody()) {
            salida.write(cuerpo);
        }
    }

    private static JsonObject sobre(boolean exito, JsonElement datos, String error) {
        JsonObject sobre = new JsonObject();
        sobre.addProperty("exito", exito);
        if (datos != null) {
            sobre.add("datos", datos);
        }
        JsonArray errores = new JsonArray();
        if (error != null) {
            errores.add(error);
        }
        sobre.add("errores", errores);
        return sobre;
    }

    /** Lee "datos" de la consulta o del cuerpo (formulario) y lo interpreta como objeto JSON. */
    private static JsonObject leerDatos(HttpExchange intercambio) throws IOException, ErrorServidor {
        Map<String, String> parametros = new HashMap<>();
        leerParametros(intercambio.getRequestURI().getRawQuery(), parametros);
        try (InputStream entrada = intercambio.getRequestBody()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = entrada.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            leerParametros(new String(bytes.toByteArray(), StandardCharsets.UTF_8), parametros);
        }
        String datos = parametros.get("datos");
        if (datos == null) {
            throw new ErrorServidor("Falta el parámetro datos.");
        }
        try {
            JsonObject objeto = GSON.fromJson(datos, JsonObject.class);
            if (objeto == null) {
                throw new IllegalArgumentException();
            }
            return objeto;
        } catch (RuntimeException e) {
            throw new ErrorServidor("El parámetro datos no es un objeto JSON.");
        }
    }

    private static void leerParametros(String texto, Map<String, String> parametros) {
        if (texto == null || texto.isEmpty()) {
            return;
        }
        for (String par : texto.split("&")) {
            int igual = par.indexOf('=');
            if (igual > 0) {
                try {
                    parametros.put(URLDecoder.decode(par.substring(0, igual), "UTF-8"),
                            URLDecoder.decode(par.substring(igual + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static String sha1(String texto) {
        try {
            byte[] resumen = MessageDigest.getInstance("SHA-1").digest(texto.getBytes(StandardCharsets.ISO_8859_1));
            StringBuilder hex = new StringBuilder();
            for (byte b : resumen) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
