/*
 * Shows three tappable payment choices and a footer message. Each tap goes to the presenter, which
 * calls back `showCodeScreen`, `showQrScreen` or `showBarcodeScreen`; the fragment passes these to
 * its host through `Listener`. The listener is attached in `onAttach` and cleared in `onDetach`.
 * The presenter is bound in `onViewCreated` and unbound in `onDestroyView`.
 */
package com.quanerex.app.screen.parkinglotpayment.selection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.databinding.FragmentParkingLotPaymentSelectionBinding

import javax.inject.Inject

class ParkingLotPaymentSelectionFragment : BaseMvpFragment(), ParkingLotPaymentSelectionContract.View {
    interface Listener {
        fun showCodeScreen()
        fun showQrScreen()
        fun showBarcodeScreen()
    }

    @Inject
    lateinit var presenter: ParkingLotPaymentSelectionContract.Presenter

    private lateinit var binding: FragmentParkingLotPaymentSelectionBinding

    /**
     * Stays null when the host context does not implement `Listener`, and then navigation requests
     * are silently dropped.
     */
    private var listener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to `container` here; the fragment framework adds the returned root itself.
        binding = FragmentParkingLotPaymentSelectionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initListeners()
        presenter.viewCreated(this)
    }

    override fun onDestroyView() {
        // Runs before `super` so the presenter is unbound while the binding still points at live
        // views.
        presenter.viewDestroyed()
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements `Listener` is kept.
        if (context is Listener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()

        listener = null
    }

    private fun initListeners() {
        binding.qrContainer.setOnClickListener(onClickListener)
        binding.codeContainer.setOnClickListener(onClickListener)
        binding.barcodeContainer.setOnClickListener(onClickListener)
    }

    /**
     * One handler serves all three containers and tells them apart by reference. As a property
     * initializer, it is already set at construction, before `initListeners` uses it.
     */
    private val onClickListener = View.OnClickListener {
        if (it == binding.qrContainer) {
            presenter.scanQrCodeSelected()
        } else if (it == binding.codeContainer) {
            presenter.enterCodeSelected()
        } else if (it == binding.barcodeContainer) {
            presenter.scanBarcodeSelected()
        }
    }

    override fun showCodeScreen() {
        listener?.showCodeScreen()
    }

    override fun showQrScreen() {
        listener?.showQrScreen()
    }

    override fun showBarcodeScreen() {
        listener?.showBarcodeScreen()
    }

    override fun showSpecialMessage(message: String) {
        // Resetting alpha to 0 makes each new message fade in from invisible, even if a message
        // was shown before.
        binding.footer.alpha = 0F
        binding.footer.text = message

        binding.footer.animate()
            .alpha(1F)
            .start()
    }

    companion object {
        fun newInstance() = ParkingLotPaymentSelectionFragment()
    }

}
