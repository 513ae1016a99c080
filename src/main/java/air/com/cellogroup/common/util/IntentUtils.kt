package air.com.cellogroup.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Hands the user over to other apps: phone, browser, store, share, PDF viewer.
 */
object IntentUtils {

    fun startCallIntent(context: Context?, phoneNumber: String?) {
        if (context == null || phoneNumber.isNullOrBlank()) return
        start(context, Intent(Intent.ACTION_DIAL, Uri.parse("tel:${phoneNumber.trim()}")))
    }

    fun openBrowser(context: Context?, url: String?) {
        if (context == null || url.isNullOrBlank()) return
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(UrlUtils.toHttpLink(url))))
    }

    fun startPlayStoreIntent(context: Context, packageName: String) {
        if (!start(context, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))) {
            start(context, Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    fun startShareIntent(context: Context, title: String, message: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message)
        start(context, Intent.createChooser(send, title))
    }

    fun startWhatsappIntent(context: Context, phoneNumber: String?) {
        val number = phoneNumber?.filter { it.isDigit() } ?: return
        if (!start(context, Intent(Intent.ACTION_VIEW, Uri.parse("whatsapp://send?phone=$number")))) {
            openBrowser(context, "https://wa.me/$number")
        }
    }

    /**
     * Opens the scooter's rental link in its app; false when no app takes it.
     */
    fun startLimeIntent(context: Context, url: String): Boolean {
        return start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Opens a PDF from the web in a viewer, or in the browser.
     */
    fun startPdfIntent(context: Context, url: String) {
        if (url.isBlank()) return
        val uri = Uri.parse(UrlUtils.toHttpLink(url))
        if (!start(context, Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf"))) {
            openBrowser(context, url)
        }
    }

    /**
     * Opens a PDF file of the app (its path, or its file URI as a finished download names it) in a
     * viewer; false when there is no such file or no viewer takes it.
     */
    fun openPdfFromLocalStorage(context: Context, path: String): Boolean {
        val file = File(Uri.parse(path).path ?: path)
        if (!file.isFile) return false
        val uri = try {
            FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        } catch (e: IllegalArgumentException) {
            return false
        }
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return start(context, intent)
    }

    private fun start(context: Context, intent: Intent): Boolean {
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
