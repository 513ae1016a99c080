package com.quanerex.app.screen

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.Zone
import com.melveno.shared.location.manager.LocationManager
import com.melveno.shared.profile.manager.ProfileManager
import com.melveno.shared.status.manager.AppManager
import com.quanerex.app.bl.starter.manager.StarterManager
import com.quanerex.app.bl.starter.model.StarterStartParkingAnswer
import com.quanerex.app.bl.starter.model.StarterStartParkingDetails
import com.quanerex.app.screen.starter.pushflow.welcome.StarterPushWelcomeContract
import com.quanerex.app.screen.starter.pushflow.welcome.StarterPushWelcomePresenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The start-parking offer of a starter push: what the server's answer leads to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StarterPushWelcomeRulesTest {

    private val sent = mutableListOf<StarterStartParkingDetails>()
    private val viewCalls = mutableListOf<Call>()

    private fun presenter(answer: StarterStartParkingAnswer): StarterPushWelcomePresenter {
        @Suppress("UNCHECKED_CAST")
        val starterManager = fake<StarterManager>(answers = mapOf("startParking" to { args ->
            sent.add(args[0] as StarterStartParkingDetails)
            (args[1] as AsyncOperationListener<StarterStartParkingAnswer>).onSuccess(answer)
        }))
        val locationManager = fake<LocationManager>(answers = mapOf("getCityZones" to { args ->
            if (args[0] == 5L) arrayListOf(Zone(51, "North", null, null), Zone(52, "South", null, null)) else null
        }))
        val profileManager = fake<ProfileManager>(answers = mapOf("getAccountProfileFirstName" to { _ -> "Dana" }))
        return StarterPushWelcomePresenter(starterManager, profileManager, locationManager, fake<AppManager>()).apply {
            transactionIdProvided("tx-1")
            viewCreated(fake<StarterPushWelcomeContract.View>(viewCalls))
        }
    }

    @Test
    fun aZoneIsAskedForAmongTheCityZones() {
        presenter(StarterStartParkingAnswer(StarterStartParkingAnswer.Status.ShouldSelectZone, cityId = 5))
            .startParkingSelected(null, null)

        assertEquals("tx-1", sent.single().saveDataId)
        val zones = viewCalls.single { it.name == "showZoneSelection" }.args[0] as List<*>
        assertEquals(listOf(51L, 52L), zones.map { (it as Zone).id })
    }

    @Test
    fun aConfirmationCarriesTheZoneAndCodeBackToTheServer() {
        val presenter = presenter(StarterStartParkingAnswer(StarterStartParkingAnswer.Status.ParkingNeedConfirmation,
            message = "Park in zone 52?", confirmationCode = "C7"))
        presenter.startParkingSelected(52, null)
        assertEquals(Call("parkingNeedsConfirmation", listOf("C7", "Park in zone 52?", 52L)),
            viewCalls.single { it.name == "parkingNeedsConfirmation" })

        presenter.startParkingSelected(52, "C7")
        assertEquals(StarterStartParkingDetails("tx-1", 52, "C7"), sent.last())
    }
}
