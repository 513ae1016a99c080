/*
 * Keeps account profiles in an in-memory map keyed by customer id, and hands out copies of them
 * through async listeners. On a cache miss it loads the profile from the Quanerex API. getProfile
 * and updateProfile send the current account's token to the API. Their success handlers check for
 * status 200, store the profile under the current customerId and then report success or an
 * OpError. saveProfileImage stores the image through Storage and then answers with the profile
 * already in the cache, so a profile must have been loaded or updated first. Callers are given
 * clones, never the cached instance.
 */
package com.melveno.shared.profile.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.media.SaveImageProps
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.GetAccountProfileResponse
import air.com.cellogroup.common.server.response.UpdateProfileResponse
import air.com.cellogroup.common.storage.storagemanager.StorageManager

import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.profile.AccountProfile
import com.melveno.shared.status.manager.AppManager
import com.melveno.shared.storage.Storage

class ProfileManagerImpl(private var api: QuanerexApi,
                         private val accountManager: AccountManager,
                         private val appManager: AppManager,
                         private var storage: Storage) : ProfileManager {

    companion object {
        private const val TAG = "ProfileManager"
    }

    /**
     * An entry is added only by a 200 from get or update. Entries are removed only by clearCache.
     */
    private var allProfiles: HashMap<Long, AccountProfile> = HashMap()

    override fun getProfile(listener: AsyncOperationListener<AccountProfile>) {
        CLog.i(TAG, "getProfile", "enter")
        val customerId = accountManager.getCurrentAccount().customerId
        // On a cache hit the listener gets a copy straight away, and the return skips the network
        // request.
        allProfiles[customerId]?.let {
            listener.onSuccess(getProfileCopy(it))
            return
        }

        val token = accountManager.getCurrentAccount().token
        api.getAccountProfile(token, object : ApiCallbackAdapter<GetAccountProfileResponse>(listener) {
            override fun onSuccess(response: GetAccountProfileResponse) {
                CLog.i(TAG, "getProfile::onSuccess", "enter")
                handleSuccessfulGetProfile(response, listener)
            }
        })
    }

    /**
     * The customerId is read when the response arrives, not when the request was sent. Only a 200
     * that carries an accountProfile fills the cache. A 200 without one reports generalError, and
     * any other status reports an error built from the response.
     */
    fun handleSuccessfulGetProfile(response: GetAccountProfileResponse, listener: AsyncOperationListener<AccountProfile>) {
        CLog.i(TAG, "handleSuccessfulGetProfile", "Status = ${response.status}")
        if (response.status == 200) {
            val accountProfile = response.accountProfile
            accountProfile?.let {
                val newProfile = AccountProfile.fromDTO(it)
                val customerId = accountManager.getCurrentAccount().customerId
                allProfiles[customerId] = newProfile
                listener.onSuccess(getProfileCopy(newProfile))
                // Without this return, a successful lookup would fall through and also report
                // generalError to the same listener.
                return
            }
            listener.opErrorOccurred(OpError.Companion.generalError())
        } else {
            listener.opErrorOccurred(OpError.Companion.fromResponse(response))
        }
    }

    /**
     * The DTO is built before the request, but the caller's profile object is kept for the success
     * handler.
     */
    override fun updateProfile(profile: AccountProfile, listener: EmptyOperation) {
        CLog.i(TAG, "updateProfile", "enter")
        val accountProfileDTO = profile.toDTO()
        val token = accountManager.getCurrentAccount().token
        api.updateAccountProfile(token, accountProfileDTO, object : ApiCallbackAdapter<UpdateProfileResponse>(listener) {
            override fun onSuccess(response: UpdateProfileResponse) {
                CLog.i(TAG, "updateProfile::onSuccess", "enter")
                handleSuccessfulUpdateAccountProfile(profile, response, listener)
            }
        })
    }

    /**
     * The cached value comes from the profile the caller sent, not from the server's response,
     * which is checked only for its status.
     */
    fun handleSuccessfulUpdateAccountProfile(newProfile: AccountProfile, response: UpdateProfileResponse, listener: EmptyOperation) {
        CLog.i(TAG, "handleSuccessfulUpdateAccountProfile", "Status = ${response.status}")
        if (response.status == 200) {
            val customerId = accountManager.getCurrentAccount().customerId
            // This caches a clone of the caller's instance, and only after a 200.
            allProfiles[customerId] = getProfileCopy(newProfile)
            listener.onSuccess(Unit)
        } else {
            listener.opErrorOccurred(OpError.Companion.fromResponse(response))
        }
    }

    override fun saveProfileImage(props: SaveImageProps, listener: AsyncOperationListener<AccountProfile>) {
        CLog.i(TAG, "saveProfileImage", "enter")
        val customerId = accountManager.getCurrentAccount().customerId
        storage.saveProfileImage(customerId, props, object : StorageManager.SaveImageListener {
            override fun imageSaved() {
                CLog.i(TAG, "saveProfileImage::imageSaved", "enter")
                handleSuccessfulSaveProfileImage(listener)
            }

            override fun imageSavingFailed() {
                CLog.i(TAG, "saveProfileImage::imageSavingFailed", "enter")
                listener.opErrorOccurred(OpError.Companion.generalError())
            }
        })
    }

    /**
     * The image has already been saved at this point, but the result still depends on the cache.
     * For example, if clearCache ran after the last getProfile, the map has no entry and the
     * listener gets generalError.
     */
    private fun handleSuccessfulSaveProfileImage(listener: AsyncOperationListener<AccountProfile>) {
        CLog.i(TAG, "handleSuccessfulSaveProfileImage", "enter")
        val customerId = accountManager.getCurrentAccount().customerId
        allProfiles[customerId]?.let {
            listener.onSuccess(getProfileCopy(it))
        } ?: listener.opErrorOccurred(OpError.Companion.generalError())
    }

    override fun getAccountProfileImagePath(): String {
        val customerId = accountManager.getCurrentAccount().customerId
        return storage.getProfileImagePath(customerId)
    }

    /**
     * Returns the cached firstName. If no profile is cached, or its firstName is null, it falls
     * back to the app manager's account name.
     */
    override fun getAccountProfileFirstName(): String? {
        val customerId = accountManager.getCurrentAccount().customerId
        val profile: AccountProfile? = allProfiles[customerId]
        return profile?.firstName ?: appManager.getAccountName()
    }

    /**
     * After this, getProfile goes to the API again, and saveProfileImage reports an error until a
     * profile is cached once more.
     */
    override fun clearCache() {
        allProfiles.clear()
    }

    /**
     * The cast requires clone to return an AccountProfile; any other type throws
     * ClassCastException.
     */
    private fun getProfileCopy(original: AccountProfile): AccountProfile = original.clone() as AccountProfile
}
