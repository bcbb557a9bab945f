/*
 * Defines a Fragment subclass that adds no members of its own.
 */
package solnoza.esolutions.com.solnoza.fragments.marcacion_horas.horas_procesadas;

import androidx.fragment.app.Fragment;

public class LugaresTrabajadosFragment extends Fragment {
}
