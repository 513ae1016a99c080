/*
 * Collects a photographed card document and a number for a profile request, then submits the
 * request through the SDK's data repository. Tapping the document tile checks camera and storage
 * permissions and launches an image chooser under request code 2121. The returned image is resized
 * on a background thread before uploadDocument sends it. A successful upload stores the image URL
 * in profileSelection.requestParams under documentKey and sets isDocumentAdded; continue validates
 * the number and calls requestNewProfile only once that flag is set. onRequestProfileSuccess and
 * onError, both public, restore the controls that were locked while a request runs.
 */
package co.evmetec.fragment

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.navArgs

import co.evmetec.DebugLog
import co.evmetec.FileUploader
import co.evmetec.ImagePicker
import co.evmetec.ProfileImageConfig
import co.evmetec.R
import co.evmetec.UploadableFile
import co.evmetec.activity.RPMainActivity
import co.evmetec.databinding.AddDocumentBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.network.IPErrorResponse
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.UiUtils

import java.io.File
import java.io.IOException

class AddRKProfReqFragment : BaseFragment() {

    /**
     * Set only by a successful upload and cleared by the delete button; validateAndRequestProfile
     * refuses to submit while it is false.
     */
    private var isDocumentAdded = false
    private var binding: AddDocumentBinding? = null
    private var fileUploader: FileUploader? = null
    /**
     * Created anew on each tap of the document tile; handleImageResult needs this same instance to
     * reach the image and temp files it prepared, and drops results when it is null.
     */
    private var imagePicker: ImagePicker? = null
    /**
     * Read from the navigation args and passed on unchanged to the confirmation screen.
     */
    private var isFromDrawer = false
    /**
     * documentKey and numberKey are keys in the shared requestParams map; numberKey also selects
     * which extra requirement supplies the number's validation rules.
     */
    private val documentKey = "ravkav_picture"
    private val numberKey = "ravkav_number"
    private val logTag = "AddRKProfReqFragment"
    private val args : AddRKProfReqFragmentArgs by navArgs()

    companion object {
        // Discount shown when the selected profile has no discount percent.
        private const val DEFAULT_FLAG = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2121 matches the request code used when launching the chooser; other results are left to
        // the base class.
        if(requestCode == 2121) handleImageResult(resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFromDrawer = args.isFromDrawer
        binding = AddDocumentBinding.bind(view)
        binding?.rkDoc?.setOnClickListener {
            try {
                var intent: Intent? = null
                imagePicker = ImagePicker(requireContext(), getString(R.string.action_select_or_take_picture), documentKey)
                // With camera granted, only API 23 also needs read-storage granted at runtime
                // here; the chooser then gets built with its initial intents.
                if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT == 23) {
                        val storagePermission = ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 101)
                            return@setOnClickListener
                        }
                    }
                    intent = imagePicker?.buildChooserWithInitialIntents(context)
                } else {
                    // Without camera permission the picker opens only if storage read is already
                    // granted. Otherwise whichever of camera and (on API 23) storage is missing is
                    // requested under code 101, and this tap ends without opening anything.
                    if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        val permissions = ArrayList<String>()
                        if (!(activity as RPMainActivity).hasCameraPermission()) {
                            permissions.add(Manifest.permission.CAMERA)
                        }
                        if (Build.VERSION.SDK_INT == 23) {
                            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                        }
                        if (permissions.isNotEmpty()) {
                            requestPermissions(permissions.toTypedArray(), 101)
                        }
                        return@setOnClickListener
                    }
                    // Storage is granted but camera is not, so the plain chooser is built instead
                    // of the one with initial intents.
                    intent = imagePicker?.buildChooserIntent(context)
                }
                startActivityForResult(intent!!, 2121)
            } catch (e: IOException) {
                DebugLog.warnWithException(logTag, e)
            }
        }

        binding?.deleteDoc?.setOnClickListener {
            // Removing the document overwrites its requestParams entry instead of removing the
            // key. It also resets the tile to its add state with the error color.
            isDocumentAdded = false
            IsraPassSdk.getInstance().dataRepository.profileSelection?.requestParams?.put(documentKey, "")
            DebugLog.verbose(logTag, "updateDocRemoved")
            binding?.deleteDoc?.visibility = View.GONE
            binding?.docIcon?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.add, context?.theme))
            binding?.ravkavDocTitle?.setTextColor(ResourcesCompat.getColor(resources, R.color.docs_upload_error_color, null))
            binding?.ravkavDocTitle?.contentDescription = null
        }

        binding?.continueWrapper?.apply {
            AccessibilityUtils.setButtonRole(this)
            setOnClickListener {
                validateAndRequestProfile()
            }
            // Header texts prefer the selected group's title over the profile name, but the
            // discount always comes from the profile, falling back to DEFAULT_FLAG; e.g. a null
            // discountPercent shows 0.
            val data = IsraPassSdk.getInstance().dataRepository.profileSelection
            if (data?.selectedGroup != null) binding?.typeName?.text = data.selectedGroup?.title else binding?.typeName?.text = data?.selectedProfile?.name
            val discount = data?.selectedProfile?.discountPercent ?: DEFAULT_FLAG
            if (data?.selectedGroup != null) binding?.typeDetails?.text = getString(R.string.percent_discount, data.selectedGroup?.title, discount) else binding?.typeDetails?.text = getString(R.string.percent_discount, data?.selectedProfile?.name, discount)
        }
    }

    private fun validateAndRequestProfile() {
        // Nothing is validated or sent while the input layout is unbound.
        val layout = binding?.rkFieldNumberInputLayout?: return
        if (isDocumentAdded) {
            val value = binding?.rkFieldNumberInput?.text.toString()
            // firstOrNull gives null when extraRequirements has no entry keyed by numberKey, and
            // the ?: return below then ends the check, as for a missing request or list.
            val requirement = IsraPassSdk.getInstance().dataRepository.profileSelection?.extraRequirements?.firstOrNull { it.key == numberKey}
            val isValid = requirement?.run {
                val context = context?: return@run false
                // ID-number requirements are checked only for emptiness and a minimum length of 6
                // and return at once, so type.isValid is never consulted for them; e.g. "12345"
                // fails, "123456" passes.
                if (type?.isIDNumber() == true) {
                    return@run when {
                        value.isEmpty() -> {
                            layout.error = context.getString(R.string.ravpass_validation_empty_android, title)
                            layout.isErrorEnabled = true
                            layout.requestFocus()
                            false
                        }
                        value.length < 6 -> {
                            layout.error = context.getString(R.string.ravpass_validation_error_android, title)
                            layout.isErrorEnabled = true
                            layout.requestFocus()
                            false
                        }
                        else -> {
                            layout.isErrorEnabled = false
                            true
                        }
                    }
                }
                // Other types defer to type.isValid; a null type makes this comparison false, so
                // the value is accepted.
                if (type?.isValid(value) == false) {
                    layout.error = if (value.isEmpty()) {
                        context.getString(R.string.ravpass_validation_empty_android, title)
                    } else {
                        context.getString(R.string.ravpass_validation_error_android, title)
                    }
                    layout.isErrorEnabled = true
                    layout.requestFocus()
                    return@run false
                }
                return@run true
            }?: return
            if (isValid) {
                //set number
                IsraPassSdk.getInstance().dataRepository.profileSelection?.requestParams?.put(numberKey, value)
                //request profile logic
                val allDataList = IsraPassSdk.getInstance().dataRepository.profileSelection?.requestParams
                // The number is already written into requestParams before these checks, so an
                // early return here still leaves it stored.
                if (allDataList == null) {
                    DebugLog.warn(logTag, "requestNewProfile:allDataList == null")
                    return
                }
                val profileId = IsraPassSdk.getInstance().dataRepository.profileSelection?.selectedProfile?.id?.toString()
                if (profileId == null) {
                    DebugLog.warn(logTag, "profileId == null")
                    return
                }
                // The document tile and continue are disabled while requesting. Success
                // and onError re-enable them.
                binding?.rkDoc?.isClickable = false
                binding?.continueWrapper?.isClickable = false
                binding?.addDocProgress?.visibility = View.VISIBLE
                // AddRKProfReqCallback receives this fragment; the controls stay locked and the
                // progress visible until onRequestProfileSuccess or onError runs.
                IsraPassSdk.getInstance().dataRepository.requestNewProfile(AddRKProfReqCallback(this))
            }
        } else {
            // With no uploaded document, the missing-document message is announced for
            // accessibility users and the title changes to ask for all documents; nothing is
            // submitted.
            if (binding?.continueWrapper != null) {
                binding?.continueWrapper?.announceForAccessibility(getString(R.string.ravpass_missing_document_android_format, getString(R.string.profile_request_ravkav_details_card_photo)))
                binding?.continueWrapper?.sendAccessibilityEvent(8)
                binding?.continueWrapper?.let { AccessibilityUtils.setLayoutClickAction(it) }
            }
            binding?.rkDetailsTitle?.setText(R.string.ravpass_need_all_documents)
        }
    }

    /**
     * Restores the controls locked before requestNewProfile, then navigates to the confirmation
     * screen; without a nav controller no navigation happens.
     */
    fun onRequestProfileSuccess() {
        DebugLog.debug(logTag, "requestNewProfile: success")
        binding?.continueWrapper?.isClickable = true
        binding?.addDocProgress?.visibility = View.GONE
        binding?.rkDoc?.isClickable = true
        val action = AddRKProfReqFragmentDirections.actionToProfileRequestConfirmed(isFromDrawer)
        getNavController()?.navigate(action)
    }

    private fun handleImageResult(resultCode: Int, data: Intent?) {
        // A result that arrives when this instance has no picker, e.g. in a recreated fragment, is
        // dropped.
        val picker = imagePicker ?: return
        val context = requireContext()
        val callback = object : ImagePicker.ImageCallback {
            override fun onImageReady(file: File?, imageName: String?, imageKey: String?) {
                uploadDocument(file, imageName, imageKey)
            }
        }
        // A cancelled or failed pick does nothing, and the tile stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            // the picked image is prepared on a low priority background thread
            val thread = Thread(ImagePicker.ImageResizeTask(picker.handler, context, data, callback, picker.imageFile, picker.tempFile))
            thread.priority = Thread.MIN_PRIORITY
            thread.start()
        }
    }

    private fun showUnsupportedFileDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.generic_error_alert_title)
        builder.setMessage(R.string.ravpass_file_not_supported)
        // The empty listener means the button only dismisses the dialog.
        builder.setPositiveButton(R.string.error_no_permission_button) { dialog: DialogInterface?, which: Int ->
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * Shows progress and locks the tile for the upload; both the unsupported-type return and the
     * upload callback unlock it again.
     */
    private fun uploadDocument(file: File?, imageName: String?, imageKey: String?) {
        DebugLog.debug(logTag, "uploadDoc")
        binding?.addDocProgress?.visibility = View.VISIBLE
        binding?.rkDoc?.isClickable = false
        val uploadableFile = UploadableFile(file, imageName, imageKey)
        // A file whose type UploadableFile cannot determine is rejected before any upload is
        // attempted.
        if (uploadableFile.fileExtension == null) {
            binding?.addDocProgress?.visibility = View.GONE
            binding?.rkDoc?.isClickable = true
            showUnsupportedFileDialog()
            return
        }
        // The callback first undoes the progress state, whatever the outcome.
        fileUploader?.upload(ProfileImageConfig().profileImagesPath, uploadableFile) { result, success ->
            binding?.addDocProgress?.visibility = View.GONE
            binding?.rkDoc?.isClickable = true
            if (success) {
                DebugLog.debug(logTag, "uploadDocSuccess")
                // The local copy is deleted once uploaded; a failed delete is only logged.
                if (!result.file.delete()) {
                    DebugLog.verbose(logTag, "uploadDocSuccess fail to delete uploaded file")
                }
                // The stored value is the image base URL joined to the server file name by a
                // slash, e.g. base "U" and name "a.jpg" give "U/a.jpg".
                IsraPassSdk.getInstance().dataRepository.profileSelection?.requestParams?.put(documentKey, ProfileImageConfig().imageUrl + "/" + result.fileName)
                isDocumentAdded = true
                DebugLog.verbose(logTag, "updateDocAdded")
                binding?.deleteDoc?.visibility = View.VISIBLE
                binding?.docIcon?.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.profile_request_approved, context?.theme))
                binding?.ravkavDocTitle?.setTextColor(ResourcesCompat.getColor(resources, R.color.black, null))
                // The title's accessibility description becomes the card label followed by the
                // success text, replacing the null set by delete.
                binding?.ravkavDocTitle?.contentDescription = getString(R.string.profile_request_ravkav_details_card_photo) + getString(R.string.ravpass_upload_success)
            } else {
                DebugLog.debug(logTag, "uploadDocFailed")
                // With no attached activity no dialog is shown. Positive retries with the same
                // arguments, and any other choice marks the local file for deletion when the VM
                // exits.
                UiUtils.showRetryDialog(activity ?: return@upload) {
                    when (it) {
                        UiUtils.DialogResult.Positive -> this.uploadDocument(file, imageName, imageKey)
                        else -> {
                            result.file.deleteOnExit()
                        }
                    }
                }
            }
        }
    }

    fun onError(error: IPErrorResponse?) {
        // Ignored once the fragment is detached, since the dialogs below need its activity.
        if(!isAdded) return
        binding?.continueWrapper?.apply {
            // Re-registering the listener also makes the continue view clickable again, because
            // View.setOnClickListener sets clickable; this undoes the lock set before the request.
            setOnClickListener {
                validateAndRequestProfile()
            }
        }
        binding?.addDocProgress?.visibility = View.GONE
        binding?.rkDoc?.isClickable = true
        // A null error counts as retryable and reruns validation on Positive. An error with a
        // message shows it with its error list joined by newlines; one without a message gets a
        // generic alert.
        if (error == null) {
            UiUtils.showRetryDialog(requireActivity()) {
                if (it == UiUtils.DialogResult.Positive) {
                    validateAndRequestProfile()
                }
            }
        } else if (error.message == null) {
            activity?.let {
                UiUtils.showTitledAlert(it, getString(R.string.generic_error_alert_title), getString(R.string.generic_error_alert_subtitle))
            }
        } else {
            activity?.let {
                UiUtils.showTitledAlert(it, error.message, error.errors?.joinToString("\n"))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than with the view, so it lives for the whole fragment and is
        // released in onDestroy.
        fileUploader = FileUploader(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.ipsdk_fragment_add_rk_prof_req, container, false)

    override fun onDestroy() {
        super.onDestroy()
        fileUploader = null
    }
}
