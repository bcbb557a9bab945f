package solnoza.esolutions.com.solnoza.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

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
 * A fiscal's claim management (Gestionar reclamos), run from the app's launcher against the
 * server stand-in. The fiscal is E007 (Diego Cáceres, rol REPRESERV-CC, cod_fiscal F007), who has the
 * open claims 3 (10/12) and 1 (09/12) of operario E002 at CT-1001 in stubs/server/data/horas.json.
 */
@RunWith(RobolectricTestRunner.class)
public class GestionReclamosJobsTest {

    private final Context ctx = RuntimeEnvironment.getApplication();
    private Phone phone;

    @Before
    public void setUp() {
        Phone.startServer();
    }

    @After
    public void tearDown() {
        ServidorStub.stop();
    }

    /** Stores what sign-in stores for that employee of core.json, then opens the app at Marcación de horas. */
    private void entrar(String codEmpleado, String cedula, String rol, String codFiscal) throws Exception {
        String[][] prefs = {{"nombre", "Usuario"}, {"apellido", ""}, {"cod_empleado", codEmpleado}, {"direccion", ""},
                {"rol", rol}, {"usuario_valido", "T"}, {"email", ""}, {"telefono", ""}, {"cedula", cedula}};
        for (String[] p : prefs) MyApplication.saveToPreferences(ctx, p[0], p[1]);
        MyApplication.saveToPreferences(ctx, "cod_fiscal", codFiscal);
        phone = new Phone().launch();
        phone.settle();
        phone.step("menu marcacion_horas");
    }

    private void steps(String... lines) throws Exception {
        for (String line : lines) phone.step(line);
    }

    private JsonObject reclamo(String id) throws Exception {
        return ServidorStub.buscar(ServidorStub.lista(ServidorStub.datos("horas.json"), "reclamos"), "id_reclamo", id);
    }

    /** The "Gestionar reclamos" button shows only for a user whose sign-in stored a cod_fiscal. */
    @Test
    public void botonSoloParaFiscal() throws Exception {
        entrar("E002", "2345678", "OPER", null);
        assertFalse(phone.view("gestionar_reclamos_button").isShown());
        entrar("E007", "7890123", "REPRESERV-CC", "F007");
        assertTrue(phone.view("gestionar_reclamos_button").isShown());
    }

    /** The fiscal accepts a claim with edited hours; the operario's hours and claims show it. */
    @Test
    public void aceptarReclamoConHorasEditadas() throws Exception {
        entrar("E007", "7890123", "REPRESERV-CC", "F007");
        phone.step("tap gestionar_reclamos_button");
        assertTrue(phone.screen(), phone.texts().contains("CT-1001 - Banco Regional - Sucursal Centro"));

        phone.step("pick Ver reclamos");
        String s = phone.screen();
        assertTrue(s, s.contains("ReclamosUbicacionFragment"));
        assertTrue(s, s.contains("textView_reclamoUbicacion_nombre: Juan Benítez"));
        assertTrue(s, s.contains("textView_reclamoUbicacion_reclamo: Llegué a las 06:50 y el reloj no marcó"));

        phone.step("tap textView_reclamoUbicacion_gestionar");
        assertTrue(phone.screen(), phone.screen().contains("GestionarReclamoDialogFragment"));
        assertFalse(phone.view("spinner_fiscales_reasignados").isShown());
        steps("tap checkBox_editar_horas_reclamo", "tap horario_salida_reclamo_editado", "pick 11:10",
                "type observacion_reclamo Confirmado por el supervisor", "tap aceptar_reclamo");
        s = phone.screen();
        assertTrue(s, s.contains("ResultadoGestionReclamoDialogFragment"));
        assertTrue(s, s.contains("mensaje_servidor: Exito"));
        assertTrue(s, s.contains("nueva_hora_entrada_nueva_realizada: 06:50"));
        assertTrue(s, s.contains("nueva_hora_salida_nueva_realizada: 11:10"));
        assertFalse(phone.view("rechazado").isShown());
        assertFalse(phone.view("reasignado").isShown());

        // Back on the list, the accepted claim is gone; the stand-in holds it accepted.
        phone.step("tap close_reclamo");
        assertTrue(phone.screen(), phone.screen().contains("GestionarReclamosFragment"));
        assertEquals("Aceptado", reclamo("3").get("estado").getAsString());

        // The operario sees its new state and the accepted hours (06:50-11:10).
        entrar("E002", "2345678", "OPER", null);
        steps("tap reclamo_horas_button", "pick Ver horas pendientes");
        s = phone.screen();
        assertTrue(s, s.contains("-: 10/12/2026"));
        assertTrue(s, s.contains("estado: Aceptado: Confirmado por el supervisor"));
        steps("back", "back", "tap horas_procesadas_button", "tap fab_calendar", "pick 10-12-2026");
        assertTrue(phone.screen(), phone.texts().contains("10/12/2026\n4.33 horas trabajadas"));
    }

    /** Turning the phone with a claim open for management reopens Marcación de horas, dialog and all closed. */
    @Test
    public void girarConReclamoAbierto() throws Exception {
        entrar("E007", "7890123", "REPRESERV-CC", "F007");
        steps("tap gestionar_reclamos_button", "pick Ver reclamos", "tap textView_reclamoUbicacion_gestionar", "rotate");
        String s = phone.screen();
        assertTrue(s, s.contains("MarcacionHorasFragment"));
        assertFalse(s, s.contains("-- dialog --"));
    }

    /** The other outcomes: rejecting, and reassigning to another fiscal (listed from otros_fiscales.php). */
    @Test
    public void rechazarYReasignar() throws Exception {
        entrar("E007", "7890123", "REPRESERV-CC", "F007");
        steps("tap gestionar_reclamos_button", "pick Ver reclamos", "tap textView_reclamoUbicacion_gestionar",
                "tap checkBox_reasignar_fiscal_reclamo", "tap checkBox_reasignar_fiscal_reclamo",
                "type observacion_reclamo Sin respaldo", "tap rechazar_reclamo");
        assertTrue(phone.view("rechazado").isShown());
        assertEquals("Rechazado", reclamo("3").get("estado").getAsString());
        assertEquals("F007", reclamo("3").get("fiscal_gestion").getAsString());

        steps("tap close_reclamo", "pick Ver reclamos", "tap textView_reclamoUbicacion_gestionar",
                "tap checkBox_reasignar_fiscal_reclamo");
        assertFalse(phone.texts().contains("Diego Cáceres"));
        steps("pick Carlos Ramírez", "tap aceptar_reclamo");
        assertTrue(phone.view("reasignado").isShown());
        JsonObject reasignado = reclamo("1");
        assertEquals("Reasignado", reasignado.get("estado").getAsString());
        assertEquals("F003", reasignado.get("cod_fiscal").getAsString());

        phone.step("tap close_reclamo");
        assertTrue(phone.view("no_messages_gestionar_reclamos").isShown());
        assertTrue(phone.texts().contains("No hay reclamos para gestionar"));
    }
}
