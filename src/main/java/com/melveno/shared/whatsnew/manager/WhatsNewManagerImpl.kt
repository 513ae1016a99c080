/*
 * Decides whether, and which, What's New page to show for the running app version.
 * loadWhatsNewData must run first: it reuses the stored record when its version matches the build,
 * otherwise asks UrlManager for the WHATS_NEW page URL and stores a fresh record, then keeps the
 * result in memory. showWhatsNewOnStart, setDidShowWhatsNew and getWhatsNewUrl read only that
 * in-memory record, returning null or doing nothing before a load succeeds.
 */
package com.melveno.shared.whatsnew.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.PageNavigation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import com.melveno.shared.configuration.CPBuildConfig
import com.melveno.shared.storage.Storage
import com.melveno.shared.web.WebPageType
import com.melveno.shared.web.manager.UrlManager
import com.melveno.shared.whatsnew.WhatsNewData

class WhatsNewManagerImpl(private val urlManager: UrlManager,
                          private val storage: Storage,
                          private val buildConfig: CPBuildConfig) : WhatsNewManager {

    /**
     * Null until loadWhatsNewData succeeds; a failed load leaves the previous value in place.
     */
    private var data: WhatsNewData? = null

    override fun loadWhatsNewData(callback: EmptyOperation) {
        CLog.i(TAG, "loadWhatsNewData", "enter")

        getWhatsNewData(object : AsyncOperationListener<WhatsNewData> {
            override fun onSuccess(data: WhatsNewData) {
                CLog.i(TAG, "loadWhatsNewData::onSuccess", data.versionNumber)

                this@WhatsNewManagerImpl.data = data
                callback.onSuccess(Unit)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "loadWhatsNewData::opErrorOccurred", "Error - $opError")

                callback.opErrorOccurred(opError)
            }
        })
    }

    // Uses the stored data when it belongs to the current version, otherwise fetches the page URL
    private fun getWhatsNewData(callback: AsyncOperationListener<WhatsNewData>) {
        CLog.i(TAG, "getWhatsNewData", "enter")
        val currentVersion = buildConfig.getVersionName()
        val whatsNewData = storage.getWhatsNewData()
        // A version change, such as stored "2.1" against build "2.2", discards the stored record
        // along with its didShow flag, so the page shows again.
        if (whatsNewData != null && whatsNewData.versionNumber == currentVersion) {
            callback.onSuccess(whatsNewData)
        } else {
            urlManager.getInformationPageUrl(WebPageType.WHATS_NEW.key,
                    object : AsyncOperationListener<PageNavigation> {
                        override fun onSuccess(data: PageNavigation) {
                            CLog.i(TAG, "getWhatsNewData::onSuccess", data.startURL)

                            handleSuccessfulGetUrl(currentVersion, data.startURL, callback)
                        }

                        override fun opErrorOccurred(opError: OpError) {
                            CLog.i(TAG, "getWhatsNewData::opErrorOccurred", "Error - $opError")

                            callback.opErrorOccurred(opError)
                        }
                    })
        }
    }


    private fun handleSuccessfulGetUrl(currentVersion: String, url: String,
                                       callback: AsyncOperationListener<WhatsNewData>) {
        // Trimming keeps surrounding whitespace out of the URL; the new record starts with didShow
        // false.
        val data = WhatsNewData(currentVersion, url.trim())
        storage.setWhatsNewData(data)
        callback.onSuccess(data)
    }

    override fun showWhatsNewOnStart(): String? {
        val data = data
        // Null when no record is loaded, the URL is blank or whitespace-only, or the page was
        // already marked as shown.
        return if (data == null || data.url.isBlank() || data.didShow) null else data.url
    }

    override fun setDidShowWhatsNew() {
        // Persisting the flag stops a reshow after restart, because getWhatsNewData reuses the
        // stored record while the version matches.
        data?.let {
            it.didShow = true
            storage.setWhatsNewData(it)
            data = it
        }
    }

    override fun getWhatsNewUrl(): String? {
        // Unlike showWhatsNewOnStart, this ignores didShow, so a page already shown stays
        // reachable.
        return data?.let { if (it.url.isBlank()) null else it.url }
    }

    companion object {
        private const val TAG = "WhatsNewManager"
    }
}
