/*
 * Shows a price offer for one car, using the price data and licence number that newInstance stores
 * in the fragment arguments. onViewCreated reads both values back. If either is missing, it logs
 * the failure and finishes the host activity; otherwise init fills the title and the total amount.
 * The next button opens a web screen at the price data's direct link. The leave-details link
 * reports to the host through the listener that is captured in onAttach and cleared in onDetach.
 */
package com.quanerex.app.screen.phoenix.offer

import air.com.cellogroup.common.extension.asNumber
import air.com.cellogroup.common.log.CPLogger

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.web.activity.CommonWebActivity
import com.quanerex.app.databinding.FragmentPhoenixOfferBinding
import com.quanerex.app.screen.phoenix.support.PhoenixSupportListener
import com.melveno.shared.extension.asCarNumber
import com.melveno.shared.extension.setUnderlineAndOnClickListener
import com.melveno.shared.phoenix.PhoenixPriceData

class PhoenixOfferFragment : BaseFragment() {

    private lateinit var binding: FragmentPhoenixOfferBinding
    /**
     * Set only when the host context implements the listener interface. Otherwise it stays null,
     * and tapping leave-details does nothing.
     */
    private var listener: PhoenixOfferFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PhoenixOfferFragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPhoenixOfferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // From API 33 the typed getSerializable overload is used. Older versions use the
        // deprecated untyped call with a safe cast, so a value of the wrong type becomes null
        // instead of throwing.
        val priceDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(EXTRA_PRICE_DATA, PhoenixPriceData::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable(EXTRA_PRICE_DATA) as? PhoenixPriceData
        }
        val licenseNumber = arguments?.getString(EXTRA_LICENSE_NUMBER)
        // Both values are required, so a missing licence number ends the screen just as missing
        // price data does.
        if (priceDate != null && licenseNumber != null) {
            init(priceDate, licenseNumber)
        } else {
            CPLogger.log("Offer - data and license number null", "Phoenix")
            activity?.finish()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to a host it is no longer attached to.
        listener = null
    }

    private fun init(priceData: PhoenixPriceData, licenseNumber: String) {
        binding.phoenixOfferAccordingToDetailsText.text =
            getString(R.string.phoenix_offer_title, licenseNumber.asCarNumber())
        binding.phoenixOfferText.text = priceData.totalAmount.asNumber()
        binding.phoenixOfferNextButton.setOnClickListener {
            // Ignores a tap that arrives after the fragment has lost its activity.
            val context = activity ?: return@setOnClickListener
            startActivity(
                CommonWebActivity.getStartIntent(
                    context,
                    priceData.directLink,
                    getString(R.string.phoenix_web_page_title)
                )
            )
        }
        // leaveDetailsSelected comes from PhoenixSupportListener, because the interface below
        // declares nothing of its own.
        binding.phoenixOfferContactTexts.phoenixContactLeaveDetails.setUnderlineAndOnClickListener { listener?.leaveDetailsSelected() }
    }

    interface PhoenixOfferFragmentListener :
        PhoenixSupportListener

    companion object {
        private const val EXTRA_PRICE_DATA = "EXTRA_PRICE_DATA"
        private const val EXTRA_LICENSE_NUMBER = "EXTRA_LICENSE_NUMBER"

        /**
         * The keys written here must match the ones read in onViewCreated, or the screen finishes
         * immediately.
         */
        fun newInstance(priceDate: PhoenixPriceData, licenseNumber: String): PhoenixOfferFragment {
            val args = Bundle()
            args.putSerializable(EXTRA_PRICE_DATA, priceDate)
            args.putString(EXTRA_LICENSE_NUMBER, licenseNumber)
            return PhoenixOfferFragment().apply {
                arguments = args
            }
        }
    }
}
