/*
 * Shows the parking tariffs of a zone, or one single tariff, as a list, with the tariff categories
 * shown either in a spinner or as plain text. The fragment reads a ZoneTariffs or a TariffDetails
 * from its arguments, sets up the recycler and passes that value to the presenter, and only then
 * calls viewCreated. The presenter answers through showCategories and showTariffsForCategory.
 * Choosing a spinner entry goes back to the presenter through categorySelected. The recycler
 * adapter is attached while the view is created and detached in onDestroyView, before
 * viewDestroyed is called.
 */
package com.quanerex.app.screen.parkingtariffs.zonetariffs

import air.com.cellogroup.common.data.entity.TariffCategoryType
import air.com.cellogroup.common.data.entity.TariffDetails
import air.com.cellogroup.common.data.entity.ZoneTariffs
import air.com.cellogroup.common.util.DimensionUtils
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.databinding.FragmentZoneTariffsBinding
import javax.inject.Inject

class ZoneTariffsFragment : BaseMvpFragment(), ZoneTariffsContract.View {
    private lateinit var binding: FragmentZoneTariffsBinding

    @Inject
    lateinit var presenter: ZoneTariffsContract.Presenter

    /**
     * Created once for each fragment instance, so it outlives the view and is attached again each
     * time a view is created.
     */
    private val adapter = ZoneTariffsAdapter()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentZoneTariffsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The typed getSerializable overload exists only from API 33 on
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(EXTRA_ZONE_TARIFFS, ZoneTariffs::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(EXTRA_ZONE_TARIFFS) as? ZoneTariffs
            }
        }?.let { zoneTariff ->
            initUI()
            initListeners()
            presenter.zoneTariffsProvided(zoneTariff)
        }

        // Each newInstance overload stores only one of the two keys, so at most one of these
        // blocks runs.
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(EXTRA_TARIFF, TariffDetails::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(EXTRA_TARIFF) as? TariffDetails
            }
        }?.let { zoneTariff ->
            initUI()
            initListeners()
            presenter.singleTariffProvided(zoneTariff)
        }

        // Called after zoneTariffsProvided or singleTariffProvided, so the presenter already holds
        // the data when it learns that the view exists.
        presenter.viewCreated(this)

        // The view starts 100 dp lower and fully transparent, then slides up to its place while
        // fading in.
        if (arguments?.getBoolean(EXTRA_ANIMATE_ENTRANCE) == true) {
            view.translationY = DimensionUtils.dpToPx(100f).toFloat()
            view.alpha = 0f
            view.animate().translationY(0f).alpha(1f).start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter drops the recycler's link to the adapter, which lives longer than
        // the view.
        removeListeners()
        presenter.viewDestroyed()
    }

    private fun initUI() {
        // Without an activity the recycler gets no layout manager, and the scroll reset in
        // showTariffsForCategory then does nothing.
        val context = activity ?: return
        binding.zoneTariffsRecycler.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun initListeners() {
        binding.zoneTariffsRecycler.adapter = adapter
    }

    private fun removeListeners() {
        binding.zoneTariffsRecycler.adapter = null
    }

    override fun showTariffsForCategory(tariffs: List<TariffDetails>) {
        // Sorts by the lowest set bit of daysOfWeek: 0b0100 gives key 2 and 0b0001 gives key 0. A
        // null value becomes 0, whose count is 32, so such tariffs go last. The sort is stable, so
        // tariffs with equal keys keep their order.
        val sortedTariffs = tariffs.sortedBy { (it.daysOfWeek ?: 0).countTrailingZeroBits() }
        adapter.setTariffs(sortedTariffs)
        (binding.zoneTariffsRecycler.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
        adapter.notifyDataSetChanged()
    }

    override fun showCategories(categories: List<TariffCategoryType>) {
        val context = activity ?: return
        // The spinner lists categories in enum declaration order, whatever the order they arrive
        // in.
        val sortedCategories = categories
                .sortedBy { it.ordinal }

        val spinnerAdapter = ArrayAdapter(
                context,
                R.layout.view_tariff_type,
                sortedCategories.map { it.title }
        )
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        binding.zoneTariffsCategorySpinner.let {
            it.adapter = spinnerAdapter
            // An empty list leaves the plain text blank. With a
            // single entry, the plain text replaces the spinner.
            if (categories.size > 1) {
                binding.singleTariffText.visibility = View.INVISIBLE
                it.visibility = View.VISIBLE
                // The position indexes sortedCategories, which has the same order as the spinner's
                // titles.
                it.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                    ) = presenter.categorySelected(sortedCategories[position])

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            } else {
                // On an empty list firstOrNull gives null, so the text is cleared.
                binding.singleTariffText.text = categories.firstOrNull()?.title
                binding.singleTariffText.visibility = View.VISIBLE
                it.visibility = View.INVISIBLE
            }
        }
    }

    companion object {
        private const val EXTRA_ZONE_TARIFFS = "EXTRA_ZONE_TARIFFS"
        private const val EXTRA_TARIFF = "EXTRA_TARIFF"
        private const val EXTRA_ANIMATE_ENTRANCE = "ANIMATE_ENTRANCE"

        /**
         * animateEntrance defaults to true, so the entrance slide plays unless the caller turns it
         * off.
         */
        fun newInstance(tariffs: ZoneTariffs, animateEntrance: Boolean = true): ZoneTariffsFragment {
            val fragment = ZoneTariffsFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_ZONE_TARIFFS, tariffs)
            args.putBoolean(EXTRA_ANIMATE_ENTRANCE, animateEntrance)
            fragment.arguments = args
            return fragment
        }

        fun newInstance(tariff: TariffDetails, animateEntrance: Boolean = true): ZoneTariffsFragment {
            val fragment = ZoneTariffsFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_TARIFF, tariff)
            args.putBoolean(EXTRA_ANIMATE_ENTRANCE, animateEntrance)
            fragment.arguments = args
            return fragment
        }
    }
}
