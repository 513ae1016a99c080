/*
 * Shows a list of cars in a RecyclerView, narrows it by a text search over each car's id and
 * nickname, and reports row and edit taps to a listener. setCars keeps a copy of the input as the
 * full list and also shows it, but it does not notify observers by itself. The filter builds
 * matches from the full list, and publishResults swaps the shown list and redraws every row.
 * Positions passed to the listener and to getCar index the shown list, not the full one.
 * setShowEditButton and setListener take effect only for rows bound afterwards.
 */
package com.quanerex.app.screen.main.cars

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewSelectCarRecyclerItemBinding
import com.melveno.shared.extension.asCarNumber
import java.util.Locale

class MainCarsRecyclerAdapter : RecyclerView.Adapter<MainCarsRecyclerAdapter.CarViewHolder>(), Filterable {

    private var listener: CarSelectionRecyclerAdapterListener? = null

    private var cars = arrayListOf<MainCarsViewModel>()
    private var filteredCars = arrayListOf<MainCarsViewModel>()

    private var showEditButton = true

    fun setListener(listener: CarSelectionRecyclerAdapterListener?) {
        this.listener = listener
    }

    fun setCars(cars: List<MainCarsViewModel>) {
        this.cars = ArrayList(cars)
        // Both fields now point to the same list instance until a non-empty search publishes its
        // own list.
        this.filteredCars = this.cars
    }

    /**
     * The index refers to the shown list; after a search narrows five cars to two matches,
     * getCar(1) returns the second match.
     */
    fun getCar(position: Int): MainCarsViewModel {
        return filteredCars[position]
    }

    fun setShowEditButton(showEditButton: Boolean) {
        this.showEditButton = showEditButton
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarViewHolder {
        return CarViewHolder(
            ViewSelectCarRecyclerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CarViewHolder, position: Int) {
        holder.bindCarItem(filteredCars[position])
    }

    override fun getItemCount(): Int {
        return filteredCars.size
    }

    override fun getFilter(): Filter = searchFilter

    private val searchFilter: Filter by lazy {
        object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val results = FilterResults()
                val resultsList: MutableList<MainCarsViewModel> = arrayListOf()
                // Matching is a case-insensitive substring test, so an empty pattern matches every
                // car because contains("") is true.
                val filterPattern = constraint.toString().lowercase(Locale.getDefault())

                for (car: MainCarsViewModel in cars) {
                    var addCar = false
                    // A null nickname becomes an empty string, so only the id can match; the
                    // pattern "ab" matches the id "XAB12".
                    val nameFilter = car.car.nickName ?: ""

                    if (car.car.id.lowercase(Locale.getDefault()).contains(filterPattern) ||
                        nameFilter.lowercase(Locale.getDefault()).contains(filterPattern)
                    ) {
                        addCar = true
                    }

                    if (addCar) {
                        resultsList.add(car)
                    }

                }

                results.values = resultsList
                return results
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // An empty query shows the full list again by reference and ignores the computed
                // results.
                if(constraint.isNotEmpty()) {
                    // The result is copied into a new list, keeping only MainCarsViewModel
                    // elements.
                    filteredCars = (results.values as ArrayList<*>)
                        .filterIsInstance<MainCarsViewModel>()
                        .toCollection(ArrayList())
                } else {
                    filteredCars = cars
                }

                notifyDataSetChanged()
            }
        }
    }

    inner class CarViewHolder(private val binding: ViewSelectCarRecyclerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindCarItem(carItem: MainCarsViewModel) {
            binding.carTitle.text = carItem.car.id.asCarNumber()

            // A temporary car gets a fixed label and no image, and its icon shows delete instead
            // of edit.
            if (carItem.isTemp) {
                binding.extraInfo.setText(R.string.main_car_selection_temp_car)
                binding.extraInfo.visibility = View.VISIBLE

                binding.carView.setCarImage(null)
                binding.carView.setTemporaryCar(true)

                binding.editCarIcon.setImageResource(R.drawable.common_delete_icon)
            } else {
                val nickName = carItem.car.nickName

                if (nickName.isNullOrBlank()) {
                    binding.extraInfo.visibility = View.GONE
                } else {
                    binding.extraInfo.text = nickName
                    binding.extraInfo.visibility = View.VISIBLE
                }

                binding.carView.setCarImage(carItem.car.getImagePath())
                binding.carView.setTemporaryCar(false)

                binding.editCarIcon.setImageResource(R.drawable.common_edit_icon)
            }

            // The position is read when the tap happens, so it follows later moves of this row
            // within the shown list.
            itemView.setOnClickListener {
                listener?.carSelected(bindingAdapterPosition, this@MainCarsRecyclerAdapter)
            }

            if (showEditButton) {
                binding.editCarView.setOnClickListener {
                    listener?.editCarSelected(bindingAdapterPosition, this@MainCarsRecyclerAdapter)
                }

                // Even when editing is allowed, the edit control is hidden for a car that is
                // currently parking.
                binding.editCarView.visibility = if (!carItem.isParking) View.VISIBLE else View.GONE
            } else {
                binding.editCarView.visibility = View.GONE
            }

            // Changing alpha instead of visibility keeps the icon's space in the layout for both
            // states.
            binding.selectedCarIcon.alpha = if (carItem.isSelected) 1f else 0f
            binding.parkingAlreadyActive.visibility = if (carItem.isParking) View.VISIBLE else View.GONE

            val permitDescription = carItem.car.permitDescription
            binding.carPermitText.text = permitDescription
            // A null or empty permit description hides the text view.
            binding.carPermitText.isVisible = !permitDescription.isNullOrEmpty()

            // The device container appears only when the car has a linked device, and it shows
            // that device's name.
            val bledevice = carItem.car.btDevice
            if (bledevice != null) {
                binding.bluetoothDeviceContainer.visibility = View.VISIBLE
                binding.bluetoothDeviceName.text = bledevice.name
            } else {
                binding.bluetoothDeviceContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Both callbacks receive an index into the shown list together with the adapter, so the
     * receiver can resolve the car through getCar.
     */
    interface CarSelectionRecyclerAdapterListener {
        fun carSelected(position: Int, adapter: MainCarsRecyclerAdapter)
        fun editCarSelected(position: Int, adapter: MainCarsRecyclerAdapter)
    }
}
