/*
 * Tests the profile screen through Phone steps as operario E002. setUp stores the user, launches,
 * opens the drawer and taps the user's name, so every test starts on PerfilActivity. Each test
 * changes something on screen and checks the toast, snackbar or texts shown. Through
 * perfilEnServidor it also checks what ServidorStub now keeps for E002. GeocoderConDireccion
 * replaces the device geocoder only in the test that names it in @Config, returning the addresses
 * that test puts in its static list. Rotate and network off steps check that dialogs survive
 * turning and that nothing counts as saved when the server does not answer.
 */
package solnoza.esolutions.com.solnoza.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import solnoza.esolutions.com.solnoza.Phone;
import solnoza.esolutions.com.solnoza.activities.PerfilActivity;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.models.InfoPerfil;
import solnoza.esolutions.com.solnoza.network.RetrofitApiClient;
import solnoza.esolutions.com.solnoza.network.RetrofitApiInterface;
import solnoza.stubserver.ServidorStub;

/** The profile screen, opened from the drawer header, against the server stand-in (core.json, E002). */
@RunWith(RobolectricTestRunner.class)
public class PerfilJobsTest {

    private Phone phone;

    @Before
    public void setUp() throws Exception {
        Phone.startServer();
        Context ctx = RuntimeEnvironment.getApplication();
        String[][] prefs = {{"nombre", "Juan Benítez"}, {"apellido", ""}, {"cod_empleado", "E002"}, {"rol", "OPER"},
                {"usuario_valido", "T"}, {"telefono", "0982222222"}, {"cedula", "2345678"}};
        for (String[] p : prefs) MyApplication.saveToPreferences(ctx, p[0], p[1]);
        phone = new Phone().launch();
        phone.settle();
        phone.step("drawer");
        phone.step("tap nombre_usuario");
    }

    @After
    public void tearDown() {
        ServidorStub.stop();
    }

    /**
     * Reads a TextView's current text by id; this fails with a ClassCastException if the view is
     * some other kind.
     */
    private String text(String id) {
        return ((TextView) phone.view(id)).getText().toString();
    }

    /** The profile as the server now keeps it, read through the app's own interface. */
    private InfoPerfil perfilEnServidor() throws Exception {
        // Builds the JSON request body with a token and cod_empleado and sends it synchronously
        // with execute(), apart from the screen. It then takes the first InfoPerfil of the reply.
        JSONObject datos = new JSONObject();
        datos.put("token", SolnoZaUtils.obtenerSha1(SolnoZaUtils.obtenerSha1("", 1), 2));
        datos.put("cod_empleado", "E002");
        return RetrofitApiClient.getClient(true).create(RetrofitApiInterface.class)
                .getInfoPerfilUsuario(datos.toString()).execute().body().getInfoPerfilArrayList().get(0);
    }

    @Test
    public void verMiPerfil() {
        // The tap on the drawer header's name in setUp must have left PerfilActivity on top.
        assertTrue(phone.top() instanceof PerfilActivity);
        assertEquals("Juan Benítez", text("perfil_nombre_apellido"));
        assertEquals("Calle Palma", text("perfil_direccionParticular"));
        assertEquals("San Roque", text("perfil_barrio"));
        assertEquals("Disponible fines de semana", text("comentario_disponibilidad"));
        String textos = phone.texts();
        assertTrue(textos, textos.contains("Rosa Benítez") && textos.contains("0972555666") && textos.contains("Madre"));
        assertTrue(textos, textos.contains("Asunción Centro"));
    }

    /** The device's geocoder, answering with the addresses the test gives it. */
    @Implements(Geocoder.class)
    public static class GeocoderConDireccion {
        /**
         * Static, so the shadow instance that Robolectric creates sees what the test set. It
         * starts empty and keeps the last list assigned.
         */
        static List<Address> direcciones = Collections.emptyList();

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitud, double longitud, int maximo) {
            return direcciones;
        }
    }

    @Test
    @Config(shadows = GeocoderConDireccion.class)
    public void actualizarDireccionDisponibilidadYPosicion() throws Exception {
        Address direccion = new Address(Locale.getDefault());
        direccion.setAddressLine(0, "Calle Palma 400, Asunción");
        GeocoderConDireccion.direcciones = Collections.singletonList(direccion);
        phone.step("allow");
        phone.step("gps -25.2840 -57.6340");
        // Formatted with the default locale so the decimal separator matches: -25.284 with %.6f
        // gives -25.284000. The geocoder's address line follows on a new line.
        assertEquals(String.format(Locale.getDefault(), "Latitud %.6f, Longitud %.6f", -25.284, -57.634)
                + "\nDirección aproximada: Calle Palma 400, Asunción", text("textView_current_location"));

        phone.step("type perfil_barrio Sajonia");
        phone.step("pick No disponible");
        // Choosing No disponible hides the availability section entirely (GONE).
        assertEquals(View.GONE, phone.view("container_disponibilidad").getVisibility());
        phone.step("tap checkBox_perfil_utilizarCurrentLatitudLongitud");
        phone.step("tap button_actualizar_posicion");
        assertTrue(phone.screen().contains("snackbar: Datos de usuario actualizados exitosamente."));

        // The server now has the new barrio, poseeDisponibilidad 0 for No disponible and the
        // position fed above. The 1e-6 tolerance covers parsing the coordinate strings into
        // doubles.
        InfoPerfil perfil = perfilEnServidor();
        assertEquals("Sajonia", perfil.getBarrio());
        assertEquals(0, perfil.getPoseeDisponibilidad());
        assertEquals(-25.284, Double.parseDouble(perfil.getLatitud()), 1e-6);
        assertEquals(-57.634, Double.parseDouble(perfil.getLongitud()), 1e-6);
    }

    /** With no position fixed yet, "use the current position" keeps the stored one instead of sending 0,0. */
    @Test
    public void posicionActualSinUbicacionConservaLaGuardada() throws Exception {
        phone.step("allow");
        phone.step("tap checkBox_perfil_utilizarCurrentLatitudLongitud");
        phone.step("tap button_actualizar_posicion");
        assertTrue(phone.screen().contains("snackbar: Datos de usuario actualizados exitosamente."));

        // No gps step ran, so the saved coordinates -25.2835 and -57.633 come back unchanged
        // instead of 0,0.
        InfoPerfil perfil = perfilEnServidor();
        assertEquals(-25.2835, Double.parseDouble(perfil.getLatitud()), 1e-6);
        assertEquals(-57.633, Double.parseDouble(perfil.getLongitud()), 1e-6);
    }

    @Test
    public void agregarDisponibilidad() throws Exception {
        phone.step("tap imageButton_perfilAddDisponibilidad");
        phone.step("pick Luque");
        phone.step("tap button_enviarDisponibilidad");
        assertEquals("Disponibilidad agregada.", phone.lastToast());
        String textos = phone.texts();
        assertTrue(textos, textos.contains("Luque") && textos.contains("Asunción Centro"));
        // The dialog's send label is gone after success, which shows the dialog closed.
        assertFalse(textos, textos.contains("Enviar disponibilidad"));
    }

    @Test
    public void agregarDisponibilidadTrasGirar() throws Exception {
        phone.step("tap imageButton_perfilAddDisponibilidad");
        // Rotating with the dialog open. Picking and sending afterwards must still reach the
        // server, which ends with 2 entries: the existing one plus Luque.
        phone.step("rotate");
        phone.step("pick Luque");
        phone.step("tap button_enviarDisponibilidad");
        assertEquals("Disponibilidad agregada.", phone.lastToast());
        assertEquals(2, perfilEnServidor().getDisponibilidades().size());
    }

    @Test
    public void sinConexionNadaSeDaPorAgregado() throws Exception {
        phone.step("tap imageButton_perfilAddDisponibilidad");
        phone.step("pick Luque");
        phone.step("network off");
        phone.step("tap button_enviarDisponibilidad");
        // Offline, the send fails with the no-answer toast, and the dialog stays open so the user
        // can retry.
        assertEquals("No se recibe respuesta del servidor. Contacte con el administrador.", phone.lastToast());
        assertTrue(phone.texts().contains("Enviar disponibilidad"));

        phone.step("back");
        phone.step("network on");
        phone.step("tap imageButton_perfilAddEmergencia");
        phone.step("type emergencia_nombre Pedro Benítez");
        phone.step("type emergencia_telefono 0985111222");
        phone.step("pick Padre");
        phone.step("network off");
        phone.step("tap button_emergencia_agregar");
        assertEquals("No se recibe respuesta del servidor. Contacte con el administrador.", phone.lastToast());
        // Same check for emergencies: the typed name is still on screen after the failed send.
        assertTrue(phone.texts().contains("Pedro Benítez"));
    }

    @Test
    public void borrarDisponibilidad() throws Exception {
        phone.step("tap borrar_disponibilidad");
        phone.step("pick Sí");
        // Confirming with Sí removes the only availability from both the screen and the server.
        assertFalse(phone.texts().contains("Asunción Centro"));
        assertTrue(perfilEnServidor().getDisponibilidades().isEmpty());
    }

    @Test
    public void agregarContactoDeEmergencia() throws Exception {
        phone.step("tap imageButton_perfilAddEmergencia");
        phone.step("type emergencia_nombre Pedro Benítez");
        phone.step("type emergencia_telefono 0985111222");
        phone.step("pick Padre");
        phone.step("tap button_emergencia_agregar");
        assertEquals("Emergencia agregada.", phone.lastToast());
        String textos = phone.texts();
        assertTrue(textos, textos.contains("Pedro Benítez") && textos.contains("0985111222") && textos.contains("Padre"));
        assertTrue(textos, textos.contains("Rosa Benítez"));
    }

    @Test
    public void agregarContactoDeEmergenciaTrasGirar() throws Exception {
        phone.step("tap imageButton_perfilAddEmergencia");
        phone.step("rotate");
        phone.step("type emergencia_nombre Pedro Benítez");
        phone.step("type emergencia_telefono 0985111222");
        phone.step("pick Padre");
        phone.step("tap button_emergencia_agregar");
        assertEquals("Emergencia agregada.", phone.lastToast());
        assertEquals(2, perfilEnServidor().getEmergencias().size());
    }

    @Test
    public void borrarContactoDeEmergencia() throws Exception {
        phone.step("tap borrar_emergencia");
        phone.step("pick Sí");
        assertFalse(phone.texts().contains("Rosa Benítez"));
        assertTrue(perfilEnServidor().getEmergencias().isEmpty());
    }

    /** The screen's own checks of empty fields: nothing is sent and the user is told why. */
    @Test
    public void camposVaciosNoSeEnvian() throws Exception {
        // A type step with no text clears perfil_ciudad. Sending is then refused, and the server
        // still has Asunción.
        phone.step("type perfil_ciudad");
        phone.step("tap button_actualizar_posicion");
        assertEquals("No se pueden dejar campos vacíos.", phone.lastToast());
        assertEquals("Asunción", perfilEnServidor().getCiudad());

        phone.step("tap imageButton_perfilAddEmergencia");
        phone.step("type emergencia_nombre Pedro Benítez");
        phone.step("tap button_emergencia_agregar");
        assertEquals("Debes completar todos los datos", phone.lastToast());
        // Clearing the name while filling in the phone still leaves a field empty, so the second
        // send is refused too and the server keeps its single contact.
        phone.step("type emergencia_nombre");
        phone.step("type emergencia_telefono 0985111222");
        phone.step("tap button_emergencia_agregar");
        assertEquals("Debes completar todos los datos", phone.lastToast());
        assertEquals(1, perfilEnServidor().getEmergencias().size());
    }
}
