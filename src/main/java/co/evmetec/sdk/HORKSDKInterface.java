package co.evmetec.sdk;

import co.evmetec.sdk.analytics2.HOAnalyticEvent;
import co.evmetec.sdk.repo.ChargingStatusRepo;
import co.evmetec.sdk.repo.HOReportError;

/**
 * What the host app gives the kit: the kit calls back through it for login, payment, the written
 * order, events, charge results and errors.
 */
public interface HORKSDKInterface {
    void goToHomeScreen();

    void loginResponse(boolean success);

    void makePayment(HOMakePayment payment);

    void orderCompleted(String customerId, String token, Double amount, String contractDescription,
                        Boolean success, String ravKavNumber, Integer contractId);

    void reportEventToHostApp(HOAnalyticEvent analytics);

    void ravkavChargeResult(ChargingStatusRepo status);

    void reportErrorToHostApp(HOReportError error);
}
