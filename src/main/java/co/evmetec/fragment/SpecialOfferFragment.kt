/*
 * Shows a special-offer screen whose header, subtext, checkbox and cancel labels come from the
 * SDK's stored special offer, with a vertical list of transit operators below them. Picking an
 * operator calls back into onText, which opens that operator's offer only while this fragment is
 * still the current navigation destination. The cancel button records a refusal in local storage,
 * also marks the offer refused when the checkbox is ticked, and finishes the host activity. Back
 * presses are swallowed while the view exists, so cancel is the way out.
 */
package co.evmetec.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.R
import co.evmetec.activity.DrawerLocker
import co.evmetec.adapter.TransitOperatorAdapter
import co.evmetec.databinding.SpecialOfferBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.listeners.OnTextReceived
import co.evmetec.utils.AccessibilityUtils

class SpecialOfferFragment : BaseFragment(R.layout.ipsdk_fragment_special_offer), OnTextReceived {

    private var binding: SpecialOfferBinding? = null
    private var adapter: TransitOperatorAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mainActivity = requireActivity()
        initMainToolbar(mainActivity)
        binding = SpecialOfferBinding.bind(view)
        (activity as DrawerLocker).onToggled(true)
        // The SDK instance and its data repository must already exist; the non-null assertions
        // throw otherwise. A missing offer or missing data only leaves the labels empty.
        val special_offer = IsraPassSdk.getInstance()!!.dataRepository!!.getSpecialOffer()
        val data = special_offer?.data
        binding!!.title.text = data?.dealsOfferHeader
        binding!!.specialOfferText.text = data?.dealsOfferSubtext
        binding!!.checkboxSpecialOfferDontAskAgain.text = data?.dealsOfferAskCheckbox
        binding!!.specialOfferCancelButton.text = data?.dealsOfferNoButton
        binding!!.specialOfferCancelButton.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // The fragment passes itself as the OnTextReceived listener, so operator picks arrive in
        // onText.
        adapter = TransitOperatorAdapter(this)
        binding!!.specialOfferRecycler.layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )
        // Without transportation types the recycler is left without an adapter
        run {
            adapter?.let {
                val transportationTypes =
                    IsraPassSdk.getInstance()!!.dataRepository!!.getSpecialOffer()?.data?.transportationTypes
                        ?: return@run
                it.transportationTypes = transportationTypes
            }
            binding!!.specialOfferRecycler.adapter = adapter
        }
        binding!!.checkboxSpecialOfferDontAskAgain.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding!!.specialOfferCancelButton.setOnClickListener(View.OnClickListener {
            // Every cancel raises the refusal count, whether or not the checkbox is ticked.
            IsraPassSdk.getInstance()!!.dataRepository!!.localStorage.incrementRefusalCount()
            // Comparing with true turns a null binding or checkbox into false, so the offer is
            // then not marked refused.
            val dontAskAgain: Boolean = binding?.checkboxSpecialOfferDontAskAgain?.isChecked == true
            if (dontAskAgain) {
                IsraPassSdk.getInstance()!!.dataRepository!!.localStorage.setSpecialOfferRefused()
            }
            activity?.finish()
        })
        binding!!.title.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        binding!!.title.apply { AccessibilityUtils.performAccessibilityClickOnce(this) }

        // Enabled with an empty handler, this callback consumes the back press so neither the
        // fragment nor the activity reacts to it.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Don't do anything
            }
        }
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback)
    }


    override fun onText(transportationTypeId: String) {
        // Navigation happens only when the current destination is this fragment, so a second pick
        // arriving after navigation already left does nothing.
        getNavController()?.currentDestination?.id?.takeIf { it == R.id.specialOfferFragment }
            ?.run {
                goToSpecialOfferForType(transportationTypeId)
            }
    }

}
