/*
 * Shows an invoice page in a web fragment loaded from the watch URL in the start intent, and
 * offers a toolbar download action only when a download URL was also supplied. Callers build the
 * intent with getStartIntent so that both extras use the keys read back here. The injected
 * presenter is told when the view is created and destroyed, and download clicks are handed to it.
 * downloadCompleted receives a local file path and tries to open it in an external PDF app,
 * falling back to a snackbar hint.
 */
package com.quanerex.app.screen.invoiceviewer

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.util.IntentUtils
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpInjectionActivity
import com.quanerex.app.common.snackbar.SnackBarHelper
import com.quanerex.app.common.web.fragment.CommonWebFragment
import javax.inject.Inject

class InvoiceViewerActivity : BaseMvpInjectionActivity(), InvoiceViewerContract.View {

    companion object {
        private const val TAG = "InvoiceViewerActivity"
        private const val EXTRA_WATCH_URL = "extra_watch_url"
        private const val EXTRA_DOWNLOAD_URL = "extra_download_url"

        fun getStartIntent(context: Context,
                           watchUrl: String,
                           downloadUrl: String? = null): Intent {
            return Intent(context, InvoiceViewerActivity::class.java).apply {
                putExtra(EXTRA_WATCH_URL, watchUrl)
                // A null download URL is stored as a null extra, which hides the download item and
                // makes onOptionsItemSelected skip the presenter.
                putExtra(EXTRA_DOWNLOAD_URL, downloadUrl)
            }
        }
    }

    @Inject
    lateinit var presenter: InvoiceViewerContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invoice_viewer)
        presenter.viewCreated(this)
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.viewDestroyed()
    }

    private fun init() {
        setTitle(getString(R.string.invoice_viewer_title))
        // A missing watch URL falls back to an empty string, so the fragment always gets a
        // non-null value.
        val watchUrl = intent.getStringExtra(EXTRA_WATCH_URL) ?: ""
        replaceFragment(R.id.webContainer, CommonWebFragment.newInstance(watchUrl))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.invoice_viewer_menu, menu)
        // Setup the toolbar download button visibility
        menu.findItem(R.id.download)?.isVisible = intent.getStringExtra(EXTRA_DOWNLOAD_URL) != null
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // In case there is no download url - just return
        val downloadUrl = intent.getStringExtra(EXTRA_DOWNLOAD_URL) ?: return super.onOptionsItemSelected(item)
        // Only the download item reaches the presenter; every item, this one included, still goes
        // on to super.
        if (item.itemId == R.id.download) presenter.downloadRequested(downloadUrl)
        return super.onOptionsItemSelected(item)
    }

    override fun getAnalyticsScreenName(): String = "Invoice viewer"

    override fun downloadCompleted(file: String) {
        CLog.i(TAG, "downloadCompleted", "File - $file")
        // Try to open the PDF from the local storage using an independent app
        if (!IntentUtils.openPdfFromLocalStorage(this, file)) {
            // Failed to find a PDF app - Show a hint
            SnackBarHelper.show(this, duration = SnackBarHelper.Duration.LONG,
                    text = getString(R.string.invoice_viewer_not_pdf_app))
        }
    }
}
