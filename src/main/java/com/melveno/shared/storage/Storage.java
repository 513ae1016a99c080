/*
 * Wraps one StorageManager in typed getters and setters, one pair per stored value, and keeps no
 * state of its own. Objects go through the private get and set helpers, which hand the class or
 * value to the manager's custom preference calls. Flags and counts use getBoolean and getInt, and
 * times use the manager's long calls; each getter picks its own default, true for most switches
 * and false, 0 or -1 elsewhere. Per-customer keys and folders are formed by appending the id, so a
 * getter finds a value only when given the same customer id as its setter.
 */
package com.melveno.shared.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.melveno.shared.car.Car;
import com.melveno.shared.carfinder.CarFinderAutoNotification;
import com.melveno.shared.carfinder.CarFinderData;
import com.melveno.shared.carwash.CarWashStationsSavedData;
import com.melveno.shared.flattire.FlatTireStationsSavedData;
import com.melveno.shared.networkerrorhandler.NetworkErrorReport;
import com.melveno.shared.onstreet.ParkingCommentsHistory;
import com.melveno.shared.parkinglot.model.ParkingLots;
import com.melveno.shared.parkingtermination.ParkingTerminationTrigger;
import com.melveno.shared.passiton.PassItOnStateModel;
import com.melveno.shared.placessearch.model.PlaceResult;
import com.melveno.shared.placessearch.model.PlacesSearchHistory;
import com.melveno.shared.startupmessage.PromotionMessage;
import com.melveno.shared.whatsnew.WhatsNewData;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.io.FilesKt;

import air.com.cellogroup.common.data.entity.FavoriteLocations;
import air.com.cellogroup.common.data.entity.Locations;
import air.com.cellogroup.common.data.entity.PushTokenDetails;
import air.com.cellogroup.common.media.SaveImageProps;
import air.com.cellogroup.common.storage.SharedStorage;
import air.com.cellogroup.common.storage.storagemanager.StorageManager;

/**
 * The app's persistent data: preferences through the StorageManager, one key per value (values of
 * one customer carry the customer id in their key), and images in the StorageManager's image
 * folders; the locations and parking lots, which are large, in files of their own.
 */
public class Storage implements SharedStorage {

    /**
     * Keys ending in an underscore are prefixes: the methods below append the customer id, so
     * customer 42 gives cars_42. The other keys hold one value per device, shared by every
     * customer.
     */
    private static final String KEY_PUSH_TOKEN = "push_token";
    private static final String KEY_APP_CREDENTIALS = "app_credentials";
    private static final String KEY_USER_PHONE_NUMBER = "user_phone_number";
    private static final String KEY_CARS = "cars_";
    /**
     * Shares the cars_ prefix with KEY_CARS, but KEY_CARS plus an id always continues with a digit
     * or a minus sign, so those keys never equal any of these.
     */
    private static final String KEY_CARS_LAST_UPDATED = "cars_last_updated_";
    private static final String KEY_LAST_PARKING_CAR = "last_parking_car_";
    /**
     * File names, not preference keys: they are used only with loadFromFile, saveToFile and
     * deleteFile.
     */
    private static final String FILE_LOCATIONS = "locations.json";
    private static final String FILE_PARKING_LOTS = "parking_lots.json";
    private static final String KEY_PARKING_LOTS_LAST_UPDATED = "parking_lots_last_updated";
    /**
     * Both update times are per device, not per customer, and read back as 0 when never set.
     */
    private static final String KEY_LOCATIONS_LAST_UPDATE = "locations_last_update";
    private static final String KEY_FAVORITE_LOCATIONS = "favorite_locations_";
    private static final String KEY_PROMOTION_MESSAGE = "promotion_message_";
    private static final String KEY_NETWORK_ERROR_REPORT = "network_error_report";
    private static final String KEY_WHATS_NEW = "whats_new";
    private static final String KEY_TERMS_VERSION = "terms_confirmed_version";
    private static final String KEY_AUTO_EXTENSION = "auto_extension_enabled";
    private static final String KEY_AUTO_CLOSE = "auto_close_parking_enabled";
    private static final String KEY_STARTER_LOCAL = "starter_enabled_locally";
    private static final String KEY_STARTER_SERVICE = "starter_service";
    private static final String KEY_STARTER_REQUIREMENTS = "starter_requirements_status";
    private static final String KEY_MARKETING_TRIGGERS = "marketing_triggers_count";
    private static final String KEY_PARKING_COMMENTS = "parking_comments_history";
    private static final String KEY_PARKING_COMMENT_ENABLED = "parking_comment_enabled";
    private static final String KEY_ASK_TERMINATION_BY_GPS = "ask_termination_by_gps";
    private static final String KEY_AUTO_TERMINATION_SESSIONS = "auto_termination_sessions";
    private static final String KEY_CONFIRMATION_SCREEN = "parking_confirmation_screen_enabled";
    private static final String KEY_PLACES_HISTORY = "places_search_history";
    private static final String KEY_FLAT_TIRE_STATIONS = "flat_tire_stations";
    private static final String KEY_FLAT_TIRE_LAST_UPDATE = "flat_tire_last_update";
    private static final String KEY_CAR_WASH_STATIONS = "car_wash_stations";
    private static final String KEY_LOYALTY_POINTS = "loyalty_points_";
    private static final String KEY_CAR_FINDER_DATA = "car_finder_data";
    private static final String KEY_CAR_FINDER_NOTIFICATION_ENABLED = "car_finder_notification_enabled";
    private static final String KEY_CAR_FINDER_AUTO_NOTIFICATION = "car_finder_auto_notification";
    private static final String KEY_PASS_IT_ON = "pass_it_on_state";
    private static final String KEY_LOCATION_PERMISSION_SHOWN = "location_permission_shown";
    private static final String KEY_FAILED_LOGINS = "total_failed_login_attempts";
    private static final String KEY_BLOCKED_USER_END = "blocked_user_end_date";
    /**
     * Read in getDisplayedMapLayers, which checks containsPref before calling getPrefInt.
     */
    private static final String KEY_MAP_LAYERS = "displayed_map_layers";

    /**
     * Image folder names. FOLDER_CARS and FOLDER_PROFILE get the customer id appended, while
     * FOLDER_CAR_FINDER is one folder for the device. FOLDER_CARS has the same text as KEY_CARS
     * but is passed only as a folder name.
     */
    private static final String FOLDER_CARS = "cars_";
    private static final String FOLDER_PROFILE = "profile_";
    private static final String FOLDER_CAR_FINDER = "car_finder";
    /**
     * File name of the profile image inside each customer's profile folder. saveProfileImage
     * writes under it and getProfileImagePath builds the path from it, which keeps the two in
     * step.
     */
    private static final String PROFILE_IMAGE_NAME = "profile";

    /**
     * Every method delegates to this manager, and getStorageManager hands out the same instance.
     */
    private final StorageManager storageManager;
    
    public Storage(StorageManager storageManager) {
        this.storageManager = storageManager;
    }

    public StorageManager getStorageManager() {
        return storageManager;
    }

    // ---- helpers

    @Nullable
    private <T> T get(String key, Class<T> type) {
        // Reads a preference stored as an object of the given class; the result may be null, and
        // the object getters below pass it on unchanged.
        return storageManager.getPrefCustom(key, type);
    }

    private void set(String key, @Nullable Object value) {
        // Writes any object as a preference; clearAppCredentials, clearPromotionMessage and
        // clearNetworkErrorReport are this call with a null value.
        storageManager.setPrefCustom(key, value);
    }

    private boolean getBoolean(String key, boolean defaultValue) {
        // The caller's default comes back for a key never written, so each getter below decides
        // what an unset value means.
        return storageManager.getPrefBoolean(key, defaultValue);
    }

    private void setBoolean(String key, boolean value) {
        storageManager.setPrefBoolean(key, value);
    }

    private int getInt(String key, int defaultValue) {
        return storageManager.getPrefInt(key, defaultValue);
    }

    private void setInt(String key, int value) {
        storageManager.setPrefInt(key, value);
    }

    // ---- application and push

    @Nullable
    public PushTokenDetails getPushToken() {
        return get(KEY_PUSH_TOKEN, PushTokenDetails.class);
    }

    public void savePushToken(@Nullable PushTokenDetails details) {
        set(KEY_PUSH_TOKEN, details);
    }

    @Nullable
    public ApplicationCredentials getApplicationCredentials() {
        // Read here, while clearAppCredentials writes null under the same key.
        return get(KEY_APP_CREDENTIALS, ApplicationCredentials.class);
    }

    public void clearAppCredentials() {
        set(KEY_APP_CREDENTIALS, null);
    }

    @Nullable
    public String getUserPhoneNumber() {
        return get(KEY_USER_PHONE_NUMBER, String.class);
    }

    public void setUserPhoneNumber(@Nullable String phoneNumber) {
        set(KEY_USER_PHONE_NUMBER, phoneNumber);
    }

    // ---- cars

    @Nullable
    public ArrayList<Car> getCars(long customerId) {
        // Stored as Car[] because an array class keeps the element type when read back, which a
        // List class would lose. The array is copied into a new ArrayList because Arrays.asList
        // alone is fixed-size. A null read stays null.
        Car[] cars = get(KEY_CARS + customerId, Car[].class);
        return cars == null ? null : new ArrayList<>(Arrays.asList(cars));
    }

    /**
     * Converts the list to the Car[] form that getCars reads; an empty list is written as an empty
     * array.
     */
    public void setCars(long customerId, @NonNull List<Car> cars) {
        set(KEY_CARS + customerId, cars.toArray(new Car[0]));
    }

    public long getCarsLastUpdated(long customerId) {
        return storageManager.getPrefLong(KEY_CARS_LAST_UPDATED + customerId, 0);
    }

    /**
     * The time comes first and the customer id second, both long, so swapped arguments still
     * compile. getCarsLastUpdated returns 0 for a customer with no saved time.
     */
    public void setCarsLastUpdated(long time, long customerId) {
        storageManager.setPrefLong(KEY_CARS_LAST_UPDATED + customerId, time);
    }

    @Nullable
    public String getLasParkingCar(long customerId) {
        // Holds a car id string per customer; setLasParkingCar takes the id first and the customer
        // second.
        return get(KEY_LAST_PARKING_CAR + customerId, String.class);
    }

    public void setLasParkingCar(@Nullable String carId, long customerId) {
        set(KEY_LAST_PARKING_CAR + customerId, carId);
    }

    public void saveCarImage(long customerId, String carId, SaveImageProps props, StorageManager.SaveImageListener listener) {
        // The image goes into the folder cars_<customerId> under the car id as its file name; the
        // listener is passed on to the manager's saveImage.
        storageManager.saveImage(FOLDER_CARS + customerId, carId, props, listener);
    }

    /** The folder of the customer's car images; a car's image is the file named by its id. */
    @NonNull
    public String getCarImagePath(long customerId) {
        return storageManager.getImagesFolder(FOLDER_CARS + customerId);
    }

    // ---- profile

    public void saveProfileImage(long customerId, SaveImageProps props, StorageManager.SaveImageListener listener) {
        // Each customer's profile image is always saved under PROFILE_IMAGE_NAME, so every save
        // uses the same file name in that customer's folder.
        storageManager.saveImage(FOLDER_PROFILE + customerId, PROFILE_IMAGE_NAME, props, listener);
    }

    /** Where the customer's profile image is kept, whether or not one was saved. */
    @NonNull
    public String getProfileImagePath(long customerId) {
        // Joins the folder and the fixed name, so the folder .../profile_42 gives
        // .../profile_42/profile.
        return new File(storageManager.getImagesFolder(FOLDER_PROFILE + customerId), PROFILE_IMAGE_NAME).getPath();
    }

    // ---- locations

    @Nullable
    public Locations getLocations() {
        // Read whole from FILE_LOCATIONS; the result may be null.
        return storageManager.loadFromFile(FILE_LOCATIONS, Locations.class);
    }

    public void setLocations(@Nullable Locations locations) {
        storageManager.saveToFile(FILE_LOCATIONS, locations);
    }

    public void deleteLocationsFile() {
        // Resets the update time to 0, the same value returned when none was ever saved, so the
        // time no longer dates data that is gone.
        storageManager.deleteFile(FILE_LOCATIONS);
        storageManager.setPrefLong(KEY_LOCATIONS_LAST_UPDATE, 0);
    }

    public long getLocationsLastUpdateTime() {
        // 0 means the time was never saved or was reset by deleteLocationsFile.
        return storageManager.getPrefLong(KEY_LOCATIONS_LAST_UPDATE, 0);
    }

    public void setLocationsLastUpdateTime(long time) {
        storageManager.setPrefLong(KEY_LOCATIONS_LAST_UPDATE, time);
    }

    @Nullable
    public ParkingLots getParkingLots() {
        // Kept in a file of its own like the locations, with its update time under a separate
        // preference.
        return storageManager.loadFromFile(FILE_PARKING_LOTS, ParkingLots.class);
    }

    public void setParkingLots(@Nullable ParkingLots parkingLots) {
        storageManager.saveToFile(FILE_PARKING_LOTS, parkingLots);
    }

    public long getParkingLotsLastUpdated() {
        return storageManager.getPrefLong(KEY_PARKING_LOTS_LAST_UPDATED, 0);
    }

    public void setParkingLotsLastUpdated(long time) {
        storageManager.setPrefLong(KEY_PARKING_LOTS_LAST_UPDATED, time);
    }

    @Nullable
    public FavoriteLocations getFavoriteLocations(long customerId) {
        // Per customer: customer 7 reads favorite_locations_7.
        return get(KEY_FAVORITE_LOCATIONS + customerId, FavoriteLocations.class);
    }

    public void setFavoriteLocations(long customerId, @Nullable FavoriteLocations favorites) {
        set(KEY_FAVORITE_LOCATIONS + customerId, favorites);
    }

    @Nullable
    public PlacesSearchHistory getPlacesSearchHistory() {
        return get(KEY_PLACES_HISTORY, PlacesSearchHistory.class);
    }

    /**
     * Wraps the list in PlacesSearchHistory, the class that getPlacesSearchHistory reads, so the
     * stored form matches on both sides.
     */
    public void savePlacesSearchHistory(@NonNull List<PlaceResult> places) {
        set(KEY_PLACES_HISTORY, new PlacesSearchHistory(places));
    }

    // ---- messages and reports

    @Nullable
    public PromotionMessage getPromotionMessage(long customerId) {
        // Per customer: customer 7 reads promotion_message_7.
        return get(KEY_PROMOTION_MESSAGE + customerId, PromotionMessage.class);
    }

    /**
     * Takes the message first and the customer second.
     */
    public void setPromotionMessage(@Nullable PromotionMessage message, long customerId) {
        set(KEY_PROMOTION_MESSAGE + customerId, message);
    }

    /**
     * Has the same effect as setPromotionMessage(null, customerId).
     */
    public void clearPromotionMessage(long customerId) {
        set(KEY_PROMOTION_MESSAGE + customerId, null);
    }

    @Nullable
    public NetworkErrorReport getNetworkErrorReport() {
        return get(KEY_NETWORK_ERROR_REPORT, NetworkErrorReport.class);
    }

    public void saveNetworkErrorReport(@Nullable NetworkErrorReport report) {
        set(KEY_NETWORK_ERROR_REPORT, report);
    }

    /**
     * Writes null to the shared key, like saveNetworkErrorReport(null).
     */
    public void clearNetworkErrorReport() {
        set(KEY_NETWORK_ERROR_REPORT, null);
    }

    @Nullable
    public WhatsNewData getWhatsNewData() {
        return get(KEY_WHATS_NEW, WhatsNewData.class);
    }

    public void setWhatsNewData(@Nullable WhatsNewData data) {
        set(KEY_WHATS_NEW, data);
    }

    @Nullable
    public String getTermsConfirmedAppVersion() {
        // The app version is kept as a text string.
        return get(KEY_TERMS_VERSION, String.class);
    }

    public void setTermsConfirmedAppVersion(@Nullable String version) {
        set(KEY_TERMS_VERSION, version);
    }

    // ---- services and switches

    public boolean isAutoParkingExtensionEnabled() {
        // Defaults to true, so the service counts as on until it is turned off;
        // setAutoExtensionServiceEnabled writes the same key.
        return getBoolean(KEY_AUTO_EXTENSION, true);
    }

    public void setAutoExtensionServiceEnabled(boolean enabled) {
        setBoolean(KEY_AUTO_EXTENSION, enabled);
    }

    public boolean isAutoCloseParkingEnabled() {
        return getBoolean(KEY_AUTO_CLOSE, true);
    }

    public void setAutoCloseParkingEnabled(boolean enabled) {
        setBoolean(KEY_AUTO_CLOSE, enabled);
    }

    public boolean isStarterServiceEnabledLocally() {
        // Defaults to true, unlike hasStarterService, which defaults to false.
        return getBoolean(KEY_STARTER_LOCAL, true);
    }

    public void setStarterServiceEnabledLocally(boolean enabled) {
        setBoolean(KEY_STARTER_LOCAL, enabled);
    }

    /** Whether the account had the starter service at its last status sync. */
    public boolean hasStarterService() {
        return getBoolean(KEY_STARTER_SERVICE, false);
    }

    public void setStarterService(boolean starterService) {
        setBoolean(KEY_STARTER_SERVICE, starterService);
    }

    public int getStarterRequirementsStatus() {
        // Returns -1 until a status is saved.
        return getInt(KEY_STARTER_REQUIREMENTS, -1);
    }

    public void setStarterRequirementsStatus(int status) {
        setInt(KEY_STARTER_REQUIREMENTS, status);
    }

    public int getMarketingTriggersCount() {
        // Returns 0 until a count is saved.
        return getInt(KEY_MARKETING_TRIGGERS, 0);
    }

    public void setMarketingTriggersCount(int count) {
        setInt(KEY_MARKETING_TRIGGERS, count);
    }

    public boolean isParkingConfirmationScreenEnabled() {
        // Defaults to true; setParkingConfirmationScreenEnbaled writes this key.
        return getBoolean(KEY_CONFIRMATION_SCREEN, true);
    }

    public void setParkingConfirmationScreenEnbaled(boolean enabled) {
        setBoolean(KEY_CONFIRMATION_SCREEN, enabled);
    }

    // ---- parking

    @Nullable
    public ParkingCommentsHistory getParkingCommentsHistory() {
        return get(KEY_PARKING_COMMENTS, ParkingCommentsHistory.class);
    }

    public void setParkingCommentsHistory(@Nullable ParkingCommentsHistory history) {
        set(KEY_PARKING_COMMENTS, history);
    }

    public boolean isParkingCommentEnabled() {
        return getBoolean(KEY_PARKING_COMMENT_ENABLED, true);
    }

    public void setParkingCommentEnabled(boolean enabled) {
        setBoolean(KEY_PARKING_COMMENT_ENABLED, enabled);
    }

    public boolean shouldAskForAutoParkingTerminationByGps() {
        // Defaults to true, so the question is asked until it is turned off.
        return getBoolean(KEY_ASK_TERMINATION_BY_GPS, true);
    }

    public void setShouldAskForAutoParkingTerminationByGps(boolean ask) {
        setBoolean(KEY_ASK_TERMINATION_BY_GPS, ask);
    }

    /**
     * A TypeToken keeps the generic HashMap<Long, ParkingTerminationTrigger> type that a Class
     * cannot, so Gson rebuilds Long keys and trigger values rather than generic maps. The token is
     * built once for the class.
     */
    private static final Type TERMINATION_SESSIONS_TYPE =
            new TypeToken<HashMap<Long, ParkingTerminationTrigger>>() {}.getType();

    @Nullable
    public HashMap<Long, ParkingTerminationTrigger> getAutoParkingTerminationSessions() {
        // Calls the manager's Type overload directly, since the get helper accepts only a Class.
        return storageManager.getPrefCustom(KEY_AUTO_TERMINATION_SESSIONS, TERMINATION_SESSIONS_TYPE);
    }

    /**
     * Written through set, which serializes the map as it is given.
     */
    public void saveAutoParkingTerminationSessions(@Nullable HashMap<Long, ParkingTerminationTrigger> sessions) {
        set(KEY_AUTO_TERMINATION_SESSIONS, sessions);
    }

    // ---- stations

    @Nullable
    public FlatTireStationsSavedData getFlatTireStations() {
        // The flat tire stations and their update time sit under separate keys and are written by
        // separate calls.
        return get(KEY_FLAT_TIRE_STATIONS, FlatTireStationsSavedData.class);
    }

    public void saveFlatTireStations(@Nullable FlatTireStationsSavedData data) {
        set(KEY_FLAT_TIRE_STATIONS, data);
    }

    public long getFlatTireLastUpdateTime() {
        return storageManager.getPrefLong(KEY_FLAT_TIRE_LAST_UPDATE, 0);
    }

    public void setFlatTireLastUpdateTime(long time) {
        storageManager.setPrefLong(KEY_FLAT_TIRE_LAST_UPDATE, time);
    }

    @Nullable
    public CarWashStationsSavedData getCarWashStationsData() {
        // No update time is kept beside these, unlike the flat tire stations.
        return get(KEY_CAR_WASH_STATIONS, CarWashStationsSavedData.class);
    }

    public void saveCarWashStationsData(@Nullable CarWashStationsSavedData data) {
        set(KEY_CAR_WASH_STATIONS, data);
    }

    // ---- loyalty and pass it on

    /** The points saved for the customer, or -1 when none were saved. */
    public int getLoyaltyPoint(long customerId) {
        return getInt(KEY_LOYALTY_POINTS + customerId, -1);
    }

    /**
     * Per customer: customer 7 writes loyalty_points_7.
     */
    public void setLoyaltyPoint(long customerId, int points) {
        setInt(KEY_LOYALTY_POINTS + customerId, points);
    }

    @Nullable
    public PassItOnStateModel getPassItOnStateModel() {
        return get(KEY_PASS_IT_ON, PassItOnStateModel.class);
    }

    public void setPassItOnStateModel(@Nullable PassItOnStateModel model) {
        set(KEY_PASS_IT_ON, model);
    }

    // ---- car finder

    @Nullable
    public CarFinderData getCarFinderData() {
        return get(KEY_CAR_FINDER_DATA, CarFinderData.class);
    }

    public void saveCarFinderData(@Nullable CarFinderData data) {
        set(KEY_CAR_FINDER_DATA, data);
    }

    public void saveCarFinderImage(String name, SaveImageProps props, StorageManager.SaveImageListener listener) {
        // All car finder images share one folder for the device, and each file is named by the
        // caller's name.
        storageManager.saveImage(FOLDER_CAR_FINDER, name, props, listener);
    }

    @Nullable
    public String getCarFinderImagePath(String name) {
        // May be null, as the annotation allows.
        return storageManager.getImagePath(FOLDER_CAR_FINDER, name);
    }

    public void deleteCarFinderImage(String name) {
        // Deletes one named image, while removeCarFinderImages clears the whole folder.
        storageManager.deleteImage(FOLDER_CAR_FINDER, name);
    }

    public void removeCarFinderImages() {
        // Kotlin's deleteRecursively removes the folder and every file in it; its boolean result
        // is not used.
        FilesKt.deleteRecursively(new File(storageManager.getImagesFolder(FOLDER_CAR_FINDER)));
    }

    public boolean isCarFinderNotificationEnabled() {
        // Defaults to true until it is turned off.
        return getBoolean(KEY_CAR_FINDER_NOTIFICATION_ENABLED, true);
    }

    public void setCarFinderNotificationEnabled(boolean enabled) {
        setBoolean(KEY_CAR_FINDER_NOTIFICATION_ENABLED, enabled);
    }

    @Nullable
    public CarFinderAutoNotification getCarFinderAutoNotification() {
        return get(KEY_CAR_FINDER_AUTO_NOTIFICATION, CarFinderAutoNotification.class);
    }

    public void setCarFinderAutoNotification(@Nullable CarFinderAutoNotification notification) {
        set(KEY_CAR_FINDER_AUTO_NOTIFICATION, notification);
    }

    // ---- login and start

    public boolean hasShownLocationPermissionScreen() {
        // Returns false until the screen is marked as shown.
        return getBoolean(KEY_LOCATION_PERMISSION_SHOWN, false);
    }

    public void setLocationPermissionShown(boolean shown) {
        setBoolean(KEY_LOCATION_PERMISSION_SHOWN, shown);
    }

    public int getTotalFailedLoginAttempts() {
        // Returns 0 until a count is saved.
        return getInt(KEY_FAILED_LOGINS, 0);
    }

    public void setTotalFailedLoginAttempts(int attempts) {
        setInt(KEY_FAILED_LOGINS, attempts);
    }

    public long getBlockedUserEndDate() {
        // Returns 0 when no end date was saved.
        return storageManager.getPrefLong(KEY_BLOCKED_USER_END, 0);
    }

    public void setBlockedUserEndDate(long endDate) {
        storageManager.setPrefLong(KEY_BLOCKED_USER_END, endDate);
    }

    /** The legacy bit flags of the map layers shown, or null when none were saved. */
    @Nullable
    public Integer getDisplayedMapLayers() {
        // containsPref separates a key never saved, which gives null, from a saved 0, because the
        // default 0 is reached only when the key exists. A saved 5 returns 5.
        return storageManager.containsPref(KEY_MAP_LAYERS) ? storageManager.getPrefInt(KEY_MAP_LAYERS, 0) : null;
    }
}
