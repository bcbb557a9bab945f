/*
 * Drives the Clientes tab of the specialised-services pager through Phone. It covers the
 * executive's client list, new clients and contacts with their form rules, offline work synced
 * later, a client's case history, new cases for a client, and cloning of cases. setUp writes the
 * EJECUTIVO-COM profile, launches the app and reaches the tab with abrirClientes, and tearDown
 * stops ServidorStub. Each test checks the screen text, the local database via db(), and the
 * clientes or casos arrays ServidorStub keeps under servicios.json. Offline tests rely on order:
 * work saved with the network off stays unsynced until the tab is reopened and the sync menu run.
 */
package solnoza.esolutions.com.solnoza.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

import solnoza.esolutions.com.solnoza.Phone;
import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.database.DataBaseSolnoZa;
import solnoza.esolutions.com.solnoza.models.Area;
import solnoza.esolutions.com.solnoza.models.Cliente;
import solnoza.esolutions.com.solnoza.models.ServicioOcacional;
import solnoza.stubserver.ServidorStub;

/**
 * Specialised services: clients, contacts and case history, tab "Clientes",
 * run as the signed-in EJECUTIVO-COM E004 against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientesServiciosOcasionalesJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Phone phone;

    @Before
    public void setUp() throws Exception {
        // Clears the cached static database field by reflection so this test does not reuse an
        // earlier test's instance.
        ReflectionHelpers.setStaticField(MyApplication.class, "mDatabase", null);
        Phone.startServer();
        // The server is expected to store this profile's cod_empleado on new clients and its
        // cedula on new cases.
        String[][] usuario = {{"nombre", "Lucía Martínez"}, {"apellido", ""}, {"cod_empleado", "E004"}, {"cod_fiscal", ""},
                {"direccion", "Comercial"}, {"rol", "EJECUTIVO-COM"}, {"usuario_valido", "T"},
                {"email", "lmartinez@solnoza.example"}, {"telefono", "0984444444"}, {"cedula", "4567890"}};
        for (String[] p : usuario) MyApplication.saveToPreferences(app, p[0], p[1]);
        phone = new Phone().launch();
        abrirClientes();
    }

    @After
    public void tearDown() {
        ServidorStub.stop();
    }

    // Lista de clientes

    @Test
    public void laListaTraeLosClientesDelEjecutivoConSusContactos() {
        // Only this executive's three clients are listed, and a client of another executive is
        // absent. Client 80012345 arrives with its contacts stored and sincronizado 1.
        String pantalla = phone.texts();
        assertTrue(pantalla, pantalla.contains("Clientes: 3"));
        assertTrue(pantalla.contains("Hotel del Lago S.A.") && pantalla.contains("Carmen Benítez"));
        assertFalse("cliente de otro ejecutivo", pantalla.contains("Colegio San Blas"));
        assertEquals("Marta", db().readContactosPorCliente(5, "80012345").get(0).getNombre());
        assertEquals(1, db().readCliente(4, "80012345").getSincronizado());
    }

    // Nuevo cliente

    @Test
    public void unClienteNuevoSeGuardaLocalmenteYElServidorLoAcepta() throws Exception {
        // Online, a saved client opens its detail page and gets sincronizado 1 locally. It reaches
        // the server with this employee's cod_empleado.
        nuevoCliente("4445556", "Julio", "Acosta", "");
        assertTrue(phone.screen(), phone.texts().contains("Cliente creado exitosamente"));
        assertEquals("ClienteDetalleFragment", visible());
        assertEquals(1, db().readCliente(4, "4445556").getSincronizado());
        JsonObject enServidor = clienteEnServidor("4445556");
        assertEquals("E004", enServidor.get("cod_empleado").getAsString());
        assertEquals("Acosta", enServidor.get("apellido").getAsString());
    }

    @Test
    public void elFormularioDeClienteAplicaSusReglas() throws Exception {
        // Each row holds nombre, apellido, empresa and the expected message: nothing filled, a
        // name without surname, a surname without name.
        String[][] casos = {{"", "", "", "Debe completar Nombre de Empresa o Nombre-Apellido"},
                {"Julio", "", "", "Debe completar Apellido del Cliente"},
                {"", "Acosta", "", "Debe completar Nombre del Cliente"}};
        phone.step("menu nuevo_cliente_option");
        for (String[] c : casos) {
            llenarCliente("4445556", c[0], c[1], c[2]);
            phone.step("tap guardar_cliente");
            assertTrue(c[3], phone.texts().contains(c[3]));
        }
        // A company alone passes the name rule. Clearing the e-mail then trips the contact-fields
        // rule, and readCliente must give an empty RUC/CI for that number, so no row was stored.
        llenarCliente("4445556", "", "", "Acme S.A.");
        phone.step("type email_cliente");
        phone.step("tap guardar_cliente");
        assertTrue(phone.screen(), phone.texts().contains("Los campos teléfono, dirección o email no pueden quedar vacíos"));
        assertEquals("", db().readCliente(4, "4445556").getRucCI());

        // 3456789 is a RUC already stored, so saving it again is refused as a duplicate.
        llenarCliente("3456789", "", "", "Otra S.A.");
        phone.step("tap guardar_cliente");
        assertTrue("RUC ya guardado", phone.texts().contains("Cliente duplicado"));
    }

    // Detalle del cliente y nuevo contacto

    @Test
    public void elDetalleMuestraAlClienteYSusContactos() throws Exception {
        // The detail screen must show the client's company, its e-mail and its stored contact.
        phone.step("tap mas_detalle_cliente");
        assertEquals("ClienteDetalleFragment", visible());
        String pantalla = phone.texts();
        assertTrue(pantalla, pantalla.contains("Hotel del Lago S.A."));
        assertTrue(pantalla.contains("compras@hoteldellago.example"));
        assertTrue(pantalla, pantalla.contains("Marta Giménez"));
    }

    @Test
    public void unContactoNuevoSeGuardaYSeEnviaAlServidor() throws Exception {
        phone.step("tap mas_detalle_cliente");
        phone.step("menu nuevo_contacto_option");
        // Saving an empty contact form is refused with the required-fields message.
        phone.step("tap guardar_contacto");
        assertTrue(phone.screen(), phone.texts().contains("Debe completar Nombre, Apellido y Teléfono del contacto"));

        phone.step("type nombre_contacto Pedro");
        phone.step("type telefono_contacto 0981555009");
        phone.step("type observaciones_contacto Mantenimiento");
        // Saved online, the client then has two contacts locally, none left pending, and the
        // server copy also lists two.
        phone.step("tap guardar_contacto");

        assertTrue(phone.screen(), phone.texts().contains("Contacto creado exitosamente"));
        assertEquals("ClienteDetalleFragment", visible());
        assertEquals(2, db().readContactosPorCliente(5, "80012345").size());
        assertTrue(db().readContactosASincronizar(5).isEmpty());
        assertEquals(2, clienteEnServidor("80012345").getAsJsonArray("contactos").size());
    }

    // Sincronizar clientes y contactos

    @Test
    public void loHechoSinConexionSeSincronizaYLosDuplicadosSeInforman() throws Exception {
        // With the network off, the client and a contact are saved only locally, leaving one
        // contact in readContactosASincronizar.
        phone.step("network off");
        nuevoCliente("4445556", "Julio", "Acosta", "");
        assertTrue(phone.screen(), phone.texts().contains("Sin acceso a internet. Sincronizar más tarde"));
        phone.step("menu nuevo_contacto_option");
        phone.step("type nombre_contacto Rosa");
        phone.step("type apellido_contacto Acosta");
        phone.step("tap guardar_contacto");
        assertEquals(1, db().readContactosASincronizar(5).size());
        phone.step("network on");

        // Reopening the tab and running sincronizar sends the pending client and contact. The
        // client becomes sincronizado 1, no contact stays pending, the server has the contact, and
        // the list count goes from 3 to 4.
        abrirClientes();
        phone.step("menu sincronizar");

        assertTrue(phone.screen(), phone.texts().contains("Contactos Sinc.: 1"));
        assertEquals(1, db().readCliente(4, "4445556").getSincronizado());
        assertTrue(db().readContactosASincronizar(5).isEmpty());
        JsonObject enServidor = clienteEnServidor("4445556");
        assertEquals("Rosa", enServidor.getAsJsonArray("contactos").get(0).getAsJsonObject().get("nombre").getAsString());
        assertTrue(phone.screen(), phone.texts().contains("Clientes: 4"));

        // The server is expected to refuse this second offline client as a duplicate. The summary
        // then reads 0/1 synced and 1/1 not synced, and the local row stays at sincronizado 0.
        phone.step("network off");
        nuevoCliente("80099887", "", "", "Colegio San Blas");
        phone.step("network on");
        abrirClientes();
        phone.step("menu sincronizar");
        assertTrue(phone.texts(), phone.texts().contains("Sinc.: 0/1\nNo sinc.: 1/1 (Duplicados)"));
        assertEquals(0, db().readCliente(4, "80099887").getSincronizado());
    }

    // Histórico del cliente

    @Test
    public void elHistoricoTraeLosCasosDelClienteDeCualquierRelevador() throws Exception {
        // Picking a client opens its history with the client's name as subtitle. The listed case's
        // areas are stored locally as part of loading it.
        phone.step("pick Ramón Ortiz");
        assertEquals("HistoricosClientesFragment", visible());
        assertEquals("Ramón Ortiz", String.valueOf(((AppCompatActivity) phone.top()).getSupportActionBar().getSubtitle()));
        String pantalla = phone.texts();
        assertTrue(pantalla, pantalla.contains("Id. Caso: 930/1"));
        assertTrue(pantalla.contains("APROBADO"));
        assertEquals("Oficina", db().readAreaPorServOcasional(1, "930", 1).get(0).getNombreArea());
    }

    // Nuevo caso para un cliente

    @Test
    public void unCasoNuevoQuedaLocalYAlSincronizarRecibeSuIdReal() throws Exception {
        // The picked date and time create a case held only locally, with sinId 1 and the client's
        // address, and the app returns to the pager.
        phone.step("pick Ramón Ortiz");
        phone.step("menu nuevo_caso_option");
        phone.step("tap fecha_nuevo_caso");
        phone.step("pick 20-07-2026");
        phone.step("tap hora_nuevo_caso");
        phone.step("pick 09:30");
        phone.step("tap crear_nuevo_caso");

        assertEquals("ServiciosOcasionalesViewPager", visible());
        ArrayList<ServicioOcacional> porEnviar = db().readServOcasionalesASincronizar(0);
        assertEquals(1, porEnviar.size());
        ServicioOcacional nuevo = porEnviar.get(0);
        // The date picked with dashes is stored with slashes.
        assertEquals("20/07/2026", nuevo.getFechaAsignada());
        assertEquals(1, nuevo.getSinId());
        assertEquals("Av. Mcal. López 3300, Asunción", nuevo.getDireccion());

        // Syncing swaps the temporary id for the real one. The case is then found as 1003/1 with
        // sinId 0 and estado "1", and the server holds it with the client's RUC/CI and the
        // employee's cedula.
        phone.step("menu sincronizar_casos_option");
        assertTrue(phone.screen(), phone.texts().contains("Se han sincronizado 1 casos exitosamente"));
        ServicioOcacional enviado = db().readServOcasional(0, "1003", 1);
        assertEquals("1", enviado.getEstado());
        assertEquals(0, enviado.getSinId());
        JsonObject enServidor = casoEnServidor("1003", 1);
        assertEquals("5556667", enServidor.get("ruc_ci_cliente").getAsString());
        assertEquals("4567890", enServidor.get("cedula").getAsString());
    }

    // Clonar un caso

    @Test
    public void clonarUnCasoRelevadoCreaUnaNuevaVersionConSusAreasYServicios() throws Exception {
        // 960/1 is a relevado case. Cloning keeps the id and adds version 2 in estado "1" with an
        // empty survey type, copying areas, services and their costs.
        phone.step("pick Hotel del Lago S.A.");
        assertTrue(phone.screen(), phone.texts().contains("Id. Caso: 960/1"));
        phone.step("tap clonar_servicio_ocasional");

        assertEquals("AreasListFragment", visible());
        assertEquals("ID CASO:960/2", String.valueOf(((AppCompatActivity) phone.top()).getSupportActionBar().getSubtitle()));
        ServicioOcacional copia = db().readServOcasional(0, "960", 2);
        assertEquals("1", copia.getEstado());
        assertEquals("", copia.getTipoRelevamiento());
        Area area = copia.getAreasDetalles().get(0);
        assertEquals("Recepción", area.getNombreArea());
        assertEquals(101, area.getDetallesServicios().get(0).getServicio_id());
        assertEquals(50000, area.getDetallesServicios().get(0).getCostoTotal(), 0.5);
    }

    @Test
    public void clonarUnCasoAprobadoLeDaUnIdTemporalNuevo() throws Exception {
        // Location permissions, Wi-Fi and a GPS fix are set first because the clone records an
        // entry position, checked below as its latitude.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE);
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        phone.step("gps -25.2950 -57.6000");
        phone.step("pick Ramón Ortiz");
        phone.step("tap clonar_servicio_ocasional");

        assertEquals("AreasListFragment", visible());
        ServicioOcacional copia = null;
        // Keeps the last pending case returned, which is taken to be the clone.
        for (ServicioOcacional c : db().readServOcasionalesASincronizar(0)) copia = c;
        assertNotNull(copia);
        // An approved case's clone gets a temporary id shaped as dd-dd-dddd dd:dd:dd, version 1
        // and sinId 1, and copies the source's area and service.
        assertTrue(copia.getIdCaso(), copia.getIdCaso().matches("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(1, copia.getVersion());
        assertEquals(1, copia.getSinId());
        assertEquals(-25.2950, copia.getLatitudEntrada(), 1e-6);
        assertEquals("Oficina", copia.getAreasDetalles().get(0).getNombreArea());
        assertEquals(201, copia.getAreasDetalles().get(0).getDetallesServicios().get(0).getServicio_id());
    }

    // ---------------------------------------------------------------------------------------------

    /** El ítem del menú lateral; se vuelve a tocar si la app aún no confirmó la versión al abrir. */
    private void abrirServiciosEspecializados() throws Exception {
        // At most three wait-and-tap rounds. The loop stops once the pager shows and returns
        // silently if it never does.
        for (int i = 0; i < 3 && !"ServiciosOcasionalesViewPager".equals(visible()); i++) {
            phone.step("wait");
            phone.step("menu serviciosOcasionales");
        }
    }

    private DataBaseSolnoZa db() {
        return MyApplication.getWritableDatabase();
    }

    /** Drawer Serv. Especializados y la pestaña Clientes. */
    private void abrirClientes() throws Exception {
        // Two left swipes move the pager from its first page to the third, Clientes.
        abrirServiciosEspecializados();
        phone.step("swipe left");
        phone.step("swipe left");
    }

    private void llenarCliente(String ruc, String nombre, String apellido, String empresa) throws Exception {
        phone.step("type ruc_ci_cliente " + ruc);
        phone.step("type dv_cliente 1");
        phone.step("type nombre_cliente " + nombre);
        phone.step("type apellido_cliente " + apellido);
        phone.step("type nombre_empresa " + empresa);
        phone.step("type telefono_cliente 0981555010");
        phone.step("type direccion_cliente Calle Palma 100");
        phone.step("type email_cliente cliente@correo.example");
    }

    private void nuevoCliente(String ruc, String nombre, String apellido, String empresa) throws Exception {
        phone.step("menu nuevo_cliente_option");
        llenarCliente(ruc, nombre, apellido, empresa);
        phone.step("tap guardar_cliente");
    }

    private JsonObject clienteEnServidor(String ruc) throws Exception {
        // Looks the client up by ruc_ci in the clientes array of servicios.json. A missing client
        // fails the test with an AssertionError naming the RUC.
        JsonObject c = ServidorStub.buscar(ServidorStub.lista(ServidorStub.datos("servicios.json"), "clientes"), "ruc_ci", ruc);
        if (c == null) throw new AssertionError("el servidor no tiene el cliente " + ruc);
        return c;
    }

    private JsonObject casoEnServidor(String id, int version) throws Exception {
        // Both id and version must match, since clones share an id across versions.
        for (JsonElement e : ServidorStub.lista(ServidorStub.datos("servicios.json"), "casos")) {
            JsonObject caso = e.getAsJsonObject();
            if (caso.get("id_caso").getAsString().equals(id) && caso.get("version").getAsInt() == version) return caso;
        }
        throw new AssertionError("el servidor no tiene el caso " + id + "/" + version);
    }

    private String visible() {
        Fragment f = ((FragmentActivity) phone.top()).getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Gives the empty string when the content frame is empty, so name comparisons fail instead
        // of throwing.
        return f == null ? "" : f.getClass().getSimpleName();
    }
}
