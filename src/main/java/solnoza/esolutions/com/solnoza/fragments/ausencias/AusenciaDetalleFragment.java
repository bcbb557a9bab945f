package solnoza.esolutions.com.solnoza.fragments.ausencias;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.callbacks.CancelarPedidoListener;
import solnoza.esolutions.com.solnoza.json.Parser;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;
import solnoza.esolutions.com.solnoza.task.TaskCancelarPermisoAusencia;

import org.json.JSONObject;

/**
 * Shows one absence request received through the argument bundle from AusenciasFragment, and lets
 * the user ask the server to cancel it. The server reply comes back through
 * CancelarPedidoListener.
 */
public class AusenciaDetalleFragment extends Fragment implements View.OnClickListener, CancelarPedidoListener {


    //Views
    private AppCompatActivity activity;
    private TextInputLayout ausenciaDesdeTx, ausenciaHastaTx, horaInicioTx,
    horaFinTx, vuelveTx, motivoTx, fechaSolicitudTx, idCasoTx, estadoTx;
    private EditText ausenciaDesde, ausenciaHasta, horaInicio, horaFin, vuelve, motivo,
    fechaSolicitud, idCaso, estado;
    private Button mCancelarAusenciaButton;
    private Typeface futuraCondensed;
    private ConnectionDetector mConnectionDetector;


    //Data
    private String idCasoPedido, estadoPedido;

    //Keys of the values passed in the fragment arguments
    private static String FECHA_SOLICITUD = "Fecha de Solicitud", DESDE = "Desde", HASTA = "Hasta", VUELVE = "Vuelve",
                HORA_INICIO = "Hora Inicio", HORA_FIN = "Hora Fin", MOTIVO = "Motivo", ESTADO = "Estado", ID_CASO = "Id. Caso";

    /**
     * Sends the cancel request only when a connection is detected. The result arrives later in
     * onCancelarPedidoAusenciaLoaded. idCasoPedido must already have been filled in by onStart.
     */
    private void cancelarAusencia() {
        if (mConnectionDetector.isConnectingToInternet()) {
            //si hay conexion a internet, enviamos la peticion de cancelar la ausencia al servidor
            Snackbar.make(mCancelarAusenciaButton, "Solicitando pedido..", Snackbar.LENGTH_LONG).show();
            // This fragment is passed as the listener, so the task's reply is delivered back to
            // onCancelarPedidoAusenciaLoaded.
            new TaskCancelarPermisoAusencia(activity, this, idCasoPedido).execute();

        }else {
            //si no hay conexion a internet, alertamos para que reintente
            Snackbar.make(mCancelarAusenciaButton, "No hay conexion a internet. Imposible recuperar ausencias", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
        }
    }

    /**
     * Must run after activity is set, because ConnectionDetector and the font loading both use it.
     */
    private void setupViews(View view) {
        //Inicializamos las variables y obtenemos referencia a los elementos en la vista
        mConnectionDetector = new ConnectionDetector(activity);
        ausenciaDesdeTx = (TextInputLayout)view.findViewById(R.id.detalle_ausencia_desde_ti);
        ausenciaHastaTx = (TextInputLayout)view.findViewById(R.id.detalle_ausencia_hasta_ti);
        horaInicioTx = (TextInputLayout)view.findViewById(R.id.detalle_hora_inicio_ti);
        horaFinTx = (TextInputLayout)view.findViewById(R.id.detalle_hora_fin_ti);
        vuelveTx = (TextInputLayout)view.findViewById(R.id.detalle_vuelve_ti);
        motivoTx = (TextInputLayout)view.findViewById(R.id.detalle_motivo_ti);
        fechaSolicitudTx = (TextInputLayout)view.findViewById(R.id.detalle_fecha_solicitud_ti);
        idCasoTx = (TextInputLayout) view.findViewById(R.id.detalle_id_caso_ti);
        estadoTx = (TextInputLayout)view.findViewById(R.id.detalle_estado_ti);
        ausenciaDesde = (EditText)view.findViewById(R.id.detalle_ausencia_desde_et);
        ausenciaHasta = (EditText) view.findViewById(R.id.detalle_ausencia_hasta_et);
        horaInicio = (EditText)view.findViewById(R.id.detalle_hora_inicio_et);
        horaFin = (EditText) view.findViewById(R.id.detalle_hora_fin_et);
        vuelve = (EditText) view.findViewById(R.id.detalle_vuelve_et);
        motivo = (EditText) view.findViewById(R.id.detalle_motivo_et);
        fechaSolicitud = (EditText) view.findViewById(R.id.detalle_fecha_solicitud_et);
        idCaso = (EditText) view.findViewById(R.id.detalle_id_caso_et);
        estado = (EditText) view.findViewById(R.id.detalle_estado_et);
        mCancelarAusenciaButton = (Button) view.findViewById(R.id.cancelar_ausencia);
        mCancelarAusenciaButton.setOnClickListener(this);

        // Only the TextInputLayout hints get the font here. The EditTexts receive it in onStart,
        // once their text is set.
        futuraCondensed = Typeface.createFromAsset(activity.getAssets(), "fonts/FuturaStd-Condensed.otf");
        ausenciaDesdeTx.setTypeface(futuraCondensed); ausenciaHastaTx.setTypeface(futuraCondensed);
        horaInicioTx.setTypeface(futuraCondensed); horaFinTx.setTypeface(futuraCondensed); vuelveTx.setTypeface(futuraCondensed);
        motivoTx.setTypeface(futuraCondensed); fechaSolicitudTx.setTypeface(futuraCondensed);
        idCasoTx.setTypeface(futuraCondensed); estadoTx.setTypeface(futuraCondensed);
    }

    /**
     * Popping the back stack returns to the list, which was pushed with addToBackStack in
     * AusenciasFragment.
     */
    public void closeFragment() {
        //Cierra el fragment
        activity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onCancelarPedidoAusenciaLoaded(JSONObject response) {
        // The snackbar is attached to the button before the fragment is popped, so it shows only
        // while this view still exists. A reply that arrives after the user left the screen is
        // dropped: getString needs an attached fragment, and popping would close another screen.
        if ( !isAdded() ) {
            return;
        }
        if ( Parser.parseSuccessJSON(response) ) {
            //si fue exitoso, alertamos al usuario y cerramos el fragment
            Snackbar.make(mCancelarAusenciaButton, "Pedido enviado exitosamente.", Snackbar.LENGTH_LONG).show();
            closeFragment();

        }else {
            //si no fue exitoso, alertamos al usuario para reintentar nuevamente
            Snackbar.make(mCancelarAusenciaButton, "Error al enviar pedido de ausencia.", Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.text_dismiss), mSnackbarClickListenerError).show();
        }
    }

    /**
     * The action only exists to show a dismiss button. Clicking a snackbar action dismisses it, so
     * the body stays empty.
     */
    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only a request whose state text is exactly "En Proceso" is sent to the server.
            // estadoPedido comes from the arguments read in onStart.
            case R.id.cancelar_ausencia:
                //para cancelar la ausencia solo el pedido tiene que estar 'En Proceso'
                if ( estadoPedido.equals("En Proceso") ) {
                    //si es asi, enviar la peticion al servidor
                    cancelarAusencia();

                } else {
                    //si no, alertar al usuario que el pedido no puede cancelarse porque esta en otro estado
                    Snackbar.make(mCancelarAusenciaButton, "Solo se pueden cancelar pedidos En Proceso.", Snackbar.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = inflater.inflate(R.layout.fragment_detalle_ausencia, container, false);
        // activity must be assigned before setupViews, which builds the ConnectionDetector and
        // loads the font from it.
        activity = (AppCompatActivity) getActivity();
        //setting up the action bar
        activity.getSupportActionBar();
        //Seteando el titulo de la actionbar
        activity.getSupportActionBar().setTitle("Ausencias");
        activity.getSupportActionBar().setSubtitle("Detalle de Ausencia");
        setupViews(view);
        return view;
    }


    // recuperar los datos con el argumento y ponerlos en su view
    @Override
    public void onStart() {
        // Runs on every start, so the fields are rewritten from the arguments each time the screen
        // becomes visible again. The keys must match the ones AusenciasFragment writes, including
        // spaces and dots such as "Id. Caso".
        super.onStart();

        //obtenemos los datos del dato pasados por otro fragment
        Bundle bundle = getArguments();

        if( bundle != null ){
            /*Mostrando en consola el valor de los datos recuperados del otro fragment*/
            Show.m("este es el valor del otro fragment: " + bundle.getString(FECHA_SOLICITUD));
            Show.m("este es el valor del otro fragment: " + bundle.getString(HORA_INICIO));
            Show.m("este es el valor del otro fragment: " + bundle.getString(MOTIVO));

            //los datos del pedido a guardar para usar luego en metodos
            idCasoPedido = bundle.getString(ID_CASO).toString();
            // Every key below is dereferenced with toString(), so the caller must put all nine
            // values. AusenciasFragment sends empty strings for the hours when the server omitted
            // them.
            estadoPedido = bundle.get(ESTADO).toString();

            /*Seteando los valores enviados del fragment anterior al editext correspondiente*/
            fechaSolicitud.setText( bundle.getString(FECHA_SOLICITUD).toString() );
            ausenciaDesde.setText( bundle.getString(DESDE).toString() );
            ausenciaHasta.setText( bundle.getString(HASTA).toString() );
            horaInicio.setText( bundle.getString(HORA_INICIO).toString() );
            horaFin.setText( bundle.getString(HORA_FIN).toString() );
            vuelve.setText( bundle.getString(VUELVE).toString() );
            motivo.setText( bundle.getString(MOTIVO).toString() );
            estado.setText( bundle.getString(ESTADO).toString() );
            idCaso.setText( bundle.getString(ID_CASO).toString() );

            //Seteando las fuentes
            ausenciaDesde.setTypeface(futuraCondensed); ausenciaHasta.setTypeface(futuraCondensed);
            // The EditTexts get the typeface only when arguments are present.
            horaInicio.setTypeface(futuraCondensed); horaFin.setTypeface(futuraCondensed); vuelve.setTypeface(futuraCondensed);
            motivo.setTypeface(futuraCondensed); fechaSolicitud.setTypeface(futuraCondensed);
            idCaso.setTypeface(futuraCondensed); estado.setTypeface(futuraCondensed);

        }
    }
}
