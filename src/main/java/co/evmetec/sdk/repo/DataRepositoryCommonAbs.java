/*
 * Declares the data operations a repository offers the SDK: contracts, cached cards, profiles,
 * top-ups and pre-orders, analytics events, error reports and status flags. Most queries return
 * LiveData, so callers observe results that arrive later instead of getting them from the call.
 * NullDataRepository implements it.
 */
package co.evmetec.sdk.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.evmetec.sdk.AppExecutors;
import co.evmetec.sdk.analytics2.HOAnalyticEvent;
import co.evmetec.sdk.database.entity.CacheEntryEntity;
import co.evmetec.sdk.database.entity.ContractF;
import co.evmetec.sdk.database.entity.ContractTypeEntity;
import co.evmetec.sdk.database.entity.CustomerProfileEntity;
import co.evmetec.sdk.database.entity.LatestEntity;
import co.evmetec.sdk.hravkav.HORKProfileDate;
import co.evmetec.sdk.hravkav.HRavkavCard;
import co.evmetec.sdk.network.v1.HORavkavProfileNameV1;
import co.evmetec.sdk.network.v1.RavkavReformAreaV1;
import co.evmetec.sdk.network.v1.models.PreOrderContractV1;
import co.evmetec.sdk.network.v1.responses.ContractResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * NullDataRepository returns null from most of these getters, so callers must check the result
 * before observing it.
 */
public interface DataRepositoryCommonAbs {
    LiveData<Boolean> getBusyState();

    LiveData<Boolean> refreshWithDelay(String s, boolean b);

    Integer getProfileId();

    AppExecutors getApi();

    LiveData<List<ContractF>> getAllContracts();

    LiveData<ContractF> getContractById(int id);

    LiveData<List<CustomerProfileEntity>> getTransactions();
    /**
     * Returns nothing, so the caller cannot tell from the call whether the error was handled;
     * getErrorReport is the LiveData that exposes HOReportError values.
     */
    void reportErrorToHostApp(HOReportError error);
    LiveData<HOReportError> getErrorReport();

    LiveData<List<HORavkavProfileNameV1>> getProfileNames();

    LiveData<ArrayList<PreOrderContractV1>> getPreOrderContracts(long l);

    String getUserId();

    LiveData<ChargeResult> getTopupResult(PurchaseRequest request);
    LiveData<ChargeResult> getPreOrderResult(PreOrderSelection request);

    LiveData<CacheEntryEntity> getCardByNumber(String s);

    /**
     * These three queries take the same list of HORKProfileDate entries and a force flag, and
     * deliver their result through the returned LiveData, not as the call's value.
     */
    LiveData<List<ContractF>> getContractsByProfile(ArrayList<HORKProfileDate> rKProfileDates, int i, int i2, boolean force);
    LiveData<List<ContractF>> getContractsForProfiles(ArrayList<HORKProfileDate> rKProfileDates, int i, boolean force);
    LiveData<List<ContractTypeEntity>> getPurchasableContracts(ArrayList<HORKProfileDate> rKProfileDates, boolean force);

    void updateSelectedProfile(int profileId, Integer contractId);
    void logAnalyticEvent(HOAnalyticEvent event);
    void saveCard(HRavkavCard card);
    HRavkavCard getCard();
    boolean isRenewalInProgress();
    boolean isExpired(Date expireDate);
    LiveData<RavkavReformAreaV1> getReformArea(int reformId);
    LiveData<ContractResponse> getContractsResponse();
    LiveData<HOAnalyticEvent> getAnalyticEvents();
    LiveData<List<ContractF>> fetchRavkavContractsUserRelatedFilterDuplicates();
    LiveData<ChargingStatusRepo> getChargingStatus();
    RavkavTokenHolder getSettings();
    /**
     * Unlike most getters here, getLoadingState and getSyncState return MutableLiveData, so
     * whoever holds them can also post values into them.
     */
    MutableLiveData<Boolean> getLoadingState();
    void refresh();

    void deleteContract(String id);

    LiveData<Boolean> isUpdating();
    MutableLiveData<Boolean> getSyncState();
    LiveData<LatestEntity> getLatestEntity();

    void removeCard(String holderNumber);

    LiveData<List<CardContractDisplay>> getDisplayContracts();

    void selectContract(String cardNumber);

    String getCardNumber();
}
