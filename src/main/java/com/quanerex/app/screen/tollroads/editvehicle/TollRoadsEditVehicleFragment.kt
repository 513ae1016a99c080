/*
 * Shows one toll-roads car and lets the user join it to the service or disconnect it, driven by an
 * injected presenter. onViewCreated reads the car back from the arguments set by newInstance, sets
 * up the screen, and only then attaches the presenter. Taps are forwarded to the presenter with
 * that car. The presenter answers through the invoke methods, which replace the action controls
 * with a result panel. A host context that implements the nested listener interface receives the
 * contact-us request.
 */
package com.quanerex.app.screen.tollroads.editvehicle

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
import com.quanerex.app.databinding.FragmentTollRoadsEditVehicleBinding
import com.melveno.shared.extension.asCarNumber
import com.melveno.shared.extension.setUnderlineAndOnClickListener
import com.melveno.shared.tollroads.TollRoadsCar
import javax.inject.Inject

class TollRoadsEditVehicleFragment : BaseMvpFragment(), TollRoadsEditVehicleContract.View {

    companion object {

        private const val TAG: String = "TollRoadsEditVehicleFragment"

        private const val EXTRA_CAR: String = "EXTRA_CAR"

        /**
         * Stores the car in the arguments Bundle so it is restored when the fragment is recreated;
         * TollRoadsCar must be Serializable for putSerializable to accept it.
         */
        fun newInstance(car: TollRoadsCar): TollRoadsEditVehicleFragment {
            return TollRoadsEditVehicleFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_CAR, car)
                }
            }
        }

        /**
         * Returns null for a missing Bundle, a missing key, or a value of another type, so callers
         * must handle null.
         */
        private fun getCar(intent: Bundle?): TollRoadsCar? {
            return if (intent != null) {
                // From API 33 the typed overload is used; older versions use the untyped call and
                // rely on the is check below to reject other types.
                when (val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializable(EXTRA_CAR, TollRoadsCar::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializable(EXTRA_CAR)
                }) {
                    is TollRoadsCar -> serializable
                    else -> null
                }
            } else {
                null
            }
        }
    }

    @Inject
    lateinit var presenter: TollRoadsEditVehicleContract.Presenter

    private lateinit var binding: FragmentTollRoadsEditVehicleBinding
    /**
     * Set only when the attached context implements the listener interface; otherwise it stays
     * null and tapping the error message does nothing.
     */
    private var listener: TollRoadsEditVehicleFragmentListener? = null

    interface TollRoadsEditVehicleFragmentListener {
        fun goToContactUsSelected()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TollRoadsEditVehicleFragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTollRoadsEditVehicleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a car in the arguments the screen stays uninitialised and the presenter is never
        // attached to this view.
        val car = getCar(arguments) ?: return
        init(car)
        presenter.viewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun init(car: TollRoadsCar) {
        initByTollRoadsStatus(car)
        setCarNumber(car)
        setOnClickListener(car)
    }

    /**
     * A registered car offers only the disconnect text, an unregistered one only the join button,
     * so exactly one of the two is visible.
     */
    private fun initByTollRoadsStatus(car: TollRoadsCar) {
        if (car.isRegistered) {
            binding.tollRoadsEditVehicleDisconnectText.visibility = View.VISIBLE
            binding.tollRoadsEditVehicleJoinButton.visibility = View.GONE
        } else {
            binding.tollRoadsEditVehicleDisconnectText.visibility = View.GONE
            binding.tollRoadsEditVehicleJoinButton.visibility = View.VISIBLE
        }
    }

    private fun setCarNumber(car: TollRoadsCar) {
        val carNumber = car.carNumber.asCarNumber()
        // Appends the nickname in parentheses when present and non-empty, e.g. nickname "Work"
        // gives "<formatted number> (Work)"; a null or empty nickname leaves just the formatted
        // number.
        val carNumberTitle =
            car.nickName?.let { nickName ->
                if (nickName.isNotEmpty()) {
                    "$carNumber ($nickName)"
                } else {
                    carNumber
                }
            } ?: carNumber
        binding.tollRoadsEditVehicleCarText.text = carNumberTitle
    }

    private fun setOnClickListener(car: TollRoadsCar) {
        binding.tollRoadsEditVehicleJoinButton.setOnClickListener {
            presenter.joinToServiceRequested(car)
        }
        // Disconnecting goes through the presenter, which first asks for confirmation via
        // showRemoveVehicleFromServiceConfirmation.
        binding.tollRoadsEditVehicleDisconnectText.setUnderlineAndOnClickListener {
            presenter.removeFromServiceRequested(car)
        }
    }

    /**
     * Hides both action controls so the operation cannot be started again, and shows the result
     * panel with the joined title and message.
     */
    override fun invokeVehicleJoinedService() {
        CLog.i(TAG, "invokeVehicleJoinedService", "enter")
        binding.tollRoadsEditVehicleDisconnectText.visibility = View.GONE
        binding.tollRoadsEditVehicleJoinButton.visibility = View.GONE
        binding.tollRoadsEditVehicleSuccessContainer.visibility = View.VISIBLE
        binding.tollRoadsEditVehicleOperationTitle.text = getString(R.string.toll_roads_edit_vehicle_joined_title)
        binding.tollRoadsEditVehicleOperationMessage.text = getString(R.string.toll_roads_edit_vehicle_joined_message)
    }

    /**
     * Used when the join call succeeded but no lane reached an accepted status: the title is
     * hidden and the message becomes the contact-us link.
     */
    override fun invokeVehicleJoinError() {
        CLog.i(TAG, "invokeVehicleJoinError", "enter")
        binding.tollRoadsEditVehicleDisconnectText.visibility = View.GONE
        binding.tollRoadsEditVehicleJoinButton.visibility = View.GONE
        binding.tollRoadsEditVehicleSuccessContainer.visibility = View.VISIBLE
        binding.tollRoadsEditVehicleOperationTitle.visibility = View.GONE
        binding.tollRoadsEditVehicleOperationMessage.setText(R.string.toll_roads_edit_vehicle_joined_error_message)
        binding.tollRoadsEditVehicleOperationMessage.setOnClickListener {
            listener?.goToContactUsSelected()
        }
    }

    /**
     * Same panel as a successful join, filled with the removal texts.
     */
    override fun invokeVehicleRemovedService() {
        CLog.i(TAG, "invokeVehicleRemovedService", "enter")
        binding.tollRoadsEditVehicleDisconnectText.visibility = View.GONE
        binding.tollRoadsEditVehicleJoinButton.visibility = View.GONE
        binding.tollRoadsEditVehicleSuccessContainer.visibility = View.VISIBLE
        binding.tollRoadsEditVehicleOperationTitle.text = getString(R.string.toll_roads_edit_vehicle_removed_title)
        binding.tollRoadsEditVehicleOperationMessage.text = getString(R.string.toll_roads_edit_vehicle_removed_message)
    }

    override fun showRemoveVehicleFromServiceConfirmation(car: TollRoadsCar) {
        // No dialog is shown if the fragment is not attached to an activity, so the removal
        // request is dropped.
        activity?.let { activity ->
            CPDialog.Builder(activity).apply {
                message(getString(R.string.toll_roads_edit_vehicle_disconnect_remove_car_prompt))
                okButton(getString(R.string.common_yes))
                cancelButton(getString(R.string.common_no))
                listener(object : CPDialog.Listener {
                    override fun onClick(which: Int, dialog: CPDialog) {
                        // 1 is the OK button of CPDialog
                        if (which == 1) {
                            // Any other button leaves the car connected and the screen unchanged.
                            presenter.removeFromServiceConfirmed(car)
                        }
                    }
                })
            }.show()
        }
    }
}
