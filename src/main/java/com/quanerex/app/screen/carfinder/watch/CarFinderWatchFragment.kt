/*
 * Shows a saved car-finder record. It reads a CarFinderData from the fragment arguments and places
 * a map with the car's marker, where a tap starts navigation. It builds a localized text from
 * floor, spot, image flag and description, and loads two stored photos whose paths come from the
 * presenter. The presenter is attached in onViewCreated before init runs, and detached in
 * onDestroyView. The exit button opens a confirmation dialog; choosing to exit without saving
 * makes the presenter clear the stored data and call back invokeExit, which finishes the activity.
 */
package com.quanerex.app.screen.carfinder.watch

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.userlocation.GeoLocation
import air.com.cellogroup.common.util.FileUtils
import air.com.cellogroup.common.util.NavigationUtils
import air.com.cellogroup.common.util.NumberUtils
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.quanerex.app.R
import com.quanerex.app.base.presentation.BaseView
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.dialog.FullScreenImageDialogFragment
import com.quanerex.app.databinding.FragmentCarFinderWatchBinding
import com.quanerex.app.screen.carfinder.CarFinderMapFragment
import com.quanerex.app.screen.carfinder.base.CarFinderBaseFragment
import com.melveno.shared.carfinder.CarFinderData
import com.melveno.shared.locale.Language
import com.melveno.shared.locale.LocaleHelper
import java.io.File
import javax.inject.Inject
import kotlin.math.abs

class CarFinderWatchFragment : CarFinderBaseFragment(), CarFinderWatchContract.View {

    companion object {
        private const val TAG = "CarFinderWatchFragment"
        private const val EXTRA_DATA = "EXTRA_DATA"

        /**
         * Stores data as a Serializable argument under EXTRA_DATA; init reads it back, so a
         * fragment created any other way shows only its title.
         */
        fun newInstance(data: CarFinderData): CarFinderWatchFragment {
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_DATA, data)

            val fragment = CarFinderWatchFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var presenter: CarFinderWatchContract.Presenter

    private lateinit var binding: FragmentCarFinderWatchBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCarFinderWatchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attaching before init means the presenter already has a view to call back when the exit
        // listener set in init later fires.
        presenter.viewCreated(this)

        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Pairs with viewCreated; the presenter reaches the view only through a null-safe call.
        presenter.viewDestroyed()
    }

    private fun init() {
        getActionBar()?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.car_finder_watch_title)
        }

        // API 33 added the typed getSerializable; older versions use the untyped call with a safe
        // cast, so a value of the wrong type yields null instead of throwing.
        val data = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(EXTRA_DATA, CarFinderData::class.java)
            } else {
                args.getSerializable(EXTRA_DATA) as? CarFinderData
            }
        }

        // Without data, no map, text, images or exit listener are set up.
        if (data == null) {
            CPLogger.log("No data", "CarFinder")
            return
        }

        initLocation(data.location)
        initData(data)
        initImages()

        binding.carFinderWatchExitButton.setOnClickListener {
            CPLogger.log("Watch - User pressed on exit button", "CarFinder")

            showExitDialog()
        }
    }

    private fun initLocation(location: GeoLocation?) {
        CLog.i(TAG, "initLocation", "enter")

        if (location != null) {
            val carFinderMapFragment = CarFinderMapFragment()
            // Taps on the cover view open external navigation to the stored lat/lng; taps that
            // arrive after the fragment has left its activity are dropped.
            replaceFragment(binding.carFinderMapWrapper.id, carFinderMapFragment)
            carFinderMapFragment.showMarkerLocation(location)

            binding.carFinderMapCoverView.setOnClickListener {
                val activity = activity ?: return@setOnClickListener

                CPLogger.log("Watch - User pressed on navigate button", "CarFinder")

                NavigationUtils.navigateToLocation(activity, location.lat, location.lng)
            }
        } else {
            // With no location, the whole map container is hidden.
            binding.carFinderMapContainer.visibility = View.GONE
        }
    }

    private fun initData(data: CarFinderData) {
        CLog.i(TAG, "initData", "enter")

        // Returns when the fragment is not attached, leaving the text unset.
        val context = context ?: return

        val currentLanguage = LocaleHelper.getCurrentLanguage(context)

        val msg = StringBuilder()
        msg.append(getString(R.string.car_finder_watch_start_text))

        data.floor?.let { s ->
            val i = s.toIntOrNull()
            if (i != null) {
                var floorStr = s

                // For Russian, Hebrew and Arabic, a negative floor puts the minus after the
                // digits: "-2" becomes "2-". Other languages keep the string as stored.
                if (i < 0) {
                    if (currentLanguage == Language.RUSSIAN
                        || currentLanguage == Language.HEBREW
                        || currentLanguage == Language.ARABIC
                    ) {
                        floorStr = "${abs(i)}-"
                    }
                }

                // English is not in the list above, so at most one branch rewrites floorStr; a
                // null result from NumberUtils keeps the raw value.
                if (currentLanguage == Language.ENGLISH) {
                    val englishNumberSuffix = NumberUtils.getEnglishNumberSuffix(i)
                    if (englishNumberSuffix != null) {
                        floorStr = englishNumberSuffix
                    }
                }

                // Example: floor "-1" with Hebrew inserts "1-" into the car_finder_watch_floor
                // format.
                msg.append(" ").append(getString(R.string.car_finder_watch_floor, floorStr))
            }
        }

        data.spotId?.let {
            msg.append(" ").append(getString(R.string.car_finder_watch_spot)).append(" ").append(it)
        }

        // Follows only the stored flag; whether the image files exist is checked separately in
        // initImages.
        if (data.hasImages) {
            msg.append(" ").append(getString(R.string.car_finder_watch_images))
        }

        data.description?.let {
            // The description goes after a blank line, with its label on a line of its own.
            msg.append("\n\n").append(getString(R.string.car_finder_watch_description)).append("\n").append(it)
        }

        binding.carFinderWatchText.setText(msg.toString())
    }

    private fun initImages() {
        val activity = activity ?: return

        val path0 = presenter.getImagePathForPosition(0)

        // Keying the Glide cache on the file's last-modified time makes a photo overwritten at the
        // same path load fresh; a missing file gives 0.
        val options0 = RequestOptions().signature(ObjectKey(File(path0).lastModified()))
        // The view is shown and made tappable only when the file exists, so a missing path hides
        // it.
        if (FileUtils.isFileExists(path0)) {
            Glide.with(activity)
                .load(path0)
                .apply(options0)
                .into(binding.carFinderWatchImage0)
            binding.carFinderWatchImage0.visibility = View.VISIBLE
            binding.carFinderWatchImage0.setOnClickListener {
                CPLogger.log("Watch - User pressed on first image", "CarFinder")

                showDialogFragment(FullScreenImageDialogFragment.newInstance(path0))
            }
        } else {
            binding.carFinderWatchImage0.visibility = View.GONE
        }

        // Second photo, handled the same way for position 1.
        val path1 = presenter.getImagePathForPosition(1)
        val options1 = RequestOptions().signature(ObjectKey(File(path1).lastModified()))
        if (FileUtils.isFileExists(path1)) {
            Glide.with(activity)
                .load(path1)
                .apply(options1)
                .into(binding.carFinderWatchImage1)
            binding.carFinderWatchImage1.visibility = View.VISIBLE
            binding.carFinderWatchImage1.setOnClickListener {
                CPLogger.log("Watch - User pressed on second image", "CarFinder")

                showDialogFragment(FullScreenImageDialogFragment.newInstance(path1))
            }
        } else {
            binding.carFinderWatchImage1.visibility = View.GONE
        }
    }

    private fun showExitDialog() {
        val activity = activity ?: return

        // The OK button discards the saved data and exits; the cancel button keeps it.
        val dialogBuilder = CPDialog.Builder(activity)
        dialogBuilder.message(getString(R.string.car_finder_watch_exit_message))
        dialogBuilder.okButton(getString(R.string.car_finder_watch_exit_without_save))
        dialogBuilder.cancelButton(getString(R.string.car_finder_watch_exit_keep_data))
        // Any other button value does nothing here, so the stored data remains.
        dialogBuilder.listener(object : CPDialog.Listener {

            override fun onClick(which: Int, dialog: CPDialog) {
                // 1 is the "exit without saving" button
                if (which == 1) {
                    presenter.clearAndExitRequested()
                }
            }
        })
        dialogBuilder.show()
    }

    // CarFinderWatchContract.View

    override fun invokeExit() {
        // Called by the presenter after clearing; it finishes the whole host activity and does
        // nothing if the fragment is detached.
        activity?.finish()
    }
}
