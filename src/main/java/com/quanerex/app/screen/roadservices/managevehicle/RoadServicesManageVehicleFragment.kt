/*
 * Android screen, driven by a presenter in an MVP pairing, where the user joins or leaves road
 * services for one vehicle. onCreateView inflates the binding. onViewCreated then builds the fixed
 * service tiles and click handlers, hands the presenter the car from the fragment arguments, and
 * only after that attaches the view. The presenter calls back into the View methods here to switch
 * between the join and services layouts, show dialogs and fill in messages. Terms clicks and the
 * end of a removal go to the hosting context through Listener.
 */
package com.quanerex.app.screen.roadservices.managevehicle

import air.com.cellogroup.common.util.IntentUtils
import air.com.cellogroup.common.util.setVisible
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.widget.SizeAwareTextView
import com.quanerex.app.databinding.FragmentRoadServicesManageVehicleBinding
import com.quanerex.app.extension.getDisplayText
import com.quanerex.app.screen.roadservices.titleResId
import com.melveno.shared.configuration.AppConfigurationHelper
import com.melveno.shared.extension.setUnderlineAndOnClickListener
import com.melveno.shared.roadservices.RoadServicesCar
import com.melveno.shared.roadservices.RoadServicesType
import javax.inject.Inject

class RoadServicesManageVehicleFragment : BaseMvpFragment(), RoadServicesManageVehicleContract.View {

	@Inject
	lateinit var presenter: RoadServicesManageVehicleContract.Presenter

	private lateinit var binding: FragmentRoadServicesManageVehicleBinding

	/**
	 * Resolved from the current context on every access, so it is null while detached or when the
	 * host does not implement Listener, and the callback is then dropped.
	 */
	private val listener: Listener?
		get() = context as? Listener

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentRoadServicesManageVehicleBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		initUI()
		// The car goes to the presenter before viewCreated, so the presenter has it before it
		// starts driving the view. It is null when no car argument was stored.
		presenter.carProvided(getExtraCar(this))
		presenter.viewCreated(this)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		presenter.viewDestroyed()
	}

	private fun initUI() {
		// init service views
		with(binding) {
			batteryView.roadServiceIcon.setImageResource(R.drawable.road_services_battery)
			batteryView.roadServiceTitle.text = getString(R.string.road_services_charge_title)
			fuelingView.roadServiceIcon.setImageResource(R.drawable.road_services_fueling)
			fuelingView.roadServiceTitle.text = getString(R.string.road_services_fueling_title)
			changeTireView.roadServiceIcon.setImageResource(R.drawable.road_services_flat_tire)
			changeTireView.roadServiceTitle.text = getString(R.string.road_services_tire_title)
			ignitionView.roadServiceIcon.setImageResource(R.drawable.road_services_ignition)
			ignitionView.roadServiceTitle.text = getString(R.string.road_services_start_title)
			unlockView.roadServiceIcon.setImageResource(R.drawable.road_services_unlock)
			unlockView.roadServiceTitle.text = getString(R.string.road_services_unlock_title)
			taxiView.roadServiceIcon.setImageResource(R.drawable.road_services_taxi)
			taxiView.roadServiceTitle.text = getString(R.string.road_services_taxi_title)
			towView.roadServiceIcon.setImageResource(R.drawable.road_services_towing)
			towView.roadServiceTitle.text = getString(R.string.road_services_towing_title)
		}

		binding.terms.setUnderlineAndOnClickListener { listener?.termsSelected() }
		binding.disconnectText.setUnderlineAndOnClickListener { presenter.removeFromServiceRequested() }
		binding.joinButton.setOnClickListener { presenter.joinServiceRequested() }

		// The seven tile titles are passed as one group, so a tile added above must also be added
		// here to share the synced text size.
		SizeAwareTextView.syncTextSizes(
			arrayOf(
				binding.fuelingView.roadServiceTitle,
				binding.towView.roadServiceTitle,
				binding.changeTireView.roadServiceTitle,
				binding.batteryView.roadServiceTitle,
				binding.ignitionView.roadServiceTitle,
				binding.unlockView.roadServiceTitle,
				binding.taxiView.roadServiceTitle
			)
		)
		// Starts a call intent to the premium rescue number that AppConfigurationHelper returns.
		binding.dialButton.setOnClickListener {
			IntentUtils.startCallIntent(requireActivity(), AppConfigurationHelper.getPremiumRescuePhoneNumber())
		}
	}

	/**
	 * Implemented by the hosting context, which the listener getter casts to.
	 */
	interface Listener {
		fun carSuccessfullyRemovedFromService()
		fun termsSelected()
	}

	override fun refreshUiByType(type: RoadServicesType) {
		binding.title.setText(type.titleResId)
		binding.joinTitle.setText(type.titleResId)
	}

	/**
	 * Tiles are only ever made visible here, never hidden. For example, SOS_TAXI reveals both tow
	 * and taxi, while any type outside the three cases returns and leaves the tiles as they were.
	 * The car label is updated only when the car and its display text are both non-null.
	 */
	override fun showServicesUI(serviceStatus: RoadServicesType, serviceCar: RoadServicesCar?) {
		// refresh views
		serviceCar?.car?.getDisplayText()?.let { binding.car.text = it }
		binding.joinServiceView.isVisible = false

		when (serviceStatus) {
			RoadServicesType.SOS_FLAT_TIRE -> binding.towView.root.isVisible = true
			RoadServicesType.TAXI -> binding.taxiView.root.isVisible = true
			RoadServicesType.SOS_TAXI -> {
				binding.towView.root.isVisible = true
				binding.taxiView.root.isVisible = true
			}
			else -> return
		}
	}

	override fun showJoinServiceUI(serviceCar: RoadServicesCar) {
		binding.joinServiceView.isVisible = true
		binding.carText.text = serviceCar.car.getDisplayText()
	}

	override fun showJoinServiceSuccess(message: String) {
		CPDialog.Builder(requireActivity())
			.type(CPDialog.Type.SUCCESS)
			.message(message)
			.show()
	}

	/**
	 * Only which == 1, the OK button, reaches presenter.removeFromServiceConfirmed. Cancel or any
	 * other value closes with no action.
	 */
	override fun showRemoveConfirmation() {
		CPDialog.Builder(requireActivity())
			.run {
				message(getString(R.string.road_services_disconnect_prompt))
				okButton(getString(R.string.common_yes))
				cancelButton(getString(R.string.common_no))
				listener(object : CPDialog.Listener {
					override fun onClick(which: Int, dialog: CPDialog) {
						// 1 is the OK button
						if (which == 1) {
							presenter.removeFromServiceConfirmed()
						}
					}
				})
				show()
			}
	}

	/**
	 * The dialog is not cancelable, so it ends only through a click, and any click then reports
	 * the finished removal to the host.
	 */
	override fun showRemoveText(message: String) {
		CPDialog.Builder(requireActivity())
			.run {
				type(CPDialog.Type.SUCCESS)
				message(message)
				cancelable(false)
				listener(object : CPDialog.Listener {
					override fun onClick(which: Int, dialog: CPDialog) {
						// The qualifier picks the fragment's Listener getter rather than the
						// builder's listener function that is in scope inside run.
						this@RoadServicesManageVehicleFragment.listener?.carSuccessfullyRemovedFromService()
					}
				})
				show()
			}
	}

	/**
	 * INVISIBLE keeps the disconnect text's space in the layout. The ConstraintSet is cloned from
	 * the root, re-anchors the terms link's end to the parent's end, and is applied back to the
	 * root.
	 */
	override fun disableRemoveService() {
		binding.disconnectText.visibility = View.INVISIBLE
		ConstraintSet().run {
			clone(binding.root)
			connect(binding.terms.id, ConstraintSet.END, binding.root.id, ConstraintSet.END)
			applyTo(binding.root)
		}
	}

	override fun joinMessageLoading() {
		// The loader stays visible until showJoinSpecialMessage hides it. showJoinedSpecialMessage
		// does not touch it.
		binding.joinMessageLoader.setVisible(true)
	}

	override fun showJoinSpecialMessage(message: String?) {
		binding.joinMessageLoader.setVisible(false)
		binding.operationMessage.setText(message)
	}

	override fun showJoinedSpecialMessage(message: String?) {
		binding.specialMessage.setText(message)
	}


	companion object {
		private const val EXTRA_CAR = "extra_car"

		/**
		 * A null car is stored as-is under EXTRA_CAR and read back as null by getExtraCar.
		 */
		fun newInstance(car: RoadServicesCar? = null): RoadServicesManageVehicleFragment {
			return RoadServicesManageVehicleFragment().apply {
				arguments = Bundle().apply {
					putSerializable(EXTRA_CAR, car)
				}
			}
		}

		private fun getExtraCar(fragment: RoadServicesManageVehicleFragment): RoadServicesCar? {
			val arguments = fragment.arguments ?: return null
			// From API 33 the typed getSerializable is used. Older versions use the untyped call
			// with a safe cast, which yields null if the stored value is not a RoadServicesCar.
			return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				arguments.getSerializable(EXTRA_CAR, RoadServicesCar::class.java)
			} else {
				@Suppress("DEPRECATION")
				arguments.getSerializable(EXTRA_CAR) as? RoadServicesCar
			}
		}
	}
}
