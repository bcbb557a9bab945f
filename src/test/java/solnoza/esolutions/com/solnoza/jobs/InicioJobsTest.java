/*
 * Tests of sign-in refusals, the main screen and its role-based drawer, the minimum-version gate,
 * the call and WhatsApp actions, the news badge, and the broadcast receivers that log to Firebase
 * Analytics. Most tests use entrar, which writes signed-in preferences and launches a fresh Phone
 * against ServidorStub. Several tests change core.json's objects in place before launching, so the
 * app's startup requests see the new values. The receiver test registers an analytics listener and
 * polls with esperar and escuchado, because events and log lines arrive on other threads after a
 * step has settled.
 */
package solnoza.esolutions.com.solnoza.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTypeface;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import solnoza.esolutions.com.solnoza.Phone;
import solnoza.esolutions.com.solnoza.activities.LoginActivity;
import solnoza.esolutions.com.solnoza.activities.UserControlActivity;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.stubserver.ServidorStub;

/**
 * Sign-in errors, the main screen and its role menu, the version gate, the contact
 * buttons, the news count and the background receivers, from the launcher against the stand-in.
 * The sign-in itself runs in StartTest.
 */
@RunWith(RobolectricTestRunner.class)
public class InicioJobsTest {

    /**
     * visibles reports items in this order, and the expected strings in the role test follow it.
     */
    private static final String[] ITEMS = {"inicio", "marcaciones", "marcacion_horas", "asignaciones", "ausencias",
            "postulaciones", "serviciosOcasionales", "fiscalizacion", "inventario", "avisos", "recibos_salariales"};
    /**
     * Exact snackbar texts. The tests check for them prefixed with "snackbar: ".
     */
    private static final String SIN_VERSION = "No cuenta con la última versión de la app. Imposible continuar";
    private static final String SIN_SERVIDOR = "Error al conectarse al servidor. Favor verificar su conexión a internet / plan de datos.";

    /**
     * The same Application is used for preferences, permissions and broadcasts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Started fresh for every test, so data changed in a test does not carry into the next.
        Phone.startServer();
    }

    @After
    public void tearDown() {
        ServidorStub.stop();
    }

    /** Juan Benítez (E002) signed in with the given role, as UserControlActivity leaves him; the app launched. */
    private Phone entrar(String rol) throws Exception {
        // nombre holds the full name and apellido is empty. For these values the header and
        // analytics checks expect "Juan Benítez " with a trailing space.
        String[][] prefs = {{"nombre", "Juan Benítez"}, {"apellido", ""}, {"cod_empleado", "E002"}, {"rol", rol},
                {"usuario_valido", "T"}, {"telefono", "0982222222"}, {"cedula", "2345678"}};
        for (String[] p : prefs) MyApplication.saveToPreferences(app, p[0], p[1]);
        // Each call launches a new Phone that reads the latest preferences, so the role test can
        // call it once per role.
        Phone phone = new Phone().launch();
        phone.settle();
        return phone;
    }

    private static List<String> visibles(Phone phone) {
        List<String> visibles = new ArrayList<>();
        for (String item : ITEMS) {
            if (phone.drawerItem(item).isVisible()) visibles.add(item);
        }
        return visibles;
    }

    /**
     * Returns the server's live data, so edits made to it change what the app is served next.
     */
    private static JsonObject core() throws Exception {
        return ServidorStub.datos("core.json");
    }

    @Test
    public void signInRefusedWrongCodeUserWithoutRoleAndBack() throws Exception {
        // Launches with no stored preferences, so the app starts at sign-in.
        Phone phone = new Phone().launch();
        phone.settle();
        phone.step("type cedula 6789012");
        phone.step("type numero_telefono 0980000000");
        phone.step("tap registrarse");
        String pantalla = phone.screen();
        assertTrue(pantalla, phone.top() instanceof LoginActivity
                && pantalla.contains("snackbar: La cédula y el teléfono no corresponden a ningún funcionario."));

        // This pair matches an employee, so the app moves on to code entry in UserControlActivity,
        // where 000000 is refused.
        phone.step("type numero_telefono 0986666666");
        phone.step("tap registrarse");
        phone.step("type codigo_verificacion 000000");
        phone.step("tap autenticar");
        pantalla = phone.screen();
        assertTrue(pantalla, phone.top() instanceof UserControlActivity && pantalla.contains("snackbar: Código de verificación incorrecto."));

        // Ana Ortiz (E006) has no role in core.json.
        phone.step("sms");
        phone.step("tap autenticar");
        pantalla = phone.screen();
        assertTrue(pantalla, phone.top() instanceof UserControlActivity
                && pantalla.contains("snackbar: Usuario sin Rol. Comuniquese con el administrador"));

        // volver leads back from code entry to LoginActivity.
        phone.step("tap volver");
        assertTrue(phone.screen(), phone.top() instanceof LoginActivity);
    }

    @Test
    public void mainScreenHeaderHomeAndTheItemsOfEachRoleGroup() throws Exception {
        Phone phone = entrar("GTE-TIC");
        assertTrue(phone.screen(), phone.screen().contains("MainActivity > PresentacionFragment"));
        assertTrue(phone.texts(), phone.texts().contains("Bienvenido al Portal Corporativo"));
        TextView parrafo = (TextView) phone.view("parrafo1");
        // Reads the font family from the Robolectric shadow, since the Typeface itself does not
        // expose it.
        assertEquals("fonts/FuturaStd-Condensed.otf",
                ((ShadowTypeface) Shadow.extract(parrafo.getTypeface())).getFontDescription().getFamilyName());
        phone.step("drawer");
        assertEquals("Juan Benítez ", ((TextView) phone.view("nombre_usuario")).getText().toString());
        assertEquals("Version 2.5.0", ((TextView) phone.view("version")).getText().toString());
        // The install date depends on when the app was installed, so only its format is checked.
        assertTrue(((TextView) phone.view("fecha_instalacion")).getText().toString()
                .matches("Fecha Instalalación \\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d:\\d\\d"));

        String[][] grupos = {
                {"GTE-TIC", "inicio marcaciones marcacion_horas asignaciones ausencias postulaciones serviciosOcasionales fiscalizacion inventario avisos recibos_salariales"},
                {"OPER", "inicio marcaciones marcacion_horas asignaciones ausencias postulaciones avisos recibos_salariales"},
                {"AUX-GT", "inicio marcaciones postulaciones avisos recibos_salariales"},
                {"FISCAL-OPE", "inicio marcaciones ausencias postulaciones fiscalizacion inventario avisos recibos_salariales"},
                {"JEFE-CC", "inicio marcaciones ausencias postulaciones serviciosOcasionales avisos recibos_salariales"},
                {"EJECUTIVO-COM", "inicio marcaciones serviciosOcasionales avisos recibos_salariales"},
                {"Sin rol", "inicio marcaciones avisos recibos_salariales"}};
        // Every group shows inicio, marcaciones, avisos and recibos_salariales. The rest depends
        // on the role, and "Sin rol" covers a role string not matched above.
        for (String[] grupo : grupos) {
            assertEquals(grupo[0], Arrays.asList(grupo[1].split(" ")), visibles(entrar(grupo[0])));
        }
    }

    @Test
    public void versionGateOpensAtOrBelow249AndStaysClosedAboveOrOffline() throws Exception {
        JsonObject version = core().getAsJsonObject("version");
        // With the app at Version 2.5.0, a minimum of 2.49 lets the salary receipts open, while
        // 2.50 blocks them.
        version.addProperty("Minima", "2.49");
        Phone phone = entrar("OPER");
        phone.step("menu recibos_salariales");
        assertTrue(phone.screen(), phone.screen().contains("> RecibosSalarialesFragment"));

        version.addProperty("Minima", "2.50");
        phone = entrar("OPER");
        assertTrue(phone.texts(), phone.screen().contains("snackbar: " + SIN_VERSION));
        phone.step("menu recibos_salariales");
        String pantalla = phone.screen();
        // While blocked, the menu leaves the home fragment in place and shows the snackbar again.
        // Its action opens the store page of the app's package.
        assertTrue(pantalla, pantalla.contains("> PresentacionFragment") && pantalla.contains("snackbar: " + SIN_VERSION));
        phone.step("tap snackbar_action");
        assertTrue(phone.screen().contains("market://details?id=solnoza.esolutions.com.solnoza"));

        // With the server stopped, even a low minimum keeps the gate closed, and the connection
        // error shows instead.
        version.addProperty("Minima", "2.40");
        ServidorStub.stop();
        phone = entrar("OPER");
        assertTrue(phone.screen().contains("snackbar: " + SIN_SERVIDOR));
        phone.step("menu recibos_salariales");
        pantalla = phone.screen();
        assertTrue(pantalla, pantalla.contains("> PresentacionFragment") && !pantalla.contains("RecibosSalariales")
                && pantalla.contains("snackbar: " + SIN_SERVIDOR));
    }

    @Test
    public void callAndWhatsAppUseTheNumbersOfTheServer() throws Exception {
        JsonObject telefonos = core().getAsJsonArray("telefonos").get(0).getAsJsonObject();
        // Only the first phone entry is changed, and the dial intent uses it. The WhatsApp number
        // comes from core.json unchanged.
        telefonos.addProperty("nro_tel", "021700700");
        Phone phone = entrar("OPER");
        phone.step("tap action_llamar");
        assertTrue(phone.screen().contains("to another app: android.intent.action.DIAL tel:021700700"));
        phone.step("tap action_whatsapp");
        assertTrue(phone.screen().contains("android.intent.action.VIEW https://api.whatsapp.com/send?phone=595981000111"));
    }

    @Test
    public void newsCountShowsOnlyWhenTheLatestItemIsAtMostFiveDaysOld() throws Exception {
        // The badge is the action view of the avisos drawer item. It is empty with only the seeded
        // news.
        String cuenta = ((TextView) entrar("OPER").drawerItem("avisos").getActionView()).getText().toString();
        assertEquals("", cuenta);

        // Items added here stay in the live news list for the later launches in this test.
        core().getAsJsonArray("noticias").add(noticia(6));
        cuenta = ((TextView) entrar("OPER").drawerItem("avisos").getActionView()).getText().toString();
        assertEquals("", cuenta);

        // An item exactly 5 days old makes the badge read "( 5 )".
        core().getAsJsonArray("noticias").add(noticia(5));
        cuenta = ((TextView) entrar("OPER").drawerItem("avisos").getActionView()).getText().toString();
        assertEquals("( 5 )", cuenta);
    }

    private static JsonObject noticia(int diasAtras) {
        JsonObject noticia = new JsonObject();
        noticia.addProperty("titulo", "Aviso de hace " + diasAtras + " días");
        // The date is counted back from today's local date and written as dd/MM/yyyy.
        noticia.addProperty("fecha", LocalDate.now().minusDays(diasAtras).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        noticia.addProperty("descripcion", "Aviso al personal.");
        noticia.addProperty("thumbnail", "");
        return noticia;
    }

    @Test
    public void receiversLogToFirebaseAnalyticsAndTheListenerHearsTheChange() throws Exception {
        Phone phone = entrar("OPER");
        // Granted after launch, before the broadcasts, so the receivers can check the network
        // state.
        shadowOf(app).grantPermissions("android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE");
        // A ConcurrentHashMap is used because the listener runs on the analytics worker thread. A
        // later event with the same name replaces the earlier one.
        Map<String, Bundle> eventos = new ConcurrentHashMap<>();
        AppMeasurementSdk.getInstance(app).registerOnMeasurementEventListener(
                (origen, nombre, parametros, hora) -> eventos.put(nombre, parametros));

        // Cleared so escuchado sees only log lines written after these broadcasts.
        ShadowLog.clear();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        phone.step("wait");
        Bundle evento = esperar(eventos, "cambio_conectividad");
        assertEquals("cambio_conectividad", evento.getString("content_type"));
        assertEquals("2345678", evento.getString("item_id"));
        assertEquals("Juan Benítez ", evento.getString("item_name"));
        assertEquals("CONNECTED", evento.getString("estado_cc"));
        // A connected change carries no reason.
        assertFalse(evento.containsKey("razon_cc"));
        assertTrue(evento.getString("hora_cc").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(escuchado(true));

        eventos.clear();
        // The network is turned off before the broadcast, so the listener's internet test reports
        // false.
        phone.step("network off");
        Intent sinRed = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        sinRed.putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true);
        sinRed.putExtra(ConnectivityManager.EXTRA_REASON, "sin señal");
        app.sendBroadcast(sinRed);
        phone.step("wait");
        evento = esperar(eventos, "cambio_conectividad");
        assertEquals("DISCONNECTED", evento.getString("estado_cc"));
        // The EXTRA_REASON text arrives prefixed with "Razón: ".
        assertEquals("Razón: sin señal", evento.getString("razon_cc"));
        assertTrue(escuchado(false));

        // The default zone is restored in finally so later tests keep the original zone. The event
        // is read inside the try, before the restore.
        TimeZone zona = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("America/Asuncion"));
            app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
            phone.step("wait");
            evento = esperar(eventos, "cambio_hora");
        } finally {
            TimeZone.setDefault(zona);
        }
        assertEquals("cambio_hora", evento.getString("content_type"));
        assertEquals("2345678", evento.getString("item_id"));
        assertTrue(evento.getString("hora_ch"),
                evento.getString("hora_ch").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d - zona: America/Asuncion"));
    }

    /** The event as Firebase Analytics logged it (its worker thread hands it to the listener). */
    private static Bundle esperar(Map<String, Bundle> eventos, String nombre) throws InterruptedException {
        // Up to 100 rounds of 100 ms, about 10 s. Each round idles the main looper so work posted
        // there runs.
        for (int i = 0; i < 100 && !eventos.containsKey(nombre); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // Fails with the event name if the event never arrived.
        assertNotNull("no se registro " + nombre, eventos.get(nombre));
        return eventos.get(nombre);
    }

    /** The listener hears the internet test's result, which may come after the step has settled: wait a little. */
    private static boolean escuchado(boolean conectado) throws InterruptedException {
        // Searches the MainActivity log for the exact message each round. It returns false after
        // about 10 s without a match.
        for (int i = 0; i < 100; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity")) {
                if (item.msg.equals("onNetworkConnectionChanged: isConnected: " + conectado)) return true;
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        return false;
    }
}
