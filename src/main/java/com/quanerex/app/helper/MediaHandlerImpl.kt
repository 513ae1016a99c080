/*
 * Launches the system camera or image picker for an activity or fragment and turns their results
 * into image paths. Callers start with takePhoto or pickImage. After a permission result they call
 * processTakingPhotoPermission or processPickImagePermission, and after the activity result they
 * call processCapturedImage or processPickImage. The file path prepared before the camera starts
 * is kept in currentCapturedImagePath until the capture result is processed. Host references are
 * weak, so once the activity or fragment is gone, launches report failure and permission requests
 * do nothing.
 */
package com.quanerex.app.helper

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.media.MediaHandler
import air.com.cellogroup.common.permission.PermissionHandler
import air.com.cellogroup.common.permission.PermissionHandlerImpl
import air.com.cellogroup.common.util.ImageUtils
import air.com.cellogroup.common.util.PermissionUtils
import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.quanerex.app.base.BaseActivity
import com.quanerex.app.base.BaseFragment
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale

class MediaHandlerImpl : MediaHandler {
    companion object {
        private const val TAG = "MediaHandlerImpl"
        private const val PHOTO = "photo.jpg"
    }

    /**
     * Each constructor sets exactly one of these two references and leaves the other null, so the
     * paired fragment and activity calls below act on a single host.
     */
    private var weakActivity: WeakReference<BaseActivity>? = null
    private var weakFragment: WeakReference<BaseFragment>? = null
    private val permissionHandler: PermissionHandler
    private val rootPath: String

    /**
     * Empty until a camera launch succeeds, and cleared again once processCapturedImage handles
     * the result.
     */
    private var currentCapturedImagePath: String =
        ""

    constructor(
        activity: BaseActivity,
        rootPath: String,
        permissionHandler: PermissionHandler = PermissionHandlerImpl(activity)
    ) {
        weakActivity = WeakReference(activity)
        this.rootPath = rootPath
        this.permissionHandler = permissionHandler
    }

    constructor(
        fragment: BaseFragment,
        rootPath: String,
        permissionHandler: PermissionHandler =
            PermissionHandlerImpl(fragment)
    ) {
        weakFragment = WeakReference(fragment)
        this.rootPath = rootPath
        this.permissionHandler = permissionHandler
    }

    override fun isUserDeniedTakingPhotosPermissionPermanently(): Boolean {
        return true
    }

    override fun takePhoto(
        captureCode: Int,
        isOutputOnPublicStorage: Boolean
    ): MediaHandler.LaunchCameraStatus {
        // Fails fast when no installed app handles the capture intent, before any permission is
        // checked.
        if (!checkCameraAvailability()) {
            return MediaHandler.LaunchCameraStatus.NO_CAMERA
        }

        // Output on public storage needs both camera and write permission; otherwise only camera
        // permission is required.
        if ((isOutputOnPublicStorage
                    && (!permissionHandler.hasCameraPermission() || !permissionHandler.hasWriteExternalStoragePermission()))
            || (!isOutputOnPublicStorage
                    && !permissionHandler.hasCameraPermission())
        ) {
            // A missing permission that was permanently denied yields PERMISSION_DENIED, otherwise
            // NO_PERMISSION. For example, with public output, camera granted and write missing but
            // not permanently denied, the result is NO_PERMISSION.
            when {
                isOutputOnPublicStorage -> when {
                    !permissionHandler.hasCameraPermission() && permissionHandler.isUserDeniedCameraPermissionPermanently() -> return MediaHandler.LaunchCameraStatus.PERMISSION_DENIED
                    !permissionHandler.hasWriteExternalStoragePermission() && permissionHandler.isUserDeniedWriteExternalStoragePermissionPermanently() -> return MediaHandler.LaunchCameraStatus.PERMISSION_DENIED
                    else -> return MediaHandler.LaunchCameraStatus.NO_PERMISSION
                }
                permissionHandler.isUserDeniedCameraPermissionPermanently() -> return MediaHandler.LaunchCameraStatus.PERMISSION_DENIED
                else -> return MediaHandler.LaunchCameraStatus.NO_PERMISSION
            }
        }

        // GENERAL_ERROR covers a missing host activity, an empty root path, a failed file creation
        // or an exception while launching.
        return if (startCameraAfterPermissionGranted(captureCode))
            MediaHandler.LaunchCameraStatus.SUCCEEDED
        else
            MediaHandler.LaunchCameraStatus.GENERAL_ERROR
    }

    override fun processCapturedImage(
        captureCode: Int,
        finishListener: MediaHandler.ImageProcessListener,
        removePhotoOnFailure: Boolean
    ) {
        // The path is read before being cleared so that the listener or the delete still receives
        // it.
        val imagePath = currentCapturedImagePath
        // captureCode is compared against the activity result code, so any value other than
        // RESULT_OK, including cancellation, takes the failure branch.
        when (captureCode) {
            Activity.RESULT_OK -> {
                currentCapturedImagePath = ""
                finishListener.imageProcessComplete(imagePath)
            }
            else -> {
                if (removePhotoOnFailure) {
                    val imageRemoved = ImageUtils.removeImageFile(imagePath)
                    CLog.i(
                        TAG,
                        "processCapturedImage",
                        "Take image cancelled. Image removed = $imageRemoved"
                    )
                }
                currentCapturedImagePath = ""
            }
        }
    }

    override fun processPickImage(pickImageCode: Int, data: String?): String? {
        return when (pickImageCode) {
            Activity.RESULT_OK -> data
            else -> null
        }
    }

    override fun requestTakingPhotosPermission(permissionCode: Int, isOutputOnPublicStorage: Boolean) {
        weakActivity?.get()?.let {
            PermissionUtils.requestTakingPhotosPermission(it, permissionCode, isOutputOnPublicStorage)
        }
        weakFragment?.get()?.let {
            PermissionUtils.requestTakingPhotosPermission(it, permissionCode, isOutputOnPublicStorage)
        }
    }

    override fun processTakingPhotoPermission(
        captureCode: Int,
        isOutputOnPublicStorage: Boolean
    ) {
        if ((isOutputOnPublicStorage
                    && permissionHandler.hasCameraPermission()
                    && permissionHandler.hasWriteExternalStoragePermission())
            || (!isOutputOnPublicStorage
                    && permissionHandler.hasCameraPermission())
        ) {
            // Does nothing when the required permissions are still missing, and the launch result
            // is not reported to the caller.
            startCameraAfterPermissionGranted(captureCode)
        }
    }

    override fun pickImage(imageCode: Int): MediaHandler.LaunchCameraStatus {
        return if (pickImageAfterPermissionGranted(imageCode))
            MediaHandler.LaunchCameraStatus.SUCCEEDED
        else
            MediaHandler.LaunchCameraStatus.GENERAL_ERROR
    }

    override fun requestPickImagePermission(permissionCode: Int) {
        weakActivity?.get()?.let {
            PermissionUtils.requestReadExternalStoragePermission(it, permissionCode)
        }
        weakFragment?.get()?.let {
            PermissionUtils.requestReadExternalStoragePermission(it, permissionCode)
        }
    }

    override fun processPickImagePermission(captureCode: Int) {
        // Runs the picker only once read storage permission is granted; otherwise the call has no
        // effect.
        if (permissionHandler.hasReadExternalStoragePermission()) {
            pickImageAfterPermissionGranted(captureCode)
        }
    }

    override fun showSettingsPermissionPage() {
        permissionHandler.changePermissionInSettings(-1)
    }

    private fun startCameraAfterPermissionGranted(captureCode: Int):Boolean {
        val activity = getActivity()
        if (activity == null) {
            CPLogger.log("Start camera - activity null", "GeneralError")
            return false
        }

        val imageRootDir = getRootPathPhoto()
        if (imageRootDir == null) {
            CPLogger.log("Start camera - root photo path couldn't created", "GeneralError")
            return false
        }

        val imageFile =
            ImageUtils.createImageFile(
                imageRootDir
            )
        if (imageFile == null) {
            CPLogger.log("Start camera - Couldn't create image file", "GeneralError")
            return false
        }

        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val appContext = activity.applicationContext
        // Builds the FileProvider authority as the package name plus ".provider", so "a.b" becomes
        // "a.b.provider". It must match the authority of a FileProvider declared for the app.
        val authority = String.format(Locale.ENGLISH, "%s%s", appContext.packageName, ".provider")
        val photoUri = FileProvider.getUriForFile(
            appContext,
            authority,
            imageFile
        )

        // With EXTRA_OUTPUT set, the camera app writes the full-size photo to this URI instead of
        // returning it in the result intent.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        try {
            weakFragment?.get()?.startActivityForResult(captureCode, takePictureIntent)
            weakActivity?.get()?.startActivityForResult(captureCode, takePictureIntent)
        } catch (e: Exception) {
            return false
        }
        // Recorded only after the launch call returns without an exception, so a failed launch
        // leaves the previous value in place.
        currentCapturedImagePath = imageFile.absolutePath
        return true
    }

    private fun pickImageAfterPermissionGranted(captureCode: Int):Boolean {
        val pickImageIntent = Intent(Intent.ACTION_PICK)
        pickImageIntent.type = "image/*"
        // Returns true whenever no exception is thrown, even if the host reference has been
        // cleared and nothing was started.
        return try {
            weakFragment?.get()?.startActivityForResult(captureCode, pickImageIntent)
            weakActivity?.get()?.startActivityForResult(captureCode, pickImageIntent)
            true
        } catch (e: Exception) {
            CPLogger.log(
                "Failed to start image picker activity - " + e.message,
                "GeneralError"
            )
            false
        }
    }

    /**
     * Returns null for an empty rootPath, and otherwise rootPath joined with "photo.jpg", which
     * startCameraAfterPermissionGranted passes to ImageUtils.createImageFile.
     */
    private fun getRootPathPhoto(): String? {
        if (rootPath.length == 0) {
            return null
        }
        return File(rootPath, PHOTO).path
    }

    private fun checkCameraAvailability(): Boolean {
        val activity = getActivity() ?: return false

        val takePictureIntent =
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        return takePictureIntent.resolveActivity(activity.packageManager) != null
    }

    /**
     * Prefers the directly held activity and falls back to the fragment's host activity, which is
     * null while the fragment is detached.
     */
    private fun getActivity(): Activity? = weakActivity?.get() ?: weakFragment?.get()?.activity

}
