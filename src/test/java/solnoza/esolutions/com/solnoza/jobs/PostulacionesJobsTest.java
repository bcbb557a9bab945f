/*
 * Runs the app's job-posting screens end to end under Robolectric against the local stub server.
 * Each test starts the server, stores an employee session in preferences, launches the app through
 * Phone, opens the drawer item, and asserts on screen text, card colours or which panel is shown.
 * Steps within a test share the server's data, so a job applied for is then seen in "my
 * applications" and can be cancelled there. setUp stores the session before any Phone is launched,
 * and tearDown stops the server after each test.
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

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

/** Available jobs, applying, my applications and cancelling one (drawer "postulaciones"). */
@RunWith(RobolectricTestRunner.class)
public class PostulacionesJobsTest {

    /**
     * The Robolectric application context, the same one the session preferences are written into.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Phone.startServer();
        // Employee E002 is the default session; emptyListsShowTheirPanels replaces it with E001,
        // who has no applications.
        empleado("E002", "0982222222", "2345678");
    }

    @After
    public void tearDown() {
        ServidorStub.stop();
    }

    /**
     * Writes seven preference keys. A second call overwrites the same keys, which is how a test
     * switches employee before launching.
     */
    private void empleado(String codigo, String telefono, String cedula) {
        String[][] prefs = {{"nombre", "Juan"}, {"apellido", "Benítez"}, {"cod_empleado", codigo}, {"rol", "OPER"},
                {"usuario_valido", "T"}, {"telefono", telefono}, {"cedula", cedula}};
        for (String[] p : prefs) MyApplication.saveToPreferences(ctx, p[0], p[1]);
    }

    /**
     * Lets the launched screen settle before the drawer item is opened, then returns the phone on
     * the available-jobs list.
     */
    private Phone postulaciones() throws Exception {
        Phone phone = new Phone().launch();
        phone.settle();
        phone.step("menu postulaciones");
        return phone;
    }

    /** The estado shown on the card of that client in "my applications", with its colour. */
    private TextView estado(Phone phone, String cliente) {
        // getChildCount counts only the rows RecyclerView has laid out, not all adapter items, so
        // a card scrolled off screen is not found.
        RecyclerView lista = (RecyclerView) phone.view("recycler_view_my_applications");
        for (int i = 0; i < lista.getChildCount(); i++) {
            View fila = lista.getChildAt(i);
            if (cliente.contentEquals(((TextView) fila.findViewById(R.id.nombre_cliente_my_app)).getText())) {
                return fila.findViewById(R.id.estado_my_app);
            }
        }
        // The message carries every visible text, so a failure shows which clients were listed.
        throw new AssertionError("no card for " + cliente + " in " + phone.texts());
    }

    @Test
    public void availableJobsListAndOpenOne() throws Exception {
        Phone phone = postulaciones();
        String pantalla = phone.screen();
        // Passing the screen dump as the message makes a failed check print the whole screen.
        assertTrue(pantalla, pantalla.contains("TrabajosDisponiblesFragment"));
        assertTrue(pantalla, pantalla.contains("nombre_cliente: Supermercado La Estrella"));
        assertTrue(pantalla, pantalla.contains("fechas_trabajo_disponible: 01/04/2025 - 30/04/2025"));
        assertTrue(pantalla, pantalla.contains("hora_inicio: Hora Inicio: 06:00"));

        phone.step("pick Clínica del Sol");
        pantalla = phone.screen();
        assertTrue(pantalla, pantalla.contains("TrabajoDisponibleDetalleFragment"));
        assertTrue(pantalla, pantalla.contains("detalle_job_id_vacancia: 102"));
        assertTrue(pantalla, pantalla.contains("detalle_job_telefono: 021555200"));
        assertTrue(pantalla, pantalla.contains("detalle_job_hasta: 15/06/2025"));
    }

    @Test
    public void applyingMovesTheJobToMyApplications() throws Exception {
        Phone phone = postulaciones();
        phone.step("tap postular"); // the first card: Supermercado La Estrella
        // Applying removes that job from the available list while the other job stays.
        assertFalse(phone.texts().contains("Supermercado La Estrella"));
        assertTrue(phone.texts().contains("Clínica del Sol"));

        phone.step("menu my_applications");
        TextView estado = estado(phone, "Supermercado La Estrella");
        assertEquals("PENDIENTE", estado.getText().toString());
        // PENDIENTE is shown in the colour #f9a422.
        assertEquals(Color.parseColor("#f9a422"), estado.getCurrentTextColor());
    }

    @Test
    public void myApplicationsShowStatesAndOpenDetail() throws Exception {
        Phone phone = postulaciones();
        phone.step("menu my_applications");
        assertTrue(phone.screen().contains("MisPostulacionesFragment"));
        // Universidad del Este is APROBADO (its detail below shows it) and is drawn in #05623a;
        // Oficinas Grupo Norte is drawn in #ff0000.
        assertEquals(Color.parseColor("#05623a"), estado(phone, "Universidad del Este").getCurrentTextColor());
        assertEquals(Color.parseColor("#ff0000"), estado(phone, "Oficinas Grupo Norte").getCurrentTextColor());

        phone.step("pick Universidad del Este");
        String pantalla = phone.screen();
        assertTrue(pantalla, pantalla.contains("MiPostulacionDetalleFragment"));
        assertTrue(pantalla, pantalla.contains("detalle_my_app_id_postulacion: 2"));
        assertTrue(pantalla, pantalla.contains("detalle_my_app_fecha_solicitud: 22/02/2025"));
        assertTrue(pantalla, pantalla.contains("detalle_my_app_estado: APROBADO"));
    }

    @Test
    public void cancellingAnApplicationFromItsDetail() throws Exception {
        Phone phone = postulaciones();
        // Applies first so that a PENDIENTE application exists to cancel.
        phone.step("tap postular");
        phone.step("menu my_applications");
        phone.step("pick Supermercado La Estrella");
        phone.step("tap cancelar_postulacion");
        String pantalla = phone.screen();
        assertTrue(pantalla, pantalla.contains("snackbar: Pedido de postulación cancelada exitosamente."));
        assertTrue(pantalla, pantalla.contains("MisPostulacionesFragment"));
        // After a successful cancel the app returns to the list; the cancelled client is gone and
        // the other applications remain.
        assertFalse(pantalla, pantalla.contains("Supermercado La Estrella"));
        assertTrue(pantalla, pantalla.contains("Universidad del Este"));
    }

    @Test
    public void refusedCancellationStaysOnTheDetail() throws Exception {
        Phone phone = postulaciones();
        phone.step("menu my_applications");
        phone.step("pick Universidad del Este"); // APROBADO: the server refuses to cancel it
        phone.step("tap cancelar_postulacion");
        String pantalla = phone.screen();
        assertTrue(pantalla, pantalla.contains("snackbar: Error al enviar cancelación de postulación."));
        // A refused cancel shows the error and leaves the user on the detail screen.
        assertTrue(pantalla, pantalla.contains("MiPostulacionDetalleFragment"));
    }

    @Test
    public void emptyListsShowTheirPanels() throws Exception {
        // Runs after setUp and before launch, so the app starts with E001's session.
        empleado("E001", "0981111111", "1234567"); // no applications
        // Removes every vacancy from the core.json data the stub serves, taking index 0 until the
        // array is empty.
        JsonArray vacancias = ServidorStub.lista(ServidorStub.datos("core.json"), "vacancias");
        while (vacancias.size() > 0) vacancias.remove(0);
        Phone phone = postulaciones();
        assertTrue(phone.screen().contains("noMessagesText: No hay trabajos disponibles en este momento."));

        phone.step("menu my_applications");
        // With no applications, the empty panel is shown and the list is hidden.
        assertTrue(phone.view("sin_postulaciones").isShown());
        assertFalse(phone.view("recycler_view_my_applications").isShown());
    }

    @Test
    public void offlineListsSayThereIsNoConnection() throws Exception {
        // Launches without opening a list, so the server is stopped after startup but before the
        // job list is requested.
        Phone phone = new Phone().launch();
        phone.settle();
        ServidorStub.stop(); // the reachability test finds no Internet
        phone.step("menu postulaciones");
        assertTrue(phone.screen().contains("noMessagesText: No hay conexion a internet. Imposible recuperar los trabajos disponibles"));

        // For the second list the active network in Robolectric's ConnectivityManager shadow is
        // also cleared, so "my applications" is checked with no network as well as no server.
        shadowOf((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        phone.step("menu my_applications");
        assertTrue(phone.screen().contains("snackbar: No hay conexion a internet. Imposible recuperar las postulaciones"));
    }
}
