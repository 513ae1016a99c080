/*
 * Shows transportation types from the SDK's data repository in a two-column grid, with an optional
 * banner, and routes a tapped type to a partner screen. onViewCreated binds the layout, attaches
 * the adapter, then sets up the banner and starts the data observer. Both observers use
 * viewLifecycleOwner, so their updates stop with the view.
 */
package co.evmetec.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import co.evmetec.IPEventTracker
import co.evmetec.R
import co.evmetec.adapter.TransportationTypeAdapter
import co.evmetec.databinding.MarketplaceBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.listeners.OnTextReceived
import co.rpbanners.RPBannerMgr

class MarketplaceFragment : BaseFragment(), OnTextReceived {

    /**
     * Set in onViewCreated; before that, the safe calls make every view update a no-op.
     */
    private var binding: MarketplaceBinding? = null

    private var adapter: TransportationTypeAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.ipsdk_fragment_marketplace, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            initMainToolbar(it)
        }
        binding = MarketplaceBinding.bind(view)

        // The fragment is passed as the adapter's OnTextReceived listener, so taps on a type reach
        // onText.
        adapter = TransportationTypeAdapter(this)
        val layoutManager = GridLayoutManager(context, 2)
        binding?.marketplaceList?.layoutManager = layoutManager
        binding?.marketplaceList?.setHasFixedSize(true)
        binding?.marketplaceList?.adapter = adapter

        setupBanner()
        observeData()
    }

    private fun setupBanner() {
        val internalInterface = IsraPassSdk.getInstance().ipsdkInternalInterface
        // If the internal interface is null, no banner manager is created and the placement keeps
        // its layout visibility.
        internalInterface?.let {
            val countryCode = it.getCount()

            val supportNumber = IsraPassSdk.getInstance().supportNumber
            val banner = RPBannerMgr(
                viewLifecycleOwner,
                requireActivity(),
                BANNER_TYPE,
                countryCode,
                supportNumber
            )
            banner.setOnBannerClicked {
                IPEventTracker.trackBannerClick(BANNER_TYPE, banner.campaignId)
            }
            // Each true emission tracks a new shown event, so repeated emissions are counted more
            // than once.
            banner.isToShowBanner().observe(viewLifecycleOwner) {
                this.setBannerVisible(it, banner.campaignId)
            }
            banner.setImageView(binding?.marketplaceBannerPlacement)
        }
    }

    /**
     * Function to set banner visibility and tracking
     *
     * @param isVisible Is the banner visible
     * @param campaignId The campaign id
     */
    private fun setBannerVisible(isVisible: Boolean, campaignId: String) {
        if (isVisible) {
            IPEventTracker.trackBannerShown(BANNER_TYPE, campaignId)
            binding?.marketplaceBannerPlacement?.visibility = View.VISIBLE
        } else {
            binding?.marketplaceBannerPlacement?.visibility = View.GONE
        }
    }

    private fun observeData() {
        // The emitted value is ignored; each emission reloads the list from the repository, and a
        // null list leaves the adapter unchanged.
        IsraPassSdk.getInstance().dataRepository.fetchMarketplace().observe(viewLifecycleOwner) {
            val localTransportationTypes = IsraPassSdk.getInstance().dataRepository.getTransportationTypes()
            localTransportationTypes?.let { types ->
                adapter?.setTransportationTypes(types)
            }
        }
    }

    override fun onText(transportationTypeId: String) {
        // The screen event is tracked before the partner lookup, even when no navigation follows.
        IPEventTracker.trackPartnerOfferScreen()
        val posts = IsraPassSdk.getInstance().dataRepository.getPartners(transportationTypeId)
        val size = posts?.size ?: 0
        // Three partners open the transport list; exactly one partner with a non-null code opens
        // its credit plans; a null or empty list does nothing.
        if (size > 1) {
            goToMarketplaceTransport(transportationTypeId)
        } else if (!posts.isNullOrEmpty()) {
            val first = posts[0]
            first?.let {
                first.code?.let {
                    goToPartnerCreditPlansFromMarketplace(transportationTypeId, it)
                }
            }
        }
    }

    companion object {

        private const val BANNER_TYPE = 1008
    }
}
