/*
 * Exercises DataBaseSolnoZa on the Robolectric application context, with a new instance built
 * before each test. The tests show that clients and contacts waiting for sync survive the bulk
 * deletes until they are marked, and that a case can be cloned as its next version together with
 * its areas and assigned services, then re-keyed with the server id and deleted. They also check
 * that offline inspections are returned as JSON until marked, and that machines are stored per
 * contract and read through an observable.
 */
package solnoza.esolutions.com.solnoza.database;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;

import solnoza.esolutions.com.solnoza.models.Area;
import solnoza.esolutions.com.solnoza.models.Cliente;
import solnoza.esolutions.com.solnoza.models.Contacto;
import solnoza.esolutions.com.solnoza.models.Control5S;
import solnoza.esolutions.com.solnoza.models.DetalleServicio;
import solnoza.esolutions.com.solnoza.models.Empleado;
import solnoza.esolutions.com.solnoza.models.Maquina;
import solnoza.esolutions.com.solnoza.models.SancionesEvaluacionPersonal;
import solnoza.esolutions.com.solnoza.models.ServicioOcacional;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Reglas de la base local en las que se apoyan la sincronización de clientes, casos y
 * fiscalizaciones y el inventario de máquinas.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBaseSolnoZaTest {

    /**
     * Rebuilt in setUp, so no test reuses another's helper object.
     */
    private DataBaseSolnoZa db;

    @Before
    public void setUp() {
        db = new DataBaseSolnoZa(RuntimeEnvironment.getApplication());
    }

    @Test
    public void clienteSinConexionQuedaASincronizarHastaMarcarlo() {
        Cliente cliente = cliente("80012345", 0);
        // insertClientes answers with a status string; the second call uses the same RUC with a
        // different sync flag and is still refused, and the pending count stays at one.
        assertEquals("Exito", db.insertClientes(4, cliente, false));
        assertEquals("Duplicado", db.insertClientes(4, cliente("80012345", 1), false));
        assertEquals(1, db.readClientesASincronizar(4).size());

        // La descarga del servidor borra los sincronizados, no el cliente pendiente ni sus contactos.
        Contacto contacto = new Contacto();
        contacto.setRucCi("80012345");
        contacto.setNombre("Ana");
        // The generated row id is kept because updateContactoSincronizado marks contacts by id,
        // not by RUC.
        int idContacto = db.insertContactos(5, contacto, false);
        assertTrue(idContacto > 0);
        db.deleteClientesSincronizados();
        db.deleteContactos();
        assertEquals("80012345", db.readCliente(4, "80012345").getRucCI());
        assertEquals(1, db.readContactosASincronizar(5).size());

        // Clients are marked by RUC and contacts by row id; only after this do the reads of
        // pending rows come back empty.
        db.updateClienteSincronizado("80012345");
        db.updateContactoSincronizado(idContacto, 1);
        assertTrue(db.readClientesASincronizar(4).isEmpty());
        assertTrue(db.readContactosASincronizar(5).isEmpty());
        db.deleteClientesSincronizados();
        // A missing client is returned as an object with an empty RUC, not as null.
        assertEquals("", db.readCliente(4, "80012345").getRucCI());
    }

    @Test
    public void casoClonadoComoNuevaVersionConSusAreasYSincronizado() {
        // Until the server answers, the case is keyed by this timestamp-like string plus version
        // 1.
        ServicioOcacional caso = caso("01-02-2024 10:00:00", 1);
        assertTrue(db.insertServiciosOcasionales(0, caso, false) > 0);
        // The returned area row id is what links the assigned service inserted next to this area.
        long idArea = db.insertAreas(1, caso.getIdCaso(), 1, area("Cocina"), false);
        DetalleServicio servicio = new DetalleServicio();
        servicio.setServicioId(7);
        db.insertServiciosAsignados(2, servicio, idArea, false);

        // Como al clonar un caso relevado: versión siguiente, con las áreas y servicios leídos.
        ServicioOcacional leido = db.readServOcasional(0, caso.getIdCaso(), 1);
        assertEquals(1, leido.getAreasDetalles().size());
        assertEquals(1, leido.getAreasDetalles().get(0).getDetallesServicios().size());
        // The last stored version is 1, so the clone becomes version 2.
        leido.setVersion(db.readUltimaVersionServOc(0, caso.getIdCaso()) + 1);
        assertTrue(db.insertServiciosOcasionales(0, leido, false) > 0);
        for (Area a : leido.getAreasDetalles()) {
            // Each area is stored again under version 2 with a new row id, and its services are
            // attached to that new id, so version 1 keeps its own copies.
            long nueva = db.insertAreas(1, leido.getIdCaso(), leido.getVersion(), a, false);
            for (DetalleServicio d : a.getDetallesServicios()) {
                db.insertServiciosAsignados(2, d, nueva, false);
            }
        }
        assertEquals(2, db.readUltimaVersionServOc(0, caso.getIdCaso()));
        // The same case id and version cannot be stored twice; the insert returns -1 instead of a
        // row id.
        assertEquals(-1, db.insertServiciosOcasionales(0, caso("01-02-2024 10:00:00", 2), false));
        assertEquals(1, db.readAreaPorServOcasional(1, caso.getIdCaso(), 2).size());
        // Both versions are unsynced, so both are listed as pending.
        assertEquals(2, db.readServOcasionalesASincronizar(0).size());

        // El servidor da el id real: las áreas siguen al caso, y luego se borra con ellas.
        db.marcarCasoComoSincronizado(caso.getIdCaso(), 2, "C-900");
        // After marking, version 2 is found only under the server id, flagged as synced, and its
        // area moved with it.
        ServicioOcacional real = db.readServOcasional(0, "C-900", 2);
        assertEquals(1, real.getSincronizado());
        assertEquals(1, real.getAreasDetalles().size());
        long areaReal = real.getAreasDetalles().get(0).getIdArea();
        // Only the synced version goes, together with the services of its area; version 1, still
        // unsynced, keeps its area under the original id.
        db.deleteServiciosSincronizados();
        // A missing case is returned with an empty id rather than null.
        assertEquals("", db.readServOcasional(0, "C-900", 2).getIdCaso());
        assertTrue(db.readServAsignadosPorArea(2, areaReal).isEmpty());
        assertEquals(1, db.readServOcasionalesASincronizar(0).size());
        assertEquals(1, db.readAreaPorServOcasional(1, caso.getIdCaso(), 1).size());
    }

    @Test
    public void fiscalizacionSinConexionSeListaHastaSincronizarla() throws Exception {
        // With nothing pending the method returns null, not an empty map.
        assertNull(db.readNuevasFiscalizacionesSinSincronizar());

        SancionesEvaluacionPersonal sancion = new SancionesEvaluacionPersonal();
        sancion.setCodigoCategoria("1");
        sancion.setCodigoEvaluacion("2");
        sancion.setCodigoItem("3");
        ArrayList<SancionesEvaluacionPersonal> sanciones = new ArrayList<>();
        sanciones.add(sancion);
        Empleado empleado = new Empleado();
        empleado.setCedula("1234567");
        empleado.setSancionesEvaluacionPersonal(sanciones, "1", "2");
        ArrayList<Empleado> empleados = new ArrayList<>();
        empleados.add(empleado);
        // The contract and inspector arguments come back in the JSON under the keys contrato and
        // fiscalizador, with each employee's sanctions nested.
        db.insertNuevaFiscalización(new ArrayList<Maquina>(), empleados, new Control5S(), "CT-1", "Conforme",
                "2", "", "01-03-2024", "No", "7654321", "01/02/2024 10:00:00");

        HashMap<Integer, JSONObject> pendientes = db.readNuevasFiscalizacionesSinSincronizar();
        assertEquals(1, pendientes.size());
        // The key is the local id that sincronizarNuevasFiscalizaciones takes to mark the
        // inspection sent.
        int id = pendientes.keySet().iterator().next();
        JSONObject json = pendientes.get(id);
        assertEquals("CT-1", json.getString("contrato"));
        assertEquals("7654321", json.getString("fiscalizador"));
        assertEquals("3", json.getJSONArray("empleados").getJSONObject(0)
                .getJSONArray("sanciones").getJSONObject(0).getString("codigoItem"));

        db.sincronizarNuevasFiscalizaciones(id);
        // Once marked, the inspection is no longer listed, and the read goes back to null.
        assertNull(db.readNuevasFiscalizacionesSinSincronizar());
    }

    @Test
    public void readMaquinasEmiteLasMaquinasDelContratoConSusOpciones() {
        Maquina maquina = new Maquina();
        maquina.setCodigo("M-1");
        maquina.setNombre("Lustradora");
        db.insertMaquinasFiscalizacion("CT-1", maquina);
        // Cada cambio de switch vuelve a guardar la misma máquina.
        maquina.setSelected(Maquina.EN_USO_SWITCH, 1);
        // The second save of the same machine for the same contract replaces the first, since the
        // read below finds one machine with the switch set.
        db.insertMaquinasFiscalizacion("CT-1", maquina);
        // A machine for another contract must not appear in the CT-1 read.
        db.insertMaquinasFiscalizacion("CT-2", new Maquina());

        // readMaquinas returns an observable; blockingFirst waits for the first emitted list.
        ArrayList<Maquina> maquinas = db.readMaquinas("CT-1").blockingFirst();
        assertEquals(1, maquinas.size());
        assertEquals("Lustradora", maquinas.get(0).getNombre());
        assertEquals(1, maquinas.get(0).isSelected(Maquina.EN_USO_SWITCH));

        // Deleting by contract leaves the next read of that contract empty.
        db.deleteMaquinasFiscalización("CT-1");
        assertTrue(db.readMaquinas("CT-1").blockingFirst().isEmpty());
    }

    /**
     * Builds a client with a fixed name, varying only the RUC and the sync flag that the tests
     * compare.
     */
    private static Cliente cliente(String rucCi, int sincronizado) {
        Cliente cliente = new Cliente();
        cliente.setRucCi(rucCi);
        cliente.setNombre("Juan");
        cliente.setSincronizado(sincronizado);
        return cliente;
    }

    /**
     * Every case built here is unsynced, with the same state and sinId values; only the id and
     * version vary.
     */
    private static ServicioOcacional caso(String idCaso, int version) {
        ServicioOcacional caso = new ServicioOcacional();
        caso.setIdCaso(idCaso);
        caso.setVersion(version);
        caso.setEstado("2");
        caso.setSinId(1);
        caso.setSincronizado(0);
        return caso;
    }

    /**
     * Only the area name is set; ids come from insertAreas.
     */
    private static Area area(String nombre) {
        Area area = new Area();
        area.setNombreArea(nombre);
        return area;
    }
}
