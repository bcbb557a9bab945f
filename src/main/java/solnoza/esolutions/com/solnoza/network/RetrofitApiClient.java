package solnoza.esolutions.com.solnoza.network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the company's web services. The server address is one setting,
 * the Java system property "solnoza.server" (for example "http://127.0.0.1:8080"); SolnoZaUtils
 * reads the same setting through getUrlBase().
 */
public class RetrofitApiClient {

    // Nombre de la propiedad con la direccion del servidor.
    public static final String PROPIEDAD_SERVIDOR = "solnoza.server";

    // Direccion usada cuando la propiedad no esta definida (en un telefono: adb reverse tcp:8080 tcp:8080).
    public static final String SERVIDOR_POR_DEFECTO = "http://localhost:8080";

    // Ruta comun de los modulos; RetrofitApiInterface mezcla rutas relativas a ella y rutas desde la raiz.
    public static final String RUTA_MODULOS = "/webservices/modules/";

    // Las respuestas llegan en el hilo principal, donde las pantallas las muestran (Retrofit lo hace
    // por si solo solo cuando reconoce la maquina virtual de Android).
    private static final Executor EN_HILO_PRINCIPAL = comando -> new Handler(Looper.getMainLooper()).post(comando);

    private static Retrofit retrofit;
    private static String urlRetrofit;

    /**
     * @return la direccion del servidor, sin barra final.
     */
    public static String getServidor() {
        String servidor = System.getProperty(PROPIEDAD_SERVIDOR);
        if (servidor == null || servidor.trim().isEmpty()) {
            servidor = SERVIDOR_POR_DEFECTO;
        }
        servidor = servidor.trim();
        while (servidor.endsWith("/")) {
            servidor = servidor.substring(0, servidor.length() - 1);
        }
        return servidor;
    }

    /**
     * @return la URL base de los modulos, terminada en "/webservices/modules/".
     */
    public static String getUrlBase() {
        return getServidor() + RUTA_MODULOS;
    }

    /**
     * Devuelve el cliente Retrofit para la direccion configurada. Se vuelve a construir cuando la
     * direccion cambia.
     *
     * @param conversorGson true para convertir las respuestas con Gson (los modelos usan @SerializedName).
     * @return el cliente.
     */
    public static synchronized Retrofit getClient(boolean conversorGson) {
        String url = getUrlBase();
        if (!conversorGson) {
            return new Retrofit.Builder().baseUrl(url).callbackExecutor(EN_HILO_PRINCIPAL).build();
        }
        if (retrofit == null || !url.equals(urlRetrofit)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .callbackExecutor(EN_HILO_PRINCIPAL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            urlRetrofit = url;
        }
        return retrofit;
    }
}
