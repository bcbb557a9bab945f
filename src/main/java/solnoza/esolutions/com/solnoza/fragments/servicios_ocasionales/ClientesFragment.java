/*
 * Lists the clients stored locally, fetching them from the server when the local table is empty or
 * on a swipe refresh. It also uploads pending clients and then pending contacts. On load,
 * setupViews calls cargarClientes, which either shows the local rows or calls recuperarClientes;
 * that starts TaskClientes, whose result arrives in onClientsLoaded, where the tables are
 * rewritten and cargarVista redraws the list. The sync menu item chains sincronizarClientes, then
 * onSincronizarClientesLoaded, then sincronizarContactos, then onSincronizarContactosLoaded, and
 * finally recuperarClientes, each step starting from the previous step's callback. The fields
 * results, contactosASincronizar, totalASincronizar and modoSincronizacion carry state between a
 * task's start and its callback. Tapping a client opens HistoricosClientesFragment for that
 * client.
 */
package solnoza.esolutions.com.solnoza.fragments.servicios_ocasionales;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.ClientesAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.ClientesListener;
import solnoza.esolutions.com.solnoza.callbacks.SincronizarClientesListener;
import solnoza.esolutions.com.solnoza.callbacks.SincronizarContactosListener;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Cliente;
import solnoza.esolutions.com.solnoza.models.Contacto;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;
import solnoza.esolutions.com.solnoza.task.TaskClientes;
import solnoza.esolutions.com.solnoza.task.TaskSincronizarClientes;
import solnoza.esolutions.com.solnoza.task.TaskSincronizarContactos;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClientesFragment extends Fragment implements  View.OnClickListener,
                                                            ClientesListener,
                                                            SincronizarClientesListener,
                                                            SwipeRefreshLayout.OnRefreshListener,
                                                            SincronizarContactosListener {
    //Variables
    private CoordinatorLayout mCoordinator;
    private RelativeLayout mContainerClientes;
    private LinearLayout mNoMessage;
    private ListView listViewClientes;
    private TextView tituloCliente;
    private ConnectionDetector mConnectionDetector;
    /**
     * Holds the displayed clients. The item click listener reads it at click time, and
     * onClientsLoaded clears and refills it in place.
     */
    private ArrayList<Cliente> results;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private ProgressBar progressBar;
    /**
     * Keeps the contacts sent by sincronizarContactos so that the callback marks exactly that
     * batch as synchronized.
     */
    private ArrayList<Contacto> contactosASincronizar;
    /**
     * Argument key under which the tapped client's identifier is handed to
     * HistoricosClientesFragment.
     */
    private final static String CI_RUC_CLIENTE = "ci_ruc_cliente";
    /**
     * Number of pending clients counted when a client sync starts. It is the denominator in the
     * result snackbar.
     */
    private int totalASincronizar = 0;
    /**
     * Set to true only by the sync menu item. Both sync callbacks check it before chaining to the
     * next step.
     */
    private boolean modoSincronizacion = false;
    private View.OnClickListener mSnackbarClickListenerError;

    private AppCompatActivity activity;

    //Constructor
    public ClientesFragment() {

        mSnackbarClickListenerError = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
    }

    /**
     * If the local table is empty, a server fetch starts and its callback draws the list.
     * Otherwise the stored rows are shown at once.
     */
    private void cargarClientes(){
        results = MyApplication.getWritableDatabase().readClientes(4);
        if(results.isEmpty()){
            recuperarClientes();
        }else{
            cargarVista();
        }
    }

    /**
     * Rebuilds the view from results on every call: it toggles between the list and the empty
     * message, writes the count into the title, and attaches a new adapter and click listener.
     */
    private void cargarVista(){
        Show.m("Resultados: " + results.size());
        if(results.isEmpty()){
            mContainerClientes.setVisibility(View.GONE);
            mNoMessage.setVisibility(View.VISIBLE);
            tituloCliente.setText("Clientes: " + "0");
        }else{
            mContainerClientes.setVisibility(View.VISIBLE);
            mNoMessage.setVisibility(View.GONE);

            for(Cliente c : results){
                Show.m("Clientes recuperados: Nombre:" + c.getNombre() + " /Apellido: " + c.getApellido() + " /NombreEmpresa: " + c.getNombreEmpresa());
            }

            tituloCliente.setText("Clientes: " + results.size());
        }

        ClientesAdapter adapter = new ClientesAdapter(getContext(), results, activity.getSupportFragmentManager());
        listViewClientes.setAdapter(adapter);
        listViewClientes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //Obtenemos el id único (RUC/CI) para poder realizar las consultas de sus contactos
                String ruc_ci = results.get(position).getRucCI();
                Show.m("Cliente clickeado: ");
                //Colocamos el id en el fragmento siguiente
                Bundle arguments = new Bundle();
                arguments.putString(CI_RUC_CLIENTE, ruc_ci);

                //Finalmente realizamos la redirección
                Fragment fragment = new HistoricosClientesFragment();
                fragment.setArguments(arguments);
                replaceFragment(fragment);
            }
        });
    }

    public static final ClientesFragment newInstance() {
        return new ClientesFragment();
    }

    /**
     * The result arrives in onClientsLoaded. Offline, a toast is shown, the refresh spinner stops
     * and no task starts.
     */
    private void recuperarClientes(){
        // The user id comes from the "cedula" preference, with an empty string when it is absent,
        // and is passed to the task.
        String idUsuario = MyApplication.readFromPreferences(activity, "cedula", "");
        if(mConnectionDetector.isConnectingToInternet()){
            TaskClientes task = new TaskClientes(activity,this, idUsuario);
            task.execute();
        }else{
            Show.T(activity, "No hay conexion a internet. Imposible recuperar los clientes");
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private void setupViews(View view){
        // Starts empty; cargarClientes then replaces it with the local rows.
        results = new ArrayList<Cliente>();

        mCoordinator = (CoordinatorLayout) view.findViewById(R.id.root_coordinator);
        mConnectionDetector = new ConnectionDetector(activity);

        mContainerClientes = (RelativeLayout) view.findViewById(R.id.container_clientes);
        mNoMessage = (LinearLayout) view.findViewById(R.id.no_messages_clientes);
        tituloCliente = (TextView) view.findViewById(R.id.titulo_cliente);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        // The bar stays hidden until a sync task starts, and each sync callback hides it again.
        progressBar.setVisibility(View.INVISIBLE);
        listViewClientes = (ListView) view.findViewById(R.id.occasional_service_client_listview);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeClientes);
        mSwipeRefreshLayout.setColorSchemeColors(
                Color.RED,
                Color.GREEN,
                Color.BLUE,
                Color.CYAN
        );
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setEnabled(true);
        // Runs last because cargarVista and recuperarClientes use the views assigned above.
        cargarClientes();
    }

    /**
     * When offline, only a snackbar is shown; neither the client nor the contact step runs.
     */
    private void sincronizarClientes(){
        if(mConnectionDetector.isConnectingToInternet()){
            //Preparamos y mostramos la ProgressBar
            progressBar.setVisibility(View.VISIBLE);

            // Falls back to "codigo.anonimo" when no employee code is stored, whereas
            // sincronizarContactos falls back to an empty string.
            String codEmpleado = MyApplication.readFromPreferences(activity, "cod_empleado", "codigo.anonimo");
            // This local list shadows the results field, so the displayed list is not touched by
            // the sync.
            ArrayList<Cliente> results = MyApplication.getWritableDatabase().readClientesASincronizar(4);

            // For example, with 3 pending clients the result snackbar shows counts out of 3.
            this.totalASincronizar = results.size();

            if(!results.isEmpty()){
                TaskSincronizarClientes task = new TaskSincronizarClientes(activity, this, codEmpleado, results);
                task.execute();
            }else{
                Snackbar.make(mCoordinator, "Todos los clientes han sido sincronizados!", Snackbar.LENGTH_INDEFINITE)
                        .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                        .show();
                /*Si no hay clientes que sincronizar, verificamos si hay contactos para sincronizar*/
                progressBar.setVisibility(View.INVISIBLE);
                // With no pending clients, the chain moves straight to contacts and still ends in
                // a server fetch.
                sincronizarContactos();
            }

        }else{
            Snackbar.make(mCoordinator, "Sin acceso a internet. Imposible sincronizar clientes", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
        }
    }

    /**
     * The pending contacts are read before connectivity is checked. With none pending,
     * recuperarClientes runs and handles being offline itself.
     */
    private void sincronizarContactos(){
        contactosASincronizar = MyApplication.getWritableDatabase().readContactosASincronizar(5);
        if(!contactosASincronizar.isEmpty()){
            if(mConnectionDetector.isConnectingToInternet()){
                //Preparar y mostrar la ProgressBar
                progressBar.setVisibility(View.VISIBLE);

                String codEmpleado = MyApplication.readFromPreferences(activity, "cod_empleado", "");
                TaskSincronizarContactos task = new TaskSincronizarContactos(activity, this, codEmpleado, contactosASincronizar);
                task.execute();
            }else{
                Snackbar.make(mCoordinator, "Sin conexión a internet. Existen contactos para sincronizar", Snackbar.LENGTH_INDEFINITE)
                        .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                        .show();
            }
        }else{
            // The swipe refresh and the sync chain both end up fetching clients from the server
            // when there is nothing left to upload.
            Show.m("No hay contactos para sincronizar");
            /*En el caso de los clientes, si no hay nada que recuperar del servidor, entonces deja de funcionar el SwipeListener*/
            recuperarClientes();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //Evento-click
        }
    }

    @Override
    public void onClientsLoaded(JSONObject json) {
        // The spinner stops before parsing, so it also stops on a failed or empty response.
        if(mSwipeRefreshLayout.isRefreshing()){
            mSwipeRefreshLayout.setRefreshing(false);
        }

        if(Parser.parseSuccessJSON(json)){
            try {
                JSONArray dataJsonArray = json.getJSONArray("datos");
                Show.m("Clientes: " + dataJsonArray);
                int totalClientesRecuperados = dataJsonArray.length();
                // An empty "datos" array changes neither the tables nor the view.
                if(totalClientesRecuperados > 0){
                    //Se recuperaron clientes. Enocnes, proceder a actualizar la tabla
                    /*Previamente borramos de la tabla lo SINCRONIZADOS*/
                    MyApplication.getWritableDatabase().deleteClientesSincronizados();
                    MyApplication.getWritableDatabase().deleteContactos();

                    // Cleared in place and refilled below from the database.
                    results.clear();

                    //Mostrar RelativeLayout con el Listado de CLIENTES
                    mContainerClientes.setVisibility(View.VISIBLE);
                    mNoMessage.setVisibility(View.GONE);

                    //Se insertan los clientes en la tabla del ID LOCAL
                    for(int i = 0; i < totalClientesRecuperados; i++){
                        Cliente c = new Cliente();

                        String idCliente = dataJsonArray.getJSONObject(i).getString("ruc_ci");
                        Show.m("Este es el id del cliente recuperado: " + idCliente);

                        Cliente cliente = MyApplication.getWritableDatabase().readCliente(4, idCliente);
                        Show.m("Este es el id del cliente recuperado de la BD: " + cliente.getRucCI());
                        // An empty identifier from readCliente means there is no local row. A
                        // client that is still stored locally, namely an unsynced one, is skipped,
                        // so the server copy does not replace it.
                        if(cliente.getRucCI().equals("")){
                            Show.m("Se trata de un nuevo cliente");

                            c.setRucCi(idCliente);
                            c.setDv(dataJsonArray.getJSONObject(i).getString("dv"));
                            c.setNombre(dataJsonArray.getJSONObject(i).getString("nombre"));
                            c.setApellido(dataJsonArray.getJSONObject(i).getString("apellido"));
                            c.setNombreEmpresa(dataJsonArray.getJSONObject(i).getString("nombre_empresa"));
                            c.setDireccion(dataJsonArray.getJSONObject(i).getString("direccion"));
                            c.setTelefono(dataJsonArray.getJSONObject(i).getString("telefono"));
                            c.setEmail(dataJsonArray.getJSONObject(i).getString("email"));
                            // Rows received from the server are stored with the synchronized flag
                            // set to 1.
                            c.setSincronizado(1);

                            //Ahora proceder a recuperar los contactos que le corresponden
                            JSONArray contactosJson = dataJsonArray.getJSONObject(i).getJSONArray("contactos");
                            int totalContactos = contactosJson.length();
                            for(int j = 0; j < totalContactos; j++){
                                Contacto contacto = new Contacto();

                                /**
                                 * Insertar el contacto en la tabla de contactos
                                 * idLocal del contacto es automáticamente autogenerado por el mismo método del DAO
                                 */
                                contacto.setRucCi(c.getRucCI());
                                contacto.setNombre(contactosJson.getJSONObject(j).getString("nombre"));
                                contacto.setApellido(contactosJson.getJSONObject(j).getString("apellido"));
                                contacto.setTelefono(contactosJson.getJSONObject(j).getString("telefono"));
                                contacto.setObservaciones(contactosJson.getJSONObject(j).getString("observaciones"));
                                contacto.setSincronizado(1);
                                // The id returned by insertContactos is stored on the contact
                                // object.
                                contacto.setIdContacto(MyApplication.getWritableDatabase().insertContactos(5, contacto, false));
                            }

                            /*Insertar el cliente después de haber insertado todos los contactos*/
                            MyApplication.getWritableDatabase().insertClientes(4, c, false);
                        }
                    }

                    /*Al haber eliminado las clientes sincronizados previamente, results debe quedar vacío*/
                    ArrayList<Cliente> resultsMod = MyApplication.getWritableDatabase().readClientes(4);
                    for(Cliente clienteMod : resultsMod){
                        results.add(clienteMod);
                    }

                    //Actualizamos el campo de texto de cuántos_clientes hay en la BD
                    cargarVista();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            // On failure only a toast is shown, and the current list stays as it was.
            Show.T(activity, "Error al recuperar los clientes.");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_clientes, container, false);
        // The activity is cached before setupViews because the connection detector, the
        // preferences, the tasks and replaceFragment all use it.
        activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar();

        setupViews(view);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_clientes, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            case R.id.sincronizar:
                /*Se indica que la intención es sincronizar*/
                modoSincronizacion = true;
                sincronizarClientes();
                return true;
            case R.id.nuevo_cliente_option:
                // The new-client screen is opened with no arguments.
                NuevoClienteFragment nuevoClienteFragment = new NuevoClienteFragment();
                replaceFragment(nuevoClienteFragment);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping and disabling the swipe while paused keeps a refresh from starting; onResume
        // enables it again.
        if(mSwipeRefreshLayout != null){
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(false);
            mSwipeRefreshLayout.destroyDrawingCache();
            mSwipeRefreshLayout.clearAnimation();
        }

    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh fetches from the server even when local rows exist.
        recuperarClientes();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mSwipeRefreshLayout != null){
            mSwipeRefreshLayout.setEnabled(true);
        }else{
            Show.m("mSwipeRefreshLayout es null");
        }
    }

    @Override
    public void onSincronizarClientesLoaded(JSONObject json) {
        // The progress bar is hidden first, so it also disappears on failure.
        progressBar.setVisibility(View.INVISIBLE);
        if(Parser.parseSuccessJSON(json)){
            try {
                JSONArray dataJsonArray = json.getJSONArray("datos");
                Show.m("Clientes sincronizados: " + dataJsonArray);
                /*Actualizando los clientes en el SQLite*/
                int totalClientesSincronizados = dataJsonArray.length();
                if(totalClientesSincronizados > 0){
                    for(int i = 0; i < dataJsonArray.length(); i++){
                        // Each identifier in "ruc_ci_cliente" that the server accepted is marked
                        // as synchronized locally.
                        String idCliente = dataJsonArray.getJSONObject(i).getString("ruc_ci_cliente");
                        MyApplication.getWritableDatabase().updateClienteSincronizado(idCliente);
                    }
                }

                // If "errores" is absent, the JSONException is caught after the updates have been
                // made, so neither the snackbar nor the contact step runs.
                JSONArray errorsJsonArray = json.getJSONArray("errores");
                Show.m("Clientes NO sincronizados: " + errorsJsonArray);

                // For example, with 3 pending, 2 in datos and 1 in errores, the text reads "Sinc.:
                // 2/3" and "No sinc.: 1/3 (Duplicados)".
                Snackbar.make(mCoordinator, "Sinc.: " + dataJsonArray.length() + "/" + this.totalASincronizar +
                                            "\nNo sinc.: " + errorsJsonArray.length() + "/" + this.totalASincronizar + " (Duplicados)",
                                            Snackbar.LENGTH_INDEFINITE)
                        .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                        .show();

                /*Procedemos a sincronizar CONTACTOS si es la intención del usuario*/
                if(modoSincronizacion)sincronizarContactos();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            Snackbar.make(mCoordinator, "Error durante la sincronización", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
        }
    }

    @Override
    public void onSincronizarContactosLoaded(JSONObject json) {
        // Success applies to the whole batch, so every contact that was sent is marked with flag
        // 1. On failure none of them are marked.
        progressBar.setVisibility(View.INVISIBLE);
        if(Parser.parseSuccessJSON(json)){
            for(Contacto c : contactosASincronizar){
                MyApplication.getWritableDatabase().updateContactoSincronizado(c.getIdContacto(), 1);
            }
            Snackbar.make(mCoordinator, "Contactos Sinc.: " + contactosASincronizar.size(), Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();

            /*Cargando la lista de clientes si la intención del usuario es sincronizar clientes y contactos*/
            if(modoSincronizacion)recuperarClientes();

        }else{
            Snackbar.make(mCoordinator, "Error al sincronizar Contactos de Clientes", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError)
                    .show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void replaceFragment(Fragment someFragment){
        // Uses the cached activity, and the back stack entry lets Back return to the list.
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_frame, someFragment);

        transaction.addToBackStack(null);

        transaction.commit();
    }
}
