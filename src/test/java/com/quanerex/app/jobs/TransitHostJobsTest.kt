package com.quanerex.app.jobs

import android.app.Activity
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.app.AlertDialog
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.quanerex.app.screen.main.sidemenu.SideMenuItemType
import org.robolectric.shadows.ShadowDialog
import co.evmetec.sdk.activity.HOMainActivity
import co.evmetec.sdk.activity.RKActivity
import co.evmetec.standin.ShadowStandInIsoDep
import co.evmetec.standin.StandInRavKavCard
import com.quanerex.app.AppRun
import com.quanerex.app.R
import com.quanerex.app.helper.FeatureDiscoveryHelper
import com.quanerex.app.screen.main.MainActivity
import com.quanerex.app.screen.main.manager.celloplus.CelloPlusItemType
import com.quanerex.app.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The transit card from the app's Rav-Kav screens into the card kit. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowStandInIsoDep::class])
class TransitHostJobsTest {

    @Test
    fun cardTopUpReadsTheCardInTheKitBuysAContractPaidByTheAppsServerAndWritesIt() = AppRun().use { run ->
        val card = card()
        val content = run.readInTheKit(card)
        assertEquals("7654321", content.findViewById<TextView>(co.evmetec.sdk.R.id.cardContentID)!!.text.toString())
        assertTrue(AppRun.texts(content).contains(content.getString(co.evmetec.sdk.R.string.ettB20)))

        // a daily pass from today, handed to the app, which charges it on its own server
        content.tap(co.evmetec.sdk.R.id.contracts_store_button)
        run.settle()
        for (row in listOf("Daily pass", "Area 150", "13.50 ₪")) {
            content.tapRow(row)
            run.settle()
        }
        content.tap(co.evmetec.sdk.R.id.purchase_action)
        run.settle()
        repeat(2) { // the start date question, then the date picker on today
            val dialog = ShadowDialog.getLatestDialog()
            ((dialog as? androidx.appcompat.app.AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)
                ?: (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)).performClick()
            run.settle()
        }
        assertEquals(13.5, run.parking.customers.single().charges.single().amount, 0.0)

        // the app completes the order; the kit writes the contract to the card held again
        val writing = run.next<RKActivity>()!!
        shadowOf(NfcAdapter.getDefaultAdapter(writing)).dispatchTagDiscovered(ShadowStandInIsoDep.present(card))
        run.settle()
        assertTrue(card.getRecord(StandInRavKavCard.SFI_CONTRACTS, 2).any { it != 0.toByte() })
    }

    /** A card holding the Senior profile (10) is offered the store's general and Senior contracts, not the Student one. */
    @Test
    fun storeOffersOnlyTheContractsOfTheCardsProfile() = AppRun().use { run ->
        val content = run.readInTheKit(card(profile = 10))
        content.tap(co.evmetec.sdk.R.id.contracts_store_button)
        run.settle()
        content.tapRow("Monthly pass")
        run.settle()

        val shown = AppRun.texts(content)
        assertTrue(shown.contains("Area 143"))
        assertFalse(shown.contains("Area 150"))
    }

    /** A card with a monthly pass, and [profile] held for a year (0: none). */
    private fun card(profile: Int = 0): StandInRavKavCard {
        val now = System.currentTimeMillis()
        val card = StandInRavKavCard(7_654_321L)
        val held = if (profile == 0) 0 else now + 365 * DAY
        card.setRecord(StandInRavKavCard.SFI_ENVIRONMENT, 1, StandInRavKavCard.environment(886, now + 400 * DAY, 32_978_392L, profile, held, 0, 0))
        card.setRecord(StandInRavKavCard.SFI_CONTRACTS, 1, StandInRavKavCard.contract(20, 5, 143, 5, now - DAY, now - DAY, now + 29 * DAY))
        card.setRecord(StandInRavKavCard.SFI_EVENTS, 1, StandInRavKavCard.event(1, 1, now - 3_600_000L, 0xFFA, 1))
        return card
    }

    /** A signed-in user with a payment card opens the Rav-Kav screen and holds [card] to the kit; its content screen. */
    private fun AppRun.readInTheKit(card: StandInRavKavCard): RKActivity {
        val main = signedIn() as MainActivity
        shadowOf(main.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        submitCard(fromMenu(main, SideMenuItemType.PAYMENT_DETAILS))
        dialogTap(R.id.commonDialogButton1)
        leaveUnopened()
        main.mainNavigator.navigateFromCelloPlusItem(CelloPlusItemType.RAV_KAV)
        val ravKav = next<Activity>()!!
        ravKav.tap(R.id.ravKavConfirmationButton)
        settle()
        assertTrue(FeatureDiscoveryHelper.isRavKavTermsConfirmed())
        val kit = next<HOMainActivity>()!!
        shadowOf(NfcAdapter.getDefaultAdapter(kit)).dispatchTagDiscovered(ShadowStandInIsoDep.present(card))
        settle()
        return next()!!
    }

    /** Taps the row that shows [text]: its click listener, or the item click of its list. */
    private fun Activity.tapRow(text: String) {
        val shown = AppRun.views(window.decorView).first { it.isShown && (it as? TextView)?.text?.toString() == text }
        val clickable = generateSequence(shown) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
        if (clickable != null) return check(clickable.performClick())
        val row = generateSequence(shown) { it.parent as? View }.first { it.parent is AdapterView<*> }
        val list = row.parent as AdapterView<*>
        val position = list.getPositionForView(row)
        check(list.performItemClick(row, position, list.getItemIdAtPosition(position)))
    }

    private companion object {
        const val DAY = 86_400_000L
    }
}
