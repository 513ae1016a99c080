/*
 * Runs a welcome screen opened from a push that lets the user start street parking, dismiss the
 * prompt or add the zone to a blacklist. The fragment reads either a notification or a transaction
 * id from its arguments, passes it to the presenter, and only then hands itself over with
 * viewCreated. The presenter drives the screen through the contract callbacks, and the
 * confirmation and zone dialogs feed their choices back into startParkingSelected. Outcomes reach
 * the host activity through the listener captured in onAttach, and the presenter lets go of the
 * view in onDestroyView.
 */
package com.quanerex.app.screen.starter.pushflow.welcome

import air.com.cellogroup.common.data.entity.Zone
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.setVisible
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.bl.starter.model.StarterMessageModel
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.dialog.CPListDialog
import com.quanerex.app.databinding.FragmentStarterPushWelcomeBinding
import com.quanerex.app.screen.starter.pushflow.information.StarterInformationBottomSheetFragment
import com.melveno.shared.messaging.UserNotification
import com.melveno.shared.onstreet.OnStreetSession
import javax.inject.Inject

class StarterPushWelcomeFragment : BaseMvpFragment(), StarterPushWelcomeContract.View {

	private lateinit var binding: FragmentStarterPushWelcomeBinding
	/**
	 * Stays null when the host does not implement the interface; every call uses a safe call, so
	 * outcomes are then silently dropped.
	 */
	var listener: StarterPushWelcomeFragmentListener? = null

	@Inject
	lateinit var presenter: StarterPushWelcomeContract.Presenter

	override fun onAttach(context: Context) {
		super.onAttach(context)
		// Only the host context is checked; the listener is never cleared on detach.
		if (context is StarterPushWelcomeFragmentListener) {
			listener = context
		}
	}

	//////////////////////////////////////////////////////////////////////////////////////////////
	// Android
	//////////////////////////////////////////////////////////////////////////////////////////////

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentStarterPushWelcomeBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initUI()
		// From API 33 the typed getSerializable is used; on older versions a value of another type
		// becomes null through the safe cast, so the presenter just gets no notification.
		val notification: UserNotification? =
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				arguments?.getSerializable(NOTIFICATION_KEY, UserNotification::class.java)
			} else {
				arguments?.getSerializable(NOTIFICATION_KEY) as? UserNotification
			}
		notification?.let {
			presenter.notificationProvided(it)
		}
		// The transaction id written by putSerializable in newInstance is a String, so getString
		// can read it back.
		arguments?.getString(TRANSACTION_ID_KEY)?.let {
			presenter.transactionIdProvided(it)
		}
		// Both inputs are given before viewCreated, so the presenter already holds them when it
		// starts driving the view.
		presenter.viewCreated(this)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		presenter.viewDestroyed()
	}

	//////////////////////////////////////////////////////////////////////////////////////////////
	// Init
	//////////////////////////////////////////////////////////////////////////////////////////////

	private fun initUI() {
		binding.startParkingButton.setOnClickListener {
			// The first attempt has no zone and no confirmation code; the presenter may answer
			// with parkingNeedsConfirmation or showZoneSelection, which call back here with those
			// values filled in.
			presenter.startParkingSelected(null, null)
		}
		binding.ignoreText.setOnClickListener {
			listener?.startParkingIgnored()
		}
		binding.addToBlacklistButton.setOnClickListener {
			presenter.addToBlackListSelected()
		}
		binding.showInfoText.setOnClickListener {
			showBlackListInfo()
		}
	}

	//////////////////////////////////////////////////////////////////////////////////////////////
	// Contract
	//////////////////////////////////////////////////////////////////////////////////////////////

	override fun showStarterMessage(message: StarterMessageModel) {
		binding.pushMessage.setText(message.message)
		// When parking is disabled the button reads as close and the ignore link is hidden, but
		// the same click handler still calls startParkingSelected.
		if (message.enableStartParking) {
			setVisible(binding.ignoreText, true)
			binding.startParkingButton.setText(getString(R.string.starter_push_welcome_start_parking_button))
		} else {
			setVisible(binding.ignoreText, false)
			binding.startParkingButton.setText(getString(R.string.common_close))
		}
	}

	override fun invokeParkingStarted(session: OnStreetSession, transactionId: String) {
		listener?.parkingStarted(session, transactionId)
	}

	override fun profileNameLoaded(name: String) {
		binding.pushTitle.text = getString(R.string.starter_push_welcome_title_format, name)
	}

	override fun parkingNeedsConfirmation(confirmationCode: String, message: String, zoneId: Long?) {
		// If the fragment is detached, no dialog is shown and the request is dropped.
		val context = this.context ?: return
		CPDialog.Builder(context).apply {
			type(CPDialog.Type.INFO)
			message(message)
			okButton(getString(R.string.book_parking_title))
			cancelButton()
			listener(object : CPDialog.Listener {
				override fun onClick(which: Int, dialog: CPDialog) {
					// 1 is the OK button
					if (which == 1) {
						// The zone id is passed on exactly as the presenter gave it and may still
						// be null.
						presenter.startParkingSelected(zoneId, confirmationCode)
					}
				}
			})
			show()
		}
	}

	override fun showZoneSelection(zones: ArrayList<Zone>, confirmationCode: String?) {
		val context = this.context ?: return
		val zoneTitles = arrayListOf<String>()
		// The titles keep the order of zones, so a tapped position indexes both lists.
		zones.forEach { zone -> zoneTitles.add(zone.title) }
		CPListDialog.Builder<String>(context).apply {
			items(zoneTitles)
			message(getString(R.string.main_on_street_choose_zone))
			listener(object : CPListDialog.ListenerAdapter<String>() {
				override fun onItemClick(pos: Int, item: String) {
					// Only the zone id is taken from the picked zone; the confirmation code from
					// the caller is carried over unchanged.
					val zoneId = zones[pos].id
					presenter.startParkingSelected(zoneId, confirmationCode)
				}
			})
			show()
		}
	}

	override fun startParkingFailed(message: String?) {
		val context = this.context ?: return
		CPDialog.Builder(context).apply {
			// The message may be null, in which case only the error type is given to the dialog.
			message(message)
			type(CPDialog.Type.ERROR)
			show()
		}
	}

	override fun invokeCompletion() {
		// This finishes the whole host activity, not only this fragment.
		requireActivity().finish()
	}

	override fun zoneAddedToBlackListSuccessfully() {
		val context = this.context ?: return
		CPDialog.Builder(context).apply {
			type(CPDialog.Type.SUCCESS)
			title(getString(R.string.common_info_title_success))
			listener(object : CPDialog.Listener {
				override fun onClick(which: Int, dialog: CPDialog) {
					// This is qualified so that it reaches the fragment's host listener from
					// inside the dialog listener object; any button press, not only OK, counts as
					// ignoring.
					this@StarterPushWelcomeFragment.listener?.startParkingIgnored()
				}
			})
			show()
		}
	}

	override fun showLoading() = showProgressDialog()
	override fun hideLoading() = dismissProgressDialog()
	override fun showErrorMessage(error: OpError) = showErrorDialog(error)

	//////////////////////////////////////////////////////////////////////////////////////////////
	// Private methods
	//////////////////////////////////////////////////////////////////////////////////////////////

	private fun showBlackListInfo() {
		// The bottom sheet receives only a string resource id to display.
		showBottomSheetFragment(StarterInformationBottomSheetFragment.newInstance(R.string.starter_cancel_parking_information))
	}

	//////////////////////////////////////////////////////////////////////////////////////////////
	// Companion object
	//////////////////////////////////////////////////////////////////////////////////////////////

	interface StarterPushWelcomeFragmentListener {
		fun parkingStarted(session: OnStreetSession, transactionId: String)
		fun startParkingIgnored()
	}

	companion object {
		/**
		 * Each factory sets only one of these keys, so each screen gets either a notification or a
		 * transaction id, never both.
		 */
		private const val TRANSACTION_ID_KEY = "transaction_id_key"
		private const val NOTIFICATION_KEY = "notification_key"

		fun newInstance(notification: UserNotification): StarterPushWelcomeFragment {
			val fragment = StarterPushWelcomeFragment()
			val bundle = Bundle().apply {
				putSerializable(NOTIFICATION_KEY, notification)
			}
			fragment.setArguments(bundle)
			return fragment
		}

		fun newInstance(transactionId: String) : StarterPushWelcomeFragment {
			val fragment = StarterPushWelcomeFragment()
			val bundle = Bundle().apply {
				putSerializable(TRANSACTION_ID_KEY, transactionId)
			}
			fragment.setArguments(bundle)
			return fragment
		}
	}
}
