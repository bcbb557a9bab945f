/*
 * Holds one evaluation sanction item: a category, an evaluation and an item, each as a code and
 * description, plus an id. Equality and hashing use only the three codes, so a HashSet or HashMap
 * treats records with equal codes as duplicates even when their descriptions or ids differ. The
 * constants give the key strings, including one for the enclosing list.
 */
package solnoza.esolutions.com.solnoza.models;

import solnoza.esolutions.com.solnoza.login.Show;

import java.util.Objects;

public class SancionesEvaluacionPersonal {

    /**
     * REGISTROS is "records", the key of the enclosing array. The others name single values; note
     * that the category key is cod_categoria while the evaluation key is codigo_evaluacion.
     */
    public static final String REGISTROS = "records";
    public static final String ID = "id";
    public static final String DESCRIPCION_CATEGORIA = "descripcion_categoria";
    public static final String CODIGO_CATEGORIA = "cod_categoria";
    public static final String DESCRIPCION_EVALUACION = "descripcion_evaluacion";
    public static final String CODIGO_EVALUACION = "codigo_evaluacion";
    public static final String DESCRIPCION_ITEM = "descripcion_item";
    public static final String CODIGO_ITEM = "codigo_item";

    private String codigoCategoria;
    private String descripcionCategoria;
    private String codigoEvaluacion;
    private String descripcionEvaluacion;
    private String codigoItem;
    private String descripcionItem;
    private String id;

    /**
     * Compares the category, evaluation and item codes with Objects.equals, which treats two nulls
     * as equal: codes ("A", "1", null) match ("A", "1", null). Any other type, or a null argument,
     * falls through to false.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof SancionesEvaluacionPersonal) {
            SancionesEvaluacionPersonal sancion = (SancionesEvaluacionPersonal) o;
            if (Objects.equals(sancion.getCodigoCategoria(), this.getCodigoCategoria())
                    && Objects.equals(sancion.getCodigoEvaluacion(), this.getCodigoEvaluacion())
                    && Objects.equals(sancion.getCodigoItem(), this.getCodigoItem())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hashes the same three codes that equals compares, so equal objects always get equal hashes.
     * Changing a code while the object sits in a hash set leaves it filed under the old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(codigoCategoria, codigoEvaluacion, codigoItem);
    }

    public String getCodigoCategoria(){ return this.codigoCategoria; }
    public String getCodigoEvaluacion(){ return this.codigoEvaluacion; }
    public String getCodigoItem(){ return this.codigoItem; }
    public String getDescripcionCategoria(){ return this.descripcionCategoria; }
    public String getDescripcionEvaluacion(){ return this.descripcionEvaluacion; }
    public String getDescripcionItem(){ return this.descripcionItem; }
    public String getId(){ return this.id; }

    /**
     * Prints the three codes and three descriptions between separator lines via Show.m; the id is
     * not printed.
     */
    public void print() {
        Show.m("__________________________________________");
        Show.m("Codigo Categoria: " + getCodigoCategoria());
        Show.m("Descripcion Categoria: " + getDescripcionCategoria());
        Show.m("Codigo Evaluacion: " + getCodigoEvaluacion());
        Show.m("Descripcion Evaluacion: " + getDescripcionEvaluacion());
        Show.m("Codigo Item: " + getCodigoItem());
        Show.m("Descripcion Item: " + getDescripcionItem());
        Show.m("__________________________________________");
    }

    public void setCodigoCategoria(String codigoCategoria){ this.codigoCategoria = codigoCategoria; }
    public void setCodigoEvaluacion(String codigoEvaluacion){ this.codigoEvaluacion = codigoEvaluacion; }
    public void setCodigoItem(String codigoItem){ this.codigoItem = codigoItem; }
    public void setDescripcionCategoria(String descripcionCategoria){ this.descripcionCategoria = descripcionCategoria; }
    public void setDescripcionEvaluacion(String descripcionEvaluacion){ this.descripcionEvaluacion = descripcionEvaluacion; }
    public void setDescripcionItem(String descripcionItem){ this.descripcionItem = descripcionItem; }
    public void setId(String id){ this.id = id; }

}
