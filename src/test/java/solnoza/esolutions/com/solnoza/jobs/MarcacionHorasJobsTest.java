package solnoza.esolutions.com.solnoza.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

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
 * Worked, processed and missing hours and the operario's hour claims (Marcación de horas),
 * run from the app's launcher against the server stand-in (stubs/server/data/horas.json) as operario
 * E002 (Juan Benítez, rol OPER).
 */
@RunWith(RobolectricTestRunner.class)
public class MarcacionHorasJobsTest {

    private Phone phone;

    @Before
    public void setUp() throws Exception {
        Phone.startServer();
        Context ctx = RuntimeEnvironment.getApplication();
        String[][] prefs = {{"nombre", "Juan Benítez"}, {"apellido", ""}, {"cod_empleado", "E002"},
                {"direccion", "Operaciones - Zona Centro"}, {"rol", "OPER"}, {"usuario_valido", "T"},
                {"email", "jbenitez@solnoza.example"}, {"telefono", "0982222222"}, {"cedula", "2345678"}};
        for (String[] p : prefs) MyApplication.saveToPreferences(ctx, p[0], p[1]);
        phone = new Phone().launch();
        phone.settle();
        assertTrue(phone.drawerItem("marcacion_horas").isVisible());
        phone.step("menu marcacion_horas");
    }

    @After
    public void tearDown() {
        ServidorStub.stop();
    }

    private void steps(String... lines) throws Exception {
        for (String line : lines) phone.step(line);
    }

    /** Worked hours per day, newest first, and one chosen date; that day's shifts per place. */
    @Test
    public void horasTrabajadasYProcesadasDeUnDia() throws Exception {
        phone.step("tap horas_procesadas_button");
        assertTrue(phone.screen(), phone.texts().contains("15/12/2026\n4 horas trabajadas"));

        steps("tap fab_calendar", "pick 09-12-2026");
        assertTrue(phone.screen(), phone.texts().contains("09/12/2026\n8.58 horas trabajadas"));
        assertFalse(phone.texts().contains("15/12/2026"));

        phone.step("pick Ver horas procesadas");
        String s = phone.screen();
        assertTrue(s, s.contains("HorasProcesadasFragment"));
        assertTrue(s, s.contains("textView_reclamoUbicacion_nombre: Banco Regional - Sucursal Centro"));
        assertTrue(s, s.contains("textView_reclamoUbicacion_horaSalida: 11:05"));
        assertTrue(s, s.contains("textView_reclamoUbicacion_fecha: 4.08 horas de trabajo"));

        // A day without processed hours shows the empty block with that date.
        steps("tap fab_calendar_hp", "pick 13-12-2026");
        assertTrue(phone.view("sin_horas_procesadas").isShown());
        assertEquals("13/12/2026", ((android.widget.TextView) phone.view("fecha_hp")).getText().toString());
        assertTrue(phone.texts().contains("No hay horas procesadas en esta fecha"));
    }

    /** A claim on a processed shift needs both times; the stand-in registers it, or refuses a second open claim. */
    @Test
    public void reclamoDeHorasProcesadas() throws Exception {
        steps("tap horas_procesadas_button", "tap fab_calendar", "pick 08-12-2026", "pick Ver horas procesadas",
                "tap textView_reclamoUbicacion_gestionar");
        assertTrue(phone.screen(), phone.screen().contains("ReclamoDialogFragment"));
        phone.step("tap enviar_reclamo");
        assertEquals("No se puede enviar un reclamo sin las horas de entrada y salida", phone.lastToast());

        steps("tap horario_entrada", "pick 07:00", "tap horario_salida", "pick 11:00",
                "type comentario_reclamo Llegué a las 7", "tap enviar_reclamo");
        String s = phone.screen();
        assertTrue(s, s.contains("ResultadoReclamoDialogFragment"));
        assertTrue(s, s.contains("registrado. Lo revisará el fiscal Diego Cáceres."));
        assertTrue(s, s.contains("fecha_reclamo_realizado: Fecha Reclamo: 08/12/2026"));

        // The 09/12 shift at the bank already has a claim in progress: the server refuses it.
        steps("tap close_reclamo", "tap fab_calendar_hp", "pick 09-12-2026", "tap textView_reclamoUbicacion_gestionar",
                "tap horario_entrada", "pick 07:00", "tap horario_salida", "pick 11:45", "tap enviar_reclamo");
        assertTrue(phone.screen(), phone.texts().contains("Ya existe un reclamo en trámite para ese registro (N° 1)."));
    }

    /** Turning the phone with a claim dialog open reopens Marcación de horas, dialog and all closed. */
    @Test
    public void girarConUnReclamoAbierto() throws Exception {
        String[][] aperturas = {
                {"tap horas_procesadas_button", "tap fab_calendar", "pick 08-12-2026", "pick Ver horas procesadas", "tap textView_reclamoUbicacion_gestionar"},
                {"tap horas_pendientes_button", "tap fab_calendar_pendiente", "pick 11-12-2026", "pick Ver horas pendientes", "pick Reclamar"},
                {"tap horas_pendientes_button", "tap fab_reclamar"}};
        for (String[] apertura : aperturas) {
            steps(apertura);
            assertTrue(phone.screen(), phone.screen().contains("-- dialog --"));
            steps("rotate");
            String s = phone.screen();
            assertTrue(s, s.contains("MarcacionHorasFragment"));
            assertFalse(s, s.contains("-- dialog --"));
        }
    }

    /** Days with missing hours, or one date; the day's missing records; claiming one for a contract. */
    @Test
    public void horasFaltantesYSuReclamo() throws Exception {
        phone.step("tap horas_pendientes_button");
        assertTrue(phone.screen(), phone.texts().contains("14/12/2026\n4 horas"));
        steps("tap fab_calendar_pendiente", "pick 11-12-2026");
        assertTrue(phone.texts().contains("11/12/2026\n4 horas"));
        assertFalse(phone.texts().contains("14/12/2026"));

        phone.step("pick Ver horas pendientes");
        String s = phone.screen();
        assertTrue(s, s.contains("DetalleHorasPendientesFragment"));
        assertTrue(s, s.contains("motivo: Sin marcación de salida"));
        assertTrue(s, s.contains("ubicacion_pendiente: CT-1001"));

        phone.step("pick Reclamar");
        // The contracts come from the operario's assignments (marcaciones_mes_operario.php).
        assertTrue(phone.screen(), phone.texts().contains("Banco Regional - Sucursal Centro"));
        phone.step("tap enviar_reclamo_pendiente");
        assertEquals("No se puede enviar un reclamo sin las horas de entrada y salida", phone.lastToast());

        steps("tap horario_entrada_pendiente", "pick 07:00", "tap horario_salida_pendiente", "pick 11:10",
                "type comentario_reclamo_pendiente Olvidé marcar la salida", "tap enviar_reclamo_pendiente");
        s = phone.screen();
        assertTrue(s, s.contains("ResultadoReclamoDialogFragment"));
        assertTrue(s, s.contains("mensaje_servidor: Reclamo N° 4 registrado. Lo revisará el fiscal Diego Cáceres."));
        assertTrue(s, s.contains("hora_salida_nueva_realizada: 11:10"));
        assertTrue(s, s.contains("reclamo: Olvidé marcar la salida"));
    }

    /** A claim for hours never marked needs date, times and contract, and goes to the chosen fiscal; my claims list it. */
    @Test
    public void reclamoDeHorasNoMarcadasYMisReclamos() throws Exception {
        steps("tap horas_pendientes_button", "tap fab_reclamar");
        assertTrue(phone.screen(), phone.screen().contains("ReclamoNuevoDialogFragment"));
        assertTrue(phone.texts().contains("Carlos Ramírez"));

        steps("tap horario_entrada_nuevo", "pick 08:00", "tap horario_salida_nuevo", "pick 12:00", "tap enviar_reclamo_nuevo");
        assertEquals("No se puede enviar un reclamo sin fecha ni horas de entrada y/o salida", phone.lastToast());
        steps("tap fecha_reclamo_nuevo", "pick 13-12-2026", "tap enviar_reclamo_nuevo");
        assertEquals("Debe ingresar un contrato", phone.lastToast());

        steps("type contrato_reclamo CT-1003", "pick Pedro Acosta", "type comentario_reclamo_nuevo Cubrí un reemplazo",
                "tap enviar_reclamo_nuevo");
        String s = phone.screen();
        assertTrue(s, s.contains("ResultadoReclamoDialogFragment"));
        assertTrue(s, s.contains("registrado. Lo revisará el fiscal Pedro Acosta."));
        assertTrue(s, s.contains("fecha_reclamo_realizado: Fecha Reclamo: 13-12-2026"));

        // My claims, per claimed date (newest first), and the claims of a date with their state.
        steps("tap close_reclamo", "back", "tap reclamo_horas_button");
        assertTrue(phone.screen(), phone.texts().contains("13/12/2026\n1 reclamo"));
        phone.step("pick Ver horas pendientes");
        s = phone.screen();
        assertTrue(s, s.contains("ReclamosHorasFragment"));
        assertTrue(s, s.contains("contrato: Colegio Santa Clara"));
        assertTrue(s, s.contains("estado: Pendiente"));
        assertTrue(s, s.contains("hora_entrada_nueva: 08:00"));
        assertTrue(s, s.contains("motivo: Cubrí un reemplazo"));
    }

    /** Without a network the claim dialogs load no fiscal or contract, and sending one says what is missing. */
    @Test
    public void reclamosSinRedPidenFiscalYContrato() throws Exception {
        steps("tap horas_pendientes_button", "network off", "tap fab_reclamar", "tap fecha_reclamo_nuevo", "pick 13-12-2026",
                "tap horario_entrada_nuevo", "pick 08:00", "tap horario_salida_nuevo", "pick 12:00",
                "type contrato_reclamo CT-1003", "tap enviar_reclamo_nuevo");
        assertEquals("Debe seleccionar un fiscal", phone.lastToast());

        steps("back", "network on", "pick Ver horas pendientes", "network off", "pick Reclamar",
                "tap horario_entrada_pendiente", "pick 07:00", "tap horario_salida_pendiente", "pick 11:10",
                "tap enviar_reclamo_pendiente");
        assertEquals("No se puede enviar un reclamo sin seleccionar un contrato", phone.lastToast());
    }

    /** Without the server, the lists show their empty block instead of rows. */
    @Test
    public void sinServidorLasListasQuedanVacias() throws Exception {
        ServidorStub.stop();
        phone.step("tap horas_procesadas_button");
        assertTrue(phone.view("no_messages_horas_trabajadas").isShown());
        assertTrue(phone.texts().contains("No hay horas trabajadas"));
        steps("back", "tap reclamo_horas_button");
        assertTrue(phone.view("no_messages_reclamo_horas").isShown());
    }
}
