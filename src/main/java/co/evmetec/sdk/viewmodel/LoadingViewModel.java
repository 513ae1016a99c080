package co.evmetec.sdk.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import co.evmetec.sdk.Sdk;

/**
 * Whether the last call to the kit's server failed for lack of connection.
 */
public class LoadingViewModel extends ViewModel {
    public LiveData<Boolean> getConnectionFailed() {
        return Sdk.getInstance().getRepository().getNetworkErrorLiveData();
    }
}
