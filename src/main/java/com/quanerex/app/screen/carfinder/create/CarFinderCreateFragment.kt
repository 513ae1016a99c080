/*
 * The fragment builds a form with a floor spinner, two text fields, a child map fragment and two
 * photo slots. It forwards every user action to the presenter, which answers through the View
 * methods. Photos are never held here: each slot asks the presenter for a file path and shows the
 * file if it exists, so refreshImage must be called whenever the presenter writes or deletes a
 * file. Location fixes arrive in newLocationReceived, which caches the latest one for saving and
 * moves the map marker. Saving collects the form through buildData and hands the result to
 * presenter.create.
 */
package com.quanerex.app.screen.carfinder.create

import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.userlocation.GeoLocation
import air.com.cellogroup.common.util.FileUtils
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.quanerex.app.R
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentCarFinderCreateBinding
import com.quanerex.app.databinding.ViewCarFinderCameraContainerBinding
import com.quanerex.app.screen.carfinder.CarFinderMapFragment
import com.quanerex.app.screen.carfinder.base.CarFinderBaseFragment
import com.melveno.shared.carfinder.CarFinderData
import java.io.File
import javax.inject.Inject

/**
 * Notes where the car was left: floor, spot, a description, up to two photos and the place the
 * phone is at.
 */
class CarFinderCreateFragment : CarFinderBaseFragment(), CarFinderCreateContract.View {

    companion object {
        private const val TAG = "CarFinderCreateFragment"

        /** The floors offered, lowest first; the first entry means no floor. */
        private val FLOORS = (-6..12).map { it.toString() }

        fun newInstance(): CarFinderCreateFragment = CarFinderCreateFragment()
    }

    @Inject
    lateinit var presenter: CarFinderCreateContract.Presenter

    private lateinit var binding: FragmentCarFinderCreateBinding
    /**
     * Holds one binding per photo container; a slot's index in this list is the position passed to
     * the presenter.
     */
    private lateinit var imageSlots: List<ViewCarFinderCameraContainerBinding>
    /**
     * Cleared in onDestroyView, so a fix that arrives afterwards only updates currentLocation and
     * moves no marker.
     */
    private var mapFragment: CarFinderMapFragment? = null
    /**
     * The latest fix received. It stays null until one arrives, and buildData then saves no
     * location.
     */
    private var currentLocation: GeoLocation? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCarFinderCreateBinding.inflate(inflater, container, false)
        // attachToRoot is true, so each slot's layout is added to its container right away and the
        // inflated binding is not returned for separate attaching.
        imageSlots = listOf(
            ViewCarFinderCameraContainerBinding.inflate(inflater, binding.carFinderCreateImage0Container, true),
            ViewCarFinderCameraContainerBinding.inflate(inflater, binding.carFinderCreateImage1Container, true)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches the view before init, because init's refreshImage calls already ask the
        // presenter for image paths.
        presenter.viewCreated(this)
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
        mapFragment = null
    }

    override fun handleBackPress(): Boolean {
        // Returning true consumes the back press; the presenter decides what follows, and if it
        // exits it does so through invokeExit.
        presenter.exitWithoutCreate()
        return true
    }

    override fun shouldRegisterForActivityResult() = true

    override fun shouldRegisterForPermissionResult() = true

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // Passes the result URI as a string, or null when no intent came back.
        presenter.processMediaResult(requestCode, resultCode, data?.dataString)
    }

    override fun onRequestPermissionsResult(requestCode: Int, granted: Boolean) {
        presenter.processPermissionResult(requestCode)
    }

    private fun init() {
        getActionBar()?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.car_finder_create_title)
        }

        // Spinner index 0 is the no-floor label, and index i > 0 shows FLOORS[i - 1]. That gives
        // 20 entries from 19 floors. For example, index 7 is FLOORS[6], which is "0".
        val floors = listOf(getString(R.string.car_finder_create_no_floor)) + FLOORS
        binding.carFinderCreateFloorSpinner.adapter =
            ArrayAdapter(requireContext(), R.layout.view_car_finder_spiner_drop_down_item, android.R.id.text1, floors)

        val map = CarFinderMapFragment()
        // The map goes into the wrapper as a child fragment, and the reference is kept so that
        // location fixes can move its marker.
        replaceFragment(binding.carFinderCreateMapWrapper.id, map)
        mapFragment = map

        imageSlots.forEachIndexed { position, slot ->
            slot.carFinderCameraContainerImage.setOnClickListener {
                CPLogger.log("Create - User pressed on image $position", "CarFinder")
                presenter.takePhotoSelected(position)
            }
            slot.carFinderCameraContainerDeleteButton.setOnClickListener {
                presenter.deleteImage(position)
            }
            // Sets each slot's starting state: a photo the presenter already has a file for, or
            // the placeholder otherwise.
            refreshImage(position)
        }

        binding.carFinderCreateSaveButton.setOnClickListener {
            CPLogger.log("Create - User pressed on save button", "CarFinder")
            presenter.create(buildData())
        }
    }

    private fun buildData(): CarFinderData {
        // Reverses the spinner offset. Position 0 gives a null floor and position 1 gives "-6".
        // Spot and description are trimmed, and blank text becomes null. hasImages is true when
        // the file for either slot exists.
        val floorPosition = binding.carFinderCreateFloorSpinner.selectedItemPosition
        return CarFinderData(
            floor = if (floorPosition > 0) FLOORS[floorPosition - 1] else null,
            spotId = binding.carFinderCreateSpotEditText.text?.toString()?.trim()?.ifEmpty { null },
            description = binding.carFinderCreateDescriptionEditText.text?.toString()?.trim()?.ifEmpty { null },
            location = currentLocation,
            hasImages = imageSlots.indices.any { FileUtils.isFileExists(presenter.getImagePathForPosition(it)) }
        )
    }

    // CarFinderCreateContract.View

    override fun showTakePhotoPermissionDeniedMessage() {
        val activity = activity ?: return
        // Returns without showing a dialog when the fragment has no activity.
        CPDialog.Builder(activity)
            .message(getString(R.string.car_finder_create_camera_permission_denied))
            .okButton(getString(R.string.car_finder_create_settings_button))
            .cancelButton(getString(R.string.common_cancel))
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    // 1 is the OK button
                    if (which == 1) presenter.showPermissionSettingsSelected()
                }
            })
            .show()
    }

    override fun promptToTakePhoto() {
        val activity = activity ?: return
        CPDialog.Builder(activity)
            .message(getString(R.string.car_finder_create_camera_permission_prompt))
            .okButton(getString(R.string.common_continue))
            .cancelButton(getString(R.string.common_cancel))
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    // Any button other than OK, which this dialog reports as 1, leaves the
                    // presenter untouched.
                    if (which == 1) presenter.takePhotoConfirmed()
                }
            })
            .show()
    }

    override fun refreshImage(position: Int) {
        // A position outside the two slots, or a missing activity, makes this a no-op.
        val slot = imageSlots.getOrNull(position) ?: return
        val activity = activity ?: return
        val path = presenter.getImagePathForPosition(position)
        if (FileUtils.isFileExists(path)) {
            // Signing with the file's modified time reloads an image written to the same path.
            Glide.with(activity)
                .load(path)
                .apply(RequestOptions().signature(ObjectKey(File(path).lastModified())))
                .into(slot.carFinderCameraContainerImage)
            // The delete button is visible only while the slot has a file on disk, so deleteImage
            // is reachable only for an existing photo.
            slot.carFinderCameraContainerDeleteButton.visibility = View.VISIBLE
        } else {
            slot.carFinderCameraContainerImage.setImageResource(R.drawable.car_finder_camera_placeholder)
            slot.carFinderCameraContainerDeleteButton.visibility = View.GONE
        }
    }

    override fun invokeExit() {
        activity?.finish()
    }

    override fun newLocationReceived(location: Location) {
        // Copies latitude, longitude and accuracy (in meters, as Location reports it) into the
        // GeoLocation that buildData saves.
        val geoLocation = GeoLocation(location.latitude, location.longitude, location.accuracy)
        currentLocation = geoLocation
        mapFragment?.showMarkerLocation(geoLocation)
    }
}
