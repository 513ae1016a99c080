/*
 * Runs a multi-step flow in one fragment container, swapping screens as each hosted fragment
 * reports back through its listener callback. The first screen comes from an enum that
 * getStartIntent puts in the intent, and it falls back to the welcome screen. The usual path is
 * welcome, then profile, date selection and offer. Leave details is a side step that is popped off
 * when completed. Every screen after the first is added to the back stack, so Back walks through
 * the earlier steps.
 */
package com.quanerex.app.screen.phoenix

import air.com.cellogroup.common.log.CLog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.databinding.ActivityPhoenixBinding
import com.quanerex.app.screen.phoenix.dateselection.PhoenixDateSelectionFragment
import com.quanerex.app.screen.phoenix.leavedetails.PhoenixLeaveDetailsFragment
import com.quanerex.app.screen.phoenix.offer.PhoenixOfferFragment
import com.quanerex.app.screen.phoenix.profile.PhoenixProfileFragment
import com.quanerex.app.screen.phoenix.support.PhoenixSupportListener
import com.quanerex.app.screen.phoenix.welcome.PhoenixWelcomeFragment
import com.melveno.shared.phoenix.PhoenixPriceData

class PhoenixActivity : BaseFragmentInjectionActivity(),
    PhoenixSupportListener,
    PhoenixWelcomeFragment.PhoenixWelcomeFragmentListener,
    PhoenixProfileFragment.PhoenixProfileFragmentListener,
    PhoenixLeaveDetailsFragment.PhoenixLeaveDetailsFragmentListener,
    PhoenixDateSelectionFragment.PhoenixDateSelectionFragmentListener,
    PhoenixOfferFragment.PhoenixOfferFragmentListener {

	/**
	 * Set in onCreate before any fragment is shown, because every show method reads the container
	 * id from it.
	 */
	private lateinit var binding: ActivityPhoenixBinding

	//region Destinations

	enum class InitialScreen {
		WELCOME,
		ENTER_DETAILS
	}

	//endregion

	//region Activity Lifecycle

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = ActivityPhoenixBinding.inflate(LayoutInflater.from(this)).apply {
			setContentView(root)
		}

		// Only on a fresh start: after recreation the fragment manager restores its fragments
		// itself, and adding the first one again would stack a duplicate.
		if (savedInstanceState == null) {
			showFirstFragment()
		}
		title = getString(R.string.phoenix_main_title)
	}

	//endregion

	//region Fragments

	private fun showFirstFragment() {
		CLog.i(TAG, "showFirstFragment", "enter")

		// From API 33 the typed overload is used. Older versions use the untyped call with a safe
		// cast, so a missing extra or one of another type gives null and then WELCOME.
		val initialDestination = (
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
				intent?.getSerializableExtra(EXTRA_INITIAL_SCREEN, InitialScreen::class.java)
			else
				intent?.getSerializableExtra(EXTRA_INITIAL_SCREEN) as? InitialScreen
			) ?: InitialScreen.WELCOME

		when (initialDestination) {
			InitialScreen.WELCOME -> showWelcomeFragment()
			// Here the profile is the first screen, so it stays off the back stack. Back from it
			// then leaves the activity instead of showing an empty container.
			InitialScreen.ENTER_DETAILS -> showProfileFragment(shouldAddToBackStack = false)
		}
	}

	private fun showWelcomeFragment() {
		CLog.i(TAG, "showWelcomeFragment", "enter")
		addFragment(binding.fragmentContainer.id, PhoenixWelcomeFragment.newInstance())
	}

	private fun showProfileFragment(shouldAddToBackStack: Boolean) {
		CLog.i(TAG, "showProfileFragment", "enter")
		addFragment(binding.fragmentContainer.id, PhoenixProfileFragment.newInstance(), shouldAddToBackStack = shouldAddToBackStack)
	}

	private fun showLeaveDetailsFragment() {
		CLog.i(TAG, "showLeaveDetailsFragment", "enter")
		addFragment(binding.fragmentContainer.id, PhoenixLeaveDetailsFragment.newInstance(), shouldAddToBackStack = true)
	}

	private fun showDateSelectionFragment(priceToken: String, licenseNumber: String) {
		CLog.i(TAG, "showDateSelectionFragment", "enter")
		addFragment(binding.fragmentContainer.id, PhoenixDateSelectionFragment.newInstance(priceToken, licenseNumber), shouldAddToBackStack = true)
	}

	private fun showOfferFragment(priceData: PhoenixPriceData, licenseNumber: String) {
		CLog.i(TAG, "showOfferFragment", "enter")
		addFragment(binding.fragmentContainer.id, PhoenixOfferFragment.newInstance(priceData, licenseNumber), shouldAddToBackStack = true)
	}

	//endregion

	//region Callbacks & Listeners

	override fun welcomeNextButtonPressed() {
		CLog.i(TAG, "welcomeNextButtonPressed", "enter")
		// Coming from welcome, the profile goes on the back stack so Back returns to the welcome
		// screen.
		showProfileFragment(shouldAddToBackStack = true)
	}

	override fun leaveDetailsSelected() {
		CLog.i(TAG, "leaveDetailsSelected", "enter")
		showLeaveDetailsFragment()
	}

	override fun leaveDetailsCompleted() {
		CLog.i(TAG, "leaveDetailsCompleted", "enter")
		// Removes the leave details entry at once, because it was added with the back stack, and
		// shows the screen beneath it again.
		supportFragmentManager.popBackStackImmediate()
	}

	override fun profileCreated(priceToken: String, licenseNumber: String) {
		CLog.i(TAG, "profileCreated", "enter")
		showDateSelectionFragment(priceToken, licenseNumber)
	}

	override fun offerObtained(data: PhoenixPriceData, licenseNumber: String) {
		CLog.i(TAG, "offerObtained", "enter")
		showOfferFragment(data, licenseNumber)
	}

	//endregion

	//region Options Menu

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.phoenix_menu, menu)
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// Closing finishes the activity, but the item still goes to the base class, which decides
		// the returned value.
		if (item.itemId == R.id.close) {
			finish()
		}
		return super.onOptionsItemSelected(item)
	}

	//endregion

	//region Tracking

	override fun getAnalyticsScreenName(): String {
		return "Phoenix"
	}

	//endregion

	//region Companions

	companion object {

		//region Constants

		private const val TAG = "PhoenixActivity"

		/**
		 * Shared key: getStartIntent writes it and showFirstFragment reads it.
		 */
		private const val EXTRA_INITIAL_SCREEN = "EXTRA_INITIAL_SCREEN"

		//endregion Constants

		//region Companions

		fun getStartIntent(context: Context, initialScreen: InitialScreen = InitialScreen.WELCOME): Intent {
			return Intent(context, PhoenixActivity::class.java).apply {
				// Enum classes are Serializable, so the value travels as a serializable extra and
				// showFirstFragment reads it back as InitialScreen.
				putExtra(EXTRA_INITIAL_SCREEN, initialScreen)
			}
		}

		//endregion
	}

	//endregion

}
