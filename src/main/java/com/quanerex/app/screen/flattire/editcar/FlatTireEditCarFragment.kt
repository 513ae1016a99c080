/*
 * Shows one car with either a join button or a remove link, depending on whether it is already
 * registered, and passes taps to the injected presenter. The car arrives serialized in the
 * fragment arguments; onViewCreated reads it, attaches the presenter, sets up the views and then
 * hands the car over so its texts can load. Results come back through the View methods and end in
 * a single outcome message that replaces the buttons.
 */
package com.quanerex.app.screen.flattire.editcar

import air.com.cellogroup.common.log.CLog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentFlatTireEditCarBinding
import com.melveno.shared.extension.asCarNumber
import com.melveno.shared.extension.setUnderlineAndOnClickListener
import com.melveno.shared.flattire.FlatTireCar
import com.melveno.shared.flattire.FlatTireJoinTexts
import javax.inject.Inject

/**
 * Joins one car to the flat-tire service, or removes a registered car from it.
 */
class FlatTireEditCarFragment : BaseMvpFragment(), FlatTireEditCarContract.View {

    companion object {
        private const val TAG = "FlatTireEditCarFragment"
        private const val EXTRA_CAR = "EXTRA_CAR"

        /**
         * Stored as a Serializable argument so the car is available again when the fragment is
         * recreated.
         */
        fun newInstance(car: FlatTireCar): FlatTireEditCarFragment {
            return FlatTireEditCarFragment().apply {
                arguments = Bundle().apply { putSerializable(EXTRA_CAR, car) }
            }
        }

        private fun getCar(args: Bundle?): FlatTireCar? {
            args ?: return null
            // Android 13 adds a typed getSerializable; older versions use the untyped call with an
            // as? cast, so a missing or wrong value gives null either way.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(EXTRA_CAR, FlatTireCar::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(EXTRA_CAR) as? FlatTireCar
            }
        }
    }

    @Inject
    lateinit var presenter: FlatTireEditCarContract.Presenter

    private lateinit var binding: FragmentFlatTireEditCarBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFlatTireEditCarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a car nothing is set up and the presenter gets no view.
        val car = getCar(arguments) ?: return
        presenter.viewCreated(this)
        init(car)
        // After viewCreated so the presenter has a view for the loading state.
        presenter.carProvided(car)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
    }

    private fun init(car: FlatTireCar) = with(binding) {
        val carNumber = car.carNumber.asCarNumber()
        // E.g. nickname "Work" gives "<number> (Work)"; a null or empty nickname shows the number
        // alone.
        carText.text = car.nickName?.takeIf { it.isNotEmpty() }?.let { "$carNumber ($it)" } ?: carNumber
        // A registered car can only be removed; any other car can only join.
        disconnectText.visibility = if (car.isRegistered) View.VISIBLE else View.GONE
        joinButton.visibility = if (car.isRegistered) View.GONE else View.VISIBLE
        // Hidden until the presenter supplies join texts or an outcome.
        specialMessage.visibility = View.GONE
        operationMessage.visibility = View.GONE
        joinButton.setOnClickListener { presenter.joinRequested(car) }
        disconnectText.setUnderlineAndOnClickListener { presenter.removeRequested(car) }
    }

    private fun showOperationMessage(message: String) = with(binding) {
        // Hides both actions, so after a join or removal the screen offers no further action.
        joinButton.visibility = View.GONE
        disconnectText.visibility = View.GONE
        specialMessage.visibility = View.GONE
        operationMessage.visibility = View.VISIBLE
        operationMessage.text = message
    }

    // FlatTireEditCarContract.View

    override fun showJoinTexts(texts: FlatTireJoinTexts) {
        binding.specialMessage.visibility = View.VISIBLE
        // The description and restrictions are separated by a blank line.
        binding.specialMessage.text = "${texts.description}\n\n${texts.restrictions}"
    }

    override fun showRemoveConfirmation(car: FlatTireCar, text: String) {
        // Skipped when the fragment is no longer attached.
        val activity = activity ?: return
        CPDialog.Builder(activity).apply {
            message(text)
            okButton(getString(R.string.common_yes))
            cancelButton(getString(R.string.common_no))
            // Any other button leaves the car registered.
            listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    // 1 is the OK button of CPDialog
                    if (which == 1) presenter.removeConfirmed(car)
                }
            })
        }.show()
    }

    override fun invokeCarJoined(message: String) {
        CLog.i(TAG, "invokeCarJoined", "enter")
        showOperationMessage(message)
    }

    override fun invokeCarRemoved(message: String) {
        CLog.i(TAG, "invokeCarRemoved", "enter")
        showOperationMessage(message)
    }
}
