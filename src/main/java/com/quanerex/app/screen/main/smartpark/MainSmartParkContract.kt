/*
 * Defines the view and presenter pair for the smart park panel: the presenter takes an
 * auto-termination indication and answers three requirement checks, and the view renders
 * indications.
 */
package com.quanerex.app.screen.main.smartpark

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.quanerex.app.screen.main.services.ParkingSelectionAutoTerminationIndication

interface MainSmartParkContract {

	interface View : BaseView {

		fun showIndicationUI(indication: ParkingSelectionAutoTerminationIndication)

	}



	abstract class Presenter : BasePresenter<View>() {

		abstract fun indicationProvided(indication: ParkingSelectionAutoTerminationIndication)

		abstract fun isIgnoringBatteryOptimization(): Boolean

		abstract fun hasActivityRecognitionPermission(): Boolean

		abstract fun hasLocationRequirements(): Boolean

	}

}
