/*
 * Shows the text of a parking lot messaging confirmation and lets the user confirm or decline it.
 * The token comes in through the arguments set by newInstance and is handed to the injected
 * presenter before the view is attached. Button taps are forwarded to the presenter, which calls
 * back into the View methods here. Success and error both end in a dialog whose button finishes
 * the host activity, and invokeCompletion finishes it directly.
 */
package com.quanerex.app.screen.parkinglotmessagingserviceconfirmation.confirmation

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.setVisible
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentParkingLotMessagingConfirmationBinding
import com.melveno.shared.extension.setUnderlineAndOnClickListener
import com.melveno.shared.parkinglot.model.ParkingLotMessagingConfirmationData
import javax.inject.Inject

class ParkingLotMessagingServiceConfirmationFragment : BaseMvpFragment(), ParkingLotMessagingServiceConfirmationContract.View {

    companion object {

        private const val TAG = "ParkingLotMessagingServiceConfirmationFragment"

        private const val EXTRA_TOKEN = "EXTRA_TOKEN"

        /**
         * Keeps the token in the fragment's arguments rather than in a field, so it survives
         * fragment recreation.
         */
        fun newInstance(token: String): ParkingLotMessagingServiceConfirmationFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_TOKEN, token)
            val fragment = ParkingLotMessagingServiceConfirmationFragment()
            fragment.arguments = bundle
            return fragment
        }

        private fun getToken(arguments: Bundle?): String? {
            return arguments?.getString(EXTRA_TOKEN)
        }
    }

    @Inject
    lateinit var presenter: ParkingLotMessagingServiceConfirmationContract.Presenter

    private lateinit var binding: FragmentParkingLotMessagingConfirmationBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentParkingLotMessagingConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The token is supplied before viewCreated so the presenter already has it when the view
        // attaches; a missing argument is passed on as an empty string.
        presenter.tokenProvided(getToken(arguments) ?: "")
        presenter.viewCreated(this)

        binding.confirmationButton.setOnClickListener { presenter.confirmSelected() }
        binding.declineButton.setUnderlineAndOnClickListener { presenter.declineSelected() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the view from the presenter, pairing with viewCreated in onViewCreated.
        presenter.viewDestroyed()
    }

    override fun showData(data: ParkingLotMessagingConfirmationData) {
        CLog.i(TAG, "showData", "data - $data")

        binding.description.text = data.text
        // Declining is offered only while the confirmation has not expired.
        binding.declineButton.setVisible(!data.expired)
    }

    override fun showDataLoading() {
        CLog.i(TAG, "showDataLoading", "enter")

        binding.progress.visibility = View.VISIBLE
    }

    override fun hideDataLoading() {
        CLog.i(TAG, "hideDataLoading", "enter")

        binding.progress.visibility = View.GONE
    }

    override fun invokeCompletion() {
        CLog.i(TAG, "invokeCompletion", "enter")

        requireActivity().finish()
    }

    override fun showOperationEndedSuccessfully() {
        CLog.i(TAG, "showOperationEndedSuccessfully", "enter")

        // The dialog is skipped when the fragment is no longer attached to an activity. It cannot
        // be cancelled, so the user has to press its button, which closes the activity.
        activity?.also {
            val dialogBuilder = CPDialog.Builder(it)
            dialogBuilder.type(CPDialog.Type.SUCCESS)
            dialogBuilder.title(getString(R.string.common_info_title_success))
            dialogBuilder.cancelable(false)
            dialogBuilder.listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    requireActivity().finish()
                }
            })
            dialogBuilder.show()
        }
    }

    override fun showErrorMessage(error: OpError) {
        // Any button on the error dialog ends the screen through invokeCompletion.
        showErrorDialog(error, object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                invokeCompletion()
            }
        })
    }
}
