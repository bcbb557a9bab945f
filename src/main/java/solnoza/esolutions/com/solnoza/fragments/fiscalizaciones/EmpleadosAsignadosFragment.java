/*
 * Shows the employees assigned to one contract during an inspection and lets the inspector
 * sanction them or request new staff. The contract comes from the fragment arguments, and the
 * employee list is read from the local database first, falling back to a network fetch whose
 * result returns through onEmpleadosContratoLoaded. A row click from the adapter either opens a
 * schedule dialog or a multi-choice list of sanctions. Sanctions come from the local database or
 * from ListadoSanciones, and the chosen ones are sent with TaskEnviarSanciones. The options menu
 * swaps in sibling fragments that receive the same contract, or opens NuevoPersonalDialog, whose
 * result arrives in onActivityResult and is sent by TaskNuevoPersonal. onAttach must store the
 * activity before onCreateView runs, and obtenerContrato must run before setupViews and the first
 * load.
 */
package solnoza.esolutions.com.solnoza.fragments.fiscalizaciones;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.adapters.EmpleadosAsignadosAdapter;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.EmpleadoAsignadoClickListener;
import solnoza.esolutions.com.solnoza.callbacks.EmpleadosContratoListener;
import solnoza.esolutions.com.solnoza.callbacks.EnviarSancionesListener;
import solnoza.esolutions.com.solnoza.callbacks.ListadoSancionesListener;
import solnoza.esolutions.com.solnoza.callbacks.NuevoPersonalListener;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Empleado;
import solnoza.esolutions.com.solnoza.models.Sancion;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;
import solnoza.esolutions.com.solnoza.shared.EmpleadosAsignados;
import solnoza.esolutions.com.solnoza.shared.ListadoSanciones;
import solnoza.esolutions.com.solnoza.task.TaskEnviarSanciones;
import solnoza.esolutions.com.solnoza.task.TaskNuevoPersonal;

import java.util.ArrayList;

import org.json.JSONObject;

public class EmpleadosAsignadosFragment extends Fragment implements NuevoPersonalListener,
		EnviarSancionesListener,
		SwipeRefreshLayout.OnRefreshListener,
		EmpleadoAsignadoClickListener, EmpleadosContratoListener, ListadoSancionesListener {

	/**
	 * Request code linking NuevoPersonalDialog to this fragment; mostrarFormulario registers it as
	 * the target request code and onActivityResult checks it.
	 */
	public final static int NUEVO_PERSONAL_DIALOG = 1;
	private ConnectionDetector mConnectionDetector;
	private ArrayList<Empleado> empleadoArrayList;
	private AppCompatActivity activity;
	/**
	 * cedulaPersona starts empty and is overwritten by each row click; ejecutarTarea sends it as
	 * the sanctioned employee, so it always refers to the last row tapped.
	 */
	private String contrato, cedulaPersona = "";
	/**
	 * Key used both to read this fragment's own contract argument and to pass the contract to the
	 * fragments opened from the menu.
	 */
	private static String CONTRATO = "contrato";
	private TextView totalEmpleados;
	private EmpleadosAsignadosAdapter mAdapter;
	private Gson gson = new Gson();
	private SwipeRefreshLayout mSwipeRefreshLayout;
	private ProgressBar progressBar;
	private ArrayList<Sancion> sancionesArrayList;

	/**
	 * A Snackbar dismisses itself when its action is tapped, so this empty listener is enough to
	 * give the indefinite snackbars a working close button.
	 */
	private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

		}
	};

	@Override
	public void onNuevoPersonalLoaded(JSONObject jsonObject) {

		progressBar.setVisibility(View.GONE);
		String result = "Error en la solicitud enviada";

		// Success is decided by Parser.parseSuccessJSON; either way the message stays on screen
		// until the user closes it.
		if (Parser.parseSuccessJSON(jsonObject)) {

			result = "Solicitud enviada exitosamente!";

			Snackbar.make(mSwipeRefreshLayout, result, Snackbar.LENGTH_INDEFINITE)
					.setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();

		} else {

			Snackbar.make(mSwipeRefreshLayout, result, Snackbar.LENGTH_INDEFINITE)
					.setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();

		}
	}

	@Override
	public void onEnviarSancionesLoaded(JSONObject jsonObject) {

		progressBar.setVisibility(View.GONE);

		if (Parser.parseSuccessJSON(jsonObject)) {

			Snackbar.make(mSwipeRefreshLayout, "Sanción enviada exitosamente!", Snackbar.LENGTH_INDEFINITE)
					.setAction("Cerrar", mSnackbarClickListenerError).show();

		} else {

			Snackbar.make(mSwipeRefreshLayout, "Error en el envío de sanción", Snackbar.LENGTH_INDEFINITE)
					.setAction("Cerrar", mSnackbarClickListenerError).show();

		}
	}

	@Override
	public void onListadoSancionesLoaded(ArrayList<Sancion> sanciones) {

		progressBar.setVisibility(View.INVISIBLE);
		// The fetched list replaces the field so that mostrarSanciones, which indexes into
		// sancionesArrayList, works on the same data it lists.
		sancionesArrayList = sanciones;
		mostrarSanciones();

	}

	@Override
	public void onEmpleadosContratoLoaded(ArrayList<Empleado> empleadoArrayList) {
		progressBar.setVisibility(View.INVISIBLE);
		// Replaces the list instance; cargarVista then hands the new list to the adapter, so both
		// stay in step.
		this.empleadoArrayList = empleadoArrayList;
		cargarVista();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		String tipoContratacion, sexo, movilidad, observacion;

		// Results from other request codes, or a cancelled dialog, are ignored.
		if(requestCode == NUEVO_PERSONAL_DIALOG && resultCode == Activity.RESULT_OK) {

			Bundle bundle = data.getExtras();

			tipoContratacion =  bundle.getString("tipoContratacion");
			sexo = bundle.getString("sexo");
			movilidad = bundle.getString("movilidad");
			observacion = bundle.getString("observacion");

			Show.m("tipoContratacion: " + tipoContratacion + " // sexo: " + sexo +
					" // obs: "+ observacion);

			// Observación may be empty, but any of the other three fields being empty stops the
			// request and only shows a snackbar.
			if (tipoContratacion.length() == 0 || sexo.length() == 0 || movilidad.length() == 0) {

				Snackbar.make(activity.findViewById(android.R.id.content), "Los campos Tipo de " +
						"contratación, sexo y movilidad no pueden quedar vacíos", Snackbar.LENGTH_INDEFINITE).setAction(getString(R.string.text_dismiss),
						mSnackbarClickListenerError).show();

			}else {
				// The literal text "null" is only logged; the request below is still sent with
				// that value unchanged.
				if (observacion.equals("null")) {

					Show.m("Obs. es NULL");

				}
				enviarSolicitudNuevoPersonal(tipoContratacion, sexo, movilidad, observacion);
			}
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host must be an AppCompatActivity, since the action bar, fragment manager and
		// dialogs are all reached through this cast.
		activity = (AppCompatActivity) context;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this call the framework does not invoke onCreateOptionsMenu, and the menu below
		// never appears.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		inflater.inflate(R.menu.menu_empleados_asignados, menu);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView =  inflater.inflate(R.layout.fragment_empleados_asignados, container, false);

		activity.getSupportActionBar();
		activity.getSupportActionBar().setTitle("Fiscalización");
		activity.getSupportActionBar().setSubtitle("Empleados asignados");

		// obtenerContrato must come first because the database query and network fetch both filter
		// by contrato, and setupViews must precede the load because it creates the adapter,
		// connection detector and swipe layout that the load uses.
		obtenerContrato();
		setupViews(rootView);
		cargarEmpleadosAsignados();

		return rootView;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		Bundle bundle = new Bundle();
		Fragment fragment;

		switch(item.getItemId()) {

			case R.id.faltas:

				fragment = new FaltasFragment();
				bundle.putString(CONTRATO, contrato);
				fragment.setArguments(bundle);
				replaceFragment(fragment);
				return true;

			case R.id.limpiezas_profundas:

				fragment = new LimpiezasProfundasFragment();
				bundle.putString(CONTRATO, contrato);
				fragment.setArguments(bundle);
				replaceFragment(fragment);
				return true;

			case R.id.ultima_fiscalizacion:

				fragment = new UltimaFiscalizacionFragment();
				bundle.putString(CONTRATO, contrato);
				fragment.setArguments(bundle);
				replaceFragment(fragment);
				return true;

			case R.id.nuevo_personal:

				mostrarFormulario();

				return true;

			// Consumed with no action, so the current screen stays in place.
			case R.id.asignaciones:

				return true;

		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onHorarioItemClickListener(String cedula) {

		cedulaPersona = cedula;
		HorarioEmpleadoDialog horarioEmpleadoDialog = new HorarioEmpleadoDialog();
		// Passes the tapped employee's cedula and the contract to the schedule dialog before it is
		// shown.
		horarioEmpleadoDialog.newInstance(cedulaPersona, contrato);
		horarioEmpleadoDialog.show(activity.getSupportFragmentManager(), "dialog");

	}

	@Override
	public void onSancionItemClickListener(String cedula) {

		cedulaPersona = cedula;
		// The stored cedula is what ejecutarTarea later sends once the user confirms the sanction
		// dialog.
		cargarSanciones();

	}

	@Override
	public void onPause() {
		super.onPause();

		// The swipe layout only exists after setupViews, so the check guards against a pause
		// before the view was built; onResume turns swiping back on.
		if (mSwipeRefreshLayout != null) {

			mSwipeRefreshLayout.setRefreshing(false);
			mSwipeRefreshLayout.setEnabled(false);
			mSwipeRefreshLayout.destroyDrawingCache();
			mSwipeRefreshLayout.clearAnimation();

		}
	}

	@Override
	public void onRefresh() {
		// Swipe stays disabled while fetching; cargarVista turns it back on when results arrive,
		// and recuperarEmpleadosAsignados does when there is no connection.
		mSwipeRefreshLayout.setEnabled(false);
		recuperarEmpleadosAsignados();
	}

	@Override
	public void onResume() {
		super.onResume();

		if (mSwipeRefreshLayout != null) {

			mSwipeRefreshLayout.setEnabled(true);

		}
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	public void replaceFragment(Fragment fragment) {
		// Adding to the back stack lets Back return here; this fragment's view is then recreated,
		// and onCreateView reloads the list.
		activity.getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(null).commit();
	}

	private void cargarEmpleadosAsignados() {

		// The first argument 10 is passed through as-is. An empty local result means nothing is
		// cached for this contract, which triggers a network fetch.
		empleadoArrayList = MyApplication.getWritableDatabase().readEmpleadosAsignadosFiscalizacion(10, contrato);

		if (empleadoArrayList.isEmpty()) {

			recuperarEmpleadosAsignados();

		}else{

			cargarVista();

		}
	}

	private void cargarSanciones() {

		sancionesArrayList = MyApplication.getWritableDatabase().readSancionesFiscalizacion();

		// Same cache-first pattern as cargarEmpleadosAsignados: the network is only used when the
		// local table returns nothing.
		if (sancionesArrayList.isEmpty()) {

			recuperarSanciones();

		}else{

			mostrarSanciones();

		}
	}

	private void cargarVista() {

		// Re-enables the swipe gesture that onRefresh disabled before fetching.
		mSwipeRefreshLayout.setEnabled(true);

		if (empleadoArrayList.isEmpty()) {

			totalEmpleados.setText("Empleados: 0");
		}else{

			totalEmpleados.setText("Empleados: "+empleadoArrayList.size());
		}

		// The adapter redraws from the list passed here, so callers must set empleadoArrayList
		// before calling.
		mAdapter.updateEmpleadosAsignados(empleadoArrayList);

	}

	private void ejecutarTarea(ArrayList<Sancion> sancionArrayList) {

		// Two identities are sent: cedulaPersona is the sanctioned employee, and the stored
		// preference "cedula" is the inspector; without the latter nothing is sent.
		if (mConnectionDetector.isConnectingToInternet()) {

			String cedula = MyApplication.readFromPreferences(activity, "cedula", null);

			if (cedula != null) {

				TaskEnviarSanciones tareaEnviarSanciones = new TaskEnviarSanciones(activity,
						this, cedulaPersona, sancionArrayList, cedula, contrato);
				tareaEnviarSanciones.execute();

			}else{

				Toast.makeText(activity, "Imposible obtener datos del fiscalizador. Registrarse nuevamente",
						Toast.LENGTH_SHORT).show();

			}

		}else{

			Snackbar.make(mSwipeRefreshLayout, "Sin conexión a internet. Enviar sanciones más tarde",
					Snackbar.LENGTH_INDEFINITE)
					.setAction(getContext().getString(R.string.text_dismiss), mSnackbarClickListenerError).show();

		}
	}

	private void enviarSolicitudNuevoPersonal(String tipoContratacion, String sexo, String movilidad, String observacion) {

		// Creates the detector here if setupViews has not done so yet, so this path does not
		// depend on the view having been built.
		if (mConnectionDetector == null) {

			mConnectionDetector = new ConnectionDetector(activity);

		}

		if (mConnectionDetector.isConnectingToInternet()) {

			progressBar.setVisibility(View.VISIBLE);

			// Without the inspector's cedula the request is not sent, and the progress bar shown
			// above is hidden again.
			String cedula = MyApplication.readFromPreferences(activity, "cedula", null);

			if (cedula != null) {

				TaskNuevoPersonal taskNuevoPersonal = new TaskNuevoPersonal(activity, this,
						tipoContratacion, sexo, movilidad, observacion, contrato, cedula);
				taskNuevoPersonal.execute();

			}else{

				progressBar.setVisibility(View.GONE);

				Toast.makeText(activity, "Imposible obtener datos del fiscalizador. Registrarse nuevamente",
						Toast.LENGTH_SHORT).show();

			}

		}else{

			Snackbar.make(mSwipeRefreshLayout, "Sin conexión a internet. Sincronizar más tarde",
					Snackbar.LENGTH_INDEFINITE)
					.setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();

		}
	}

	private void mostrarFormulario() {

		FragmentManager fragmentManager = activity.getSupportFragmentManager();
		NuevoPersonalDialog nuevoPersonalDialog = new NuevoPersonalDialog();
		nuevoPersonalDialog.newInstance();
		nuevoPersonalDialog.show(fragmentManager, "dialog");
		// With this target and request code, the dialog's result is delivered to onActivityResult
		// with requestCode NUEVO_PERSONAL_DIALOG.
		nuevoPersonalDialog.setTargetFragment(this, NUEVO_PERSONAL_DIALOG);

	}

	private void mostrarSanciones() {

		// Holds the checked positions as boxed Integers, in the order the user ticked them rather
		// than list order.
		final ArrayList seleccionados = new ArrayList();
		int size = sancionesArrayList.size();
		// descripciones[i] is the label for sancionesArrayList.get(i), so a checked position
		// indexes both arrays directly.
		String[] descripciones = new String[size];

		for (int i = 0; i < size; i++) {

			descripciones[i] = sancionesArrayList.get(i).getDescripcion();

		}

		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setTitle("Selecciona los items a sancionar");
		// Passing null as the checked array means no item starts selected.
		builder.setMultiChoiceItems(descripciones, null, new DialogInterface.OnMultiChoiceClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which, boolean isChecked) {

				if (isChecked) {

					seleccionados.add(which);

				} else if (seleccionados.contains(which)) {


					// Removing by Integer.valueOf removes the value, not the position. For
					// example, ticking 0 and 3 and then unticking 3 leaves [0], while remove(3) by
					// position would fail on a two-item list.
					seleccionados.remove(Integer.valueOf(which));

				}
			}
		}).setPositiveButton("Terminar", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

				int i = 0;
				ArrayList<Sancion> sancionesArrayList1 = new ArrayList<>();

				while (i < seleccionados.size()) {

					// Each stored entry is a position; toString and parseInt turn it back into the
					// int used to pick the matching Sancion.
					int valorSeleccionado = Integer.parseInt(seleccionados.get(i).toString());
					Show.m("selectedItems: "+seleccionados.get(i)+" / valor: "+descripciones[valorSeleccionado]);
					sancionesArrayList1.add(sancionesArrayList.get(valorSeleccionado));
					i++;
				}

				// Called even when nothing was ticked, in which case an empty list is passed on.
				ejecutarTarea(sancionesArrayList1);

			}

		}).setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		AlertDialog alertDialog = builder.create();

		alertDialog.show();

	}

	private void obtenerContrato() {

		// Relies on the creator having set an arguments Bundle containing the CONTRATO key.
		contrato = getArguments().getString(CONTRATO);
		Show.m("Este es el contrato: "+contrato);
	}

	private void recuperarEmpleadosAsignados() {

		// On success the result comes back asynchronously through onEmpleadosContratoLoaded, which
		// hides the progress bar and refreshes the list.
		if (mConnectionDetector.isConnectingToInternet()) {

			progressBar.setVisibility(View.VISIBLE);

			EmpleadosAsignados obtenerEmpleadosAsignados = new EmpleadosAsignados();
			obtenerEmpleadosAsignados.newInstance(this, contrato);
			obtenerEmpleadosAsignados.recuperar(activity);

		}else{

			// Offline, the pull-to-refresh spinner is stopped and swiping re-enabled here, since
			// cargarVista will not run to do it.
			mSwipeRefreshLayout.setRefreshing(false);
			mSwipeRefreshLayout.setEnabled(true);
			Snackbar.make(mSwipeRefreshLayout, "Sin conexión a internet. No se pueden recuperar los empleados asignados",
					Snackbar.LENGTH_INDEFINITE)
					.setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();

		}
	}

	private void recuperarSanciones() {

		// The fetched list arrives through onListadoSancionesLoaded, which stores it and opens the
		// selection dialog.
		if (mConnectionDetector.isConnectingToInternet()) {

			progressBar.setVisibility(View.VISIBLE);

			ListadoSanciones listadoSanciones = new ListadoSanciones();
			listadoSanciones.newInstance(this);
			listadoSanciones.recuperarSanciones(activity);

		}else{

			Snackbar.make(mSwipeRefreshLayout, "Sin conexión a internet. No se pueden recuperar los aspectos a evaluar",
					Snackbar.LENGTH_INDEFINITE)
					.setAction(getContext().getString(R.string.text_dismiss), mSnackbarClickListenerError).show();

		}
	}

	private void setupViews(View rootView) {

		// Both lists start empty so the adapter and the sanction dialog never see null, and the
		// adapter is created with this same initial list instance.
		empleadoArrayList = new ArrayList<>();
		sancionesArrayList = new ArrayList<>();
		mConnectionDetector = new ConnectionDetector(activity);
		totalEmpleados = rootView.findViewById(R.id.total_empleados);
		progressBar = rootView.findViewById(R.id.progress_bar);
		progressBar.setVisibility(View.INVISIBLE);
		RecyclerView rv = rootView.findViewById(R.id.recycler_view_empleados_asignados);
		rv.setHasFixedSize(true);
		rv.setLayoutManager(new LinearLayoutManager(getContext()));
		mAdapter = new EmpleadosAsignadosAdapter(activity, this, empleadoArrayList);
		rv.setAdapter(mAdapter);

		mSwipeRefreshLayout = rootView.findViewById(R.id.swipe_empleados_asignados);
		// The refresh spinner cycles through these four colours.
		mSwipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.CYAN);
		mSwipeRefreshLayout.setOnRefreshListener(this);
		mSwipeRefreshLayout.setEnabled(true);

	}
}
