package co.evmetec.sdk.repo;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.evmetec.sdk.AppExecutors;
import co.evmetec.sdk.analytics2.HOAnalyticEvent;
import co.evmetec.sdk.data.DataStore;
import co.evmetec.sdk.database.entity.CacheEntryEntity;
import co.evmetec.sdk.database.entity.ContractF;
import co.evmetec.sdk.database.entity.ContractTypeEntity;
import co.evmetec.sdk.database.entity.CustomerProfileEntity;
import co.evmetec.sdk.database.entity.NfcSupportEntity;
import co.evmetec.sdk.hravkav.HONativeNFCWrapper;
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
 * The card, purchase and writing operations of the repository. Implementations that have no data
 * (NullDataRepository, the helper sources) keep these defaults: null, false or nothing.
 */
public interface RepositoryObserver extends RavKavSource {
    default LiveData<ChargeResult> purchase(PurchaseRequest request) { return null; }

    default LiveData<ChargeResult> chargePreOrder(PreOrderSelection selection) { return null; }

    default LiveData<Boolean> confirmSdkAppToken(String token, boolean isPreOrder) { return null; }

    default LiveData<Boolean> openRavkavTransaction() { return null; }

    default Integer getTransactionOpenNativeNfcError() { return null; }

    default void reportChargingStatus(int status, Integer failReason) { }

    default void completePreOrder(String preOrderId) { }

    default LiveData<List<ContractTypeEntity>> fetchContractTypes(ArrayList<HORKProfileDate> profileIds, boolean isAnonymous) { return null; }

    default LiveData<List<ContractF>> fetchRavkavContracts(ArrayList<HORKProfileDate> profileIds, int ettA, int ettB, boolean isAnonymous) { return null; }

    default LiveData<List<ContractF>> fetchRavkavContractsSimple(ArrayList<HORKProfileDate> profileIds, int ettA, boolean isAnonymous) { return null; }

    default LiveData<List<ContractF>> fetchUserContracts() { return null; }

    default LiveData<NfcSupportEntity> fetchNfcSupport() { return null; }

    default LiveData<List<CustomerProfileEntity>> fetchPassengerProfiles() { return null; }

    default LiveData<ArrayList<PreOrderContractV1>> fetchPreOrders(long tagId) { return null; }

    default LiveData<List<HORavkavProfileNameV1>> getRavkavProfiles() { return null; }

    default LiveData<RavkavReformAreaV1> fetchReformAreas(int contractId) { return null; }

    default LiveData<ContractResponse> getAgencies() { return null; }

    default LiveData<CacheEntryEntity> getFileInfo(String key) { return null; }

    default LiveData<CacheEntryEntity> download(String key) { return null; }

    default void clearDownloadState() { }

    default void refreshRavKavIfNeeded() { }

    default void refreshRavKavContractsAndNfc() { }

    default LiveData<HOAnalyticEvent> getAnalyticsLiveData() { return null; }

    default void postAnalyticEvent(HOAnalyticEvent event) { }

    default LiveData<ChargingStatusRepo> getChargingStatusLiveData() { return null; }

    default LiveData<HOReportError> getErrorLiveData() { return null; }

    default MutableLiveData<Boolean> getNetworkErrorLiveData() { return null; }

    default MutableLiveData<Boolean> getUnauthorizedLiveData() { return null; }

    default AppExecutors getExecutors() { return null; }

    default String getCardWriteAddress() { return null; }

    default HRavkavCard getRavkavCard() { return null; }

    default void setRavkavCard(HRavkavCard card) { }

    default HONativeNFCWrapper.OnCardReadListener getCardReadListener() { return null; }

    default RavkavTokenHolder getRavkavTokenHolder() { return null; }

    default boolean isNearExpiration(Date date) { return false; }

    default LiveData<Boolean> loginExternalWithoutUserId() { return null; }

    default void setClientKey(String clientKey) { }

    default void setUserId(String userId) { }

    default String getUserToken() { return null; }

    default DataStore.Session getUserInfo() { return null; }

    default boolean getContractDetailsType() { return false; }
}
