/*
 * Checks two train fare rules through the SDK's data repository: how the light-rail total is
 * summed, and that a train ride priced at zero is approved at once.
 */
package co.evmetec.utils

import android.app.Application
import android.os.Looper
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.network.response.NextRideTrainResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FareRulesTest {

    /**
     * otherTrainsRideData is nullable; if it is null, the safe calls below set nothing and the
     * assertions fail.
     */
    private val repository = IsraPassSdk.getInstance().getDataRepository(RuntimeEnvironment.getApplication())

    @Test
    fun lightRailTotalAddsTheExtraPassengersPrice() {
        repository.otherTrainsRideData?.setNextRideResponse(
            NextRideTrainResponse(NextRideTrainResponse.Data(totalAfterDiscount = 2000, extraPassengersAfterDiscount = 1500))
        )
        // totalAfterDiscount 2000 plus extraPassengersAfterDiscount 1500 gives 3500.
        assertEquals(3500, OtherTrainsHelper.getOtherTrainsTotalPrice())

        repository.otherTrainsRideData?.setNextRideResponse(
            NextRideTrainResponse(NextRideTrainResponse.Data(extraPassengersAfterDiscount = 1500))
        )
        // With no totalAfterDiscount the total is 0, and the 1500 for extra passengers is not
        // counted on its own.
        assertEquals(0, OtherTrainsHelper.getOtherTrainsTotalPrice())
    }

    @Test
    fun freeTrainRideIsApprovedWithoutAPaymentLookup() {
        val helper = TrainHelper(RuntimeEnvironment.getApplication())
        // The outcome is taken first and read only after the zero-total response is handled and
        // the main looper is idled, which delivers posted values.
        val outcome = helper.checkoutNextRideTrain()
        TrainHelper.handleNextRideTrain(helper, NextRideTrainResponse(NextRideTrainResponse.Data(totalAfterDiscount = 0)))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(outcome.value?.isSuccess == true)
    }
}
