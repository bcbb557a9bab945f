package solnoza.esolutions.com.solnoza.models;

/**
 * One item of the last inspection of a contract: its title (JSON "titulo") and description.
 */
public class UltimaFiscalizacion {

    private String nombre;
    private String descripcion;
    private String contrato = "";

    public UltimaFiscalizacion() {
    }

    public String getContrato() {
        return contrato;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getNombre() {
        return nombre;
    }

    public void setContrato(String contrato) {
        this.contrato = contrato;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }
}
