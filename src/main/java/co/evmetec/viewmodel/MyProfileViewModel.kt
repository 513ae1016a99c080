/*
 * Runs the profile, monthly price, profiles list, delete account and edit account requests through
 * the SDK data repository, posting each outcome into its own live data holder. Every request posts
 * something on error as well, so observers always get a result. Errors are carried in a
 * serverError field or in a field of the posted state object. postValue is used throughout, so the
 * callbacks may arrive on any thread. The companion helpers work on profile data already cached in
 * the repository rather than issuing requests.
 */
package co.evmetec.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.evmetec.DebugLog
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.model.MonthlyPriceState
import co.evmetec.model.ProfileState
import co.evmetec.model.ProfilesState
import co.evmetec.network.IPErrorResponse
import co.evmetec.network.ResponseCallback
import co.evmetec.network.request.SignUpRequest
import co.evmetec.network.response.DeleteAccountResponse
import co.evmetec.network.response.EditAccountResponse
import co.evmetec.network.response.MonthlyPriceResponse
import co.evmetec.network.response.MyProfileResponse
import co.evmetec.network.response.MyProfileResponse.Profile.ProfileEntitlement
import co.evmetec.network.response.ProfilesResponse
import co.evmetec.utils.RideLiveData

class MyProfileViewModel : ViewModel() {
    private val myProfile = RideLiveData<ProfileState?>()
    private val monthlyPrice = MutableLiveData<MonthlyPriceState?>()
    private val profilesList = RideLiveData<ProfilesState?>()
    private val deleteAccountResult = MutableLiveData<DeleteAccountResponse?>()
    private val editAccountResult = RideLiveData<EditAccountResponse?>()

    /**
     * On success serverError is cleared, so observers can treat a null serverError as success. On
     * error a blank response carrying the error is posted. A null success response is posted as
     * null.
     */
    fun deleteAccount() {
        val sdk = IsraPassSdk.getInstance()
        val repository = sdk.dataRepository
        repository.deleteAccount(object : ResponseCallback<DeleteAccountResponse> {
            override fun onSuccess(deleteAccountResponse: DeleteAccountResponse?) {
                DebugLog.debug("MyProfileViewModel", "deleteAccount: success")
                deleteAccountResponse?.serverError = null
                deleteAccountResult.postValue(deleteAccountResponse)
            }

            override fun onError(error: IPErrorResponse?) {
                DebugLog.debug("MyProfileViewModel", "deleteAccount: error")
                val deleteAccountResponse = DeleteAccountResponse()
                deleteAccountResponse.serverError = error
                deleteAccountResult.postValue(deleteAccountResponse)
            }
        })
    }

    /**
     * Follows the same pattern as deleteAccount. Success clears serverError, and failure posts an
     * empty EditAccountResponse that holds the error.
     */
    fun editAccount(editProfileRequest: SignUpRequest) {
        val sdk = IsraPassSdk.getInstance()
        val repository = sdk.dataRepository
        repository.editAccount(editProfileRequest, object : ResponseCallback<EditAccountResponse> {
            override fun onSuccess(editAccountResponse: EditAccountResponse?) {
                DebugLog.debug("MyProfileViewModel", "deleteAccount: success")
                editAccountResponse?.serverError = null
                editAccountResult.postValue(editAccountResponse)
            }

            override fun onError(error: IPErrorResponse?) {
                DebugLog.debug("MyProfileViewModel", "editAccount: error")
                val editAccountResponse = EditAccountResponse()
                editAccountResponse.serverError = error
                editAccountResult.postValue(editAccountResponse)
            }
        })
    }

    /**
     * On error the state has no data, and the error message is handed to setSelectedPlan.
     * Observers therefore find the failure text in that field.
     */
    fun loadMonthlyPrice() {
        val sdk = IsraPassSdk.getInstance()
        val repository = sdk.dataRepository
        repository.getMonthlyPrice(object : ResponseCallback<MonthlyPriceResponse> {
            override fun onSuccess(monthlyPriceResponse: MonthlyPriceResponse?) {
                DebugLog.debug("MyProfileViewModel", "getMonthlyPrice: success")
                val mpState = MonthlyPriceState(monthlyPriceResponse?.data)
                monthlyPrice.postValue(mpState)
            }

            override fun onError(error: IPErrorResponse?) {
                DebugLog.debug("MyProfileViewModel", "getMonthlyPrice: error")
                val mpState = MonthlyPriceState(null)
                mpState.setSelectedPlan(error?.message)
                error?.errors?.joinToString(separator = "\n")
                monthlyPrice.postValue(mpState)
            }
        })
    }

    /**
     * On error the state has no response, and the error message is stored in its token field. A
     * null error leaves token unset.
     */
    fun loadMyProfile() {
        val sdk = IsraPassSdk.getInstance()
        val repository = sdk.dataRepository
        repository.getMyProfile(object : ResponseCallback<MyProfileResponse> {
            override fun onSuccess(myProfileResponse: MyProfileResponse?) {
                DebugLog.debug("MyProfileViewModel", "getMyProfile: success")
                val profileState = ProfileState(myProfileResponse)
                myProfile.postValue(profileState)
            }

            override fun onError(error: IPErrorResponse?) {
                DebugLog.debug("MyProfileViewModel", "getMyProfile: error")
                val profileState = ProfileState(null)
                if (error != null) {
                    profileState.token = error.message
                }
                myProfile.postValue(profileState)
            }
        })
    }

    /**
     * On error the posted state simply has null data and no error details.
     */
    fun loadProfilesList() {
        val sdk = IsraPassSdk.getInstance()
        val repository = sdk.dataRepository
        repository.getProfilesList(object : ResponseCallback<ProfilesResponse> {
            override fun onSuccess(profilesResponse: ProfilesResponse?) {
                DebugLog.debug("MyProfileViewModel", "getProfilesList: success")
                profilesResponse?.serverError = null
                val pState = ProfilesState(profilesResponse?.data)
                profilesList.postValue(pState)
            }

            override fun onError(error: IPErrorResponse?) {
                DebugLog.debug("MyProfileViewModel", "getProfilesList: error")
                val pState = ProfilesState(null)
                profilesList.postValue(pState)
            }
        })
    }

    /**
     * Returns the same holder as the matching property further down. The return types are
     * nullable, but the value is never null.
     */
    fun getMyProfile(): RideLiveData<ProfileState?>? {
        return myProfile
    }

    fun getMonthlyPrice(): MutableLiveData<MonthlyPriceState?>? {
        return monthlyPrice
    }

    fun getProfilesList(): RideLiveData<ProfilesState?>? {
        return profilesList
    }

    fun getDeleteAccountResult(): MutableLiveData<DeleteAccountResponse?>? {
        return deleteAccountResult
    }

    fun getEditAccountResult(): RideLiveData<EditAccountResponse?>? {
        return editAccountResult
    }

    companion object {
        /**
         * Copies the input list, so the caller's list is never changed. If there are two or more
         * profiles and any profile whose externalId is not "1" is approved, every entry with
         * externalId "1" is removed. Example: [ext "1" pending, ext "7" approved] becomes [ext
         * "7"]. A single-entry list is returned unchanged, and a null input gives an empty list.
         */
        fun filterApprovedProfiles(profiles: java.util.ArrayList<ProfileEntitlement?>?): java.util.ArrayList<ProfileEntitlement?>{
            val filteredProfiles = java.util.ArrayList<ProfileEntitlement?>()
            if (profiles != null) {
                filteredProfiles.addAll(profiles)
            }
            if ((profiles?.size ?: 0) > 1 && profiles != null) {
                profiles.forEach { profile ->
                    if (profile?.externalId != "1" && profile?.status?.name == "approved") {
                        filteredProfiles.removeAll { it?.externalId == "1" }
                    }
                }
            }
            return filteredProfiles
        }

        /**
         * Wraps the repository's cached profiles in a new ArrayList, so removals by callers do not
         * touch the cache. It returns null when nothing is cached.
         */
        fun getCachedProfiles(): ArrayList<ProfilesResponse.Profile?>? {
            val iPSDKDataSource = IsraPassSdk.getInstance().dataRepository
            return iPSDKDataSource.getProfiles()?.let { ArrayList<ProfilesResponse.Profile?>(it) }
        }

        /**
         * Returns an empty list when no profiles are cached, and null when the cached my-profile
         * or its profiles are missing. Otherwise it removes each cached profile whose id matches a
         * traveler profile with isValid false and a status other than "rejected" or "expired".
         * Example: cached [A, B] with A pending and not valid gives [B]. If A is rejected instead,
         * [A, B] is kept.
         */
        fun getAvailableProfiles(): java.util.ArrayList<ProfilesResponse.Profile?>? {
            val profilesList = java.util.ArrayList<ProfilesResponse.Profile?>()
            val cachedProfiles = getCachedProfiles()
            if (cachedProfiles == null) {
                return profilesList
            }

            val iPSDKDataSource = IsraPassSdk.getInstance().dataRepository
            val mpData: MyProfileResponse? = iPSDKDataSource.getCachedProfile()
            val data = mpData?.data
            val profiles = data?.profiles ?: return null

            for (idx in profiles) { // loop traveler
                val travelerExternalId = idx.id
                val exterType = idx.status?.name
                val traveInvalid = idx.isValid

                // An explicit iterator lets entries be removed during traversal without a
                // ConcurrentModificationException.
                val cacheIter = cachedProfiles.iterator()
                while (cacheIter.hasNext()) {  // loop cachedProfiles
                    val profile = cacheIter.next()
                    if (travelerExternalId == profile?.id) {
                        if (exterType != "rejected" && exterType != "expired" && !traveInvalid) {
                            cacheIter.remove()
                        }
                    }
                }
            }

            return cachedProfiles
        }
    }

    /**
     * Stops the SDK's ride controller, as when the scan screen leaves with no ride in progress.
     */
    fun onStop() {
        // Does nothing when the SDK has no internal interface.
        IsraPassSdk.getInstance().getIPSDKInternalInterface()?.onStop()
    }

    /**
     * These properties expose the same holders as the getter methods above, so observing either
     * form sees the same values.
     */
    val myProfileLiveData get() = myProfile
    val profilesListLiveData get() = profilesList
    val monthlyPriceLiveData get() = monthlyPrice
    val editAccountLiveData get() = editAccountResult
    /**
     * Recomputed on every read from the repository cache, with null entries dropped. It is null
     * whenever getAvailableProfiles returns null.
     */
    val availableProfiles: ArrayList<ProfilesResponse.Profile>? get() = getAvailableProfiles()?.filterNotNullTo(ArrayList())

    /**
     * Widens the list to nullable entries for the companion version, then strips any nulls from
     * the result.
     */
    fun filterApprovedProfiles(profiles: ArrayList<ProfileEntitlement>?) =
        Companion.filterApprovedProfiles(profiles?.let { ArrayList<ProfileEntitlement?>(it) }).filterNotNullTo(ArrayList())
}
