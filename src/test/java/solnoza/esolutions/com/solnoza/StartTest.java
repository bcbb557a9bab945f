/*
 * Drives the full sign-in through the app, starting from its launcher and talking to the stub
 * server. Registering a cedula and phone number leads to UserControlActivity. A simulated SMS
 * fills in the code the stub issued, and authenticating reaches MainActivity with the employee's
 * data saved in preferences. The test then opens the drawer and collects which of the listed menu
 * items are visible for that role. The stub server is stopped in tearDown whether the test passes
 * or fails.
 */
package solnoza.esolutions.com.solnoza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import solnoza.esolutions.com.solnoza.activities.LoginActivity;
import solnoza.esolutions.com.solnoza.activities.MainActivity;
import solnoza.esolutions.com.solnoza.activities.UserControlActivity;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.stubserver.ServidorStub;

/**
 * The start and the sign-in: from the launcher, an employee of
 * core.json (E002, role OPER) registers cedula and phone, gets the SMS code filled in by ReciveSMS,
 * authenticates and reaches MainActivity with the drawer items of that role.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The visible items are gathered by walking this array in order, so the final assertion checks
     * both which items show and their order; the three service, inspection and inventory entries
     * are expected hidden for this role.
     */
    private static final String[] ITEMS = {"inicio", "marcaciones", "marcacion_horas", "asignaciones", "ausencias",
            "postulaciones", "serviciosOcasionales", "fiscalizacion", "inventario", "avisos", "recibos_salariales"};

    @After
    public void tearDown() {
        ServidorStub.stop();
    }

    @Test
    public void signInFromTheLauncherReachesTheRoleMenu() throws Exception {
        Phone.startServer();
        Phone phone = new Phone().launch();
        phone.settle();
        // Passing the screen dump as the message shows what was on screen when the assertion
        // fails.
        assertTrue(phone.screen(), phone.top() instanceof LoginActivity);

        phone.step("type cedula 2345678");
        phone.step("type numero_telefono 0982222222");
        phone.step("tap registrarse");
        assertTrue(phone.screen(), phone.top() instanceof UserControlActivity);

        phone.step("sms");
        // The code is generated by the stub, so the test reads it back for this phone number
        // instead of hard-coding it.
        String codigo = ServidorStub.lastSms("0982222222");
        // The toast proves the SMS receiver handled the message, not only that the field was
        // filled.
        assertEquals("Recibiendo codigo: " + codigo, phone.lastToast());
        assertTrue(phone.texts(), phone.texts().contains(codigo));

        phone.step("tap autenticar");
        assertTrue(phone.screen(), phone.top() instanceof MainActivity);
        Context ctx = RuntimeEnvironment.getApplication();
        // The employee code comes from the server's answer, while phone and cedula are the values
        // typed in the form.
        assertEquals("E002", MyApplication.readFromPreferences(ctx, "cod_empleado", null));
        assertEquals("0982222222", MyApplication.readFromPreferences(ctx, "telefono", null));
        assertEquals("2345678", MyApplication.readFromPreferences(ctx, "cedula", null));
        assertEquals("T", MyApplication.readFromPreferences(ctx, "usuario_valido", null));

        phone.step("drawer");
        assertTrue(phone.texts(), phone.texts().contains("Juan Benítez"));
        List<String> visibles = new ArrayList<>();
        for (String item : ITEMS) {
            // Menu items are hidden rather than removed, so visibility is what tells the role's
            // menu apart.
            if (phone.drawerItem(item).isVisible()) visibles.add(item);
        }
        assertEquals(Arrays.asList("inicio", "marcaciones", "marcacion_horas", "asignaciones", "ausencias",
                "postulaciones", "avisos", "recibos_salariales"), visibles);
    }
}
