/*
 * Shows a client's past occasional-service cases (ServicioOcacional) as cards with case id and
 * version, assigned date, address and a coloured status label, and lets each row be cloned or
 * exported to PDF. Cloning reads the full case with its areas and service details from the app
 * database, resets its entry and exit data, saves it either as the next version of the same case
 * or as a new case under a timestamp id, then opens AreasListFragment for it. The PDF button opens
 * a dialog to choose with or without detail, checks write-storage permission, then builds and
 * opens the file. The adapter field position carries the clicked row from onClick into the clone
 * and PDF steps, including the permission callback the host must forward.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.application.MyApplication;
import solnoza.esolutions.com.solnoza.callbacks.UbicacionListener;
import solnoza.esolutions.com.solnoza.extras.ObtenerUbicacion;
import solnoza.esolutions.com.solnoza.extras.PDF;
import solnoza.esolutions.com.solnoza.fragments.servicios_ocasionales.AreasListFragment;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Area;
import solnoza.esolutions.com.solnoza.models.DetalleServicio;
import solnoza.esolutions.com.solnoza.models.ServicioOcacional;
import solnoza.esolutions.com.solnoza.network.ConnectionDetector;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class HistoricosClienteAdapter extends RecyclerView.Adapter<HistoricosClienteAdapter.DataObjectHolder> {

    private static String TAG = "HistoricosClienteAdapter";
    private ArrayList<ServicioOcacional> mDataset;
    /**
     * Static, so it is shared by every instance of this adapter; it must be set before a row body
     * is tapped, because the default click branch calls it directly.
     */
    private static MyClickListener myClickListener;
    private Context context;
    private Activity activity;
    /**
     * Case being cloned, loaded in clonarCaso and then changed and saved by solicitarNuevoIdCaso.
     */
    private ServicioOcacional datosServicio;
    private FragmentManager fragmentManager;
    private UbicacionListener ubicacionListener;
    /**
     * The dialog and its widgets are built in each holder's constructor, so every new holder
     * replaces these fields and showGenerarPdfDialog shows the dialog created last.
     */
    private Dialog generarPdfDialog;
    private Button generarPDF;
    private RadioButton pdfConDetalle;
    private RadioButton pdfSinDetalle;
    /**
     * Set to true when the PDF button is tapped and to false in genPDF if the without-detail
     * option is checked; passed to PDF as the detail flag.
     */
    private Boolean conDetallePDF;
    private ConnectionDetector mConnectionDetector;
    /**
     * Bundle keys under which the new case id and version are passed to AreasListFragment.
     */
    private static String ID_CASO = "id_caso";
    private static String VERSION_CASO = "version_caso";

    /**
     * Adapter position of the last clicked button, read by clonarCaso, verificarPermiso and
     * onRequestPermissionsResult; it stays set between the PDF button tap and the later accept or
     * permission result.
     */
    private  int position = 0;

    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult acts only on this
     * code.
     */
    private static final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 0;

    public class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView idCasoView;
        TextView fechaAsignadaView;
        TextView direccionView;
        TextView estadoView;
        Button clonarButton;
        Button abrirPdfButton;

        /**
         * Temporary case id and flag that solicitarNuevoIdCaso writes into the cloned case.
         */
        String idCasoTemporal = "";
        int sinId = 1;

        public DataObjectHolder(View itemView) {

            super(itemView);

            // context is taken from the row view here, so PDF generation depends on at least one
            // holder having been created.
            context = itemView.getContext();
            // activity is already set, because the adapter constructor runs before any holder is
            // created.
            mConnectionDetector = new ConnectionDetector(activity);

            idCasoView = (TextView) itemView.findViewById(R.id.id_caso);
            fechaAsignadaView = (TextView) itemView.findViewById(R.id.fecha_asignada);
            direccionView = (TextView) itemView.findViewById(R.id.direccion);
            estadoView = (TextView) itemView.findViewById(R.id.estado);
            clonarButton = (Button) itemView.findViewById(R.id.clonar_servicio_ocasional);
            abrirPdfButton = itemView.findViewById(R.id.abrir_PDF);

            //Creo la fuente
            Typeface typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/FuturaStd-Condensed.otf");
            //aplico la fuente a los textViews
            idCasoView.setTypeface(typeface);
            fechaAsignadaView.setTypeface(typeface);
            direccionView.setTypeface(typeface);
            estadoView.setTypeface(typeface);
            clonarButton.setTypeface(typeface);

            clonarButton.setOnClickListener(this);
            abrirPdfButton.setOnClickListener(this);

            generarPdfDialog = new Dialog(context);
            generarPdfDialog.setContentView(R.layout.dialog_generar_pdf);
            generarPdfDialog.setTitle("");
            generarPdfDialog.setCancelable(true);

            pdfConDetalle = generarPdfDialog.findViewById(R.id.pdf_con_detalle);
            pdfSinDetalle = generarPdfDialog.findViewById(R.id.pdf_sin_detalle);
            generarPDF = generarPdfDialog.findViewById(R.id.aceptar_generar_pdf);
            // The accept button shares this holder's onClick and is handled by the
            // aceptar_generar_pdf case.
            generarPDF.setOnClickListener(this);

            // A tap on the card outside the two buttons falls to the default branch and goes to
            // the external listener.
            itemView.setOnClickListener(this);
        }

        /**
         * Resets the copied case's assigned date, coordinates, timestamps, survey type and sync
         * value, then branches on its status; for any status other than "2", "3" or "4" nothing is
         * saved and no screen opens.
         */
        private void clonarCaso() {
            Show.logMessage(TAG + "=  Clonar caso: " + mDataset.get(position).getIdCaso());
            datosServicio = MyApplication.getWritableDatabase().readServOcasional(0, mDataset.get(position).getIdCaso(), mDataset.get(position).getVersion());
            // The new assigned date is the current system time in day-month-year, 24-hour format.
            SimpleDateFormat formatoFechaHora = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            Date d = new Date();
            String fechaHoraSistema = formatoFechaHora.format(d);
            datosServicio.setFechaAsignada(fechaHoraSistema);
            datosServicio.setLatitudEntrada(0);
            datosServicio.setLongitudEntrada(0);
            datosServicio.setFechaHoraEntrada("01-01-1900 00:00:00");
            datosServicio.setLatitudSalida(0);
            datosServicio.setLongitudSalida(0);
            datosServicio.setFechaHoraSalida("01-01-1900 00:00:00");
            datosServicio.setTipoRelevamiento("");
            datosServicio.setSincronizado(0);
            Show.logMessage(TAG + "=  El caso recuperado tiene estado: " + datosServicio.getEstado());
            //Recaudar todas las areas del servicio ocasional, buscar los servicios de esas areas y guardarlas como nuevas
            if (datosServicio.getEstado().equals("2")) {
                int ultimaVersion = MyApplication.getWritableDatabase().readUltimaVersionServOc(0, mDataset.get(position).getIdCaso());
                Show.logMessage(TAG + "=  ultimaVersion: " + ultimaVersion + " del caso: " + mDataset.get(position).getIdCaso());
                ultimaVersion++;
                Show.logMessage(TAG + " = ultima version es ahora: " + ultimaVersion);
                datosServicio.setVersion(ultimaVersion);
                datosServicio.setEstado("1");
                // The case row is inserted first, then each area; the row id returned by
                // insertAreas links that area's service details.
                MyApplication.getWritableDatabase().insertServiciosOcasionales(0, datosServicio, false);
                for (Area area : datosServicio.getAreasDetalles()) {
                    long areaId = MyApplication.getWritableDatabase().insertAreas(1, datosServicio.getIdCaso(), datosServicio.getVersion(), area, false);
                    for (DetalleServicio detalleServicio : area.getDetallesServicios()) {
                        MyApplication.getWritableDatabase().insertServiciosAsignados(2, detalleServicio, areaId, false);
                    }
                }
                String idCaso = datosServicio.getIdCaso();
                int version = datosServicio.getVersion();
                Bundle bundle = new Bundle();
                bundle.putString(ID_CASO, idCaso);
                bundle.putInt(VERSION_CASO, version);
                Fragment fragment = new AreasListFragment();
                fragment.setArguments(bundle);
                replaceFragment(fragment);
            } else if (datosServicio.getEstado().equals("3") || datosServicio.getEstado().equals("4")) {
                datosServicio.setVersion(1);
                datosServicio.setEstado("1");
                solicitarNuevoIdCaso();
            }
        }

        /**
         * Uses the current timestamp as the case id and sets sinId to 1, then saves the case, its
         * areas and their details the same way as the version branch.
         */
        private void solicitarNuevoIdCaso() {
            SimpleDateFormat formatoFechaHora = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
            Date d = new Date();
            idCasoTemporal = formatoFechaHora.format(d);
            sinId = 1;
            Show.logMessage(TAG + "=  Este es el ID temporal: " + idCasoTemporal);
            datosServicio.setIdCaso(idCasoTemporal);
            datosServicio.setSinId(sinId);
            MyApplication.getWritableDatabase().insertServiciosOcasionales(0, datosServicio, false);
            ArrayList<Area> areas = datosServicio.getAreasDetalles();
            Show.logMessage(TAG + "=  Cantidad de areas a insertar: " + areas.size());
            for (Area area : areas) {
                long idArea = MyApplication.getWritableDatabase().insertAreas(1, datosServicio.getIdCaso(), datosServicio.getVersion(), area, false);
                ArrayList<DetalleServicio> detallesServicios = area.getDetallesServicios();
                Show.logMessage(TAG + "= El area con id: " + area.getIdCaso() + " tiene " + detallesServicios.size() + " servicios a insertar");
                for (DetalleServicio servicio : detallesServicios) {
                    MyApplication.getWritableDatabase().insertServiciosAsignados(2, servicio, idArea, false);
                }
            }
            ObtenerUbicacion obtenerUbicacion = new ObtenerUbicacion(ubicacionListener, fragmentManager, activity, "HE", datosServicio.getIdCaso(), datosServicio.getVersion(), activity);
            // verificarRegistroUbicacion receives the entry coordinates that clonarCaso reset to
            // 0; the areas screen opens only when it returns true.
            Boolean continuar = obtenerUbicacion.verificarRegistroUbicacion(datosServicio.getLatitudEntrada(), datosServicio.getLongitudEntrada());
            if (continuar) {
                String idCaso = datosServicio.getIdCaso();
                int version = datosServicio.getVersion();
                Bundle bundle = new Bundle();
                bundle.putString(ID_CASO, idCaso);
                bundle.putInt(VERSION_CASO, version);
                Fragment fragment = new AreasListFragment();
                fragment.setArguments(bundle);
                replaceFragment(fragment);
            }
        }

        @Override
        public void onClick(View v) {
            // Ignores taps that arrive while the holder has no adapter position, such as during a
            // removal.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (v.getId()) {
                case R.id.clonar_servicio_ocasional:
                    // The position is stored before clonarCaso runs, since that method reads the
                    // field rather than a parameter.
                    position = getAdapterPosition();
                    clonarCaso();
                    break;
                case R.id.abrir_PDF:
                    // Resets to with-detail on every open, so an earlier without-detail choice
                    // does not carry over.
                    conDetallePDF = true;
                    Show.logMessage("ABRIR PDF desde historico");
                    position = getAdapterPosition();
                    Show.logMessage("Posicion para ABRIR PDF desde historico: " + position);
                    showGenerarPdfDialog();
                    break;
                // Uses the position stored by the earlier PDF button tap.
                case R.id.aceptar_generar_pdf:
                    genPDF();
                    break;
                default:
                    myClickListener.onItemClick(getAdapterPosition(), v, mDataset);
                    break;
            }
        }
    }

    /**
     * The list is kept by reference, so addItem and deleteItem also change the caller's list.
     */
    public HistoricosClienteAdapter(Activity activity, ArrayList<ServicioOcacional> myDataset, FragmentManager fragmentManager, UbicacionListener ubicacionListener) {
        this.activity = activity;
        mDataset = myDataset;
        this.fragmentManager = fragmentManager;
        this.ubicacionListener = ubicacionListener;
    }

    public void showGenerarPdfDialog() {
        generarPdfDialog.show();
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_view_row_historico_cliente, parent, false);

        DataObjectHolder dataObjectHolder = new DataObjectHolder(view);
        return dataObjectHolder;
    }

    /**
     * index must be between 0 and the list size, or ArrayList throws IndexOutOfBoundsException;
     * notifyItemInserted refreshes only that row.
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
     * The parameter hides the position field, so binding never changes the clicked-row state.
     * Example: case "A1" version 2 shows "Id. Caso: A1/2". Status "3" maps to APROBADO and "4" to
     * RECHAZADO; any other value shows RELEVADO.
     */
    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        holder.idCasoView.setText("Id. Caso: " + mDataset.get(position).getIdCaso() + "/" + mDataset.get(position).getVersion());
        holder.fechaAsignadaView.setText("Fecha Asignada: " + mDataset.get(position).getFechaAsignada());
        holder.direccionView.setText("Dirección: " + mDataset.get(position).getDireccion());
        String estado = mDataset.get(position).getEstado();
        if (estado.equals("3")) {
            holder.estadoView.setTextColor(Color.parseColor("#00b300"));
            holder.estadoView.setText("APROBADO");
        } else if (estado.equals("4")) {
            holder.estadoView.setTextColor(Color.parseColor("#0080ff"));
            holder.estadoView.setText("RECHAZADO");
        } else {
            holder.estadoView.setTextColor(Color.parseColor("#f9a422"));
            holder.estadoView.setText("RELEVADO");
        }
    }

    /**
     * Writes the static field, so this replaces the listener for all adapter instances.
     */
    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    /**
     * Builds and opens the PDF only if write permission is already granted. Without it, permission
     * is requested and the method returns without producing anything.
     */
    public void verificarPermiso() {

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            // No tenemos permiso para escribir, lo solicitamos al usuario.
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
        } else {
            Show.logMessage("Position: " + position);
            Show.logMessage("Cliente: " + mDataset.get(position).getRucCiCliente());
            Show.logMessage("Version: " + mDataset.get(position).getVersion());
            Show.logMessage("idCaso: " + mDataset.get(position).getIdCaso());
            // The PDF is built from the stored row's case id, version and client RUC/CI, with the
            // chosen detail flag.
            PDF pdf = new PDF(context, mDataset.get(position).getIdCaso(), mDataset.get(position).getVersion(), mDataset.get(position).getRucCiCliente(), conDetallePDF);
            pdf.createPDF();
            pdf.abrirPDF(context);
        }
    }

    /**
     * Not called by the framework on its own; the hosting activity or fragment must forward its
     * permission result here. Only the first result is checked, and an empty array such as a
     * cancelled request only logs.
     */
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_WRITE_STORAGE: {
                // Si el resultado está vacío, se interrumpe el proceso.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PDF pdf = new PDF(context, mDataset.get(position).getIdCaso(), mDataset.get(position).getVersion(), mDataset.get(position).getRucCiCliente(), conDetallePDF);
                    pdf.createPDF();
                    pdf.abrirPDF(context);
                } else {
                    Log.d("Na", "No tiene permisos suficientes");
                }
                return;
            }
        }
    }

    public interface MyClickListener {
        void onItemClick(int position, View v, ArrayList<ServicioOcacional> mDataset);
    }

    public void replaceFragment(Fragment fragment) {
        // Added to the back stack, so Back returns to this history list.
        fragmentManager.beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(null).commit();
    }

    /**
     * Only the without-detail option changes the flag; otherwise the true value set by the PDF
     * button remains. The dialog is dismissed before the permission check, which may show the
     * system prompt.
     */
    public void genPDF() {
        Show.logMessage("aceptado la generación");
        if (pdfSinDetalle.isChecked()) {
            Show.logMessage("sin detalle");
            conDetallePDF = false;
        }
        generarPdfDialog.dismiss();
        verificarPermiso();
    }
}
