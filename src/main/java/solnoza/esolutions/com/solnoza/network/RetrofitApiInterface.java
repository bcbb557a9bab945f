package solnoza.esolutions.com.solnoza.network;

import solnoza.esolutions.com.solnoza.models.AsignacionesResponse;
import solnoza.esolutions.com.solnoza.models.AutenticacionUsuarioResponse;
import solnoza.esolutions.com.solnoza.models.ContratosOperatioResponse;
import solnoza.esolutions.com.solnoza.models.DetalleHoraPendienteResponse;
import solnoza.esolutions.com.solnoza.models.DisponibilidadResponse;
import solnoza.esolutions.com.solnoza.models.EmergenciaResponse;
import solnoza.esolutions.com.solnoza.models.FinalizarInventarioResponse;
import solnoza.esolutions.com.solnoza.models.FiscalesResponse;
import solnoza.esolutions.com.solnoza.models.GuardarReclamoResponse;
import solnoza.esolutions.com.solnoza.models.HoraProcesadaResponse;
import solnoza.esolutions.com.solnoza.models.HorasProcesadasResponse;
import solnoza.esolutions.com.solnoza.models.HorasTrabajadaFechaResponse;
import solnoza.esolutions.com.solnoza.models.HorasTrabajadasResponse;
import solnoza.esolutions.com.solnoza.models.InfoPerfilResponse;
import solnoza.esolutions.com.solnoza.models.NoticiasResponse;
import solnoza.esolutions.com.solnoza.models.RecibosSalarialesResponse;
import solnoza.esolutions.com.solnoza.models.ReclamarHorasResponse;
import solnoza.esolutions.com.solnoza.models.ReclamosCabeceraResponse;
import solnoza.esolutions.com.solnoza.models.ReclamosEnFechaResponse;
import solnoza.esolutions.com.solnoza.models.ReclamosResponse;
import solnoza.esolutions.com.solnoza.models.RegistroUbicacionResponse;
import solnoza.esolutions.com.solnoza.models.RegistroUsuarioResponse;
import solnoza.esolutions.com.solnoza.models.RelacionResponse;
import solnoza.esolutions.com.solnoza.models.TelefonosResponse;
import solnoza.esolutions.com.solnoza.models.UbicacionesResponse;
import solnoza.esolutions.com.solnoza.models.VersionAppResponse;
import solnoza.esolutions.com.solnoza.models.ZonaResponse;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface RetrofitApiInterface {

    // Este método permite autenticar un número telefónico.

    @GET("AutenticacionTelefono/autenticar_telefono.php")
    Call<RegistroUsuarioResponse> registrarse(@Query("datos") String huella);

    // Este método permite verificar un código de autenticación.

    @GET("AutenticacionTelefono/verificar_codigo.php")
    Call<AutenticacionUsuarioResponse> verificarCodigo(@Query("datos") String hash);

    // Este método obtiene la lista de asignaciones.

    @GET("Asignaciones/asignaciones.php")
    Call<AsignacionesResponse> getAsignaciones(@Query("datos") String hash);

    // Este método obtiene los fiscales.

    @GET("HorasProcesadas/fiscales.php")
    Call<FiscalesResponse> getFiscales(@Query("datos") String hash);

    // Este método obtiene los fiscales para hacer la gestion de reclamo.

    @GET("/webservices/modules/GestionReclamos/otros_fiscales.php")
    Call<FiscalesResponse> getFiscalesGestionReclamo(@Query("datos") String hash);

    // Este método obtiene las ubicaciones de un fiscal.

    @GET("/webservices/modules/GestionReclamos/ubicaciones_fiscal.php")
    Call<UbicacionesResponse> getReclamosPorUbicacion(@Query("datos") String hash);

    // Este método obtiene la lista de contratos del usuario.

    @GET("HorasProcesadas/marcaciones_mes_operario.php")
    Call<ContratosOperatioResponse> getContratosUsuario(@Query("datos") String huella);

    // Obtencion de horas procesadas por contrato.

    @GET("HorasProcesadas/horas_procesadas.php")
    Call<HoraProcesadaResponse> getHorasProcesadas(@Query("datos") String hash);

    // Obtencion de horas trabajadas (paginada).

    @GET("HorasProcesadas/horas_trabajadas_paginada.php")
    Call<HorasTrabajadasResponse> getHorasTrabajadas(@Query("datos") String hash);

    // Obtencion de horas trabajadas En Fecha

    @GET("HorasProcesadas/horas_trabajadas.php")
    Call<HorasTrabajadaFechaResponse> getHorasTrabajadasEnFecha(@Query("datos") String hash);

    // Obtencion de horas pendientes total

    @GET("HorasProcesadas/horas_pendientes.php")
    Call<HorasProcesadasResponse> getHorasPendientes(@Query("datos") String hash);

    // Obtencion de horas pendientes En Fecha

    @GET("HorasProcesadas/horas_pendientes_por_fecha.php")
    Call<HorasProcesadasResponse> getHorasPendientesEnFecha(@Query("datos") String hash);

    // Reclamo de horas.

    @FormUrlEncoded
    @POST("HorasProcesadas/reclamar_horas.php")
    Call<ReclamarHorasResponse> reclarHoras(@Field("datos") String hash);

    // Este metodo registra una disponibilidad del operario.

    @FormUrlEncoded
    @POST("/webservices/modules/perfil/disponibilidades.php")
    Call<DisponibilidadResponse> crearDisponibilidad(@Field("datos") String hash);

    // Este metodo borra una disponibilidad del usuario.

    @DELETE("/webservices/modules/perfil/borrar_disponibilidades.php")
    Call<DisponibilidadResponse> borrarDisponibilidad(@Query("datos") String hash);

    // Este método agrega un teléfono de emergencia.

    @FormUrlEncoded
    @POST("/webservices/modules/perfil/emergencias.php")
    Call<EmergenciaResponse> crearEmergencia(@Field("datos") String hash);

    // Este método borra un teléfono de emergencia.

    @DELETE("/webservices/modules/perfil/borrar_emergencias.php")
    Call<EmergenciaResponse> borrarEmergencia(@Query("datos") String hash);

    // Este método permite la modificación de los datos de perfil en el servidor.

    @PUT("/webservices/modules/perfil/ubicaciones_direcciones.php")
    Call<RegistroUbicacionResponse> actualizarDatosPerfil(@Query("datos") String hash);

    // Este método obtiene los datos de perfil del usuario.

    @GET("/webservices/modules/perfil/perfiles.php")
    Call<InfoPerfilResponse> getInfoPerfilUsuario(@Query("datos") String hash);

    // Obtencion de zonas.

    @GET("/webservices/modules/perfil/zonas.php")
    Call<ZonaResponse> getZonas(@Query("datos") String hash);

    // Obtencion de telefonos.

    @GET("/webservices/modules/perfil/telefonos.php")
    Call<TelefonosResponse> getTelefonos(@Query("datos") String hash);

    // Obtencion de relaciones.

    @GET("/webservices/modules/perfil/relaciones.php")
    Call<RelacionResponse> getRelaciones(@Query("datos") String hash);

    // Finaliza el inventario de una fiscalizacion.

    @FormUrlEncoded
    @POST("Fiscalizacion/inventario.php")
    Call<FinalizarInventarioResponse> finalizarInventario(@Field("datos") String hash);

    // Obtencion de recibos salariales.

    @GET("/webservices/modules/ReciboSalarial/recibos_salariales.php")
    Call<RecibosSalarialesResponse> getRecibosSalariales(@Query("datos") String hash);

    // Guarda la gestion de un reclamo.

    @FormUrlEncoded
    @POST("/webservices/modules/GestionReclamos/gestionar_reclamos.php")
    Call<GuardarReclamoResponse> guardarReclamo(@Field("datos") String hash);

    // Este método permite obtener los reclamos pendientes y procesados por día.

    @GET("HorasProcesadas/reclamos_pend_proc_por_dia.php")
    Call<ReclamosResponse> getReclamosFecha(@Query("datos") String hash);

    // Este método permite obtener los reclamos por días.

    @GET("HorasProcesadas/reclamos_por_dias.php")
    Call<ReclamosEnFechaResponse> getReclamoEnFecha(@Query("datos") String hash);

    // Este método permite obtener la información principal o cabecera de los reclamos.

    @GET("HorasProcesadas/reclamos_cabecera.php")
    Call<ReclamosCabeceraResponse> getReclamosCabeceras(@Query("datos") String hash);

    // Este método obtiene los detalles de las horas pendientes.

    @GET("HorasProcesadas/horas_pendientes_detalle.php")
    Call<DetalleHoraPendienteResponse> getDetalleHorasPendientes(@Query("datos") String hash);

    // Reclamo de horas pendientes.

    @FormUrlEncoded
    @POST("HorasProcesadas/reclamar_horas_pendientes.php")
    Call<ReclamarHorasResponse> reclarHorasPendientes(@Field("datos") String hash);

    // Reclamo de horas no marcadas.

    @FormUrlEncoded
    @POST("HorasProcesadas/reclamar_horas_no_marcadas.php")
    Call<ReclamarHorasResponse> reclamarHorasNoMarcadas(@Field("datos") String hash);

    // Obtencion de la version de la aplicacion.

    @GET("Parametros/version.php")
    Call<VersionAppResponse> getVersionApp(@Query("datos") String hash);

    // Obtencion de noticias.

    @GET("Avisos/noticias.php")
    Call<NoticiasResponse> getNoticias(@Query("datos") String hash);


}
