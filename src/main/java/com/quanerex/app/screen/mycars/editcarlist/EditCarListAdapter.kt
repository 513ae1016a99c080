/*
 * Lists the user's cars as RecyclerView rows, each a fifth of the list height, optionally followed
 * by one add-car button row. The row count and row kinds come from the stored car list and the
 * add-car flag. Car rows are filled by CarViewHolder.bindCar, and both row kinds report clicks to
 * the optional listener.
 */
package com.quanerex.app.screen.mycars.editcarlist

import air.com.cellogroup.common.util.TintUtils
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewMyCarsAddCarButtonBinding
import com.quanerex.app.databinding.ViewMyCarsRecyclerItemBinding
import com.quanerex.app.helper.Resourcer
import com.melveno.shared.car.Car
import com.melveno.shared.extension.asCarNumber

class EditCarListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: EditCarListAdapterListener? = null
    /**
     * Holds the adapter's own copy of the cars; positions 0 to size-1 map to it directly.
     */
    private var carList: ArrayList<Car>
    private var addCarAllowed = true

    init {
        carList = arrayListOf()
    }

    /**
     * Only stores the flag; the rows change after the caller refreshes the adapter.
     */
    fun setAddingCarAllowed(addCarAllowed: Boolean) {
        this.addCarAllowed = addCarAllowed
    }

    /**
     * Copies the given list into a new ArrayList, so later changes to the caller's list do not
     * change the rows.
     */
    fun setCars(carList: List<Car>) {
        this.carList = arrayListOf<Car>().apply {
            addAll(carList)
        }
    }

    /**
     * Throws for the add-car position, since that index equals the list size.
     */
    fun getCar(position: Int) = carList[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LayoutInflater.from(parent.context).run {
            if (viewType == VIEW_TYPE_CAR) {
                ViewMyCarsRecyclerItemBinding.inflate(this, parent, false).run {
                    // Each car row takes a fifth of the list height
                    root.minimumHeight = parent.measuredHeight / 5
                    // Fixing the height as well keeps rows from growing with their content; a list
                    // measured at 1000 px gives 200 px rows.
                    root.layoutParams.height = parent.measuredHeight / 5
                    CarViewHolder(this)
                }.apply {
                    itemView.setOnClickListener {
                        // Passes the adapter along so the listener can turn the position into a
                        // Car through getCar.
                        listener?.editCarSelected(bindingAdapterPosition, this@EditCarListAdapter)
                    }
                }
            } else {
                ViewMyCarsAddCarButtonBinding.inflate(this, parent, false).run {
                    root.setOnClickListener {
                        listener?.addCarSelected()
                    }
                    AddCarViewHolder(this)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CarViewHolder -> {
                // getOrNull leaves the holder unbound instead of throwing when the position is
                // past the list.
                carList.getOrNull(position)?.apply {
                    holder.bindCar(this)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return when {
            // An empty list gives no rows at all, hiding the add-car button even when adding is
            // allowed; three cars with adding allowed give four rows.
            carList.size == 0 -> 0
            addCarAllowed -> carList.size + 1
            else -> carList.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The extra row sits at index carList.size, right after the last car, and exists only when
        // adding is allowed.
        return if (addCarAllowed && position == carList.size) VIEW_TYPE_ADD_CAR else VIEW_TYPE_CAR
    }

    interface EditCarListAdapterListener {
        fun addCarSelected()
        fun editCarSelected(position: Int, adapter: EditCarListAdapter)
    }

    class CarViewHolder internal constructor(
        private val binding: ViewMyCarsRecyclerItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindCar(car: Car) {
            with(binding) {
                myCarsRecyclerNumber.text = car.id.asCarNumber()
                car.apply {
                    val nickName = this.nickName
                    val btDevice = this.btDevice
                    if (nickName.isNullOrEmpty()) {
                        myCarsRecyclerNickname.visibility = View.GONE
                    } else {
                        myCarsRecyclerNickname.text = nickName
                        myCarsRecyclerNickname.visibility = View.VISIBLE
                    }
                    myCarsRecyclerImage.setCarImage(getImagePath())
                    // Without a device, the not-set text and its icon share one color instead of
                    // black text with a separately tinted icon.
                    if (btDevice != null) {
                        myCarsRecyclerBluetoothName.text = btDevice.name
                        myCarsRecyclerBluetoothName.setTextColor(Color.BLACK)
                        TintUtils.tintTextViewDrawable(
                            myCarsRecyclerBluetoothName,
                            Resourcer.color1(itemView.context)
                        )
                    } else {
                        myCarsRecyclerBluetoothName.setText(R.string.edit_car_list_bluetooth_not_set)
                        myCarsRecyclerBluetoothName.setTextColor(Resourcer.color4(itemView.context))
                        TintUtils.tintTextViewDrawable(
                            myCarsRecyclerBluetoothName,
                            Resourcer.color4(itemView.context)
                        )
                    }
                }
            }
        }
    }

    class AddCarViewHolder internal constructor(binding: ViewMyCarsAddCarButtonBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val VIEW_TYPE_CAR = 1
        private const val VIEW_TYPE_ADD_CAR = 2
    }
}
