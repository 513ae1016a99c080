/*
 * Contract between the tariff-selection screen and its presenter. The view reports city and zone
 * picks and back-navigation to the presenter. The presenter drives the view through the show calls
 * for each level and the invoke calls that pass a final City or ZoneTariffs onward.
 */
package com.quanerex.app.screen.parkingtariffs.tariffselection

import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.data.entity.ZoneTariffs
import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface TariffSelectionContract {
    interface View : BaseView {
        fun showCitySelection(list: List<City>)
        fun invokeCitySelection(city: City)
        fun showZoneSelection(city: City, zones: List<Zone>)
        fun invokeZoneTariffsSelection(zoneTariffs: ZoneTariffs)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun citySelected(city: City)
        abstract fun zoneSelected(zone: Zone)
        abstract fun moveToCitySelection()
    }
}
