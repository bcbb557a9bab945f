package solnoza.esolutions.com.solnoza.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import solnoza.esolutions.com.solnoza.Phone;
import solnoza.esolutions.com.solnoza.application.MyApplication;

@RunWith(RobolectricTestRunner.class)
public class MarcacionesJobsTest {

    private Phone phone;

    @Before
    public void setUp() throws Exception {
        ShadowLog.stream = System.out;
        Phone.startServer();
        Context ctx = RuntimeEnvironment.getApplication();
        String[][] prefs = {{"nombre", "Juan"}, {"apellido", "Benítez"}, {"cod_empleado", "E002"}, {"rol", "OPER"},
                {"usuario_valido", "T"}, {"email", "jbenitez@solnoza.example"}, {"telefono", "0982222222"}, {"cedula", "2345678"}};
        for (String[] p : prefs) MyApplication.saveToPreferences(ctx, p[0], p[1]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACTIVITY_RECOGNITION);
        phone = new Phone().launch();
    }

    @Test
    public void marcarEntrada() throws Exception {
        phone.step("gps -25.2835 -57.6331");
        phone.step("menu marcaciones");
        phone.step("gps -25.2835 -57.6331");
        System.out.println(phone.screen());
    }
}
