/*
 * Drives the specialised-services screens end to end through Phone: pending cases, areas and
 * assigned services, finishing and syncing a survey, the per-state case list, and the quote PDF
 * and e-mail. Before each test, setUp writes an EJECUTIVO-COM profile to preferences, launches the
 * app and opens the services pager, and tearDown then stops ServidorStub. Tests act only through
 * phone.step commands. They then check three places: the screen text from phone.texts(), the local
 * database reached through db(), and the cases ServidorStub keeps under servicios.json, read by
 * casoEnServidor. Helpers such as abrirCaso, nuevaArea and asignarServicio replay fixed step
 * sequences, so their step order is part of each test's precondition.
 */
package solnoza.esolutions.com.solnoza.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import solnoza.esolutions.com.solnoza.Phone;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.database.DataBaseSolnoZa;
import solnoza.esolutions.com.solnoza.models.Area;
import solnoza.esolutions.com.solnoza.models.DetalleServicio;
import solnoza.esolutions.com.solnoza.models.ServicioOcacional;
import solnoza.stubserver.ServidorStub;

/**
 * Specialised services: cases, surveys and quotes, run as the signed-in
 * EJECUTIVO-COM E004 from the drawer item serviciosOcasionales, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CasosServiciosOcasionalesJobsTest {

    /**
     * Robolectric's application object, used for preference writes, permission grants through
     * shadowOf and the Wi-Fi service lookup.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Created anew in each setUp; every screen action and every screen read goes through it.
     */
    private Phone phone;

    @Before
    public void setUp() throws Exception {
        // Clears MyApplication's static mDatabase by reflection so that db() in this test does not
        // hand back the instance left by an earlier test in the same JVM.
        ReflectionHelpers.setStaticField(MyApplication.class, "mDatabase", null);
        Phone.startServer();
        // The profile is stored before launch so the app opens with this employee already signed
        // in (usuario_valido "T"). The check that another surveyor's case is hidden relies on this
        // employee code.
        String[][] usuario = {{"nombre", "Lucía Martínez"}, {"apellido", ""}, {"cod_empleado", "E004"}, {"cod_fiscal", ""},
                {"direccion", "Comercial"}, {"rol", "EJECUTIVO-COM"}, {"usuario_valido", "T"},
                {"email", "lmartinez@solnoza.example"}, {"telefono", "0984444444"}, {"cedula", "4567890"}};
        for (String[] p : usuario) MyApplication.saveToPreferences(app, p[0], p[1]);
        phone = new Phone().launch();
        abrirServiciosEspecializados();
    }

    @After
    public void tearDown() {
        // Stopped after every test, pairing with the Phone.startServer call in setUp.
        ServidorStub.stop();
    }

    // ---------------------------------------------------------------------------------------------
    // Casos pendientes e inicio del relevamiento

    @Test
    public void iniciarUnCasoPendienteGuardaLaPosicionDeEntradaYAbreSusAreas() throws Exception {
        // Case 1001/1 must be listed and 1002/1, another surveyor's, must not. The catalogue check
        // expects four services stored under readServicios(3).
        String pantalla = phone.texts();
        assertTrue(pantalla, pantalla.contains("Id. Caso: 1001/1"));
        assertFalse("el caso de otro relevador no se muestra", pantalla.contains("1002/1"));
        assertEquals("catálogo guardado", 4, db().readServicios(3).size());

        // The first tap comes before any location permission: the app asks for it and stays on the
        // pending list. Only after allow, Wi-Fi on and a GPS fix does the second tap open the
        // case.
        phone.step("tap iniciar_servicio_ocasional");
        assertEquals("sin permiso pide la ubicación y se queda", "CasosPendientesFragment", pagina());
        phone.step("allow");
        phone.step("wifi on");
        phone.step("gps -25.2810 -57.6120");
        phone.step("tap iniciar_servicio_ocasional");

        assertEquals("AreasListFragment", visible());
        // The action bar subtitle carries the case id and version in the form ID CASO:id/version.
        assertEquals("ID CASO:1001/1", String.valueOf(((androidx.appcompat.app.AppCompatActivity) phone.top())
                .getSupportActionBar().getSubtitle()));
        // The entry latitude must equal the GPS fix sent above, within 1e-6, and an entry
        // timestamp must have been recorded.
        ServicioOcacional caso = db().readServOcasional(0, "1001", 1);
        assertEquals(-25.2810, caso.getLatitudEntrada(), 1e-6);
        assertFalse(caso.getFechaHoraEntrada().isEmpty());
    }

    @Test
    public void sinWifiNoSeIniciaElRelevamiento() throws Exception {
        // Permissions are granted up front so Wi-Fi is the only missing precondition. The tap is
        // refused with a message and the pager stays on the pending list.
        permisosDeUbicacion();
        phone.step("wifi off");
        phone.step("tap iniciar_servicio_ocasional");
        assertEquals("CasosPendientesFragment", pagina());
        assertTrue(phone.screen(), phone.texts().contains("Habilitar conexión WIFI para iniciar el relevamiento"));

    }

    // ---------------------------------------------------------------------------------------------
    // Tipo de relevamiento y áreas

    @Test
    public void elTipoElegidoSeGuardaYLasAreasSeAgreganEditanYEliminan() throws Exception {
        // Choosing the mantenimiento radio is expected to store tipoRelevamiento "1" on case
        // 1001/1.
        abrirCaso("mantenimiento");
        assertEquals("1", db().readServOcasional(0, "1001", 1).getTipoRelevamiento());

        phone.step("menu nueva_area_option");
        // Accepting with an empty name only shows the validation message, so the later count of
        // two covers just the named areas.
        phone.step("tap aceptar_add_area");
        assertTrue(phone.screen(), phone.texts().contains("El nombre del área no puede quedar vacío"));

        nuevaArea("Recepción");
        nuevaArea("Cocina");
        assertTrue(phone.screen(), phone.texts().contains("Areas Creadas: 2"));

        // Edit and delete act on the first row: renaming changes the area at index 0, and deleting
        // then removes it, leaving Cocina alone.
        phone.step("tap editar_area");
        phone.step("type nombre_area Hall de entrada");
        phone.step("tap aceptar_add_area");
        assertEquals("Hall de entrada", areas().get(0).getNombreArea());
        assertEquals("Cocina", areas().get(1).getNombreArea());

        phone.step("tap eliminar_area");
        // Deletion needs the ELIMINAR confirmation. Both the database and the Áreas counter must
        // then drop to one.
        phone.step("pick ELIMINAR");
        assertEquals(1, areas().size());
        assertEquals("Cocina", areas().get(0).getNombreArea());
        assertTrue(phone.screen(), phone.texts().contains("Áreas: 1"));
    }

    // ---------------------------------------------------------------------------------------------
    // Servicios de un área

    @Test
    public void asignarUnServicioCalculaCostoTiempoYLosTotalesDelAreaYDelCaso() throws Exception {
        abrirCaso("mantenimiento");
        nuevaArea("Recepción");
        phone.step("pick Recepción");
        asignarServicio("Pisos y alfombras", "Lavado de pisos", "20", "10", "1 vez x Semana");

        String pantalla = phone.texts();
        // 20 m² x 5.000 Gs. + 10 % de suciedad; tiempo 20 x 2 min + 10 % de suciedad
        assertTrue(pantalla, pantalla.contains("110,000 Gs."));
        assertTrue(pantalla, pantalla.contains("00:44:00"));
        // The weekly frequency multiplies the per-visit cost by 4.33: 110,000 x 4.33 = 476,300.
        // After going back, the same figure appears as the case total on the area list.
        assertTrue("semanal: x 4,33", pantalla.contains("476,300 Gs."));
        // The stored area totals keep the per-visit values, 110,000 and 00:44:00, not the weekly
        // 476,300.
        Area area = areas().get(0);
        assertEquals(110000, area.getCostoTotalArea(), 0.5);
        assertEquals("00:44:00", area.getTiempoTotalArea());

        phone.step("back");
        assertEquals("AreasListFragment", visible());
        assertTrue(phone.screen(), phone.texts().contains("476,300 Gs."));

        // Deleting the only service and confirming must leave no rows for this area in
        // readServAsignadosPorArea.
        phone.step("pick Recepción");
        phone.step("tap eliminar_servicio");
        phone.step("pick ELIMINAR");
        assertTrue(db().readServAsignadosPorArea(2, area.getIdArea()).isEmpty());
    }

    @Test
    public void editarUnServicioConservaSuFrecuenciaYAplicaLaObstruccionAlTiempo() throws Exception {
        abrirCaso("mantenimiento");
        nuevaArea("Recepción");
        phone.step("pick Recepción");
        asignarServicio("Pisos y alfombras", "Lavado de pisos", "20", "10", "Quincenal");

        // Editing changes only the quantity and the obstruction. The frequency picked at
        // assignment must persist as the stored code "7".
        phone.step("tap editar_servicio");
        phone.step("type cantidad_mts_cuadrados 30");
        phone.step("tap nivel_obstruccion");
        phone.step("pick 20");
        phone.step("tap asignar_servicio");
        // Worked: 30 x 2 min = 60 min, and both percentages are taken on that base, 60 + 12 + 6 =
        // 78 min = 01:18:00. Compounding them would give 60 x 1.2 x 1.1 = 79.2 min.
        DetalleServicio editado = db().readServAsignadosPorArea(2, areas().get(0).getIdArea()).get(0);
        assertEquals("Quincenal", "7", editado.getFrecuencia());
        // 30 x 2 min + 20 % de obstrucción + 10 % de suciedad
        assertEquals("01:18:00", editado.getTiempoTotal());
    }

    @Test
    public void elFormularioDelServicioRechazaDatosIncompletos() throws Exception {
        // The form's checks are met in order: a service before any category, assigning before any
        // unit, then non-integer quantities.
        abrirCaso("ocasional");
        nuevaArea("Living");
        phone.step("pick Living");
        phone.step("menu nuevo_servicio_option");

        // The service field refuses to open until a category is chosen, since its list depends on
        // the category.
        phone.step("tap servicio_para_area");
        assertTrue(phone.screen(), phone.texts().contains("Se debe elegir una categoría antes de elegir un servicio"));
        phone.step("tap asignar_servicio");
        assertTrue(phone.screen(), phone.texts().contains("Debes ingresar primero una unidad de medida"));

        phone.step("tap filtros_servicio_para_area");
        phone.step("pick Tapizados");
        phone.step("tap servicio_para_area");
        phone.step("pick Lavado de sillas");
        phone.step("tap asignar_servicio");
        // An empty quantity and then 2.5 are both rejected as non-integer. The form stays open and
        // nothing is stored for the area.
        assertTrue(phone.screen(), phone.texts().contains("La cantidad debe ser un número entero"));
        phone.step("type cantidad_mts_cuadrados 2.5");
        phone.step("tap asignar_servicio");
        assertTrue(phone.screen(), phone.texts().contains("La cantidad debe ser un número entero"));
        assertEquals("AsignarServicioFragment", visible());
        assertTrue(db().readServAsignadosPorArea(2, areas().get(0).getIdArea()).isEmpty());
    }

    // ---------------------------------------------------------------------------------------------
    // Terminar y enviar el relevamiento

    @Test
    public void terminarElRelevamientoLoEnviaYElCasoPasaAMisCasos() throws Exception {
        // Finishing sends the case. ServidorStub must then hold 1001/1 with estado "2", the
        // Recepción area and the weekly total 476,300, and the app moves to the Mis casos page.
        relevarCaso1001();
        phone.step("tap terminar_relevamiento");

        JsonObject enServidor = casoEnServidor("1001", 1);
        assertEquals("2", enServidor.get("estado").getAsString());
        assertEquals("Recepción", enServidor.getAsJsonArray("areas").get(0).getAsJsonObject().get("nombre_area").getAsString());
        assertEquals(476300, enServidor.get("total_servicio_ocasional").getAsDouble(), 1);

        assertEquals("MisCasosFragment", pagina());
        // Finished cases are listed under the finalizado filter. The card writes the total with a
        // dot as thousands separator, unlike the comma on the area screens.
        phone.step("tap finalizado");
        String pantalla = phone.texts();
        assertTrue(pantalla, pantalla.contains("Id. Caso: 1001/1"));
        assertTrue(pantalla, pantalla.contains("TOTAL: 476.300"));
    }

    @Test
    public void noSeTerminaSinAreasNiConAreasSinServicio() throws Exception {
        // The two guards are met in order, first no area at all and then an area without a
        // service, and the case must stay in estado "1".
        abrirCaso("ocasional");
        phone.step("tap terminar_relevamiento");
        assertTrue(phone.screen(), phone.texts().contains("Se debe agregar por lo menos un servicio."));

        nuevaArea("Living");
        phone.step("tap terminar_relevamiento");
        assertTrue(phone.screen(), phone.texts().contains("Hay áreas sin servicio."));
        assertEquals("1", db().readServOcasional(0, "1001", 1).getEstado());
    }

    @Test
    public void sinConexionElCasoTerminadoQuedaParaSincronizar() throws Exception {
        relevarCaso1001();
        // With the network off, the case closes locally as estado "2" but with sincronizado 0, and
        // the server copy is still estado "1". The sync test depends on this state.
        phone.step("network off");
        phone.step("tap terminar_relevamiento");

        assertTrue(phone.screen(), phone.texts().contains("Sin acceso a internet. Sincronizado más tarde"));
        ServicioOcacional caso = db().readServOcasional(0, "1001", 1);
        assertEquals("2", caso.getEstado());
        assertEquals(0, caso.getSincronizado());
        assertEquals("1", casoEnServidor("1001", 1).get("estado").getAsString());
    }

    // ---------------------------------------------------------------------------------------------
    // Mis casos por estado

    @Test
    public void misCasosSeFiltranPorEstado() throws Exception {
        // One left swipe from the pending page reaches Mis casos, whose default list shows
        // approved cases: 950/1 is approved and 960/1 is not.
        phone.step("swipe left");
        assertEquals("MisCasosFragment", pagina());
        String aprobados = phone.texts();
        assertTrue(aprobados, aprobados.contains("Id. Caso: 950/1") && aprobados.contains("APROBADO"));
        assertTrue(aprobados.contains("Total: 330,000"));
        assertFalse(aprobados.contains("960/1"));

        // Each filter button replaces the list: finalizado shows the relevado 960/1, and rechazado
        // shows 970/1 and drops 950/1.
        phone.step("tap finalizado");
        assertTrue(phone.screen(), phone.texts().contains("Id. Caso: 960/1"));
        assertTrue(phone.screen(), phone.texts().contains("RELEVADO"));
        phone.step("tap rechazado");
        assertTrue(phone.screen(), phone.texts().contains("Id. Caso: 970/1"));
        assertFalse(phone.texts().contains("950/1"));
    }

    // ---------------------------------------------------------------------------------------------
    // Sincronizar casos

    @Test
    public void sincronizarEnviaLosCasosTerminadosSinConexion() throws Exception {
        relevarCaso1001();
        phone.step("network off");
        phone.step("tap terminar_relevamiento");
        // After reconnecting, the drawer item is reopened and the pager swiped to Mis casos, where
        // the sync option is run from.
        phone.step("network on");
        phone.step("menu serviciosOcasionales");
        phone.step("swipe left");

        // The first sync sends the one pending case and sets sincronizado to 1. A second run with
        // nothing pending only reports that every case is synced.
        phone.step("menu sincronizar_casos_option");
        assertTrue(phone.screen(), phone.texts().contains("Se han sincronizado 1 casos exitosamente"));
        assertEquals(1, db().readServOcasional(0, "1001", 1).getSincronizado());
        assertEquals("2", casoEnServidor("1001", 1).get("estado").getAsString());

        phone.step("menu sincronizar_casos_option");
        assertTrue(phone.screen(), phone.texts().contains("Todos los casos han sido sincronizados!"));
    }

    // ---------------------------------------------------------------------------------------------
    // Presupuesto en PDF y envío por correo

    @Test
    public void elPresupuestoPdfLlevaClienteAreasServiciosYTotal() throws Exception {
        // The first generate request asks for storage permission. After allow, the same two taps
        // are repeated to actually write the file.
        phone.step("swipe left");
        phone.step("tap abrir_PDF");
        phone.step("tap aceptar_generar_pdf");
        phone.step("allow");
        phone.step("tap abrir_PDF");
        phone.step("tap aceptar_generar_pdf");

        // The file name is built from case id and version, so 950/1 becomes 950-1.pdf in external
        // storage. Text is read from pages 1 and 2, so the quote must span at least two pages.
        File pdf = new File(Environment.getExternalStorageDirectory(), "950-1.pdf");
        assertTrue(pdf.exists());
        PdfReader lector = new PdfReader(pdf.getPath());
        String texto = PdfTextExtractor.getTextFromPage(lector, 1) + PdfTextExtractor.getTextFromPage(lector, 2);
        lector.close();
        assertTrue(texto, texto.contains("Sres. Carmen Benítez"));
        assertTrue(texto, texto.contains("Living"));
        assertTrue(texto, texto.contains("TOTAL: 330,000GS."));
        assertTrue(texto, texto.contains("Presupuesto de Servicios Especializados #950/1"));
        // Generating also fires a VIEW intent on the file, which shows up in Phone's screen text.
        assertTrue(phone.screen().contains("android.intent.action.VIEW file://" + pdf.getPath()));
    }

    @Test
    public void elPresupuestoSeEnviaPorCorreoAlCliente() throws Exception {
        phone.step("swipe left");
        // Sending before any PDF exists only prompts to generate one in a chosen format.
        phone.step("tap enviar_PDF");
        assertTrue(phone.screen(), phone.texts().contains("Generar presupuesto en el formato deseado"));

        // Here the storage permission is granted directly, so a single generate pass is enough
        // before sending.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        phone.step("tap abrir_PDF");
        phone.step("tap aceptar_generar_pdf");
        phone.step("tap enviar_PDF");

        // The send intent must address the client's e-mail and attach the 950-1.pdf just written.
        Intent correo = phone.lastHandedOut();
        assertEquals(Intent.ACTION_SEND, correo.getAction());
        assertEquals("cbenitez@correo.example", correo.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(String.valueOf(correo.getParcelableExtra(Intent.EXTRA_STREAM)).endsWith("/950-1.pdf"));
    }

    // ---------------------------------------------------------------------------------------------

    /** El ítem del menú lateral; se vuelve a tocar si la app aún no confirmó la versión al abrir. */
    private void abrirServiciosEspecializados() throws Exception {
        // At most three rounds of wait and drawer tap. The loop ends once the pager shows; if it
        // never shows, it returns without failing and later assertions fail instead.
        for (int i = 0; i < 3 && !"ServiciosOcasionalesViewPager".equals(visible()); i++) {
            phone.step("wait");
            phone.step("menu serviciosOcasionales");
        }
    }

    private DataBaseSolnoZa db() {
        return MyApplication.getWritableDatabase();
    }

    private java.util.ArrayList<Area> areas() {
        // Areas of case 1001 version 1, in the order the tests index by position.
        return db().readAreaPorServOcasional(1, "1001", 1);
    }

    private void permisosDeUbicacion() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE);
    }

    /** Inicia el caso 1001 con ubicación y elige el tipo de relevamiento (id del radio). */
    private void abrirCaso(String tipo) throws Exception {
        // Wi-Fi is switched on through WifiManager and the GPS fix is set before the tap, so
        // starting the case raises no permission prompt.
        permisosDeUbicacion();
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        phone.step("gps -25.2810 -57.6120");
        phone.step("tap iniciar_servicio_ocasional");
        // tipo is the id of the survey-type radio button, for example mantenimiento or ocasional.
        phone.step("tap " + tipo);
        phone.step("tap aceptar_tipo_relevamiento");
    }

    private void nuevaArea(String nombre) throws Exception {
        phone.step("menu nueva_area_option");
        phone.step("type nombre_area " + nombre);
        phone.step("type ubicacion_area Planta baja");
        phone.step("tap aceptar_add_area");
    }

    private void asignarServicio(String categoria, String servicio, String cantidad, String suciedad, String frecuencia)
            throws Exception {
        // The category is picked before the service because the service field will not open
        // without one.
        phone.step("menu nuevo_servicio_option");
        phone.step("tap filtros_servicio_para_area");
        phone.step("pick " + categoria);
        phone.step("tap servicio_para_area");
        phone.step("pick " + servicio);
        phone.step("type cantidad_mts_cuadrados " + cantidad);
        phone.step("tap nivel_suciedad");
        phone.step("pick " + suciedad);
        phone.step("tap frecuencia_servicio");
        phone.step("pick " + frecuencia);
        phone.step("tap asignar_servicio");
    }

    /** Caso 1001 de mantenimiento con el área Recepción y 20 m² de lavado de pisos semanal. */
    private void relevarCaso1001() throws Exception {
        abrirCaso("mantenimiento");
        nuevaArea("Recepción");
        phone.step("pick Recepción");
        asignarServicio("Pisos y alfombras", "Lavado de pisos", "20", "10", "1 vez x Semana");
        // Going back leaves the area list showing, where callers tap terminar_relevamiento.
        phone.step("back");
    }

    private JsonObject casoEnServidor(String id, int version) throws Exception {
        // Scans the casos array of servicios.json and requires both id and version to match, since
        // a clone keeps its id under a new version. A missing case fails with an AssertionError
        // naming it.
        for (JsonElement e : ServidorStub.lista(ServidorStub.datos("servicios.json"), "casos")) {
            JsonObject caso = e.getAsJsonObject();
            if (caso.get("id_caso").getAsString().equals(id) && caso.get("version").getAsInt() == version) return caso;
        }
        throw new AssertionError("el servidor no tiene el caso " + id + "/" + version);
    }

    /** El fragmento del área de contenido. */
    private String visible() {
        Fragment f = ((FragmentActivity) phone.top()).getSupportFragmentManager()
                .findFragmentById(solnoza.esolutions.com.solnoza.R.id.content_frame);
        // Gives the empty string when the content frame holds no fragment, so comparisons with a
        // class name fail instead of throwing.
        return f == null ? "" : f.getClass().getSimpleName();
    }

    /** La página que muestra el pager de Serv. Especializados. */
    private String pagina() {
        Fragment pager = ((FragmentActivity) phone.top()).getSupportFragmentManager()
                .findFragmentById(solnoza.esolutions.com.solnoza.R.id.content_frame);
        // The pager's current item, 0, 1 or 2, is mapped to its page class name. Each left swipe
        // moves one index up.
        int actual = ((androidx.viewpager.widget.ViewPager) pager.getView()
                .findViewById(solnoza.esolutions.com.solnoza.R.id.occasional_services_view_pager)).getCurrentItem();
        return new String[]{"CasosPendientesFragment", "MisCasosFragment", "ClientesFragment"}[actual];
    }
}
