/*
 * Declares the profile operations: asynchronous fetch, update and image save, synchronous reads of
 * the image path and of the first name (which may be null), and clearing the cache.
 */
package com.melveno.shared.profile.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.media.SaveImageProps
import com.melveno.shared.profile.AccountProfile

interface ProfileManager {
    fun getProfile(listener: AsyncOperationListener<AccountProfile>)
    fun updateProfile(profile: AccountProfile, listener: EmptyOperation)
    fun saveProfileImage(props: SaveImageProps, listener: AsyncOperationListener<AccountProfile>)
    fun getAccountProfileImagePath(): String
    fun getAccountProfileFirstName(): String?
    fun clearCache()
}
