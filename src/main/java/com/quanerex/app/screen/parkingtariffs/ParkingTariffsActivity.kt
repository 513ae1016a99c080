/*
 * Runs a two-step parking tariff browser: a selection fragment for picking a city and then one of
 * its zones, followed by a zone tariffs fragment. The activity owns the search field and the
 * header that shows the chosen city and zone. The selection fragment drives both through the
 * listener callbacks for loading, city choice and zone choice. Typed text flows from the field to
 * the selection fragment, which is found by its class-name tag. Back presses first step from zone
 * selection back to city selection, and only then fall through to the base handling, restoring the
 * header and search field each time.
 */
package com.quanerex.app.screen.parkingtariffs

import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.ZoneTariffs
import air.com.cellogroup.common.helper.KeyboardHelper
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.databinding.ActivityParkingTariffsBinding
import com.quanerex.app.helper.TextWatcherAdapter
import com.quanerex.app.screen.parkingtariffs.tariffselection.TariffSelectionFragment
import com.quanerex.app.screen.parkingtariffs.zonetariffs.ZoneTariffsFragment

class ParkingTariffsActivity : BaseFragmentInjectionActivity(), TariffSelectionFragment.TariffSelectionFragmentListener {

    private lateinit var binding: ActivityParkingTariffsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityParkingTariffsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        setupUI()

        // Runs only on first creation; after recreation the fragment manager restores the shown
        // fragment, so it is not replaced anew.
        if (savedInstanceState == null) showTariffSelectionFragment()
    }

    private fun setupUI() {
        binding.searchEditText.addTextChangedListener(searchTextWatcher)
        binding.searchEditText.setOnClickListener {
            // resetSearchEditText turns touch-mode focus off, so a tap must turn it back on before
            // focus and the keyboard can be given.
            binding.searchEditText.isFocusableInTouchMode = true
            binding.searchEditText.requestFocus()
            KeyboardHelper.showKeyboard(binding.searchEditText)
        }
    }

    // Forwards the typed search text to the tariff selection screen, if it is shown
    private val searchTextWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(text: Editable) {
            super.afterTextChanged(text)

            // When no TariffSelectionFragment is found under its tag, the typed text is ignored.
            val tariffSelectionFragment = findFragment(TariffSelectionFragment::class.java.name)
            if (tariffSelectionFragment is TariffSelectionFragment) {
                tariffSelectionFragment.searchText(text.toString())
            }
        }
    }

    private fun showTariffSelectionFragment() {
        // The class-name tag is the same key that findFragment uses in the text watcher and in
        // handleBackPressed.
        replaceFragment(R.id.fragmentContainer, TariffSelectionFragment.newInstance(), TariffSelectionFragment::class.java.name)
    }

    private fun showZoneTariffsFragment(tariff: ZoneTariffs) {
        replaceFragment(
            R.id.fragmentContainer,
            ZoneTariffsFragment.newInstance(tariff),
            ZoneTariffsFragment::class.java.name,
            true
        )

        binding.fragmentContainer.animate().alpha(1f).start()
    }

    override fun loadingTariffs() {
        binding.searchContainer.visibility = View.GONE
    }

    override fun tariffsLoaded() {
        binding.searchContainer.visibility = View.VISIBLE
    }

    override fun citySelected(city: City) {
        // Clearing the query forwards an empty search to the selection fragment through the
        // watcher, since setText fires afterTextChanged.
        resetSearchEditText()
        binding.selectedTextWrapper.visibility = View.VISIBLE
        binding.selectedText.text = city.title
        // The field stays disabled until a back press returns to city selection or finds a back
        // stack entry.
        binding.searchEditText.isEnabled = false
    }

    override fun zoneTariffsSelected(tariff: ZoneTariffs) {
        CLog.i(TAG, "zoneTariffsSelected", "enter")
        // Appends the zone to the city already shown, so a header of "A" becomes "A - B".
        binding.selectedText.text = "${binding.selectedText.text} - ${tariff.zone.title}"
        showZoneTariffsFragment(tariff)
        CPLogger.log("Showing zone categories zones ${tariff.zone.title}", "Tariffs")
    }

    /**
     * Order matters: a back press while in zone selection is consumed here and goes back to city
     * selection. Only otherwise does it reach the back stack check and the base handling.
     */
    override fun handleBackPressed(): Boolean {
        val tariffsSelectionFragment = findFragment(TariffSelectionFragment::class.java.name)
        tariffsSelectionFragment?.let {
            if (tariffsSelectionFragment is TariffSelectionFragment) {
                if (tariffsSelectionFragment.inZoneSelection()) {
                    binding.selectedTextWrapper.visibility = View.GONE
                    binding.searchEditText.isEnabled = true

                    CPLogger.log("Cancel city zone pressed", "Tariffs")

                    tariffsSelectionFragment.moveToCitySelection()
                    return true
                }
            }
        }

        // A back stack entry means the header and disabled field belong to a selection being left,
        // so both are restored before the base handling runs.
        if(supportFragmentManager.backStackEntryCount > 0) {
            binding.searchEditText.isEnabled = true
            binding.selectedTextWrapper.visibility = View.GONE
        }

        return super.handleBackPressed()
    }

    private fun resetSearchEditText() {
        binding.searchEditText.setText("")
        binding.searchEditText.isFocusableInTouchMode = false
        binding.searchEditText.clearFocus()
        KeyboardHelper.hideKeyboard(binding.searchEditText)
    }

    override fun getAnalyticsScreenName(): String {
        return "Parking tariffs"
    }

    companion object {
        private const val TAG = "ParkingTariffsActivity"

        fun getStartIntent(context: Context): Intent {
            return Intent(context, ParkingTariffsActivity::class.java)
        }
    }
}
