/*
 * Drives the machine inventory flow end to end through Phone steps as inspector E003. It then
 * checks both what the screens showed and what ServidorStub stored in fiscalizacion.json. setUp
 * starts the server and writes the signed-in user to preferences before launching, so the app
 * opens already signed in, and tearDown stops the server after each test. run collects the screen
 * after every step, and servidor reads a named list back from the server's data. Together they let
 * a test compare the switches it toggled with the inventory record that arrived.
 */
package solnoza.esolutions.com.solnoza.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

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
 * Machine inventory (Inventario), from the drawer item, as inspector E003 (FISCAL-OPE,
 * cedula 3456789) against the stand-in's fiscalizacion.json.
 */
@RunWith(RobolectricTestRunner.class)
public class InventarioJobsTest {

    private Phone phone;

    @Before
    public void setUp() throws Exception {
        Phone.startServer();
        Context ctx = RuntimeEnvironment.getApplication();
        String[][] prefs = {{"nombre", "Carlos"}, {"apellido", "Ramírez"}, {"cod_empleado", "E003"}, {"cod_fiscal", "F003"},
                {"rol", "FISCAL-OPE"}, {"usuario_valido", "T"}, {"telefono", "0983333333"}, {"cedula", "3456789"}};
        for (String[] p : prefs) MyApplication.saveToPreferences(ctx, p[0], p[1]);
        phone = new Phone().launch();
        phone.settle();
    }

    @After
    public void tearDown() {
        ServidorStub.stop();
    }

    /**
     * Appends phone.screen() after every step, so an assertion can match text that appeared at any
     * step of the sequence, not only the last; the returned string also serves as the assertion
     * message.
     */
    private String run(String... steps) throws Exception {
        StringBuilder seen = new StringBuilder();
        for (String s : steps) {
            phone.step(s);
            seen.append(phone.screen());
        }
        return seen.toString();
    }

    /**
     * Reads the data on every call, so sizes and entries reflect whatever requests the server has
     * handled up to that moment.
     */
    private static JsonArray servidor(String lista) throws Exception {
        return ServidorStub.datos("fiscalizacion.json").getAsJsonArray(lista);
    }

    @Test
    public void inventarioDeMaquinasSeGuardaAlCambiarYSeFinaliza() throws Exception {
        String contratos = run("menu inventario");
        assertTrue(contratos, contratos.contains("Contrato: C-2001") && contratos.contains("Último Inventario: 05/01/2026"));

        String maquinas = run("pick Contrato: C-2001");
        assertTrue(maquinas, maquinas.contains("( M-101) Lustradora industrial") && maquinas.contains("Máquinas: 3"));

        run("tap switch_codigo_maquina ( M-101) Lustradora industrial", "tap switch_en_uso ( M-101) Lustradora industrial",
                "tap switch_codigo_maquina ( M-102) Aspiradora de polvo y agua");
        // Saved as they change: back in the list, the switches come from the phone's database and
        // the machine that is there can still be marked as working.
        run("back", "pick Contrato: C-2001");
        run("tap switch_funciona ( M-101) Lustradora industrial");

        String fin = run("tap finalizar_inventario");
        assertTrue(fin, fin.contains("Inventario finalizado correctamente."));
        // Index 1 is the second entry of inventarios, where the test expects the record sent by
        // finalizar_inventario.
        JsonObject inventario = servidor("inventarios").get(1).getAsJsonObject();
        assertEquals("C-2001", inventario.get("contrato").getAsString());
        JsonArray enviadas = inventario.getAsJsonArray("maquinas");
        // All 3 machines of C-2001 are sent in list order: M-101 got all three switches, M-102
        // only the code switch, and the third none.
        assertEquals(3, enviadas.size());
        JsonObject m101 = enviadas.get(0).getAsJsonObject();
        assertEquals("M-101", m101.get("codigo").getAsString());
        assertTrue(m101.get("esta").getAsBoolean() && m101.get("uso").getAsBoolean() && m101.get("funciona").getAsBoolean());
        assertTrue(enviadas.get(1).getAsJsonObject().get("esta").getAsBoolean());
        assertTrue(!enviadas.get(2).getAsJsonObject().get("esta").getAsBoolean());

        // The snackbar action returns to the contract list, whose last inventory date must now be
        // ServidorStub.hoy().
        String lista = run("tap snackbar_action");
        assertTrue(lista, lista.contains("Último Inventario: " + ServidorStub.hoy()));
    }

    @Test
    public void maquinaNuevaSeSumaAlContrato() throws Exception {
        run("menu inventario", "pick Contrato: C-2001", "menu nueva_maquina");
        // Accepting with an empty name keeps the dialog open and sets an error on nombre_maquina,
        // and the server's list stays at 4 entries.
        String sinNombre = run("tap aceptar");
        assertTrue(sinNombre, sinNombre.contains("NuevaMaquinaDialog"));
        assertEquals("Por favor introduzca el nombre de máquina", ((EditText) phone.view("nombre_maquina")).getError().toString());
        assertEquals(4, servidor("maquinas").size());

        String nueva = run("type codigo_maquina M-104", "type nombre_maquina Enceradora", "tap aceptar");
        assertTrue(nueva, nueva.contains("Solicitud enviada exitosamente!") && nueva.contains("Máquinas: 4"));
        // The accepted request is appended as the fifth entry (index 4), carrying the contract
        // being viewed, the typed description and id_NuevaMaquina 1.
        JsonObject alta = servidor("maquinas").get(4).getAsJsonObject();
        assertEquals("C-2001", alta.get("contrato").getAsString());
        assertEquals("Enceradora", alta.get("descripcion").getAsString());
        assertEquals(1, alta.get("id_NuevaMaquina").getAsInt());

        // A code the contract already has is refused.
        String repetida = run("menu nueva_maquina", "type codigo_maquina M-101", "type nombre_maquina Otra", "tap aceptar");
        assertTrue(repetida, repetida.contains("Error en la solicitud enviada"));
        // Still 5 after the refusal, so the duplicate M-101 was not appended.
        assertEquals(5, servidor("maquinas").size());
    }
}
