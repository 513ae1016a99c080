/*
 * A bottom sheet in the smart-park wizard that shows how to exclude the app from battery
 * optimisation. On Android 12 (API 31) and later it shows a two-page ViewPager2 with indicators;
 * on older versions it loops a bundled video. The sheet opens fully expanded, with its content
 * sized to 80% of the screen height. Video playback survives a pause: onPause copies
 * isPlayingVideo into shouldPlayVideoOnResume, and onResume restarts the video from that flag.
 * Each "define" button reports to the parent fragment, if the parent implements Listener.
 */
package com.quanerex.app.screen.smartparkwizard.advancedpermissions

import air.com.cellogroup.common.util.DimensionUtils
import android.animation.ObjectAnimator
import android.app.Dialog
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpBottomSheetFragment
import com.quanerex.app.databinding.FragmentSmartParkBatteryOptimisationBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.math.roundToInt

/**
 * Wizard page that asks the user to exclude the app from battery optimisation
 */
class SmartParkWizardBatteryOptimizationFragment : BaseMvpBottomSheetFragment() {

    private lateinit var binding: FragmentSmartParkBatteryOptimisationBinding
    /**
     * Set to true only once the video is prepared, and back to false in stopPlaying; it also
     * controls whether the video restarts when it completes.
     */
    private var isPlayingVideo: Boolean = false
    private var shouldPlayVideoOnResume: Boolean = false

    /**
     * Looked up on every access, so if the parent does not implement Listener, the define buttons
     * do nothing.
     */
    private val listener: Listener?
        get() = parentFragment as? Listener


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSmartParkBatteryOptimisationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            // Forces the sheet to STATE_EXPANDED when it is shown, so it does not open collapsed
            // at its peek height.
            setOnShowListener { dialog ->
                (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheet ->
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Example: a screen height of 2000 px gives 1600 px of content.
        binding.content.layoutParams.height = (DimensionUtils.getScreenHeight() * 0.8f).roundToInt()

        showContent()
    }

    override fun onPause() {
        super.onPause()
        // If the video is paused before the prepared callback has fired, the flag is still false,
        // so onResume will not restart playback.
        shouldPlayVideoOnResume = isPlayingVideo
    }

    override fun onResume() {
        super.onResume()
        if (shouldPlayVideoOnResume) {
            showVideo()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopPlaying()
    }

    /**
     * Build.VERSION_CODES.S is API 31; the image pager is used from there on, and the video below
     * it.
     */
    private fun showContent() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            showImages()
        } else {
            showVideo()
        }

    private fun showVideo() {
        binding.videoContainer.isVisible = true
        // Builds a raw-resource URI from the package name and the numeric resource id.
        Uri.parse("android.resource://" + requireContext().packageName + "/" + R.raw.smart_park_battery_optimisation_video)?.let { uri ->
            binding.video.apply {
                // The white background covers the view until the prepared callback makes it
                // transparent and marks playback as started.
                setBackgroundColor(Color.WHITE)
                setOnPreparedListener {
                    setBackgroundColor(Color.TRANSPARENT)
                    alpha = 1.0f
                    isPlayingVideo = true
                }
                // Calling showVideo again on completion makes the video loop, re-registering these
                // listeners and setting the URI again each time, for as long as isPlayingVideo is
                // true.
                setOnCompletionListener {
                    if (isPlayingVideo) {
                        showVideo()
                    }
                }
                isVisible = true
                setVideoURI(uri)
                // Places the video surface above the window, so views that overlap it are drawn
                // underneath.
                setZOrderOnTop(true)
                start()
            }
            binding.defineButtonVideo.setOnClickListener {
                listener?.definePressed(this)
            }
        }
    }

    private fun showImages() {
        binding.pagerContainer.isVisible = true
        binding.viewPager.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Position 0 fades indicatorStart out and indicatorEnd in, and shows the first
                    // title and text; any other position does the reverse and shows the second
                    // pair. The indicator clicks only target pages 0 and 1.
                    if (position == 0) {
                        ObjectAnimator.ofFloat(
                            binding.indicatorStart, View.ALPHA.name, 0.0f
                        ).start()
                        ObjectAnimator.ofFloat(
                            binding.indicatorEnd, View.ALPHA.name, 1.0f
                        ).start()
                        binding.title.text = getString(R.string.smart_park_permission_battery_title_1)
                        binding.explanation.text = getString(R.string.smart_park_permission_battery_desc_1)
                    } else {
                        ObjectAnimator.ofFloat(
                            binding.indicatorStart, View.ALPHA.name, 1.0f
                        ).start()
                        ObjectAnimator.ofFloat(
                            binding.indicatorEnd, View.ALPHA.name, 0.0f
                        ).start()
                        binding.title.text = getString(R.string.smart_park_permission_battery_title_2)
                        binding.explanation.text = getString(R.string.smart_park_permission_battery_desc_2)
                    }
                }
            })
            adapter = SmartParkWizardBatteryOptimisationAdapter()
        }
        // The empty tab configuration creates one unlabeled tab per page, and the true flag keeps
        // the tabs in sync when the adapter's data changes.
        TabLayoutMediator(binding.pagerIndicator, binding.viewPager, true) { _, _ -> }.attach()
        binding.indicatorStart.setOnClickListener {
            binding.viewPager.setCurrentItem(0)
        }
        binding.indicatorEnd.setOnClickListener {
            binding.viewPager.setCurrentItem(1)
        }
        binding.defineButtonImages.setOnClickListener {
            listener?.definePressed(this)
        }
    }

    /**
     * Clearing the flag before stopping prevents the completion listener from restarting the
     * video.
     */
    private fun stopPlaying() {
        isPlayingVideo = false
        binding.video.stopPlayback()
    }

    interface Listener {
        fun definePressed(sender: SmartParkWizardBatteryOptimizationFragment)
    }

    companion object {

        fun newInstance(): SmartParkWizardBatteryOptimizationFragment {
            return SmartParkWizardBatteryOptimizationFragment()
        }
    }

}
