package com.quanerex.app.screen

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.userlocation.GeoLocation
import com.melveno.shared.car.Car
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.parkinglot.model.ParkingLot
import com.melveno.shared.parkinglot.subscription.ParkingLotSubscriptionPurchaseDetails
import com.melveno.shared.parkinglot.subscription.manager.ParkingLotSubscriptionManager
import com.melveno.shared.parkinglot.subscription.manager.ParkingLotSubscriptionManager.PurchaseSubscriptionValidity
import com.melveno.shared.parkinglot.subscription.parkinglot.ParkingLotSubscription
import com.melveno.shared.parkinglot.subscription.parkinglot.PurchaseParkingLotSubscriptionResult
import com.melveno.shared.parkinglot.subscription.user.ParkingLotUserSubscription
import com.melveno.shared.parkinglot.subscription.user.ParkingLotUserSubscriptionStatus
import com.melveno.shared.parkinglot.subscription.user.ParkingLotUserSubscriptionStatusModel
import com.quanerex.app.screen.parkinglotsubscription.purchase.summary.ParkingLotSubscriptionPurchaseSummaryContract
import com.quanerex.app.screen.parkinglotsubscription.purchase.summary.ParkingLotSubscriptionPurchaseSummaryPresenter
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.editsubscription.EditParkingLotUserSubscriptionContract
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.editsubscription.EditParkingLotUserSubscriptionPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules of buying a lot subscription and of editing one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParkingLotSubscriptionRulesTest {

    private val managerCalls = mutableListOf<Call>()
    private val viewCalls = mutableListOf<Call>()

    private fun subscription(vararg cars: String) = ParkingLotUserSubscription(7, 3, 11, "Lot", "Street 1", false, "Monthly", "",
        ParkingLotUserSubscriptionStatusModel(ParkingLotUserSubscriptionStatus.APPROVED, ""), true, "", "", 3, "",
        ArrayList(cars.map { Car(it) }), true, null, null)

    private fun editPresenter(accountCars: List<String>): EditParkingLotUserSubscriptionPresenter {
        val manager = fake<ParkingLotSubscriptionManager>(managerCalls)
        @Suppress("UNCHECKED_CAST")
        val carManager = fake<CarManager>(managerCalls, mapOf("getCars" to { args ->
            (args[1] as AsyncOperationListener<List<Car>>).onSuccess(accountCars.map { Car(it) })
        }))
        return EditParkingLotUserSubscriptionPresenter(manager, carManager)
    }

    @Test
    fun theLastCarOfASubscriptionStays() {
        val presenter = editPresenter(emptyList())
        presenter.subscriptionProvided(subscription("1234567"))
        presenter.viewCreated(fake<EditParkingLotUserSubscriptionContract.View>(viewCalls))

        presenter.deleteCar(Car("1234567"))

        assertTrue(viewCalls.names().contains("showCannotDeleteLastCar"))
        assertFalse(managerCalls.names().contains("deleteSubscriptionCar"))
    }

    @Test
    fun addingACarOffersOnlyCarsTheSubscriptionLacks() {
        val presenter = editPresenter(listOf("1111111", "2222222", "3333333"))
        presenter.subscriptionProvided(subscription("2222222"))
        presenter.viewCreated(fake<EditParkingLotUserSubscriptionContract.View>(viewCalls))

        presenter.addCarRequested()

        val offered = viewCalls.single { it.name == "showCarList" }.args
        assertEquals(listOf("1111111", "3333333"), (offered[0] as List<*>).map { (it as Car).id })
        assertEquals(null, offered[1])
    }

    @Test
    fun aSubscriptionIsBoughtOnlyWhenTheAccountMayBuyIt() {
        fun purchaseWith(validity: PurchaseSubscriptionValidity): List<Call> {
            managerCalls.clear(); viewCalls.clear()
            @Suppress("UNCHECKED_CAST")
            val manager = fake<ParkingLotSubscriptionManager>(managerCalls, mapOf(
                "getSubscriptionPurchaseValidity" to { args -> (args[1] as AsyncOperationListener<PurchaseSubscriptionValidity>).onSuccess(validity) },
                "purchaseSubscription" to { args ->
                    (args[1] as AsyncOperationListener<PurchaseParkingLotSubscriptionResult>)
                        .onSuccess(PurchaseParkingLotSubscriptionResult(args[0] as ParkingLotSubscriptionPurchaseDetails, "done", false, null))
                }))
            val presenter = ParkingLotSubscriptionPurchaseSummaryPresenter(manager)
            presenter.detailsProvided(ParkingLotSubscriptionPurchaseDetails(
                ParkingLot(3, "Lot", null, GeoLocation(32.0, 34.8), "Street 1", "", "", null, true, false),
                ParkingLotSubscription(11, "Monthly", 300f, "", 5f, true, "", null), Car("1234567"), true))
            presenter.viewCreated(fake<ParkingLotSubscriptionPurchaseSummaryContract.View>(viewCalls))
            presenter.purchaseSelected()
            return viewCalls
        }

        purchaseWith(PurchaseSubscriptionValidity.NO_AVAILABLE_CARS)
        assertFalse(managerCalls.names().contains("purchaseSubscription"))
        assertTrue(viewCalls.names().contains("showPurchaseNotAllowed"))

        purchaseWith(PurchaseSubscriptionValidity.ALLOWED)
        assertTrue(managerCalls.names().contains("purchaseSubscription"))
        assertEquals("done", (viewCalls.single { it.name == "invokePurchaseCompleted" }.args[0] as PurchaseParkingLotSubscriptionResult).message)
    }
}
