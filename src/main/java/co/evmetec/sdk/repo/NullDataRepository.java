/*
 * Implements the repository interfaces with placeholder behaviour: every getter returns null or
 * false and every void method does nothing, except refreshWithDelay. That method uses the wrapped
 * HODataRepository's network executor, waits twenty seconds on it and then posts true, or false if
 * the wait is interrupted. Callers of any other getter must handle a null result before observing
 * it.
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

public class NullDataRepository implements RepositoryObserver, DataRepositoryCommonAbs, RepositoryListener, StatusChecker, RepositoryMarker {
    /**
     * Only refreshWithDelay reads this, to reach the network executor; no other method uses it.
     */
    private HODataRepository repository;
    /**
     * The wrapped repository must be non-null and return executors from getApi(), or
     * refreshWithDelay throws when it is called rather than here.
     */
    public NullDataRepository(HODataRepository hoDataRepository) {
        this.repository = hoDataRepository;
    }
    
    /**
     * Returns null rather than an empty LiveData, so calling observe on the result throws a
     * NullPointerException.
     */
    @Override
    public LiveData<Boolean> getBusyState() {
        return null;
    }

    /**
     * Both arguments are ignored. The LiveData is returned at once with no value set; observers
     * see true only after the task has slept 20000 ms, that is 20 seconds.
     */
    @Override
    public LiveData<Boolean> refreshWithDelay(String s, boolean b) {
        MutableLiveData<Boolean> status = new MutableLiveData<>();
        // Runs on the network executor so the sleep does not block the calling thread; postValue
        // is used because it is called off the main thread.
        repository.getApi().getNetworkIO().execute(()->{
            try {
                Thread.sleep(20000);
                status.postValue(true);
            } catch (InterruptedException e) {
                e.printStackTrace();
                status.postValue(false);
            }
        });

        return status;
    }

    @Override
    public Integer getProfileId() {
        return null;
    }

    /**
     * Returns null; the wrapped repository's executors, which refreshWithDelay uses, are not
     * passed on.
     */
    @Override
    public AppExecutors getApi() {
        return null;
    }

    @Override
    public LiveData<List<ContractF>> getAllContracts() {
        return null;
    }

    @Override
    public LiveData<ContractF> getContractById(int id) {
        return null;
    }

    @Override
    public LiveData<List<CustomerProfileEntity>> getTransactions() {
        return null;
    }

    @Override
    public void reportErrorToHostApp(HOReportError error) {

    }

    @Override
    public LiveData<HOReportError> getErrorReport() {
        return null;
    }

    @Override
    public LiveData<List<HORavkavProfileNameV1>> getProfileNames() {
        return null;
    }

    @Override
    public LiveData<ArrayList<PreOrderContractV1>> getPreOrderContracts(long l) {
        return null;
    }

    @Override
    public String getUserId() {
        return null;
    }

    @Override
    public LiveData<ChargeResult> getTopupResult(PurchaseRequest request) {
        return null;
    }

    @Override
    public LiveData<ChargeResult> getPreOrderResult(PreOrderSelection request) {
        return null;
    }

    @Override
    public LiveData<CacheEntryEntity> getCardByNumber(String s) {
        return null;
    }

    @Override
    public LiveData<List<ContractF>> getContractsByProfile(ArrayList<HORKProfileDate> rKProfileDates, int i, int i2, boolean force) {
        return null;
    }

    @Override
    public LiveData<List<ContractF>> getContractsForProfiles(ArrayList<HORKProfileDate> rKProfileDates, int i, boolean force) {
        return null;
    }

    @Override
    public LiveData<List<ContractTypeEntity>> getPurchasableContracts(ArrayList<HORKProfileDate> rKProfileDates, boolean force) {
        return null;
    }

    @Override
    public void updateSelectedProfile(int profileId, Integer contractId) {

    }

    @Override
    public void logAnalyticEvent(HOAnalyticEvent event) {

    }

    @Override
    public void saveCard(HRavkavCard card) {

    }

    @Override
    public HRavkavCard getCard() {
        return null;
    }

    @Override
    public boolean isRenewalInProgress() {
        return false;
    }

    @Override
    public boolean isExpired(Date expireDate) {
        // Ignores the date, so every date, null included, is reported as not expired.
        return false;
    }

    @Override
    public LiveData<RavkavReformAreaV1> getReformArea(int reformId) {
        return null;
    }

    @Override
    public LiveData<ContractResponse> getContractsResponse() {
        return null;
    }

    @Override
    public LiveData<HOAnalyticEvent> getAnalyticEvents() {
        return null;
    }

    @Override
    public LiveData<List<ContractF>> fetchRavkavContractsUserRelatedFilterDuplicates() {
        return null;
    }

    @Override
    public LiveData<ChargingStatusRepo> getChargingStatus() {
        return null;
    }

    @Override
    public RavkavTokenHolder getSettings() {
        return null;
    }

    @Override
    public MutableLiveData<Boolean> getLoadingState() {
        return null;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void deleteContract(String id) {

    }

    @Override
    public LiveData<Boolean> isUpdating() {
        return null;
    }

    /**
     * Not declared in DataRepositoryCommonAbs; it overrides a method from another of the
     * implemented interfaces and always reports renewal as not blocked.
     */
    @Override
    public boolean isRenewalBlocked() {
        return false;
    }

    @Override
    public MutableLiveData<Boolean> getSyncState() {
        return null;
    }

    @Override
    public LiveData<LatestEntity> getLatestEntity() {
        return null;
    }

    @Override
    public void removeCard(String holderNumber) {

    }

    @Override
    public LiveData<List<CardContractDisplay>> getDisplayContracts() {
        return null;
    }

    @Override
    public void selectContract(String cardNumber) {

    }

    @Override
    public String getCardNumber() {
        return null;
    }
}
