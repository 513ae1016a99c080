/*
 * Dialog for searching and picking a country. init fills a CountrySelectionAdapter with the
 * countries from CountryHelper. It connects the search field to the adapter's filter and routes
 * row taps to a listener. A tap looks up the Country at that position in the filtered list and
 * passes it, with this fragment, to the host context or else to the parent fragment. onResume
 * resizes the dialog window to 87.5% of the screen on each resume.
 */
package com.quanerex.app.common.countryselection

import air.com.cellogroup.common.data.entity.Country
import air.com.cellogroup.common.util.DimensionUtils

import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.quanerex.app.base.presentation.BaseDialogFragment
import com.quanerex.app.databinding.FragmentCountrySelectionBinding
import com.quanerex.app.helper.CountryHelper
import com.quanerex.app.helper.RecyclerItemClickListener
import com.quanerex.app.helper.TextWatcherAdapter

class CountrySelectionFragment : BaseDialogFragment() {

    interface CountrySelectionFragmentListener {

        fun countrySelected(country: Country, fragment: CountrySelectionFragment)
    }

    companion object {

        fun newInstance() = CountrySelectionFragment()
    }

    private var adapter: CountrySelectionAdapter? = null
    private lateinit var binding: FragmentCountrySelectionBinding

    /**
     * Resolved again on every access, with the context checked before parentFragment. If neither
     * implements the interface, taps do nothing.
     */
    private val countrySelectionListener: CountrySelectionFragmentListener?
        get() {
            return if (context is CountrySelectionFragmentListener) {
                context as CountrySelectionFragmentListener
            } else {
                val fragment = parentFragment
                if (fragment is CountrySelectionFragmentListener) {
                    fragment
                } else {
                    null
                }
            }
        }

    private val recyclerItemTouchListener = object : RecyclerItemClickListener.OnItemClickListener {
        override fun onItemClick(view: View, position: Int) {
            // The adapter comes from the RecyclerView itself; getItem reads the filtered list, so
            // the position matches what is on screen.
            val adapter = binding.countryRecyclerView.adapter as? CountrySelectionAdapter ?: return
            val country = adapter.getItem(position)
            countrySelectionListener?.countrySelected(country, this@CountrySelectionFragment)
        }
    }

    private val searchTextWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(text: Editable) {
            super.afterTextChanged(text)
            val binding = binding

            // The watcher detaches itself while the filter request is issued and then re-attaches,
            // so text changes in that span do not re-enter this callback.
            binding.countrySearch.removeTextChangedListener(this)
            // If init has not created the adapter, typing has no effect. The filter runs
            // asynchronously and publishes its rows later.
            adapter?.filter?.filter(text.toString())
            binding.countrySearch.addTextChangedListener(this)
        }
    }

    override fun onResume() {
        super.onResume()

        // With a 1080×1920 px screen this gives a 945×1680 window, centered, with the background
        // dimmed by half.
        dialog?.window?.apply {
            val widthPercent = 0.875
            val heightPercent = 0.875
            val width = (DimensionUtils.getScreenWidth() * widthPercent).toInt()
            val height = (DimensionUtils.getScreenHeight() * heightPercent).toInt()
            setLayout(width, height)
            setGravity(Gravity.CENTER)
            setDimAmount(0.5f)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCountrySelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    private fun init() {
        // Without an activity nothing is wired: there is no list and no search, and the close icon
        // does nothing.
        val activity = activity ?: return

        binding.countrySearch.addTextChangedListener(searchTextWatcher)
        val layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false)
        binding.countryRecyclerView.layoutManager = layoutManager
        binding.countryRecyclerView.setHasFixedSize(true)
        val countries = CountryHelper.getCountries(activity)
        val adapter = CountrySelectionAdapter(countries.toList())
        this.adapter = adapter
        binding.countryRecyclerView.adapter = adapter

        binding.countryRecyclerView.addOnItemTouchListener(
            RecyclerItemClickListener(activity, recyclerItemTouchListener)
        )

        // Closing dismisses the dialog without calling the listener.
        binding.closeIcon.setOnClickListener { dismiss() }
    }
}
