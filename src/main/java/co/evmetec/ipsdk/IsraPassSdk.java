/*
 * Process-wide singleton through which a host app starts, configures and drives the SDK.
 * startWithCustomer must run first: it builds the IPDataRepository, picks the environment through
 * EnvironmentFactory, points EvmeTecRestClient at the customer's base URL, and stores the auth
 * token once the payment-token LiveData delivers one. Later calls read that shared state: profile
 * and terms checks go through FusedFetcher or the repository, navigation methods build intents for
 * the SDK activities, and host callbacks are forwarded to the IPSDKInterface and family interface
 * the host registered. logout unwinds the session state that start set up.
 */
package co.evmetec.ipsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.evmetec.Callback2;
import co.evmetec.DebugLog;
import co.evmetec.FusedFetcher;
import co.evmetec.R;
import co.evmetec.activity.FamilyInvitationActivity;
import co.evmetec.activity.FamilyOrganizerActivity;
import co.evmetec.activity.FamilySubscriptionActivity;
import co.evmetec.activity.RPMainActivity;
import co.evmetec.activity.RPSplashActivity;
import co.evmetec.model.IPDataRepository;
import co.evmetec.network.ApiRequestManager;
import co.evmetec.network.EvmeTecRestClient;
import co.evmetec.network.busnearby.BusNearbyClient;
import co.evmetec.network.response.AppSettingsResponse;
import co.evmetec.network.response.BundleResponseSpecialOffer;
import co.evmetec.network.response.EditAccountResponse;
import co.evmetec.network.response.LoginResponse;
import co.evmetec.network.response.MyProfileResponse;
import co.evmetec.utils.AppStore;
import co.rpdrawer.RPMenu;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * {@link IsraPassSdk IsraPassSdk} is the global object of the ipsdk module
 */
public class IsraPassSdk {

    public static final String CLOSE_SDK = "close_sdk";
    private static final String TAG = "IsraPassSdk";
    /**
     * Lazily created by getInstance and kept for the life of the process, so every field below is
     * shared by all callers.
     */
    private static IsraPassSdk mIsraPassSdk;
    public Boolean useHamburgerMenu = false;
    public Boolean isEnableRavkavForProfileRequest = false;
    private String supportNumber;
    private RPMenu RPMenu;
    private IPDataRepository ipDataRepository;
    private IPCrashInterface ipCrashInterface;
    private String phoneNumber;
    private IPSDKFamilyI mIpsdkFamilyI;
    private IPSDKInterface mIPSDKInterface;
    private IPSDKInternalInterface mIPSDKInternalInterface;
    private BusNearbyClient busNearbyRestClient;
    private IsraPassEnvironment evmeTecEnvironment;
    private IsraPassSdkStartCustomerParams startCustomerParams;
    /**
     * Set to true at the end of startWithCustomer, before the token request has answered, so it
     * means start was called, not that a token is held.
     */
    private Boolean isStarted = false;
    /**
     * Holds the latest location pushed by updateLocation; it is empty until the first call, so
     * getCurrentLocation returns null before then.
     */
    private final MutableLiveData<RecentLocation> locationHolderLiveData;
    public Boolean quitOnX = false;

    private IsraPassSdk() {
        locationHolderLiveData = new MutableLiveData<>();
    }

    public static IsraPassSdk getInstance() {
        // The first caller creates the instance; later calls return the same object.
        if (mIsraPassSdk == null) {
            DebugLog.debug(TAG, "getInstance:creating new instance");
            mIsraPassSdk = new IsraPassSdk();
        }

        return mIsraPassSdk;
    }

    @Nullable
    private MyProfileResponse.Profile.ProfileEntitlement getStudentProfile(@NonNull ArrayList<MyProfileResponse.Profile.ProfileEntitlement> list) {
        MyProfileResponse.Profile.ProfileEntitlement studentProfile = null;
        for (MyProfileResponse.Profile.ProfileEntitlement entitlement : list) {
            if ((entitlement.getStatus() == null || "approved".equals(entitlement.getStatus().getName())) && entitlement.getExternalId() != null) {
                try {
                    if (Integer.parseInt(entitlement.getExternalId()) == 19) { // Student
                        studentProfile = entitlement;
                        break;
                    }
                } catch (NumberFormatException ignore) {
                }
            }
        }
        return studentProfile;
    }

    @Nullable
    private String getUserIdentifierForCustomer() {
        if (startCustomerParams == null)
            return null;
        if (startCustomerParams.supportNumber != null)
            return startCustomerParams.supportNumber;
        return startCustomerParams.externalAccountId;
    }

    /**
     * Returns true only when a qualifying student entitlement exists, stays valid far enough
     * ahead, and carries request data whose student id matches the argument; any missing piece
     * returns false.
     */
    private boolean hasStudentProfile(@NonNull MyProfileResponse myProfile, int renewalMonthsBefore, long studentId) {
        if (myProfile.getData() == null) {
            DebugLog.error(TAG, "myProfile.getData() == null");
            return false;
        }
        ArrayList<MyProfileResponse.Profile.ProfileEntitlement> profiles = myProfile.getData().getProfiles();
        if (profiles == null)
            return false;
        MyProfileResponse.Profile.ProfileEntitlement studentProfile = getStudentProfile(profiles);
        if (studentProfile == null)
            return false;
        // With renewalMonthsBefore 3, the profile must stay valid until at least three months from
        // now, so a validUntil earlier than today plus three months fails. Zero or a negative
        // value skips the date check.
        if (renewalMonthsBefore > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, renewalMonthsBefore);
            Date calendarTime = calendar.getTime();
            Date validUntil = studentProfile.getValidUntilDate();
            if (validUntil == null)
                return false;
            if (calendarTime.after(validUntil))
                return false;
        }
        if (studentProfile.getRequestData() == null) {
            DebugLog.error(TAG, "studentProfile.getRequestData() == null");
            return false;
        }
        String studentIdValue = studentProfile.getRequestData().getStudentId();
        // A null or non-numeric student id makes parseLong throw NumberFormatException, which
        // yields false.
        try {
            long studentIdFromProfile = Long.parseLong(studentIdValue);
            long digitsSum = idSum(studentIdValue);
            // Matches either the id itself or its digit sum: for "1234", both studentId 1234 and
            // studentId 10 pass.
            return digitsSum == studentId || studentIdFromProfile == studentId;
        } catch (NumberFormatException ignore) {
            return false;
        }
    }

    /**
     * Adds the decimal digits after dropping every non-digit, so "-12" gives 3 and an empty string
     * gives 0.
     */
    private long idSum(String studentIdValue) {
        char[] chars = studentIdValue.replaceAll("\\D", "").toCharArray();
        long sum = 0;
        for (char aChar : chars) {
            sum += aChar - '0';
        }
        return sum;
    }

    public void callCustomerService(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:0555550100"));
        activity.startActivity(intent);

    }

    public void configurationChanged() {
        if (mIPSDKInterface != null) {
            mIPSDKInterface.configurationChanged();
        }
    }

    public void emailCustomerService(Activity activity) {
        // Stays empty when no user identifier is known, so the email body is then blank rather
        // than the formatted message.
        String nonNullMyProfileId = "";
        String userId = getUserIdentifier();
        if (userId != null) {
            nonNullMyProfileId = activity.getString(R.string.contact_us_email_message_body, userId);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        String[] email = {"support@helpdesk.example"};
        intent.putExtra(Intent.EXTRA_EMAIL, email);
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.ravpass_contact_us_email_subject));
        intent.putExtra(Intent.EXTRA_TEXT, nonNullMyProfileId);

        intent.setType("text/plain");
        activity.startActivity(intent);
    }

    /**
     * Returns the stored user profile name, or fetches it from the approved profiles of the logged-in user.
     */
    public void fetchUpdatingUserProfileName(ResultCallback<String> userProfileName) {
        // When no repository exists yet, this returns without ever calling the callback. A cached
        // name answers at once. Otherwise the first approved entitlement with a non-empty first
        // name is cached through setUserProfileName and returned, and null is delivered when none
        // qualifies or the profile response is missing.
        if (getDataRepository() == null) {
            return;
        }
        String storedName = getDataRepository().localStorage.getPrefs().getString("ip_user_profile_name_prefs_key", null);
        if (storedName != null) {
            userProfileName.onResult(storedName);
            return;
        }
        fetchMyProfileResponse(myProfileResponse -> {
            if (myProfileResponse != null && myProfileResponse.getData() != null) {
                ArrayList<MyProfileResponse.Profile.ProfileEntitlement> profiles = myProfileResponse.getData().getProfiles();
                if (profiles == null) {
                    userProfileName.onResult(null);
                    return;
                }
                for (MyProfileResponse.Profile.ProfileEntitlement entitlement : profiles) {
                    // Unlike getStudentProfile, an entitlement with a null status is not treated
                    // as approved here.
                    if (entitlement.getStatus() != null && entitlement.getStatus().getName().equals("approved")) {
                        if (entitlement.getRequestData() != null) {
                            String name = entitlement.getRequestData().getFirstName();
                            if (!name.isEmpty()) {
                                getInstance().setUserProfileName(name);
                                userProfileName.onResult(name);
                                return;
                            }
                        }
                    }
                }
                userProfileName.onResult(null);
                return;
            }
            userProfileName.onResult(null);
        });
    }

    /**
     * Get my-profile-response by logged-in user
     */
    public void fetchMyProfileResponse(Callback2<MyProfileResponse> profileResponse) {
        // Every caller in this class checks the callback's result for null before reading it.
        FusedFetcher.INSTANCE.fetchProfile(profileResponse);
    }

    public void fetchTosUrlAndVersion(ResultCallback<AppSettingsResponse> urlAndVersionResponse) {
        // Adapts the SDK's ResultCallback to the fetcher's callback type through a method
        // reference.
        FusedFetcher.INSTANCE.fetchAppSettings(urlAndVersionResponse::onResult);
    }

    public BusNearbyClient getBusNearbyRestClient() {
        return busNearbyRestClient;
    }

    @Nullable
    public Location getCurrentLocation() {
        RecentLocation recentLocation = locationHolderLiveData.getValue();
        if (recentLocation != null) {
            return recentLocation.getRecentLocation();
        }
        return null;
    }

    public IPDataRepository getDataRepository() {
        return ipDataRepository;
    }

    /**
     * init the data-repository
     */
    public IPDataRepository getDataRepository(Context context) {
        // Creates the repository only when none exists, whereas startWithCustomer always replaces
        // it.
        if (ipDataRepository == null) {
            ipDataRepository = new IPDataRepository(context);
        }
        return ipDataRepository;
    }

    public IPSDKInterface getIPSDKInterface() {
        return mIPSDKInterface;
    }

    public IPSDKInternalInterface getIPSDKInternalInterface() {
        return mIPSDKInternalInterface;
    }

    public IPCrashInterface getIpCrashInterface() {
        return ipCrashInterface;
    }

    public IsraPassEnvironment getIsraPassEnvironment() {
        return this.evmeTecEnvironment;
    }

    public Intent getIsraPassMainIntent(Activity activity) {
        return getIsraPassMainIntent(activity, true, false);
    }

    public Intent getIsraPassMainIntent(Activity activity, boolean launch) {
        return getIsraPassMainIntent(activity, launch, false);
    }

    public Intent getIsraPassMainIntent(Activity activity, boolean launch, boolean isEndRideCloseActivity) {
        Intent intent;
        // When launch is true the intent opens RPMainActivity directly; when false it goes through
        // RPSplashActivity. The one- and two-argument overloads default launch to true and
        // isEndRideCloseActivity to false.
        if (launch) {
            intent = new Intent(activity, RPMainActivity.class);
        } else {
            intent = new Intent(activity, RPSplashActivity.class);
        }
        intent.putExtra("isEndRideCloseActivity", isEndRideCloseActivity);
        return intent;
    }

    public LiveData<RecentLocation> getLocationHolderLiveData() {
        return locationHolderLiveData;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public RPMenu getRPMenu() {
        return RPMenu;
    }

    public String getShortGlobalAccountId() {
        if (startCustomerParams != null) {
            return startCustomerParams.shortGlobalAccountId;
        }
        return null;
    }


    public String getSupportNumber() {
        return supportNumber;
    }

    @Nullable
    public String getUserIdentifier() {
        String userId = null;
        // When a drawer menu has been set, the phone number is used; otherwise the same
        // support-number-then-external-account-id order as getUserIdentifierForCustomer applies.
        if (getRPMenu() != null) {
            userId = getPhoneNumber();
        } else {
            if (startCustomerParams != null) {
                if (startCustomerParams.supportNumber != null) {
                    userId = startCustomerParams.supportNumber;
                } else {
                    userId = startCustomerParams.externalAccountId;
                }
            }
        }
        return userId;
    }

    public void goToFamilyInvitation(Activity activity) {
        Intent intent = new Intent(activity, FamilyInvitationActivity.class);
        activity.startActivity(intent);
    }

    public void goToFamilyOrganizerActivity(Activity activity) {
        Intent intent = new Intent(activity, FamilyOrganizerActivity.class);
        activity.startActivity(intent);
    }

    public void goToFamilySubscription(Activity activity) {
        Intent intent = new Intent(activity, FamilySubscriptionActivity.class);
        activity.startActivity(intent);
    }

    public void goToHomeScreen() {
        if (mIPSDKInterface != null) {
            mIPSDKInterface.goToHomeScreen();
        }
    }

    public void goToPaymentMethodActivity(Activity activity, boolean isTravelService) {
        if (mIPSDKInterface != null) {
            mIPSDKInterface.goToPaymentMethodActivity(activity, isTravelService);
        }
    }

    /**
     * open ScanActivity
     */
    public void goToScanActivity(Activity activity) {
        activity.startActivity(new Intent(activity, RPMainActivity.class));
    }

    /**
     * This method will create a new Activity: RPMainActivity, if there are more activities in the stack it will clear all of them and create a single RPMainActivity.
     *
     * @param activity source Activity
     */
    public void goToScanActivityClearTop(@NonNull Activity activity) {
        Intent intent = new Intent(activity, RPMainActivity.class);
        // NEW_TASK together with CLEAR_TASK empties the whole task before the new activity starts,
        // not only the activities above an existing one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public boolean isRavPassClient() {
        // Returns true only once the host has supplied an internal interface.
        return mIPSDKInternalInterface != null;
    }

    public Boolean isStarted() {
        return isStarted;
    }

    public LiveData<EditAccountResponse> setUserApprovedTos(String version) {
        // Returns null instead of a LiveData for a null version, so callers must check before
        // observing.
        if (version == null)
            return null;
        return getDataRepository().fetchTerms(version);
    }

    public void needToSignTosAsync(ResultCallback<Boolean> needSign) {
        // Chains two fetches: the profile's last agreed terms version is compared with the current
        // terms version from app settings.
        fetchMyProfileResponse(myProfileResponse -> {
            String lastTermsAgreement = "";
            if (myProfileResponse != null && myProfileResponse.getData() != null) {
                lastTermsAgreement = myProfileResponse.getData().getLastTermsAgreement();
            } else {
                // Without profile data the answer is false, so a failed profile fetch never
                // demands signing.
                needSign.onResult(false);
                return;
            }

            String finalLastTermsAgreement = lastTermsAgreement;
            fetchTosUrlAndVersion(appSettingsResponse -> {
                Boolean needToSign = false;
                if (appSettingsResponse != null && appSettingsResponse.getData() != null) {
                    String data = appSettingsResponse.getData().getTermsVersion();
                    if (data != null) {
                        // Signing is needed whenever the versions differ as strings, for example
                        // agreed "2" and current "3". A null agreed version with a non-null
                        // current one also yields true. A missing settings response or version
                        // leaves the answer false.
                        needToSign = !data.equals(finalLastTermsAgreement);
                    }
                }
                needSign.onResult(needToSign);
            });
        });
    }

    public void newFamilyPassSubscription(Activity activity) {
        if (mIpsdkFamilyI != null) {
            mIpsdkFamilyI.newFamilyPassSubscription(activity);
        }
    }

    public void openCustomerServiceScreen(Activity activity) {
        Intent intent = new Intent(activity, RPMainActivity.class);
        // SINGLE_TOP lets an RPMainActivity already on top receive these extras through
        // onNewIntent instead of a second instance being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("intent_open_customer_service_screen", true);
        activity.startActivity(intent);
    }

    public void openDiscountProfileScreen(Activity activity) {
        openDiscountProfileScreen(activity, false);
    }

    public void openDiscountProfileScreen(Activity activity, Boolean launch) {
        Intent intent = new Intent(activity, RPMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("intent_open_discount_screen", true);
        intent.putExtra("intent_open_discount_screen_from_launch_flow", launch);
        activity.startActivity(intent);
    }

    public void openTravelHistoryScreen(@NonNull Activity activity, Boolean launch) {
        Intent intent = new Intent(activity, RPMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("intent_open_travel_history_screen", true);
        // The launch argument travels under the isFromDrawer key, not under a launch-named key.
        intent.putExtra("isFromDrawer", launch);
        activity.startActivity(intent);
    }

    public void sendWhatsappToCustomerService(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String url = "https://wa.me/15555550100";
        intent.setData(Uri.parse(url));

        activity.startActivity(intent);
    }

    public void setEnableLog(boolean enabled) {
        // Toggles a static flag on DebugLog, so it affects logging for the whole process.
        DebugLog.enabled = enabled;
    }

    public void setIPSDKFamilyI(IPSDKFamilyI ipsdkFamilyI) {
        mIpsdkFamilyI = ipsdkFamilyI;
    }

    public void setIPSDKInternalInterface(IPSDKInternalInterface ipsdkInternalInterface) {
        this.mIPSDKInternalInterface = ipsdkInternalInterface;
    }

    public void setRPMenu(RPMenu RPMenu) {
        this.RPMenu = RPMenu;
    }


    public void setSupportNumber(String supportNumber) {
        this.supportNumber = supportNumber;
    }

    public void setUserMainName(String mainProfileName) {
        // Both name setters write through the repository's local storage and assume
        // getDataRepository() is non-null, so call them only after the repository has been
        // created.
        getDataRepository().localStorage.setString("ip_user_main_name_prefs_key", mainProfileName);
    }

    public void setUserProfileName(String userProfileName) {
        // Writes the key that fetchUpdatingUserProfileName reads back as its cached answer.
        getDataRepository().localStorage.setString("ip_user_profile_name_prefs_key", userProfileName);
    }

    public void setmIPSDKInterface(IPSDKInterface mIPSDKInterface) {
        this.mIPSDKInterface = mIPSDKInterface;
    }

    /**
     * Start rest-client with a customer
     *
     * @param context             Activity
     * @param startCustomerParams Start customer parameters
     * @param mIPSDKInterface     interface for communication with ipsdk
     * @param startListener       notified once the customer token has been received
     */
    public void startWithCustomer(Activity context, final IsraPassSdkStartCustomerParams startCustomerParams, IPSDKInterface mIPSDKInterface, IsraPassSdk.HOStartListener startListener) {
        DebugLog.info(TAG, "start");
        // Always replaces any existing repository and environment, so calling start again rebuilds
        // them for the new customer.
        ipDataRepository = new IPDataRepository(context);
        this.evmeTecEnvironment = new EnvironmentFactory(context.getApplicationContext()).createEnvironment();
        this.mIPSDKInterface = mIPSDKInterface;

        // The base URL is the environment's API URL followed by the customer name and a trailing
        // slash; for example, name "bus" appends "bus/".
        EvmeTecRestClient.getInstance().setBaseUrl(evmeTecEnvironment.getApiBaseUrl() + String.format(Locale.ENGLISH, "%s/", startCustomerParams.name));
        // The SDK key goes to fetchPaymentToken as a Bearer string, separate from the client's
        // auth token.
        String authKey = String.format(Locale.ENGLISH, "Bearer %s", startCustomerParams.sdkKey);

        // Clears any token from an earlier session. It is set again only when a response with a
        // token arrives, so a failed start leaves none.
        EvmeTecRestClient.getInstance().setAuthToken(null);
        EvmeTecRestClient.getInstance().initDeviceId(context);
        LiveData<LoginResponse> tokenResponse = getDataRepository().fetchPaymentToken(authKey, startCustomerParams.externalAccountId, startCustomerParams.paymentMethodExternalId, startCustomerParams.paymentMethodSupportsDirectBilling);
        // Runs on each emission. The params are stored even when the response carries no token,
        // but the listener hears only success and is never called with false here.
        tokenResponse.observeForever(startCustomerResponse -> {
            this.startCustomerParams = startCustomerParams;
            if (startCustomerResponse != null) {
                if (startCustomerResponse.getData() != null && startCustomerResponse.getData().getToken() != null) {

                    // Runs before supportNumber is overwritten from the passenger data, so the
                    // stored identifier comes from the caller's original params.
                    getDataRepository().setUserIdentifier(getUserIdentifierForCustomer());
                    if (startCustomerResponse.getData().getPassenger() != null) {
                        this.startCustomerParams.shortGlobalAccountId = startCustomerResponse.getData().getPassenger().getShortGlobalAccountId();
                    }
                    EvmeTecRestClient.getInstance().setAuthToken(startCustomerResponse.getData().getToken());
                    if (startCustomerResponse.getData().getPassenger() != null) {
                        this.startCustomerParams.supportNumber = startCustomerResponse.getData().getPassenger().getSupportNumber();
                    }
                    startListener.started(true, this.startCustomerParams.supportNumber, this.startCustomerParams.shortGlobalAccountId);
                }
            }
        });

        this.busNearbyRestClient = BusNearbyClient.getInstance();

        isStarted = true;
    }

    public void startWithEvmeTec(@NonNull SdkConstants constants) {
        DebugLog.info(TAG, "startWithEvmeTec");
        throw new NullPointerException();
    }

    public void updateLocation(Location location) {
        DebugLog.verbose(TAG, "updateLocation" + location);
        // LiveData requires setValue to be called on the main thread.
        locationHolderLiveData.setValue(new RecentLocation(location));
    }


    /**
     * Checks whether the user has an approved student profile matching the given student id.
     */
    public boolean syncCheckStudentRenewal(int renewalMonthsBefore, long studentId) {
        // Uses the synchronous profile request; a null response returns false.
        MyProfileResponse myProfile = ApiRequestManager.requestMyProfileSync();
        if (myProfile == null) {
            DebugLog.error(TAG, "myProfile == null");
            return false;
        }
        return hasStudentProfile(myProfile, renewalMonthsBefore, studentId);
    }

    public LiveData<BundleResponseSpecialOffer> getSpecialOffers(Location curLoc, int count, ArrayList<Integer> offersExternalId) {
        return getDataRepository().remoteDataSource.requestSpecialOffer(curLoc, count, offersExternalId);
    }


    public interface HOStartListener {
        void started(Boolean isStarted, String supportNumber, String shortGlobalAccountId);
    }

    public void logout(Activity activity) {
        // Posts the ended session state first, while the repository is still intact. It then drops
        // the client's Retrofit instance, clears the cached store data and local storage, and
        // finally lets the host react through its interface.
        getDataRepository().remoteDataSource.postSessionState(false);

        EvmeTecRestClient instance = EvmeTecRestClient.instance;
        if (instance != null) {
            instance.retrofit = null;
        }
        IPDataRepository dataRepository = getDataRepository();

        AppStore.INSTANCE.setMarketplace(null);
        AppStore.INSTANCE.setSpecialOffer(null);
        AppStore.INSTANCE.setRouteDetails(null);
        dataRepository.localStorage.clearAll();

        if (mIPSDKInterface != null) {
            mIPSDKInterface.logout(activity);
        }
    }
}
