/*
 * Shows the list of legal pages and forwards a tapped entry to its host. The list content is built
 * once in onViewCreated from AppManager feature flags, so appManager must already be injected by
 * then. binding is set in onCreateView and read both by initRecycler and by the click callback.
 * The host is captured in onAttach only if it implements
 * LegalInformationSelectionFragmentListener, and it is cleared in onDetach. A tap goes through
 * RecyclerItemClickListener to the adapter's getItem and then to the listener.
 */
package com.quanerex.app.screen.legalinformation.selection

import air.com.cellogroup.common.log.CLog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.databinding.FragmentLegalInformationSelectionBinding
import com.quanerex.app.helper.RecyclerItemClickListener
import com.quanerex.app.screen.legalinformation.LegalInformationType
import com.melveno.shared.status.manager.AppManager
import javax.inject.Inject

class LegalInformationSelectionFragment : BaseFragment() {

    /**
     * Created together with the fragment but reads binding only when a click happens, which is
     * after onCreateView has set it. The tap is dropped silently when the adapter is not a
     * LegalInformationSelectionAdapter, when the position has no item, or when there is no
     * listener.
     */
    private val recyclerItemTouchListener = object: RecyclerItemClickListener.OnItemClickListener{
        override fun onItemClick(view: View, position: Int) {
            val adapter = binding.legalInformationSelectionRecycler.adapter as? LegalInformationSelectionAdapter ?: return
            val item = adapter.getItem(position) ?: return
            listener?.itemSelected(item)
        }
    }

    /**
     * Filled through the injector that LegalModule contributes. It is read only in createItems, to
     * decide which optional entries appear.
     */
    @Inject
    lateinit var appManager: AppManager

    companion object {
        private const val TAG = "LegalInformationSelectionFragment"
        fun newInstance(): LegalInformationSelectionFragment {
            return LegalInformationSelectionFragment()
        }
    }

    /**
     * Null while the fragment is detached, or when the host does not implement the interface;
     * clicks then do nothing.
     */
    private var listener: LegalInformationSelectionFragmentListener? = null
    private lateinit var binding: FragmentLegalInformationSelectionBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface is not treated as an error; it simply never
        // receives selections.
        if (context is LegalInformationSelectionFragmentListener) {
            this.listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentLegalInformationSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
        actionBar?.setTitle(getString(R.string.legal_information_title))
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that a detached fragment holds no reference to its old host.
        this.listener = null
    }

    private fun initRecycler() {
        CLog.i(TAG, "initRecycler", "enter")
        // Without an activity the recycler gets no adapter and stays empty. The activity serves as
        // the context for the layout manager, the click listener and the divider.
        val activity = this.activity ?: return
        val adapter = LegalInformationSelectionAdapter(createItems())
        // A fixed size fits here because the array never changes after the adapter is set.
        binding.legalInformationSelectionRecycler.setHasFixedSize(true)
        binding.legalInformationSelectionRecycler.layoutManager = LinearLayoutManager(activity)
        binding.legalInformationSelectionRecycler.adapter = adapter
        // Taps are detected by one touch listener on the recycler, not by click listeners on each
        // row.
        binding.legalInformationSelectionRecycler.addOnItemTouchListener(
            RecyclerItemClickListener(activity, recyclerItemTouchListener)
        )
        binding.legalInformationSelectionRecycler.addItemDecoration(
            DividerItemDecoration(
                activity,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    /**
     * The order here is the display order: six fixed entries, then INVITE_FRIENDS, PHOENIX and
     * CAR_WASH only when their AppManager flags are on, then CLASS_ACTION_COMPROMISE and
     * PARKING_LOT_DISCOUNT. With all three flags off the list has 8 rows. With only
     * isPhoenixEnabled true, position 6 is PHOENIX and position 8 is PARKING_LOT_DISCOUNT. With
     * all three flags on the list has 11 rows.
     */
    private fun createItems(): Array<LegalInformationType> {

        val types = mutableListOf<LegalInformationType>()
        types.add(LegalInformationType.PRIVACY)
        types.add(LegalInformationType.TERMS_AND_CONDITIONS)
        types.add(LegalInformationType.ACCESSIBILITY_STATEMENT)
        types.add(LegalInformationType.PREMIUM_RESCUE)
        types.add(LegalInformationType.TOLL_ROADS)
        types.add(LegalInformationType.TIRE_REPAIR)

        if (appManager.isPassItOnEnabled()) {
            types.add(LegalInformationType.INVITE_FRIENDS)
        }

        if (appManager.isPhoenixEnabled()) {
            types.add(LegalInformationType.PHOENIX)
        }

        if (appManager.isSCarWashEnabled()) {
            types.add(LegalInformationType.CAR_WASH)
        }
        types.add(LegalInformationType.CLASS_ACTION_COMPROMISE)
        types.add(LegalInformationType.PARKING_LOT_DISCOUNT)

        return types.toTypedArray()
    }

    /**
     * Implemented by the host to receive the chosen type; the fragment itself never navigates.
     */
    interface LegalInformationSelectionFragmentListener {
        fun itemSelected(item: LegalInformationType)
    }
}
