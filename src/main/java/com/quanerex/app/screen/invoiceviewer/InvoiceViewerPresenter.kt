/*
 * Runs PDF downloads for the invoice viewer through a DownloadHandler and forwards completion to
 * the view. The listener is registered in viewCreated and cleared in viewDestroyed, so completions
 * reach the view only while it is attached. Each request converts the URL, starts a download to
 * PDF_FILE_NAME in the app's external files directory, and maps the start status to a loading
 * state or an error.
 */
package com.quanerex.app.screen.invoiceviewer

import air.com.cellogroup.common.download.DownloadHandler
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.UrlUtils

class InvoiceViewerPresenter(private val downloadHandler: DownloadHandler) : InvoiceViewerContract.Presenter() {

    companion object {
        private const val TAG = "InvoiceViewerPresenter"
        // File name the invoice is downloaded to
        private const val PDF_FILE_NAME = "rav_kav_invoice.pdf"
    }

    override fun viewCreated(view: InvoiceViewerContract.View) {
        super.viewCreated(view)
        CLog.i(TAG, "viewCreated", "enter")
        downloadHandler.setDownloadListener(downloadListener)
    }

    override fun viewDestroyed() {
        super.viewDestroyed()
        CLog.i(TAG, "viewDestroyed", "enter")
        downloadHandler.setDownloadListener(null)
    }

    override fun downloadRequested(url: String) {
        CLog.i(TAG, "downloadRequested", "Url - $url")
        startDownload(url)
    }

    private fun startDownload(url: String) {
        val httpUrl = UrlUtils.toHttpLink(url)
        // Every request uses the same fixed file name, whatever URL it came from.
        val status = downloadHandler.downloadFileToAppExternalFilesDir(httpUrl, PDF_FILE_NAME)
        CLog.i(TAG, "startDownload", "Url - $httpUrl. Status - $status")
        // Any other status gives no feedback. Loading is shown only for a started download,
        // because only the listener below ever hides it.
        when (status.status) {
            DownloadHandler.StartDownloadStatus.DOWNLOAD_STARTED -> {
                view?.showLoading()
            }
            DownloadHandler.StartDownloadStatus.GENERAL_ERROR -> {
                view?.showErrorMessage(OpError.generalError())
            }
            else -> {
            }
        }
    }

    /**
     * Kept as one property so the instance registered in viewCreated is the one replaced with null
     * in viewDestroyed.
     */
    private val downloadListener = object : DownloadHandler.DownloadListener {
        override fun downloadCompleted(fileUrl: String) {
            CLog.i(TAG, "downloadCompleted", "url - $fileUrl")
            view?.hideLoading()
            view?.downloadCompleted(fileUrl)
        }
    }
}
