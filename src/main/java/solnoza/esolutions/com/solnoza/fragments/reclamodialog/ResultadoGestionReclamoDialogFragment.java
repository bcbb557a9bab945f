/*
 * Shows a full-screen result of a managed claim. It lists the contract, date, original hours, the
 * new pair plus up to three more entry and exit pairs, the comment and the server's message.
 * Values given to newInstance live only in fields, so onSaveInstanceState writes all of them to
 * the Bundle and onCreate reads them back before onCreateView fills the views. Three Boolean flags
 * choose the failure look, the reassigned notice and the rejected notice. Pressing the close
 * button dismisses the dialog.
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

public class ResultadoGestionReclamoDialogFragment extends DialogFragment implements View.OnClickListener {

    private String contrato;
    /**
     * exito, reasignarFiscalizador and reclamoAceptado are unboxed in onCreateView, so each must
     * be non-null by then.
     */
    private Boolean exito;
    private String fecha;
    private String horaEntrada;
    private String horaSalida;
    private String reclamo;
    private String nuevaHoraEntrada;
    private String nuevaHoraSalida;

    private String mensajeServidor;

    private LinearLayout container;

    private TextView contratoView;
    private TextView fechaView;
    private TextView horaEntradaView;
    private TextView horaSalidaView;
    private TextView reclamoView;

    private TextView nuevaHoraEntradaView;
    private TextView nuevaHoraSalidaView;

    private TextView nuevaHoraEntrada2View;
    private TextView nuevaHoraSalida2View;

    private TextView nuevaHoraEntrada3View;
    private TextView nuevaHoraSalida3View;

    private TextView nuevaHoraEntrada4View;
    private TextView nuevaHoraSalida4View;

    private TextView mensajeServidorView;

    private TextView reasignadoView;

    private ImageView iconoResultadoView;

    private Button closeButton;

    private Boolean reasignarFiscalizador;

    private Boolean reclamoAceptado;

    /**
     * he2 through hs4 are the second, third and fourth entry and exit pairs; a null value leaves
     * its TextView empty.
     */
    private String he2;
    private String hs2;

    private String he3;
    private String hs3;

    private String he4;
    private String hs4;

    private TextView rechazadoView;


    /**
     * Stores the arguments straight into fields without setArguments, so onSaveInstanceState alone
     * keeps them across recreation. The primitive estado is boxed into exito.
     */
    public static ResultadoGestionReclamoDialogFragment newInstance(String contrato, String mensajeServidor, boolean estado, String fecha,
                                                                    String horaEntrada, String horaSalida, String nuevaHoraEntrada, String nuevaHoraSalida,
                                                                    String reclamo, Boolean reasignar, Boolean sinProcesar, Boolean reclamoAceptado,
                                                                    String he2, String hs2, String he3, String hs3, String he4, String hs4) {

        ResultadoGestionReclamoDialogFragment fragment = new ResultadoGestionReclamoDialogFragment();

        fragment.contrato = contrato;
        fragment.mensajeServidor = mensajeServidor;
        fragment.exito = estado;
        fragment.fecha = fecha;
        fragment.horaEntrada = horaEntrada;
        fragment.horaSalida = horaSalida;
        fragment.reclamo = reclamo;
        fragment.nuevaHoraEntrada = nuevaHoraEntrada;
        fragment.nuevaHoraSalida = nuevaHoraSalida;

        fragment.reasignarFiscalizador = reasignar;

        fragment.reclamoAceptado = reclamoAceptado;

        fragment.he2 = he2;
        fragment.hs2 = hs2;

        fragment.he3 = he3;
        fragment.hs3 = hs3;

        fragment.he4 = he4;
        fragment.hs4 = hs4;

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores every field written by onSaveInstanceState under the same keys. A fresh
        // instance has no Bundle and keeps its newInstance values.
        if (savedInstanceState != null) {
            contrato = savedInstanceState.getString("contrato");
            mensajeServidor = savedInstanceState.getString("mensajeServidor");
            exito = (Boolean) savedInstanceState.getSerializable("exito");
            fecha = savedInstanceState.getString("fecha");
            horaEntrada = savedInstanceState.getString("horaEntrada");
            horaSalida = savedInstanceState.getString("horaSalida");
            reclamo = savedInstanceState.getString("reclamo");
            nuevaHoraEntrada = savedInstanceState.getString("nuevaHoraEntrada");
            nuevaHoraSalida = savedInstanceState.getString("nuevaHoraSalida");
            reasignarFiscalizador = (Boolean) savedInstanceState.getSerializable("reasignarFiscalizador");
            reclamoAceptado = (Boolean) savedInstanceState.getSerializable("reclamoAceptado");
            he2 = savedInstanceState.getString("he2");
            hs2 = savedInstanceState.getString("hs2");
            he3 = savedInstanceState.getString("he3");
            hs3 = savedInstanceState.getString("hs3");
            he4 = savedInstanceState.getString("he4");
            hs4 = savedInstanceState.getString("hs4");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("contrato", contrato);
        outState.putString("mensajeServidor", mensajeServidor);
        // The Boolean flags go through putSerializable, so a null flag comes back null rather than
        // false.
        outState.putSerializable("exito", exito);
        outState.putString("fecha", fecha);
        outState.putString("horaEntrada", horaEntrada);
        outState.putString("horaSalida", horaSalida);
        outState.putString("reclamo", reclamo);
        outState.putString("nuevaHoraEntrada", nuevaHoraEntrada);
        outState.putString("nuevaHoraSalida", nuevaHoraSalida);
        outState.putSerializable("reasignarFiscalizador", reasignarFiscalizador);
        outState.putSerializable("reclamoAceptado", reclamoAceptado);
        outState.putString("he2", he2);
        outState.putString("hs2", hs2);
        outState.putString("he3", he3);
        outState.putString("hs3", hs3);
        outState.putString("he4", he4);
        outState.putString("hs4", hs4);
    }

    @Override
    public void onClick(View v) {
        // dismissAllowingStateLoss lets the close button work even after the host's state has been
        // saved, where dismiss would throw.
        dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature must be requested before the content is set, which has not happened
        // yet when super.onCreateDialog returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_resultado_gestion_reclamo_dialog, container, false);

        contratoView = view.findViewById(R.id.contrato);
        contratoView.setText(contrato);

        fechaView = view.findViewById(R.id.fecha_reclamo_realizado);
        // The date is shown after the fixed label Fecha Reclamo:.
        fechaView.setText("Fecha Reclamo: " + fecha);

        horaEntradaView = view.findViewById(R.id.hora_entrada_nueva_realizada);
        horaEntradaView.setText(horaEntrada);

        horaSalidaView = view.findViewById(R.id.hora_salida_nueva_realizada);
        horaSalidaView.setText(horaSalida);

        nuevaHoraEntradaView = view.findViewById(R.id.nueva_hora_entrada_nueva_realizada);
        nuevaHoraEntradaView.setText(nuevaHoraEntrada);

        nuevaHoraSalidaView = view.findViewById(R.id.nueva_hora_salida_nueva_realizada);
        nuevaHoraSalidaView.setText(nuevaHoraSalida);

        nuevaHoraEntrada2View = view.findViewById(R.id.nueva_hora_entrada_nueva_realizada_2);
        nuevaHoraEntrada2View.setText(he2);

        nuevaHoraSalida2View = view.findViewById(R.id.nueva_hora_salida_nueva_realizada_2);
        nuevaHoraSalida2View.setText(hs2);

        nuevaHoraEntrada3View = view.findViewById(R.id.nueva_hora_entrada_nueva_realizada_3);
        nuevaHoraEntrada3View.setText(he3);

        nuevaHoraSalida3View = view.findViewById(R.id.nueva_hora_salida_nueva_realizada_3);
        nuevaHoraSalida3View.setText(hs3);

        nuevaHoraEntrada4View = view.findViewById(R.id.nueva_hora_entrada_nueva_realizada_4);
        nuevaHoraEntrada4View.setText(he4);

        nuevaHoraSalida4View = view.findViewById(R.id.nueva_hora_salida_nueva_realizada_4);
        nuevaHoraSalida4View.setText(hs4);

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
        // The default layout stands for success; a failed result swaps in the warning icon and the
        // solnoZaTono4 background. The color lookup needs a context, so without one the success
        // look stays.
        if (!exito && context != null) {
            iconoResultadoView.setImageResource(R.drawable.ic_warning);
            layout.setBackgroundColor(ContextCompat.getColor(context, R.color.solnoZaTono4));
        }

        reasignadoView = view.findViewById(R.id.reasignado);
        // The reassigned notice is shown only when the flag is true. The rejected notice below
        // works the other way round, shown only when reclamoAceptado is false.
        if (reasignarFiscalizador) {
            reasignadoView.setVisibility(View.VISIBLE);
        } else {
            reasignadoView.setVisibility(View.GONE);
        }

        rechazadoView = view.findViewById(R.id.rechazado);

        if (reclamoAceptado) {
            rechazadoView.setVisibility(View.GONE);
        } else {
            rechazadoView.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public void onStart() {
        // Window settings run here, once the dialog exists: the full-screen flag, a window
        // matching the parent in both directions, and a transparent background so the layout
        // itself draws what is seen.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }
    }
}
