package com.quanerex.app.screen

import air.com.cellogroup.common.AsyncOperationListener
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.car.Car
import com.melveno.shared.roadservices.RoadServicesCar
import com.melveno.shared.roadservices.RoadServicesType
import com.melveno.shared.roadservices.manager.RoadServicesManager
import com.melveno.shared.status.manager.AppManager
import com.quanerex.app.screen.roadservices.RoadServicesContract
import com.quanerex.app.screen.roadservices.RoadServicesInitialScreen
import com.quanerex.app.screen.roadservices.RoadServicesPresenter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Which road-services screen opens first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RoadServicesRulesTest {

    private fun firstScreen(type: RoadServicesType, hasService: Boolean, car: String? = null, screen: RoadServicesInitialScreen? = null): Call {
        @Suppress("UNCHECKED_CAST")
        val manager = fake<RoadServicesManager>(answers = mapOf(
            "getRoadServiceTypeForCurrentAccount" to { _ -> type },
            "hasRoadServices" to { _ -> hasService },
            "getCars" to { args ->
                (args[1] as AsyncOperationListener<List<RoadServicesCar>>)
                    .onSuccess(listOf(RoadServicesCar(Car("1111111"), type), RoadServicesCar(Car("2222222"), RoadServicesType.NONE)))
            }))
        val presenter = RoadServicesPresenter(manager, fake<AppManager>())
        val viewCalls = mutableListOf<Call>()
        screen?.let { presenter.initialScreenProvided(it) }
        presenter.carProvided(car)
        presenter.viewCreated(fake<RoadServicesContract.View>(viewCalls))
        return viewCalls.last { !it.name.endsWith("ContentLoading") }
    }

    @Test
    fun towingIsOfferedOnlyWithoutAnSosService() {
        assertEquals(Call("showUpsell", listOf(AppScreen.UPSELL_TOWING.value)),
            firstScreen(RoadServicesType.FLAT_TIRE, true, screen = RoadServicesInitialScreen.TOWING_SERVICE_UPSELL))
        assertEquals("showCarsScreen",
            firstScreen(RoadServicesType.SOS_FLAT_TIRE, true, screen = RoadServicesInitialScreen.TOWING_SERVICE_UPSELL).name)
    }

    @Test
    fun anAccountWithoutTheServiceGetsItsUpsell() {
        assertEquals(Call("showUpsell", listOf(AppScreen.UPSELL_PREMIUM_RESCUE.value)), firstScreen(RoadServicesType.NONE, false))
    }

    @Test
    fun aGivenCarOpensItsManagement() {
        val call = firstScreen(RoadServicesType.TAXI, true, car = "2222222")
        assertEquals("showVehicleManagement", call.name)
        assertEquals("2222222", (call.args[0] as RoadServicesCar).car.id)
        assertEquals("showCarsScreen", firstScreen(RoadServicesType.TAXI, true, car = "9999999").name)
    }
}
