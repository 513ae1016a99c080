/*
 * Shows the result of redeeming a pass-it-on code, built from a PassItOnRedeemData passed in the
 * fragment arguments. init reads that data and sets the title, message, footer and action button
 * for the success or failure case. It also optionally shows a credit card update link. Button taps
 * go to the host activity through PassItOnRedeemFragmentListener. The listener is set in onAttach
 * only if the activity implements it, and cleared in onDetach.
 */
package com.quanerex.app.screen.passiton.redeemresult

import air.com.cellogroup.common.extension.asNumber
import air.com.cellogroup.common.log.CLog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.databinding.FragmentPassItOnRedeemResultBinding
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateActivity
import com.melveno.shared.passiton.PassItOnRedeemData

class PassItOnRedeemResultFragment : BaseFragment() {
    private lateinit var binding: FragmentPassItOnRedeemResultBinding

    /**
     * Non-null only between onAttach and onDetach, and only if the host implements the interface.
     * Otherwise action button taps do nothing.
     */
    private var listener: PassItOnRedeemFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is PassItOnRedeemFragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPassItOnRedeemResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun init() {
        // Same API split as reading any Serializable: a missing or wrongly typed value becomes
        // null.
        val redeemData: PassItOnRedeemData? = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable(EXTRA_DATA, PassItOnRedeemData::class.java)
        } else {
            arguments?.getSerializable(EXTRA_DATA) as? PassItOnRedeemData
        }

        // Without data nothing can be shown, so the host activity is closed; if the fragment is
        // not attached, activity is null and only the return happens.
        if (redeemData == null) {
            CLog.w(TAG, "init", "No data")
            activity?.finish()
            return
        }

        actionBar?.setTitle(getString(R.string.pass_it_on_main_title))

        // Maximum redemption is price times maxFriends, for example price 5 and maxFriends 4 gives
        // 20, which asNumber then formats.
        val formatedMaxRedemptionValue = (redeemData.price * redeemData.maxFriends).asNumber()
        binding.passItOnRedeemResultMessage.text = redeemData.redeemMessage
        // The footer is filled for every outcome; on failure without sharing it is hidden below.
        binding.passItOnRedeemResultFooter.text = getString(
            R.string.pass_it_on_redeem_result_success_footer,
            formatedMaxRedemptionValue
        )

        if (redeemData.succeeded) {
            binding.passItOnRedeemResultTitle.text =
                getString(R.string.pass_it_on_redeem_result_success_title, redeemData.price.asNumber())
            binding.passItOnRedeemResultActionButton.text =
                getString(R.string.pass_it_on_redeem_result_success_action)
        } else {
            binding.passItOnRedeemResultTitle.text =
                getString(R.string.pass_it_on_redeem_result_fail_title)

            // On failure, sharing decides the layout. If allowed, the button invites sharing. If
            // not, the footer and button are hidden, leaving only the title and message.
            if (redeemData.shareAllowed) {
                binding.passItOnRedeemResultActionButton.text =
                    getString(R.string.pass_it_on_redeem_result_fail_action)
            }

            if (!redeemData.shareAllowed) {
                binding.passItOnRedeemResultFooter.visibility = View.GONE
                binding.passItOnRedeemResultActionButton.visibility = View.GONE
            }
        }

        // The credit card link is shown for both success and failure whenever the data asks for
        // it.
        if (redeemData.shouldUpdateCreditCard) {
            binding.passItOnRedeemResultUpdateCreditCardText.visibility = View.VISIBLE

            binding.passItOnRedeemResultUpdateCreditCardText.setOnClickListener {
                startActivity(
                    CreditCardUpdateActivity.getStartIntent(
                        activity ?: return@setOnClickListener,
                        false
                    )
                )
            }
        }

        // The branch matches the button text set above. Success continues into the app; failure
        // asks to share, and that case is reachable only when shareAllowed, since the button is
        // otherwise hidden.
        binding.passItOnRedeemResultActionButton.setOnClickListener {
            if (redeemData.succeeded) {
                listener?.continueToAppSelected()
            } else {
                listener?.continueToShareSelected()
            }
        }
    }

    companion object {
        private const val TAG = "PassItOnRedeemFragment"
        private const val EXTRA_DATA = "EXTRA_DATA"

        fun newInstance(redeemData: PassItOnRedeemData) = PassItOnRedeemResultFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_DATA, redeemData)
            }
        }
    }

    /**
     * The hosting activity implements this to receive the action button choice.
     */
    interface PassItOnRedeemFragmentListener {
        fun continueToAppSelected()
        fun continueToShareSelected()
    }
}
