package co.evmetec.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.widget.TextView;

import co.evmetec.ravkavlib.core.ByteStrings;
import co.evmetec.ravkavlib.core.CalypsoApp;
import co.evmetec.sdk.activity.RKActivity;
import co.evmetec.sdk.analytics2.HOAnalyticEvent;
import co.evmetec.sdk.database.entity.ContractEntity;
import co.evmetec.sdk.database.entity.ContractF;
import co.evmetec.sdk.database.entity.CustomerProfileEntity;
import co.evmetec.sdk.database.entity.PredefinedContractEntity;
import co.evmetec.sdk.fragment.CardWriteContainerFragment;
import co.evmetec.sdk.fragment.ContractDetailsFragment;
import co.evmetec.sdk.hravkav.HRavkavCard;
import co.evmetec.sdk.hravkav.RKParser;
import co.evmetec.sdk.repo.ChargingStatusRepo;
import co.evmetec.sdk.repo.HOReportError;
import co.evmetec.sdk.repo.PurchaseRequest;
import co.evmetec.standin.ShadowStandInIsoDep;
import co.evmetec.standin.StandInRavKavCard;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * R3 and R4 from the host's side: a contract chosen on the kit's screen is handed to the host for
 * payment; once the host completes the order, the contract is written to the held card through the
 * remote SAM service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowStandInIsoDep.class)
public class CardWriteTest {
    private static final String NEW_CONTRACT = ByteStrings.toHexString(
            StandInRavKavCard.contract(22, 5, 143, 0, System.currentTimeMillis(), System.currentTimeMillis(),
                    System.currentTimeMillis()));
    /** The session the service runs on the card: open, write contract 3, close. */
    private static final String[] SAM_APDUS = {"948A000000", "94DC034C1D" + NEW_CONTRACT, "948E000000"};

    private HttpServer server;
    private int samStep;
    private final List<String> chargingReports = new ArrayList<>();

    private static void answer(HttpExchange exchange, String contentType, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", contentType);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v1/users/external", e -> answer(e, "application/json",
                "{\"status\":{\"code\":0,\"errorCode\":0},\"data\":{\"token\":\"user-1\",\"userSecret\":\"s\"}}"));
        server.createContext("/api/v1/contracts/buy", e -> answer(e, "application/json",
                "{\"status\":{\"code\":0},\"data\":{\"topupToken\":\"topup-7\",\"operatorId\":3}}"));
        server.createContext("/api/v1/tokens/confirm", e -> answer(e, "application/json", "{\"status\":{\"code\":0}}"));
        server.createContext("/api/v1/charging_status", e -> {
            chargingReports.add(new String(e.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            answer(e, "application/json", "{\"status\":{\"code\":0}}");
        });
        server.createContext("/api/v1/contracts", e -> answer(e, "application/json",
                "{\"status\":{\"code\":0},\"data\":{\"contracts\":[{\"id\":31,\"priceCents\":22500,\"etta_id\":2,"
                        + "\"ettb_id\":0,\"operators\":[3],\"passengerProfile\":{\"id\":0,\"name\":\"General\"},"
                        + "\"predefinedContract\":{\"id\":143,\"name\":\"Area 143\",\"comment\":\"All lines\"}}]}}"));
        server.createContext("/api/v1/preorders", e -> answer(e, "application/json",
                "{\"status\":{\"code\":0},\"data\":{\"preOrders\":[]}}"));
        server.createContext("/api/v1/", e -> answer(e, "application/json", "{\"status\":{\"code\":3}}"));
        server.createContext("/RemoteSam.asmx", e -> {
            String action = e.getRequestHeaders().getFirst("SOAPAction");
            String method = action.substring(action.lastIndexOf('/') + 1).replace("\"", "");
            String row = samStep < SAM_APDUS.length
                    ? "<ROW ChannelID=\"1\" FDate=\"20260101\" inApduLength=\"" + SAM_APDUS[samStep].length() / 2
                    + "\" inApduPtr=\"" + SAM_APDUS[samStep] + "\"/>"
                    : "<ROW ChannelID=\"0\" FDate=\"20260101\" inApduLength=\"0\" inApduPtr=\"\"/>";
            samStep++;
            String result = ("<ROWS>" + row + "</ROWS>").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
            answer(e, "text/xml", "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>"
                    + "<" + method + "Response xmlns=\"http://tempuri.org/\"><" + method + "Result>" + result
                    + "</" + method + "Result></" + method + "Response></soap:Body></soap:Envelope>");
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void completedOrderIsWrittenToTheHeldCard() throws Exception {
        startServer();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ReflectionHelpers.setStaticField(Sdk.class, "instance", null);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        Sdk.getInstance().getFlavorSettings().url = base + "/api/v1/";
        Sdk.getInstance().getFlavorSettings().cardWriteAddress = base;
        Host host = new Host();

        HORavKavSdk.getInstance().start(app, "1234-5678", "client-key", "en", host);
        waitFor(() -> host.loggedIn);

        long now = System.currentTimeMillis();
        StandInRavKavCard card = new StandInRavKavCard(99_001L);
        card.setRecord(StandInRavKavCard.SFI_ENVIRONMENT, 1,
                StandInRavKavCard.environment(886, now + 400 * 86_400_000L, 1L, 0, 0, 0, 0));
        card.setRecord(StandInRavKavCard.SFI_EVENTS, 1, StandInRavKavCard.event(1, 1, now, 0xFFA, 1));
        CalypsoApp.getInstance().readCard(card, card.getSerialNumber());
        HRavkavCard parsed = RKParser.getHRavkavCard(CalypsoApp.getInstance().getRavKavCardStorage().ravKavObjects);
        Sdk.getInstance().getRepository().setRavkavCard(parsed);
        ContractF dailyPass = new ContractF();
        dailyPass.contractEntity = new ContractEntity();
        dailyPass.contractEntity.id = 31;
        dailyPass.contractEntity.etta_id = 2;
        dailyPass.contractEntity.ettb_id = 2;
        dailyPass.contractEntity.priceCents = 1_350;
        dailyPass.customerProfileEntities = Collections.singletonList(new CustomerProfileEntity(0, "General"));
        dailyPass.predefinedContractEntities = Collections.singletonList(new PredefinedContractEntity());
        Integer[] bought = new Integer[1];
        Sdk.getInstance().getRepository().purchase(new PurchaseRequest(dailyPass, 0, 0)).observeForever(r -> bought[0] = r.code);
        waitFor(() -> bought[0] != null);
        assertEquals(Integer.valueOf(0), bought[0]);

        Activity hostActivity = Robolectric.buildActivity(Activity.class).setup().get();
        HORavKavSdk.getInstance().completeRKOrder(hostActivity, "1234-5678", "topup-7", 1_350.0, "Daily pass",
                host, "99001", false, 31, "Daily pass", false, 0.0);
        Intent writing = shadowOf(hostActivity).getNextStartedActivity();
        RKActivity activity = Robolectric.buildActivity(RKActivity.class, writing).setup().get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("cardWriteFragment")
                instanceof CardWriteContainerFragment);

        shadowOf(NfcAdapter.getDefaultAdapter(activity)).dispatchTagDiscovered(ShadowStandInIsoDep.present(card));
        waitFor(() -> host.completedToken != null);

        assertEquals("topup-7", host.completedToken);
        assertEquals(NEW_CONTRACT, ByteStrings.toHexString(card.getRecord(StandInRavKavCard.SFI_CONTRACTS, 3)));
        assertEquals(NEW_CONTRACT, CalypsoApp.getInstance().contractDump(3));
        waitFor(() -> !chargingReports.isEmpty());
        assertTrue(chargingReports.get(0).contains("\"status\":1"));
        assertNotNull(host.chargeResult);
    }

    @Test
    public void boughtContractIsHandedToTheHostForPayment() throws Exception {
        startServer();
        Application app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(Sdk.class, "instance", null);
        Sdk.getInstance().getFlavorSettings().url = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v1/";
        Host host = new Host();
        HORavKavSdk.getInstance().start(app, "1234-5678", "client-key", "en", host);
        waitFor(() -> host.loggedIn);
        HRavkavCard card = new HRavkavCard();
        card.tagId = 99_002L;
        card.cardExpire = new java.util.Date(System.currentTimeMillis() + 400 * 86_400_000L);
        StandInRavKavCard standIn = new StandInRavKavCard(card.tagId);
        CalypsoApp.getInstance().readCard(standIn, card.tagId);
        Sdk.getInstance().getRepository().setRavkavCard(card);

        RKActivity activity = Robolectric.buildActivity(RKActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_content_fragment, ContractDetailsFragment.newInstance(31, false, false)).commitNow();
        TextView title = activity.findViewById(R.id.plan_title);
        waitFor(() -> title.getText().length() > 0);
        activity.findViewById(R.id.purchase_action).performClick();
        waitFor(() -> host.payment != null);

        assertEquals("topup-7", host.payment.token);
        assertEquals("1234-5678", host.payment.customerId);
        assertEquals(22_500.0, host.payment.amount, 0.0);
        assertEquals(Integer.valueOf(31), host.payment.contractId);
        assertEquals("99002", host.payment.ravKavNumber);
        assertTrue(HORavKavSdk.isBackToHostAppPaymentScreen);
        HORavKavSdk.isBackToHostAppPaymentScreen = false;
    }

    private static class Host implements HORKSDKInterface {
        volatile boolean loggedIn;
        volatile String completedToken;
        volatile ChargingStatusRepo chargeResult;
        volatile HOMakePayment payment;

        @Override
        public void goToHomeScreen() {
        }

        @Override
        public void loginResponse(boolean success) {
            loggedIn = success;
        }

        @Override
        public void makePayment(HOMakePayment payment) {
            this.payment = payment;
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
            chargeResult = status;
        }

        @Override
        public void reportErrorToHostApp(HOReportError error) {
        }
    }
}
