/*
 * Keeps either a whole zone's tariffs or one tariff, handed in before the view exists, and fills
 * the view from them once viewCreated runs. Both provider methods only store their argument, so
 * either must be called before viewCreated for anything to be shown. categorySelected then looks
 * up that category's tariffs in the stored zone.
 */
package com.quanerex.app.screen.parkingtariffs.zonetariffs

import air.com.cellogroup.common.data.entity.TariffCategoryType
import air.com.cellogroup.common.data.entity.TariffDetails
import air.com.cellogroup.common.data.entity.ZoneTariffs
import air.com.cellogroup.common.log.CLog

class ZoneTariffsPresenter : ZoneTariffsContract.Presenter() {

    companion object {
        private const val TAG = "ZoneTariffsPresenter"
    }

    /**
     * Stays null until zoneTariffsProvided is called; categorySelected and showSingleCategory read
     * it.
     */
    private var zoneTariffs: ZoneTariffs? = null
    /**
     * Stays null until singleTariffProvided is called; only viewCreated reads it.
     */
    private var singleTariff: TariffDetails? = null

    override fun zoneTariffsProvided(tariffs: ZoneTariffs) {
        CLog.i(TAG, "zoneTariffsProvided", "enter")
        zoneTariffs = tariffs
    }

    override fun singleTariffProvided(tariff: TariffDetails) {
        CLog.i(TAG, "singleTariffProvided", "enter")
        singleTariff = tariff
    }

    override fun viewCreated(view: ZoneTariffsContract.View) {
        super.viewCreated(view)

        // Copied to locals so the smart cast to non-null holds for the mutable properties. If both
        // were provided, both branches run and the single tariff's calls come last.
        val zoneTariffs = this.zoneTariffs
        if (zoneTariffs != null) {
            this.view?.showCategories(zoneTariffs.categories.keys.toList())
            showSingleCategory()
        }

        val singleTariff = this.singleTariff
        if (singleTariff != null) {
            // A single tariff gives a one-entry category list with its own category and a
            // one-entry tariff list.
            this.view?.showCategories(arrayListOf(singleTariff.categoryType))
            this.view?.showTariffsForCategory(arrayListOf(singleTariff))
        }
    }

    override fun categorySelected(category: TariffCategoryType) {
        CLog.i(TAG, "categorySelected", "Category - $category")

        // Null when no zone was provided or the category is not a key in the map.
        val tariffs = zoneTariffs?.categories?.get(category)
        if (tariffs != null) {
            view?.showTariffsForCategory(tariffs.tariffs)
        } else {
            CLog.e(TAG, "zoneTariffsProvided", "No categories!!!")
        }
    }

    private fun showSingleCategory() {
        // Shows the tariffs of the map's first entry by iteration order, so something is listed
        // before any category is selected.
        val tariffs = zoneTariffs?.categories?.entries?.firstOrNull()
        if (tariffs != null) {
            view?.showTariffsForCategory(tariffs.value.tariffs)
        } else {
            CLog.e(TAG, "zoneTariffsProvided", "No categories!!!")
        }
    }
}
