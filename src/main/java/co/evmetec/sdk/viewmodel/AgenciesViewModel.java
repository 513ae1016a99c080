/*
 * Asks the repository for the agencies LiveData on the first getAgencies call only, then returns
 * that same object, so repeat calls and configuration changes share one source.
 */
package co.evmetec.sdk.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import co.evmetec.sdk.Sdk;
import co.evmetec.sdk.network.v1.responses.ContractResponse;

/**
 * The transport operators, loaded once per screen.
 */
public class AgenciesViewModel extends ViewModel {
    private LiveData<ContractResponse> agencies;

    public LiveData<ContractResponse> getAgencies() {
        if (agencies == null) {
            agencies = Sdk.getInstance().getRepository().getAgencies();
        }
        return agencies;
    }
}
