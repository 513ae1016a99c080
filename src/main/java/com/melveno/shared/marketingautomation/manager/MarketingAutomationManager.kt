/*
 * Declares how registration data is handed in, how in-app messages are synced and read for the
 * message bar, and how listeners learn that a sync has finished.
 */
package com.melveno.shared.marketingautomation.manager

import com.melveno.shared.marketing.model.AcousticUserRegistrationData
import com.melveno.shared.message.AccountMessage

interface MarketingAutomationManager {
    fun registrationDataObtained(registrationData: AcousticUserRegistrationData)
    fun addListener(listener: Listener): Boolean
    fun removeListener(listener: Listener): Boolean
    fun syncMessages()
    fun getMassageBarAccountMessage(): AccountMessage?

    interface Listener {
        fun syncCompleted()
    }
}
