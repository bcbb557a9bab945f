/*
 * Runs the salary-receipt and company-news screens end to end under Robolectric against the stub
 * server, logged in as employee E002. Each test opens a drawer item through a fresh Phone and
 * checks card texts, panel visibility, scrolling or the images Glide loads. Several tests change
 * the arrays in the stub's core.json data, before launch to shape the first load or after launch
 * followed by a pull-to-refresh. Helpers find a receipt card by month, read a TextView inside a
 * card, and wait for an image. tearDown stops the server after each test.
 */
package solnoza.esolutions.com.solnoza.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solnoza.esolutions.com.solnoza.Phone;
import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.stubserver.ServidorStub;

/** Salary receipts (drawer "recibos_salariales") and company news (drawer "avisos"). */
@RunWith(RobolectricTestRunner.class)
public class RecibosNoticiasJobsTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Phone.startServer();
        // The same seven session keys as the postings tests, for employee E002.
        String[][] prefs = {{"nombre", "Juan"}, {"apellido", "Benítez"}, {"cod_empleado", "E002"}, {"rol", "OPER"},
                {"usuario_valido", "T"}, {"telefono", "0982222222"}, {"cedula", "2345678"}};
        for (String[] p : prefs) MyApplication.saveToPreferences(ctx, p[0], p[1]);
    }

    @After
    public void tearDown() {
        ServidorStub.stop();
    }

    /**
     * Launches, lets startup settle, then opens the drawer item with the given name.
     */
    private Phone abrir(String itemDelMenu) throws Exception {
        Phone phone = new Phone().launch();
        phone.settle();
        phone.step("menu " + itemDelMenu);
        return phone;
    }

    /**
     * Returns the named array of the core.json data; the tests add to or remove from it to change
     * what the server returns.
     */
    private static JsonArray registros(String clave) throws Exception {
        return ServidorStub.lista(ServidorStub.datos("core.json"), clave);
    }

    /** The receipt card of that month. */
    private View recibo(Phone phone, String mes) {
        // Only the rows currently laid out are searched, so the wanted month must be on screen.
        RecyclerView lista = (RecyclerView) phone.view("recycler_view_recibos_salariales");
        for (int i = 0; i < lista.getChildCount(); i++) {
            View tarjeta = lista.getChildAt(i);
            if (mes.contentEquals(((TextView) tarjeta.findViewById(R.id.textView_reclamoHorasFragment_mes)).getText())) {
                return tarjeta;
            }
        }
        throw new AssertionError("no receipt for " + mes + " in " + phone.texts());
    }

    /** The image Glide puts in that view; Glide decodes on its own threads, so this waits up to 5 s for it. */
    private static Drawable imagen(Phone phone, String id) throws InterruptedException {
        // Polls at most 25 times, 200 ms apart, for 5 s in all. Each pass settles the phone so
        // work posted back to the main thread is run. If no image has arrived by then, it returns
        // null and the caller's assertNotNull fails.
        for (int i = 0; i < 25 && ((ImageView) phone.view(id)).getDrawable() == null; i++) {
            Thread.sleep(200);
            phone.settle();
        }
        return ((ImageView) phone.view(id)).getDrawable();
    }

    private static String texto(View tarjeta, int id) {
        return ((TextView) tarjeta.findViewById(id)).getText().toString();
    }

    @Test
    public void salaryReceiptsOneCardPerMonth() throws Exception {
        Phone phone = abrir("recibos_salariales");
        assertTrue(phone.screen().contains("RecibosSalarialesFragment"));
        View febrero = recibo(phone, "Febrero 2025");
        // Amounts use dots between thousands and end in " Gs.". The net is gross minus deductions:
        // 3.148.309 − 783.348 = 2.364.961.
        assertEquals("3.148.309 Gs.", texto(febrero, R.id.textView_reciboSalarial_bruto));
        assertEquals("783.348 Gs.", texto(febrero, R.id.textView_reciboSalarial_deduccion));
        assertEquals("2.364.961 Gs.", texto(febrero, R.id.texView_reciboSalarial_neto));
        String tarjeta = phone.texts();
        // Each line's label comes just before its amount, and deductions are negative: 283.348 +
        // 500.000 = 783.348, the deduction total.
        assertTrue(tarjeta, tarjeta.contains("Salario básico\n2.798.309 Gs."));
        assertTrue(tarjeta, tarjeta.contains("Aporte IPS (9%)\n-283.348 Gs."));
        assertTrue(tarjeta, tarjeta.contains("Anticipo\n-500.000 Gs.\nHoras trabajadas\nNormales\n192 hs."));
        assertTrue(febrero.findViewById(R.id.textView_reclamoHorasFragment_tituloHoras).isShown());
    }

    @Test
    public void receiptWithoutHoursHidesTheHoursTitleAndPullReloads() throws Exception {
        Phone phone = abrir("recibos_salariales");
        // Builds a new array with March first, then adds the existing records after it.
        JsonArray recibos = new JsonArray(); // the newest first, as the server lists them
        recibos.add(JsonParser.parseString("{\"cod_empleado\": \"E002\", \"mes\": \"Marzo 2025\", "
                + "\"salario_det\": [{\"descripcion\": \"Salario básico\", \"monto\": \"2798309.6\"}], \"horas\": []}"));
        recibos.addAll(registros("recibos"));
        // JsonObject.add replaces the "recibos" entry, so the next request returns the new array.
        ServidorStub.datos("core.json").add("recibos", recibos);
        phone.step("pull swipe_recibos_salariales");
        View marzo = recibo(phone, "Marzo 2025");
        // The amount 2798309.6 is shown rounded as 2.798.310.
        assertEquals("2.798.310 Gs.", texto(marzo, R.id.textView_reciboSalarial_monto));
        // With an empty "horas" array the hours title is hidden.
        assertFalse(marzo.findViewById(R.id.textView_reclamoHorasFragment_tituloHoras).isShown());
        // The refresh spinner is stopped once the reload is done.
        assertFalse(((SwipeRefreshLayout) phone.view("swipe_recibos_salariales")).isRefreshing());
    }

    @Test
    public void scrollingToTheEndAppendsTheNextPageOfReceipts() throws Exception {
        String[] meses = {"Diciembre", "Noviembre", "Octubre", "Septiembre", "Agosto", "Julio", "Junio", "Mayo", "Abril", "Marzo"};
        for (String mes : meses) {
            // Appends ten 2024 months for E002 before launch, so the receipts run past what fits
            // on one screen.
            registros("recibos").add(JsonParser.parseString("{\"cod_empleado\": \"E002\", \"mes\": \"" + mes
                    + " 2024\", \"salario_det\": [], \"horas\": []}"));
        }
        Phone phone = abrir("recibos_salariales");
        phone.step("pick Mayo 2024");
        RecyclerView lista = (RecyclerView) phone.view("recycler_view_recibos_salariales");
        // Reaching Mayo 2024 leaves 12 receipts in the adapter with the list scrolled past its
        // first item, which checks that later receipts were appended while scrolling.
        assertEquals(12, lista.getAdapter().getItemCount());
        assertTrue(((LinearLayoutManager) lista.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        recibo(phone, "Mayo 2024");
    }

    @Test
    public void noReceiptsOrNoServerShowTheEmptyPanel() throws Exception {
        JsonArray recibos = registros("recibos");
        // Walks backwards so that removing index i does not shift the entries still to be checked.
        for (int i = recibos.size() - 1; i >= 0; i--) {
            if ("E002".equals(((JsonObject) recibos.get(i)).get("cod_empleado").getAsString())) recibos.remove(i);
        }
        Phone phone = abrir("recibos_salariales");
        assertTrue(phone.view("no_messages_recibos_salariales").isShown());
        assertFalse(phone.view("swipe_recibos_salariales").isShown());
        assertTrue(phone.screen().contains("noMessagesText: No hay recibos salariales."));

        // Goes back home, stops the server and reopens the receipts, which must give the same
        // empty panel with no server.
        phone.step("menu inicio");
        ServidorStub.stop();
        phone.step("menu recibos_salariales");
        assertTrue(phone.view("no_messages_recibos_salariales").isShown());
        assertFalse(phone.view("swipe_recibos_salariales").isShown());
    }

    @Test
    public void companyNewsListAndDetail() throws Exception {
        Phone phone = abrir("avisos");
        String pantalla = phone.screen();
        assertTrue(pantalla, pantalla.contains("== NoticiasActivity"));
        assertTrue(pantalla, pantalla.contains("title: Nuevo protocolo de limpieza hospitalaria"));
        assertTrue(pantalla, pantalla.contains("date: 10/03/2025"));
        // The 10/03/2025 item is listed above the 24/02/2025 one, so the newest news comes first.
        assertTrue(pantalla, pantalla.indexOf("10/03/2025") < pantalla.indexOf("24/02/2025"));
        assertNotNull(imagen(phone, "thumbnail")); // the cover, as the news item has no thumbnail

        phone.step("pick Entrega de uniformes de invierno");
        pantalla = phone.screen();
        assertTrue(pantalla, pantalla.contains("== DetalleNoticiaActivity"));
        assertTrue(pantalla, pantalla.contains("titulo: Entrega de uniformes de invierno"));
        assertTrue(pantalla, pantalla.contains("fecha: 24/02/2025"));
        assertTrue(pantalla, pantalla.contains("Los uniformes de invierno se retiran en Casa Matriz de 8 a 16 horas."));
        // Waits for Glide to load the detail screen's backdrop image.
        assertNotNull(imagen(phone, "backdrop"));
    }

    @Test
    public void noNewsShowsTheSinNoticiasView() throws Exception {
        // Empties the news array before launch.
        JsonArray noticias = registros("noticias");
        while (noticias.size() > 0) noticias.remove(0);
        Phone phone = abrir("avisos");
        // With no news, the empty view and its message are shown and the list is hidden.
        assertTrue(phone.view("sin_noticias").isShown());
        assertFalse(phone.view("noticias_recycler_view").isShown());
        assertTrue(phone.screen().contains("mensaje: No hay noticias por el momento."));
    }
}
