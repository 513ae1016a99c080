/*
 * Starts file downloads through DownloadUtils using whichever activity is still reachable, keeps
 * each returned download id, and reports completion of those ids to one listener through a
 * receiver for DownloadManager's download-complete broadcast. Passing a non-null listener to
 * setDownloadListener registers the receiver and passing null unregisters it, so no completion is
 * seen until a listener has been set. The activity or fragment is held only weakly, so once it is
 * gone, starting a download returns GENERAL_ERROR and registering or unregistering does nothing.
 * Permission requests and the settings page are handed to the injected PermissionHandler.
 */
package air.com.cellogroup.common.download

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.permission.PermissionHandler
import air.com.cellogroup.common.permission.PermissionHandlerImpl
import air.com.cellogroup.common.util.CommonBaseFragment
import air.com.cellogroup.common.util.DownloadUtils

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor

import java.lang.ref.WeakReference

class DownloadHandlerImpl : DownloadHandler {
    companion object {
        private const val TAG = "DownloadHandlerImpl"
    }

    /**
     * Only one of these two references is set, depending on the constructor used; every context
     * lookup tries the activity first, then the fragment's fragmentActivity.
     */
    private var weakActivity: WeakReference<Activity>? = null
    private var weakFragment: WeakReference<CommonBaseFragment>? = null
    private var listener: DownloadHandler.DownloadListener? = null
    /**
     * Ids of the downloads started by this handler. The receiver reports only ids found here and
     * removes each one on its first broadcast, so a repeated broadcast for the same id is ignored.
     */
    private val downloadIds = mutableListOf<Long>()

    private val downloadReceiver = object : BroadcastReceiver() {
        /**
         * Receive the broadcast from android and notify the listener about a completed download.
         */
        override fun onReceive(context: Context?, intent: Intent?) {

            // If something is null we can't proceed, abort.
            if (context == null || intent == null ||
                            context.getSystemService(Context.DOWNLOAD_SERVICE) !is DownloadManager) {
                return
            }
            val downloadManager =
                    (context.getSystemService(Context.DOWNLOAD_SERVICE)) as DownloadManager

            // We only care about the download complete broadcast.
            if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                val query: DownloadManager.Query = DownloadManager.Query()
                // A missing extra defaults to 0, so the query then filters by id 0.
                query.setFilterById(intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0))
                val downloadCursor: Cursor = downloadManager.query(query)
                // An empty cursor means DownloadManager has no row for this id, for example
                // because the download was removed.
                if (!downloadCursor.moveToFirst() || downloadCursor.count <= 0) {
                    downloadCursor.close()
                    return
                }
                val col = downloadCursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                // getColumnIndex returns -1 when the column is absent.
                if (col < 0) {
                    return
                }
                val status = downloadCursor.getInt(col)
                val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
                // Completions for ids that this handler did not start are skipped.
                if (downloadIds.contains(downloadId)) {
                    CLog.i(TAG, "startDownloadFile",
                                    "Removing - $downloadId from download list")
                    // The id is removed whatever the status, so a failed download leaves the list
                    // and is never reported to the listener.
                    downloadIds.remove(downloadId)

                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        // "local_uri" is the DownloadManager local URI column, so the listener
                        // receives the stored file's URI string, not the url that was requested.
                        val uriIndex = downloadCursor.getColumnIndex("local_uri")
                        if (uriIndex < 0) {
                            return
                        }
                        val uri = downloadCursor.getString(uriIndex)
                        listener?.downloadCompleted(uri)
                    }
                }
                downloadCursor.close()
            }
        }
    }

    /**
     * Handles the permissions needed for downloads.
     */
    private val permissionHandler: PermissionHandler

    /**
     * Create the download handler, the context is taken from the fragment.
     */
    constructor(fragment: CommonBaseFragment, permissionHandler: PermissionHandler = PermissionHandlerImpl(fragment)) {
        this.weakFragment = WeakReference(fragment)
        this.permissionHandler = permissionHandler
    }

    /**
     * Create the download handler, the context is taken from the activity.
     */
    constructor(activity: Activity, permissionHandler: PermissionHandler = PermissionHandlerImpl(activity)) {
        this.weakActivity = WeakReference(activity)
        this.permissionHandler = permissionHandler
    }

    override fun showSettingsPermissionPage() {
        CLog.i(TAG, "showSettingsPermissionPage", "enter")
        this.permissionHandler.changePermissionInSettings(-1)
    }

    override fun downloadFileToAppExternalFilesDir(url: String, outputFileName: String): DownloadHandler.StartDownloadResponse {
        // Resolves the context the same way as the receiver registration.
        val context = (weakActivity?.get() ?: weakFragment?.get()?.fragmentActivity)
        if (context == null) {
            CPLogger.log("Failed to start download, no context", "Download")
            return DownloadHandler.StartDownloadResponse(DownloadHandler.StartDownloadStatus.GENERAL_ERROR, null)
        }
        // A null result from DownloadUtils means the download was not queued. Otherwise the value
        // is the id that lets the receiver match the completion. This method returns only
        // DOWNLOAD_STARTED or GENERAL_ERROR.
        DownloadUtils.downloadFileToAppExternalFilesDir(context, url, outputFileName)?.let {
            CLog.i(TAG, "downloadFileToAppExternalFilesDir",
                            "Adding - $it to download list")
            downloadIds.add(it)
            return DownloadHandler.StartDownloadResponse(DownloadHandler.StartDownloadStatus.DOWNLOAD_STARTED, it)
        }
        CPLogger.log("Failed to start download", "Download")
        return DownloadHandler.StartDownloadResponse(DownloadHandler.StartDownloadStatus.GENERAL_ERROR, null)
    }

    override fun setDownloadListener(listener: DownloadHandler.DownloadListener?) {
        // The listener is stored even when no context was available to register the receiver, and
        // in that case no completions arrive.
        if (listener != null) {
            registerDownloadReceiver()
        } else {
            unregisterDownloadListener()
        }
        this.listener = listener
    }

    /**
     * Register the receiver of the downloads.
     */
    private fun registerDownloadReceiver() {
        // Returns silently when neither the activity nor the fragment is reachable. Registration
        // errors are caught and only logged.
        val context = (weakActivity?.get() ?: weakFragment?.get()?.fragmentActivity) ?: return
        try {
            context.registerReceiver(downloadReceiver, IntentFilter(
                            DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            CLog.i(TAG, "registerDownloadReceiver",
                            "Received registered")
        } catch (e: Exception) {
            CLog.i(TAG, "registerDownloadReceiver",
                            "Failed to register receiver")
        }
    }

    /**
     * Unregister the receiver of the downloads.
     */
    private fun unregisterDownloadListener() {
        val context = (weakActivity?.get() ?: weakFragment?.get()?.fragmentActivity) ?: return
        try {
            // Unregistering a receiver that was never registered throws IllegalArgumentException
            // on Android. That exception is caught here and logged.
            context.unregisterReceiver(downloadReceiver)
            CLog.i(TAG, "unregisterDownloadListener",
                            "Received unregistered")
        } catch (e: Exception) {
            CLog.i(TAG, "unregisterDownloadListener",
                            "Failed to unregister receiver")
        }
    }

    /***
     * request external storage permission
     */
    override fun requestExternalStoragePermission(requestCode: Int) {
        CLog.i(TAG, "requestExternalStoragePermission", "Code - $requestCode")
        // The request code is passed through unchanged, so the caller matches it in its own
        // permission result callback.
        permissionHandler.requestWriteExternalStoragePermission(requestCode)
    }
}
