package air.com.cellogroup.common.download

/**
 * Contract for starting a download and reporting completions to one DownloadListener. Permission
 * requests and the settings page let a caller follow up on NO_PERMISSION or PERMISSION_DENIED.
 */
interface DownloadHandler {

    /**
     * The current status of a request to download an asset.
     */
    enum class StartDownloadStatus {
        /**
         * Only DOWNLOAD_STARTED is paired with a non-null id in StartDownloadResponse.
         */
        DOWNLOAD_STARTED, NO_PERMISSION, PERMISSION_DENIED, GENERAL_ERROR
    }

    /**
     * This will hold the current status of a request to download an asset and optionally the download id.
     */
    data class StartDownloadResponse(val status: StartDownloadStatus, val id: Long?)

    /**
     * This is an interface used to get download complete events.
     */
    interface DownloadListener {

        /***
         * called when a download is complete
         * @param fileUrl The downloaded fileURl
         */
        fun downloadCompleted(fileUrl: String)
    }

    /***
     * set the download complete listener
     */
    fun setDownloadListener(listener: DownloadListener?)

    /**
     * Download file from network to app external files directory
     * @param url The file url
     * @param outputFileName The file output name after completing download
     */
    fun downloadFileToAppExternalFilesDir(url: String, outputFileName: String): StartDownloadResponse

    /**
     * Request external storage permission
     */
    fun requestExternalStoragePermission(requestCode: Int)

    /**
     * Navigate to the settings
     */
    fun showSettingsPermissionPage()

}
