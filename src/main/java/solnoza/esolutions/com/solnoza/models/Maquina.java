/*
 * Holds one machine's code, name, new-machine id, an enabled flag and three int option values. The
 * *_SWITCH constants 0, 1 and 2 line up with the index labels print uses for the options. Because
 * the class implements Serializable, the whole object, options included, can be passed as one
 * serialized value.
 */
package solnoza.esolutions.com.solnoza.models;

import android.util.Log;

import java.io.Serializable;

public class Maquina implements Serializable {
  public static final String CODIGO = "codigo";
  public static final String CODIGO_NOMBRE_MAQUINA = "esta";
  public static final int CODIGO_NOMBRE_MAQUINA_SWITCH = 0;
  public static final String EN_USO = "uso";
  public static final int EN_USO_SWITCH = 1;
  public static final String FUNCIONANDO = "funciona";
  public static final int FUNCIONANDO_SWITCH = 2;
  public static final String NOMBRE = "nombre";
  public static final String NUEVA_MAQUINA_ID = "id_NuevaMaquina";
  public static final String OPCIONES = "opciones";
  public static final String REGISTROS = "records";
  private String codigo ="";
  private boolean habilitado;
  private int nuevaMaquinaId = 0;
  private String nombre = "";
  private int[] opciones;

  /**
   * Every option starts at 0. The explicit zeroing repeats Java's int default.
   */
  public Maquina() {
    this.opciones = new int[3];
    this.opciones[0] = 0;
    this.opciones[1] = 0;
    this.opciones[2] = 0;
  }

  public String getCodigo() {
    return this.codigo;
  }

  public String getNombre() {
    return this.nombre;
  }

  public int getNuevaMaquinaId() {
    return this.nuevaMaquinaId;
  }

  /**
   * Returns the array itself, not a copy, so writes made through it are seen by isSelected and
   * print.
   */
  public int[] getOpciones() {
    return this.opciones;
  }

  public boolean isHabilitado() {
    return this.habilitado;
  }

  /**
   * Returns the raw int at that index, not a boolean. An index outside 0..length-1 throws
   * ArrayIndexOutOfBoundsException.
   */
  public int isSelected(int index) {
    return this.opciones[index];
  }

  public void print() {
    Log.d("MaquinaPrinting", "******************");
    Log.d("Maquina", "Nombre: " + getNombre());
    Log.d("Maquina", "Codigo: " + getCodigo());
    Log.d("Maquina", "Nueva Maquina: " + getNuevaMaquinaId());
    for (int i = 0; i < this.opciones.length; i++) {
      if (i == 0) {
        Log.d("Maquina", "Nombre Codigo Maquin: " + isSelected(i));
      }
      if (i == 1) {
        Log.d("Maquina", "En Uso: " + isSelected(i));
      }
      if (i == 2) {
        Log.d("Maquina", "Funcionando: " + isSelected(i));
      }
    }
  }

  public void setCodigo(String codigo) {
    this.codigo = codigo;
  }

  public void setHabilitado(boolean habilitado) {
    this.habilitado = habilitado;
  }

  public void setNombre(String nombre) {
    this.nombre = nombre;
  }

  public void setNuevaMaquinaId(int nuevaMaquinaId) {
    this.nuevaMaquinaId = nuevaMaquinaId;
  }

  /**
   * Stores the given array as is. With a shorter array, setSelected and isSelected throw for the
   * missing indexes, and print logs only the entries that exist.
   */
  public void setOpciones(int[] opciones) {
    this.opciones = opciones;
  }

  public void setSelected(int index, int value) {
    this.opciones[index] = value;
  }
}
