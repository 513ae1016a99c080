package air.com.cellogroup.common.media

/**
 * An interface to handle taking photos and attaching them to any view
 * */
interface MediaHandler {

    /**
     * pickImage returns this same type, so these values describe an image picker launch as well as
     * a camera launch.
     */
    enum class LaunchCameraStatus {
        SUCCEEDED, // New intent open successfully
        NO_CAMERA, // Error launching intent, probably because of no camera
        NO_PERMISSION, // We have no permission to use the camera
        /**
         * Kept apart from NO_PERMISSION because Android no longer shows the request dialog once a
         * permission is permanently denied. showSettingsPermissionPage opens the page where the
         * user can still grant it.
         */
        PERMISSION_DENIED, // We have no permission to use the camera, and the user permanently denied
        GENERAL_ERROR, // Any other error
    }

    /**
     * Passed to processCapturedImage and receives only the processed file's path. takePhoto
     * returns a status and no path, so callers that need the image must wait for this callback.
     */
    interface ImageProcessListener {
        /**
         * Called after the processing of the image is finished.
         *
         * @param path path of the processed image file.
         */
        fun imageProcessComplete(path: String)
    }

    /**
     * Create an intent to take a picture from the camera and request the needed system permissions if needed.
     * @param captureCode The id to set the resultId on the intent, to be used on [processCapturedImage]
     *
     * Note that this call on its own does not provide the path of the generated image, which is why you need to use [processCapturedImage] later on
     * @return [LaunchCameraStatus] representing the status of attempting to launch a taking photo activity.
     * */
    fun takePhoto(captureCode: Int, isOutputOnPublicStorage: Boolean = false): LaunchCameraStatus

    /**
     * Force taking photos permission to be processed
     * */
    fun processTakingPhotoPermission(captureCode: Int, isOutputOnPublicStorage: Boolean = false)

    /**
     * Handling the other step needed after [takePhoto].
     * Check in onActivityResult method if the code of the intent is [captureCode]
     * Then call this method which will process the local image from the capture process and pass its path to [finishListener]
     */
    fun processCapturedImage(
        captureCode: Int,
        finishListener: ImageProcessListener,
        removePhotoOnFailure: Boolean = true
    )

    /**
     * Launch image picker intent
     *
     * @param imageCode The id to set the resultId on the intent, to be used on [processPickImage]
     *
     * Note that this call on its own does not provide the path of the generated image, which is why you need to use [processPickImage] later on
     * @return [LaunchCameraStatus] representing the status of attempting to launch an image picker activity.
     * */
    fun pickImage(imageCode: Int): LaunchCameraStatus

    /**
     * Prepare the image to be used based on image retrieved with the image picker
     * Check in onActivityResult method if the code of the intent is [pickImageCode]
     * Then call this method which process the image uri to the correct directory
     */
    fun processPickImage(pickImageCode: Int, data: String?): String?

    /**
     * Show the application permissions page in the phone settings
     * */
    fun showSettingsPermissionPage()

    /**
     * Request permission that might allow to take a photo externally
     * */
    fun requestTakingPhotosPermission(permissionCode: Int, isOutputOnPublicStorage: Boolean = false)

    /**
     * Request picking image permission
     * */
    fun requestPickImagePermission(permissionCode: Int)

    /**
     * Force pick image permission to be processed
     * */
    fun processPickImagePermission(captureCode: Int)

    /**
     * @return True- if the user has denied the permission and permanently. false- otherwise
     * */
    fun isUserDeniedTakingPhotosPermissionPermanently(): Boolean
}
