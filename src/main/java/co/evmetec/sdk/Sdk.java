/*
 * Holds the process-wide SDK object. getInstance creates it lazily, and init stores the
 * Application and builds the data repository from the Sdk's own getters. The LiveData and user
 * methods then delegate to that repository. Clients, settings and executors are created on first
 * use and cached, while the data store and database come from their own getInstance calls on each
 * request.
 */
package co.evmetec.sdk;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;

import co.evmetec.rksdk.settings.FlavorSettings;
import co.evmetec.sdk.analytics2.HOAnalyticEvent;
import co.evmetec.sdk.data.DataStore;
import co.evmetec.sdk.database.HODatabase;
import co.evmetec.sdk.network.CredentialException;
import co.evmetec.sdk.network.Credentials;
import co.evmetec.sdk.network.CredentialsFactory;
import co.evmetec.sdk.network.v1.ApiClient;
import co.evmetec.sdk.network.v1.RestClient;
import co.evmetec.sdk.repo.ChargingStatusRepo;
import co.evmetec.sdk.repo.HODataRepository;
import co.evmetec.sdk.repo.HOReportError;

import com.google.gson.Gson;

// This class is just a helper class to hold the instance of the hoSdk
public class Sdk implements SdkListener {
    private AppExecutors executors;
    private static Sdk instance;
    private HODataRepository repository;
    private FlavorSettings flavorSettings;
    private Application application;
    private SdkListener listener;
    private ApiClient apiClient;
    private RestClient restClient;

    private Sdk() {
        // Constructing the Sdk clears the shared FeatureFlags master switch, so the FeatureFlags
        // is…Available checks return false after this.
        FeatureFlags.getInstance().disable(false);
        executors = new AppExecutors();
    }

    private void createClient() {
        try {
            Credentials credentials = new Credentials("", "1234567", null);
            apiClient = new ApiClient(application, getFlavorSettings().getUrl(), credentials);
        } catch (CredentialException e) {
            e.printStackTrace();
        }
    }

    public static Sdk getInstance() {
        // Created on the first call and reused afterwards.
        if (instance == null) {
            instance = new Sdk();
        }
        return instance;
    }

    public void init(Application application) {
        this.application = application;
        // init must run before any method that reads repository; until then, those calls hit a
        // null field.
        repository = RepositoryFactory.create(this);
    }

    public LiveData<HOAnalyticEvent> getAnalyticEvents() {
        return repository.getAnalyticsLiveData();
    }

    public LiveData<ChargingStatusRepo> getChargingStatus() {
        return repository.getChargingStatusLiveData();
    }

    public void trackEvent(Context context, AEvent event) {
    }

    public LiveData<HOReportError> getReportErrors() {
        return repository.getErrorLiveData();
    }

    public AppExecutors getExecutors() {
        return executors;
    }

    public Context getContext() {
        return application;
    }

    public DataStore getDataStore() {
        return DataStore.getInstance(application, new Gson());
    }

    public HODatabase getDatabase() {
        return HODatabase.getInstance(application, getExecutors());
    }

    public FlavorSettings getFlavorSettings() {
        // The first call creates the settings and later calls return the same object, so both
        // clients take their URL from one instance.
        if (flavorSettings != null) {
            return flavorSettings;
        }
        flavorSettings = new FlavorSettings();
        return flavorSettings;
    }

    public HODataRepository getRepository() {
        return repository;
    }

    public RestClient getRestClient() {
        if (restClient == null) {
            // Built on first request and cached. Unlike getApiClient, a credential failure still
            // yields a client.
            createRestClient();
        }
        return restClient;
    }

    public ApiClient getApiClient() {
        if (apiClient == null) {
            createClient();
        }
        return apiClient;
    }

    private void createRestClient() {
        Credentials credentials = null;
        try {
            // If the credentials cannot be read, a warning is logged and the RestClient is built
            // with null credentials.
            credentials = CredentialsFactory.getInstance(getContext()).getCredentials();
        } catch (CredentialException e) {
            Logger2.warnWithThrowable("HORavKavSdkInternal", "createRestClient", e);
        }
        restClient = new RestClient(
                application,
                getFlavorSettings().getUrl(),
                credentials
        );
    }


    public void clearUserData(String userId) {
        // Forwards userId to repository.setUserId; requires init to have run.
        repository.setUserId(userId);
    }

    public void setUserToken(String token) {
        // Forwards the token to repository.setClientKey; requires init to have run.
        repository.setClientKey(token);
    }


    public void setListener(SdkListener listener) {
        this.listener = listener;
    }
}
