/*
 * Hosts the screen where a user types a payment code for a parking lot. The lot comes in as a
 * serialized fragment argument and goes to the injected presenter before the view is registered.
 * The confirm button sends the typed code to the presenter, which calls back with the lot name, a
 * footer message, loading state and result dialogs. After a successful payment, the success dialog
 * leads either into an app-rating flow or straight to the host's completion callback.
 * RateAppHelper's callbacks and onResume finish that path.
 */
package com.quanerex.app.screen.parkinglotpayment.code

import air.com.cellogroup.common.helper.KeyboardHelper
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.span.SpanCreator

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentParkingLotPayByCodeBinding
import com.quanerex.app.helper.RateAppHelper
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentFragmentListener
import com.melveno.shared.parkinglot.model.ParkingLot

import javax.inject.Inject

class ParkingLotPaymentCodeFragment : BaseFragment(), ParkingLotPaymentCodeContract.View,
    RateAppHelper.RateAppHelperListener {

    @Inject lateinit var presenter: ParkingLotPaymentCodeContract.Presenter

    private var parkingLot: ParkingLot? = null

    private var listener: ParkingLotPaymentFragmentListener? = null
    /**
     * Set by ratingInProgress and read in onResume to tell the host that the payment is finished.
     */
    private var isRatingInProgress = false

    private lateinit var binding: FragmentParkingLotPayByCodeBinding

    /**
     * Only clicks on the confirm button with a non-empty code reach the presenter. The text is
     * sent exactly as typed, and a null or empty field does nothing.
     */
    private val onClickListener = View.OnClickListener {
        if (it == binding.confirmationButton) {
            val inputCode = binding.codeEditText.text
            if (inputCode?.isNotEmpty() == true) {
                presenter.payByCodeConfirmed(inputCode.toString())
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentParkingLotPayByCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // The lot must reach the presenter before viewCreated, because the presenter chooses there
        // between showing and hiding the lot name. From API 33 the typed getSerializable is used;
        // older versions use the deprecated form with a safe cast. A missing or wrong-typed
        // argument gives null, so nothing is stored and the name stays hidden.
        arguments
            ?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable(PARKING_LOT, ParkingLot::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable(PARKING_LOT) as? ParkingLot
                }
            }?.let {
                parkingLot = it
                presenter.parkingLotProvided(it)
            }
        presenter.viewCreated(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that doesn't implement the listener is allowed; the completion calls below then
        // do nothing.
        if (context is ParkingLotPaymentFragmentListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        // Once the rating flow has started, coming back to this fragment counts as the end of the
        // payment, and the host is told to continue.
        if (isRatingInProgress) {
            listener?.parkingLotPaymentCompleted()
        }
    }

    override fun onDestroyView() {
        // Removes this fragment as RateAppHelper's listener before the view goes away, so rating
        // callbacks can't reach a destroyed binding.
        RateAppHelper.setListener(null)
        presenter.viewDestroyed()
        super.onDestroyView()
    }

    private fun init() {
        // Focuses the code field and opens the keyboard so the user can type at once.
        binding.codeEditText.requestFocus()
        KeyboardHelper.showKeyboard(binding.codeEditText)
        binding.confirmationButton.setOnClickListener(onClickListener)

        val explanationText: String = getString(R.string.parking_lot_payment_by_code_explanation)
        val explanationTextBold: String = getString(R.string.parking_lot_payment_by_code_explanation_bold)
        // Makes the bold string bold where it occurs inside the explanation. If section returns
        // null, the text is still applied, just without bold.
        SpanCreator(explanationText).run {
            section(explanationTextBold)?.apply {
                font(ResourcesCompat.getFont(requireContext(), R.font.open_sans_bold))
            }
            apply(binding.explanationText)
        }
    }

    //region ParkingLotPaymentCodeContract.View
    override fun hideParkingLotInformationUI() {
        binding.parkingLotName.text = ""
    }

    override fun showParkingLotInformationUI(parkingLot: ParkingLot) {
        binding.parkingLotName.text = parkingLot.title
    }

    override fun showParkingLotPaymentSucceededMessage(message: String) {
        // A detached fragment has no context for the dialog, so the result is dropped without
        // clearing the field.
        val context = this.context ?: return
        // Clearing the field stops the same code from being confirmed again.
        binding.codeEditText.text?.clear()
        val builder = CPDialog.Builder(context)
        builder.type(CPDialog.Type.SUCCESS)
        builder.title(getString(R.string.common_info_title_success))
        builder.message(message)
        // Any button of the success dialog moves on to the rating check.
        builder.listener(object : CPDialog.Listener {
            override fun onClick(
                which: Int,
                dialog: CPDialog
            ) {
                showRateDialogOrContinue()
            }
        })
        builder.show()
    }

    override fun showSpecialMessage(message: String) {
        // Starts fully transparent so the new message fades in with the default animation
        // duration.
        binding.footer.alpha = 0.0f
        binding.footer.text = message
        binding.footer.animate()
            .alpha(1.0f)
            .start()
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showErrorMessage(error: OpError) {
        // Clears the code on every error, including a failed special-message request from the
        // presenter.
        binding.codeEditText.text?.clear()
        showErrorDialog(error)
    }
    //endregion

    //region RateAppHelperListener
    override fun ratingInProgress() {
        // Only records that rating has started; completion is reported from onResume when the user
        // comes back.
        isRatingInProgress = true
    }

    override fun ratingCancelled() {
        // Cancelling the rating finishes the payment at once.
        listener?.parkingLotPaymentCompleted()
    }
    //endregion

    private fun showRateDialogOrContinue() {
        // Without an activity neither the rating flow nor completion runs.
        val activity = this.activity ?: return
        // A true result hands over to the rating flow, so completion waits for ratingInProgress or
        // ratingCancelled; a false result completes right away.
        if (RateAppHelper.markSuccessfulEvent(activity)) {
            RateAppHelper.setListener(this)
        } else {
            listener?.parkingLotPaymentCompleted()
        }
    }

    companion object {
        private const val PARKING_LOT = "parking_lot"

        fun newInstance(
            parkingLot: ParkingLot? = null
        ): ParkingLotPaymentCodeFragment {
            val fragment = ParkingLotPaymentCodeFragment()

            val arguments = Bundle().apply {
                // A null lot is still stored under the key. Reading it back gives null, so the
                // presenter hides the lot name.
                putSerializable(PARKING_LOT, parkingLot)
            }

            fragment.arguments = arguments

            return fragment
        }
    }
}
