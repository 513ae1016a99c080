/*
 * Holds the form's selections and validates them when creation is requested. It then chains two
 * async calls: one fetches the account profile for the first and last name, and the next creates
 * the Phoenix profile and hands the returned token to the view. The car list loads on viewCreated
 * and again on carsUpdated. A loading indicator is shown before the first call and hidden on every
 * final outcome.
 */
package com.quanerex.app.screen.phoenix.profile

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import com.melveno.shared.car.Car
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.phoenix.PhoenixGender
import com.melveno.shared.phoenix.PhoenixProfile
import com.melveno.shared.phoenix.manager.PhoenixManager
import com.melveno.shared.profile.AccountProfile
import com.melveno.shared.profile.manager.ProfileManager

class PhoenixProfilePresenter constructor(
    private val carManager: CarManager,
    private val phoenixManager: PhoenixManager,
    private val profileManager: ProfileManager,
) : PhoenixProfileContract.Presenter() {

    companion object {
        private const val TAG = "PhoenixProfilePresenter"
    }

    /**
     * Each of these stays null until its view callback sets it, and createProfileRequested treats
     * null as not provided. They are not reset after success, so a later request reuses the
     * earlier choices.
     */
    private var licenseNumber: String? = null
    private var gender: PhoenixGender? = null
    private var age: Int? = null

    override fun viewCreated(view: PhoenixProfileContract.View) {
        super.viewCreated(view)

        getCars()
    }

    override fun carsUpdated() {
        CLog.i(TAG, "carsUpdated", "enter")
        getCars()
    }

    override fun carSelected(licenseNumber: String) {
        CLog.i(TAG, "carSelected", "number - $licenseNumber")
        this.licenseNumber = licenseNumber
    }

    override fun genderSelected(gender: PhoenixGender) {
        CLog.i(TAG, "genderSelected", "gender - $gender")
        this.gender = gender
    }

    override fun ageProvided(age: Int) {
        CLog.i(TAG, "ageProvided", "age - $age")
        this.age = age
    }

    override fun createProfileRequested() {
        CLog.i(TAG, "createProfileRequested", "enter")

        // 1. validate we have all the info
        var isProfileNotReady = false

        if (licenseNumber == null) {
            CLog.i(TAG, "createProfileRequested", "car not selected")
            view?.shouldShowCarNotSelectedError()
            isProfileNotReady = true
        }
        if (age == null) {
            CLog.i(TAG, "createProfileRequested", "age not selected")
            view?.shouldShowAgeNotSelectedError()
            isProfileNotReady = true
        }
        if (gender == null) {
            CLog.i(TAG, "createProfileRequested", "gender not selected")
            view?.shouldShowGenderNotSelectedError()
            isProfileNotReady = true
        }

        if (isProfileNotReady) {
            return
        }

        // 2. user has provided all the info, so now get his user name
        val age = age ?: return
        val gender = gender ?: return
        val carNumber = licenseNumber ?: return
        pullQuanerexProfileAndCreatePhoenixProfile(age, gender, carNumber)
    }

    private fun getCars() {
        CLog.i(TAG, "getCars", "enter")

        carManager.getCars(true, object : AsyncOperationListener<List<Car>> {

            override fun onSuccess(data: List<Car>) {
                CLog.i(TAG, "getCars::onSuccess", "enter")
                view?.carsProvided(data)
            }

            // A failed load is shown to the view as an empty car list rather than as an error
            // message.
            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "getCars::opErrorOccurred", opError.toString())
                view?.carsProvided(emptyList())
            }
        })
    }

    private fun pullQuanerexProfileAndCreatePhoenixProfile(
        age: Int,
        gender: PhoenixGender,
        carNumber: String
    ) {
        // Hidden again in each final callback below: when the profile fetch fails, when creation
        // succeeds, and when creation fails.
        view?.showLoading()

        profileManager.getProfile(object : AsyncOperationListener<AccountProfile> {

            override fun onSuccess(data: AccountProfile) {
                CLog.i(TAG, "pullQuanerexProfileAndCreatePhoenixProfile", "success")
                createPhoenixProfile(
                    age,
                    gender,
                    carNumber,
                    data.firstName,
                    data.lastName,
                )
            }

            // The actual fetch error is replaced by a general error, while a creation failure
            // passes its own error through to the view.
            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "pullQuanerexProfileAndCreatePhoenixProfile", "failure")
                view?.hideLoading()
                view?.showErrorMessage(OpError.generalError())
            }
        })
    }

    private fun createPhoenixProfile(
        age: Int,
        gender: PhoenixGender,
        carNumber: String,
        firstName: String,
        lastName: String
    ) {
        CLog.i(TAG, "createPhoenixProfile", "enter")
        // The constructor takes its arguments in this order: first name, last name, car number,
        // age, then the gender's value.
        val profile = PhoenixProfile(
            firstName,
            lastName,
            carNumber,
            age,
            gender.value
        )
        phoenixManager.createPhoenixProfile(profile, object : AsyncOperationListener<String> {

            override fun onSuccess(data: String) {
                CLog.i(TAG, "createPhoenixProfile", "success")
                view?.hideLoading()
                // The string returned by creation is passed to the view as the price token.
                view?.profileCreatedSuccessfully(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "createPhoenixProfile", "error - $opError")
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }
}
