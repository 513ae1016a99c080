/*
 * Pairs a date-selection view, which shows an obtained offer or a missing-date state, with a
 * presenter that takes a price token and a date and then fetches the offer.
 */
package com.quanerex.app.screen.phoenix.dateselection

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.phoenix.PhoenixPriceData
import java.util.Date

interface PhoenixDateSelectionContract {
    interface View : BaseView {
        fun offerObtained(data: PhoenixPriceData)
        fun showDateNotSelected()
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun priceTokenProvided(priceToken: String)
        abstract fun dateSelected(date: Date)
        abstract fun getOffer()
    }
}
