/*
 * Central repository of the SDK: it keeps the card that was last read, the top-up token of the
 * current purchase and a set of LiveData channels, and it moves data between the REST clients, a
 * JSON file cache and the database DAOs. A contracts refresh runs on the network executor. It
 * writes passenger profiles, predefined contracts, contracts and contract types through the DAOs
 * on the disk executor, then recomputes the display and user-related contract lists for whichever
 * LiveData a caller last requested. A purchase first gets a top-up token from the server and
 * stores it in a RavkavTokenHolder. Opening the card transaction, reporting the charging status
 * and getUserToken all read that holder, so they depend on an earlier purchase, chargePreOrder or
 * setRavKavTokenHolder. Failures reach callers through the unauthorized, network-error, error and
 * analytics LiveData, or through result codes, rather than as thrown exceptions.
 */
package co.evmetec.sdk.repo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.evmetec.ravkavlib.core.CalypsoApp;
import co.evmetec.rksdk.settings.FlavorSettings;
import co.evmetec.sdk.AppExecutors;
import co.evmetec.sdk.Logger2;
import co.evmetec.sdk.PurchaseAttemptEvent;
import co.evmetec.sdk.R;
import co.evmetec.sdk.Sdk;
import co.evmetec.sdk.FeatureFlags;
import co.evmetec.sdk.adapters.ContractAdapter;
import co.evmetec.sdk.analytics2.HOAnalyticEvent;
import co.evmetec.sdk.data.DataStore;
import co.evmetec.sdk.database.HODatabase;
import co.evmetec.sdk.database.entity.ContractEntity;
import co.evmetec.sdk.database.entity.CacheEntryEntity;
import co.evmetec.sdk.database.entity.ContractF;
import co.evmetec.sdk.database.entity.ContractTypeEntity;
import co.evmetec.sdk.database.entity.CustomerProfileEntity;
import co.evmetec.sdk.database.entity.NfcSupportEntity;
import co.evmetec.sdk.database.entity.AgencyEntity;
import co.evmetec.sdk.database.entity.PredefinedContractEntity;
import co.evmetec.sdk.database.entity.ValidityPeriodEntity;
import co.evmetec.sdk.hravkav.ContractI;
import co.evmetec.sdk.hravkav.HONativeNFCWrapper;
import co.evmetec.sdk.hravkav.HORKProfileDate;
import co.evmetec.sdk.hravkav.RKParser;
import co.evmetec.sdk.hravkav.HRavkavCard;
import co.evmetec.sdk.hravkav.OpenTransaction;
import co.evmetec.sdk.hravkav.RKContractHelper;
import co.evmetec.sdk.hravkav.TransferContract;
import co.evmetec.sdk.network.Credentials;
import co.evmetec.sdk.network.CredentialException;
import co.evmetec.sdk.network.CredentialsFactory;
import co.evmetec.sdk.network.busnear.BusNearClient;
import co.evmetec.sdk.network.busnear.TrainRidePriceResponseBody;
import co.evmetec.sdk.network.busnear.TrainStation;
import co.evmetec.sdk.network.v1.AgenciesResponse;
import co.evmetec.sdk.network.v1.ApiClient;
import co.evmetec.sdk.network.v1.BuyContractRequestBody;
import co.evmetec.sdk.network.v1.CompensationV1;
import co.evmetec.sdk.network.v1.ContractV1;
import co.evmetec.sdk.network.v1.CustomerProfileV1;
import co.evmetec.sdk.network.v1.HORavkavProfileNameV1;
import co.evmetec.sdk.network.v1.PredefinedContractV1;
import co.evmetec.sdk.network.v1.RavkavReformAreaV1;
import co.evmetec.sdk.network.v1.ResponseBodyV1;
import co.evmetec.sdk.network.v1.RestClient;
import co.evmetec.sdk.network.v1.TopupTokenV1;
import co.evmetec.sdk.network.v1.models.CardBinarySnapshot;
import co.evmetec.sdk.network.v1.models.CardDump;
import co.evmetec.sdk.network.v1.models.ChargingStatus;
import co.evmetec.sdk.network.v1.models.DashCredentials;
import co.evmetec.sdk.network.v1.models.PreOrderContractV1;
import co.evmetec.sdk.network.v1.requests.CancellationStatusRequestBody;
import co.evmetec.sdk.network.v1.requests.ChargingStatusRequestBody;
import co.evmetec.sdk.network.v1.requests.CreateExternalUserRequestBody;
import co.evmetec.sdk.network.v1.requests.PreOrderStatus;
import co.evmetec.sdk.network.v1.requests.TokenConfirmationRequestBody;
import co.evmetec.sdk.network.v1.responses.ContractResponse;
import co.evmetec.sdk.network.v1.responses.ContractsListResponse;
import co.evmetec.sdk.network.v1.responses.GenericResponseBodyV1;
import co.evmetec.sdk.network.v1.responses.PreOrderContractResponseBodyV1;
import co.evmetec.sdk.network.v1.responses.RavkavReformAreaResponse;
import co.evmetec.sdk.network.v1.responses.TopupTokenResponse;
import co.evmetec.sdk.ui.common.HOCrashManager;
import co.evmetec.sdk.ui.common.UserSession;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fields here are written both from the calling thread and from executor threads. Every LiveData
 * update in the class uses postValue, which may be called off the main thread, and observers
 * receive the value later on the main thread.
 */
public class DataRepository extends NullDataRepository implements HODataRepository {

    private static final String TAG = "DataRepository";

    private final MutableLiveData<Boolean> refreshingLiveData = new MutableLiveData<>();
    /**
     * Posted true when the server answers HTTP 401 or a status that the code below treats as
     * unauthorized. setCredentialsV1 posts false again, so a successful login clears it.
     */
    private final MutableLiveData<Boolean> unauthorizedLiveData = new MutableLiveData<>();
    /**
     * Shared by every request: posted false once a call returns and true when a call throws
     * IOException, so observers see the outcome of whichever request finished last.
     */
    private final MutableLiveData<Boolean> networkErrorLiveData = new MutableLiveData<>();
    /**
     * Posted true after each contract batch or agency list has been written to the database.
     */
    private final MutableLiveData<Boolean> dataUpdatedLiveData = new MutableLiveData<>();
    /**
     * Holds true when the last status saved by saveNfcSupport was 2, and false for any other
     * status.
     */
    private final MutableLiveData<Boolean> nfcSupportLiveData = new MutableLiveData<>();

    /**
     * Sent with the external-user login, the pre-order status update and the non-cancellation
     * charging status; set through setClientKey.
     */
    private String clientKey;
    /**
     * When true, the contracts request carries the anonymous flag 1; otherwise that query argument
     * is null.
     */
    private boolean anonymousLoginEnabled = false;

    private final HODatabase database;
    private AppExecutors executors;
    private RestClient apiService;

    /**
     * Set through setUserId; loginExternal always sends this stored value to createExternalUser,
     * whatever argument it gets.
     */
    private String userId;
    /**
     * The most recent card, replaced by setRavkavCard and by the card-read listener. Both list
     * updates and createRavkavChargeToken stop early while it is null.
     */
    private co.evmetec.sdk.hravkav.HRavkavCard ravkavCard;
    /**
     * The top-up token of the current purchase, set by purchase, chargePreOrder or
     * setRavKavTokenHolder. syncOpenRavkavTransaction, reportChargingStatus and getUserToken read
     * it, and resetState does not clear it.
     */
    private RavkavTokenHolder ravKavTokenHolder;
    /**
     * Held weakly, so the repository does not keep the Context alive; getContext returns null once
     * the Context has been collected.
     */
    private WeakReference<Context> contextRef;
    /**
     * Replaced by a new instance on every getDisplayContracts call. Later updates go only to the
     * newest instance, and the update is skipped while the field is still null.
     */
    MutableLiveData<List<CardContractDisplay>> displayContracts;
    /**
     * Replaced on every fetchRavkavContractsUserRelatedFilterDuplicates call; the refresh callback
     * updates only the current instance.
     */
    MutableLiveData<List<ContractF>> userRelatedContracts;

    /**
     * Handler() binds to the Looper of the thread that builds the repository, so the constructor
     * has to run on a thread that has one.
     */
    private Handler handler;

    /**
     * Answers isRenewalBlocked and isRenewalInProgress. It starts as a NullStatusChecker and is
     * protected, so code in the package or in subclasses can replace it.
     */
    protected StatusChecker connectivity;
    /**
     * Client for the agencies list and the external-user login; all other endpoints go through
     * apiService.
     */
    private ApiClient serviceHolder;
    /**
     * Sent as 1 in the contracts request once download has set it. It stays set for every later
     * refresh until clearDownloadState resets it.
     */
    private boolean forceRefresh = false;
    /**
     * Left null when CredentialsFactory.create throws in the constructor.
     */
    private CredentialsFactory credentialsStore;
    /**
     * File cache that serves the agencies2.json entry and the user session.
     */
    private DataStore jsonCache;
    protected RepositoryMarker pendingCallback;
    /**
     * Chooses between the secondary and the primary bit data in createRavkavChargeToken.
     */
    private boolean isTokenSecondary;
    private RavKavSource ravKavSource;
    private RepositoryListener nfcSource;

    private final SharedPreferences prefs;

    private CompensationV1 compensation;
    private final String lastPaymentMethodKey = "lastChosenPaymentMethodBitKey";
    /**
     * Holds the bit-payment state of the current purchase. createRavkavChargeToken and purchase
     * check isBitPayment, and resetState clears its student-renewal data.
     */
    private final StudentRenewalRepo bitPaymentSource;
    private CardContractDisplay lastDisplayContract;
    /**
     * Wall-clock milliseconds of the last refresh that was let through. Requests within 3000 ms of
     * it are dropped, and download sets it to 0 so that its refresh runs.
     */
    private long lastRefreshTime = 0L;
    private String selectedIdentifier;

    private TrainRidePriceResponseBody trainRidePrice;
    private TrainStation fromStation;
    private TrainStation toStation;
    private Long pendingId;
    private MutableLiveData<ArrayList<String>> stringListLiveData = new MutableLiveData<>();
    /**
     * Handles confirmSdkAppToken instead of this class while the reports feature flag is on.
     */
    private DefaultDataRepository sdkTokenLoader;
    private MutableLiveData<HOAnalyticEvent> analyticsLiveData;
    private MutableLiveData<ChargingStatusRepo> chargingStatusLiveData;
    private MutableLiveData<HOReportError> errorLiveData;

    /**
     * Builds the helper sources with this repository as their back reference and opens the private
     * preferences file. The context is only kept weakly, but it is used directly here, so it must
     * be non-null.
     */
    public DataRepository(HODatabase db, AppExecutors executor, RestClient apiService,
                          DataStore jsonCache,
                          Context context, ApiClient serviceHolder,
                          BusNearClient busNearClient) {
        super(null);
        database = db;
        this.executors = executor;
        this.apiService = apiService;
        this.serviceHolder = serviceHolder;
        this.jsonCache = jsonCache;
        contextRef = new WeakReference<>(context);
        handler = new Handler();

        // A failure to create the credential store is only logged; construction continues with
        // credentialsStore left null.
        try {
            credentialsStore = CredentialsFactory.create(context);
        } catch (CredentialException e) {
            Logger2.verboseWithThrowable(TAG, "", e);
        }
        ravKavSource = new ObservableRepository(context, this);
        nfcSource = new ContextRepository(context, this);
        bitPaymentSource = new StudentRenewalRepository(context, this);

        // isRenewalBlocked and isRenewalInProgress delegate to this checker until something
        // replaces connectivity.
        connectivity = new NullStatusChecker();
        pendingCallback = null;

        sdkTokenLoader = new DefaultDataRepository(this);
        analyticsLiveData = new MutableLiveData<>();
        chargingStatusLiveData = new MutableLiveData<>();
        errorLiveData = new MutableLiveData<>();

        prefs = context.getSharedPreferences("evmetec_repository", Context.MODE_PRIVATE);
    }


    /**
     * May return null after the weakly held Context is collected. getRavKavProfileNames and
     * getLanguageName dereference the result without a check.
     */
    private Context getContext() {
        return contextRef.get();
    }

    /**
     * Recomputes the contracts that belong to the current card's profiles and posts them to
     * userRelatedContracts. It returns at once when no caller has requested that LiveData yet.
     */
    private void updateUserRelatedContracts() {
        if (userRelatedContracts == null) {
            Logger2.verbose(TAG,
                "updateRavkavContractsUserRelatedMutable()");
            return;
        }
        // The card fields and the DAO query are read on the disk executor, so the caller's thread
        // is never blocked by the query.
        executors.getDiskIO().execute(() -> {
            if (ravkavCard == null) {
                Logger2.warn(TAG,
                    "updateRavKavContractUserRelatedFilterDuplicatesMutable:hRavkavCard == null");
                return;
            }
            // Anonymous cards search with both profile ids null; other cards use the first two
            // profile ids that the card carries.
            boolean isAnonymous = ravkavCard.isAnonymous;
            ArrayList<HORKProfileDate> profileIds = ravkavCard.profileIds;
            boolean isRenewalBlocked = isRenewalBlocked();
            Integer id0 = null;
            Integer id1 = null;
            if (!isAnonymous) {
                List<Integer> newProfileIds = new ArrayList<>();
                if (profileIds != null) {
                    for (HORKProfileDate profileDate : profileIds)
                        newProfileIds.add(profileDate.id);
                }
                // Example: profiles with ids [7, 12] give id1 = 7 and id0 = 12, while [7] alone
                // gives id1 = 7 and id0 = null. findContracts receives them in the order (id1,
                // id0).
                id0 = newProfileIds.size() >= 2 ? newProfileIds.get(1) : null;
                id1 = newProfileIds.size() >= 1 ? newProfileIds.get(0) : null;
            }
            // The query runs synchronously on this disk thread, and the adapter receives its
            // result as is.
            List<ContractF> dbContracts = database.contractDao()
                .findContracts(isAnonymous, id1, id0, null, null, null, isRenewalBlocked);
            if (userRelatedContracts != null) {
                userRelatedContracts.postValue(
                    ContractAdapter.getUserRelatedContracts(dbContracts, profileIds, null));
            }
        });
    }

    /**
     * Builds one CardContractDisplay for each transfer contract on the current card and posts the
     * whole list to displayContracts; it does nothing while no caller holds that LiveData.
     */
    private void updateDisplayContracts() {
        Logger2.verbose(TAG, "updateRavkavContractsUserRelatedMutable");
        if (displayContracts == null) {
            Logger2.verbose(TAG,
                "updateRavkavContractsUserRelatedMutable" +
                    " !displayContractsMutable.hasObservers()");
            return;
        }
        executors.getDiskIO().execute(() -> {
            if (ravkavCard == null) {
                Logger2.warn(TAG,
                    "updateRavkavContractsUserRelatedMutable:hRavkavCard == null");
                return;
            }
            boolean isAnonymous = ravkavCard.isAnonymous;
            ArrayList<HORKProfileDate> profileIds = ravkavCard.profileIds;
            ArrayList<TransferContract> transferContracts = ravkavCard.transferContracts;

            // Profile names are loaded once per update, possibly from the raw JSON resource, and
            // shared by every display entry.
            List<HORavkavProfileNameV1> profileNames = getRavKavProfileNames();
            List<CardContractDisplay> cardContractDisplays = new ArrayList<>();
            // transferContracts is iterated directly, so the card must carry a non-null list here.
            for (TransferContract transferContract : transferContracts) {
                List<Integer> newProfileIds = new ArrayList<>();
                if (profileIds != null) {
                    for (HORKProfileDate profileDate : profileIds)
                        newProfileIds.add(profileDate.id);
                }
                // id0 is taken only when exactly two profile ids exist. With [7, 12], id1 = 7 and
                // id0 = 12; with [7, 12, 3], id1 = 7 and id0 = null.
                Integer id0 = newProfileIds.size() == 2 ? newProfileIds.get(1) : null;
                Integer id1 = newProfileIds.size() > 0 ? newProfileIds.get(0) : null;
                boolean isRenewalBlocked = isRenewalBlocked();
                // Each transfer contract runs its own synchronous query, narrowed by its ettA,
                // ettB and shareCode, so the loop makes one DAO call per contract on the disk
                // thread.
                List<ContractF> dbContracts = database.contractDao().findContracts(
                    ravkavCard.isAnonymous,
                    id1,
                    id0,
                    transferContract.ettA,
                    transferContract.ettB,
                    transferContract.shareCode,
                    isRenewalBlocked
                );
                // The helper combines the card's transfer contract with the matching database
                // contracts and profile names into the entry shown for that contract.
                CardContractDisplay cardContractDisplay =
                    RKContractHelper.getCardContractDisplay(getContext(),
                        transferContract,
                        profileNames,
                        dbContracts,
                        profileIds, isAnonymous);
                cardContractDisplays.add(cardContractDisplay);
            }
            if (displayContracts != null)
                displayContracts.postValue(cardContractDisplays);
        });
    }


    /**
     * Read from the Sdk singleton on each call, so a later change of flavor settings is picked up
     * here.
     */
    public FlavorSettings getFlavorSettings() {
        return Sdk.getInstance().getFlavorSettings();
    }


    /**
     * Collects the raw records of the last card session from the CalypsoApp singleton: environment
     * and holder, the last contract, event log records 1 to 3, the counters, the first special
     * event and the index of the last contract. reportChargingStatus attaches it to success
     * reports.
     */
    private CardBinarySnapshot buildCardBinarySnapshot() {
        CardBinarySnapshot ret = new CardBinarySnapshot();
        ret.cardBinarySnapshotEnvironmentAndHolder =
            CalypsoApp.getInstance().environmentDump();
        ret.cardBinarySnapshotContract =
            CalypsoApp.getInstance().lastContractDump();
        ret.cardBinarySnapshotEventLogRecord1 = CalypsoApp.getInstance().eventDump(1);
        ret.cardBinarySnapshotEventLogRecord2 = CalypsoApp.getInstance().eventDump(2);
        ret.cardBinarySnapshotEventLogRecord3 = CalypsoApp.getInstance().eventDump(3);
        ret.cardBinarySnapshotContractCounter =
            CalypsoApp.getInstance().counterDump();
        ret.cardBinarySnapshotSpecialEvent = CalypsoApp.getInstance().specialEventDump(1);
        ret.cardBinarySnapshotTransactionContractPointer =
            CalypsoApp.getInstance().getLastContractIndex();
        return ret;
    }

    /**
     * Full card image for the server. The loop bounds give contract records 1 to 8, event records
     * 1 to 6 and special events 1 to 4, each concatenated in index order.
     */
    private CardDump buildCardDump() {
        CardDump cardDump = new CardDump();
        // Needs card storage with a card number in CalypsoApp, i.e. a card session must have taken
        // place.
        cardDump.rkId = CalypsoApp.getInstance().getRavKavCardStorage().ravkavCardNumber.getCardNumber();
        cardDump.environment = CalypsoApp.getInstance().environmentDump();
        cardDump.counters = CalypsoApp.getInstance().counterDump();
        StringBuilder contracts = new StringBuilder();
        for (int i = 1; i < 9; i++) {
            contracts.append(CalypsoApp.getInstance().contractDump(i));
        }
        cardDump.contracts = contracts.toString();
        StringBuilder events = new StringBuilder();
        for (int i = 1; i < 7; i++) {
            events.append(CalypsoApp.getInstance().eventDump(i));
        }
        cardDump.events = events.toString();
        StringBuilder special = new StringBuilder();
        for (int i = 1; i < 5; i++) {
            special.append(CalypsoApp.getInstance().specialEventDump(i));
        }
        cardDump.specialEvents = special.toString();
        return cardDump;
    }

    /**
     * Prefers the names from ProfileNames. Only when that list is empty does it parse the bundled
     * R.raw.profiles JSON array into HORavkavProfileNameV1 objects.
     */
    public List<HORavkavProfileNameV1> getRavKavProfileNames() {
        List<HORavkavProfileNameV1> localNames
            = ProfileNames.getProfileNames(getContext());
        if (localNames.size() > 0)
            return localNames;
        // Reading the resource is blocking work; getRavkavProfiles and updateDisplayContracts call
        // this method on the disk executor.
        InputStream stream = getContext().getResources().openRawResource(R.raw.profiles);
        JsonReader reader = new JsonReader(new InputStreamReader(stream));
        Type type = TypeToken.getParameterized(List.class, HORavkavProfileNameV1.class)
            .getType();
        List<HORavkavProfileNameV1> profileList = new Gson().fromJson(reader, type);
        // A failure to close the reader or stream is only logged, and the parsed list is still
        // returned.
        try {
            reader.close();
            stream.close();
        } catch (IOException e) {
            Logger2.errorWithThrowable(TAG, "getRavkavProfileNamesSync", e);
        }
        return profileList;
    }

    /**
     * Token held by the credential store; completePreOrder splits it into a country code and a
     * phone number.
     */
    public String getCredentialToken() {
        return credentialsStore.getToken();
    }


    public boolean isTokenSecondary() {
        return isTokenSecondary;
    }

    public boolean isAnonymousLoginEnabled() {
        return anonymousLoginEnabled;
    }

    /**
     * Posts to the disk executor, and refreshRavKavContracts then posts the request to the network
     * executor. The 3 s throttle inside decides whether a request is really sent.
     */
    public void refreshRavKavIfNeeded() {
        Logger2.info(TAG,"refreshRavKavContractsAndNFCIfNeeded");
        executors.getDiskIO().execute(() -> refreshRavKavContractsAndNfc());
    }

    /**
     * Blocking call that opens the card transaction with the stored token. The payment type is the
     * holder's spCode when it is set; otherwise paymentSource 0 maps to 5, 1 to 9, 2 to 13 and any
     * other value to 0. Example: a holder with spCode null and paymentSource 2 opens with type 13.
     */
    public void syncOpenRavkavTransaction() throws OpenTransaction.OpenTransactionException {
        Logger2.info(TAG,"syncOpenRavkavTransaction");
        // Dereferenced without a check. openRavkavTransaction tests for null before calling, and
        // chargePreOrder stores a holder just before.
        RavkavTokenHolder ravkavTokenHolder = getRavkavTokenHolder();
        String cardWriteAddress = getCardWriteAddress();
        int paymentType;
        if (ravkavTokenHolder.spCode != null) {
            paymentType = ravkavTokenHolder.spCode;
        } else {
            paymentType = 0;
            switch (ravkavTokenHolder.paymentSource) {
                case 0:
                    paymentType = 5;
                    break;
                case 1:
                    paymentType = 9;
                    break;
                case 2:
                    paymentType = 13;
            }
        }
        OpenTransaction.open(paymentType,
            cardWriteAddress,
            ravkavTokenHolder.token, 3);
    }

    @Override
    public LiveData<CacheEntryEntity> getFileInfo(String id) {
        return database.cacheEntryDao().getEntry(id);
    }

    @Override
    public MutableLiveData<Boolean> getUnauthorizedLiveData() {
        return unauthorizedLiveData;
    }

    @Override
    public MutableLiveData<Boolean> getNetworkErrorLiveData() {
        return networkErrorLiveData;
    }

    @Override
    public LiveData<List<CardContractDisplay>> getDisplayContracts() {
        displayContracts = new MutableLiveData<>();
        updateDisplayContracts();
        refreshRavKavIfNeeded();
        return displayContracts;
    }

    @Override
    public LiveData<ContractResponse> getAgencies() {
        MutableLiveData<ContractResponse> data = new MutableLiveData<>();

        if (jsonCache.isCached("agencies2.json", true)) {
            executors.getDiskIO().execute(() -> {
                ResponseBodyV1<AgenciesResponse> response =
                    jsonCache.read("agencies2.json",
                    true,
                    ContractResponse.class);
                // Only a response with data and an agency list is posted; otherwise the returned
                // LiveData never receives a value.
                if (response != null && response.data != null && response.data.agencies != null) {
                    data.postValue((ContractResponse) response);
                }
            });
        } else {
            executors.getNetworkIO().execute(() -> {
                try {
                    Response<ContractResponse> response =
                        serviceHolder.api.getAgencies(getLanguageName(getContext())).execute();
                    // Posted false as soon as the call returns, even when the response is
                    // unsuccessful.
                    networkErrorLiveData.postValue(false);

                    if (response.isSuccessful() && response.body() != null &&
                        response.body().data != null && response.body().data.agencies != null) {
                        final ContractResponse r = response.body();
                        data.postValue(r);
                        // The database and file writes run on the disk executor after the body has
                        // already been posted; insertOperators then schedules its own disk task.
                        executors.getDiskIO().execute(() -> {
                            insertOperators(RepositoryHelper.toAgencyEntities(r.data.agencies));
                            // The file cache expires 3 hours from now, while insertOperators gives
                            // the agencies2.json database entry a one-week expiry.
                            Calendar calendar = Calendar.getInstance();
                            calendar.add(Calendar.HOUR_OF_DAY, 3);
                            Date expDate = new Date(calendar.getTimeInMillis());
                            try {
                                // Cache for 3 hours
                                jsonCache.write("agencies2.json", expDate, r);
                            } catch(IOException e) {
                                // A write failure is only printed; the data has already been
                                // delivered, and the next call simply fetches from the network
                                // again.
                                e.printStackTrace();
                            }
                        });
                    }
                } catch (IOException e) {
                    Logger2.verboseWithThrowable(TAG, "getAgencies", e);
                    networkErrorLiveData.postValue(true);
                }

            });
        }
        return data;
    }

    @Override
    public LiveData<List<ContractF>> fetchRavkavContractsUserRelatedFilterDuplicates() {
        Logger2.info(TAG,
            "fetchRavkavContractsUserRelatedFilterDuplicates");
        userRelatedContracts = new MutableLiveData<>();
        updateUserRelatedContracts();
        return userRelatedContracts;
    }

    @Override
    public LiveData<HOAnalyticEvent> getAnalyticsLiveData() {
        return analyticsLiveData;
    }

    @Override
    public HRavkavCard getRavkavCard() {
        return ravkavCard;
    }

    @Override
    public LiveData<ChargingStatusRepo> getChargingStatusLiveData() {
        return chargingStatusLiveData;
    }

    @Override
    public RavkavTokenHolder getRavkavTokenHolder() {
        return ravKavTokenHolder;
    }

    @Override
    public LiveData<NfcSupportEntity> fetchNfcSupport() {
        Logger2.info(TAG, "fetchNFCSupport");
        if (isRenewalInProgress()) {
            NfcSupportEntity lastNFCResult = new NfcSupportEntity();
            lastNFCResult.setSupportStatus(2);
            MutableLiveData<NfcSupportEntity> data = new MutableLiveData<>();
            data.postValue(lastNFCResult);
            return data;
        }
        refreshRavKavIfNeeded();
        return database.nfcSupportDao().get();
    }

    @Override
    public void refreshRavKavContractsAndNfc() {
        Logger2.info(TAG,
            "refreshRavKavContractsAndNFCSupport");
        refreshRavKavContracts(true);
    }

    @Override
    public LiveData<Boolean> openRavkavTransaction() {
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        if (ravKavTokenHolder == null) {
            Logger2.warn(TAG,
                "openRavkavTransaction ravKavTokenHolder == null");
            data.postValue(false);
            return data;
        }
        executors
            .getNetworkIO()
            .execute(() -> {
                try {
                    syncOpenRavkavTransaction();
                    data.postValue(true);
                } catch (OpenTransaction.OpenTransactionException e) {
                    reportChargingStatus(ChargingStatus.FAIL_OPEN_TRANSACTION.getCode(), null);
                    data.postValue(false);
                }
            });
        return data;
    }

    @Override
    public boolean isRenewalBlocked() {
        return connectivity.isRenewalBlocked();
    }

    @Override
    public Integer getTransactionOpenNativeNfcError() {
        // Read straight from the CalypsoApp singleton, i.e. whatever the native layer recorded for
        // its last open-transaction attempt.
        return CalypsoApp.getInstance().getOpenTransactionInPtrResult();
    }

    @Override
    public AppExecutors getExecutors() {
        return executors;
    }

    @Override
    public LiveData<List<ContractF>> fetchUserContracts() {
        Logger2.verbose(TAG,
            "fetchRavkavContractsAndNFCSupport");
        refreshRavKavIfNeeded();
        return database.contractDao().getAllContracts();
    }

    @Override
    public LiveData<List<CustomerProfileEntity>> fetchPassengerProfiles() {
        refreshRavKavIfNeeded();
        return database.customerProfileDao().getAll();
    }

    @Override
    public void reportErrorToHostApp(final HOReportError hoReportError) {
        errorLiveData.postValue(hoReportError);
    }

    @Override
    public LiveData<HOReportError> getErrorLiveData() {
        return errorLiveData;
    }

    @Override
    public LiveData<List<HORavkavProfileNameV1>> getRavkavProfiles() {
        Logger2.info(TAG, "fetchRavkavProfiles");
        MutableLiveData<List<HORavkavProfileNameV1>> data
            = new MutableLiveData<>();
        executors
            .getDiskIO()
            .execute(() -> {
                Logger2.verbose(TAG,
                    "fetchRavkavProfiles:diskIO:start");
                data.postValue(getRavKavProfileNames());
                Logger2.verbose(TAG,
                    "fetchRavkavProfiles:diskIO:end");
            });
        return data;
    }

    @Override
    public String getCardWriteAddress() {
        return getFlavorSettings().cardWriteAddress;
    }


    @Override
    public LiveData<Boolean> loginExternalWithoutUserId() {
        return loginExternal(null);
    }


    /**
     * Clears the per-card purchase selections. setRavkavCard calls it, so selections made for one
     * card do not carry over to the next; the token holder and the card itself are left as they
     * are.
     */
    public void resetState() {
        lastDisplayContract = null;
        compensation = null;
        selectedIdentifier = null;
        bitPaymentSource.clearStudentRenewalData();
        trainRidePrice = null;
        fromStation = null;
        toStation = null;
        pendingId = null;
    }

    public String getClientKey() {
        return clientKey;
    }

    @Override
    public LiveData<List<ContractF>> fetchRavkavContracts(ArrayList<HORKProfileDate> profileIds,
                                                          int ettA, int ettB,
                                                          boolean isAnonymous) {
        Logger2.verbose(TAG, "fetchRavkavContracts");
        refreshRavKavIfNeeded();
        boolean isRenewalBlocked = isRenewalBlocked();
        if (isAnonymous) {
            return database.contractDao()
                .findContractsLive(isAnonymous, null, null, ettA, ettB, null, isRenewalBlocked);
        } else {
            List<Integer> newProfileIds = new ArrayList<>();
            if (profileIds != null) {
                for (HORKProfileDate profileDate : profileIds)
                    newProfileIds.add(profileDate.id);
            }
            Integer id0 = newProfileIds.size() >= 2 ? newProfileIds.get(1) : null;
            Integer id1 = newProfileIds.size() >= 1 ? newProfileIds.get(0) : null;
            return database.contractDao()
                .findContractsLive(isAnonymous, id1, id0, ettA, ettB, null, isRenewalBlocked);
        }
    }

    @Override
    public LiveData<RavkavReformAreaV1> fetchReformAreas(int contractId) {
        Logger2.info(TAG,
            "fetchReformAreas:contractId:" + contractId);
        MutableLiveData<RavkavReformAreaV1> data = new MutableLiveData<>();
        executors.getNetworkIO()
            .execute(() -> {
                try {
                    Call<RavkavReformAreaResponse> call = apiService.api.getReformAreas(contractId);
                    Response<RavkavReformAreaResponse> raResponse = call.execute();
                    networkErrorLiveData.postValue(false);
                    if (raResponse.body() != null && raResponse.isSuccessful()) {
                        if (RepositoryHelper.isSuccessful(raResponse.body())) {
                            unauthorizedLiveData.postValue(true);
                        } else {
                            data.postValue(raResponse.body().data);
                        }
                    } else if (raResponse.code() == 401) {
                        unauthorizedLiveData.postValue(true);
                    }
                } catch (IOException e) {
                    Logger2.verboseWithThrowable(TAG, "fetchReformAreas", e);
                    networkErrorLiveData.postValue(true);
                }
            });
        return data;
    }

    @Override
    public void completePreOrder(String preOrderId) {
        Logger2.info(TAG, "ravkavPreOrderSuccess");
        executors
            .getNetworkIO()
            .execute(() -> {
                PreOrderStatus body = new PreOrderStatus();
                body.preOrderId = preOrderId;
                body.preOrderStatusId = "2"; // for success
                body.clientKey = getClientKey();
                String userIdentifier = getCredentialToken();
                // send userIdentifier if provided
                if (userIdentifier != null) {
                    // Limit 2 keeps any later dashes in the phone part, e.g. "1-555-0100" gives
                    // countryCode "1" and phone "555-0100".
                    String[] identifierSplit = userIdentifier.split("-", 2);
                    if (identifierSplit.length > 0)
                        body.countryCode = identifierSplit[0];
                    if (identifierSplit.length > 1)
                        body.phone = identifierSplit[1];
                } else
                    Logger2.verbose(TAG,
                        "ravkavPreOrderSuccess:not userIdentifier - not sending countryCode and phone");
                try {
                    Response<GenericResponseBodyV1> response =
                        apiService.api.updatePreOrderStatus(body).execute();
                    networkErrorLiveData.postValue(false);
                    if (response.body() != null && response.isSuccessful()) {
                        if (RepositoryHelper.isSuccessful(response.body())) {
                            unauthorizedLiveData.postValue(true);
                        } else {
                            Logger2.info(TAG, "ravkavPreOrderSuccess:sent Successful");
                        }
                    } else if (response.code() == 401) {
                        unauthorizedLiveData.postValue(true);
                    }
                } catch (IOException e) {
                    // An IOException is only printed here; networkErrorLiveData is not updated on
                    // this path.
                    e.printStackTrace();
                }
            });
    }

    /**
     * Collects the distinct predefined contracts referenced by the batch and writes them in one
     * DAO call. Contracts without one are skipped, and duplicates are dropped through
     * List.contains, i.e. by the entity's equals.
     */
    private void insertPredefinedContracts(ArrayList<ContractV1> contractModels) {
        List<PredefinedContractEntity> predefinedContractsList = new ArrayList<>();

        for (ContractV1 contract : contractModels) {
            if (contract.predefinedContract != null) {
                PredefinedContractV1 c = contract.predefinedContract;
                PredefinedContractEntity contractEntity = new PredefinedContractEntity();
                contractEntity.id = c.id;
                contractEntity.name = c.name;
                contractEntity.comment = c.comment;
                contractEntity.operators = c.operators;
                contractEntity.reformAreas = c.reform_areas;

                if (!predefinedContractsList.contains(contractEntity))
                    predefinedContractsList.add(contractEntity);
            }
        }
        database.contractDao().insertPredefinedContracts(predefinedContractsList);
    }

    /**
     * Blocking call that sends the buy-contract request and returns the token data. Status 0
     * returns it, and each known error status is turned into its own exception type so that
     * purchase can map it to a result code.
     */
    private TopupTokenV1 createRavkavChargeToken(PurchaseRequest request)
        throws RavkavCreateTokenException, CreditCardChargeException,
        AuthException, RavkKavContractNotFoundException,
        RavkKavContractInvalidDatesException,
        CreditCardMaxUsageExceededException,
        CreditCardMissingException, BitExceptionUserCancelledPaymentRequest {
        Logger2.info(TAG,
            "createRavkavChargeToken");
        if (ravkavCard == null) {
            throw new RavkavCreateTokenException("hRavkavCard == null");
        }

        // The request's sequence becomes the profile sent to the server, and its quantity becomes
        // the counter value.
        int rkProfile = request.sequence;
        int counterValue = request.quantity;

        ContractI rkContract = request.contract;

        long tagId = ravkavCard.tagId;

        long onlineActivationDate = request.dateMillis;

        String rkKeyRequest;

        String bitReferenceKey = request.note;


        Logger2.debug(TAG,
            "createRavkavChargeToken bitReferenceKey: " + request.note);

        BuyContractRequestBody.Builder builder = new BuyContractRequestBody.Builder()
            .contractId(rkContract.getId())
            .tagId(tagId)
            .profile(rkProfile)
            .bitReferenceKey(bitReferenceKey);

        Integer overridePrice = request.overridePrice;
        // The override price is sent only when it is above 0 and the contract has etta_id 6 and
        // ettb_id 5. Example: overridePrice 0, or a contract with etta_id 6 and ettb_id 4, sends
        // no override.
        if (overridePrice != null && overridePrice > 0 &&
            rkContract.getEtta_id() == 6 && rkContract.getEttb_id() == 5) {
            builder.overridePrice(request.overridePrice);
        }

        // The counter value is sent only for prepaid requests.
        if (request.isPrepaid) {
            builder.counterValue(counterValue);
        }

        // Bit data goes along only for bit payments; isTokenSecondary decides which of the two
        // data sets is used.
        if (bitPaymentSource.isBitPayment()) {
            if (isTokenSecondary()) {
                builder.bitData(bitPaymentSource.getSecondaryBitData());
            } else {
                builder.bitData(bitPaymentSource.getBitData());
            }
        }

        // dateMillis of 0 or less means no online activation date is sent.
        if (onlineActivationDate > 0) {
            builder.onlineActivationDate(onlineActivationDate);
        }


        // The dump reads the card data held by CalypsoApp, so a card must have been read in this
        // session.
        CardDump cardDump = buildCardDump();
        builder.cardDump(cardDump);
        builder.holderNumber(ravkavCard.holderNumber);

        Call<TopupTokenResponse> call = apiService.api.buyContract(builder.build());

        // Posted false before the call runs; an IOException below is rethrown as
        // RavkavCreateTokenException rather than posting true.
        networkErrorLiveData.postValue(false);

        String msg = String.format(Locale.ENGLISH,
            "buyContractRequest:contractId=%d,tagId=%d",
            rkContract.getId(), tagId);

        Logger2.debug(TAG, msg);
        HOCrashManager.getInstance().log(0, TAG, msg);
        try {
            Response<TopupTokenResponse> nak = call.execute();
            if (nak.isSuccessful() && nak.body() != null) {
                // Status codes: 0 success, 1 auth, 4/5/25/26 charge failure, 27 missing card, 2
                // bad parameters, 82 user cancelled the bit request, 46 invalid dates, 61 usage
                // limit. Any other code falls to default.
                switch (nak.body().status.code) {
                    case 0:
                        Sdk.getInstance().trackEvent(getContext(),
                            new PurchaseAttemptEvent(
                                ContractAdapter.getAnalyticsId(rkContract)));

                        TopupTokenV1 topupTokenResponse = nak.body().data;
                        rkKeyRequest = topupTokenResponse.topupToken;
                        // A success without a topupToken is still treated as a failure, so callers
                        // can rely on a non-null token in the returned data.
                        if (rkKeyRequest == null) {
                            throw new RavkavCreateTokenException(
                                "topupToken == null");
                        } else {
                            return nak.body().data;
                        }

                    case 1:
                        throw new AuthException();

                    case 4:
                    case 5:
                    case 25:
                    case 26:
                        Sdk.getInstance().trackEvent(getContext(),
                            new PurchaseAttemptEvent(
                                ContractAdapter.getAnalyticsId(rkContract),
                                nak.body().status.message));

                        // The card error code comes from data when present and is 0 otherwise;
                        // purchase later checks it for the value 4.
                        int rkErrorCode = 0;
                        if (nak.body().data != null)
                            rkErrorCode = nak.body().data.ccErrorCode;

                        throw new CreditCardChargeException(null,
                            nak.body().status.code, rkErrorCode);

                    case 27:
                        Sdk.getInstance().trackEvent(getContext(),
                            new PurchaseAttemptEvent(
                                ContractAdapter.getAnalyticsId(rkContract),
                                nak.body().status.message));

                        throw new CreditCardMissingException(
                            null, nak.body().status.code);

                    case 2:
                        // badParams is read without a null check, so a status 2 body must carry
                        // it. Only this exact message becomes the not-found exception; any other
                        // text becomes the message of a token exception.
                        if (nak.body().badParams.contains("contract was not found or is not sold"))
                            throw new RavkKavContractNotFoundException();
                        else
                            throw new RavkavCreateTokenException(nak.body().badParams);
                    case 82:
                        throw new BitExceptionUserCancelledPaymentRequest();
                    case 46:
                        throw new RavkKavContractInvalidDatesException();
                    case 61:
                        throw new CreditCardMaxUsageExceededException();
                    // Logs and tracks the unknown status, then leaves the switch without
                    // returning, which leads to the final throw below.
                    default:
                        String errorString2 = String.format(
                            "buyContractRequest:ravKavKeyResponse:%s",
                            nak.body().status.message);
                        HOCrashManager.getInstance().log(0, TAG, errorString2);
                        Sdk.getInstance().trackEvent(getContext(),
                            new PurchaseAttemptEvent(
                                ContractAdapter.getAnalyticsId(rkContract),
                                nak.body().status.message));
                        Logger2.error(TAG, errorString2);
                }
            } else if (nak.code() == 401) {
                throw new AuthException();
            } else {
                throw new RavkavCreateTokenException("http response code:"
                    + nak.code());
            }
        } catch (IOException e) {
            throw new RavkavCreateTokenException(e);
        }
        // Reached only after the default branch, since every other path returns or throws.
        throw new RavkavCreateTokenException("Unknown");
    }

    /**
     * With a non-null argument, it proceeds only when the stored userId matches it. The request
     * itself always uses the stored userId and clientKey. On status errorCode 0 it stores the
     * returned credentials and posts true; every other outcome posts false.
     */
    public LiveData<Boolean> loginExternal(String userId) {
        Logger2.info(TAG, "loginExternal");
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        if (userId != null && !this.userId.matches(userId)) {
            Logger2.error(TAG, "loginExternal:userId:"
                + this.userId + " not allowed");
            data.postValue(false);
            return data;
        }
        executors
            .getNetworkIO()
            .execute(() -> {
                try {
                    Call<DashCredentials> call =
                        serviceHolder.api.createExternalUser(new CreateExternalUserRequestBody(
                            this.userId, clientKey));
                    Response<DashCredentials> response = call.execute();


                    if (response.isSuccessful() && response.body() != null &&
                        response.body().status != null &&
                        response.body().status.errorCode == 0) {
                        Logger2.info(TAG, "loginExternal Successful");
                        DashCredentials apiCred = response.body();
                        // setCredentials forwards (token, userSecret) as (userId, sda) with a null
                        // userSecret. The same token then becomes the session token and the
                        // crash-report user identifier.
                        setCredentials(apiCred.data.token,
                            apiCred.data.userSecret);

                        UserSession.getInstance().setToken(apiCred.data.token);

                        HOCrashManager.getInstance().setUserIdentifier(apiCred.data.token);
                        postAnalyticEvent(new HOAnalyticEvent("Login to system"));
                        data.postValue(true);
                    } else {
                        data.postValue(false);
                    }

                } catch (IOException e) {
                    Logger2.warnThrowableOnly(
                        TAG, e);
                    data.postValue(false);
                }
            });
        return data;
    }

    @Override
    public LiveData<List<ContractF>> fetchRavkavContractsSimple(ArrayList<HORKProfileDate> profileIds,
                                                                int ettA,
                                                                boolean isAnonymous) {
        Logger2.verbose(TAG, "fetchRavkavContracts");
        refreshRavKavIfNeeded();
        boolean isRenewalBlocked = isRenewalBlocked();
        Integer id0 = null;
        Integer id1 = null;
        if (!isAnonymous) {
            List<Integer> newProfileIds = new ArrayList<>();
            if (profileIds != null) {
                for (HORKProfileDate profileDate : profileIds)
                    newProfileIds.add(profileDate.id);
            }
            id0 = newProfileIds.size() >= 2 ? newProfileIds.get(1) : null;
            id1 = newProfileIds.size() >= 1 ? newProfileIds.get(0) : null;
        }
        return database.contractDao()
            .findContractsLive(isAnonymous, id1, id0, ettA, null, null, isRenewalBlocked);
    }

    /**
     * Collects the distinct passenger profiles of the batch. Contracts without one are skipped
     * here, yet insertContractTypes and insertContractEntities read passengerProfile.id and
     * predefinedContract.id directly, so every contract in a batch must have both.
     */
    private void insertPassengerProfiles(ArrayList<ContractV1> contractModels) {
        List<CustomerProfileEntity> passengerProfilesList = new ArrayList<>();
        for (ContractV1 contract : contractModels) {
            if (contract.passengerProfile != null) {
                CustomerProfileV1 cp = contract.passengerProfile;
                CustomerProfileEntity customerProfile = new CustomerProfileEntity(cp.id,
                    cp.name);
                if (!passengerProfilesList.contains(customerProfile))
                    passengerProfilesList.add(customerProfile);
            }
        }
        database.contractDao().insertCustomerProfiles(passengerProfilesList);
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Clears the unauthorized flag first, then persists the credentials and hands them to the REST
     * client, so the next request is signed with them.
     */
    public void setCredentialsV1(String userId,
                                 String sda,
                                 String userSecret) {
        Logger2.info(TAG, "setCredentialsV1");
        unauthorizedLiveData.postValue(false);
        credentialsStore.save(userId, sda, userSecret);
        apiService.setCredentials(new Credentials(userId, sda, userSecret));
    }


    @Override
    public LiveData<ChargeResult> purchase(PurchaseRequest request) {
        Logger2.info(TAG, "buyRavkavWithoutOpenTransaction");
        MutableLiveData<ChargeResult> data = new MutableLiveData<>();
        executors
            .getNetworkIO()
            .execute(() -> {
                try {
                    TopupTokenV1 rkKeyRequestResponse = createRavkavChargeToken(request);
                    if (rkKeyRequestResponse.topupToken != null) {
                        // Example: a prepaid bit purchase stores paymentSource 2 and spCode 13.
                        // Because spCode is set, syncOpenRavkavTransaction opens with 13, and a
                        // non-prepaid purchase opens with 4.
                        int newPaymentSource = 0;

                        if (bitPaymentSource.isBitPayment())
                            newPaymentSource = 2;

                        int spCode = 4;

                        if (request.isPrepaid) {
                            spCode = 13;
                        }

                        RavkavTokenHolder rkHolder = new RavkavTokenHolder(
                            rkKeyRequestResponse.topupToken,
                            newPaymentSource,
                            request.contract.getId(),
                            spCode,
                            rkKeyRequestResponse.operatorId,
                            request.getPrice());

                        // Stored before the result is posted, so an observer reacting to success
                        // already finds the holder for opening and reporting.
                        setRavKavTokenHolder(rkHolder);
                    }
                    data.postValue(new ChargeResult());
                } catch (RavkavCreateTokenException e) {
                    ChargeResult chargeResult = new ChargeResult();
                    chargeResult.code = 2;
                    chargeResult.message = e.getMessage();
                    data.postValue(chargeResult);
                } catch (CreditCardChargeException e) {
                    ChargeResult chargeResult = new ChargeResult();
                    // A null card error code counts as 0, i.e. code 5.
                    int cc_error_code = e.ccErrorCode != null ? e.ccErrorCode : 0;
                    if (cc_error_code != 4) {
                        chargeResult.code = 5;
                        chargeResult.message = e.getMessage();
                        data.postValue(chargeResult);
                    } else {
                        chargeResult.code = 31;
                        chargeResult.message = e.getMessage();
                        data.postValue(chargeResult);
                    }
                } catch (AuthException e) {
                    e.printStackTrace();
                    // Raises the shared unauthorized flag as well as returning code 1, so session
                    // observers can react outside this purchase.
                    unauthorizedLiveData.postValue(true);
                    ChargeResult chargeResult = new ChargeResult();
                    chargeResult.code = 1;
                    data.postValue(chargeResult);
                } catch (RavkKavContractNotFoundException e) {
                    ChargeResult chargeResult = new ChargeResult();
                    chargeResult.code = 11;
                    data.postValue(chargeResult);
                } catch (RavkKavContractInvalidDatesException e) {
                    ChargeResult chargeResult = new ChargeResult();
                    chargeResult.code = 46;
                    data.postValue(chargeResult);
                } catch (CreditCardMaxUsageExceededException e) {
                    ChargeResult chargeResult = new ChargeResult();
                    chargeResult.code = 12;
                    chargeResult.message = e.getMessage();
                    data.postValue(chargeResult);
                } catch (CreditCardMissingException e) {
                    ChargeResult chargeResult = new ChargeResult();
                    chargeResult.code = 21;
                    chargeResult.message = e.getMessage();
                    data.postValue(chargeResult);
                } catch (BitExceptionUserCancelledPaymentRequest e) {
                    ChargeResult chargeResult = new ChargeResult();
                    chargeResult.code = 82;
                    chargeResult.message = e.getMessage();
                    data.postValue(chargeResult);
                }
            });
        return data;
    }


    @Override
    public LiveData<ChargeResult> chargePreOrder(PreOrderSelection rkContractRequest) {
        Logger2.info(TAG,"buyRavkavWithPreOrder");
        MutableLiveData<ChargeResult> data = new MutableLiveData<>();
        executors
            .getNetworkIO()
            .execute(() -> {
                try {
                    String token = rkContractRequest.contract.token;
                    int newPaymentSource = 0;

                    if (rkContractRequest.contract.isBitPayment())
                        newPaymentSource = 2;

                    RavkavTokenHolder rkHolder = new RavkavTokenHolder(token,
                        newPaymentSource,
                        Integer.parseInt(rkContractRequest.contract.contractId));
                    setRavKavTokenHolder(rkHolder);

                    syncOpenRavkavTransaction();
                    data.postValue(new ChargeResult());
                } catch (OpenTransaction.OpenTransactionException e) {
                    reportChargingStatus(ChargingStatus.FAIL_OPEN_TRANSACTION.getCode(), null);
                    ChargeResult chargeResult = new ChargeResult();
                    chargeResult.code = 3;
                    chargeResult.message = e.getMessage();
                    data.postValue(chargeResult);
                }
            });
        return data;
    }

    /**
     * Substring test on the locale text, e.g. "iw_IL" gives "hebrew" and "en_US" gives "english";
     * every locale without "iw" falls back to english.
     */
    private String getLanguageName(Context context) {
        if (context.getResources().getConfiguration().locale.toString().contains("iw"))
            return "hebrew";
        else
            return "english";
    }

    @Override
    public LiveData<ArrayList<PreOrderContractV1>> fetchPreOrders(long onlineActivationDate) {
        MutableLiveData<ArrayList<PreOrderContractV1>> data = new MutableLiveData<>();

        executors.getNetworkIO()
            .execute(() -> {
                try {
                    Call<PreOrderContractResponseBodyV1> call =
                        apiService.api.getPreOrders(onlineActivationDate);
                    Response<PreOrderContractResponseBodyV1> preOrderResponse = call.execute();

                    if (preOrderResponse != null) {
                        if (RepositoryHelper.isSuccessful(preOrderResponse.body())) {
                            unauthorizedLiveData.postValue(true);
                        } else {
                            networkErrorLiveData.postValue(false);
                            if (preOrderResponse.body() != null &&
                                preOrderResponse.isSuccessful()) {
                                data.postValue(preOrderResponse.body().data.preOrders);
                            }
                        }
                    }

                } catch (IOException e) {
                    Logger2.verboseWithThrowable(TAG, "fetchPreorders", e);
                    networkErrorLiveData.postValue(true);
                }
            });
        return data;
    }

    @Override
    public LiveData<ContractF> getContractById(int id) {
        // Live lookup by id; the LiveData updates when a refresh rewrites that contract.
        return database.contractDao().getContractById(id);
    }

    /**
     * Skips all writes when the response etag equals the stored contracts.json etag. Otherwise it
     * writes the four tables on the disk executor, records the etag, posts dataUpdated and runs
     * the callback on the main thread.
     */
    private void insertContractsToDb(ArrayList<ContractV1> contractList, String etag,
                                     Runnable callback) {
        Logger2.info(TAG, "insertContractsToDB");
        CacheEntryEntity cacheEntry =
            database.cacheEntryDao().getEntrySync("contracts.json");
        if (etag != null && cacheEntry != null && etag.equals(cacheEntry.etag)) {
            Logger2.info(TAG,
                    "insertContractsToDB:etag" + etag + " exists aborting");
            // The callback still runs when the data is unchanged, so the display lists are
            // recomputed for a card read in the meantime. callback::run evaluates callback at
            // once, so this path needs a non-null callback.
            getExecutors().getMainThread().execute(callback::run);
            return;
        }
        executors
            .getDiskIO()
            .execute(() -> {
                // All four inserts run in this one disk task, one after another, before the cache
                // entry is written.
                insertPassengerProfiles(contractList);
                insertPredefinedContracts(contractList);
                insertContractEntities(contractList);
                insertContractTypes(contractList);
                // Without an etag no cache entry is written, so the next identical response is
                // inserted again rather than skipped.
                if (etag != null) {
                    CacheEntryEntity newEntry =
                        new CacheEntryEntity("contracts.json");
                    newEntry.etag = etag;
                    newEntry.lastUpdated = System.currentTimeMillis();
                    database.cacheEntryDao().insert(newEntry);
                } else {
                    Logger2.warn(TAG,
                        "insertContractsToDB:missing etag");
                }
                dataUpdatedLiveData.postValue(true);
                if (callback != null)
                    getExecutors().getMainThread().execute(() -> callback.run());
            });
    }

    /**
     * Derives one type entry per distinct combination of etta/ettb, customer, active flag,
     * anonymity, predefined contract and operators. isActive defaults to true without a validity
     * period, but contracts with etta_id 2 and no validity period are left out entirely.
     */
    private void insertContractTypes(ArrayList<ContractV1> contracts) {
        List<ContractTypeEntity> contractTypes = new ArrayList<>();
        for (ContractV1 contract : contracts) {
            boolean isActive = true;
            if (contract.validity_period != null) {
                isActive = contract.validity_period.is_active;
            } else {
                if (contract.etta_id == 2) {
                    Logger2.warn(TAG,
                        "contract.validity_period == null contract.id:" +
                            contract.id);
                    continue;
                }
            }
            ContractTypeEntity contractTypeEntity =
                new ContractTypeEntity(
                    contract.etta_id,
                    contract.ettb_id,
                    contract.passengerProfile.id,
                    isActive,
                    contract.isForAnonymous,
                    contract.predefinedContract.id,
                    contract.operators
                );
            // Deduplicates through the entity's equals before the single DAO insert.
            if (!contractTypes.contains(contractTypeEntity))
                contractTypes.add(contractTypeEntity);
        }
        database.contractDao().insertContractTypes(contractTypes);
    }

    /**
     * Copies each ContractV1 field by field into a ContractEntity. The validity period is attached
     * only when the server sent one, so entities without it keep a null validity_period.
     */
    private void insertContractEntities(ArrayList<ContractV1> contractModels) {
        List<ContractEntity> contractEntityList = new ArrayList<>();
        for (ContractV1 contract : contractModels) {
            ContractEntity entity = new ContractEntity();
            entity.id = contract.id;
            entity.priceCents = contract.priceCents;
            entity.isForAnonymous = contract.isForAnonymous;
            entity.etta_id = contract.etta_id;
            entity.ettb_id = contract.ettb_id;
            entity.ettb = contract.ettb;
            entity.counter_value = contract.counter_value;
            entity.operators = contract.operators;
            entity.cheaperProfilesList = contract.cheaperProfilesList;
            entity.customerId = contract.passengerProfile.id;
            entity.predefinedContractId = contract.predefinedContract.id;
            if (contract.validity_period != null) {
                entity.validity_period = new ValidityPeriodEntity();
                entity.validity_period.isActive = contract.validity_period.is_active;
                entity.validity_period.startDate = contract.validity_period.validity_start_date;
                entity.validity_period.endDate = contract.validity_period.validity_end_date;
            }
            entity.metropolin = contract.metropolin;
            entity.priority = contract.priority;
            entity.barcode = contract.barcode;
            contractEntityList.add(entity);
        }
        Logger2.debug(TAG,
            "insertContractEntities:size:" + contractEntityList.size());
        database.contractDao().insertContracts(contractEntityList);
        Logger2.verbose(TAG, "insertContractEntities: done");
    }

    /**
     * Writes the agencies and an agencies2.json cache entry on the disk executor. The entry's
     * expiry is one week from now, computed from the current ZonedDateTime.
     */
    private void insertOperators(List<AgencyEntity> operators) {
        Logger2.info(TAG, "insertOperatorsToDB");
        executors.getDiskIO().execute(() -> {
            database.operatorDao().insertAll(operators);
            ZonedDateTime expiry = ZonedDateTime.now().plusWeeks(1);

            CacheEntryEntity newEntry = new CacheEntryEntity("agencies2.json");
            newEntry.lastUpdated = System.currentTimeMillis();
            newEntry.expiresAt = expiry.toInstant().toEpochMilli();
            database.cacheEntryDao().insert(newEntry);

            dataUpdatedLiveData.postValue(true);
        });
    }

    /**
     * Replaces the stored NFC status with a single new row and stamps the nfc.json cache entry.
     * Example: a refresh with status 0 saves 2 and posts true, status 41 saves 9 and posts false,
     * any other status saves 1 and posts false.
     */
    private void saveNfcSupport(Integer supportFlag) {
        executors
            .getDiskIO()
            .execute(() -> {
                NfcSupportEntity nfcSupport = new NfcSupportEntity();
                nfcSupport.setSupportStatus(supportFlag);
                // Deleting before inserting leaves only the new status in the table for
                // fetchNfcSupport to observe.
                database.nfcSupportDao().deleteAll();
                database.nfcSupportDao().insert(nfcSupport);
                CacheEntryEntity newEntry =
                    new CacheEntryEntity("nfc.json");
                newEntry.lastUpdated = System.currentTimeMillis();
                database.cacheEntryDao().insert(newEntry);
                if (supportFlag == 2) {
                    nfcSupportLiveData.postValue(true);
                } else {
                    nfcSupportLiveData.postValue(false);
                }
            });
    }

    /**
     * Replaces any earlier holder, so opening and reporting refer to the newest token from here
     * on.
     */
    public void setRavKavTokenHolder(RavkavTokenHolder ravKavTokenHolder) {
        this.ravKavTokenHolder = ravKavTokenHolder;
    }

    public void setCredentials(String userId, String clientSecret) {
        setCredentialsV1(userId, clientSecret, null);
    }

    @Override
    public LiveData<Boolean> confirmSdkAppToken(String token,
                                                boolean isPreOrder) {
        Logger2.info(TAG, "confirmSdkAppToken");
        MutableLiveData<Boolean> data = new MutableLiveData<>();
        if (FeatureFlags.getInstance().isReportsAvailable()) {
            return sdkTokenLoader.confirmSdkAppToken(token, isPreOrder);
        }
        executors
            .getNetworkIO()
            .execute(() -> {
                try {
                    Call<GenericResponseBodyV1> call =
                        apiService.api.confirmToken(new TokenConfirmationRequestBody(token));
                    Response<GenericResponseBodyV1> response = call.execute();
                    networkErrorLiveData.postValue(false);

                    // status is dereferenced without a check, so any non-null body must carry one.
                    if (response.body() != null && response.isSuccessful()
                        && response.body().status.code == 0) {
                        Logger2.info(TAG,
                            "confirmSdkAppToken Successful");
                        data.postValue(true);
                    } else {
                        String analyticMsg = isPreOrder ?
                            "Pre Order Failed payment" :
                            "Charge now Failed payment";
                        HOAnalyticEvent event =
                            new HOAnalyticEvent(analyticMsg);
                        postAnalyticEvent(event);
                        data.postValue(false);
                        if (response.body() != null && response.body().status.code == 1) {
                            unauthorizedLiveData.postValue(true);
                        } else if (response.code() == 401) {
                            unauthorizedLiveData.postValue(true);
                        }
                    }
                } catch (IOException e) {

                    Logger2.verboseWithThrowable(TAG, "confirmSdkAppToken", e);
                    String analyticMsg = isPreOrder ?
                        "Pre Order Failed payment" :
                        "Charge now Failed payment";
                    HOAnalyticEvent event = new HOAnalyticEvent(analyticMsg);
                    postAnalyticEvent(event);
                    data.postValue(false);
                }
            });
        return data;
    }

    @Override
    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    /**
     * Throttled refresh: a call less than 3000 ms after the last accepted one is dropped. Example:
     * accepted at 10 000 ms, a call at 12 500 ms is skipped and one at 13 000 ms runs. The
     * timestamp is set before the request runs, so a failed request still blocks retries for 3 s.
     */
    private void refreshRavKavContracts(boolean withNFC) {
        Logger2.info(TAG, "refreshRavKavContracts:isNfc" + withNFC);
        if (System.currentTimeMillis() - lastRefreshTime < 3000) {
            // last refresh within 3000 ms so don't refresh
            Logger2.verbose(TAG, "skipping refreshRavKavContracts");
            return;
        }

        lastRefreshTime = System.currentTimeMillis();

        executors
            .getNetworkIO()
            .execute(() -> {
                boolean anonymousEnabled = isAnonymousLoginEnabled();
                // Sends the device manufacturer, device and model, the fixed value 1, the force
                // flag and the anonymous flag, which is either 1 or null.
                Call<ContractsListResponse> call = apiService.api.getContracts(
                    Build.MANUFACTURER,
                    Build.DEVICE,
                    Build.MODEL,
                    1,
                    forceRefresh ? 1 : 0,
                    anonymousEnabled ? 1 : null);

                // Posted false before the call runs; an IOException below turns it back to true.
                networkErrorLiveData.postValue(false);
                try {
                    Response<ContractsListResponse> nak = call.execute();
                    if (nak == null) {
                        networkErrorLiveData.postValue(true);
                        return;
                    }
                    if (nak.body() != null && nak.isSuccessful()) {
                        if (RepositoryHelper.isSuccessful(nak.body())) {
                            unauthorizedLiveData.postValue(true);
                        } else {
                            if (nak.body().status == null) {
                                Logger2.warn(TAG,
                                    "refreshRavKavContracts:fail:" +
                                        "no status");
                                return;
                            }

                            // NFC status: 2 when status code is 0, 9 for code 41, 1 for any other
                            // code. It is saved only when withNFC is true, so download leaves the
                            // stored NFC status as it was.
                            int nfcSupportResponse = 1;

                            int responseStatusFlag =
                                nak.body().status.code;
                            if (responseStatusFlag == 0) {
                                if (nak.raw().networkResponse() != null) {
                                    Logger2.verbose(TAG,
                                        "refreshRavKavContracts:networkResponse Code:" +
                                            nak.raw().networkResponse().code());
                                }
                                if (nak.raw().cacheResponse() != null) {
                                    Logger2.verbose(TAG,
                                        "refreshRavKavContracts:cacheResponse() != null");
                                }
                                // The callback recomputes both contract lists after the write, or
                                // at once if the etag is unchanged.
                                insertContractsToDb(nak.body().data.contracts,
                                    nak.headers().get("etag"),
                                    () -> {
                                        updateDisplayContracts();
                                        updateUserRelatedContracts();
                                    }
                                    );
                                nfcSupportResponse = 2;
                            } else if (responseStatusFlag
                                == 41) {
                                nfcSupportResponse = 9;
                            } else {
                                if (nak.body().status.message != null) {
                                    Logger2.verbose(TAG,
                                        "refreshRavKavContracts:fail:status" +
                                            nak.body().status.message);
                                } else {
                                    Logger2.verbose(TAG,
                                        "refreshRavKavContracts:fail:status Code" +
                                            nak.body().status.code);
                                }
                            }
                            if (withNFC)
                                saveNfcSupport(nfcSupportResponse);
                        }
                    } else if (nak.code() == 401) {
                        unauthorizedLiveData.postValue(true);
                    }
                } catch (IOException e) {
                    Logger2.verboseWithThrowable(TAG, "refreshRavKavContracts", e);
                    networkErrorLiveData.postValue(true);
                }
            });
    }


    @Override
    public void reportChargingStatus(int status, Integer failReason) {
        if (ravKavTokenHolder == null) {
            Logger2.warn(TAG,
                "postChargingStatus ravKavTokenHolder == null");
            return;
        }
        // The token is captured here, so the request uses the token that was current when the
        // report was made.
        final String token = ravKavTokenHolder.token;
        if (token == null) {
            Logger2.warn(TAG, "postChargingStatus token == null");
            return;
        }
        Logger2.info(TAG, "postChargingStatus");

        ChargingStatusRepo chargingStatus = new ChargingStatusRepo(token, status, failReason);
        chargingStatusLiveData.postValue(chargingStatus);

        executors.getNetworkIO()
            .execute(() -> {
                try {
                    Response<GenericResponseBodyV1> nak;
                    if (ravKavTokenHolder.isCancellation()) {
                        CancellationStatusRequestBody statusRequestBody =
                            new CancellationStatusRequestBody(token, status, failReason);

                        // Card snapshot and full dump are attached only to success reports;
                        // failure reports carry the status and fail reason alone.
                        if (status == ChargingStatus.SUCCESS.getCode()) {
                            statusRequestBody.setCardBinarySnapshot(buildCardBinarySnapshot());
                            statusRequestBody.setCardDump(buildCardDump());
                        }
                        Call<GenericResponseBodyV1> call =
                            apiService.api.postCancellationStatus(statusRequestBody);
                        nak = call.execute();
                    } else {
                        ChargingStatusRequestBody statusRequestBody =
                            new ChargingStatusRequestBody(token, status, failReason, getClientKey());

                        if (status == ChargingStatus.SUCCESS.getCode()) {
                            statusRequestBody.setCardBinarySnapshot(buildCardBinarySnapshot());
                            statusRequestBody.setCardDump(buildCardDump());
                        }
                        Call<GenericResponseBodyV1> call =
                            apiService.api.postChargingStatus(statusRequestBody);
                        nak = call.execute();
                    }
                    networkErrorLiveData.postValue(false);
                    if (nak.body() != null && nak.isSuccessful()) {
                        if (nak.body().status.code == 0) {
                            Logger2.info(TAG,
                                "postChargingStatus Successful");
                        } else if (nak.body().status.code == 1) {
                            unauthorizedLiveData.postValue(true);
                        }
                    } else if (nak.code() == 401) {
                        unauthorizedLiveData.postValue(true);
                    }
                } catch (IOException e) {
                    // An IOException is only printed; the local status has already been posted,
                    // and networkErrorLiveData is not updated here.
                    e.printStackTrace();
                }
            });
    }

    @Override
    public void postAnalyticEvent(HOAnalyticEvent event) {
        if (analyticsLiveData != null)
            analyticsLiveData.postValue(event);
    }

    @Override
    public boolean isRenewalInProgress() {
        return connectivity.isRenewalInProgress();
    }

    @Override
    public boolean isNearExpiration(Date createdDate) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.MONTH, 2);
        Date today = date.getTime();
        return createdDate.before(today);
    }

    @Override
    public LiveData<List<ContractTypeEntity>> fetchContractTypes(ArrayList<HORKProfileDate> profileIds, boolean isAnonymous) {
        Logger2.info(TAG, "fetchContractTypes");
        refreshRavKavIfNeeded();
        if (isAnonymous) {
            return database.contractDao().getAnonymousContractTypes();
        } else {
            List<Integer> integers = new ArrayList<>();
            if (profileIds != null) {
                for (HORKProfileDate profileDate : profileIds) {
                    if (profileDate.id != 0)
                        integers.add(profileDate.id);
                }
            }
            if (integers.size() == 2) {
                return database.contractDao().getContractTypesForCustomers(integers.get(0),
                    integers.get(1));
            } else if (integers.size() == 1) {
                return database.contractDao().getContractTypesForCustomer(integers.get(0));
            } else {
                return database.contractDao().getContractTypesForCustomer(0);
            }
        }
    }

    @Override
    public void setRavkavCard(HRavkavCard hRavkavCard) {
        resetState();
        this.ravkavCard = hRavkavCard;
    }

    @Override
    public HRavkavCard getCard() {
        return ravkavCard;
    }

    @Override
    public void logAnalyticEvent(HOAnalyticEvent event) {
        postAnalyticEvent(event);
    }

    @Override
    public AppExecutors getApi() {
        return executors;
    }

    /**
     * A card read on a kit screen replaces the stored card, and the card's display list follows.
     */
    @Override
    public HONativeNFCWrapper.OnCardReadListener getCardReadListener() {
        // A parse failure is only logged and leaves the previous card, its purchase state and the
        // display list unchanged, since setRavkavCard runs only after a successful parse.
        return objects -> {
            try {
                setRavkavCard(RKParser.getHRavkavCard(objects));
                updateDisplayContracts();
            } catch (RKParser.RKParseException e) {
                Logger2.warnWithThrowable(TAG, "getCardReadListener", e);
            }
        };
    }

    /**
     * The top-up token of the current purchase.
     */
    @Override
    public String getUserToken() {
        // Null while no holder has been set.
        return ravKavTokenHolder == null ? null : ravKavTokenHolder.token;
    }

    @Override
    public DataStore.Session getUserInfo() {
        // Read from the JSON cache's session each call.
        return jsonCache.getSession();
    }

    /**
     * Downloads the file's data again from the server, bypassing the server cache and the 3 s
     * throttle; the entry's lastUpdated moves once the new data is stored.
     */
    @Override
    public LiveData<CacheEntryEntity> download(String key) {
        // forceRefresh stays set for all later refreshes until clearDownloadState, and the refresh
        // runs with withNFC false, so the stored NFC status is not touched.
        forceRefresh = true;
        lastRefreshTime = 0L;
        refreshRavKavContracts(false);
        // The refresh writes only the contracts.json entry, and only when its etag changed, so for
        // any other key nothing in the refresh changes the returned entry.
        return database.cacheEntryDao().getEntry(key);
    }

    @Override
    public void clearDownloadState() {
        // Later contract refreshes go back to asking the server without the force flag.
        forceRefresh = false;
    }

    @Override
    public boolean getContractDetailsType() {
        // Always false in this repository.
        return false;
    }
}
