package co.evmetec.sdk;

import android.app.Application;

import co.evmetec.ravkavlib.core.CalypsoApp;
import co.evmetec.sdk.hravkav.RKParser;
import co.evmetec.sdk.hravkav.TransferContract;
import co.evmetec.standin.ShadowStandInIsoDep;
import co.evmetec.standin.StandInRavKavCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/**
 * A card whose last event is an invalidation is refused as blocked; each event value lands in the
 * field its builder setter names. (A card read from the app's Rav-Kav screens: TransitHostJobsTest.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowStandInIsoDep.class)
public class CardReadTest {
    private static final long DAY = 86_400_000L;
    private final long now = System.currentTimeMillis();

    private StandInRavKavCard monthlyPassCard(int eventCode) {
        StandInRavKavCard card = new StandInRavKavCard(7_654_321L);
        card.setRecord(StandInRavKavCard.SFI_ENVIRONMENT, 1,
                StandInRavKavCard.environment(886, now + 400 * DAY, 32_978_392L, 5, now + 100 * DAY, 0, 0));
        // slot 1: monthly season pass (ETT 20), slot 2: stored value (ETT 60) already spent
        card.setRecord(StandInRavKavCard.SFI_CONTRACTS, 1,
                StandInRavKavCard.contract(20, 5, 143, 5, now - DAY, now - DAY, now + 29 * DAY));
        card.setRecord(StandInRavKavCard.SFI_CONTRACTS, 2,
                StandInRavKavCard.contract(60, 5, 200, 0, now - 2 * DAY, now - 2 * DAY, now + 300 * DAY));
        card.setRecord(StandInRavKavCard.SFI_EVENTS, 1,
                StandInRavKavCard.event(eventCode, 1, now - 3_600_000L, 0xFFA, 1, 14));
        card.setRecord(StandInRavKavCard.SFI_COUNTERS, 1, StandInRavKavCard.counters(0, 2_500));
        return card;
    }

    @Test(expected = RKParser.RKParseExceptionBlocked.class)
    public void cardWhoseLastEventIsInvalidationIsBlocked() throws Exception {
        StandInRavKavCard card = monthlyPassCard(RKParser.EVENT_CODE_INVALIDATION);
        CalypsoApp.getInstance().readCard(card, card.getSerialNumber());
        RKParser.getHRavkavCard(CalypsoApp.getInstance().getRavKavCardStorage().ravKavObjects);
    }

    @Test
    public void eventValuesLandInTheFieldsTheirSettersName() throws Exception {
        TransferContract.Event built = new TransferContract.EventBuilder().setEventCode(1).setCounter(2)
                .setPlaceStation(3).setFareCode(4).setTransportMean(5).setDebitAmount(6).setContractIndex(7).build();
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7), Arrays.asList(built.eventCode, built.counter,
                built.placeStation, built.fareCode, built.transportMean, built.debitAmount, built.contractIndex));

        StandInRavKavCard card = monthlyPassCard(1);
        CalypsoApp.getInstance().readCard(card, card.getSerialNumber());
        TransferContract.Event read = RKParser.getHRavkavCard(CalypsoApp.getInstance().getRavKavCardStorage().ravKavObjects)
                .transferContracts.get(0).getLastEvent();
        assertEquals(Arrays.asList(1, 1, 0xFFA), Arrays.asList(read.eventCode, read.contractIndex, read.device));
    }
}
