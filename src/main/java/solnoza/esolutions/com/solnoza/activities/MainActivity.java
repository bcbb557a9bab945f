/*
 * Hosts the app's main screen: a navigation drawer whose entries depend on the stored user role, a
 * content frame whose fragment is swapped on each menu pick, and call and WhatsApp buttons.
 * onCreate binds the views, builds the static Retrofit interface, checks the stored phone, builds
 * the drawer and menu, and opens the saved or home item. onResume then starts the server version
 * check and the phone-number request. The version check writes the "version_app" preference and
 * sets errorConexionVersion, and navigate reads both to decide whether any entry besides the home
 * screen may open. A news task reports back through onNoticiasLoaded, which puts a count on the
 * notices item.
 */
package solnoza.esolutions.com.solnoza.activities;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.core.view.MotionEventCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;

import de.hdodenhof.circleimageview.CircleImageView;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.broadcastreceiver.ConnectivityReceiver;
import solnoza.esolutions.com.solnoza.callbacks.NoticiasListener;
import solnoza.esolutions.com.solnoza.extras.SolnoZaUtils;
import solnoza.esolutions.com.solnoza.fragments.PresentacionFragment;
import solnoza.esolutions.com.solnoza.fragments.ausencias.AusenciasFragment;
import solnoza.esolutions.com.solnoza.fragments.fiscalizaciones.FiscalizacionesFragment;
import solnoza.esolutions.com.solnoza.fragments.fiscalizaciones.NuevaFiscalizacionViewPager;
import solnoza.esolutions.com.solnoza.fragments.inventario.InventarioFragment;
import solnoza.esolutions.com.solnoza.fragments.marcacion_horas.MarcacionHorasFragment;
import solnoza.esolutions.com.solnoza.fragments.marcaciones.MarcacionesFragment;
import solnoza.esolutions.com.solnoza.fragments.postulaciones.TrabajosDisponiblesFragment;
import solnoza.esolutions.com.solnoza.fragments.recibossalariales.RecibosSalarialesFragment;
import solnoza.esolutions.com.solnoza.fragments.servicios_ocasionales.CasosPendientesFragment;
import solnoza.esolutions.com.solnoza.fragments.servicios_ocasionales.ClientesFragment;
import solnoza.esolutions.com.solnoza.fragments.servicios_ocasionales.MisCasosFragment;
import solnoza.esolutions.com.solnoza.fragments.servicios_ocasionales.ServiciosOcasionalesViewPager;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Telefono;
import solnoza.esolutions.com.solnoza.models.TelefonosResponse;
import solnoza.esolutions.com.solnoza.models.VersionAppResponse;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;
import solnoza.esolutions.com.solnoza.network.RetrofitApiClient;
import solnoza.esolutions.com.solnoza.network.RetrofitApiInterface;
import solnoza.esolutions.com.solnoza.task.TaskNoticias;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the listener for drawer picks, app bar offsets, connectivity changes, the
 * version request, the news task and the drawer header clicks, so all of those callbacks arrive on
 * this one instance.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, AppBarLayout.OnOffsetChangedListener, ConnectivityReceiver.ConnectivityReceiverListener,  Callback<VersionAppResponse>, NoticiasListener, View.OnClickListener {

    /**
     * Bundle key under which navigate passes a module label to the fragments that take arguments.
     */
    private static final String MODULO = "modulo";
    /**
     * Key used to keep the selected drawer item across recreation; onSaveInstanceState writes it
     * and onCreate reads it back.
     */
    private static final String SELECTED_ITEM_ID = "selected_item_id";

    @BindView(R.id.navigation_drawer)
    NavigationView mDrawer;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.app_bar)
    Toolbar mToolbar;
    /**
     * Last drawer item shown in the content frame; the notices item is never stored here because
     * it opens a separate activity.
     */
    private int mSelectedId;
    private static final String TAG = "MainActivity";
    /**
     * Static, so it is shared by every instance of this activity; setupRetrofit replaces it on
     * each onCreate, and onResume needs it set before the requests are queued.
     */
    private static RetrofitApiInterface apiInterface;
    private String versionActual;
    /**
     * True while a version request is pending or after it failed; navigate refuses every item, the
     * home screen included, while it is true.
     */
    private boolean errorConexionVersion;
    private TextView comunicacionesItemMenu;
    private ConnectionDetector mConnectionDetector;
    /**
     * Default numbers used by the call and WhatsApp buttons until getTelefonosComunicacion
     * receives a reply.
     */
    private String numeroWhatsapp = "0";
    private String numeroTelefono = "0";
    @BindView(R.id.action_llamar)
    ImageView mRealizarLLamada;
    @BindView(R.id.action_whatsapp)
    ImageView mOpenWhatsApp;
    /**
     * Last vertical offset reported by the AppBarLayout; 0 means the bar is fully expanded, and
     * scrolling it away makes the value negative.
     */
    int appBarOffset = 0;

    private List<Fragment> getFragments() {

        List<Fragment> fList = new ArrayList<Fragment>();

        fList.add(CasosPendientesFragment.newInstance("Casos Pendientes"));
        fList.add(MisCasosFragment.newInstance("Mis Casos"));
        fList.add(ClientesFragment.newInstance());

        return fList;

    }

    /**
     * On each down, up or cancel gesture, turns the absences fragment's swipe-to-refresh on only
     * when the app bar is fully expanded, so a pull-down first expands the bar instead of starting
     * a refresh. Every gesture is still passed on to the normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        List<Fragment> fList = getFragments();

        int action = MotionEventCompat.getActionMasked(ev);
        switch (action) {
            case (MotionEvent.ACTION_UP):
            case (MotionEvent.ACTION_DOWN):
            case (MotionEvent.ACTION_CANCEL):
                Show.m("ACTION_CANCEL ");
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);

                if (fragment != null && fragment.isVisible() && fragment instanceof AusenciasFragment) {
                    Show.m("fragment actual es instance of AusenciasFragment ");
                    // appBarOffset is kept current by onOffsetChanged; for example, an offset of
                    // -56 after the bar scrolls up disables refresh until it returns to 0.
                    if (appBarOffset == 0) {
                        ((AusenciasFragment) fragment).setSwipeToRefreshEnabled(true);
                    } else {
                        ((AusenciasFragment) fragment).setSwipeToRefreshEnabled(false);
                    }
                }
                return super.dispatchTouchEvent(ev);
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Action of the update snackbar: opens the Play Store page for this package through a market
     * link, and if no app handles that link, opens the same page in the browser instead.
     */
    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String appPackageName = getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
        }
    };

    @Override
    public void onBackPressed() {

        Fragment visibleFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);

        // Only the new inspection pager asks for confirmation, because leaving it discards the
        // data entered; every other fragment goes straight to backPressed.
        if (visibleFragment instanceof NuevaFiscalizacionViewPager) {

            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
            builder.setTitle("Aviso");
            builder.setMessage("Si vuelve atras perderá todos los datos. ¿Desea Salir?");

            builder.setPositiveButton("Si", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    backPressed();
                }
            });
            builder.setNegativeButton("Quedarse", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();

        } else {
            backPressed();
        }

    }

    /**
     * The check order matters: with exactly one back-stack entry the activity finishes even when
     * the drawer is open, so the content frame is never left empty. Otherwise an open drawer is
     * closed first, and only a closed drawer lets the default back behaviour pop the stack.
     */
    public void backPressed() {

        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                hideDrawer();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Every clickable part of the drawer header (photo, name and update-data link) opens the
     * profile screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.circle_image:
            case R.id.nombre_usuario:
            case R.id.actualizar_mis_datos:
                startActivity(new Intent(MainActivity.this, PerfilActivity.class));
                break;
        }
    }
    /**
     * Starts the news task only when a connection is detected; the task reports to
     * onNoticiasLoaded because this activity is passed as its listener.
     */
    private void getNoticias() {

        if (mConnectionDetector.isConnectingToInternet()) {

            new TaskNoticias(this, this).execute();
        }

    }

    private void hideDrawer() {
        mDrawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Writes the count as "( n )" in bold accent colour into the action view of the notices menu
     * item; comunicacionesItemMenu must already have been fetched in onCreate.
     */
    private void initializeCountDrawer(int cant) {

        comunicacionesItemMenu.setGravity(Gravity.CENTER_VERTICAL);
        comunicacionesItemMenu.setTypeface(null, Typeface.BOLD);
        comunicacionesItemMenu.setTextColor(getResources().getColor(R.color.colorAccent));
        comunicacionesItemMenu.setText("( " + cant + " )");

    }

    /**
     * The drawer is closed before any check, so it also closes when navigation is refused. A
     * pending or failed version check blocks all items; otherwise the home item is always allowed
     * and the rest need "version_app" to be "true". The first call comes from onCreate before
     * onResume starts a check, so it reads the field's default false and whatever flag an earlier
     * check stored.
     */
    private void navigate(int itemId) {

        // Boolean.valueOf yields true only for the text "true" in any letter case; a missing
        // preference falls back to "false".
        boolean estado_version = Boolean.valueOf(MyApplication.readFromPreferences(this, "version_app", "false"));
        Fragment fragment = null;
        Intent intent = null;

        mDrawerLayout.closeDrawer(GravityCompat.START);

        if (errorConexionVersion){

            Snackbar.make(mToolbar, "Error al conectarse al servidor. Favor verificar su conexión a internet / plan de datos.", Snackbar.LENGTH_LONG).show();

        } else if (estado_version || itemId == R.id.inicio){

            // One Bundle serves every branch, but only the postings, inspections,
            // occasional-services and inventory fragments receive it, each with its own module
            // label under MODULO.
            Bundle bundle = new Bundle();
            switch (itemId) {
                case R.id.marcaciones:
                    // Reuses a fragment already registered under the tag when the manager finds
                    // one; otherwise a new instance is built.
                    fragment = getSupportFragmentManager().findFragmentByTag(MarcacionesFragment.class.getSimpleName());
                    if (fragment == null) {
                        fragment = new MarcacionesFragment();
                    }
                    break;


                case R.id.ausencias:
                    fragment = getSupportFragmentManager().findFragmentByTag(AusenciasFragment.class.getSimpleName());
                    if (fragment == null) {
                        fragment = new AusenciasFragment();
                    }
                    break;

                case R.id.postulaciones:
                    fragment = getSupportFragmentManager().findFragmentByTag("PostulacionesFragments");
                    if (fragment == null) {
                        fragment = new TrabajosDisponiblesFragment();
                        bundle.putString(MODULO, "POSTULACIONES");
                        fragment.setArguments(bundle);
                    }
                    break;

                case R.id.fiscalizacion:
                    fragment = getSupportFragmentManager().findFragmentByTag("FiscalizacionFragment");
                    if (fragment == null) {
                        fragment = new FiscalizacionesFragment();
                        bundle.putString(MODULO, "POSTULACIONES");
                        fragment.setArguments(bundle);
                    }
                    break;

                case R.id.inicio:
                    // The home screen is always a new instance, without a tag lookup.
                    fragment = new PresentacionFragment();
                    break;

                case R.id.avisos:
                    // Notices open as a separate activity rather than a fragment, so neither
                    // replaceFragment nor the back stack is involved.
                    intent = new Intent(this, NoticiasActivity.class);
                    break;

                case R.id.recibos_salariales:
                    fragment = getSupportFragmentManager().findFragmentByTag(RecibosSalarialesFragment.class.getSimpleName());
                    if (fragment == null) {
                        fragment = new RecibosSalarialesFragment();
                    }
                    break;

                case R.id.serviciosOcasionales:
                    fragment = getSupportFragmentManager().findFragmentByTag("ServiciosOcasionalesFragment");
                    if (fragment == null) {
                        fragment = new ServiciosOcasionalesViewPager();
                        bundle.putString(MODULO, "OCASIONALES");
                        fragment.setArguments(bundle);
                    }
                    break;

                case R.id.marcacion_horas:
                    fragment = getSupportFragmentManager().findFragmentByTag(MarcacionHorasFragment.class.getSimpleName());
                    if (fragment == null) {
                        fragment = new MarcacionHorasFragment();
                    }
                    break;
                case R.id.inventario:
                    fragment = getSupportFragmentManager().findFragmentByTag(InventarioFragment.class.getSimpleName());
                    if (fragment == null) {
                        fragment = new InventarioFragment();
                        bundle.putString(MODULO, "INVENTARIOS");
                        fragment.setArguments(bundle);
                    }
                    break;
                case R.id.asignaciones:
                    fragment = getSupportFragmentManager().findFragmentByTag("AsignacionHorasFragment");
                    if (fragment == null) {
                        fragment = new AsignacionesFragment();
                    }
                    break;

            }
            // A fragment goes through replaceFragment, which handles the back stack; the intent
            // branch only runs for the notices item, the one case that sets no fragment.
            if (fragment != null) {
                replaceFragment(fragment);
            } else if (intent != null) {
                startActivity(intent);
            }
        } else {

            // Indefinite snackbar with an update action that opens the store page; it stays until
            // dismissed or replaced.
            Snackbar.make(mToolbar, "No cuenta con la última versión de la app. Imposible continuar", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.update), mSnackbarClickListenerError).show();

        }

    }

    /**
     * Builds a WhatsApp send link with numeroWhatsapp as the phone parameter, so before the phone
     * request answers it carries "0".
     */
    private void openWhatsApp(View view) {
        String url = "https://api.whatsapp.com/send?phone=" + numeroWhatsapp;
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call, so
     * no call permission is needed.
     */
    private void dialPhone(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + numeroTelefono));
        startActivity(intent);
    }

    private void setupActions() {

        mOpenWhatsApp.setOnClickListener(view -> openWhatsApp(view));
        mRealizarLLamada.setOnClickListener(view -> dialPhone(view));
    }

    /**
     * Registers this activity for app bar offset changes, which feed appBarOffset and so the
     * swipe-to-refresh choice in dispatchTouchEvent.
     */
    private void setupCoordinator() {
        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) findViewById(R.id.root_coordinator);
        appBarLayout.addOnOffsetChangedListener(this);
    }

    /**
     * The action bar's home button shows the menu icon, and onOptionsItemSelected turns its
     * android.R.id.home click into opening the drawer. setItemIconTintList(null) keeps the menu
     * icons in their own colours.
     */
    private void setupDrawer() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("Portal Corporativo");
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_nav_menu);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mDrawer.setNavigationItemSelectedListener(this);
        mDrawer.setItemIconTintList(null);

        // The header is inflated here at run time, so its views are looked up on headerView rather
        // than bound with ButterKnife.
        View headerView = mDrawer.inflateHeaderView(R.layout.nav_header);

        TextView nombre_usuario = (TextView) headerView.findViewById(R.id.nombre_usuario);
        String nombre = MyApplication.readFromPreferences(this, "nombre", "Sin Nombre");
        String apellido = MyApplication.readFromPreferences(this, "apellido", "Sin Apellido");
        String rol = MyApplication.readFromPreferences(this, "rol", "Sin rol");

        TextView mVersion = (TextView) headerView.findViewById(R.id.version);
        TextView mfechaInstalacion = (TextView) headerView.findViewById(R.id.fecha_instalacion);
        CircleImageView mCircleImageView = (CircleImageView) headerView.findViewById(R.id.circle_image);
        TextView mActualizarMisDatos = (TextView) headerView.findViewById(R.id.actualizar_mis_datos);
        mCircleImageView.setOnClickListener(this);
        mActualizarMisDatos.setOnClickListener(this);

        try {
            // The installed version name is shown in the header and also saved under the "version"
            // preference.
            versionActual = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            MyApplication.saveToPreferences(this, "version",versionActual);
            mVersion.setText("Version " + versionActual);

            // The install date shown is the last-modified time of the installed package file,
            // formatted as day-month-year with a 12-hour clock.
            String packageCodePath = getPackageManager().getApplicationInfo(getPackageName(), 0).sourceDir;
            long lastModified = new File(packageCodePath).lastModified();
            Date mDate = new Date(lastModified);
            mfechaInstalacion.setText("Fecha Instalalación " + new SimpleDateFormat("dd-MM-yyyy hh:mm:ss").format(mDate));

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        nombre_usuario.setText(nombre+" "+apellido);
        nombre_usuario.setOnClickListener(this);
        nombre_usuario.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/FuturaStd-Condensed.otf"));

        // Called last, once the header is filled, so the menu reflects the role read from
        // preferences above.
        setupMenu(rol);

    }

    /**
     * Only ever calls setVisible(true): each role group lists the items it may see, and items not
     * listed keep the visibility the menu resource gives them. For example, "OPER" gets hour
     * marking, assignments, attendance, absences, postings, notices and salary receipts but not
     * inspections, occasional services or inventory.
     */
    private void setupMenu(String rol) {

        switch (rol) {

            case "GTE-TIC":
            case "GTEGRALADJUNTO":
            case "COORD-SISTEMASTI":
            case "AUX-IT":
                mDrawer.getMenu().findItem(R.id.asignaciones).setVisible(true);
                mDrawer.getMenu().findItem(R.id.marcacion_horas).setVisible(true);
                mDrawer.getMenu().findItem(R.id.marcaciones).setVisible(true);
                mDrawer.getMenu().findItem(R.id.ausencias).setVisible(true);
                mDrawer.getMenu().findItem(R.id.postulaciones).setVisible(true);
                mDrawer.getMenu().findItem(R.id.serviciosOcasionales).setVisible(true);
                mDrawer.getMenu().findItem(R.id.fiscalizacion).setVisible(true);
                mDrawer.getMenu().findItem(R.id.inventario).setVisible(true);
                mDrawer.getMenu().findItem(R.id.avisos).setVisible(true);
                mDrawer.getMenu().findItem(R.id.recibos_salariales).setVisible(true);
                break;
            case "REPRESERV-CC":
            case "OPER":
                mDrawer.getMenu().findItem(R.id.marcacion_horas).setVisible(true);
                mDrawer.getMenu().findItem(R.id.asignaciones).setVisible(true);
                mDrawer.getMenu().findItem(R.id.marcaciones).setVisible(true);
                mDrawer.getMenu().findItem(R.id.ausencias).setVisible(true);
                mDrawer.getMenu().findItem(R.id.postulaciones).setVisible(true);
                mDrawer.getMenu().findItem(R.id.avisos).setVisible(true);
                mDrawer.getMenu().findItem(R.id.recibos_salariales).setVisible(true);
                break;
            case "COORD-GT":
            case "AUX-GT":
                mDrawer.getMenu().findItem(R.id.marcaciones).setVisible(true);
                mDrawer.getMenu().findItem(R.id.postulaciones).setVisible(true);
                mDrawer.getMenu().findItem(R.id.avisos).setVisible(true);
                mDrawer.getMenu().findItem(R.id.recibos_salariales).setVisible(true);
                break;
            case "JEFE-OPE":
            case "FISCAL-OPE":
                mDrawer.getMenu().findItem(R.id.marcaciones).setVisible(true);
                mDrawer.getMenu().findItem(R.id.ausencias).setVisible(true);
                mDrawer.getMenu().findItem(R.id.postulaciones).setVisible(true);
                mDrawer.getMenu().findItem(R.id.fiscalizacion).setVisible(true);
                mDrawer.getMenu().findItem(R.id.inventario).setVisible(true);
                mDrawer.getMenu().findItem(R.id.avisos).setVisible(true);
                mDrawer.getMenu().findItem(R.id.recibos_salariales).setVisible(true);
                break;
            case "JEFE-CC":
                mDrawer.getMenu().findItem(R.id.marcaciones).setVisible(true);
                mDrawer.getMenu().findItem(R.id.ausencias).setVisible(true);
                mDrawer.getMenu().findItem(R.id.postulaciones).setVisible(true);
                mDrawer.getMenu().findItem(R.id.serviciosOcasionales).setVisible(true);
                mDrawer.getMenu().findItem(R.id.avisos).setVisible(true);
                mDrawer.getMenu().findItem(R.id.recibos_salariales).setVisible(true);
                break;
            case "EJECUTIVO-COM":
            case "RELEVADOR-COM":
            case "AUX-COM":
            case "EJECUTIVO-SE":
            case "GTE-COM":
            case "COORD-SE":
            case "AUX-SE":
                mDrawer.getMenu().findItem(R.id.marcaciones).setVisible(true);
                mDrawer.getMenu().findItem(R.id.serviciosOcasionales).setVisible(true);
                mDrawer.getMenu().findItem(R.id.avisos).setVisible(true);
                mDrawer.getMenu().findItem(R.id.recibos_salariales).setVisible(true);
                break;
            // Any role not named above, including the "Sin rol" fallback from setupDrawer, gets
            // only attendance, notices and salary receipts.
            default:
                mDrawer.getMenu().findItem(R.id.marcaciones).setVisible(true);
                mDrawer.getMenu().findItem(R.id.avisos).setVisible(true);
                mDrawer.getMenu().findItem(R.id.recibos_salariales).setVisible(true);
                break;

        }

    }


    /**
     * getClient(true) builds the client whose interface serves both the version and the phone
     * requests.
     */
    private void setupRetrofit() {
        apiInterface = RetrofitApiClient.getClient(true).create(RetrofitApiInterface.class);
    }

    private void showDrawer() {
        mDrawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * The order is needed: views are bound before any setup uses them, the drawer and role menu
     * exist before navigate picks an item, and the notices action view is taken before the news
     * task can call back.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ButterKnife.bind(this);
        setupRetrofit();
        verificarNumeroTelefonoCorrecto();
        setupCoordinator();
        setupDrawer();
        // A fresh start opens the home item; after recreation the stored item is reopened, and it
        // is never the notices item because onNavigationItemSelected does not store that id.
        mSelectedId = savedInstanceState == null ? R.id.inicio : savedInstanceState.getInt(SELECTED_ITEM_ID);
        navigate(mSelectedId);

        // Has to be fetched before getNoticias, since onNoticiasLoaded writes the count into this
        // view.
        comunicacionesItemMenu = (TextView) MenuItemCompat.getActionView(mDrawer.getMenu().findItem(R.id.avisos));
        mConnectionDetector = new ConnectionDetector(MainActivity.this);
        getNoticias();
        setupActions();
    }

    /**
     * Sends the user to the login screen and finishes this activity when no phone is stored or the
     * stored value is exactly 12 characters long; any other length lets startup continue.
     */
    private void verificarNumeroTelefonoCorrecto() {

        String tel = MyApplication.readFromPreferences(this, "telefono", null);
        if (tel == null || tel.length() == 12){
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
            finish();
        }


    }

    /**
     * Marks the item checked and returns true so the drawer shows it as selected; the notices id
     * is not kept in mSelectedId, so a recreated activity reopens the last fragment rather than
     * the notices screen.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        item.setChecked(true);
        if (item.getItemId() != R.id.avisos) {
            mSelectedId = item.getItemId();
        }
        navigate(item.getItemId());
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(SELECTED_ITEM_ID, mSelectedId);
        super.onSaveInstanceState(outState);
    }

    /**
     * Called by the AppBarLayout on each move; storing the offset is enough, because
     * dispatchTouchEvent reads it at the next gesture.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        appBarOffset = verticalOffset;

    }

    /**
     * The home button set up in setupDrawer opens the drawer; any other options item goes to the
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                showDrawer();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Runs on each return to the screen, so the version gate and the contact numbers are refreshed
     * every time, and the connectivity listener is registered again on the application.
     */
    @Override
    protected void onResume() {
        super.onResume();
        verificarVersionApp();
        getTelefonosComunicacion();
        MyApplication.getInstance().setConnectivityListener(this);
    }

    /**
     * Sets errorConexionVersion to true before queueing the request, so navigate blocks every item
     * until onResponse clears the flag or onFailure keeps it set. The token is built by applying
     * SolnoZaUtils.obtenerSha1 twice, in the same way as the phone request.
     */
    private void verificarVersionApp(){

        errorConexionVersion = true;

        JSONObject params = new JSONObject();
        try {
            params.put("token", SolnoZaUtils.obtenerSha1(SolnoZaUtils.obtenerSha1("", 1), 2));
            apiInterface.getVersionApp(params.toString()).enqueue(this);

        } catch (JSONException e){
            e.printStackTrace();
        }

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        Log.d(TAG, "onNetworkConnectionChanged: isConnected: " + isConnected);
    }

    /**
     * Any HTTP reply clears the connection flag; the body then decides "version_app". A null body,
     * a failed result or missing data store "false" and show a message, and an empty or null
     * minimum leaves the preference as it was.
     */
    @Override
    public void onResponse(Call<VersionAppResponse> call, Response<VersionAppResponse> response) {
        errorConexionVersion = false;
        if (response.body() != null){
            if (response.body().getExito()){
                if (response.body().getDatos() != null) {

                    String minima = response.body().getDatos().getMinima();

                    if (minima != null && !minima.equals("")) {
                        // Compares the server's minimum with the fixed 2.49 in the code: a minimum
                        // of "2.40" gives 2.49 >= 2.40, so the flag is stored as "true"; a minimum
                        // of "2.50" fails the test, stores "false" and shows the indefinite update
                        // snackbar.
                        if (2.49 >= Double.parseDouble(minima)) {
                            MyApplication.saveToPreferences(MainActivity.this, "version_app", "true");

                        } else {
                            Snackbar.make(mToolbar, "No cuenta con la última versión de la app. Imposible continuar", Snackbar.LENGTH_INDEFINITE)
                                    .setAction(getString(R.string.update), mSnackbarClickListenerError).show();

                            MyApplication.saveToPreferences(MainActivity.this, "version_app", "false");

                        }
                    }

                } else {
                    MyApplication.saveToPreferences(MainActivity.this, "version_app","false");
                    Snackbar.make(mToolbar,"No se puede obtener versión de la aplicación.", Snackbar.LENGTH_LONG).show();
                }

            } else {
                MyApplication.saveToPreferences(MainActivity.this, "version_app","false");
                Snackbar.make(mToolbar,"No se puede obtener versión de la aplicación.", Snackbar.LENGTH_LONG).show();
            }
        } else {
            MyApplication.saveToPreferences(MainActivity.this, "version_app","false");
            Snackbar.make(mToolbar,"No se puede obtener versión de la aplicación.", Snackbar.LENGTH_INDEFINITE).show();
        }
    }

    /**
     * A failed request keeps navigation blocked both ways: the flag stays true and "version_app"
     * is stored as "false".
     */
    @Override
    public void onFailure(Call<VersionAppResponse> call, Throwable t) {
        errorConexionVersion = true;
        MyApplication.saveToPreferences(MainActivity.this, "version_app","false");
        Snackbar.make(mToolbar,"Error al conectarse al servidor. Favor verificar su conexión a internet / plan de datos.", Snackbar.LENGTH_LONG).show();
    }

    /**
     * Uses only the first entry's date as the latest one and, when it is recent, shows the total
     * number of entries; an empty list or a failed result leaves the count view untouched, and a
     * JSON error is caught with nothing done.
     */
    @Override
    public void onNoticiasLoaded(JSONObject response) {
        if (Parser.parseSuccessJSON(response)) {
            try {
                JSONArray noticiasJSON = response.getJSONArray("datos");
                if (noticiasJSON.length() > 0) {
                    JSONObject o = noticiasJSON.getJSONObject(0);
                    String fecha = o.getString("fecha");

                    // The date is parsed as day/month/year at local midnight, and the day
                    // difference uses integer division. For example, a "fecha" of five days
                    // earlier read at 14:00 gives 5 days 14 hours, which truncates to 5 and so
                    // shows the count, while a sixth day gives 6 and does not.
                    DateFormat inputDateFormat2 = new SimpleDateFormat("dd/MM/yyyy");
                    Date date = inputDateFormat2.parse(fecha);
                    long diff = new Date().getTime() - date.getTime();
                    long diffInDays = diff / 1000 / 60 / 60 / 24;
                    // Only show the count when the latest news item is at most 5 days old
                    if (diffInDays <= 5) {

                        initializeCountDrawer(noticiasJSON.length());

                    }
                }
            } catch (JSONException e) {
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Same token as the version check; a successful reply with at least one entry replaces both
     * numbers with the first entry's values. Any other reply, or a failure, keeps the previous
     * numbers, which start as "0".
     */
    private void getTelefonosComunicacion() {
        JSONObject params = new JSONObject();

            try {
                    params.put("token", SolnoZaUtils.obtenerSha1(SolnoZaUtils.obtenerSha1("", 1), 2));

                    apiInterface.getTelefonos(params.toString()).enqueue(new Callback<TelefonosResponse>() {
                        @Override
                        public void onResponse(Call<TelefonosResponse> call, Response<TelefonosResponse> response) {

                            if (response.body() != null) {
                                if (response.body().isExito()) {

                                    List<Telefono> datosTelefonos = response.body().getDatosTelefonos();

                                    if (!datosTelefonos.isEmpty()){
                                        numeroWhatsapp = datosTelefonos.get(0).getNroWhatsapp();
                                        numeroTelefono = datosTelefonos.get(0).getNroTelefono();
                                    }
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<TelefonosResponse> call, Throwable t) {

                        }
                    });

            } catch (JSONException e){
                e.printStackTrace();
            }

    }

    /**
     * Uses the fragment's class name as its back-stack entry name. When an entry with that name
     * exists, popBackStackImmediate with flag 0 removes everything above it and leaves it on top,
     * and the passed instance is not used. For example, with a stack of home, attendance and
     * absences, navigating to attendance pops absences and shows the existing attendance fragment
     * without a new transaction.
     */
    public void replaceFragment(Fragment fragment) {

        String backStateName = fragment.getClass().getName();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        boolean fragmentPopped = manager.popBackStackImmediate(backStateName, 0);

        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.content_frame);

        // With an empty frame the fragment is added only when nothing was popped; with a fragment
        // already shown it is replaced only when the class differs, so picking the item on screen
        // again adds no duplicate back-stack entry.
        if (currentFragment == null) {
            if (!fragmentPopped) { //fragment not in back stack, create it.
                // Each replacement is added to the back stack under the class name, which is what
                // lets a later popBackStackImmediate find it and what backPressed counts to decide
                // when to finish.
                ft.replace(R.id.content_frame, fragment);
                ft.addToBackStack(backStateName);
                ft.commit();
            }
        } else if (!currentFragment.getClass().getName().equals(fragment.getClass().getName()) && !fragmentPopped) {
            ft.replace(R.id.content_frame, fragment);
            ft.addToBackStack(backStateName);
            ft.commit();
        }
    }
}
