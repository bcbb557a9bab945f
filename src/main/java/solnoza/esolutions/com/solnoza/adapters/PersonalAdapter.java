/*
 * Lists employees. Each row shows either a card with the employee's name and evaluation buttons or
 * a line saying the person is not working now. The choice depends on whether the current time
 * falls inside one of the employee's schedules. onBindViewHolder runs filtrarHorarioTrabajo on
 * every bind, so the result follows the clock at the moment a row is drawn, not when the list was
 * loaded. The evaluation buttons pass the employee's cedula and two code strings to an
 * EvaluacionPersonalCriteriosListener. The image button instead shows or hides the card's
 * evaluation section without calling the listener.
 */
package solnoza.esolutions.com.solnoza.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import solnoza.esolutions.com.solnoza.R;
import solnoza.esolutions.com.solnoza.callbacks.EvaluacionPersonalCriteriosListener;
import solnoza.esolutions.com.solnoza.login.Show;
import solnoza.esolutions.com.solnoza.models.Empleado;
import solnoza.esolutions.com.solnoza.models.Horario;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class PersonalAdapter extends RecyclerView.Adapter<PersonalAdapter.DataObjectHolder>{
    /**
     * The two update methods replace this list as a whole. getItemCount and every click read
     * whichever list is current.
     */
    private ArrayList<Empleado> empleadoArrayList;
    private EvaluacionPersonalCriteriosListener evaluacionPersonalListener;
    private final Context context;

    public class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView nombreApellidoView;
        Button imagenButton;
        Button comportamientoButton;
        TextView ausenteView;
        LinearLayout contenedorView;
        LinearLayout evaluacionLayout;
        Button uniformeButton;
        Button aparienciaButton;
        Button rutinaButton;

        public DataObjectHolder(View itemView) {
            super(itemView);
            contenedorView = (LinearLayout) itemView.findViewById(R.id.contenedor_personal);
            nombreApellidoView = (TextView) itemView.findViewById(R.id.nombre_apellido_empleado);
            imagenButton = (Button) itemView.findViewById(R.id.imagen);
            comportamientoButton = (Button) itemView.findViewById(R.id.comportamiento);
            ausenteView = (TextView) itemView.findViewById(R.id.persona_ausente);
            evaluacionLayout = (LinearLayout) itemView.findViewById(R.id.evaluacion);
            uniformeButton = (Button) itemView.findViewById(R.id.uniforme);
            aparienciaButton = (Button) itemView.findViewById(R.id.apariencia);
            rutinaButton = (Button) itemView.findViewById(R.id.rutina);

            imagenButton.setOnClickListener(this);
            comportamientoButton.setOnClickListener(this);
            evaluacionLayout.setOnClickListener(this);
            uniformeButton.setOnClickListener(this);
            aparienciaButton.setOnClickListener(this);
            rutinaButton.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // NO_POSITION is -1, so without this check the get calls below would throw for a row
            // that is being removed.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (v.getId()){
                case R.id.imagen:
                    // The image button only toggles the evaluation section. The comportamiento
                    // text colour flips with it: colorPrimary when the section is hidden, the gray
                    // colour when it is shown.
                    if(evaluacionLayout.getVisibility() == View.VISIBLE){
                        evaluacionLayout.setVisibility(View.GONE);
                        comportamientoButton.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    }else{
                        evaluacionLayout.setVisibility(View.VISIBLE);
                        comportamientoButton.setTextColor(ContextCompat.getColor(context, R.color.tw__medium_gray));
                    }
                    break;
                case R.id.comportamiento:
                    // The cedula is read from the list at click time, so it matches the row's
                    // current employee even after an update. The second and third arguments are
                    // fixed codes for each button, with null where a button has no second code.
                    evaluacionPersonalListener.onEvaluacionPersonalCriteriosClicked(empleadoArrayList.get(getAdapterPosition()).getCedula(), "2",null);

                    break;
                case R.id.uniforme:
                    evaluacionPersonalListener.onEvaluacionPersonalCriteriosClicked(empleadoArrayList.get(getAdapterPosition()).getCedula(), "1","1");
                    break;
                case R.id.apariencia:
                    evaluacionPersonalListener.onEvaluacionPersonalCriteriosClicked(empleadoArrayList.get(getAdapterPosition()).getCedula(),"1","2");
                    break;
                case R.id.rutina:
                    evaluacionPersonalListener.onEvaluacionPersonalCriteriosClicked(empleadoArrayList.get(getAdapterPosition()).getCedula(),"3",null);
            }
        }
    }

    ///Filtramos si al empleado le toca trabajar el dia de hoy y si el horario en el cual el supervisor se encuentra
    private boolean filtrarHorarioTrabajo(int i){
        // Returns true as soon as one schedule entry for today or yesterday contains the current
        // time of day. Entries for other days are ignored. An employee with no matching entry is
        // reported as not working.
        Empleado empleado = empleadoArrayList.get(i);
        ArrayList <Horario> horarios = empleado.getHorarios();
        Calendar calendar = Calendar.getInstance();
        int today;
        // Calendar numbers the days from Sunday=1 to Saturday=7, and this remaps them to Monday=1
        // through Sunday=7, the scale that dia is compared on. For example, on a Monday
        // DAY_OF_WEEK is 2, so today is 1 and ayer wraps around to 7.
        if(calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY){
            today = 7;
        }else{
            today = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        }
        int ayer = (today == 1) ? 7 : today - 1;
        for(Horario horario: horarios) {
            // getDia must hold a whole number. Otherwise Integer.valueOf throws a
            // NumberFormatException, which is not caught here.
            int dia = Integer.valueOf(horario.getDia());
            if (dia == today || dia == ayer) {
                Show.logMessage("Empleado: " + empleado.getNombre() + " trabaja: " + dia + " hoy es: " + today);
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
                TimeZone tz = TimeZone.getTimeZone("America/Asuncion");
                // This sets the default time zone for the whole process, not just for this
                // formatter. Every later use of the default zone anywhere in the app is affected.
                TimeZone.setDefault(tz);
                try {
                    Date now = dateFormat.parse(dateFormat.format(new Date()));

                    // Each time is read by the same format as a time of 1 January 1970, so that
                    // only the time of day is compared.
                    int fecha_actual = (int) now.getTime();
                    Date from = dateFormat.parse(horario.getEntrada());
                    int fecha_desde = (int) from.getTime();
                    Date to = dateFormat.parse(horario.getSalida());
                    int fecha_hasta = (int) to.getTime();

                    Show.logMessage("Empleado: " + empleado.getNombre() + " Ahora: " + fecha_actual + " - " + now);
                    Show.logMessage("Empleado: " + empleado.getNombre() + " Desde: " + fecha_desde + " - " + from);
                    Show.logMessage("Empleado: " + empleado.getNombre() + " hasta: " + fecha_hasta + " - " + to);

                    // Adds a grace period of 15 minutes (1000 × 60 × 15 = 900000 ms) after the
                    // exit time. For example, an exit of 18:00:00 lets the check pass until
                    // 18:15:00.
                    int fecha_hasta_con_fracción = (int) (fecha_hasta + (1000L * 60 * 15));
                    Show.logMessage("Empleado aumentando 15 minutos: " + empleado.getNombre() + " hasta: " + fecha_hasta_con_fracción + " - " + to);

                    // Both ends are inclusive. The first schedule entry that matches returns
                    // true. A schedule whose exit time is earlier than its entry time crosses
                    // midnight: today's entry runs from its start on, yesterday's until its exit.
                    boolean cruzaMedianoche = fecha_hasta < fecha_desde;
                    // Example with entry 22:00:00 and exit 06:00:00, which crosses midnight. A
                    // today entry matches from 22:00:00 onward. A yesterday entry matches until
                    // 06:15:00. A yesterday entry whose exit is not earlier than its entry never
                    // matches.
                    if (dia == today ? ((fecha_actual >= fecha_desde) && (cruzaMedianoche || fecha_actual <= fecha_hasta_con_fracción))
                            : (cruzaMedianoche && fecha_actual <= fecha_hasta_con_fracción)) {
                        Show.logMessage("Empleado: El dia de hoy: " + dia + " en este momento se encuentre dentro del horario de trabajo");
                        return true;
                    }

                } catch (ParseException e) {
                    // A malformed entry or exit string skips only this schedule entry, and the
                    // loop continues with the remaining ones.
                    e.printStackTrace();
                }
            }
        }
        Show.logMessage("El empleado "+empleado.getNombre()+" no esta trabajando a esta hora");
        return false;
    }
    @Override
    public int getItemCount() {
        return empleadoArrayList.size();
    }

    /**
     * Swaps in the new list and redraws every row, which also runs the schedule check again for
     * each employee.
     */
    public void updateEmpleadosAsignados(ArrayList<Empleado> empleadoArrayList){
        this.empleadoArrayList = empleadoArrayList;
        notifyDataSetChanged();
    }

    /**
     * Behaves exactly like updateEmpleadosAsignados.
     */
    public void updateEvaluacionPersonal(ArrayList<Empleado> empleadoArrayList){
        this.empleadoArrayList = empleadoArrayList;
        notifyDataSetChanged();
    }

    public PersonalAdapter(Context context, ArrayList<Empleado> empleadoArrayList, EvaluacionPersonalCriteriosListener evaluacionPersonalCriteriosListener){
        this.context=context;
        this.empleadoArrayList=empleadoArrayList;
        this.evaluacionPersonalListener = evaluacionPersonalCriteriosListener;

    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {

        // The schedule check decides which of the two row views is visible. Both views are set on
        // every bind because holders are reused across employees, so a row drawn earlier must not
        // keep the other state.
        if(filtrarHorarioTrabajo(position)) {
            holder.nombreApellidoView.setText(empleadoArrayList.get(position).getNombre() + " " + empleadoArrayList.get(position).getApellido());
            holder.ausenteView.setVisibility(View.GONE);
            holder.contenedorView.setVisibility(View.VISIBLE);
        }else{
            holder.ausenteView.setVisibility(View.VISIBLE);
            holder.ausenteView.setText(empleadoArrayList.get(position).getNombre() + " " + empleadoArrayList.get(position).getApellido() +" no se encuentra trabajando en este horario");
            holder.contenedorView.setVisibility(View.GONE);
        }
    }

    @Override
    public PersonalAdapter.DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_personal, parent, false);
        PersonalAdapter.DataObjectHolder dataObjectHolder = new PersonalAdapter.DataObjectHolder(view);
        return dataObjectHolder;
    }
}
