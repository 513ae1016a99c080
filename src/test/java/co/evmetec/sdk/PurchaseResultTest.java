package co.evmetec.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import co.evmetec.ravkavlib.core.CalypsoApp;
import co.evmetec.sdk.data.DataStore;
import co.evmetec.sdk.database.HODatabase;
import co.evmetec.sdk.database.entity.ContractEntity;
import co.evmetec.sdk.database.entity.ContractF;
import co.evmetec.sdk.database.entity.CustomerProfileEntity;
import co.evmetec.sdk.database.entity.PredefinedContractEntity;
import co.evmetec.sdk.hravkav.HRavkavCard;
import co.evmetec.sdk.network.v1.RestClient;
import co.evmetec.sdk.repo.ChargeResult;
import co.evmetec.sdk.repo.DataRepository;
import co.evmetec.sdk.repo.PurchaseRequest;
import co.evmetec.standin.StandInRavKavCard;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * The server's answer to a purchase becomes the result code the contract screen acts on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PurchaseResultTest {
    private HttpServer server;
    private volatile String answer;
    private volatile String lastRequest;
    private DataRepository repository;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v1/contracts/buy", exchange -> {
            lastRequest = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        AppExecutors executors = new AppExecutors();
        RestClient restClient = new RestClient(app, "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v1/", null);
        repository = new DataRepository(HODatabase.getInstance(app, executors), executors, restClient,
                DataStore.getInstance(app, new Gson()), app, null, null);
        StandInRavKavCard card = new StandInRavKavCard(4_242L);
        CalypsoApp.getInstance().readCard(card, card.getSerialNumber());
        HRavkavCard hRavkavCard = new HRavkavCard();
        hRavkavCard.tagId = card.getSerialNumber();
        repository.setRavkavCard(hRavkavCard);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private int purchase(String serverAnswer) throws InterruptedException {
        answer = serverAnswer;
        ContractF contract = new ContractF();
        contract.contractEntity = new ContractEntity();
        contract.contractEntity.id = 11;
        contract.contractEntity.etta_id = 2;
        contract.contractEntity.priceCents = 22_500;
        contract.customerProfileEntities = Collections.singletonList(new CustomerProfileEntity(0, "General"));
        contract.predefinedContractEntities = Collections.singletonList(new PredefinedContractEntity());
        LiveData<ChargeResult> result = repository.purchase(new PurchaseRequest(contract, 0, 1));
        ChargeResult[] value = new ChargeResult[1];
        result.observeForever(r -> value[0] = r);
        for (int i = 0; i < 500 && value[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return value[0].code;
    }

    @Test
    public void serverStatusesBecomeResultCodes() throws Exception {
        assertEquals(0, purchase("{\"status\":{\"code\":0},\"data\":{\"topupToken\":\"tok-1\",\"operatorId\":3}}"));
        assertEquals("tok-1", repository.getRavkavTokenHolder().token);
        assertEquals(Integer.valueOf(4), repository.getRavkavTokenHolder().spCode);
        assertTrue(lastRequest.contains("\"contractId\":11"));
        assertTrue(lastRequest.contains("\"tagId\":4242"));

        assertEquals(11, purchase("{\"status\":{\"code\":2},\"badParams\":\"contract was not found or is not sold\"}"));
        assertEquals(2, purchase("{\"status\":{\"code\":2},\"badParams\":\"profile\"}"));
        assertEquals(46, purchase("{\"status\":{\"code\":46}}"));
        assertEquals(31, purchase("{\"status\":{\"code\":4},\"data\":{\"ccErrorCode\":4}}"));
        assertEquals(5, purchase("{\"status\":{\"code\":25},\"data\":{\"ccErrorCode\":9}}"));
        assertEquals(21, purchase("{\"status\":{\"code\":27}}"));
        assertEquals(1, purchase("{\"status\":{\"code\":1}}"));
    }
}
