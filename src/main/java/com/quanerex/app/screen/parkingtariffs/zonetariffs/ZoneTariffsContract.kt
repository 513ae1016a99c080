/*
 * Declares the zone tariffs screen's contract: the presenter receives either a single tariff or a
 * zone's full tariffs, plus category picks, and tells the view which categories to show and which
 * category's tariffs to list.
 */
package com.quanerex.app.screen.parkingtariffs.zonetariffs

import air.com.cellogroup.common.data.entity.TariffCategoryType
import air.com.cellogroup.common.data.entity.TariffDetails
import air.com.cellogroup.common.data.entity.ZoneTariffs
import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface ZoneTariffsContract {
    
    interface View : BaseView {
        fun showCategories(categories: List<TariffCategoryType>)
        fun showTariffsForCategory(tariffs: List<TariffDetails>)
    }
    
    abstract class Presenter : BasePresenter<View>() {
        abstract fun singleTariffProvided(tariff: TariffDetails)
        abstract fun zoneTariffsProvided(tariffs: ZoneTariffs)
        abstract fun categorySelected(category: TariffCategoryType)
    }
    
}
