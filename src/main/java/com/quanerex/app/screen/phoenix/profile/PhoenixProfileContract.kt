/*
 * Defines the view and presenter contract for the profile form. The presenter receives the chosen
 * car, gender and age plus a create request. It answers through the view with the car list, one
 * error call per missing field, or a price token once the profile is created.
 */
package com.quanerex.app.screen.phoenix.profile

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.car.Car
import com.melveno.shared.phoenix.PhoenixGender

interface PhoenixProfileContract {

    interface View : BaseView {

        fun carsProvided(cars: List<Car>)

        fun profileCreatedSuccessfully(priceToken: String)

        fun shouldShowCarNotSelectedError()

        fun shouldShowGenderNotSelectedError()

        fun shouldShowAgeNotSelectedError()
    }

    abstract class Presenter : BasePresenter<View>() {

        abstract fun carsUpdated()

        abstract fun carSelected(licenseNumber: String)

        abstract fun genderSelected(gender: PhoenixGender)

        abstract fun ageProvided(age: Int)

        abstract fun createProfileRequested()
    }
}
