/*
 * STUB module of the server stand-in (see ServidorStub): the paths whose modules are not written
 * yet (hours and claims, inspections, inventory, occasional services). Each answers exito=false
 * with "no implementado". A module registered later in ServidorStub.MODULOS replaces these paths.
 */
package solnoza.stubserver;

import java.util.Map;

final class ModuloPendiente implements ServidorStub.Modulo {

    private static final String[] RUTAS = {
            // RetrofitApiInterface: horas y reclamos
            "HorasProcesadas/fiscales.php",
            "HorasProcesadas/marcaciones_mes_operario.php",
            "HorasProcesadas/horas_procesadas.php",
            "HorasProcesadas/horas_trabajadas_paginada.php",
            "HorasProcesadas/horas_trabajadas.php",
            "HorasProcesadas/horas_pendientes.php",
            "HorasProcesadas/horas_pendientes_por_fecha.php",
            "HorasProcesadas/reclamar_horas.php",
            "HorasProcesadas/reclamos_pend_proc_por_dia.php",
            "HorasProcesadas/reclamos_por_dias.php",
            "HorasProcesadas/reclamos_cabecera.php",
            "HorasProcesadas/horas_pendientes_detalle.php",
            "HorasProcesadas/reclamar_horas_pendientes.php",
            "HorasProcesadas/reclamar_horas_no_marcadas.php",
            "GestionReclamos/otros_fiscales.php",
            "GestionReclamos/ubicaciones_fiscal.php",
            "GestionReclamos/gestionar_reclamos.php",
            // RetrofitApiInterface: inventario
            "Fiscalizacion/inventario.php",
            // SolnoZaUtils: fiscalizacion
            "Fiscalizacion/contratos.php",
            "Fiscalizacion/empleados_asignados.php",
            "Fiscalizacion/enviar_sanciones.php",
            "Fiscalizacion/evaluacion_personal.php",
            "Fiscalizacion/limpiezas_profundas.php",
            "Fiscalizacion/nueva_fiscalizacion.php",
            "Fiscalizacion/nuevo_personal.php",
            "Fiscalizacion/reclamos.php",
            "Fiscalizacion/relevamientos.php",
            "Fiscalizacion/sanciones.php",
            "Fiscalizacion/encuesta_satisfaccion.php",
            "Fiscalizacion/sincronizar_fiscalizacion.php",
            "Fiscalizacion/ultima_fiscalizacion.php",
            // SolnoZaUtils: inventario
            "Inventario/maquinas.php",
            "Inventario/nueva_maquina.php",
            // SolnoZaUtils: servicios ocasionales
            "ServiciosOcasionales/casos_pendientes.php",
            "ServiciosOcasionales/clientes.php",
            "ServiciosOcasionales/enviar_relevamiento.php",
            "ServiciosOcasionales/filtros_servicios.php",
            "ServiciosOcasionales/historico_cliente.php",
            "ServiciosOcasionales/mis_casos.php",
            "ServiciosOcasionales/nuevo_cliente.php",
            "ServiciosOcasionales/nuevo_contacto.php",
            "ServiciosOcasionales/servicios.php",
            "ServiciosOcasionales/sincronizar_casos.php",
            "ServiciosOcasionales/sincronizar_clientes.php",
            "ServiciosOcasionales/sincronizar_contactos.php",
    };

    @Override
    public void registrar(Map<String, ServidorStub.Manejador> rutas) {
        for (String ruta : RUTAS) {
            rutas.put(ruta, peticion -> {
                throw new ServidorStub.ErrorServidor("no implementado: " + peticion.ruta);
            });
        }
    }
}
