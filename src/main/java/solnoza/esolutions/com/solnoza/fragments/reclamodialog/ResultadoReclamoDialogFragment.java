/*
 * Shows a full-screen result of a sent claim: the contract, date, entry and exit hours, comment
 * and server message. A warning icon and tinted background appear when exito is false. newInstance
 * puts each value both in fields and in the arguments Bundle, and onCreateView reads the arguments
 * back, so the same values return after the fragment is recreated. The close button dismisses the
 * dialog.
 */
package solnoza.esolutions.com.solnoza.fragments.reclamodialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import solnoza.esolutions.com.solnoza.R;

public class ResultadoReclamoDialogFragment extends DialogFragment implements View.OnClickListener {

    private String contrato;
    private Boolean exito;
    private String fecha;
    private String horaEntrada;
    private String horaSalida;
    private String reclamo;

    private String mensajeServidor;

    private LinearLayout container;

    private TextView contratoView;
    private TextView fechaView;
    private TextView horaEntradaView;
    private TextView horaSalidaView;
    private TextView reclamoView;

    private TextView mensajeServidorView;

    private ImageView iconoResultadoView;

    private Button closeButton;


    /**
     * The fields set here are overwritten from the arguments in onCreateView; the arguments are
     * what survive recreation.
     */
    public static ResultadoReclamoDialogFragment newInstance(String contrato, String fecha, String horaEntrada,
                                                             String horaSalida, String reclamo, Boolean exito,
                                                             String mensajeServidor) {
        ResultadoReclamoDialogFragment fragment = new ResultadoReclamoDialogFragment();

        fragment.contrato = contrato;
        fragment.fecha = fecha;
        fragment.horaEntrada = horaEntrada;
        fragment.horaSalida = horaSalida;
        fragment.reclamo = reclamo;
        fragment.exito = exito;
        fragment.mensajeServidor = mensajeServidor;

        Bundle args = new Bundle();
        args.putString("contrato", contrato);
        args.putString("fecha", fecha);
        args.putString("horaEntrada", horaEntrada);
        args.putString("horaSalida", horaSalida);
        args.putString("reclamo", reclamo);
        // exito goes in as Serializable so a null stays null. It must still be non-null, because
        // onCreateView unboxes it.
        args.putSerializable("exito", exito);
        args.putString("mensajeServidor", mensajeServidor);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onClick(View v) {
        // dismissAllowingStateLoss lets the close button work even after the host's state has been
        // saved.
        dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature has to be requested before any content is set on the dialog.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // When arguments exist they replace every field, so the view always shows the values
        // newInstance stored.
        Bundle args = getArguments();
        if (args != null) {
            contrato = args.getString("contrato");
            fecha = args.getString("fecha");
            horaEntrada = args.getString("horaEntrada");
            horaSalida = args.getString("horaSalida");
            reclamo = args.getString("reclamo");
            exito = (Boolean) args.getSerializable("exito");
            mensajeServidor = args.getString("mensajeServidor");
        }

        View view = inflater.inflate(R.layout.fragment_resultado_reclamo_dialog, container, false);

        contratoView = view.findViewById(R.id.contrato);
        contratoView.setText(contrato);

        fechaView = view.findViewById(R.id.fecha_reclamo_realizado);
        // The date is shown after the fixed label Fecha Reclamo:.
        fechaView.setText("Fecha Reclamo: " + fecha);

        horaEntradaView = view.findViewById(R.id.hora_entrada_nueva_realizada);
        horaEntradaView.setText(horaEntrada);

        horaSalidaView = view.findViewById(R.id.hora_salida_nueva_realizada);
        horaSalidaView.setText(horaSalida);

        reclamoView = view.findViewById(R.id.reclamo);
        reclamoView.setText(reclamo);

        closeButton = view.findViewById(R.id.close_reclamo);
        closeButton.setOnClickListener(this);

        mensajeServidorView = view.findViewById(R.id.mensaje_servidor);
        mensajeServidorView.setText(mensajeServidor);

        ViewGroup layout = view.findViewById(R.id.container_reclamo);

        iconoResultadoView = view.findViewById(R.id.icono_resultado);

        //cambiar color de fondo
        Context context = getContext();
        // Without a context the success look stays; otherwise a false exito swaps in the warning
        // icon and the solnoZaTono4 background.
        if (!exito && context != null) {
            iconoResultadoView.setImageResource(R.drawable.ic_warning);
            layout.setBackgroundColor(ContextCompat.getColor(context, R.color.solnoZaTono4));
        }

        return view;
    }

    @Override
    public void onStart() {
        // Makes the dialog window full screen, matching the parent in both directions, with a
        // transparent background so only the layout is drawn.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }
    }
}
