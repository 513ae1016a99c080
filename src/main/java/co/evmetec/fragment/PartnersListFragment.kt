/*
 * Lists the partners for a transportation type in a two-column grid, with the screen title taken
 * from that type's offer in the SDK's data repository. PartnerAdapter gets this fragment as its
 * ErrorListener. onError sends the reported partner id, together with the stored transportation
 * type id, to goToTransportationType. Because of that, transportationTypeId must be set in
 * onViewCreated before the adapter can call back.
 */
package co.evmetec.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.R
import co.evmetec.adapter.PartnerAdapter
import co.evmetec.databinding.PartnersListBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.listeners.ErrorListener

class PartnersListFragment : BaseFragment(R.layout.ipsdk_fragment_partners_list), ErrorListener {

    private var binding: PartnersListBinding? = null
    private lateinit var transportationTypeId: String
    private var adapter: PartnerAdapter? = null

    private val args: PartnersListFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = PartnersListBinding.bind(view)
        // Throws if the argument is missing.
        transportationTypeId = args.transportationTypeId!!

        binding?.partnersListTitle?.text = IsraPassSdk.getInstance().dataRepository?.findTransportationOffer(transportationTypeId)?.mainButton

        adapter = PartnerAdapter(this)
        // The span count of 2 gives two partners per row.
        val layoutManager: RecyclerView.LayoutManager = GridLayoutManager(context, 2)
        binding?.partnersList?.layoutManager = layoutManager
        binding?.partnersList?.adapter = adapter
        // setting this true after adapter was set
        binding?.partnersList?.setHasFixedSize(true)

        val partners = IsraPassSdk.getInstance().dataRepository.getPartners(transportationTypeId)
        // A null partner list leaves the adapter with nothing to show.
        partners?.let { adapter?.setPartners(it) }
    }

    /**
     * Reuses the transportation type this list was built for.
     */
    override fun onError(partnerId: String) {
        goToTransportationType(transportationTypeId, partnerId)
    }
}
