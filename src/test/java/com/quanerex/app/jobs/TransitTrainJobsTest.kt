package com.quanerex.app.jobs

import co.evmetec.R as EvR
import com.quanerex.app.AppRun
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransitTrainJobsTest {

    /** Tapping the train card on the scan screen asks the server for the station at the user's location. */
    @Test
    fun theTrainCardFindsTheStationTheUserIsIn() = AppRun().use { run ->
        val rp = run.scanScreenAt(HARBOUR)
        rp.findViewById<android.view.View>(EvR.id.train_scan_layout)!!.performClick()
        run.settle()
        val card = AppRun.texts(rp).joinToString("|")
        assertTrue(card, "Harbour City Central station" in card && "Create entrance ticket" in card)
    }

    private companion object {
        val HARBOUR = 32.8220 to 34.9970
    }
}
