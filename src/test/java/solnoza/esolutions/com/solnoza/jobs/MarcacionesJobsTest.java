/*
 * Exercises clocking in and out and the assignments calendar through Phone steps as operario E002.
 * It checks screens, toasts and the marcaciones list in ServidorStub's core.json. setUp grants
 * location and activity recognition permissions and stores the user before launching, then settles
 * until the version_app preference reads true. Positions are injected with gps steps after a
 * screen opens, and only places within 150 m are expected in the list. Several tests stop the
 * server midway to check the offline paths: the local place table, the refusal to mark and the
 * empty views.
 */
package solnoza.esolutions.com.solnoza.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solnoza.esolutions.com.solnoza.Phone;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.stubserver.ServidorStub;

/**
 * Clock in / clock out at a nearby place (Marcaciones) and the day's assignments,
 * run from the app's launcher against the server stand-in as a signed-in operario (E002).
 */
@RunWith(RobolectricTestRunner.class)
public class MarcacionesJobsTest {

    /** 20 m from "Banco Regional - Sucursal Centro"; "Casa Matriz" is about 250 m away. */
    private static final String JUNTO_AL_BANCO = "gps -25.2835 -57.6331";

    private Phone phone;

    @Before
    public void setUp() throws Exception {
        Phone.startServer();
        Context ctx = RuntimeEnvironment.getApplication();
        String[][] usuario = {{"nombre", "Juan"}, {"apellido", "Benítez"}, {"cod_empleado", "E002"}, {"rol", "OPER"},
                {"usuario_valido", "T"}, {"email", "jbenitez@solnoza.example"}, {"telefono", "0982222222"}, {"cedula", "2345678"}};
        for (String[] p : usuario) MyApplication.saveToPreferences(ctx, p[0], p[1]);
        // Granted before launch, so the app's permission checks already succeed when the
        // Marcaciones screen asks for position and activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACTIVITY_RECOGNITION);
        phone = new Phone().launch();
        // The drawer opens screens once MainActivity's version check has answered.
        for (int i = 0; i < 50 && !"true".equals(MyApplication.readFromPreferences(ctx, "version_app", "")); i++) phone.settle();
    }

    @After
    public void tearDown() {
        ServidorStub.stop();
    }

    /**
     * Reads the data on every call, so the size reflects the markings the server has received so
     * far in this test.
     */
    private static JsonArray marcaciones() throws Exception {
        return ServidorStub.datos("core.json").getAsJsonArray("marcaciones");
    }

    private void abrirMarcacionesJuntoAlBanco() throws Exception {
        phone.step("menu marcaciones");
        // Fed only after the screen has opened, so the place search runs on this position.
        phone.step(JUNTO_AL_BANCO);
        String texts = phone.texts();
        assertTrue(texts, texts.contains("Banco Regional - Sucursal Centro"));
        assertFalse("more than 150 m away", texts.contains("Casa Matriz"));
    }

    @Test
    public void marcaEntradaEnElLugarCercanoYMuestraFechaYHora() throws Exception {
        abrirMarcacionesJuntoAlBanco();
        assertTrue(phone.texts().contains("Usted se encuentra \"quieto\" con 100% de confianza."));

        phone.step("pick Banco Regional - Sucursal Centro");
        phone.step("tap entrada");
        assertTrue(phone.texts().contains("¿Está seguro de marcar ENTRADA en: Banco Regional - Sucursal Centro?"));
        phone.step("pick MARCAR");

        // Exactly one marking reached the server; the fields checked are the ones sent for place
        // L02 from the entrada button.
        assertEquals(1, marcaciones().size());
        JsonObject marcacion = marcaciones().get(0).getAsJsonObject();
        assertEquals("E002", marcacion.get("cod_empleado").getAsString());
        assertEquals("L02", marcacion.get("id_lugar").getAsString());
        assertEquals("HE", marcacion.get("accion").getAsString());
        assertEquals("N", marcacion.get("tipo_marcacion").getAsString());
        String texts = phone.texts();
        assertTrue(texts, texts.contains("Marcación de Entrada"));
        // The displayed date and time are compared with the server's record rather than the test
        // clock, so the check holds at any time of the run.
        assertTrue(texts, texts.contains(marcacion.get("fecha").getAsString()));
        assertTrue(texts, texts.contains(marcacion.get("hora").getAsString()));
    }

    /** A marking the server refuses shows its error; offline the stored places still list, but nothing is marked. */
    @Test
    public void marcacionRechazadaOSinConexionNoSeGuarda() throws Exception {
        abrirMarcacionesJuntoAlBanco();
        phone.step("pick Banco Regional - Sucursal Centro");
        ServidorStub.lista(ServidorStub.datos("core.json"), "lugares").remove(1); // the place is gone on the server
        // With the chosen place removed from the server's lugares, the salida request is refused
        // and the server's message must appear.
        phone.step("tap salida");
        phone.step("pick MARCAR");
        assertTrue(phone.texts().contains("Lugar de marcación desconocido."));

        // From here the server is down, so the new position search must list places from the
        // phone's local table.
        ServidorStub.stop();
        phone.step("tap get_position");
        phone.step(JUNTO_AL_BANCO);
        assertTrue("from the local table", phone.texts().contains("Banco Regional - Sucursal Centro"));
        phone.step("pick Banco Regional - Sucursal Centro");
        phone.step("tap salida");
        phone.step("pick MARCAR");
        // Marking offline is blocked before any request. The count of 0 also confirms that the
        // refused salida above stored nothing.
        assertEquals("Imposible marcar sin conexión a Internet.", phone.lastToast());
        assertEquals(0, marcaciones().size());
    }

    /** No place within range shows the "ningún lugar" panel; offline with an empty local table, also a message. */
    @Test
    public void sinLugaresCercanosMuestraElPanel() throws Exception {
        phone.step("menu marcaciones");
        phone.step("gps -25.3400 -57.5100"); // San Lorenzo: no place of the stand-in nearby
        assertEquals(View.VISIBLE, phone.view("ningun_lugar").getVisibility());
        // INVISIBLE rather than GONE, so the button container keeps its space while hidden.
        assertEquals(View.INVISIBLE, phone.view("contenedor_botones").getVisibility());

        ServidorStub.stop();
        phone.step("tap refresh_lugares");
        phone.step("gps -25.3400 -57.5100");
        // With the server stopped, a refresh at the same position reports that places cannot be
        // fetched, and the panel stays visible.
        assertTrue(phone.texts().contains("No hay conexion a internet. Imposible obtener lugares."));
        assertEquals(View.VISIBLE, phone.view("ningun_lugar").getVisibility());
    }

    /** Switching to specialised services lists only that type's places, not the normal ones found before. */
    @Test
    public void cambioATipoEspecializadoMuestraSusLugares() throws Exception {
        String entreBancoYTorre = "gps -25.2834 -57.6332"; // both within 150 m
        phone.step("menu marcaciones");
        phone.step(entreBancoYTorre);
        assertTrue(phone.texts(), phone.texts().contains("Banco Regional - Sucursal Centro"));

        // The specialised-services entry opens a new screen, so the position is fed again; only
        // places of that type may be listed.
        phone.step("menu marcacion_serv_especializados");
        phone.step(entreBancoYTorre);
        String texts = phone.texts();
        assertTrue(texts, texts.contains("Torre Aviadores - Limpieza de vidrios"));
        assertFalse(texts, texts.contains("Banco Regional - Sucursal Centro"));
    }

    @Test
    public void asignacionesDelDiaElegido() throws Exception {
        phone.step("menu asignaciones");
        phone.step("tap fab_calendar");
        phone.step("pick 17-03-2025"); // a Monday
        String texts = phone.texts();
        assertTrue(texts, texts.contains("17/03/2025"));
        assertTrue(texts, texts.contains("Banco Regional - Sucursal Centro"));
        assertTrue(texts, texts.contains("4 horas asignadas"));
        RecyclerView filas = (RecyclerView) phone.view("recycler_asignaciones");
        // Two shifts on 17/03/2025. Scrolling to position 1 and settling lays out the second row,
        // so its texts can be read.
        assertEquals(2, filas.getAdapter().getItemCount());
        filas.scrollToPosition(1);
        phone.settle();
        texts = phone.texts();
        assertTrue(texts, texts.contains("Hospital San Rafael"));
        assertTrue(texts, texts.contains("4.5 horas asignadas"));

        // Next day, 18/03/2025: only the bank shift remains, so the hospital row must be gone.
        phone.step("tap dia_siguiente_a");
        texts = phone.texts();
        assertTrue(texts, texts.contains("18/03/2025"));
        assertTrue(texts, texts.contains("Banco Regional - Sucursal Centro"));
        assertFalse(texts, texts.contains("Hospital San Rafael"));
    }

    /** A day with no shifts, or no answer from the server, shows the "sin asignaciones" view. */
    @Test
    public void diaSinAsignacionesOSinServidor() throws Exception {
        phone.step("menu asignaciones");
        phone.step("tap fab_calendar");
        phone.step("pick 16-03-2025"); // a Sunday
        assertEquals(View.VISIBLE, phone.view("sin_asignaciones").getVisibility());
        assertTrue(phone.texts().contains("16/03/2025"));

        // The previous-day button of the empty view goes from Sunday 16/03 to Saturday 15/03.
        phone.step("tap dia_anterior_sa"); // Saturday: the school shift
        assertTrue(phone.texts().contains("Colegio Santa Clara"));

        ServidorStub.stop();
        // With the server stopped, the next day from 15/03 is 16/03 again. The date still
        // advances, and the empty view shows as it would on a day without shifts.
        phone.step("tap dia_siguiente_a");
        assertEquals(View.VISIBLE, phone.view("sin_asignaciones").getVisibility());
        assertTrue(phone.texts().contains("16/03/2025"));
    }
}
