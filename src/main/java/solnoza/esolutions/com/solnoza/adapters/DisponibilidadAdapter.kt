/*
 * Lists availability entries in a RecyclerView, with one row per entry showing only its zona, and
 * passes delete taps to a listener. onCreateViewHolder inflates a row, and onBindViewHolder fills
 * it with the entry at that position. The adapter never removes anything from its own list, so
 * deletion is left entirely to the listener.
 */
package solnoza.esolutions.com.solnoza.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import solnoza.esolutions.com.solnoza.databinding.ItemDisponibilidadBinding
import solnoza.esolutions.com.solnoza.models.Disponibilidad

class DisponibilidadAdapter(
    private var disponibilidades: List<Disponibilidad>,
    private val listener: DisponibilidadListener
) : RecyclerView.Adapter<DisponibilidadAdapter.DisponibilidadViewHolder>() {

    interface DisponibilidadListener {
        fun onBorrarDisponibilidad(disponibilidad: Disponibilidad)
    }

    inner class DisponibilidadViewHolder(binding: ItemDisponibilidadBinding) : RecyclerView.ViewHolder(binding.root) {

        private val zona = binding.textViewDisponibilidadZona
        private val borrarDisponibilidad = binding.borrarDisponibilidad

        /**
         * Sets a fresh click listener on every bind, replacing the one left by the row's previous
         * entry, so a recycled row deletes the entry it now shows.
         */
        fun bind(disponibilidad: Disponibilidad, listener: DisponibilidadListener) {
            zona.text = disponibilidad.zona

            borrarDisponibilidad.setOnClickListener {
                listener.onBorrarDisponibilidad(disponibilidad)
            }
        }
    }

    override fun onBindViewHolder(holder: DisponibilidadViewHolder, position: Int) {
        holder.bind(disponibilidades[position], listener)
    }

    override fun getItemCount(): Int = disponibilidades.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DisponibilidadViewHolder {
        val binding = ItemDisponibilidadBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DisponibilidadViewHolder(binding)
    }
}
