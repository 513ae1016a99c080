/*
 * A bottom sheet that shows the state of automatic parking termination and lets the user go to the
 * setup wizard or to parking settings. newInstance stores the indication in the fragment
 * arguments. onViewCreated reads it back with getIndication, passes it to the injected presenter
 * and then reports the view as created. showIndicationUI fills the inflated binding for each
 * indication kind, and clicks are forwarded to the hosting context when it implements Listener.
 * Status titles and permission explanations make one substring bold through SpanCreator.
 */
package com.quanerex.app.screen.main.smartpark

import air.com.cellogroup.common.span.SpanCreator

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.Event
import com.quanerex.app.databinding.FragmentMainSmartParkBinding
import com.quanerex.app.screen.main.bottomsheet.MainBottomSheetFragment
import com.quanerex.app.screen.main.services.ParkingSelectionAutoTerminationIndication

import javax.inject.Inject

class MainSmartParkFragment : MainBottomSheetFragment(), MainSmartParkContract.View {

	companion object {
		private const val INDICATION = "indication"

		/**
		 * The indication goes into the bundle under INDICATION and is read back with
		 * getSerializable, so it must be stored as a Serializable.
		 */
		fun newInstance(indication: ParkingSelectionAutoTerminationIndication) = MainSmartParkFragment().apply {
			arguments = bundleOf(INDICATION to indication)
		}

		@Suppress("DEPRECATION")
		fun getIndication(fragment: MainSmartParkFragment): ParkingSelectionAutoTerminationIndication? {
			// Returns null when the fragment was built without arguments, for example without
			// newInstance. onViewCreated then skips both presenter calls.
			val args = fragment.arguments ?: return null
			// From API 33 the typed getSerializable is used. Older versions use the untyped call
			// with a safe cast, so a value of another type gives null instead of a
			// ClassCastException.
			return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				args.getSerializable(INDICATION, ParkingSelectionAutoTerminationIndication::class.java)
			} else {
				args.getSerializable(INDICATION) as? ParkingSelectionAutoTerminationIndication
			}
		}
	}

	interface Listener {
		fun userRequestedToGoToWizard()
		fun userRequestedToGoToParkingSettings()
	}

	/**
	 * Any navigation request is silently dropped when the context is null or does not implement
	 * Listener.
	 */
	private fun getListener() = context as? Listener

	// Half-expanded bottom sheet state
	override fun getInitialState(): Int = BottomSheetBehavior.STATE_HALF_EXPANDED
	override fun getHeightRatio(): Float = 1.0f
	override val dimAmount: Float get() = .3f

	/**
	 * Assigned in provideView. Reading it earlier, for example through getHeightDeterminedView or
	 * showIndicationUI, throws UninitializedPropertyAccessException.
	 */
	private lateinit var binding: FragmentMainSmartParkBinding

	override fun provideView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return FragmentMainSmartParkBinding.inflate(inflater, container, false).also { binding = it }.root
	}

	override fun getHeightDeterminedView(): View = binding.rootView

	/**
	 * Must be injected before onViewCreated runs, because it is read there and in the permission
	 * branch of showIndicationUI.
	 */
	@Inject
	lateinit var presenter: MainSmartParkContract.Presenter

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The indication is handed over before viewCreated. When there is no indication, the
		// presenter is not told that the view exists.
		getIndication(this)?.also {
			presenter.indicationProvided(it)
			presenter.viewCreated(this)
		}
	}

	override fun showIndicationUI(indication: ParkingSelectionAutoTerminationIndication) {
		// Each branch sets only the views it names, so every other view keeps the state it already
		// has.
		when (indication.indication) {
			ParkingSelectionAutoTerminationIndication.Indication.BLUETOOTH -> {
				applyTitle(R.string.main_smart_park_status_active)
				// When btDevice is null, only the title and icon change. The device line stays
				// hidden and the explanation keeps its previous text.
				indication.btDevice?.also {
					binding.btDeviceText.visibility = VISIBLE
					binding.btDeviceText.text = getString(R.string.main_smart_park_auto_termination_active_with_bluetooth, it.name)
					binding.statusExplanation.text = getString(R.string.main_smart_park_explanation_active)
				}

				binding.statusIcon.setImageResource(R.drawable.smart_park_status_on)
			}

			ParkingSelectionAutoTerminationIndication.Indication.LOCATION -> {
				applyTitle(R.string.main_smart_park_status_active)
				binding.statusExplanation.text = getString(R.string.main_smart_park_explanation_active)
				binding.statusIcon.setImageResource(R.drawable.smart_park_status_warning)

				// Location-based termination shows the Bluetooth setup prompt, which leads to the
				// wizard, and a settings icon that opens parking settings.
				binding.setBtLayout.visibility = VISIBLE
				binding.setBtButton.setOnClickListener { getListener()?.userRequestedToGoToWizard() }
				binding.settingsIcon.visibility = VISIBLE
				binding.settingsIcon.setOnClickListener { getListener()?.userRequestedToGoToParkingSettings() }
			}

			ParkingSelectionAutoTerminationIndication.Indication.SERVICE_DISABLED -> {
				applyTitle(R.string.main_smart_park_status_off)
				binding.settingsIcon.visibility = VISIBLE
				binding.statusIcon.setImageResource(R.drawable.smart_park_status_off)
				binding.statusExplanation.text = getString(R.string.main_smart_park_explanation_off)
				// Here the whole status container, rather than the settings icon, opens parking
				// settings.
				binding.statusContainer.setOnClickListener { getListener()?.userRequestedToGoToParkingSettings() }
			}

			ParkingSelectionAutoTerminationIndication.Indication.TEMP_CAR -> {
				applyTitle(R.string.main_smart_park_status_inactive)
				binding.statusIcon.setImageResource(R.drawable.smart_park_status_off)
				binding.tempCarExplanation.visibility = VISIBLE
				binding.tempCarExplanation.text = getString(R.string.main_smart_park_explanation_temp_car)

				// The temp-car text replaces the general explanation, which is hidden.
				binding.statusExplanation.visibility = GONE
			}

			ParkingSelectionAutoTerminationIndication.Indication.PARKING_TERMINATION_BY_GPS_ALREADY_RUNNING -> {
				applyTitle(R.string.main_smart_park_status_inactive)
				binding.statusIcon.setImageResource(R.drawable.smart_park_status_warning)

				binding.setBtLayout.visibility = VISIBLE
				binding.statusExplanation.text = getString(R.string.main_smart_park_explanation_inactive)
				// The Bluetooth setup layout is reused, but its explanation text is replaced.
				binding.setBtExplanation.text = getString(R.string.main_smart_park_auto_parking_termination_by_gps_already_running)
				binding.setBtButton.setOnClickListener { getListener()?.userRequestedToGoToWizard() }
			}

			else -> {
				// Every other indication is shown as missing permissions. All three tappable areas
				// report the same analytics event before opening the wizard.
				binding.missingPermissionScrollView.visibility = VISIBLE
				binding.missingPermissionButton.setOnClickListener {
					CPAnalyticsHelper.reportEvent(Event.AUTO_FINISH_DRWR_PREMISSIONS)
					getListener()?.userRequestedToGoToWizard()
				}
				binding.noBtPermissionsContainer.setOnClickListener { CPAnalyticsHelper.reportEvent(Event.AUTO_FINISH_DRWR_PREMISSIONS); getListener()?.userRequestedToGoToWizard() }
				binding.permissionsBtContainer.setOnClickListener { CPAnalyticsHelper.reportEvent(Event.AUTO_FINISH_DRWR_PREMISSIONS); getListener()?.userRequestedToGoToWizard() }

				applyBoldText(R.string.main_smart_park_permissions_bt_explanation, R.string.main_smart_park_permissions_bt_explanation_bold, binding.permissionsBtText)
				applyBoldText(R.string.main_smart_park_permissions_location_explanation, R.string.main_smart_park_permissions_location_explanation_bold, binding.permissionsLocationText)
				applyBoldText(R.string.main_smart_park_permissions_activity_explanation, R.string.main_smart_park_permissions_activity_explanation_bold, binding.permissionsActivityText)
				applyBoldText(R.string.main_smart_park_permissions_battery_explanation, R.string.main_smart_park_permissions_battery_explanation_bold, binding.permissionsBatteryText)

				// Each permission row is hidden once the presenter reports that permission as
				// satisfied. This branch never changes the visibility of the Bluetooth row.
				binding.permissionsLocationContainer.visibility = if (presenter.hasLocationRequirements()) GONE else VISIBLE
				binding.permissionsActivityContainer.visibility = if (presenter.hasActivityRecognitionPermission()) GONE else VISIBLE
				binding.permissionsBatteryContainer.visibility = if (presenter.isIgnoringBatteryOptimization()) GONE else VISIBLE
			}
		}
	}

	/**
	 * Looks up both strings and marks the bold string's section of the full text with the bold
	 * font. If section returns null, no font is set, but the text is still applied to textView.
	 */
	private fun applyBoldText(@StringRes fullTextResId: Int, @StringRes boldTextResId: Int, textView: TextView) {
		val fullText = getString(fullTextResId)
		val boldText = getString(boldTextResId)

		val spanCreator = SpanCreator(fullText)
		spanCreator.section(boldText)?.font(requireContext()?.let { ResourcesCompat.getFont(it, R.font.open_sans_bold) })

		spanCreator.apply(textView)
	}

	private fun applyTitle(@StringRes contentBoldTextResId: Int) {
		val boldText = getString(contentBoldTextResId)
		// For example, a title string "Status" and a bold string "On" give "Status On", and only
		// the "On" section is set to the bold font.
		val fullText = "${getString(R.string.main_smart_park_status_title)} $boldText"

		val spanCreator = SpanCreator(fullText)
		spanCreator.section(boldText)?.font(requireContext()?.let { ResourcesCompat.getFont(it, R.font.open_sans_bold) })

		spanCreator.apply(binding.statusTitle)
	}

}
