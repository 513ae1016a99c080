/*
 * Hosts the car-management flow and picks its first screen from intent extras. If a car id to edit
 * is given, the car profile opens directly; otherwise the editable car list opens. The activity
 * then handles callbacks from the list, the profile, the Bluetooth device picker and the sticker
 * dialog, and swaps fragments inside one container under the same tag, "javaClass". carToView
 * carries a newly added car's id from newCarAdded until animationFinished, after the sticker
 * dialog ends.
 */
package com.quanerex.app.screen.mycars

import air.com.cellogroup.common.bt.BTDevice
import air.com.cellogroup.common.log.CLog

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.DevEvent
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.common.stickers.BaseSticker
import com.quanerex.app.common.stickers.StickerFactory
import com.quanerex.app.screen.mycars.bluetoothdevices.BluetoothDevicesFragment
import com.quanerex.app.screen.mycars.carprofile.CarProfileFragment
import com.quanerex.app.screen.mycars.editcarlist.EditCarListFragment
import com.melveno.shared.car.Car

class MyCarsActivity :
    BaseFragmentInjectionActivity(),
    EditCarListFragment.EditCarListFragmentListener,
    CarProfileFragment.CarProfileFragmentListener,
    BluetoothDevicesFragment.Listener,
    BaseSticker.Listener {
    companion object {
        private const val TAG = "MyCarsActivity"
        private const val CAR_TO_EDIT = "car_to_edit"
        private const val SHOULD_GO_TO_CAR_LIST_AFTER_EDIT = "should_go_to_car_list"
        private const val SHOULD_ADD_NEW_CAR = "should_add_new_car"
        private const val SHOULD_SHOW_CAR_PROFILE_AFTER_ADDING = "should_show_car_profile"

        /**
         * All four extras are always written, including a null car id, so the readers below see
         * the same values the caller passed or the defaults here.
         */
        fun getStartIntent(
            context: Context,
            shouldBackToCarListAfterEdit: Boolean = true,
            shouldShowCarProfileAfterAdding: Boolean = true,
            shouldAddNewCar: Boolean = false,
            carToEdit: String? = null,
        ): Intent =
            Intent(context, MyCarsActivity::class.java).apply {
                putExtra(SHOULD_GO_TO_CAR_LIST_AFTER_EDIT, shouldBackToCarListAfterEdit)
                putExtra(CAR_TO_EDIT, carToEdit)
                putExtra(SHOULD_ADD_NEW_CAR, shouldAddNewCar)
                putExtra(SHOULD_SHOW_CAR_PROFILE_AFTER_ADDING, shouldShowCarProfileAfterAdding)
            }

        /**
         * The fallback values match getStartIntent's defaults, so a null intent or missing extras
         * behave like a call with default arguments.
         */
        private fun shouldBackToCarListAfterEdit(intent: Intent?): Boolean =
            intent?.getBooleanExtra(SHOULD_GO_TO_CAR_LIST_AFTER_EDIT, true) ?: true

        private fun shouldAddNewCar(intent: Intent?): Boolean =
            intent?.getBooleanExtra(SHOULD_ADD_NEW_CAR, false) ?: false

        private fun shouldShowCarProfileAfterAdding(intent: Intent?): Boolean =
            intent?.getBooleanExtra(SHOULD_SHOW_CAR_PROFILE_AFTER_ADDING, true) ?: true

        private fun carToEdit(intent: Intent?): String? =
            intent?.getStringExtra(CAR_TO_EDIT)
    }

    private var carToView: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the activity is recreated with saved state, it closes instead of rebuilding its
        // fragments, so the flow always starts fresh from the intent.
        if (savedInstanceState != null) {
            finish()
        } else {
            setContentView(R.layout.activity_my_cars)
            showFirstFragment()
        }
    }

    private fun showFirstFragment() {
        CLog.i(TAG, "showFirstFragment", "enter")
        // For example, carToEdit "abc" opens CarProfileFragment for "abc", while a null id falls
        // through to EditCarListFragment.
        carToEdit(intent)?.let {
            showCarProfileFragment(it)
        } ?: run {
            showEditCarListFragment()
        }
    }

    private fun showEditCarListFragment() {
        replaceFragment(
            R.id.fragmentContainer,
            EditCarListFragment.newInstance(shouldAddNewCar(intent)),
            "javaClass",
        )
    }

    /**
     * The replace is recorded on the back stack only when the extra says to go back to the list
     * after editing.
     */
    private fun showCarProfileFragment(carId: String) {
        replaceFragment(
            R.id.fragmentContainer,
            CarProfileFragment.newInstance(carId),
            "javaClass",
            addToBackStack = shouldBackToCarListAfterEdit(intent),
        )
    }

    /**
     * Keeps the id so that animationFinished can open this car's profile once the new-car sticker
     * has finished.
     */
    override fun newCarAdded(car: Car) {
        this.carToView = car.id
        showDialogFragment(StickerFactory.provideNewCarSticker())
    }

    override fun viewCarProfileSelected(car: Car) {
        showCarProfileFragment(car.id)
    }

    /**
     * Added over the current fragment rather than replacing it; btDeviceSelected later pops the
     * back stack to remove it.
     */
    override fun addBtDevice() {
        addFragment(
            R.id.fragmentContainer,
            BluetoothDevicesFragment.newInstance(),
            "javaClass",
            true,
            true,
        )
    }

    override fun carDeleted() {
        invokeBackPress()
    }

    /**
     * If nothing is left to pop, the flow is finished and the activity closes.
     */
    override fun carManagementCompleted() {
        if (!supportFragmentManager.popBackStackImmediate()) {
            finish()
        }
    }

    override fun btDeviceSelected(btDevice: BTDevice) {
        // The pop comes first so the "javaClass" lookup returns the fragment underneath, not the
        // Bluetooth list that shares the tag.
        supportFragmentManager.popBackStackImmediate()
        // If the fragment under that tag is not a CarProfileFragment, the method returns without
        // reporting the analytics event or refreshing the menu.
        findFragment("javaClass")
            ?.let { it as? CarProfileFragment }
            ?.btSelected(btDevice)
            ?: return

        CPAnalyticsHelper.reportDevEvent(DevEvent.CarBluetoothEdited)
        invalidateOptionsMenu()
    }

    /**
     * Called when the sticker dialog finishes. If the caller opted out of the profile, the
     * activity closes; otherwise the stored car's profile opens once, and carToView is cleared so
     * a repeat call does nothing.
     */
    override fun animationFinished() {
        if (!shouldShowCarProfileAfterAdding(intent)) {
            finish()
        } else {
            carToView?.let {
                showCarProfileFragment(it)
            }
            carToView = null
            CLog.i(TAG, "animationFinished", "enter")
        }
    }

    override fun getAnalyticsScreenName() = "My cars"
}
