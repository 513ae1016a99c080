/*
 * Shows a product offer passed in through the fragment's arguments, with its title, description
 * and two plan buttons. The offer is read in onViewCreated and drives everything else. The offer's
 * logo is preloaded with Glide first. The text and buttons are filled only from the Glide
 * callback, whether the load succeeds or fails. Button taps report an analytics event and pass the
 * chosen plan to the parent fragment, if that parent implements Listener.
 */
package com.quanerex.app.screen.product.offer

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.Event
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.databinding.FragmentProductOfferBinding
import com.melveno.shared.product.ProductOffer
import com.melveno.shared.product.ProductPlan

class ProductOfferFragment: BaseFragment() {

    private lateinit var binding: FragmentProductOfferBinding

    /**
     * Resolved on each access, so it is null when the parent fragment does not implement Listener,
     * and taps are then silently ignored.
     */
    private val listener: Listener?
        get() = parentFragment as? Listener

    interface Listener {
        fun planSelected(plan: ProductPlan)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductOfferBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the arguments are missing or do not hold a ProductOffer; see getOptions.
        init(ProductOfferFragment.getOptions(this))
    }

    private fun init(offer: ProductOffer) {
        val requestListener = object : RequestListener<Drawable> {

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                // Glide can call back after the fragment has left its activity; returning early
                // keeps the binding from being touched then.
                if (!isAdded) return true
                // A failed logo still shows the rest of the offer, only without the logo.
                showUIAfterImageLoaded(offer)
                val exMessage = e?.message.orEmpty()
                CPLogger.log("GeneralError", "Failed to load image - error message: -$exMessage")
                // Returning true marks the event as handled, so Glide does nothing further with
                // it.
                return true
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                if (!isAdded) return true
                binding.logo.setImageDrawable(resource)
                showUIAfterImageLoaded(offer)
                return true
            }
        }
        // preload has no view target, so the drawable reaches the screen only through
        // onResourceReady.
        Glide.with(this)
            .load(offer.logoUrl)
            .listener(requestListener)
            .preload()
    }

    private fun showUIAfterImageLoaded(offer: ProductOffer) {
        binding.title.text = offer.title
        binding.description.text = offer.description

        val items = offer.items
        // Both buttons need items[0] and items[1]; with fewer items the title and description stay
        // set but the buttons are never filled.
        if (items.size < 2) {
            CLog.e(TAG, "showUIAfterImageLoaded", "wrong item size")
            return
        }
        val firstItem = items[0]
        binding.firstPlanButton.visibility = View.VISIBLE
        binding.firstPlanButton.text = firstItem.title
        binding.firstPlanButton.setOnClickListener {
            CPAnalyticsHelper.reportEvent(Event.PLANSELECT_BTN_01)
                listener?.planSelected(firstItem.plan)
        }

        val secondItem = items[1]
        binding.secondPlanButton.visibility = View.VISIBLE
        binding.secondPlanButton.text = secondItem.title
        binding.secondPlanButton.setOnClickListener {
            CPAnalyticsHelper.reportEvent(Event.PLANSELECT_BTN_02)
                listener?.planSelected(secondItem.plan)
        }
    }

    companion object {
        private const val EXTRA_OFFER = "extra.offer"
        private const val TAG = "ProductOfferFragment"

        /**
         * Stores the offer as a Serializable under EXTRA_OFFER, which getOptions reads back.
         */
        fun newInstance(options: ProductOffer): ProductOfferFragment {
            val fragment = ProductOfferFragment()
            fragment.arguments = Bundle().apply { putSerializable(EXTRA_OFFER, options) }
            return fragment
        }

        fun getOptions(fragment: ProductOfferFragment): ProductOffer {
            val args = fragment.requireArguments()
            // On API 33 and later the typed getSerializable overload is used; older versions cast
            // the untyped result instead.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(EXTRA_OFFER, ProductOffer::class.java)
            } else {
                args.getSerializable(EXTRA_OFFER) as? ProductOffer
            }!!
        }

    }

}
