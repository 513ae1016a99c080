package air.com.cellogroup.common.util

import air.com.cellogroup.common.log.CLog
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

object DownloadUtils {

    /**
     * Queues the download into the app's external Downloads folder; the id of the download, or
     * null when it could not be queued.
     */
    fun downloadFileToAppExternalFilesDir(context: Context, url: String, outputFileName: String): Long? {
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager ?: return null
        return try {
            val request = DownloadManager.Request(Uri.parse(url))
                .setTitle(outputFileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, outputFileName)
            manager.enqueue(request)
        } catch (e: Exception) {
            CLog.e("DownloadUtils", "downloadFileToAppExternalFilesDir", "cannot queue $url - ${e.message}")
            null
        }
    }
}
