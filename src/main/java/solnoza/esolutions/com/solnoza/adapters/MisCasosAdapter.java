/*
 * Shows occasional service cases as cards with id/version, assigned date, address, a status label
 * and a formatted total. Each card has two buttons. Open shows a dialog to choose a detailed or
 * summary PDF; accepting it leads through genPDF and verificarPermiso. If write-storage permission
 * is granted, the PDF is created and opened at once. Otherwise permission is requested, and the
 * PDF is produced only if onRequestPermissionsResult is later called on this adapter with a grant.
 * Send emails an already generated PDF, or reports through EnvioPDFListener that none exists. The
 * position field and the conDetallePDF flag carry the tapped row and the chosen format between
 * these steps.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.EnvioPDFListener;
import solnoza.esolutions.com.solnoza.extras.PDF;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Cliente;
import solnoza.esolutions.com.solnoza.models.ServicioOcacional;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class MisCasosAdapter extends RecyclerView.Adapter<MisCasosAdapter.DataObjectHolder>  {
    private static String LOG_TAG = "MyRecyclerViewAdapter";
    /**
     * A single field shared by the adapter. Each new holder replaces it, along with the radio
     * buttons and accept button, so the dialog shown is the one built by the most recently created
     * holder.
     */
    private Dialog generarPdfDialog;
    /**
     * Static, so every instance of this adapter shares one listener.
     */
    private static MyClickListener myClickListener;
    /**
     * Request code used both when asking for the permission and when matching the answer in
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 0;
    private ArrayList<ServicioOcacional> mDataset;
    private Activity activity;
    private FragmentManager fragmentManager;
    private EnvioPDFListener envioPDFListener;
    /**
     * Null until the first holder is created, because it is taken from an item view and not from
     * the constructor.
     */
    private Context context;

    private Button generarPDF;
    /**
     * The row last tapped for open or send. enviarMail, verificarPermiso and
     * onRequestPermissionsResult all read it, and it is separate from the position parameter of
     * onBindViewHolder.
     */
    private int position;


    public class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        TextView idCasoLabel;
        TextView fechaAsignadaLabel;
        TextView direccionLabel;
        TextView estadoLabel;
        TextView totalLabel;

        Button abrirPdfButton;
        Button enviarPDFButton;

        public DataObjectHolder(View itemView) {
            super(itemView);
            context = itemView.getContext();

            // Introducimos los elementos del cardview
            idCasoLabel = (TextView) itemView.findViewById(R.id.id_caso);
            fechaAsignadaLabel = (TextView) itemView.findViewById(R.id.fecha_asignada);
            direccionLabel = (TextView) itemView.findViewById(R.id.direccion);
            estadoLabel = (TextView) itemView.findViewById(R.id.id_estado_occasional_service);
            totalLabel = (TextView) itemView.findViewById(R.id.total_servicio_ocasional);
            enviarPDFButton = (Button) itemView.findViewById(R.id.enviar_PDF);
            abrirPdfButton = (Button) itemView.findViewById(R.id.abrir_PDF);
            enviarPDFButton.setOnClickListener(this);
            abrirPdfButton.setOnClickListener(this);
            // The dialog's accept button also sends its clicks to this holder's onClick, where
            // they are handled by the aceptar_generar_pdf case.
            generarPdfDialog = new Dialog(context);
            generarPdfDialog.setContentView(R.layout.dialog_generar_pdf);
            generarPdfDialog.setTitle("");
            generarPdfDialog.setCancelable(true);
            pdfConDetalle = (RadioButton) generarPdfDialog.findViewById(R.id.pdf_con_detalle);
            pdfSinDetalle = (RadioButton) generarPdfDialog.findViewById(R.id.pdf_sin_detalle);
            generarPDF = (Button) generarPdfDialog.findViewById(R.id.aceptar_generar_pdf);
            generarPDF.setOnClickListener(this);


            // Introducimos la fuente
            Typeface fontFutura = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/FuturaStd-Condensed.otf");
            idCasoLabel.setTypeface(fontFutura);
            fechaAsignadaLabel.setTypeface(fontFutura);
            direccionLabel.setTypeface(fontFutura);
            estadoLabel.setTypeface(fontFutura);
            totalLabel.setTypeface(fontFutura);
            // Taps on the card itself have no matching button id, so they fall to the default
            // case.
            itemView.setOnClickListener(this);



        }

        @Override
        public void onClick(View v) {
            // Every click, including the dialog's accept button, is ignored while the holder has
            // no adapter position.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            Context mContext = v.getContext();
            switch (v.getId()) {
                case R.id.aceptar_generar_pdf:
                    genPDF();
                    break;
                case R.id.abrir_PDF:
                    // Resetting to true on each open means an earlier "sin detalle" choice does
                    // not carry over to the next PDF.
                    conDetallePDF = true;
                    Show.m("ABRIR PDF");
                    // The position is stored before the dialog opens, because genPDF and the
                    // permission code read it later.
                    position = getAdapterPosition();
                    Show.m("Posicion para ABRIR PDF: " + position);
                    showGenerarPdfDialog();
                    break;
                case R.id.enviar_PDF:
                    Show.m("ENVIAR PDF");
                    position = getAdapterPosition();
                    Show.m("Posicion para ABRIR PDF: " + position);
                    // Sending does not show the dialog. It relies on a PDF already written to
                    // external storage.
                    enviarMail(mContext,v);
                    break;
                default:
                    // The static listener must be set through setOnItemClickListener before any
                    // card is tapped.
                    myClickListener.onItemClick(getAdapterPosition(), v,mDataset);
                    break;
            }

        }
    }

    /**
     * Looks for "<idCaso>-<version>.pdf" at the root of external storage; for example, case "120"
     * version 2 gives "120-2.pdf". If the file exists, it builds an ACTION_SEND intent with the
     * client's email as recipient, a fixed CC, subject and body, and the file attached. Otherwise
     * the listener gets a message asking for the budget to be generated first. The context
     * parameter hides the field of the same name.
     */
    public void enviarMail(Context context,View v){
        String idCaso = mDataset.get(position).getIdCaso();
        int version = mDataset.get(position).getVersion();

        File pdfAux = new File(Environment.getExternalStorageDirectory()+"/"+idCaso+"-"+version+".pdf");
        if (pdfAux.exists()) {
            // The client is looked up by the case's RUC/CI to get the recipient address.
            Cliente cliente= MyApplication.getWritableDatabase().readCliente(4,mDataset.get(position).getRucCiCliente() );

            Intent intent = new Intent(android.content.Intent.ACTION_SEND);

            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{cliente.getEmail()});
            intent.putExtra(Intent.EXTRA_CC,new String[]{"comercial@empresa.example"});
            intent.putExtra(Intent.EXTRA_SUBJECT, "Este es un correo de prueba para LA EMPRESA");
            intent.putExtra(Intent.EXTRA_TEXT, "Enviamos el presupuesto adjunto para mayor detalle. Gracias!");
            Show.m("Id caso: "+idCaso+"/version: "+version+"/mail Cliente: "+cliente.getEmail());
            // Points to the same file that pdfAux checked.
            Uri uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), idCaso+"-"+version+".pdf"));
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The PDF MIME type limits the chooser to apps that accept that type.
            intent.setType("application/pdf");
            context.startActivity(intent);
        } else {
            Show.m("No existe el presupuesto");
            envioPDFListener.onEnvioPDFLoaded("Generar presupuesto en el formato deseado");
        }

    }


    /**
     * context is not set here, because the holders supply it.
     */
    public MisCasosAdapter(ArrayList<ServicioOcacional> myDataset, FragmentManager fm, Activity activity, EnvioPDFListener envioPDFListener) {
        mDataset = myDataset;
        fragmentManager = fm;
        this.activity = activity;
        this.envioPDFListener =envioPDFListener;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_row_mis_casos_ocasionales, parent, false);
        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, final int position) {

        holder.idCasoLabel.setText("Id. Caso: " + mDataset.get(position).getIdCaso() + "/" + mDataset.get(position).getVersion());
        holder.fechaAsignadaLabel.setText("Fecha Asignada: " + mDataset.get(position).getFechaAsignada());
        holder.direccionLabel.setText("Dirección: " + mDataset.get(position).getDireccion());
        String estado = mDataset.get(position).getEstado();
        Show.m("El valor del estado es: " + estado);

        // Status "3" shows APROBADO and "4" shows RECHAZADO. Any other value, including one not
        // listed, shows RELEVADO. estado must be non-null.
        if (estado.equals("3")) {
            holder.estadoLabel.setTextColor(Color.parseColor("#00b300"));
            holder.estadoLabel.setText("APROBADO");
        } else if (estado.equals("4")) {
            holder.estadoLabel.setTextColor(Color.parseColor("#0080ff"));
            holder.estadoLabel.setText("RECHAZADO");
        } else {
            holder.estadoLabel.setTextColor(Color.parseColor("#f9a422"));
            holder.estadoLabel.setText("RELEVADO");
        }

        // The total string must parse as a float. German locale formatting groups thousands with
        // '.' and rounds to whole units. Example: "1234567.6" becomes "1.234.568".
        String total = String.format(Locale.GERMAN, "%,.0f", Float.valueOf(mDataset.get(position).getTotalServicioOcasional()));

        holder.totalLabel.setText("TOTAL: " + total);

    }


    /**
     * index must be between 0 and the list size. Only the inserted row is notified.
     */
    public void addItem(ServicioOcacional dataObj, int index) {
        mDataset.add(index, dataObj);
        notifyItemInserted(index);

    }

    public void deleteItem(int index) {
        mDataset.remove(index);
        notifyItemRemoved(index);
    }
    /**
     * The format stays detailed unless "sin detalle" is checked. The dialog is dismissed before
     * the permission check, which may generate the PDF at once.
     */
    public void genPDF() {
        Show.m("aceptado la generación");
        if (pdfSinDetalle.isChecked()){
            Show.m("sin detalle");
             conDetallePDF = false;
        }

        generarPdfDialog.dismiss();

        verificarPermiso();

    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }


    public interface MyClickListener {
        public void onItemClick(int position, View v, ArrayList<ServicioOcacional> listaFiscalizacionResponse);
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public void showGenerarPdfDialog() {
        generarPdfDialog.show();
    }

    /**
     * A boxed Boolean that is null until the first open click. That click always sets it to true
     * before the dialog can be accepted.
     */
    private Boolean conDetallePDF;
    private RadioButton pdfSinDetalle;
    private RadioButton pdfConDetalle;


    /**
     * Handles only request code 0. On a grant, it builds the PDF for the stored position with the
     * same arguments verificarPermiso uses; on a denial, it only logs.
     */
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_STORAGE: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted

                    PDF pdf = new PDF(context,mDataset.get(position).getIdCaso(),mDataset.get(position).getVersion(),mDataset.get(position).getRucCiCliente(),conDetallePDF);

                    // The PDF is created before it is opened, in the same order as
                    // verificarPermiso.
                    pdf.createPDF();
                    pdf.abrirPDF(context);

                } else {

                    Log.d("Na", "No tiene permisos suficientes");
                }
                return;
            }
        }
    }

    /**
     * Both branches of the rationale check make the same request. That request returns its answer
     * asynchronously, so nothing is generated in this call unless the permission is already held.
     */
    public void verificarPermiso() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_STORAGE);

            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
            }
        } else {
            Show.m("Position: " + position);
            Show.m("Cliente: " + mDataset.get(position).getRucCiCliente());
            Show.m("Version: " + mDataset.get(position).getVersion());
            Show.m("idCaso: " + mDataset.get(position).getIdCaso());

            PDF pdf = new PDF(context,mDataset.get(position).getIdCaso(),mDataset.get(position).getVersion(),mDataset.get(position).getRucCiCliente(),conDetallePDF);

            pdf.createPDF();

            pdf.abrirPDF(context);
        }
    }
    private View.OnClickListener mSnackbarClickListenerError = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

}
