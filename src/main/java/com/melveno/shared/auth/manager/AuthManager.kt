/*
 * Declares registering the application with a secret key, reading the application key, saving or
 * clearing the push token and clearing credentials.
 */
package com.melveno.shared.auth.manager

import air.com.cellogroup.common.EmptyOperation

interface AuthManager {
    fun registerApplication(secretKey: String, listener: EmptyOperation)
    fun getApplicationKey(): String?
    fun savePushToken(pushToken: String, listener: EmptyOperation)
    fun clearPushToken()
    fun clearCredentials()
}
