/*
 * Lists emergency contacts in a RecyclerView, with one row per contact showing nombre, telefono
 * and relacion, and passes delete taps to a listener. onCreateViewHolder inflates a row, and
 * onBindViewHolder fills it with the contact at that position. The adapter never changes its list,
 * so the listener alone decides what deleting does.
 */
package solnoza.esolutions.com.solnoza.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import solnoza.esolutions.com.solnoza.databinding.ItemEmergenciaBinding
import solnoza.esolutions.com.solnoza.models.Emergencia

class EmergenciaAdapter(
    private var emergencias: List<Emergencia>,
    private val listener: EmergenciaListener
) : RecyclerView.Adapter<EmergenciaAdapter.EmergenciaViewHolder>() {

    interface EmergenciaListener {
        fun onBorrarEmergencia(emergencia: Emergencia)
    }

    inner class EmergenciaViewHolder(binding: ItemEmergenciaBinding) : RecyclerView.ViewHolder(binding.root) {

        private val nombreApellido = binding.textViewEmergenciaNombreApellido
        private val telefono = binding.textViewEmergenciaTelefono
        private val relacion = binding.textViewEmergenciaRelacion
        private val borrarEmergencia = binding.borrarEmergencia

        fun bind(emergencia: Emergencia, listener: EmergenciaListener) {
            nombreApellido.text = emergencia.nombre
            telefono.text = emergencia.telefono
            relacion.text = emergencia.relacion

            // Replaced on every bind, so a recycled row reports the contact it currently shows
            // rather than an earlier one.
            borrarEmergencia.setOnClickListener {
                listener.onBorrarEmergencia(emergencia)
            }
        }
    }

    override fun onBindViewHolder(holder: EmergenciaViewHolder, position: Int) {
        holder.bind(emergencias[position], listener)
    }

    override fun getItemCount(): Int = emergencias.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmergenciaViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = ItemEmergenciaBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EmergenciaViewHolder(binding)
    }
}
