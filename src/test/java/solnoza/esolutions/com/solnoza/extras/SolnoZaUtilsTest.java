/*
 * Tests SolnoZaUtils and the network code around it: the token hashing, the absence-list task
 * against the stub server, and a blocking request made when nothing listens on the port. Requests
 * are pointed at the stub through the system property named by
 * RetrofitApiClient.PROPIEDAD_SERVIDOR. After each test the stub is stopped and the property
 * cleared, so no test inherits another's address.
 */
package solnoza.esolutions.com.solnoza.extras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.RequestQueue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.network.RetrofitApiClient;
import solnoza.esolutions.com.solnoza.network.VolleySingleton;
import solnoza.esolutions.com.solnoza.task.TaskMisAusencias;
import solnoza.stubserver.ServidorStub;

@RunWith(RobolectricTestRunner.class)
public class SolnoZaUtilsTest {

    @After
    public void detenerServidor() {
        ServidorStub.stop();
        System.clearProperty(RetrofitApiClient.PROPIEDAD_SERVIDOR);
    }

    /**
     * Lowercase hex of SHA-1 over the ISO-8859-1 bytes, two digits per byte, so 40 characters per
     * hash.
     */
    private static String sha1(String texto) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(texto.getBytes(StandardCharsets.ISO_8859_1))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static void usarServidor(int puerto) {
        System.setProperty(RetrofitApiClient.PROPIEDAD_SERVIDOR, "http://127.0.0.1:" + puerto);
    }

    /** Deja correr el looper principal (donde Volley entrega) hasta que la condicion se cumple. */
    private static void esperar(java.util.function.BooleanSupplier listo) throws InterruptedException {
        // The wait gives up after 30 seconds without failing; the caller's assertions decide the
        // outcome.
        long limite = System.currentTimeMillis() + 30000;
        while (!listo.getAsBoolean() && System.currentTimeMillis() < limite) {
            // idle runs the tasks queued on the main looper, where Volley delivers answers, and
            // the short sleep lets the network threads progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void elTokenAplicaSha1TresVecesAlTextoVacio() throws Exception {
        // The expected value hashes the empty string three times, so one round from the inner call
        // and two from the outer must add up to the same three rounds.
        assertEquals(sha1(sha1(sha1(""))), SolnoZaUtils.obtenerSha1(SolnoZaUtils.obtenerSha1("", 1), 2));
    }

    @Test
    public void misAusenciasTraeElSobreDelServidor() throws Exception {
        // Port 0 lets the stub pick a free port, which port() then reports.
        ServidorStub.start(0);
        usarServidor(ServidorStub.port());
        AtomicReference<JSONObject> respuesta = new AtomicReference<>();

        // The task answers through the callback, so respuesta stays null until the looper delivers
        // the answer.
        new TaskMisAusencias(RuntimeEnvironment.getApplication(), respuesta::set, "E002").execute();
        esperar(() -> respuesta.get() != null);

        // Every record in the envelope's datos array must belong to the requested employee and
        // carry a reason.
        assertTrue(Parser.parseSuccessJSON(respuesta.get()));
        JSONArray ausencias = respuesta.get().getJSONArray("datos");
        assertTrue(ausencias.length() > 0);
        for (int i = 0; i < ausencias.length(); i++) {
            assertEquals("E002", ausencias.getJSONObject(i).getString("cod_empleado"));
            assertTrue(ausencias.getJSONObject(i).has("motivo"));
        }
    }

    @Test
    public void sinServidorLaPeticionDevuelveNull() throws Exception {
        // Starting and stopping the stub yields a port that nothing listens on afterwards.
        ServidorStub.start(0);
        int puertoLibre = ServidorStub.port();
        ServidorStub.stop();
        usarServidor(puertoLibre);
        RequestQueue cola = VolleySingleton.getInstance().getRequestQueue();

        ExecutorService fondo = Executors.newSingleThreadExecutor();
        // reasons_for_absence runs on a separate thread while esperar keeps the main looper
        // running, so an answer delivered on that looper can reach the waiting call.
        Future<JSONObject> respuesta = fondo.submit(() ->
                SolnoZaUtils.reasons_for_absence(RuntimeEnvironment.getApplication(), cola));
        esperar(respuesta::isDone);
        fondo.shutdown();

        assertTrue(respuesta.isDone());
        // A failed connection yields null instead of an exception.
        assertNull(respuesta.get());
    }
}
