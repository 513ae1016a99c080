package co.evmetec.ipsdk;

import android.app.Activity;

import co.evmetec.network.response.TravelResponse;

/**
 * Callbacks from the module to the host app that started it.
 */
public interface IPSDKInterface {
    void goToHomeScreen();

    void goToPaymentMethodActivity(Activity activity, boolean isTravelService);

    void logout(Activity activity);

    void configurationChanged();

    void validationCompleted(Activity activity, TravelResponse travelResponse);
}
