package solnoza.esolutions.com.solnoza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.SnackbarContentLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.stubserver.ServidorStub;

/**
 * The host's part of the start: it plays the phone for the app under Robolectric. It launches the
 * manifest's launcher activity, follows the activities the app itself starts, performs a user's
 * steps and describes what a person would see after each one. Used by {@link PhoneDriver} (the
 * README's start command) and by the job tests.
 */
public class Phone {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final List<String> handedOut = new ArrayList<>();
    private final Set<String> snackbarsSeen = new LinkedHashSet<>();
    private int toastsSeen;
    private Intent lastHandedOut;

    /** Starts the server stand-in on a free port of this machine and points the app's setting at it. */
    public static void startServer() {
        try {
            ServidorStub.start(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("solnoza.server", "http://127.0.0.1:" + ServidorStub.port());
        // The phone's Internet: outside pages (the app's reachability test) go through the stand-in as a proxy.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(ServidorStub.internetPort()));
    }

    /** Opens the activity the manifest marks MAIN/LAUNCHER, as the phone's launcher does. */
    public Phone launch() {
        // A fresh process: no static state left by an earlier run (the snackbar queue, the open database).
        try {
            ReflectionHelpers.setStaticField(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        ReflectionHelpers.setStaticField(MyApplication.class, "mDatabase", null);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launcher == null) throw new IllegalStateException("no launcher activity in the manifest");
        open(launcher);
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Runs one step line; returns false for an unknown step word. */
    public boolean step(String line) throws Exception {
        String[] w = line.trim().split("\\s+", 3);
        String rest = line.trim().contains(" ") ? line.trim().substring(line.trim().indexOf(' ') + 1) : "";
        snackbarsSeen.clear();
        switch (w[0]) {
            case "tap": click(w.length > 2 ? beside(w[1], w[2]) : view(w[1])); break;
            case "type": ((TextView) view(w[1])).setText(w.length > 2 ? w[2] : ""); break;
            case "menu": menu(w[1]); break;
            case "pick": pick(rest); break;
            case "back": back(); break;
            case "drawer": drawer(); break;
            case "sms": sms(rest.isEmpty() ? ServidorStub.lastSms(top().getIntent().getStringExtra("telefono")) : rest); break;
            case "gps": gps(Double.parseDouble(w[1]), Double.parseDouble(w[2])); break;
            case "pull": pull((SwipeRefreshLayout) view(w[1])); break;
            case "swipe": swipe(w[1].equals("left")); break;
            case "allow": allow(); break;
            case "wifi": ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(w[1].equals("on")); break;
            case "network": network(w[1].equals("on")); break;
            case "rotate": stack.peek().recreate(); break;
            case "wait": break;
            case "shot": shot(rest); break;
            default: return false;
        }
        settle();
        return true;
    }

    // ---------------------------------------------------------------------------------------------
    // steps

    private void click(View v) {
        if (!v.isEnabled()) return; // a disabled control ignores a finger, as on a phone
        if (!v.hasOnClickListeners() && touch(v)) return;
        if (!v.performClick() && v.getParent() instanceof View) ((View) v.getParent()).performClick();
    }

    /** A finger's tap for a view that reacts to touches rather than clicks; false if it ignores them. */
    private boolean touch(View v) {
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0);
        boolean handled = v.isClickable() && v.dispatchTouchEvent(down);
        if (handled) v.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        return handled;
    }

    /** A swipe on the outermost page set shown: "left" brings the next page, "right" the previous one. */
    private void swipe(boolean next) {
        for (View v : views(top().getWindow().getDecorView())) {
            if (v instanceof ViewPager && v.isShown()) {
                ViewPager pager = (ViewPager) v;
                pager.setCurrentItem(pager.getCurrentItem() + (next ? 1 : -1), false);
                return;
            }
        }
        throw new IllegalArgumentException("no pages to swipe on screen");
    }

    /**
     * Turns the phone's data connection on (Wi-Fi) or off: no active network, and every connection the
     * app opens (to the server stand-in and, through it, to outside pages) fails.
     */
    private void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        ServidorStub.sinConexion(!on);
    }

    private void menu(String idName) {
        int id = id(idName);
        Activity a = top();
        for (View v : views(a.getWindow().getDecorView())) {
            Menu m = v instanceof NavigationView ? ((NavigationView) v).getMenu()
                    : v instanceof Toolbar ? ((Toolbar) v).getMenu() : null;
            if (m != null && m.findItem(id) != null) {
                m.performIdentifierAction(id, 0);
                return;
            }
        }
        shadowOf(a).clickMenuItem(id);
    }

    /** Clicks what shows the text: a list row, a spinner entry, a dialog button, a date or time in a picker. */
    private void pick(String text) {
        Dialog d = latestDialog();
        if (d instanceof DatePickerDialog && text.matches("\\d{1,2}-\\d{1,2}-\\d{4}")) {
            String[] p = text.split("-");
            ((DatePickerDialog) d).updateDate(Integer.parseInt(p[2]), Integer.parseInt(p[1]) - 1, Integer.parseInt(p[0]));
            d.findViewById(android.R.id.button1).performClick();
            return;
        }
        if (d instanceof TimePickerDialog && text.matches("\\d{1,2}:\\d{2}")) {
            String[] p = text.split(":");
            ((TimePickerDialog) d).updateTime(Integer.parseInt(p[0]), Integer.parseInt(p[1]));
            d.findViewById(android.R.id.button1).performClick();
            return;
        }
        List<View> roots = roots();
        for (int r = roots.size() - 1; r >= 0; r--) {
            View root = roots.get(r);
            for (View v : views(root)) {
                if (v instanceof Spinner) {
                    Spinner s = (Spinner) v;
                    for (int i = 0; s.getAdapter() != null && i < s.getAdapter().getCount(); i++) {
                        if (String.valueOf(s.getAdapter().getItem(i)).equals(text)) {
                            s.setSelection(i);
                            return;
                        }
                    }
                }
            }
            TextView t = showing(root, text);
            if (t != null) {
                clickRow(t);
                return;
            }
        }
        clickRow(scrolledTo(text));
    }

    /** The view with that id in the row (or other part of the screen) that shows the text. */
    private View beside(String idName, String text) {
        int id = id(idName);
        TextView t = null;
        List<View> roots = roots();
        for (int r = roots.size() - 1; r >= 0 && t == null; r--) t = showing(roots.get(r), text);
        for (View c = t != null ? t : scrolledTo(text); c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            View v = c.findViewById(id);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no view " + idName + " beside \"" + text + "\"");
    }

    private static TextView showing(View root, String text) {
        for (View v : views(root)) {
            if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        }
        return null;
    }

    /** Not on screen: scrolls the lists shown, row by row, as a finger would, to the row that shows the text. */
    private TextView scrolledTo(String text) {
        for (View root : roots()) {
            for (View v : views(root)) {
                if (!(v instanceof AbsListView || v instanceof RecyclerView) || !v.isShown()) continue;
                RecyclerView.Adapter<?> adapter = v instanceof RecyclerView ? ((RecyclerView) v).getAdapter() : null;
                int rows = v instanceof AbsListView ? ((AbsListView) v).getCount() : adapter == null ? 0 : adapter.getItemCount();
                for (int i = 0; i < rows; i++) {
                    if (v instanceof AbsListView) ((AbsListView) v).setSelection(i);
                    else ((RecyclerView) v).scrollToPosition(i);
                    shadowOf(Looper.getMainLooper()).idle();
                    TextView t = showing(v, text);
                    if (t != null) return t;
                }
            }
        }
        throw new IllegalArgumentException("nothing shows \"" + text + "\"");
    }

    private void clickRow(View v) {
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            View parent = c.getParent() instanceof View ? (View) c.getParent() : null;
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int pos = list.getPositionForView(c);
                list.performItemClick(c, pos, list.getItemIdAtPosition(pos));
                return;
            }
            if (c.isClickable() || c.hasOnClickListeners()) {
                c.performClick();
                return;
            }
            if (parent instanceof RecyclerView) break;
        }
        v.performClick();
    }

    /** Opens the side drawer, as a swipe from the left edge does. */
    private void drawer() {
        for (View v : views(top().getWindow().getDecorView())) {
            if (v instanceof DrawerLayout) ((DrawerLayout) v).openDrawer(GravityCompat.START, false);
        }
    }

    /** Back closes the dialog on top, if one shows, else goes to the activity. */
    private void back() {
        Dialog d = latestDialog();
        if (d != null) {
            d.onBackPressed();
            return;
        }
        top().onBackPressed();
    }

    /** An incoming SMS, delivered as the phone's radio does: an SMS_RECEIVED broadcast with its PDU. */
    private void sms(String text) {
        Intent i = new Intent("android.provider.Telephony.SMS_RECEIVED");
        i.putExtra("pdus", new Object[]{pdu("+595981000000", text)});
        i.putExtra("format", "3gpp");
        app.sendBroadcast(i);
    }

    static byte[] pdu(String from, String text) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(0x00);                       // no SMSC address
        b.write(0x04);                       // SMS-DELIVER
        String digits = from.replace("+", "");
        b.write(digits.length());
        b.write(0x91);                       // international number
        String padded = digits.length() % 2 == 1 ? digits + "F" : digits;
        for (int i = 0; i < padded.length(); i += 2) {
            b.write(Integer.parseInt("" + padded.charAt(i + 1) + padded.charAt(i), 16));
        }
        b.write(0x00);                       // protocol id
        b.write(0x08);                       // UCS-2 text
        for (int i = 0; i < 7; i++) b.write(i == 6 ? 0x00 : 0x11); // time stamp
        byte[] ud = text.getBytes(StandardCharsets.UTF_16BE);
        b.write(ud.length);
        b.write(ud, 0, ud.length);
        return b.toByteArray();
    }

    /** Pull-to-refresh: a downward swipe past the trigger shows the spinner and calls the layout's listener. */
    private void pull(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    private void gps(double lat, double lng) {
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(lm).setProviderEnabled(provider, true);
            Location l = new Location(provider);
            l.setLatitude(lat);
            l.setLongitude(lng);
            l.setAccuracy(5);
            l.setTime(System.currentTimeMillis());
            l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(lm).simulateLocation(l);
        }
    }

    /** The user allows what the app asks for: its manifest's permissions are granted, and the app comes back to the front. */
    private void allow() throws Exception {
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (asked != null) shadowOf(app).grantPermissions(asked);
        if (!stack.isEmpty()) stack.peek().pause().resume();
    }

    private void shot(String file) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // the app's own work: background tasks, replies, started activities

    /** Lets the main thread, background tasks and network replies finish, and follows started activities. */
    public void settle() {
        long quietSince = System.currentTimeMillis();
        long lastWork = quietSince;
        long end = quietSince + 15000;
        while (System.currentTimeMillis() < end) {
            boolean looper = !shadowOf(Looper.getMainLooper()).isIdle();
            // One task at a time, so a snackbar shown just before its screen closes is still noted.
            while (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
                noteSnackbars();
            }
            boolean work = follow() | finishDrawers()
                    || ((java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() > 0
                    || okHttpCalling();
            noteSnackbars();
            if (work) lastWork = System.currentTimeMillis();
            // A spinner that keeps turning keeps the main looper busy for ever (each frame moves the clock):
            // soon after other work ends it no longer holds the phone, else messages would time out here.
            if (work || looper && System.currentTimeMillis() - lastWork < 300) quietSince = System.currentTimeMillis();
            else if (System.currentTimeMillis() - quietSince > 400) return;
            SystemClock.sleep(20);
        }
    }

    /** A drawer that the app opens or closes runs to its end, as its animation does on a phone; true if one moved. */
    private boolean finishDrawers() {
        boolean moved = false;
        if (top() == null) return false;
        for (View v : views(top().getWindow().getDecorView())) {
            if (!(v instanceof DrawerLayout)) continue;
            for (String side : new String[]{"mLeftDragger", "mRightDragger"}) {
                ViewDragHelper dragger = ReflectionHelpers.getField(v, side);
                if (dragger.getViewDragState() != ViewDragHelper.STATE_SETTLING) continue;
                dragger.abort();
                moved = true;
            }
        }
        return moved;
    }

    /** True while a Retrofit call waits for its reply: OkHttp names its thread after the call's URL meanwhile. */
    private static boolean okHttpCalling() {
        ThreadGroup all = Thread.currentThread().getThreadGroup();
        while (all.getParent() != null) all = all.getParent();
        Thread[] threads = new Thread[all.activeCount() + 16];
        for (int i = all.enumerate(threads) - 1; i >= 0; i--) {
            if (threads[i].getName().startsWith("OkHttp http")) return true;
        }
        return false;
    }

    /** Snackbars may time out while a step waits (the clock runs on), so their texts are noted as they show. */
    private void noteSnackbars() {
        if (top() == null) return;
        for (View root : roots()) {
            for (View v : views(root)) {
                if (v instanceof SnackbarContentLayout && v.isShown()) {
                    snackbarsSeen.add(((SnackbarContentLayout) v).getMessageView().getText().toString());
                }
            }
        }
    }

    private boolean follow() {
        boolean changed = false;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            ComponentName c = next.getComponent();
            if (c != null && c.getPackageName().equals(app.getPackageName())) {
                open(next);
            } else {
                lastHandedOut = next;
                handedOut.add("to another app: " + next.getAction() + (next.getData() != null ? " " + next.getData() : "")
                        + (next.getExtras() != null ? " " + next.getExtras() : ""));
            }
            changed = true;
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) stack.peek().restart().resume();
            changed = true;
        }
        return changed;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty() && !stack.peek().get().isFinishing()) stack.peek().pause().stop();
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.push(c);
            c.setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // what a person sees

    /** The screen as text: activity, fragments, dialogs, visible texts with their ids, toasts, handed-out intents. */
    public String screen() {
        StringBuilder s = new StringBuilder();
        Activity a = top();
        if (a == null) return "(no activity: the app has closed)\n";
        s.append("== ").append(a.getClass().getSimpleName());
        if (a instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    s.append(" > ").append(f.getClass().getSimpleName());
                    childDialogs(f, s);
                }
            }
        }
        s.append('\n');
        for (View root : roots()) {
            if (root != a.getWindow().getDecorView()) s.append("  -- dialog --\n");
            for (View v : views(root)) {
                if (!(v instanceof TextView) || !v.isShown()) continue;
                TextView t = (TextView) v;
                String text = t.getText().toString().trim();
                if (text.isEmpty() && t.getHint() != null) text = "(" + t.getHint() + ")";
                if (text.isEmpty()) continue;
                s.append("  ").append(idName(v)).append(": ").append(text.replace('\n', ' ')).append('\n');
            }
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            s.append("  toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        toastsSeen = ShadowToast.shownToastCount();
        for (String t : snackbarsSeen) s.append("  snackbar: ").append(t).append('\n');
        snackbarsSeen.clear();
        for (String h : handedOut) s.append("  ").append(h).append('\n');
        handedOut.clear();
        return s.toString();
    }

    /** Every text shown now, on the activity and its dialogs, and the snackbars shown during the last step. */
    public String texts() {
        StringBuilder s = new StringBuilder();
        for (String t : snackbarsSeen) s.append(t).append('\n');
        for (View root : roots()) {
            for (View v : views(root)) {
                if (v instanceof TextView && v.isShown()) s.append(((TextView) v).getText()).append('\n');
            }
        }
        return s.toString();
    }

    /** The last intent the app handed to another app (dialer, e-mail, viewer...), or null. */
    public Intent lastHandedOut() {
        return lastHandedOut;
    }

    public String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ---------------------------------------------------------------------------------------------
    // views

    public View view(String idName) {
        int id = id(idName);
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            for (View v : views(roots.get(i))) {
                if (v.getId() == id && v.isShown()) return v;
            }
        }
        for (View root : roots) {
            View v = root.findViewById(id);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no view " + idName + " on screen");
    }

    private int id(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0) id = app.getResources().getIdentifier(idName, "id", "android");
        if (id == 0) throw new IllegalArgumentException("unknown id " + idName);
        return id;
    }

    private String idName(View v) {
        try {
            return v.getId() <= 0 ? "-" : app.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "-";
        }
    }

    private Dialog latestDialog() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) shown.add(d);
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /** The dialogs a fragment (or a fragment within it) shows through its own fragment manager. */
    private static void childDialogs(Fragment parent, StringBuilder s) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isVisible()) s.append(" > ").append(f.getClass().getSimpleName());
            childDialogs(f, s);
        }
    }

    /** The activity's window, then each dialog showing over it (latest last). */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (top() != null) roots.add(top().getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        }
        if (top() instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) top()).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                        && ((DialogFragment) f).getDialog().isShowing()) {
                    View r = ((DialogFragment) f).getDialog().getWindow().getDecorView();
                    if (!roots.contains(r)) roots.add(r);
                }
            }
        }
        return roots;
    }

    static List<View> views(View root) {
        List<View> out = new ArrayList<>();
        Deque<View> todo = new ArrayDeque<>();
        todo.push(root);
        while (!todo.isEmpty()) {
            View v = todo.pop();
            out.add(v);
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = g.getChildCount() - 1; i >= 0; i--) todo.push(g.getChildAt(i));
            }
        }
        return out;
    }

    public MenuItem drawerItem(String idName) {
        for (View v : views(top().getWindow().getDecorView())) {
            if (v instanceof NavigationView) return ((NavigationView) v).getMenu().findItem(id(idName));
        }
        return null;
    }
}
