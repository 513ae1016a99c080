/*
 * Shows the cancel-parking screen, sends one of its two taps to the presenter and the other to an
 * information sheet, and tells the host when the user dismisses the success dialog. The
 * transaction id goes from newInstance into the arguments bundle. It reaches the presenter in
 * onViewCreated, after the presenter has been given this view. The presenter later calls
 * zoneAddedToBlackListSuccessfully, and a click in that dialog fires the listener.
 */
package com.quanerex.app.screen.starter.pushflow.cancelparking

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentStarterCancelParkingBinding
import com.quanerex.app.screen.starter.pushflow.information.StarterInformationBottomSheetFragment
import javax.inject.Inject

class StarterCancelParkingFragment : BaseMvpFragment(), StarterCancelParkingContract.View {

    private lateinit var binding: FragmentStarterCancelParkingBinding

    @Inject
    lateinit var presenter: StarterCancelParkingContract.Presenter

    var listener: StarterCancelParkingFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host context implements the interface; otherwise it
        // stays null and completion is never reported.
        if (context is StarterCancelParkingFragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentStarterCancelParkingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Attaches this view before any other presenter call, so later presenter callbacks can
        // reach it.
        presenter.viewCreated(this)

        initUI()
        // With no id in the arguments nothing is passed, and the presenter then ignores blacklist
        // taps.
        arguments?.getString(TRANSACTION_ID)?.let {
            presenter.transactionIdProvided(it)
        }
    }

    private fun initUI() {
        binding.addToBlacklistButton.setOnClickListener {
            presenter.addToBlackListRequested()
        }
        binding.showInfoText.setOnClickListener { showInformation() }
    }

    override fun zoneAddedToBlackListSuccessfully() {
        // Returns without showing a dialog when the fragment is no longer attached to a context.
        val context = this.context ?: return

        val builder = CPDialog.Builder(context)
        builder.type(CPDialog.Type.SUCCESS)
        builder.title(getString(R.string.common_info_title_success))
        builder.listener(object : CPDialog.Listener {
            // Any button ends the flow, whatever value which holds.
            override fun onClick(which: Int, dialog: CPDialog) {
                listener?.starterCancelParkingFragmentCompleted()
            }
        })
        builder.show()
    }

    private fun showInformation() {
        showBottomSheetFragment(
            StarterInformationBottomSheetFragment.newInstance(R.string.starter_cancel_parking_information)
        )
    }

    interface StarterCancelParkingFragmentListener {
        fun starterCancelParkingFragmentCompleted()
    }

    companion object {
        private const val TRANSACTION_ID = "transaction_id"
        fun newInstance(transactionId: String) = StarterCancelParkingFragment().apply {
            arguments = Bundle().apply {
                putString(TRANSACTION_ID, transactionId)
            }
        }
    }
}
