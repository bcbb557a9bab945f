/*
 * Runs the absence screens through Phone from the launcher against the stub server. Before launch,
 * setUp writes a signed-in user's preferences and then settles the app until the version check has
 * stored its flag. The tests navigate with menu, pick and tap steps, then check the screen texts,
 * state colours and detail fields. After sending or cancelling a request, they also read the
 * stub's core.json data to see what reached the server.
 */
package solnoza.esolutions.com.solnoza.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solnoza.esolutions.com.solnoza.Phone;
import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.stubserver.ServidorStub;

/**
 * My absence requests, requesting one and cancelling one, run from the app's launcher
 * against the server stand-in as a signed-in operario (E002, who has three requests there).
 */
@RunWith(RobolectricTestRunner.class)
public class AusenciasJobsTest {

    /**
     * The app reads and writes these same preferences, so values saved here are the session it
     * sees.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    private Phone phone;

    @Before
    public void setUp() throws Exception {
        Phone.startServer();
        // The same keys and values the sign-in flow stores, including usuario_valido set to T.
        String[][] usuario = {{"nombre", "Juan"}, {"apellido", "Benítez"}, {"cod_empleado", "E002"}, {"rol", "OPER"},
                {"usuario_valido", "T"}, {"email", "jbenitez@solnoza.example"}, {"telefono", "0982222222"}, {"cedula", "2345678"}};
        for (String[] p : usuario) MyApplication.saveToPreferences(ctx, p[0], p[1]);
        // Launched only after the preferences are written, so the app starts with this session.
        phone = new Phone().launch();
        // The drawer opens screens once MainActivity's version check has answered.
        for (int i = 0; i < 50 && !"true".equals(MyApplication.readFromPreferences(ctx, "version_app", "")); i++) phone.settle();
    }

    @After
    public void tearDown() {
        ServidorStub.stop();
    }

    private static JsonObject ausencia(String idCaso) throws Exception {
        // Reads the stub's live data, so it reflects what the app sent during the test.
        return ServidorStub.buscar(ServidorStub.datos("core.json").getAsJsonArray("ausencias"), "id_caso", idCaso);
    }

    /** The state text of the card that shows this request date. */
    private TextView estadoDe(String fechaSolicitud) {
        // Only the cards currently attached to the list are searched.
        ViewGroup lista = (ViewGroup) phone.view("my_recycler_view");
        for (int i = 0; i < lista.getChildCount(); i++) {
            View card = lista.getChildAt(i);
            if (("FECHA DE SOLICITUD: " + fechaSolicitud).contentEquals(((TextView) card.findViewById(R.id.textView)).getText())) {
                return card.findViewById(R.id.estado);
            }
        }
        // Failing here makes a missing card a test failure with its date in the message.
        throw new AssertionError("no card for " + fechaSolicitud);
    }

    @Test
    public void misSolicitudesConSuEstadoYDetalle() throws Exception {
        phone.step("menu ausencias");
        String texts = phone.texts();
        assertTrue(texts, texts.contains("FECHA DE SOLICITUD: 10/03/2025"));
        assertTrue(texts, texts.contains("DESDE: 20/03/2025"));
        assertTrue(texts, texts.contains("FECHA DE SOLICITUD: 20/02/2025"));
        // The request still in process and the rejected one are shown in different state colours.
        assertEquals(Color.parseColor("#f9a422"), estadoDe("10/03/2025").getCurrentTextColor());
        assertEquals("RECHAZADO", estadoDe("20/02/2025").getText().toString());
        assertEquals(Color.parseColor("#ff0000"), estadoDe("20/02/2025").getCurrentTextColor());

        // pick opens the detail screen for the card carrying this text.
        phone.step("pick FECHA DE SOLICITUD: 20/02/2025");
        assertEquals("RECHAZADO", ((TextView) phone.view("detalle_estado_et")).getText().toString());
        assertEquals("Trámite personal", ((TextView) phone.view("detalle_motivo_et")).getText().toString());
        assertEquals("24/02/2025", ((TextView) phone.view("detalle_vuelve_et")).getText().toString());
        assertEquals("2", ((TextView) phone.view("detalle_id_caso_et")).getText().toString());
    }

    /** No requests, no connection, and a refused list each have their message. */
    @Test
    public void mensajesDeLaListaVaciaSinConexionORechazada() throws Exception {
        // An employee with no requests in the stub gets the empty-list message, and an unknown
        // code gets the refusal message.
        MyApplication.saveToPreferences(ctx, "cod_empleado", "E003");
        phone.step("menu ausencias");
        assertTrue(phone.texts().contains("No cuenta con ninguna solicitud de permiso."));

        MyApplication.saveToPreferences(ctx, "cod_empleado", "X999");
        // Leaving for inicio and coming back reloads the list with the new code.
        phone.step("menu inicio");
        phone.step("menu ausencias");
        assertTrue(phone.texts().contains("No se pudieron conseguir las ausencias."));

        // With the stub down, the request fails and the offline message is shown.
        ServidorStub.stop();
        phone.step("menu inicio");
        phone.step("menu ausencias");
        assertTrue(phone.texts().contains("No hay conexion a internet. Imposible recuperar permisos"));
    }

    @Test
    public void solicitaUnPermisoYApareceEnLaLista() throws Exception {
        phone.step("menu ausencias");
        phone.step("menu solicitar_permiso");
        phone.step("tap ausencia_desde");
        phone.step("pick 24-03-2025");
        phone.step("tap ausencia_hasta");
        phone.step("pick 25-03-2025");
        phone.step("tap horario_salida");
        phone.step("pick 07:00");
        phone.step("tap horario_entrada");
        phone.step("pick 16:30");
        phone.step("tap vuelve");
        phone.step("pick 26-03-2025");
        phone.step("tap motivo_et");
        phone.step("pick Enfermedad");
        // The form is sent only when dates, both hours and the return date are filled.
        phone.step("tap enviar_permiso");
        assertTrue(phone.texts().contains("¡Solicitud de Permiso enviada exitosamente!"));

        // The new request gets id_caso 5, with the dates picked as day-month-year with dashes
        // stored with slashes.
        JsonObject nueva = ausencia("5");
        assertEquals("E002", nueva.get("cod_empleado").getAsString());
        assertEquals("24/03/2025", nueva.get("desde").getAsString());
        assertEquals("26/03/2025", nueva.get("vuelve").getAsString());
        assertEquals("07:00", nueva.get("hora_inicio").getAsString());
        assertEquals("16:30", nueva.get("hora_fin").getAsString());
        assertEquals(1, nueva.get("id_motivo").getAsInt());

        // The snackbar action reloads the list, which now starts with a card for today's date as
        // given by the stub.
        phone.step("tap snackbar_action");
        String texts = phone.texts();
        assertTrue(texts, texts.contains("FECHA DE SOLICITUD: " + ServidorStub.hoy()));
        assertTrue(texts, texts.contains("DESDE: 24/03/2025"));
    }

    /** The form's checks come in the code's order, and only the first missing group is told. */
    @Test
    public void laSolicitudPideFechasHorasYVueltaEnEseOrden() throws Exception {
        phone.step("menu ausencias");
        phone.step("menu solicitar_permiso");
        phone.step("tap enviar_permiso");
        // The trailing space is part of the message, so contains needs it.
        assertTrue(phone.texts().contains("Es necesario completar las fechas. "));

        phone.step("tap ausencia_desde");
        phone.step("pick 24-03-2025");
        phone.step("tap ausencia_hasta");
        phone.step("pick 25-03-2025");
        phone.step("tap horario_salida");
        phone.step("pick 07:00");
        phone.step("tap enviar_permiso");
        assertTrue(phone.texts().contains("Debe completar las horas de entrada y salida."));

        phone.step("tap horario_entrada");
        phone.step("pick 16:30");
        phone.step("tap enviar_permiso");
        assertTrue(phone.texts().contains("Es obligatorio definir la fecha de vuelta"));
        // Still four absences in the stub, so none of the refused attempts reached the server.
        assertEquals(4, ServidorStub.datos("core.json").getAsJsonArray("ausencias").size());
    }

    /** Offline, the reasons come from the local table; sending needs the Internet. */
    @Test
    public void sinConexionLosMotivosSalenDeLaBaseLocal() throws Exception {
        phone.step("menu ausencias");
        phone.step("menu solicitar_permiso");   // online: the reasons are stored
        phone.step("back");
        // Stopped only after the first visit stored the reasons locally.
        ServidorStub.stop();
        phone.step("menu solicitar_permiso");
        phone.step("tap motivo_et");
        phone.step("pick Estudios");
        assertEquals("Estudios", ((TextView) phone.view("motivo_et")).getText().toString());
        phone.step("tap enviar_permiso");
        assertTrue(phone.texts().contains("Necesita Internet para solicitar un pedido de Ausencia."));
    }

    @Test
    public void cancelaUnPedidoEnProceso() throws Exception {
        phone.step("menu ausencias");
        // This card is the request still En Proceso.
        phone.step("pick FECHA DE SOLICITUD: 10/03/2025");
        phone.step("tap cancelar_ausencia");
        assertTrue(phone.texts().contains("Pedido enviado exitosamente."));
        assertEquals("CANCELADO", ausencia("3").get("estado").getAsString());
        // The card's state changes along with the stub's record after the cancel answer.
        assertEquals("CANCELADO", estadoDe("10/03/2025").getText().toString());
    }

    /** Only a request "En Proceso" can be cancelled, and only online. */
    @Test
    public void soloSeCancelanPedidosEnProcesoYConConexion() throws Exception {
        phone.step("menu ausencias");
        phone.step("pick FECHA DE SOLICITUD: 20/02/2025");
        phone.step("tap cancelar_ausencia");
        assertTrue(phone.texts().contains("Solo se pueden cancelar pedidos En Proceso."));
        phone.step("back");

        phone.step("pick FECHA DE SOLICITUD: 10/03/2025");
        // Removing the active network makes the app see no connection while the stub keeps
        // running, so the refusal comes from the app's own check and the stored state stays
        // unchanged.
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        phone.step("tap cancelar_ausencia");
        assertTrue(phone.texts().contains("No hay conexion a internet. Imposible recuperar ausencias"));
        assertEquals("En Proceso", ausencia("3").get("estado").getAsString());
    }
}
