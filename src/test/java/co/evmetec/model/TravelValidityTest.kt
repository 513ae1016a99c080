package co.evmetec.model

import org.robolectric.RuntimeEnvironment
import co.evmetec.network.response.NextRideTrainResponse
import co.evmetec.network.response.TravelResponse
import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.app.Application
import org.junit.Test
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TravelValidityTest {

    private val repository = IPDataRepository(RuntimeEnvironment.getApplication())

    private fun ticket(validForMillis: Long): TravelResponse {
        val validUntil = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
            .format(System.currentTimeMillis() + validForMillis)
        return Gson().fromJson("""{"data":{"valid_until":"$validUntil"}}""", TravelResponse::class.java)
    }

    @Test
    fun trainTicketIsValidUntilItsExpiry() {
        repository.setTravelTrainResponse(ticket(60 * 60 * 1000L))
        assertTrue(repository.isTrainDataValid())

        repository.setTravelTrainResponse(ticket(-60 * 1000L))
        assertFalse(repository.isTrainDataValid())
    }

    @Test
    fun eachKindOfTicketKeepsItsOwnValidity() {
        repository.setTravelResponse(ticket(60 * 60 * 1000L))
        assertTrue(repository.isOtherTrainsDataValid())
        assertFalse(repository.isTrainDataValid())
        assertFalse(repository.isAdditionalFlagSet())

        repository.clearTravelCache()
        assertFalse(repository.isOtherTrainsDataValid())
    }

    @Test
    fun aNextRideWithNoPriceOptionsHasNoFirstOption() {
        val state = TrainRideState()
        state.setNextRideResponse(Gson().fromJson("""{"data":{"price_options":[]}}""", NextRideTrainResponse::class.java))
        assertNull(state.firstPriceOption)
    }
}
