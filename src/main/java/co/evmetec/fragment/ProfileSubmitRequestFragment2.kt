/*
 * Shows the document requirements for the profile the user picked, lets them attach a picture for
 * each required field, uploads each picture and finally sends a new profile request. onViewCreated
 * reads the shared profile selection from the IsraPassSdk data repository, marks each mandatory
 * field as incomplete in fieldCompletion and fills the adapter. A tap in the adapter reaches
 * onSelected, which checks permissions and opens a chooser with request code 2121.
 * onActivityResult then leads to handlePickerResult, a background resize and uploadDocument, which
 * stores the uploaded URL in the selection's requestParams and marks the field complete. The
 * continue button runs validateAndSubmit and then requestNewProfile, and currentFieldName links
 * each picker result to the field it was opened for.
 */
package co.evmetec.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import co.evmetec.DebugLog
import co.evmetec.FileUploader
import co.evmetec.ImagePicker
import co.evmetec.ProfileImageConfig
import co.evmetec.R
import co.evmetec.UploadableFile
import co.evmetec.activity.DrawerLocker
import co.evmetec.activity.RPMainActivity
import co.evmetec.adapter.DocumentsAdapter
import co.evmetec.adapter.StringCallback
import co.evmetec.databinding.DocumentTypeBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.listeners.OnSelectionListener
import co.evmetec.network.IPErrorResponse
import co.evmetec.network.ResponseCallback
import co.evmetec.network.response.ProfilesResponse
import co.evmetec.network.response.ResponseRequirements
import co.evmetec.utils.ToolbarHelper
import co.evmetec.utils.UiUtils
import co.evmetec.utils.performAccessibilityClickOnce
import co.evmetec.utils.setButtonRole
import co.evmetec.utils.setLayoutClickAction
import okhttp3.ResponseBody
import java.io.File
import java.io.IOException

class ProfileSubmitRequestFragment2 : BaseFragment(), OnSelectionListener, StringCallback {

    /**
     * Tag passed to every DebugLog call in this fragment.
     */
    val logTag: String = "SubmitRequestFragment2"
    /**
     * Keys are requirement fieldNames; a value is false until that field's upload succeeds. Only
     * mandatory fields are seeded, but onResult can add any key as false. all() over an empty map
     * is true, so with no tracked fields the continue button submits at once.
     */
    private val fieldCompletion = HashMap<String?, Boolean>()
    private val navArgs by navArgs<ProfileSubmitRequestFragment2Args>()

    private var binding: DocumentTypeBinding? = null
    /**
     * Built again on every onSelected call; handlePickerResult reads its handler, imageFile and
     * tempFile, and does nothing if this is still null.
     */
    private var documentPicker: ImagePicker? = null
    private var requirementsAdapter: DocumentsAdapter? = null

    private var imageUploader: FileUploader? = null
    /**
     * Set in onSelected before permissions are checked, so it names the field of the latest tap
     * even when the chooser was never opened.
     */
    private var currentFieldName: String? = null
    var isFromDrawer = false

    /**
     * Cleared just before the chooser starts and set again only in onActivityResult for code 2121,
     * so taps while the chooser is open are ignored.
     */
    private var canRequestPermission = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.ipsdk_fragment_submit_request_2, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One uploader per fragment instance; onDestroy nulls it, after which uploadDocument
        // returns without uploading.
        imageUploader = FileUploader(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = DocumentTypeBinding.bind(view)

        setProfileToolbarTitle(R.string.new_profile_request_title)
        setProfileSubtitle(null)
        (requireActivity() as DrawerLocker).onToggled(true)
        ToolbarHelper.applyDefaultToolbar(requireActivity())

        isFromDrawer = navArgs.isFromDrawer

        val profileRepo = IsraPassSdk.getInstance().dataRepository.profileSelection
        // Without a selected group the title falls back to the profile details text, and the
        // labels below use the profile name instead of the group title.
        if (profileRepo?.selectedGroup == null) {
            setProfileToolbarTitle(R.string.ravpass_profile_details)
        }

        if (profileRepo?.selectedGroup != null) {
            binding?.typeName?.text = profileRepo.selectedGroup?.title
        } else {
            binding?.typeName?.text = getProfile()?.name
        }

        // A missing discount shows as 0, for example a profile name with a null discountPercent is
        // formatted with 0.
        val percent = getProfile()?.discountPercent ?: 0
        if (profileRepo?.selectedGroup != null) {
            binding?.typeDetails?.text = getString(R.string.percent_discount, profileRepo.selectedGroup?.title, percent)
        } else {
            binding?.typeDetails?.text = getString(R.string.percent_discount, getProfile()?.name, percent)
        }

        val requirements = profileRepo?.documentRequirements

        // With no requirements the stored requestParams are submitted directly, and success leaves
        // the screen and restarts the app. Otherwise mandatory fields are tracked, the pending
        // fields are submitted in the background and the document views are shown.
        if (requirements.isNullOrEmpty()) {
            submitProfileData(false)
        } else {
            // Only isMandatory == true counts, so a null flag is treated as optional.
            requirements.forEach { requirements ->
                if (requirements.isMandatory == true) {
                    fieldCompletion[requirements.fieldName] = false
                }
            }

            submitProfileData(true)
            binding?.docTitle?.visibility = View.VISIBLE
            binding?.docsRecycler?.visibility = View.VISIBLE
            binding?.typeCard?.visibility = View.VISIBLE
        }

        binding?.docTitle?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        binding?.docTitle?.performAccessibilityClickOnce()

        binding?.docsRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val data = ArrayList<ResponseRequirements>()
        context?.let {
            // The fragment is passed for both listener roles, which it implements through
            // onSelected and onResult.
            requirementsAdapter = DocumentsAdapter(data, it, this, this).also { adapter ->
                binding?.docsRecycler?.adapter = adapter
            }
        }

        // Items are added only when the profile has non-null basicRequirements; otherwise the list
        // stays empty.
        if (getProfile()?.basicRequirements != null) {
            profileRepo?.documentRequirements?.let {
                requirementsAdapter?.apply {
                    this.items.addAll(it)
                    notifyDataSetChanged()
                }
            }
        }

        binding?.continueWrapper?.setButtonRole()

        binding?.continueWrapper?.setOnClickListener { validateAndSubmit() }
    }

    /**
     * Submits only when every tracked field is true. Editing and the click listener are removed
     * first so that a second tap cannot submit twice, and they are restored on dismissal, success
     * or error. If a field is still missing, each missing document is announced, the title changes
     * and the adapter shows its errors.
     */
    private fun validateAndSubmit() {
        if (fieldCompletion.values.all { it }) {
            requirementsAdapter?.setEditable(false)
            binding?.continueWrapper?.setOnClickListener(null)
            val profile = getProfile()
            // The suggestion dialog appears only if the profile is a Ravkav profile and the SDK
            // enables Ravkav for profile requests; confirming continues with the same request.
            val isRavkavSuggested = profile?.isRavkavProfile == true && IsraPassSdk.getInstance()?.isEnableRavkavForProfileRequest == true
            if (isRavkavSuggested) {
                val df = SuggestRavkavProfileDF()
                df.onConfirmAction = { requestNewProfile() }
                df.onDismissAction = {
                    binding?.continueWrapper?.setOnClickListener { validateAndSubmit() }
                    requirementsAdapter?.setEditable(true)
                }
                df.show(parentFragmentManager, null)
            } else {
                requestNewProfile()
            }
        } else {
            (getMissingFieldDocs())?.map { //docName field in documentRequirements
                binding?.continueWrapper?.announceForAccessibility(getString(R.string.ravpass_missing_document_android_format, it))
                binding?.continueWrapper?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                binding?.continueWrapper?.setLayoutClickAction()
            }
            if (!getMissingFieldDocs().isNullOrEmpty()) {
                binding?.docTitle?.setText(R.string.ravpass_need_all_documents)
            }
            requirementsAdapter?.enableErrors()
        }
    }

    /**
     * Returns null when nothing is missing. Otherwise it returns the descriptions of requirements
     * whose fieldName matches an incomplete key; for {id=true, photo=false} it returns the
     * descriptions of requirements named "photo". A key with no matching requirement adds nothing.
     */
    private fun getMissingFieldDocs(): ArrayList<String>? {
        if (fieldCompletion.values.all { it }) {
            return null
        }

        val selection = IsraPassSdk.getInstance().dataRepository.profileSelection
        return ArrayList<String>().apply {
            fieldCompletion.forEach { map ->
                if (!map.value) {
                    selection?.documentRequirements?.forEach {
                        if (map.key == it.fieldName) {
                            add(it.description)
                        }
                    }
                }
            }
        }
    }

    /**
     * Ignored when canPick is false or a chooser is already open. With camera permission it opens
     * the chooser with its initial intents, and on API 23 only it also needs storage read
     * permission. Without camera permission it requests the missing permissions, unless storage is
     * granted, in which case it opens the plain chooser. A permission request never opens the
     * chooser afterwards, so the user has to tap again.
     */
    override fun onSelected(fieldName: String, docName: String, canPick: Boolean) {
        if (canPick) {
            if (canRequestPermission) {
                currentFieldName = fieldName
                try {
                    documentPicker = ImagePicker(requireContext(), getString(R.string.action_select_or_take_picture), docName)
                    val cameraPermissionCheck = ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)

                    if (cameraPermissionCheck == PackageManager.PERMISSION_GRANTED) {
                        // An exact match on API 23, not this version and above.
                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                            val extStoragePermissionCheck = ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                            val granted = extStoragePermissionCheck == PackageManager.PERMISSION_GRANTED
                            if (!granted) {
                                requestPermissions(arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE), 101)
                                return
                            }
                        }

                        canRequestPermission = false
                        val intent = documentPicker?.buildChooserWithInitialIntents(context)
                        // Request code 2121 is the one onActivityResult matches.
                        startActivityForResult(intent!!, 2121)
                    } else {
                        val extStoragePermissionCheck = ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                        val isPermissionEnabled = extStoragePermissionCheck == PackageManager.PERMISSION_GRANTED
                        if (!isPermissionEnabled) {
                            val requiredPermissions: MutableList<String> = ArrayList()
                            // The host must be RPMainActivity here, or this cast throws.
                            if (!(activity as RPMainActivity).hasCameraPermission()) {
                                requiredPermissions.add(Manifest.permission.CAMERA)
                            }

                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                                requiredPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                            }

                            // If nothing was added, no request is made, but the method still
                            // returns without opening the chooser.
                            if (requiredPermissions.isNotEmpty()) {
                                val arrPermissions: Array<String> = requiredPermissions.toTypedArray()
                                requestPermissions(arrPermissions, 101)
                            }

                            return
                        }

                        canRequestPermission = false
                        val intent = documentPicker?.buildChooserIntent(context)
                        startActivityForResult(intent!!, 2121)
                    }
                } catch (e: IOException) {
                    // Only an IOException is caught; it is logged and no chooser opens.
                    DebugLog.warnWithException(logTag, e)
                }
            }
        }
    }

    /**
     * Called when the adapter clears a field: its stored value becomes "" and it must be uploaded
     * again before continuing, even if it was optional.
     */
    override fun onResult(item: String) {

        val requirements = IsraPassSdk.getInstance().dataRepository.profileSelection
        requirements?.requestParams?.put(item, "")
        fieldCompletion[item] = false
    }


    override fun onResume() {
        super.onResume()
        // Moves accessibility focus to the toolbar title on each resume.
        getToolbarTitleView()?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        getToolbarTitleView()?.performAccessibilityClickOnce()
    }

    private fun getProfile(): ProfilesResponse.Profile? {
        return IsraPassSdk.getInstance().dataRepository.profileSelection?.selectedProfile
    }

    /**
     * Needs both the selection's requestParams and a profile id; if either is missing it only logs
     * and returns.
     */
    fun requestNewProfile() {

        val selection = IsraPassSdk.getInstance().dataRepository.profileSelection

        if (selection?.requestParams == null) {
            DebugLog.warn(logTag, "requestNewProfile:allDataList == null")
            return
        }

        val profileId = getProfile()?.id?.toString() ?: run {
            DebugLog.warn(logTag, "profileId == null")
            return
        }

        binding?.addDocProgress?.visibility = View.VISIBLE

        // Both outcomes restore the continue listener, hide progress and allow editing again;
        // success navigates to the confirmation screen and passes isFromDrawer on.
        IsraPassSdk.getInstance().dataRepository.requestNewProfile(object : ResponseCallback<ResponseBody> {
            override fun onSuccess(response: ResponseBody) {
                binding?.continueWrapper?.setOnClickListener { validateAndSubmit() }
                binding?.addDocProgress?.visibility = View.GONE
                requirementsAdapter?.setEditable(true)
                val action = SubmitRequestFragment2Directions.actionToProfileRequestConfirmed(isFromDrawer)
                getNavController()?.navigate(action)
                DebugLog.debug(logTag, "requestNewProfile: success")
            }

            override fun onError(error: IPErrorResponse?) {
                // requireActivity and getString would throw once the fragment is detached.
                if (!isAdded) return    // abort if fragment not present

                binding?.continueWrapper?.setOnClickListener { validateAndSubmit() }
                binding?.addDocProgress?.visibility = View.GONE
                requirementsAdapter?.setEditable(true)
                // A null error offers a retry that runs the whole validation again. An error
                // without a message shows the generic alert. Otherwise the message is the title
                // and the errors are joined by newlines, so ["a","b"] becomes "a\nb".
                if (error == null) {
                    UiUtils.showRetryDialog(requireActivity()) { dr ->
                        if (dr == UiUtils.DialogResult.Positive) {
                            validateAndSubmit()
                        }
                    }
                } else {
                    if (error.message == null) {
                        activity?.let { activity ->
                            UiUtils.showTitledAlert(
                                activity,
                                getString(R.string.generic_error_alert_title),
                                getString(R.string.generic_error_alert_subtitle)
                            )
                        }
                    } else {
                        activity?.let { activity ->
                            UiUtils.showTitledAlert(activity, error.message, error.errors?.joinToString(separator = "\n"))
                        }
                    }
                }
            }
        })
    }

    /**
     * A cancelled or failed pick does nothing. An OK result is resized on a new low-priority
     * thread, whose callback goes on to uploadDocument.
     */
    private fun handlePickerResult(resultCode: Int, data: Intent?) {
        val picker = documentPicker ?: return
        val context = requireContext()
        val listener = ImagePicker.ImageCallback { imageFile, currentPhotoPath, fileName ->
            uploadDocument(imageFile, currentPhotoPath, fileName)
        }
        if (resultCode == Activity.RESULT_OK) {
            // the picked document is handled off the main thread
            val thread = Thread(
                ImagePicker.ImageResizeTask(picker.handler, context, data, listener, picker.imageFile, picker.tempFile)
            )
            thread.priority = Thread.MIN_PRIORITY
            thread.start()
        }
    }

    /**
     * Shows progress and blocks editing for the whole upload. A file whose extension is not
     * recognised ends here with a dialog and the UI restored.
     */
    private fun uploadDocument(imageFile: File, currentPhotoPath: String, fileName: String) {
        binding?.addDocProgress?.visibility = View.VISIBLE
        requirementsAdapter?.setEditable(false)
        val uploadFile = UploadableFile(imageFile, currentPhotoPath, fileName)
        if (uploadFile.fileExtension == null) {
            binding?.addDocProgress?.visibility = View.GONE
            requirementsAdapter?.setEditable(true)
            showUnsupportedFileDialog()
            return
        }

        val uploader = imageUploader ?: return
        // No separator is added, so photoBaseUrl must end with one.
        val https = IsraPassSdk.getInstance().israPassEnvironment.photoBaseUrl + "profile_images"
        uploader.upload(https, uploadFile) { uploadedFile, success ->
            binding?.addDocProgress?.visibility = View.GONE
            requirementsAdapter?.setEditable(true)
            if (success) {
                // After a successful upload the local file is deleted; if that fails it is only
                // logged.
                val deleted = uploadedFile.file.delete()
                if (!deleted) {
                    DebugLog.debug(logTag, "uploadDoc fail to delete uploaded file ")
                }

                // Read when the callback runs, so it is the field of the latest onSelected call.
                val item = currentFieldName ?: run {
                    DebugLog.verbose(logTag, "uploadDoc:currentFieldName missing")
                    return@upload
                }

                val requirements = IsraPassSdk.getInstance().dataRepository.profileSelection?.requestParams

                // Stores imageUrl, "/" and the uploaded file name; an imageUrl X and file a.jpg
                // give "X/a.jpg". The field then counts as complete and the adapter shows it as
                // approved.
                requirements?.put(item, ProfileImageConfig().imageUrl + "/" + uploadedFile.getFileName())
                fieldCompletion[item] = true
                requirementsAdapter?.approveField(item)
            } else {
                // On failure, Positive retries the whole upload with the same file, and any other
                // choice marks the file for deletion when the JVM exits. With no activity the file
                // is left as it is.
                val hostActivity = activity ?: return@upload
                UiUtils.showRetryDialog(hostActivity) { dr ->
                    when (dr) {
                        UiUtils.DialogResult.Positive -> uploadDocument(imageFile, currentPhotoPath, fileName)
                        else -> uploadedFile.file.deleteOnExit()
                    }
                }
            }
        }
    }

    /**
     * The account is the first cached profile whose externalId is "1"; without it, or without the
     * chosen parameters, nothing is sent. pending=true sends pendingFields and ignores both
     * outcomes; pending=false sends requestParams, and on success it pops this screen and restarts
     * the app.
     */
    private fun submitProfileData(pending: Boolean) {
        val sdk = IsraPassSdk.getInstance()
        val profile = sdk.dataRepository.getCachedProfile()
        val account = profile?.data?.profiles?.firstOrNull { it.externalId == "1" }
        val accountId = account?.entityProfileId
        val data = sdk.dataRepository.profileSelection

        val requestParams = (if (pending) data?.pendingFields else data?.requestParams)
            ?: return
        if (accountId == null) return

        sdk.dataRepository.submitProfile(requestParams, accountId, object : ResponseCallback<ResponseBody> {
            override fun onSuccess(response: ResponseBody) {
                if (isAdded) {
                    if (!pending) {
                        getNavController()?.popBackStack()
                        restartApp(requireActivity())
                    }
                }
            }

            override fun onError(error: IPErrorResponse?) {
                if (!isAdded) return
                // Errors from the background pending submission are silent.
                if (pending) return

                binding?.addDocProgress?.visibility = View.GONE
                requirementsAdapter?.setEditable(true)
                if (error == null) {
                    // The retry goes through validateAndSubmit, not through this method.
                    UiUtils.showRetryDialog(requireActivity()) { dr ->
                        if (dr == UiUtils.DialogResult.Positive) {
                            validateAndSubmit()
                        }
                    }
                } else {
                    if (error.message == null) {
                        activity?.let {
                            UiUtils.showTitledAlert(
                                it,
                                getString(R.string.generic_error_alert_title),
                                getString(R.string.generic_error_alert_subtitle)
                            )
                        }
                    } else {
                        activity?.let {
                            UiUtils.showTitledAlert(it, error.message, error.errors?.joinToString(separator = "\n"))
                        }
                    }
                }
            }
        })


    }

    override fun onDestroy() {
        super.onDestroy()
        imageUploader = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the chooser result is handled; the flag is reset even when the user cancels.
        if (requestCode == 2121) {
            canRequestPermission = true
            handlePickerResult(resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Only the first permission is checked, and only when it is CAMERA. A denial with no
        // rationale to show (the user chose not to be asked again) offers the settings dialog; a
        // denial of storage only shows nothing.
        if (requestCode == 101) {
            if (permissions.isNotEmpty()
                && permissions[0] == Manifest.permission.CAMERA
            ) {

                val granted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                if (!granted && !shouldShowRequestPermissionRationale(permissions[0])) {
                    showCameraPermissionDialog()
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun showUnsupportedFileDialog() {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(R.string.generic_error_alert_title)
        builder.setMessage(R.string.ravpass_file_not_supported)
        // The button only closes the dialog.
        builder.setPositiveButton(R.string.error_no_permission_button) { _, _ ->

        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Can't be cancelled; the positive button opens this app's details page in system settings so
     * that the camera can be allowed there.
     */
    private fun showCameraPermissionDialog() {
        val fm = activity ?: return
        val builder = AlertDialog.Builder(fm)
            .setMessage(R.string.need_camera_permission)
            .setCancelable(false)
            .setPositiveButton(R.string.open_permission_settings) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", activity?.packageName, null)
                intent.data = uri
                startActivity(intent)
            }
            .setNegativeButton(R.string.permission_consent_later) { _, _ ->
                //nothing to do
            }
        val dialog = builder.create()
        dialog.show()
    }
}
