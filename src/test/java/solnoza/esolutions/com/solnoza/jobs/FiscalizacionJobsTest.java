/*
 * Tests of the inspections (fiscalización) screens, each driven as text steps on a simulated Phone
 * against ServidorStub, which serves fiscalizacion.json and records what the app sends. setUp
 * starts the server, writes the preferences a signed-in inspector would have, grants fine location
 * and launches the app. Each test then feeds steps through run, which joins every screen seen into
 * one string, and checks that text and the server's lists read through servidor. Some tests change
 * the server's data in place, or stop and restart the server, to get refusals and offline saving.
 * NUEVA_FISCALIZACION is the answer sequence shared by every test that fills a whole inspection
 * form.
 */
package solnoza.esolutions.com.solnoza.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
 * Inspections (Fiscalización), from the drawer item, as inspector E003 (FISCAL-OPE,
 * cedula 3456789) against the stand-in's fiscalizacion.json. Contract C-2001 lies at
 * -25.2865, -57.6055.
 */
@RunWith(RobolectricTestRunner.class)
public class FiscalizacionJobsTest {

    /**
     * Created anew in every setUp, so no test sees another's screens or saved state.
     */
    private Phone phone;

    @Before
    public void setUp() throws Exception {
        // Started before the preferences and the launch, so the requests the app makes while
        // starting find the server answering.
        Phone.startServer();
        Context ctx = RuntimeEnvironment.getApplication();
        // These are the values sign-in would store, so launching goes straight to the main screen.
        // Cedula 3456789 is the value the tests later expect as fiscalizador in what the app
        // sends.
        String[][] prefs = {{"nombre", "Carlos"}, {"apellido", "Ramírez"}, {"cod_empleado", "E003"}, {"cod_fiscal", "F003"},
                {"rol", "FISCAL-OPE"}, {"usuario_valido", "T"}, {"telefono", "0983333333"}, {"cedula", "3456789"},
                {"email", "cramirez@solnoza.example"}, {"direccion", "Fiscalización - Zona Centro"}};
        for (String[] p : prefs) MyApplication.saveToPreferences(ctx, p[0], p[1]);
        // Granted before launch so the positions given by the gps steps reach the distance check
        // of a new inspection.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // settle lets startup work finish before the first step runs.
        phone = new Phone().launch();
        phone.settle();
    }

    @After
    public void tearDown() {
        // Runs after every test, including tests that stopped and restarted the server themselves.
        ServidorStub.stop();
    }

    /** Runs the steps and returns what each one showed. */
    private String run(String... steps) throws Exception {
        // Collects the screen after every step, not only the last one. An assertion on the result
        // therefore passes if the text showed at any point in the sequence.
        StringBuilder seen = new StringBuilder();
        for (String s : steps) {
            phone.step(s);
            seen.append(phone.screen());
        }
        return seen.toString();
    }

    /** The connection test runs in the background and may answer after a step settles: wait a little. */
    private String conPrueba(String step) throws Exception {
        // The three extra waits give the background connection test time to answer. Their screens
        // are appended too, so a message that shows up late is still caught.
        return run(step, "wait", "wait", "wait");
    }

    /**
     * Reads the live data the server holds, not a copy, so entries the app sent during the test
     * appear here. For example, fiscalizaciones grows from 1 to 2 after a send. Changes made to a
     * returned object also change what the server answers next.
     */
    private static JsonArray servidor(String lista) throws Exception {
        return ServidorStub.datos("fiscalizacion.json").getAsJsonArray(lista);
    }

    /**
     * Order matters: every pick answers the dialog opened by the tap just before it. The uniform
     * list takes one pick and is then closed with Terminar. The answers are: Bueno for
     * clasificacion, Regular for orden, a result of Bueno, and a deadline date.
     */
    private static final String[] NUEVA_FISCALIZACION = {
            "tap clasificacion_deposito", "pick Bueno", "tap orden_deposito", "pick Regular",
            "tap limpieza_deposito", "pick Muy Bueno", "type observacion_deposito Cajas en el pasillo",
            "tap imagen", "tap uniforme", "pick Uniforme sucio", "pick Terminar",
            "type opinion_cliente Conformes", "tap resultado_fiscalizacion", "pick Bueno",
            "type accion_correctivas Ordenar el depósito", "tap plazo_edittext", "pick 24-12-2026",
            "type pendiente_edittext No"};

    @Test
    public void contratosDelFiscalSusReclamosSatisfaccionYRelevamientos() throws Exception {
        // Only contracts assigned to this inspector are listed. The assertion message marks C-3001
        // as another inspector's contract.
        String contratos = run("menu fiscalizacion");
        assertTrue(contratos, contratos.contains("Contrato: C-2001") && contratos.contains("Contrato: C-2002"));
        assertFalse("contract of another inspector", contratos.contains("C-3001"));

        String relevamientos = run("tap relevamientos");
        assertTrue(relevamientos, relevamientos.contains("1101") && relevamientos.contains("1102") && relevamientos.contains("1103"));

        // back returns to the contract list before C-2001 is picked to see its claims. The
        // satisfaction check adds 4+5+4+4 = 17 out of a possible 20, which gives 85%.
        String reclamos = run("back", "pick Contrato: C-2001");
        assertTrue(reclamos, reclamos.contains("Operario sin uniforme en recepción") && reclamos.contains("Nro. de Caso: 7002"));
        // The latest survey (4, 5, 4, 4 of 5) as a percentage.
        assertTrue(reclamos, reclamos.contains("85% de Satisfacción"));
    }

    @Test
    public void nuevaFiscalizacionSoloCercaDelContratoSeEnviaYEsLaUltima() throws Exception {
        run("menu fiscalizacion", "pick Contrato: C-2001");
        // The first position is 0.0095 degrees of latitude south of C-2001, about a kilometre
        // away, so the form does not open. The second position is 0.0001 degrees off in each axis,
        // so it opens with the contract's employee.
        String lejos = run("menu nueva_fiscalizacion", "gps -25.2960 -57.6055");
        assertTrue(lejos, lejos.contains("Se encuentra a 1.05 kms. del lugar a fiscalizar."));
        assertFalse(lejos, lejos.contains("NuevaFiscalizacionViewPager"));

        String cerca = run("menu nueva_fiscalizacion", "gps -25.2866 -57.6056");
        assertTrue(cerca, cerca.contains("NuevaFiscalizacionViewPager") && cerca.contains("Rosa Giménez"));

        // Finishing with the form empty is refused before anything is sent. The server's
        // fiscalizaciones list keeps its single existing entry.
        String sinOpinion = conPrueba("tap finalizar_fiscalizacion");
        assertTrue(sinOpinion, sinOpinion.contains("Es necesario ingresar la opinición del cliente."));
        assertEquals(1, servidor("fiscalizaciones").size());

        run(NUEVA_FISCALIZACION);
        String enviada = conPrueba("tap finalizar_fiscalizacion");
        assertTrue(enviada, enviada.contains("Fiscalización enviada exitosamente."));
        // The new record is index 1, after the existing one. It shows "Bueno" as result "2" and
        // "Regular" for orden as "2".
        JsonObject guardada = servidor("fiscalizaciones").get(1).getAsJsonObject();
        assertEquals("C-2001", guardada.get("contrato").getAsString());
        assertEquals("3456789", guardada.get("fiscalizador").getAsString());
        assertEquals("2", guardada.get("resultado_fiscalizacion").getAsString());
        assertEquals("2", guardada.getAsJsonObject("control5S").get("orden").getAsString());

        // Dismissing the success snackbar and opening the latest inspection shows the values just
        // sent.
        String ultima = run("tap snackbar_action", "menu ultima_fiscalizacion");
        assertTrue(ultima, ultima.contains("Ordenar el depósito") && ultima.contains("Control 5S: Orden")
                && ultima.contains("Uniforme sucio") && ultima.contains("Pendientes: 3"));
    }

    /** A rating dialog closed without choosing changes no field, and a reopened sanction list keeps what it had. */
    @Test
    public void nuevaFiscalizacionGuardaCadaRespuestaDondeSeDio() throws Exception {
        // The form is filled once, then partly re-answered before sending, to check which answers
        // survive.
        run("menu fiscalizacion", "pick Contrato: C-2001", "menu nueva_fiscalizacion", "gps -25.2866 -57.6056");
        run(NUEVA_FISCALIZACION);
        // Closing clasificacion with back keeps "Bueno", which is sent as calificacion "3".
        // Changing orden to Excelente sends "5". The reopened uniform list keeps "Uniforme sucio"
        // and adds "Sin identificación". The comportamiento list, reopened and closed with no
        // pick, keeps its item.
        run("tap clasificacion_deposito", "back", "tap orden_deposito", "pick Excelente",
                "tap uniforme", "pick Sin identificación", "pick Terminar",
                "tap comportamiento", "pick Trato inadecuado al cliente", "pick Terminar", "tap comportamiento", "pick Terminar");
        conPrueba("tap finalizar_fiscalizacion");
        JsonObject enviada = servidor("fiscalizaciones").get(1).getAsJsonObject();
        assertEquals("3", enviada.getAsJsonObject("control5S").get("calificacion").getAsString());
        assertEquals("5", enviada.getAsJsonObject("control5S").get("orden").getAsString());
        JsonObject rosa = enviada.getAsJsonArray("empleados").get(0).getAsJsonObject();
        assertEquals("7111111", rosa.get("cedula").getAsString());
        StringBuilder sanciones = new StringBuilder();
        for (JsonElement s : rosa.getAsJsonArray("sanciones")) sanciones.append(s.getAsJsonObject().get("descripcionItem").getAsString()).append("; ");
        // The sanctions arrive in the order they were chosen, across both lists.
        assertEquals("Uniforme sucio; Sin identificación; Trato inadecuado; ", sanciones.toString());
    }

    /** The machines of the contract's inventory go with the inspection; a refused one stays on screen to send again. */
    @Test
    public void nuevaFiscalizacionLlevaLasMaquinasYRechazadaSeConserva() throws Exception {
        // Toggles machine M-101 in C-2001's inventory before the inspection is started.
        run("menu inventario", "pick Contrato: C-2001", "tap switch_codigo_maquina ( M-101) Lustradora industrial");
        run("menu fiscalizacion", "pick Contrato: C-2001", "menu nueva_fiscalizacion", "gps -25.2866 -57.6056");
        run(NUEVA_FISCALIZACION);
        JsonObject contrato = servidor("contratos").get(0).getAsJsonObject();
        // Assigning the contract on the server to another cedula makes the server refuse the send.
        // The screen still shows the typed "Conformes", so the form is kept.
        contrato.addProperty("fiscalizador", "9999999");
        String rechazada = conPrueba("tap finalizar_fiscalizacion");
        assertTrue(rechazada, rechazada.contains("no está asignado a este fiscalizador") && rechazada.contains("Conformes"));

        // Restoring the cedula and sending again succeeds without re-entering anything.
        contrato.addProperty("fiscalizador", "3456789");
        String enviada = conPrueba("tap finalizar_fiscalizacion");
        assertTrue(enviada, enviada.contains("Fiscalización enviada exitosamente."));
        JsonArray maquinas = servidor("fiscalizaciones").get(1).getAsJsonObject().getAsJsonArray("maquinas");
        // Three machines go with the inspection, with M-101 first.
        assertEquals(3, maquinas.size());
        assertEquals("M-101", maquinas.get(0).getAsJsonObject().get("codigo").getAsString());
    }

    @Test
    public void fiscalizacionSinConexionSeGuardaYLuegoSeSincroniza() throws Exception {
        run("menu fiscalizacion", "pick Contrato: C-2001", "menu nueva_fiscalizacion", "gps -25.2866 -57.6056");
        run(NUEVA_FISCALIZACION);
        // With the server stopped, the opinion is cleared so the check can show that validation
        // comes before any offline save.
        ServidorStub.stop();
        run("type opinion_cliente");
        String sinOpinion = conPrueba("tap finalizar_fiscalizacion");
        assertTrue(sinOpinion, sinOpinion.contains("Es necesario ingresar la opinición del cliente."));
        assertFalse(sinOpinion, sinOpinion.contains("guardada en el télefono"));
        // With the opinion filled again, the send fails to connect and the inspection is stored on
        // the phone.
        run("type opinion_cliente Conformes");
        String guardada = conPrueba("tap finalizar_fiscalizacion");
        assertTrue(guardada, guardada.contains("Sin conexión a internet. Fiscalización guardada en el télefono."));

        // After the restart, syncing sends the stored record (local ID 1). The server marks it
        // origen "sincronizada", with the opinion kept.
        Phone.startServer();
        run("tap snackbar_action");
        String sincronizada = conPrueba("menu sincronizar_fiscalizaciones");
        assertTrue(sincronizada, sincronizada.contains("Sincronizando fiscalización con ID: 1"));
        JsonObject recibida = servidor("fiscalizaciones").get(1).getAsJsonObject();
        assertEquals("sincronizada", recibida.get("origen").getAsString());
        assertEquals("Conformes", recibida.get("opinion_cliente").getAsString());

        // A second sync finds nothing pending, and the server still holds 2 records, so the stored
        // one went out only once.
        String otraVez = conPrueba("menu sincronizar_fiscalizaciones");
        assertTrue(otraVez, otraVez.contains("No hay fiscalizaciones por sincronizar."));
        assertEquals(2, servidor("fiscalizaciones").size());
    }

    @Test
    public void empleadosAsignadosHorarioYSancion() throws Exception {
        // The asignaciones view lists the contract's 3 employees, Rosa Giménez among them.
        String empleados = run("menu fiscalizacion", "pick Contrato: C-2001", "menu asignaciones");
        assertTrue(empleados, empleados.contains("Empleados: 3") && empleados.contains("Rosa Giménez"));

        String horario = run("tap horario_empleado");
        assertTrue(horario, horario.contains("Horario Rosa") && horario.contains("Lunes") && horario.contains("23:59:59"));

        // The applied sanction is recorded with Rosa's cedula 7111111 and the sanction's id "2".
        String sancion = run("back", "tap sancionar", "pick Amonestación escrita", "pick Terminar");
        assertTrue(sancion, sancion.contains("Sanción enviada exitosamente!"));
        JsonObject aplicada = servidor("sanciones_aplicadas").get(0).getAsJsonObject();
        assertEquals("7111111", aplicada.get("cedula").getAsString());
        assertEquals("2", aplicada.getAsJsonArray("sanciones").get(0).getAsString());

        // Nothing chosen: the server refuses it.
        String vacia = run("tap sancionar", "pick Terminar");
        // The refused empty sanction adds nothing, so the list stays at its one entry.
        assertTrue(vacia, vacia.contains("Error en el envío de sanción"));
        assertEquals(1, servidor("sanciones_aplicadas").size());
    }

    @Test
    public void nuevoPersonalLlegaConCadaValorEnSuNombre() throws Exception {
        // Each choice lands in its own field. The "No" picked for movilidad arrives as "N", and
        // contract and fiscalizador come from the open contract and the signed-in inspector.
        String enviado = run("menu fiscalizacion", "pick Contrato: C-2001", "menu asignaciones", "menu nuevo_personal",
                "pick Aprendiz", "pick Masculino", "pick No", "type observacion Turno noche", "tap aceptar_nuevo_personal");
        assertTrue(enviado, enviado.contains("Solicitud enviada exitosamente!"));
        JsonObject solicitud = servidor("solicitudes_personal").get(0).getAsJsonObject();
        assertEquals("Aprendiz", solicitud.get("tipo_contratacion").getAsString());
        assertEquals("Masculino", solicitud.get("sexo").getAsString());
        assertEquals("N", solicitud.get("movilidad").getAsString());
        assertEquals("Turno noche", solicitud.get("observacion").getAsString());
        assertEquals("C-2001", solicitud.get("contrato").getAsString());
        assertEquals("3456789", solicitud.get("fiscalizador").getAsString());
    }

    @Test
    public void faltasAusenciasYLlegadasTardias() throws Exception {
        run("menu fiscalizacion", "pick Contrato: C-2001", "menu faltas");
        // Opens the first employee's absences. The second lookup names Pedro Ayala, who has none.
        String ausencias = run("tap ausencias_empleado_cardview");
        assertTrue(ausencias, ausencias.contains("04/03/2026") && ausencias.contains("15:00:00"));
        String llegadas = run("back", "tap llegadas_tardias");
        assertTrue(llegadas, llegadas.contains("Hora Marcación: 07:40:00"));
        run("back");
        String sinAusencias = run("tap ausencias_empleado_cardview Pedro Ayala");
        assertTrue(sinAusencias, sinAusencias.contains("Pedro no tiene ausencias."));
    }

    @Test
    public void limpiezasProfundasConVencimientoQuedanEnElTelefono() throws Exception {
        // Per the comment below, 01/03/2026 plus 30 days gives 31/03/2026.
        String limpiezas = run("menu fiscalizacion", "pick Contrato: C-2001", "menu limpiezas_profundas");
        // Last done 01/03/2026 every 30 days.
        assertTrue(limpiezas, limpiezas.contains("Lavado de vidrios exteriores") && limpiezas.contains("Fecha Vencimiento: 31/03/2026"));

        // With the server stopped, reopening still lists the cleanings, including one not checked
        // before, so they were kept on the phone.
        ServidorStub.stop();
        String otraVez = run("back", "menu limpiezas_profundas");
        assertTrue(otraVez, otraVez.contains("Pulido de pisos") && otraVez.contains("Fecha Vencimiento: 15/04/2026"));
    }

    @Test
    public void nuevaFiscalizacionDesdeLimpiezasProfundasLlevaElContrato() throws Exception {
        // Starting an inspection from deep cleanings opens the form for the same contract with its
        // 3 employees, with no gps step.
        String nueva = run("menu fiscalizacion", "pick Contrato: C-2001", "menu limpiezas_profundas", "menu nueva_fiscalizacion");
        assertTrue(nueva, nueva.contains("NuevaFiscalizacionViewPager") && nueva.contains("Empleados: 3"));
    }
}
