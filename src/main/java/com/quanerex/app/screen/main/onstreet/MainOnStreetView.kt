/*
 * A child view of MainBottomView that switches between two layouts: a parking-selection form and
 * an active-parking panel. It forwards taps on their controls to a MainOnStreetViewListener. The
 * host picks a mode with setParkingSelectionMode or setActiveParkingMode, which fade the
 * active-parking layout and record the mode in state, then fills the layouts through the
 * setParkingSelection* and setActiveParking* methods. Taps on the wired controls go through one
 * click listener, attached on each window attach, which drops rapid repeats and dispatches by view
 * to a listener taken from the Context. As the sheet moves, handleBottomViewOffsetChange resizes,
 * fades and translates the active-parking panel's parts from the sheet's offset.
 */
package com.quanerex.app.screen.main.onstreet

import air.com.cellogroup.common.data.entity.City
import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.extension.setImageDrawable
import air.com.cellogroup.common.span.SpanCreator
import air.com.cellogroup.common.util.DimensionUtils
import air.com.cellogroup.common.util.setVisible

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.quanerex.app.R
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.widget.CustomTypefaceSpan
import com.quanerex.app.databinding.ViewMainOnStreetParkingBinding
import com.quanerex.app.screen.main.MainBottomView
import com.quanerex.app.screen.main.manager.onstreet.MainOnStreetSessionActiveParkingViewModel
import com.quanerex.app.screen.main.services.ActiveParkingSessionAutoTerminationIndication
import com.quanerex.app.screen.main.services.ParkingSelectionAutoTerminationIndication
import com.quanerex.app.screen.main.services.RemindersIndication
import com.melveno.shared.car.Car
import com.melveno.shared.extension.asCarNumber
import com.melveno.shared.onstreet.ExtendParkingSessionType

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implements MainBottomView.ChildInterceptor, so the bottom view can ask this child whether a move
 * to a given sheet state is allowed and whether it wants a touch.
 */
class MainOnStreetView : FrameLayout, MainBottomView.ChildInterceptor {

    /**
     * The two display modes; the current one is held in state and read by allowedToMoveToState.
     */
    enum class OnStreetParkingViewState {
        ParkingSelection,
        ActiveParking
    }

    /**
     * Callbacks for the tappable controls; mainOnClickListener calls at most one of them per
     * accepted tap, chosen by which view was clicked.
     */
    interface MainOnStreetViewListener {
        fun parkingSelectionDestinationSelected(city: City, zone: Zone)
        fun parkingSelectionChangeDestinationButtonPressed()
        fun parkingSelectionChangeCarButtonPressed()
        fun parkingSelectionStartParkingButtonPressed()

        fun activeParkingStopParkingButtonPressed()
        fun activeParkingExtendSessionButtonPressed()
        fun activeParkingAddNewSessionButtonPressed()
        fun activeParkingViewSessionsButtonPressed()
        fun activeParkingNavigateButtonPressed()
    }

    /**
     * Readable by callers but changed only by setParkingSelectionMode and setActiveParkingMode,
     * each of which sets it before starting its animation.
     */
    var state: OnStreetParkingViewState =
        OnStreetParkingViewState.ParkingSelection
        private set

    private var listener: MainOnStreetViewListener? = null
    private val binding: ViewMainOnStreetParkingBinding
    /**
     * Kept so a running colour animation can be cancelled before a new one starts or before the
     * colour is reset.
     */
    private var locationTextAnimator: ObjectAnimator? = null

    /**
     * Time in milliseconds of the last tap that passed the debounce check; null until the first
     * tap, so the first tap is never dropped.
     */
    private var lastClickTime: Long? = null
    /**
     * Set by setActiveParkingAutoTerminationIndication and cleared when returning to parking
     * selection; handleAutoTerminationClick does nothing while it is null.
     */
    private var activeParkingTerminationIndication: ActiveParkingSessionAutoTerminationIndication? =
        null

    /**
     * One listener shared by every wired control; it debounces first, then compares the clicked
     * view against each binding reference in order.
     */
    private val mainOnClickListener = View.OnClickListener { view ->
        // Ignore clicks that follow the previous one too closely
        lastClickTime?.let {
            // With the 500 ms threshold, a tap at 1000 ms followed by one at 1300 ms is dropped
            // (300 < 500). The return skips the timestamp update, so lastClickTime stays 1000 and
            // a tap at 1600 ms is accepted.
            if (System.currentTimeMillis() - it < MINIMUM_CLICK_THRESHOLD) {
                return@OnClickListener
            }
        }

        when {
            view == binding.parkingSelectionView.zoneSelectionLayout ->
                listener?.parkingSelectionChangeDestinationButtonPressed()
            view == binding.parkingSelectionView.startParkingButton ->
                listener?.parkingSelectionStartParkingButtonPressed()
            view == binding.activeParkingView.activeParkingStopParkingButton ->
                listener?.activeParkingStopParkingButtonPressed()
            view == binding.activeParkingView.mainOnStreetActiveParkingAutoTerminationWrapper ->
                handleAutoTerminationClick()
            view == binding.activeParkingView.mainOnStreetActiveParkingExtensionWrapper ->
                listener?.activeParkingExtendSessionButtonPressed()
            view == binding.activeParkingView.mainOnStreetActiveParkingAddSessionWrapper ->
                listener?.activeParkingAddNewSessionButtonPressed()
            view == binding.activeParkingView.mainOnStreetActiveParkingAllSessionsWrapper ->
                listener?.activeParkingViewSessionsButtonPressed()
            view == binding.parkingSelectionView.carSelectionLayout ->
                listener?.parkingSelectionChangeCarButtonPressed()
            view == binding.activeParkingView.onStreetActiveParkingNavigateContainer ->
                listener?.activeParkingNavigateButtonPressed()
        }

        // Stamped for every tap that passed the check, even one that matched no branch, so it
        // starts a new 500 ms window.
        lastClickTime = System.currentTimeMillis()
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : super(context, attrs, defStyle) {
        // Inflates the layout and attaches it to this FrameLayout; binding is assigned here once
        // and every other method reads views through it.
        binding =
            ViewMainOnStreetParkingBinding.inflate(LayoutInflater.from(context), this, true)
        // Lets children draw outside this view's bounds, such as the stop-button container that is
        // moved with translationY during offset changes.
        clipChildren = false
        sharedInit()
    }

    private fun sharedInit() {
        // Starts the selection form in its no-destination look: the prompt text shown, the
        // destination text hidden, and a color_7 arrow.
        setParkingSelectionDestinationNotProvided()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Click listeners are set on every attach, not in the constructor; setting the same
        // listener again on a later attach just replaces it.
        initListeners()
        (context as? MainOnStreetViewListener)?.let { listener = it }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the listener on detach means taps after detach still pass the debounce but call
        // nothing, because every dispatch uses listener?.
        listener = null
    }

    private fun initListeners() {
        with(binding) {
            parkingSelectionView.startParkingButton.setOnClickListener(mainOnClickListener)
            parkingSelectionView.zoneSelectionLayout.setOnClickListener(mainOnClickListener)
            parkingSelectionView.carSelectionLayout.setOnClickListener(mainOnClickListener)
            activeParkingView.activeParkingStopParkingButton.setOnClickListener(mainOnClickListener)
            activeParkingView.mainOnStreetActiveParkingAutoTerminationWrapper.setOnClickListener(
                mainOnClickListener
            )
            activeParkingView.mainOnStreetActiveParkingExtensionWrapper.setOnClickListener(
                mainOnClickListener
            )
            activeParkingView.mainOnStreetActiveParkingAddSessionWrapper.setOnClickListener(
                mainOnClickListener
            )
            activeParkingView.mainOnStreetActiveParkingAllSessionsWrapper.setOnClickListener(
                mainOnClickListener
            )
            activeParkingView.onStreetActiveParkingNavigateContainer.setOnClickListener(
                mainOnClickListener
            )
        }
    }

    /**
     * In ActiveParking the sheet may move to any state; in ParkingSelection only Expanded and
     * Anchored are allowed.
     */
    override fun allowedToMoveToState(state: MainBottomView.State): Boolean =
        this.state == OnStreetParkingViewState.ActiveParking || state == MainBottomView.State.Expanded || state == MainBottomView.State.Anchored

    fun setParkingSelectionMode() {
        // The dialog for auto-termination must not use an indication from a finished session, so
        // it is cleared on leaving active parking.
        activeParkingTerminationIndication = null

        // Clearing the listener before cancel stops a pending onAnimationEnd from an earlier
        // fade-out from hiding the layout. Because a ViewPropertyAnimator keeps its listener
        // across animations, it also stops that listener from firing on the next animation.
        binding.activeParkingView.onStreetActiveParkingLayout.let {
            it.animate().apply {
                setListener(null)
                cancel()
            }
        }

        state =
            OnStreetParkingViewState.ParkingSelection
        // Only fades when the active panel is showing: the selection layout is made visible
        // beneath it, and the panel fades to alpha 0, then turns INVISIBLE when the fade ends.
        // Otherwise the panel is hidden at once and the selection layout's visibility is left
        // unchanged.
        if (binding.activeParkingView.onStreetActiveParkingLayout.visibility == VISIBLE) {
            binding.parkingSelectionView.onStreetSelectionLayout.visibility = VISIBLE
            binding.activeParkingView.onStreetActiveParkingLayout.animate()
                .alpha(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.activeParkingView.onStreetActiveParkingLayout.visibility = INVISIBLE
                    }
                })
                .start()
        } else {
            binding.activeParkingView.onStreetActiveParkingLayout.visibility = INVISIBLE
        }
    }

    /**
     * Switches the destination row to its prompt: the destination and zone texts are hidden, the
     * no-destination text is shown, and the arrow is tinted color_7.
     */
    fun setParkingSelectionDestinationNotProvided() {
        binding.parkingSelectionView.destinationText.visibility = GONE
        binding.parkingSelectionView.noDestinationText.visibility = VISIBLE
        binding.parkingSelectionView.zoneSelectionArrow.setImageDrawable(
            R.drawable.common_arrow,
            R.color.color_7
        )
        binding.parkingSelectionView.selectZoneText.visibility = GONE
    }

    /**
     * With a zone, the row shows city and zone together with a color_1 arrow; without one it
     * defers to setParkingSelectionCityWithoutZone, which asks for a zone.
     */
    fun setParkingSelectionDestination(city: City, zone: Zone?) {
        binding.parkingSelectionView.noDestinationText.visibility = GONE
        binding.parkingSelectionView.destinationText.visibility = VISIBLE

        if (zone != null) {
            binding.parkingSelectionView.selectZoneText.visibility = GONE

            binding.parkingSelectionView.zoneSelectionArrow.setImageDrawable(
                R.drawable.common_arrow,
                R.color.color_1
            )

            // City and zone titles joined by two spaces; SpanCreator then applies
            // relativeSize(0.85f) to the section matching the zone title, and the result is
            // applied to destinationText.
            val destinationText = "${city.title}  ${zone.title}"
            SpanCreator(destinationText).apply {
                section(zone.title)?.relativeSize(0.85f)
            }.apply {
                apply(binding.parkingSelectionView.destinationText)
            }
        } else {
            setParkingSelectionCityWithoutZone(city)
        }
    }

    /**
     * Replaces the destination text and its font with the overlap-zones message; it changes no
     * visibility, so the destination text must already be shown for this to appear.
     */
    fun setParkingSelectionOverlapCities() {
        val overlapCitiesText = context.getString(R.string.main_on_street_parking_overlap_zones)

        binding.parkingSelectionView.apply {
            destinationText.typeface = ResourcesCompat.getFont(context, R.font.open_sans)
            destinationText.text = overlapCitiesText
        }
    }

    /**
     * Shows only the city title, plus the choose-zone hint under it and a color_7 arrow, marking
     * the zone as still missing.
     */
    fun setParkingSelectionCityWithoutZone(city: City) {
        binding.parkingSelectionView.zoneSelectionArrow.setImageDrawable(
            R.drawable.common_arrow,
            R.color.color_7
        )
        binding.parkingSelectionView.selectZoneText.visibility = VISIBLE

        binding.parkingSelectionView.destinationText.text = city.title
        binding.parkingSelectionView.selectZoneText.text =
            context.getString(R.string.main_on_street_choose_zone)
    }

    /**
     * Fills the car row. The extra-info line shows the temporary-car label for a temporary car,
     * else the nickname, and is hidden when a non-temporary car has a null or blank nickname. The
     * permit line is shown only when permitDescription is not null or blank.
     */
    fun setParkingSelectionCar(car: Car, isTemporary: Boolean) {
        binding.parkingSelectionView.carSelectionArrow.setImageDrawable(
            R.drawable.common_arrow,
            R.color.color_1
        )
        binding.parkingSelectionView.carText.text = car.id.asCarNumber()

        if (isTemporary) {
            binding.parkingSelectionView.extraInfo.visibility = VISIBLE
            binding.parkingSelectionView.extraInfo.setText(R.string.main_car_selection_temp_car)
        } else {
            val nickname = car.nickName
            if (nickname.isNullOrBlank()) {
                binding.parkingSelectionView.extraInfo.visibility = GONE
            } else {
                binding.parkingSelectionView.extraInfo.visibility = VISIBLE
                binding.parkingSelectionView.extraInfo.setText(nickname)
            }
        }

        val permitDescription = car.permitDescription
        if (permitDescription.isNullOrBlank()) {
            binding.parkingSelectionView.carPermitText.visibility = GONE
        } else {
            binding.parkingSelectionView.carPermitText.visibility = VISIBLE
            binding.parkingSelectionView.carPermitText.text = permitDescription
        }
    }

    /**
     * Puts the row into the no-cars look: a plus icon in place of the arrow, the no-cars text, and
     * both secondary lines hidden.
     */
    fun setParkingSelectionNoCars() {
        binding.parkingSelectionView.carText.setText(R.string.main_on_street_no_cars)
        binding.parkingSelectionView.carSelectionArrow.setImageDrawable(
            R.drawable.plus_icon,
            R.color.color_7
        )
        binding.parkingSelectionView.extraInfo.visibility = GONE
        binding.parkingSelectionView.carPermitText.visibility = GONE
    }

    /**
     * Shows the loader and loading text, and hides the destination, prompt and zone-hint texts
     * while a location is being found.
     */
    fun setParkingSelectionLocationLoading() {
        with(binding.parkingSelectionView) {
            zoneSelectionArrow.visibility = View.VISIBLE
            locationLoader.visibility = View.VISIBLE
            destinationText.visibility = View.GONE
            noDestinationText.visibility = View.GONE
            loadingLocationText.visibility = View.VISIBLE
            selectZoneText.visibility = View.GONE
        }
    }

    /**
     * Hides the loader and loading text and shows the no-destination prompt; the destination text
     * stays hidden until a destination setter shows it again.
     */
    fun setParkingSelectionLocationLoadingCompleted() {
        with(binding.parkingSelectionView) {
            zoneSelectionArrow.visibility = View.VISIBLE
            locationLoader.visibility = View.GONE
            loadingLocationText.visibility = View.GONE
            noDestinationText.visibility = View.VISIBLE
        }
    }

    /**
     * Pulses the destination text colour between color_black and color_3 over 1000 ms per pass.
     * With repeatCount 3 and REVERSE there are 4 passes (about 4 s), ending on an even pass, so
     * the colour finishes back at black.
     */
    fun setParkingSelectionLocationAnimation() {
        val fromColor = ContextCompat.getColor(context, R.color.color_black)
        val toColor = ContextCompat.getColor(context, R.color.color_3)
        // Any earlier pulse is cancelled first so two animators never write textColor on the same
        // view at once.
        locationTextAnimator?.cancel()
        locationTextAnimator = ObjectAnimator.ofObject(
            binding.parkingSelectionView.destinationText,
            "textColor",
            ArgbEvaluator(),
            fromColor,
            toColor
        ).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = 3
            duration = 1000
            start()
        }
    }

    /**
     * Cancels any running pulse, which can leave the text mid-colour, then sets the destination
     * text back to color_black.
     */
    fun setParkingSelectionLocationTextAnimation() {
        locationTextAnimator?.cancel()
        binding.parkingSelectionView.destinationText.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.color_black
            )
        )
    }

    /**
     * Passes both indications through to the service-indication view inside the selection layout;
     * nothing is stored here.
     */
    fun refreshServiceIndications(
        reminders: RemindersIndication,
        termination: ParkingSelectionAutoTerminationIndication
    ) {
        binding.parkingSelectionView.mainOnStreetServiceIndicationView.refreshIndications(
            reminders,
            termination
        )
    }

    /**
     * Cancels any running panel animation with its listener cleared, so an earlier fade-out's end
     * callback cannot hide the panel that is about to be shown.
     */
    fun setActiveParkingMode(animated: Boolean) {
        binding.activeParkingView.onStreetActiveParkingLayout.let {
            it.animate().apply {
                setListener(null)
                cancel()
            }
        }

        state =
            OnStreetParkingViewState.ActiveParking

        // Animated: the panel starts at alpha 0, is made VISIBLE, then fades to 1 over 750 ms.
        // Otherwise it is set fully opaque and VISIBLE at once.
        if (animated) {
            binding.activeParkingView.onStreetActiveParkingLayout.let {
                it.alpha = 0f
                it.visibility = VISIBLE
                it.animate()
                    .alpha(1f)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(750)
                    .start()
            }
        } else {
            binding.activeParkingView.onStreetActiveParkingLayout.animate().setListener(null)
                .cancel()
            binding.activeParkingView.onStreetActiveParkingLayout.let {
                it.alpha = 1f
                it.visibility = VISIBLE
            }
        }
    }

    /**
     * Fills the active panel from the session model: a location title, a car title, the
     * stop-button label, and whether navigation is offered.
     */
    fun setActiveParkingDetails(model: MainOnStreetSessionActiveParkingViewModel) {
        val city = model.onStreetSession.city
        val zone = model.onStreetSession.zone
        if (zone != null) {
            val represenationTitle = city.title

            val destinationText =
                "$represenationTitle\n${zone.title}"
            // For city "Ab" and zone "Z1" the text is "Ab\nZ1": open_sans_bold covers 0..2 (the
            // city) and open_sans_light covers 2..5 (the newline and zone). With no zone only the
            // plain city title is shown.
            SpannableString(destinationText).apply {
                setSpan(
                    CustomTypefaceSpan("", ResourcesCompat.getFont(context, R.font.open_sans_bold)),
                    0,
                    represenationTitle.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                setSpan(
                    CustomTypefaceSpan(
                        "",
                        ResourcesCompat.getFont(context, R.font.open_sans_light)
                    ),
                    represenationTitle.length,
                    destinationText.length,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }.apply {
                binding.activeParkingView.onStreetActiveParkingCityText.text = this
            }
        } else {
            binding.activeParkingView.onStreetActiveParkingCityText.text = city.title
        }

        // The description is the temporary-car label for a temporary car, else the car's nickname,
        // which may be null.
        val carTitleFormatted = with(model.onStreetSession.car) {
            val carNumberFormatted = id.asCarNumber()

            val carDescription = if (model.isTempCar) {
                context.getString(R.string.main_car_selection_temp_car)
            } else {
                nickName
            }

            // A non-empty description gives "<car number>\n(<description>)"; a null or empty one
            // gives the car number alone.
            if (carDescription?.isNotEmpty() == true) "$carNumberFormatted\n($carDescription)" else carNumberFormatted
        }

        binding.activeParkingView.onStreetActiveParkingCarText.text = carTitleFormatted
        // A closed session turns the stop button into the show-summary action; its clicks still go
        // to activeParkingStopParkingButtonPressed.
        binding.activeParkingView.activeParkingStopParkingButton.setText(
            if (model.onStreetSession.isClosed) R.string.main_on_street_parking_show_summary_text else R.string.main_on_street_parking_press_to_stop
        )

        // The navigate control is shown only when the session has a location.
        binding.activeParkingView.onStreetActiveParkingNavigateContainer.setVisible(model.onStreetSession.location != null)
    }

    /**
     * Shows the remaining time either as days and hours or as an hh:mm:ss clock, with only one of
     * the two texts visible at a time.
     */
    fun setActiveParkingTime(secondsLeft: Int) {
        // Negative values are clamped to 0, so an overdue session shows 00:00:00.
        val timeSeconds =
            if (secondsLeft < 0) 0L else secondsLeft.toLong()

        val daysLeft = TimeUnit.SECONDS.toDays(timeSeconds)

        // From one full day up: 90061 s gives 1 day, then toHours = 25, and 25 % 24 = 1, so the
        // text reads "1 <days label>, 1 <hours label>".
        if (daysLeft > 0) {
            binding.activeParkingView.activeParkingDaysLeftText.visibility = VISIBLE
            binding.activeParkingView.activeParkingTimeLeftText.visibility = INVISIBLE

            val hours = TimeUnit.SECONDS.toHours(timeSeconds) % 24

            binding.activeParkingView.activeParkingDaysLeftText.text = "$daysLeft ${
                context.getString(R.string.on_street_days_left_title)
            }, $hours ${
                context.getString(R.string.common_hours)
            }"
        } else {
            binding.activeParkingView.activeParkingDaysLeftText.visibility = INVISIBLE
            binding.activeParkingView.activeParkingTimeLeftText.visibility = VISIBLE

            // Under a day, 3725 s gives 3725 % 60 = 5 s, 3725 / 60 % 60 = 2 min and 3725 / 3600 =
            // 1 h, so the clock reads 01:02:05. Locale.ENGLISH keeps the digits Western in every
            // locale.
            val remainingSeconds = timeSeconds % 60
            val remainingMinutes = timeSeconds / 60 % 60
            val remainingHours = timeSeconds / 3600
            val formattedTime = String.format(Locale.ENGLISH, "%02d:%02d:%02d", remainingHours, remainingMinutes, remainingSeconds)
            binding.activeParkingView.activeParkingTimeLeftText.text = formattedTime
        }
    }

    /**
     * Stores the indication for the tap handler. STARTED_WITHOUT_SERVICE gives the inactive text
     * and icon; any other value gives the active ones.
     */
    fun setActiveParkingAutoTerminationIndication(indication: ActiveParkingSessionAutoTerminationIndication) {
        context ?: return

        activeParkingTerminationIndication = indication

        binding.activeParkingView.mainOnStreetActiveParkingAutoTerminationText.text =
            if (indication.indication == ActiveParkingSessionAutoTerminationIndication.Indication.STARTED_WITHOUT_SERVICE) {
                context.getString(R.string.main_active_session_mode_button_smart_park)
            } else {
                context.getString(R.string.main_active_session_mode_button_smart_park_active)
            }
        binding.activeParkingView.mainOnStreetActiveParkingAutoTerminationIcon.setImageResource(
            if (indication.indication == ActiveParkingSessionAutoTerminationIndication.Indication.STARTED_WITHOUT_SERVICE) {
                R.drawable.active_parking_smart_park_inactive
            } else {
                R.drawable.active_parking_smart_park_enabled
            }
        )
    }

    /**
     * Shows a dialog explaining how auto-termination applies to this session, chosen by the stored
     * indication's kind.
     */
    private fun handleAutoTerminationClick() {
        val autoTerminationIndication =
            activeParkingTerminationIndication ?: return

        val dialogBuilder =
            CPDialog.Builder(
                context
            )

        dialogBuilder.type(CPDialog.Type.SUCCESS)
        dialogBuilder.title(context.getString(R.string.main_services_auto_parking_text))
        dialogBuilder.shouldDismissInBackground()

        when (autoTerminationIndication.indication) {
            ActiveParkingSessionAutoTerminationIndication.Indication.LOCATION -> {
                dialogBuilder.message(context.getString(R.string.main_services_termination_enabled_by_gps))
                dialogBuilder.show()
            }
            ActiveParkingSessionAutoTerminationIndication.Indication.BLUETOOTH -> {
                // For BLUETOOTH with a known device the message becomes "<bluetooth text> -
                // <device name>"; without a device the plain bluetooth text is used.
                val deviceText: String? = autoTerminationIndication.btDevice?.let {
                    "${context.getString(R.string.main_services_termination_enabled_by_bluetooth)} - ${it.name}"
                }

                dialogBuilder.message(
                    deviceText
                        ?: context.getString(R.string.main_services_termination_enabled_by_bluetooth)
                )
                dialogBuilder.show()
            }
            ActiveParkingSessionAutoTerminationIndication.Indication.STARTED_WITHOUT_SERVICE -> {
                dialogBuilder.message(context.getString(R.string.main_services_termination_not_activated_for_parking_session))
                dialogBuilder.show()
            }
        }
    }

    /**
     * Ends the loading look started by setActiveParkingExtensionInformationLoading: the loader is
     * hidden, the icon is shown, and the icon is chosen from the extension type.
     */
    fun setActiveParkingInformation(extensionType: ExtendParkingSessionType) {
        binding.activeParkingView.mainOnStreetActiveParkingAutoExtensionLoader.visibility =
            View.INVISIBLE
        binding.activeParkingView.mainOnStreetActiveParkingAutoExtensionIcon.visibility =
            View.VISIBLE
        binding.activeParkingView.mainOnStreetActiveParkingAutoExtensionIcon.setImageResource(
            when (extensionType) {
                // NoExtension and ExtensionNotAllowed both use parking_extended; any other type
                // uses extend_parking.
                ExtendParkingSessionType.NoExtension, ExtendParkingSessionType.ExtensionNotAllowed -> R.drawable.parking_extended
                else -> R.drawable.extend_parking
            }
        )
    }

    /**
     * The loader and icon share one spot: the loader is made VISIBLE and the icon INVISIBLE, so
     * the layout space is kept until setActiveParkingInformation swaps them back.
     */
    fun setActiveParkingExtensionInformationLoading() {
        binding.activeParkingView.mainOnStreetActiveParkingAutoExtensionLoader.visibility =
            View.VISIBLE
        binding.activeParkingView.mainOnStreetActiveParkingAutoExtensionIcon.visibility =
            View.INVISIBLE
    }

    /**
     * Written as plain text with no upper bound or formatting; 0 shows "0".
     */
    fun setActiveParkingSessionsCount(count: Int) {
        binding.activeParkingView.mainOnStreetActiveParkingAllSessionsCountText.text =
            count.toString()
    }

    /**
     * This child never claims touches from the bottom view.
     */
    override fun interceptTouch(x: Int, y: Int): Boolean = false

    /**
     * Entry point for sheet movement; only the active-parking panel reacts, whatever the current
     * state.
     */
    fun handleBottomViewOffsetChange(
        totalHeight: Float,
        topOffset: Float,
        newOffset: Float,
        anchorPoint: Float
    ) {
        handleActiveParkingOffsetChange(
            totalHeight,
            topOffset,
            newOffset,
            anchorPoint
        )
    }

    /**
     * Lays out the active panel for sheet offset newOffset. Between anchorPoint and topOffset it
     * interpolates with transitionProgress (0 at the anchor, 1 at the top). Below the anchor it
     * pins the stop button and hides the button labels.
     */
    private fun handleActiveParkingOffsetChange(
        totalHeight: Float,
        topOffset: Float,
        newOffset: Float,
        anchorPoint: Float
    ) {
        // If any of the four containers does not have LinearLayout params, the method returns
        // before changing any view.
        val buttonsContainerParams =
            (binding.activeParkingView.mainOnStreetActiveParkingButtonsContainer.layoutParams as? LinearLayout.LayoutParams)
                ?: return
        val timerContainerParams =
            (binding.activeParkingView.mainOnStreetActiveParkingTimerContainer.layoutParams as? LinearLayout.LayoutParams)
                ?: return
        val carContainerParams =
            (binding.activeParkingView.mainOnStreetActiveParkingCarContainer.layoutParams as? LinearLayout.LayoutParams)
                ?: return
        val locationContainerParams =
            (binding.activeParkingView.mainOnStreetActiveParkingLocationContainer.layoutParams as? LinearLayout.LayoutParams)
                ?: return

        // Height of the stop-button container, read once and used below to leave room for it in
        // the height sums.
        val buttonsContainerHeightBase = binding.activeParkingView.activeParkingStopParkingButtonContainer.height
        // Distance from topOffset to the anchor, the span over which the transition runs; the
        // progress division below needs it to be non-zero.
        val transitionStartPoint = anchorPoint - topOffset
        if (newOffset <= anchorPoint) {
            // Keeps the stop button at the visible bottom of the sheet: totalHeight 1000, button
            // height 100, newOffset 350, topOffset 100 gives 1000 - 100 - 350 + 100 = 650.
            binding.activeParkingView.activeParkingStopParkingButtonContainer.translationY =
                totalHeight - binding.activeParkingView.activeParkingStopParkingButtonContainer.height - newOffset + topOffset

            // With anchorPoint 600, topOffset 100 and newOffset 350: (600 - 350) / 500 = 0.5.
            // Progress rises toward 1 as the sheet approaches topOffset.
            val transitionProgress = (anchorPoint - newOffset) / transitionStartPoint
            val invertedTransitionProgress = 1f - transitionProgress

            // The timer's maximum height follows the panel width: 700 px wide gives 200.
            val timerMaxHeight =
                (binding.activeParkingView.onStreetActiveParkingLayout.width / 3.5).toDouble()
            // The space left after the timer and stop button is split three ways: (1000 - 200 -
            // 100) / 3 ≈ 233.
            val buttonsContainerHeight =
                ((totalHeight - timerMaxHeight - buttonsContainerHeightBase) / 3).toDouble()

            // Grows from half of timerMaxHeight at the anchor to all of it at the top: 200 × (0.5
            // + 0.5 × 0.5) = 150 in the example.
            buttonsContainerParams.height =
                (timerMaxHeight * (0.5 + 0.5 * transitionProgress)).toInt()
            carContainerParams.height = buttonsContainerHeight.toInt()
            locationContainerParams.height = buttonsContainerHeight.toInt()
            // Moves the timer height from its anchor value (1000 - 600 + 100 - 100 - 100 = 300)
            // toward buttonsContainerHeight (233) at the top; at progress 0.5 it is 233 - (233 -
            // 300) × 0.5 ≈ 266.
            timerContainerParams.height =
                (buttonsContainerHeight - (buttonsContainerHeight - (totalHeight - anchorPoint + topOffset - timerMaxHeight / 2 - buttonsContainerHeightBase)) * invertedTransitionProgress).toInt()

            // Location, car and separator fade in as the sheet opens, at alpha equal to
            // transitionProgress (0.5 in the example).
            binding.activeParkingView.mainOnStreetActiveParkingLocationContainer.alpha =
                transitionProgress
            binding.activeParkingView.mainOnStreetActiveParkingCarContainer.alpha =
                transitionProgress
            binding.activeParkingView.timerSeparator.alpha = transitionProgress

            // As progress goes 0 to 1, each button's text share grows from 0.25 to 0.5 of its
            // constraint height while the icon share shrinks from 0.55 to 0.30. Params are
            // reassigned so ConstraintLayout relays out.
            val buttonTextPercentHeight = 0.25f + 0.25f * transitionProgress
            val buttonIconPercentHeight = 0.30f + 0.25f * invertedTransitionProgress
            (binding.activeParkingView.mainOnStreetActiveParkingAutoTerminationText.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.matchConstraintPercentHeight = buttonTextPercentHeight
                binding.activeParkingView.mainOnStreetActiveParkingAutoTerminationText.layoutParams =
                    it
            }
            (binding.activeParkingView.mainOnStreetActiveParkingAutoTerminationIcon.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.matchConstraintPercentHeight = buttonIconPercentHeight
                binding.activeParkingView.mainOnStreetActiveParkingAutoTerminationIcon.layoutParams =
                    it
            }

            (binding.activeParkingView.mainOnStreetActiveParkingAddSessionText.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.matchConstraintPercentHeight = buttonTextPercentHeight
                binding.activeParkingView.mainOnStreetActiveParkingAddSessionText.layoutParams = it
            }
            (binding.activeParkingView.mainOnStreetActiveParkingAddSessionIcon.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.matchConstraintPercentHeight = buttonIconPercentHeight
                binding.activeParkingView.mainOnStreetActiveParkingAddSessionIcon.layoutParams = it
            }

            (binding.activeParkingView.mainOnStreetActiveParkingAllSessionsText.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.matchConstraintPercentHeight = buttonTextPercentHeight
                binding.activeParkingView.mainOnStreetActiveParkingAllSessionsText.layoutParams =
                    it
            }
            (binding.activeParkingView.mainOnStreetActiveParkingAllSessionsIconContainer.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.matchConstraintPercentHeight = buttonIconPercentHeight
                binding.activeParkingView.mainOnStreetActiveParkingAllSessionsIconContainer.layoutParams =
                    it
            }

            (binding.activeParkingView.mainOnStreetActiveParkingAutoExtensionText.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.matchConstraintPercentHeight = buttonTextPercentHeight
                binding.activeParkingView.mainOnStreetActiveParkingAutoExtensionText.layoutParams =
                    it
            }
            (binding.activeParkingView.mainOnStreetActiveParkingAutoExtensionIcon.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.matchConstraintPercentHeight = buttonIconPercentHeight
                binding.activeParkingView.mainOnStreetActiveParkingAutoExtensionIcon.layoutParams =
                    it
            }

            (binding.activeParkingView.mainOnStreetActiveParkingButtonsStartSeparator.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.matchConstraintPercentHeight = buttonTextPercentHeight
                binding.activeParkingView.mainOnStreetActiveParkingButtonsStartSeparator.layoutParams =
                    it
            }
            (binding.activeParkingView.mainOnStreetActiveParkingButtonsEndSeparator.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.matchConstraintPercentHeight = buttonTextPercentHeight
                binding.activeParkingView.mainOnStreetActiveParkingButtonsEndSeparator.layoutParams =
                    it
            }
            (binding.activeParkingView.mainOnStreetActiveParkingButtonsCenterSeparator.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.matchConstraintPercentHeight = buttonTextPercentHeight
                binding.activeParkingView.mainOnStreetActiveParkingButtonsCenterSeparator.layoutParams =
                    it
            }

            // Labels fade only within 20 dp of topOffset: at the top they are fully opaque; at 10
            // dp away, 1 - 10/20 = 0.5; from 20 dp onward, 0.
            val fadingAreaHeight = DimensionUtils.dpToPx(20f)
            val buttonsAlpha = (newOffset - topOffset).let {
                if (it < fadingAreaHeight) {
                    1f - it / fadingAreaHeight
                } else {
                    0f
                }
            }

            binding.activeParkingView.mainOnStreetActiveParkingAutoTerminationText.alpha =
                buttonsAlpha
            binding.activeParkingView.mainOnStreetActiveParkingAllSessionsText.alpha = buttonsAlpha
            binding.activeParkingView.mainOnStreetActiveParkingAddSessionText.alpha = buttonsAlpha
            binding.activeParkingView.mainOnStreetActiveParkingAutoExtensionText.alpha =
                buttonsAlpha
        } else {
            // Below the anchor the button is held at the position it had at the anchor, since the
            // formula uses anchorPoint in place of newOffset.
            binding.activeParkingView.activeParkingStopParkingButtonContainer.translationY =
                totalHeight - anchorPoint - binding.activeParkingView.activeParkingStopParkingButtonContainer.height + topOffset

            binding.activeParkingView.mainOnStreetActiveParkingAutoTerminationText.alpha = 0f
            binding.activeParkingView.mainOnStreetActiveParkingAllSessionsText.alpha = 0f
            binding.activeParkingView.mainOnStreetActiveParkingAddSessionText.alpha = 0f
            binding.activeParkingView.mainOnStreetActiveParkingAutoExtensionText.alpha = 0f
        }

        // The params are reassigned even when only translation changed, so any heights set above
        // take effect through a new layout pass.
        binding.activeParkingView.mainOnStreetActiveParkingButtonsContainer.layoutParams =
            buttonsContainerParams
        binding.activeParkingView.mainOnStreetActiveParkingTimerContainer.layoutParams =
            timerContainerParams
        binding.activeParkingView.mainOnStreetActiveParkingCarContainer.layoutParams =
            carContainerParams
        binding.activeParkingView.mainOnStreetActiveParkingLocationContainer.layoutParams =
            locationContainerParams
    }

    companion object {
        /**
         * Debounce window in milliseconds, compared against System.currentTimeMillis differences
         * in mainOnClickListener.
         */
        private const val MINIMUM_CLICK_THRESHOLD = 500
    }

}
