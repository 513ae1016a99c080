package co.evmetec.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import co.evmetec.sdk.activity.HOMainActivity;
import co.evmetec.sdk.activity.RKActivity;
import co.evmetec.sdk.repo.HODataRepository;

/**
 * The kit's entry for the host app: start with the host's customer, open the card order, and
 * complete it once the host has taken the payment. Callbacks go to the HORKSDKInterface last given.
 */
public class HORavKavSdk {
    /** Set when a purchase hands over to the host's payment; the kit's screens then close. */
    public static boolean isBackToHostAppPaymentScreen;
    /** Set when a pre-order write ends and the host's main screen should show. */
    public static boolean isBackToHostAppMainScreen;
    /** Set by the home button; the next kit screen to resume closes. */
    public static boolean isFinishSdkRequest;
    /** Set while a pre-order is being written. */
    public static boolean isPreOrderProcess;

    private static HORavKavSdk instance;

    private HORKSDKInterface listener;

    public static synchronized HORavKavSdk getInstance() {
        if (instance == null) {
            instance = new HORavKavSdk();
        }
        return instance;
    }

    /**
     * Logs the customer in to the kit's server; the result arrives in loginResponse. The language
     * ("en" or "he") is kept with the session.
     */
    public void start(Application application, String customerId, String clientKey, String language,
                      HORKSDKInterface listener) {
        this.listener = listener;
        Sdk sdk = Sdk.getInstance();
        if (sdk.getRepository() == null) {
            sdk.init(application);
            sdk.getAnalyticEvents().observeForever(event -> {
                if (event != null && !event.isEvmeTecOnly() && this.listener != null) {
                    this.listener.reportEventToHostApp(event);
                }
            });
            sdk.getChargingStatus().observeForever(status -> {
                if (status != null && this.listener != null) {
                    this.listener.ravkavChargeResult(status);
                }
            });
            sdk.getReportErrors().observeForever(error -> {
                if (error != null && this.listener != null) {
                    this.listener.reportErrorToHostApp(error);
                }
            });
        }
        sdk.clearUserData(customerId);
        sdk.setUserToken(clientKey);
        sdk.getDataStore().getSession().setUserId(customerId);
        LocaleUtil.setLocale(application, language);
        HODataRepository repository = sdk.getRepository();
        repository.loginExternalWithoutUserId().observeForever(success -> {
            if (this.listener != null) {
                this.listener.loginResponse(success != null && success);
            }
        });
    }

    /**
     * Opens the card reading screen.
     */
    public void startRKOrder(Activity activity, HORKSDKInterface listener) {
        this.listener = listener;
        isBackToHostAppPaymentScreen = false;
        isFinishSdkRequest = false;
        activity.startActivity(new Intent(activity, HOMainActivity.class));
    }

    /**
     * The host has taken the payment: opens the writing screen, which confirms the top-up token
     * and writes the contract to the card.
     */
    public void completeRKOrder(Activity activity, String customerId, String token, Double amount,
                                String contractDescription, HORKSDKInterface listener, String ravKavNumber,
                                boolean isNewStudent, Integer contractId, String contractName,
                                boolean isPaidWithCoupon, double couponDiscount) {
        this.listener = listener;
        isBackToHostAppPaymentScreen = false;
        Intent intent = new Intent(activity, RKActivity.class);
        intent.putExtra(RKEXtra.EXTRA_START_WRITING, true);
        intent.putExtra(RKEXtra.EXTRA_TOP_UP_TOKEN, token);
        intent.putExtra(RKEXtra.EXTRA_IS_NEW_STUDENT, isNewStudent);
        intent.putExtra(RKEXtra.EXTRA_CUSTOMER_ID, customerId);
        intent.putExtra(RKEXtra.EXTRA_AMOUNT, amount == null ? 0.0 : amount);
        intent.putExtra(RKEXtra.EXTRA_CONTRACT_DESCRIPTION, contractDescription);
        intent.putExtra(RKEXtra.EXTRA_RAVKAV_NUMBER, ravKavNumber);
        intent.putExtra(RKEXtra.EXTRA_IS_PAID_WITH_COUPON, isPaidWithCoupon);
        intent.putExtra(RKEXtra.EXTRA_COUPON_DISCOUNT, couponDiscount);
        if (contractId != null) {
            intent.putExtra(RKEXtra.EXTRA_CONTRACT_ID, (int) contractId);
        }
        activity.startActivity(intent);
    }

    public void makePayment(HOMakePayment payment) {
        if (listener != null) {
            listener.makePayment(payment);
        }
    }

    public void orderCompleted(String customerId, String token, Double amount, String contractDescription,
                               Boolean success, String ravKavNumber, Integer contractId) {
        if (listener != null) {
            listener.orderCompleted(customerId, token, amount, contractDescription, success, ravKavNumber, contractId);
        }
    }

    public void goToHomeScreen() {
        if (listener != null) {
            listener.goToHomeScreen();
        }
    }
}
