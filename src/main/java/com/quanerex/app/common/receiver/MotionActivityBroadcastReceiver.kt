/*
 * Injects the parking termination manager and then passes each non-null intent it receives,
 * unchecked, to that manager's activity-transition handler. Nothing here reads the action or the
 * extras.
 */
package com.quanerex.app.common.receiver

import air.com.cellogroup.common.log.CLog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quanerex.app.bl.parkingtermination.ParkingTerminationManager
import dagger.android.AndroidInjection
import javax.inject.Inject

class MotionActivityBroadcastReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "MotionActivityBroadcastReceiver"
    }

    @Inject
    lateinit var parkingTerminationManager: ParkingTerminationManager

    override fun onReceive(context: Context?, intent: Intent?) {
        // Injection must come before the handler call, since the lateinit manager is unset until
        // then.
        AndroidInjection.inject(this, context)

        CLog.i(TAG, "onReceive", "enter")
        if (intent == null) return

        parkingTerminationManager.handleActivityTransitionIntent(intent)
    }
}
