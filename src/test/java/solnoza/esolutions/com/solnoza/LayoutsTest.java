/*
 * Inflates each file in the layout resource folder inside a set-up AppCompat activity, then looks
 * up the ViewBinding class named after that layout and calls its static bind(View) on the inflated
 * root. Failures are gathered per layout instead of stopping at the first one. The test fails if
 * any layout failed, or if too few bindings were checked.
 */
package solnoza.esolutions.com.solnoza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Every layout of the app inflates in a themed activity, and each one that has a ViewBinding class
 * binds through its bind(View), so a missing id or a view of the wrong type fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void cadaLayoutSeInflaYSeEnlazaConSuBinding() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // With attachToRoot false, the parent only supplies layout params for each root, so one
        // parent serves every layout.
        FrameLayout parent = new FrameLayout(activity);

        String[] files = new File("src/main/res/layout").list();
        assertNotNull(files);
        // Sorting keeps the failure list in a stable order between runs.
        Arrays.sort(files);
        List<String> fallos = new ArrayList<>();
        int enlazados = 0;
        for (String file : files) {
            String name = file.substring(0, file.length() - ".xml".length());
            // An unknown name gives 0, and inflating 0 throws a RuntimeException, which is
            // recorded below.
            int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
            try {
                View root = inflater.inflate(id, parent, false);
                Method bind = bindMethod(name);
                if (bind != null) {
                    assertNotNull(bind.invoke(null, root));
                    enlazados++;
                }
            } catch (InvocationTargetException e) {
                // Reflection wraps the binding's own error, so its cause is the useful part.
                fallos.add(name + ": " + e.getCause());
            } catch (RuntimeException e) {
                fallos.add(name + ": " + e);
            }
        }
        // Comparing against an empty string puts every failure in one assertion message.
        assertEquals("", String.join("\n", fallos));
        // 93 binding classes in the first commit plus the two the missing classes bring
        assertTrue("bindings: " + enlazados, enlazados >= 93);
    }

    /**
     * Example: "item_obra" becomes solnoza.esolutions.com.solnoza.databinding.ItemObraBinding.
     */
    private static Method bindMethod(String layout) {
        StringBuilder cls = new StringBuilder("solnoza.esolutions.com.solnoza.databinding.");
        for (String part : layout.split("_")) {
            cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return Class.forName(cls.append("Binding").toString()).getMethod("bind", View.class);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // Null means the layout is only inflated, not bound.
            return null;
        }
    }
}
