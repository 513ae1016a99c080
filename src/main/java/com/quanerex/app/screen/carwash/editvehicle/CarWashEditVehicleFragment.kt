/*
 * Shows one car-wash vehicle read from the fragment arguments, lets the user pick its vehicle
 * type, and passes save and removal requests to an injected presenter. newInstance stores the car
 * in the arguments, and onViewCreated reads it back. It then sets up the layout from the car's
 * status and type, and only then hands the car and the view to the presenter. Type taps write the
 * chosen type onto the same car object the buttons later send, so a save carries the current
 * choice. The presenter answers through the View methods, and completion goes to the host context
 * when it implements Listener.
 */
package com.quanerex.app.screen.carwash.editvehicle

import air.com.cellogroup.common.log.CLog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentCarWashEditVehicleBinding
import com.melveno.shared.carwash.CarWashVehicle
import com.melveno.shared.carwash.CarWashVehicleStatus
import com.melveno.shared.carwash.CarWashVehicleType
import com.melveno.shared.extension.asCarNumber
import com.melveno.shared.extension.setUnderlineAndOnClickListener
import com.melveno.shared.extension.shake
import java.io.Serializable
import javax.inject.Inject

class CarWashEditVehicleFragment : BaseMvpFragment(), CarWashEditVehicleContract.View {
    /**
     * Implemented by the hosting context, which onAttach checks for, to learn when editing is
     * over.
     */
    interface Listener {
        fun editVehicleCompleted()
    }

    companion object {
        // Tag to log in.
        private const val TAG = "Fragment"

        /**
         * Bundle key shared by newInstance and getCar; both must use the same value.
         */
        private const val EXTRA_CAR = "EXTRA_CAR"

        fun newInstance(car: CarWashVehicle) = CarWashEditVehicleFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_CAR, car)
            }
        }

        /**
         * Uses the typed lookup on API 33 and newer and the untyped one below. The safe cast
         * returns null for a missing bundle, a missing key or a value of another type.
         */
        private fun getCar(intent: Bundle?): CarWashVehicle? =
            intent?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(EXTRA_CAR, CarWashVehicle::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getSerializable(EXTRA_CAR)
                }
            } as? CarWashVehicle
    }

    /**
     * Assigned in onCreateView; any binding access before that throws.
     */
    private lateinit var binding: FragmentCarWashEditVehicleBinding
    /**
     * Stays null when the host does not implement Listener, so completion calls become no-ops.
     */
    private var listener: Listener? = null
    /**
     * Null until onViewCreated finds a car; the type setters change its type through this
     * reference.
     */
    private var car: CarWashVehicle? = null

    @Inject
    lateinit var presenter: CarWashEditVehicleContract.Presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCarWashEditVehicleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no usable car, the screen reports completion right away, and the presenter never
        // receives a car or this view.
        val car = getCar(arguments)
        if (car == null) {
            listener?.editVehicleCompleted()
        } else {
            // Set before init because init runs the type setters, which write through this field.
            this.car = car
            init(car)
            // The car is handed over before the view is attached to the presenter.
            presenter.carProvided(car)
            presenter.viewCreated(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the view from the presenter so it stops calling into a destroyed layout.
        presenter.viewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so a detached fragment keeps no reference to its former host.
        listener = null
    }

    private fun init(car: CarWashVehicle) {
        initByCarWashStatus(car.status)
        initByVehicleType(car.type)
        setCarNumber(car)
        setOnClickListener(car)
    }

    /**
     * Status picks the action label and what is visible. Registered or pending-registration cars
     * get Save and the disconnect link. Pending deletion hides the type choices and shows its
     * notice with a rejoin label. Not registered offers Join. ERROR only logs and leaves the
     * layout as inflated.
     */
    private fun initByCarWashStatus(status: CarWashVehicleStatus) {
        when (status) {
            CarWashVehicleStatus.REGISTERED,
            CarWashVehicleStatus.PENDING_REGISTRATION -> {
                binding.actionButton.setText(R.string.car_wash_car_save)
                binding.disconnectButton.visibility = View.VISIBLE
                binding.carsContainer.visibility = View.VISIBLE
                binding.pendingDeletionText.visibility = View.GONE
            }
            CarWashVehicleStatus.PENDING_DELETION -> {
                binding.actionButton.setText(R.string.car_wash_pending_delete_rejoin)
                binding.disconnectButton.visibility = View.GONE
                binding.carsContainer.visibility = View.GONE
                binding.pendingDeletionText.visibility = View.VISIBLE
            }
            CarWashVehicleStatus.NOT_REGISTERED -> {
                binding.actionButton.setText(R.string.car_wash_join_now)
                binding.disconnectButton.visibility = View.GONE
                binding.carsContainer.visibility = View.VISIBLE
                binding.pendingDeletionText.visibility = View.GONE
            }
            CarWashVehicleStatus.ERROR -> {
                CLog.i(TAG, "initByCarWashStatus", "Car status is error")
            }

            else -> Unit
        }
    }

    /**
     * A null or unlisted type selects no image, so the user must tap one before saving.
     */
    private fun initByVehicleType(type: CarWashVehicleType?) {
        when (type) {
            CarWashVehicleType.PRIVATE -> setPrivateCarType()
            CarWashVehicleType.SUV -> setSuvType()
            CarWashVehicleType.COMMERCIAL -> setCommercialVehicleType()
            else -> Unit
        }
    }

    private fun setCarNumber(car: CarWashVehicle) {
        val carNumber = car.carNumber.asCarNumber()
        val nickName = car.nickName

        // For example, nickname "Blue" gives "<formatted number> (Blue)", while a null or empty
        // nickname shows the formatted number alone.
        binding.carText.text = if (!nickName.isNullOrEmpty()) {
            "$carNumber ($nickName)"
        } else {
            carNumber
        }
    }

    /**
     * The lambdas capture the same object stored in this.car. Any type picked after setup is
     * therefore part of what saveRequested and removeFromServiceRequested receive.
     */
    private fun setOnClickListener(car: CarWashVehicle) {
        binding.actionButton.setOnClickListener {
            if (this.car != null) {
                presenter.saveRequested(car)
            }
        }

        binding.privateContainer.setOnClickListener { setPrivateCarType() }

        binding.suvContainer.setOnClickListener { setSuvType() }

        binding.commercialContainer.setOnClickListener { setCommercialVehicleType() }

        binding.disconnectButton.setUnderlineAndOnClickListener {
            if (this.car != null) {
                presenter.removeFromServiceRequested(car)
            }
        }
    }

    /**
     * Each type setter selects exactly one of the three images, clears the other two and hides the
     * missing-type error.
     */
    private fun setPrivateCarType() {
        CLog.i(TAG, "setPrivateCarType", "enter")
        car?.type = CarWashVehicleType.PRIVATE
        binding.privateImage.isSelected = true
        binding.suvImage.isSelected = false
        binding.commercialImage.isSelected = false
        exitErrorState()
    }

    private fun setSuvType() {
        CLog.i(TAG, "setSuvType", "enter")
        car?.type = CarWashVehicleType.SUV
        binding.privateImage.isSelected = false
        binding.suvImage.isSelected = true
        binding.commercialImage.isSelected = false
        exitErrorState()
    }

    private fun setCommercialVehicleType() {
        CLog.i(TAG, "setCommercialVehicleType", "enter")
        car?.type = CarWashVehicleType.COMMERCIAL
        binding.privateImage.isSelected = false
        binding.suvImage.isSelected = false
        binding.commercialImage.isSelected = true
        exitErrorState()
    }

    private fun exitErrorState() {
        binding.notSelectedText.visibility = View.GONE
    }

    override fun invokeVehicleEditCompletion() {
        listener?.editVehicleCompleted()
    }

    override fun invokeVehicleJoinedService() {
        // INVISIBLE keeps the content's space in the layout while the success panel is shown.
        binding.contentContainer.visibility = View.INVISIBLE
        binding.successContainer.visibility = View.VISIBLE
    }

    /**
     * Reuses the success panel but hides its title and swaps in the removal message.
     */
    override fun invokeVehicleRemovedService() {
        binding.contentContainer.visibility = View.INVISIBLE
        binding.successContainer.visibility = View.VISIBLE
        binding.successTitle.visibility = View.GONE
        binding.successMessage.text = getString(R.string.car_wash_remove_car_success)
    }

    override fun showVehicleTypeMissingError() {
        // Shakes all three type images and shows the hint that a type must be chosen; any type tap
        // hides the hint again.
        binding.privateImage.shake()
        binding.suvImage.shake()
        binding.commercialImage.shake()
        binding.notSelectedText.visibility = View.VISIBLE
    }

    override fun showRemoveVehicleFromServiceConfirmation(car: CarWashVehicle) {
        // Without an attached activity no dialog can be built, so the request is dropped.
        val activity = this.activity ?: return
        val builder = CPDialog.Builder(activity)
        builder.message(getString(R.string.car_wash_remove_car_prompt))
        builder.okButton(getString(R.string.common_yes))
        builder.cancelButton(getString(R.string.common_no))
        builder.listener(object : CPDialog.Listener {
            // Any other button press closes without action, leaving the car in service.
            override fun onClick(which: Int, dialog: CPDialog) {
                // 1 is the positive (ok) button
                if (which == 1) {
                    presenter.removeFromServiceConfirmed(car)
                }
            }
        })
        builder.show()
    }

    override fun showSpecialMessage(message: String) {
        // Only replaces the text; the visibility of this view is not changed here.
        binding.specialMessage.text = message
    }
}
