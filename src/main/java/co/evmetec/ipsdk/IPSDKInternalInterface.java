/*
 * Declares what an implementation exposes: status and message LiveData, actions such as submit,
 * cancel, retry and reset, start and stop hooks, loading toggles, check-in start, and a rate
 * prompt that needs an Activity.
 */
package co.evmetec.ipsdk;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public interface IPSDKInternalInterface {
    LiveData getStatusLiveData();

    MutableLiveData<String> getMessageLiveData();

    void submit();

    void cancel();

    void pause();

    void resume();

    void retry();

    void close();

    void dismiss();

    void reset();

    void refresh();

    void clearErrors();

    void showLoading();

    void hideLoading();

    boolean isEnabled();

    int getCount();

    void onStart();

    void onStop();

    void onEnterScreen();

    void startCheckIn();

    void showRateUsAlert(android.app.Activity activity);
}
