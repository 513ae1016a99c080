/*
 * Presenter for the smart-park screen. It keeps the auto-termination indication it is handed,
 * shows it once the view is created, and passes each requirement check straight to the
 * requirements manager.
 */
package com.quanerex.app.screen.main.smartpark

import com.quanerex.app.bl.parkingtermination.requirements.AutoStopperRequirementsManager
import com.quanerex.app.screen.main.services.ParkingSelectionAutoTerminationIndication

class MainSmartParkPresenter(
    private val requirementsManager: AutoStopperRequirementsManager,
) : MainSmartParkContract.Presenter() {

    /**
     * indicationProvided must run before viewCreated; otherwise reading this lateinit property
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var indication: ParkingSelectionAutoTerminationIndication
    override fun indicationProvided(indication: ParkingSelectionAutoTerminationIndication) {
        this.indication = indication
    }

    override fun viewCreated(view: MainSmartParkContract.View) {
        super.viewCreated(view)
        view.showIndicationUI(indication)
    }

    override fun hasLocationRequirements(): Boolean =
        requirementsManager.hasLocationRequirements()

    override fun hasActivityRecognitionPermission(): Boolean =
        requirementsManager.hasActivityRecognitionPermission()

    override fun isIgnoringBatteryOptimization(): Boolean =
        requirementsManager.isIgnoringBatteryOptimization()
}
