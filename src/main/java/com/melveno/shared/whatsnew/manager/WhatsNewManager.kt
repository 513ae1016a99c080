/*
 * Declares loading what's-new data with a callback, its startup text and URL, and marking it
 * shown.
 */
package com.melveno.shared.whatsnew.manager

import air.com.cellogroup.common.EmptyOperation

interface WhatsNewManager {
    fun loadWhatsNewData(callback: EmptyOperation)
    fun showWhatsNewOnStart(): String?
    fun setDidShowWhatsNew()
    fun getWhatsNewUrl(): String?
}
