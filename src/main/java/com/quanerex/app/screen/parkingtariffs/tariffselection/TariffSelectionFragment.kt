/*
 * Lets the user pick a city and then one of its zones in a single RecyclerView, and reports the
 * final ZoneTariffs to the hosting context. Each row wraps a City or a Zone, and a click is routed
 * by that type to the presenter. The presenter answers by refilling the adapter through
 * showCitySelection or showZoneSelection, or by calling invokeZoneTariffsSelection, which fades
 * the screen out before notifying the host. inZoneSelection records which level is shown, so the
 * host can ask for it and go back with moveToCitySelection. searchText filters whichever level is
 * currently displayed.
 */
package com.quanerex.app.screen.parkingtariffs.tariffselection

import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.data.entity.ZoneTariffs
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.databinding.FragmentTariffSelectionBinding
import com.quanerex.app.helper.DividerItemDecoration
import com.quanerex.app.helper.Resourcer
import javax.inject.Inject

class TariffSelectionFragment : BaseFragment(), TariffSelectionContract.View {

    companion object {
        private const val TAG = "TariffSelectionFragment"

        fun newInstance(): TariffSelectionFragment {
            return TariffSelectionFragment()
        }
    }

    /**
     * Used in onViewCreated, so injection must happen before the view is created.
     */
    @Inject
    lateinit var presenter: TariffSelectionContract.Presenter

    private lateinit var binding: FragmentTariffSelectionBinding
    /**
     * True only while zones are listed. Both the city list and a final tariff pick reset it to
     * false.
     */
    private var inZoneSelection = false
    /**
     * Set only if the host context implements the interface; otherwise every host callback is
     * skipped.
     */
    private var listener: TariffSelectionFragmentListener? = null
    /**
     * Kept so that a running fade can be cancelled on teardown or on a later pick.
     */
    private var zoneTariffAnimator: ObjectAnimator? = null

    /**
     * Created once per fragment and outlives each view, so initListeners reattaches it to every
     * new RecyclerView.
     */
    private val adapter: TariffSelectionAdapter = TariffSelectionAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.inZoneSelection = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TariffSelectionFragmentListener) {
            this.listener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTariffSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        actionBar?.title = getString(R.string.parking_tariffs)
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // The adapter and its click listener are in place before viewCreated, so any show call the
        // presenter makes from there finds the recycler ready.
        initRecycler()
        initListeners()

        this.presenter.viewCreated(this)
    }

    override fun onResume() {
        super.onResume()

        CPLogger.log("Screen appear", "Tariffs")
    }

    override fun onPause() {
        super.onPause()

        CPLogger.log("Screen disappear", "Tariffs")
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter is detached from the destroyed RecyclerView, and the fade is cancelled so
        // its end callback cannot reach the host after the view is gone.
        removeListeners()
        clearAnimations()
        this.presenter.viewDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }

    private fun initRecycler() {
        // Without an activity no layout manager is set, and the later scroll calls skip their `is
        // LinearLayoutManager` check.
        val activity = this.activity ?: return

        binding.tariffsRecycler.setHasFixedSize(true)
        binding.tariffsRecycler.layoutManager = LinearLayoutManager(activity)

        val dividerItemDecoration = DividerItemDecoration(activity, space = Resourcer.largePadding(activity))
        binding.tariffsRecycler.addItemDecoration(dividerItemDecoration)
    }

    private fun initListeners() {
        binding.tariffsRecycler.adapter = this.adapter
        this.adapter.listener = object : TariffSelectionAdapter.TariffSelectionAdapterListener {
            override fun onTariffClick(position: Int, adapter: TariffSelectionAdapter) {
                // Null when the click position is NO_POSITION or lies beyond the displayed list.
                val tariff = adapter.getTariff(position) ?: return

                // Components that are neither a City nor a Zone are ignored.
                when (val component = tariff.component) {
                    is City -> {
                        presenter.citySelected(component)
                    }
                    is Zone -> {
                        presenter.zoneSelected(component)
                    }
                }
            }
        }
    }

    private fun removeListeners() {
        binding.tariffsRecycler.adapter = null
        this.adapter.listener = null
    }

    override fun showCitySelection(list: List<City>) {
        inZoneSelection = false

        CLog.i(TAG, "showCitySelection", "enter")

        binding.tariffsRecycler.visibility = View.VISIBLE

        val cityList = ArrayList<TariffSelectionComponent>()
        for (city in list) {
            // The city title becomes the row text and the search key.
            cityList.add(TariffSelectionComponent(city.title, city))
        }

        // The list scrolls to the top before the swap, so the new level starts at its first row.
        val layoutManager = binding.tariffsRecycler.layoutManager
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(0, 0)
        }

        // Replacing both lists drops any earlier filter result. The explicit notify is needed
        // because setTariffs does not send one.
        this.adapter.setTariffs(cityList)
        this.adapter.notifyDataSetChanged()

        CPLogger.log("Showing cities", "Tariffs")
    }

    override fun invokeCitySelection(city: City) {
        listener?.citySelected(city)
    }

    /**
     * Same refill as the city level, but with zones, and it sets inZoneSelection to true.
     */
    override fun showZoneSelection(city: City, zones: List<Zone>) {
        inZoneSelection = true

        val zoneList = ArrayList<TariffSelectionComponent>()
        for (zone in zones) {
            zoneList.add(TariffSelectionComponent(zone.title, zone))
        }

        val layoutManager = binding.tariffsRecycler.layoutManager
        if (layoutManager is LinearLayoutManager) {
            layoutManager.scrollToPositionWithOffset(0, 0)
        }

        this.adapter.setTariffs(zoneList)
        this.adapter.notifyDataSetChanged()

        CPLogger.log("Showing city zones " + city.title, "Tariffs")
    }

    override fun invokeZoneTariffsSelection(zoneTariffs: ZoneTariffs) {
        CLog.i(TAG, "invokeZoneTariffsSelection", "")
        // Any earlier fade is cancelled first, with its listeners removed, so it cannot report an
        // older pick.
        clearAnimations()
        inZoneSelection = false

        // With no view there is nothing to fade, so nothing is reported to the host.
        val view = this.view ?: return

        // Fade out the screen before handing the selected tariffs to the listener
        val animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The listener is read when the fade ends, so a host that detached in the meantime
                // receives nothing.
                listener?.zoneTariffsSelected(zoneTariffs)
            }
        })
        animator.start()
        zoneTariffAnimator = animator
    }

    override fun showLoading() {
        // Loading state is mirrored to the host and also shown by the local progress bar.
        this.listener?.loadingTariffs()
        binding.tariffsProgressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        this.listener?.tariffsLoaded()
        binding.tariffsProgressBar.visibility = View.GONE
    }

    override fun showErrorMessage(error: OpError) {
        showErrorDialog(error)
    }

    /**
     * Lets the host tell which level is showing, for example to decide what a back action does.
     */
    fun inZoneSelection(): Boolean {
        return this.inZoneSelection
    }

    fun moveToCitySelection() {
        this.presenter.moveToCitySelection()
    }

    fun searchText(text: String) {
        // Filtering completes asynchronously. The scroll below runs at once, before the filtered
        // rows are published.
        this.adapter.filter.filter(text)
        binding.tariffsRecycler.scrollToPosition(0)
    }

    private fun clearAnimations() {
        // Listeners are removed before cancel, because cancel also fires onAnimationEnd and would
        // otherwise call zoneTariffsSelected.
        this.zoneTariffAnimator?.removeAllListeners()
        this.zoneTariffAnimator?.cancel()
    }

    /**
     * Callbacks to the hosting context for loading state and for the final city or ZoneTariffs
     * pick.
     */
    interface TariffSelectionFragmentListener {
        fun loadingTariffs()
        fun tariffsLoaded()
        fun citySelected(city: City)
        fun zoneTariffsSelected(tariff: ZoneTariffs)
    }
}
