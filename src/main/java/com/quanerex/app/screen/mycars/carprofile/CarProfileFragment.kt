/*
 * Shows one car's profile and passes every tap and lifecycle step to the injected presenter, which
 * answers through the CarProfileContract.View methods below to fill rows, raise dialogs or start
 * other activities. The car id travels in the arguments bundle built by newInstance and reaches
 * the presenter in onViewCreated. Leaving the screen, deletion and the Bluetooth pick go out
 * through the host's CarProfileFragmentListener, which is held only between attach and detach.
 */
package com.quanerex.app.screen.mycars.carprofile

import air.com.cellogroup.common.bt.BTDevice
import air.com.cellogroup.common.log.CLog
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.FragmentCarProfileBinding
import com.quanerex.app.databinding.ViewCarProfileItemBinding
import com.quanerex.app.helper.AutoStopperWizardHelper
import com.quanerex.app.screen.carwash.CarWashActivity
import com.quanerex.app.screen.flattire.FlatTireActivity
import com.quanerex.app.screen.mycars.MyCarsAccountServices
import com.quanerex.app.screen.parkingsettings.ParkingSettingsActivity
import com.quanerex.app.screen.roadservices.RoadServicesActivity
import com.quanerex.app.screen.roadservices.RoadServicesInitialScreen
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardActivity
import com.quanerex.app.screen.tollroads.TollRoadsActivity
import com.quanerex.app.screen.upsell.UpsellActivity
import com.melveno.shared.accountservices.manager.AccountServicesManager
import com.melveno.shared.car.Car
import com.melveno.shared.car.CarServices
import com.melveno.shared.extension.asCarNumber
import javax.inject.Inject

/**
 * One car's profile: number, nickname, photo, Bluetooth device, its services and delete.
 */
class CarProfileFragment : BaseMvpFragment(), CarProfileContract.View {

    companion object {
        private const val TAG = "CarProfileFragment"
        private const val EXTRA_CAR_ID = "EXTRA_CAR_ID"

        /**
         * The id goes in fragment arguments, not a constructor, because the platform recreates
         * fragments with the no-argument constructor and restores only their arguments.
         */
        fun newInstance(carId: String): CarProfileFragment {
            return CarProfileFragment().apply {
                arguments = Bundle().apply { putString(EXTRA_CAR_ID, carId) }
            }
        }
    }

    /**
     * The hosting context implements this; if it does not, listener stays null and every callback
     * below is skipped.
     */
    interface CarProfileFragmentListener {
        fun carDeleted()
        fun carManagementCompleted()
        fun addBtDevice()
        fun animationFinished()
    }

    @Inject
    lateinit var presenter: CarProfileContract.Presenter

    @Inject
    lateinit var accountServicesManager: AccountServicesManager

    private lateinit var binding: FragmentCarProfileBinding
    private var listener: CarProfileFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? CarProfileFragmentListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCarProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a car id the screen asks the host to close and returns early, so the presenter
        // never gets carProvided or viewCreated and no click listener is set.
        val carId = arguments?.getString(EXTRA_CAR_ID) ?: run {
            listener?.carManagementCompleted()
            return
        }
        // The id goes first so the presenter knows the car when viewCreated arrives; listeners are
        // wired before that call so the rows already respond when the presenter starts filling
        // them.
        presenter.carProvided(carId)
        initViews()
        presenter.viewCreated(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including the return from any service screen started below.
        presenter.viewDidAppear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter lets go of the view when the view is destroyed, not the fragment, so a
        // fragment that gets a new view goes through viewCreated again.
        presenter.viewDestroyed()
    }

    override fun handleBackPress(): Boolean {
        // The presenter decides whether the smart-park prompt comes before leaving.
        presenter.closeScreenPressed()
        // True is returned on every press; closing comes later from the presenter, through
        // invokeCloseScreen or the smart-park prompt's callback.
        return true
    }

    override fun shouldRegisterForActivityResult() = true

    override fun shouldRegisterForPermissionResult() = true

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // Only the result's data string is passed on, and a null intent gives null; the result
        // code is forwarded unchanged for the presenter to judge.
        presenter.processMediaResult(requestCode, resultCode, data?.dataString)
    }

    override fun onRequestPermissionsResult(requestCode: Int, granted: Boolean) {
        // The granted flag is dropped here; the presenter gets only the request code and must
        // check the permission state itself.
        presenter.processPermissionResult(requestCode)
    }

    /**
     * The device picked in the devices list, handed over by the activity.
     */
    fun btSelected(btDevice: BTDevice) {
        presenter.btDeviceChanged(btDevice)
    }

    private fun initViews() = with(binding) {
        // The nickname text and its icon lead to the same edit action, and the car picture opens
        // the photo-or-gallery choice.
        nickName.setOnClickListener { presenter.editCarNickNameSelected() }
        nickNameIcon.setOnClickListener { presenter.editCarNickNameSelected() }
        carView.setOnClickListener { showImageSourceChoice() }
        deleteButton.setOnClickListener { presenter.deleteCar() }
        bluetooth.root.setOnClickListener { presenter.bluetoothSelected() }
        carProfileSmartPark.root.setOnClickListener { presenter.bluetoothSelected() }
        carWash.root.setOnClickListener { presenter.carWashItemPressed() }
        flatTire.root.setOnClickListener { presenter.flatTireServiceItemSelected() }
        tollRoads.root.setOnClickListener { presenter.tollRoadsItemPressed() }
        roadServices.root.setOnClickListener { presenter.premiumRescueItemPressed() }
        towing.root.setOnClickListener { presenter.towingServiceSelected() }
        parkingLotSmsAccountRow.root.setOnClickListener { presenter.parkingLotServiceItemSelected() }
        // The isPressed check keeps programmatic changes out: carServicesLoaded sets isChecked
        // from the loaded lot status, which also fires this listener, and only a user's press
        // should reach the presenter.
        parkingLotSmsPhoneNumberRow.carProfileItemSwitch.setOnCheckedChangeListener { button, isChecked ->
            if (button.isPressed) presenter.parkingLotMessagePreferenceChanged(isChecked)
        }
        setRowTitle(bluetooth, R.string.car_profile_bluetooth_title)
        setRowTitle(carProfileSmartPark, R.string.car_profile_smart_park_title)
        setRowTitle(carWash, R.string.car_profile_car_wash_title)
        setRowTitle(flatTire, R.string.car_profile_flat_tire_title)
        setRowTitle(tollRoads, R.string.car_profile_toll_roads_title)
        setRowTitle(roadServices, R.string.road_services_title)
        setRowTitle(towing, R.string.road_services_towing_title)
        setRowTitle(parkingLotSmsAccountRow, R.string.car_profile_parking_lots_title)
        setRowTitle(parkingLotSmsPhoneNumberRow, R.string.car_profile_parking_lot_messages_title)
    }

    private fun setRowTitle(row: ViewCarProfileItemBinding, title: Int) {
        row.carProfileItemTitle.setText(title)
    }

    /**
     * Hides both the row spinner and the value loader and shows empty text for a null status, so a
     * row set with null keeps only its title.
     */
    private fun setRowStatus(row: ViewCarProfileItemBinding, status: String?) {
        row.contentLoading.visibility = View.GONE
        row.carProfileItemValueLoader.visibility = View.GONE
        row.carProfileItemStatus.text = status.orEmpty()
    }

    private fun showImageSourceChoice() {
        // No dialog is shown once the fragment is no longer attached to an activity.
        val activity = activity ?: return
        val options = arrayOf(getString(R.string.car_profile_take_photo), getString(R.string.car_profile_pick_image))
        // Index 0 is the first option, take photo; any other index means pick image, matching the
        // order of options.
        AlertDialog.Builder(activity)
            .setItems(options) { _, which ->
                if (which == 0) presenter.takePhotoSelected() else presenter.pickImageSelected()
            }
            .show()
    }

    private fun showMessage(message: String, type: CPDialog.Type = CPDialog.Type.INFO) {
        val context = context ?: return
        CPDialog.Builder(context).type(type).message(message).show()
    }

    /**
     * A shared two-button prompt: onConfirmed runs only for the OK press, and cancel drops the
     * action without telling the presenter.
     */
    private fun confirm(message: String, okText: String, onConfirmed: () -> Unit) {
        val context = context ?: return
        CPDialog.Builder(context)
            .message(message)
            .okButton(okText)
            .cancelButton(getString(R.string.common_cancel))
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    // 1 is the OK button
                    if (which == 1) onConfirmed()
                }
            })
            .show()
    }

    // CarProfileContract.View

    override fun carProfileLoaded(carProfile: CarProfile) = with(binding) {
        val car = carProfile.car
        CLog.i(TAG, "carProfileLoaded", "car - ${car.id}")
        carProfileNumber.text = car.id.asCarNumber()
        nickName.text = car.nickName.orEmpty()
        nickNameIcon.visibility = if (carProfile.editNicknameAllowed) View.VISIBLE else View.GONE
        deleteButton.visibility = if (carProfile.deleteCarAllowed) View.VISIBLE else View.GONE
        carView.setCarImage(car.getImagePath(), false)
        servicesContainer.visibility = if (carProfile.showServiceSection) View.VISIBLE else View.GONE
        carWash.root.visibility = if (carProfile.isCarWashEnabled) View.VISIBLE else View.GONE
        tollRoads.root.visibility = if (carProfile.hasTollRoadsService) View.VISIBLE else View.GONE
        parkingLotContainer.visibility = if (carProfile.hasParkingLotsService) View.VISIBLE else View.GONE
        carProfileSmartPark.root.visibility = if (carProfile.hasAutoStopper) View.VISIBLE else View.GONE
        // A car without a device shows the none text in the Bluetooth row.
        setRowStatus(bluetooth, car.btDevice?.name ?: getString(R.string.car_profile_bluetooth_none))
        // Smart park reads as on only when the account has auto-close parking enabled and the car
        // has a device; for example, enabled with no device shows off.
        setRowStatus(carProfileSmartPark, getString(
            if (accountServicesManager.isAutoCloseParkEnabled && car.btDevice != null) R.string.car_profile_smart_park_on
            else R.string.car_profile_smart_park_off))
    }

    override fun loadingCarServices(isFirstTime: Boolean) {
        // Spinners show on the first load only; later reloads leave the old values in place until
        // carServicesLoaded replaces them.
        if (!isFirstTime) return
        // Toll roads, Bluetooth, smart park and the lot account row get no spinner here.
        listOf(binding.carWash, binding.flatTire, binding.roadServices, binding.towing, binding.parkingLotSmsPhoneNumberRow)
            .forEach { it.contentLoading.visibility = View.VISIBLE }
    }

    override fun carServicesLoaded(carServices: CarServices, myCarsAccountServices: MyCarsAccountServices) = with(binding) {
        // A missing car-wash service leaves the row visible with an empty status, while a missing
        // flat-tire service hides its row.
        setRowStatus(carWash, carServices.carWashService?.text)
        flatTire.root.visibility = if (carServices.flatTireService != null) View.VISIBLE else View.GONE
        setRowStatus(flatTire, carServices.flatTireService?.text)
        // Road services show for the account's type; the car's own type tells whether it joined.
        val accountType = myCarsAccountServices.roadServicesType
        // For example, an enabled account type with a car type that is not enabled shows both the
        // row and the join text.
        roadServices.root.visibility = if (accountType.isServiceEnabled()) View.VISIBLE else View.GONE
        towing.root.visibility = if (accountType.isSosService()) View.VISIBLE else View.GONE
        setRowStatus(roadServices, getString(
            if (carServices.roadServicesType.isServiceEnabled()) R.string.road_services_cars_service_active
            else R.string.road_services_cars_join_service))
        // Null clears the text and stops the loaders, so towing shows just its title.
        setRowStatus(towing, null)
        val lotStatus = carServices.parkingLotStatus
        parkingLotSmsPhoneNumberRow.root.visibility = if (lotStatus != null) View.VISIBLE else View.GONE
        setRowStatus(parkingLotSmsPhoneNumberRow, lotStatus?.text)
        // The switch is checked only for status ON; null or any other value unchecks it, and the
        // isPressed guard in initViews keeps this from reporting back.
        parkingLotSmsPhoneNumberRow.carProfileItemSwitch.isChecked = lotStatus?.status == CarServices.ParkingLotMessageStatus.ON
    }

    override fun showBusinessTryToEditMessage() {
        showMessage(getString(R.string.car_profile_business_edit_message))
    }

    override fun invokeDeleteCarCompletion() {
        listener?.carDeleted()
    }

    override fun promptToPickImage(carId: String) {
        // Continue hands control back to the presenter; cancel sends nothing, so the presenter
        // hears no answer.
        confirm(getString(R.string.car_profile_pick_image_permission_prompt), getString(R.string.common_continue)) {
            presenter.pickImageConfirmed()
        }
    }

    override fun promptToTakePhoto(carId: String) {
        confirm(getString(R.string.car_profile_take_photo_permission_prompt), getString(R.string.common_continue)) {
            presenter.takePhotoConfirmed()
        }
    }

    override fun showTakePhotoPermissionDeniedMessage() {
        confirm(getString(R.string.car_profile_permission_denied_message), getString(R.string.car_profile_settings_button)) {
            presenter.showPermissionSettingsSelected()
        }
    }

    override fun showPickImagePermissionDeniedMessage() {
        showTakePhotoPermissionDeniedMessage()
    }

    override fun showDeleteCarDialog(carId: String) {
        // The prompt shows the formatted car number, while the raw id is what goes back to the
        // presenter.
        confirm(getString(R.string.car_profile_delete_prompt, carId.asCarNumber()), getString(R.string.common_yes)) {
            presenter.deleteCatConfirmed(carId)
        }
    }

    override fun showTowingScreen(carNumber: String) {
        // Each screen launcher returns silently when the fragment has no context, so a presenter
        // call after detach starts nothing.
        val context = context ?: return
        // Opens road services at its towing upsell page; showPremiumRescueScreen starts the same
        // activity without an initial page.
        startActivity(RoadServicesActivity.getStartIntent(context, carNumber, RoadServicesInitialScreen.TOWING_SERVICE_UPSELL))
    }

    override fun showCarWashScreen() {
        val context = context ?: return
        startActivity(CarWashActivity.getStartIntent(context))
    }

    override fun showFlatTireScreen() {
        val context = context ?: return
        startActivity(FlatTireActivity.getStartIntent(context))
    }

    override fun showEditNicknameUI(currentNickname: String?) {
        val activity = activity ?: return
        val input = EditText(activity).apply { setText(currentNickname.orEmpty()) }
        // On confirm the text is trimmed and blank becomes null, so "  " sends null and " Van "
        // sends "Van"; cancel sends nothing.
        AlertDialog.Builder(activity)
            .setTitle(R.string.car_profile_nickname_title)
            .setView(input)
            .setPositiveButton(R.string.common_confirm) { _, _ ->
                presenter.carNicknameEdited(input.text.toString().trim().ifEmpty { null })
            }
            .setNegativeButton(R.string.common_cancel, null)
            .show()
    }

    override fun showSuccess() {
        showMessage(getString(R.string.common_info_title_success), CPDialog.Type.SUCCESS)
    }

    override fun invokeCloseScreen() {
        listener?.carManagementCompleted()
    }

    override fun carImageChanged() {
        CLog.i(TAG, "carImageChanged", "enter")
    }

    override fun showTollRoadsScreen() {
        val context = context ?: return
        startActivity(TollRoadsActivity.getStartIntent(context))
    }

    override fun showUpsellScreen(key: String) {
        val context = context ?: return
        startActivity(UpsellActivity.getStartIntent(context, key))
    }

    override fun showParkingSettingsScreen() {
        val context = context ?: return
        startActivity(ParkingSettingsActivity.getStartIntent(context))
    }

    override fun showPremiumRescueScreen(carNumber: String) {
        val context = context ?: return
        startActivity(RoadServicesActivity.getStartIntent(context, carNumber))
    }

    override fun showEditBluetoothOptions(bluetoothName: String) {
        val activity = activity ?: return
        val options = arrayOf(getString(R.string.car_profile_bluetooth_change), getString(R.string.car_profile_bluetooth_remove))
        // Index 0 chooses change and any other index chooses remove, in the order of options; the
        // device name is the title.
        AlertDialog.Builder(activity)
            .setTitle(bluetoothName)
            .setItems(options) { _, which ->
                if (which == 0) presenter.setBluetoothDeviceSelected() else presenter.removeBluetoothSelected()
            }
            .show()
    }

    override fun invokeUpdateBluetooth() {
        listener?.addBtDevice()
    }

    override fun showAutoStopperWizard(car: Car) {
        val context = context ?: return
        // Either button closes the whole screen afterwards; only OK also starts the wizard.
        CPDialog.Builder(context)
            .message(getString(R.string.car_profile_smart_park_wizard_prompt))
            .okButton(getString(R.string.common_continue))
            .cancelButton(getString(R.string.common_cancel))
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    AutoStopperWizardHelper.setUserReactedToWizardPrompt(car.id, false)
                    // 1 is the OK button
                    if (which == 1) startActivity(SmartParkWizardActivity.getStartIntent(context, false))
                    // This runs after either choice, so the profile is left even when the wizard
                    // starts.
                    listener?.carManagementCompleted()
                }
            })
            .show()
    }
}
