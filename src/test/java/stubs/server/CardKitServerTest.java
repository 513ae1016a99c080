package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Looper;

import co.evmetec.ravkavlib.core.ByteStrings;
import co.evmetec.ravkavlib.core.CalypsoApp;
import co.evmetec.ravkavlib.core.rav_kav_objects.RavKavContract;
import co.evmetec.sdk.HOMakePayment;
import co.evmetec.sdk.HORKSDKInterface;
import co.evmetec.sdk.HORavKavSdk;
import co.evmetec.sdk.Sdk;
import co.evmetec.sdk.activity.RKActivity;
import co.evmetec.sdk.analytics2.HOAnalyticEvent;
import co.evmetec.sdk.database.entity.ContractEntity;
import co.evmetec.sdk.database.entity.ContractF;
import co.evmetec.sdk.database.entity.CustomerProfileEntity;
import co.evmetec.sdk.database.entity.PredefinedContractEntity;
import co.evmetec.sdk.fragment.CardWriteContainerFragment;
import co.evmetec.sdk.hravkav.HRavkavCard;
import co.evmetec.sdk.hravkav.RKParser;
import co.evmetec.sdk.repo.ChargingStatusRepo;
import co.evmetec.sdk.repo.HOReportError;
import co.evmetec.sdk.repo.PurchaseRequest;
import co.evmetec.standin.ShadowStandInIsoDep;
import co.evmetec.standin.StandInRavKavCard;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * The card kit against its stand-in servers at the kit's own addresses: a contract bought through the
 * REST API is written to the held card by the remote SAM service, which works the session out itself.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowStandInIsoDep.class)
public class CardKitServerTest {
    private StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void boughtContractIsWrittenToTheFreeRecordOfTheCard() throws Exception {
        server = new StubServer(StubServer.Companion.transitHandlers(new TransitData()), new java.io.File("target/stub-server.p12"))
                .start(0).useAsProxy();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ReflectionHelpers.setStaticField(Sdk.class, "instance", null);
        Host host = new Host();
        HORavKavSdk.getInstance().start(app, "1234-5678", "client-key", "en", host);
        waitFor(() -> host.loggedIn);

        long now = System.currentTimeMillis();
        StandInRavKavCard card = new StandInRavKavCard(99_003L);
        card.setRecord(StandInRavKavCard.SFI_ENVIRONMENT, 1,
                StandInRavKavCard.environment(886, now + 400 * 86_400_000L, 1L, 0, 0, 0, 0));
        // record 1 holds a contract still in force, so the new one goes to record 2
        byte[] held = StandInRavKavCard.contract(20, 5, 150, 0, now, now, now + 10 * 86_400_000L);
        card.setRecord(StandInRavKavCard.SFI_CONTRACTS, 1, held);
        card.setRecord(StandInRavKavCard.SFI_EVENTS, 1, StandInRavKavCard.event(1, 1, now, 0xFFA, 1));
        CalypsoApp.getInstance().readCard(card, card.getSerialNumber());
        HRavkavCard parsed = RKParser.getHRavkavCard(CalypsoApp.getInstance().getRavKavCardStorage().ravKavObjects);
        Sdk.getInstance().getRepository().setRavkavCard(parsed);

        // contract 31 of the stand-in's catalogue: 30 days on area 143 of operator 3
        ContractF monthly = new ContractF();
        monthly.contractEntity = new ContractEntity();
        monthly.contractEntity.id = 31;
        monthly.contractEntity.etta_id = 2;
        monthly.contractEntity.ettb_id = 0;
        monthly.contractEntity.priceCents = 22_500;
        monthly.customerProfileEntities = Collections.singletonList(new CustomerProfileEntity(0, "General"));
        monthly.predefinedContractEntities = Collections.singletonList(new PredefinedContractEntity());
        Integer[] bought = new Integer[1];
        Sdk.getInstance().getRepository().purchase(new PurchaseRequest(monthly, 0, 0)).observeForever(r -> bought[0] = r.code);
        waitFor(() -> bought[0] != null);
        assertEquals(Integer.valueOf(0), bought[0]);
        String token = Sdk.getInstance().getRepository().getRavkavTokenHolder().token;

        Activity hostActivity = Robolectric.buildActivity(Activity.class).setup().get();
        HORavKavSdk.getInstance().completeRKOrder(hostActivity, "1234-5678", token, 22_500.0, "Monthly",
                host, "99003", false, 31, "Monthly", false, 0.0);
        Intent writing = shadowOf(hostActivity).getNextStartedActivity();
        RKActivity activity = Robolectric.buildActivity(RKActivity.class, writing).setup().get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("cardWriteFragment")
                instanceof CardWriteContainerFragment);

        shadowOf(NfcAdapter.getDefaultAdapter(activity)).dispatchTagDiscovered(ShadowStandInIsoDep.present(card));
        waitFor(() -> host.completedToken != null);

        assertEquals(token, host.completedToken);
        RavKavContract written = new RavKavContract(2);
        written.decode(card.getRecord(StandInRavKavCard.SFI_CONTRACTS, 2));
        assertEquals(20, written.EttCode);
        assertEquals(3, written.ContractProvider);
        assertEquals(143, written.Predefined);
        assertEquals(ByteStrings.toHexString(held), ByteStrings.toHexString(card.getRecord(StandInRavKavCard.SFI_CONTRACTS, 1)));
        // the kit keeps what the card accepted
        assertEquals(ByteStrings.toHexString(card.getRecord(StandInRavKavCard.SFI_CONTRACTS, 2)), CalypsoApp.getInstance().contractDump(2));
    }

    private static class Host implements HORKSDKInterface {
        volatile boolean loggedIn;
        volatile String completedToken;

        @Override
        public void goToHomeScreen() {
        }

        @Override
        public void loginResponse(boolean success) {
            loggedIn = success;
        }

        @Override
        public void makePayment(HOMakePayment payment) {
        }

        @Override
        public void orderCompleted(String customerId, String token, Double amount, String contractDescription,
                                   Boolean success, String ravKavNumber, Integer contractId) {
            completedToken = token;
        }

        @Override
        public void reportEventToHostApp(HOAnalyticEvent analytics) {
        }

        @Override
        public void ravkavChargeResult(ChargingStatusRepo status) {
        }

        @Override
        public void reportErrorToHostApp(HOReportError error) {
        }
    }
}
