/*
 * Shows why a pass-it-on promotion cannot be used, picking the message from a reason passed in at
 * creation. newInstance stores a RedeemReason in the fragment arguments, and onViewCreated reads
 * it back and sets the matching string on the text view. The binding is set in onCreateView, so it
 * must run before onViewCreated touches the view.
 */
package com.quanerex.app.screen.passiton.promotionineligible

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.databinding.FragmentPassItOnPromotionIneligibleBinding

class PassItOnPromotionIneligibleFragment : BaseFragment() {
    private lateinit var binding: FragmentPassItOnPromotionIneligibleBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPassItOnPromotionIneligibleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // From API 33 the typed getSerializable overload is used. Below that, the untyped result
        // is cast with as?, so a missing or mistyped argument yields null instead of throwing.
        val reason: RedeemReason? = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable(EXTRA_REASON, RedeemReason::class.java)
        } else {
            arguments?.getSerializable(EXTRA_REASON) as? RedeemReason
        }

        // A null reason matches neither branch, so the text defined in the layout stays on screen.
        if (reason == RedeemReason.CODE_ALREADY_REDEEMED) {
            binding.promotionIneligibleNotValidText.text =
                getString(R.string.pass_it_on_promotion_ineligible_code_already_redeemed)
        } else if (reason == RedeemReason.ACCOUNT_LIMITATION) {
            binding.promotionIneligibleNotValidText.text =
                getString(R.string.pass_it_on_promotion_ineligible_account_limitation)
        }
    }

    companion object {
        private const val EXTRA_REASON = "EXTRA_REASON"

        /**
         * Build the fragment this way so the reason survives recreation through the arguments
         * Bundle. A fragment made with the bare constructor has no arguments and shows only the
         * layout text.
         */
        fun newInstance(reason: RedeemReason) = PassItOnPromotionIneligibleFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_REASON, reason)
            }
        }

        /**
         * Kotlin enums are Serializable, which lets putSerializable store the value directly.
         */
        enum class RedeemReason {
            CODE_ALREADY_REDEEMED,
            ACCOUNT_LIMITATION
        }
    }
}
