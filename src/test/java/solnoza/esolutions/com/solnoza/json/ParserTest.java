/*
 * Checks Parser.parseSuccessJSON. Only an object whose "exito" is true counts as a success; an
 * object with "exito" false, one without the key, and null all give false.
 */
package solnoza.esolutions.com.solnoza.json;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParserTest {

    @Test
    public void soloUnSobreConExitoVerdaderoEsExitoso() throws Exception {
        assertTrue(Parser.parseSuccessJSON(new JSONObject("{\"exito\":true,\"datos\":[],\"errores\":[]}")));
        assertFalse(Parser.parseSuccessJSON(new JSONObject("{\"exito\":false,\"errores\":[\"Token inválido\"]}")));
        assertFalse(Parser.parseSuccessJSON(new JSONObject("{}")));
        assertFalse(Parser.parseSuccessJSON(null));
    }
}
