/*
 * Stores the SDK's tickets, ride state, profile data and assorted flags in two private
 * SharedPreferences files, keeping objects as Gson JSON strings. The read properties fetch and
 * parse the stored string again on every access; the save and clear methods write the same keys.
 * Most writes go through one shared editor, prefsEditor, so anything put on it stays pending until
 * an apply() on that editor commits it. A few methods open a fresh editor instead. Bus, train and
 * other-trains tickets each have their own JSON key and expiry key. Saving a different user
 * identifier wipes both files.
 */
package co.evmetec.model

import android.content.Context
import android.content.SharedPreferences
import co.evmetec.DebugLog
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.network.response.MyProfileResponse
import co.evmetec.network.response.ProfilesResponse
import co.evmetec.network.response.TravelResponse
import co.evmetec.utils.DateUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Writes are asynchronous (apply), but reads through prefs see applied values at once, so a getter
 * called right after a save returns the new data.
 */
class TravelPreferences(context: Context) {
    val logTag = "IPSharedData"

    /**
     * Holds everything except the terms-of-service flag, which lives in tosPrefs so the two files
     * can be cleared separately.
     */
    var prefs: SharedPreferences =
        context.getSharedPreferences("israpass_sdk", Context.MODE_PRIVATE)
    var tosPrefs: SharedPreferences =
        context.getSharedPreferences("israpass_sdk_tos", Context.MODE_PRIVATE)
    /**
     * One editor is shared by most methods, so puts made by one method and not yet applied are
     * committed by the next apply() on this editor, whichever method calls it.
     */
    val prefsEditor: SharedPreferences.Editor = prefs.edit()
    val tosEditor: SharedPreferences.Editor = tosPrefs.edit()

    /**
     * Returns null when the key is missing or holds an empty string; malformed JSON makes Gson
     * throw instead of returning null.
     */
    val myProfile: MyProfileResponse?
        get() {
            val value =
                prefs.getString(SHARED_KEY_MY_PROFILE_RESPONSE, null) ?: return null
            return if (value.isNotEmpty()) Gson().fromJson<MyProfileResponse>(
                value,
                object : TypeToken<MyProfileResponse?>() {
                }.type
            ) else {
                null
            }
        }

    /**
     * Same contract as myProfile: missing or empty means null, otherwise the list saved by
     * saveProfiles.
     */
    val profiles: ArrayList<ProfilesResponse.Profile>?
        get() {
            val profiles = prefs.getString(SHARED_KEY_PROFILES_LIST, null) ?: return null
            return if (profiles.isNotEmpty()) Gson().fromJson<ArrayList<ProfilesResponse.Profile>>(
                profiles, object : TypeToken<ArrayList<ProfilesResponse.Profile?>?>() {
                }.type
            ) else {
                null
            }
        }

    /**
     * Only the bus JSON is required: if it is absent the result is null, while the city, selection
     * and QR fields may each be null or false on their own.
     */
    val busTravelData: TravelData?
        get() {
            val departureStopCity = prefs.getString(START_CITY_ACTIVE_PASS, null)
            val arrivalStopCity = prefs.getString(END_CITY_ACTIVE_PASS, null)
            val isDestinationExplicitlySelected = prefs.getBoolean(
                IS_DESTINATION_EXPLICIDTLY_SELECTED,
                false
            )
            val qrScannedForValidation = prefs.getString(QR_SCANNED_FOR_VALIDATION, null)
            // Bus JSON that parses to null (e.g. the literal "null") also yields null through the
            // let below.
            val busJson = prefs.getString(TRAVEL_DATA_KEY_BUS, null) ?: return null

            return (Gson().fromJson(
                busJson,
                object : TypeToken<TravelResponse?>() {
                }.type
            ) as TravelResponse?)?.let {
                TravelData(
                    it,
                    arrivalStopCity,
                    departureStopCity,
                    isDestinationExplicitlySelected,
                    qrScannedForValidation
                )
            }
        }

    val otherTravel: TravelResponse?
        get() {
            val json = prefs.getString(TRAVEL_DATA_KEY_OTHER, null) ?: return null

            return Gson().fromJson<TravelResponse?>(
                json,
                object : TypeToken<TravelResponse?>() {
                }.type
            )
        }

    val trainTravel: TravelResponse?
        get() {
            val json = prefs.getString(TRAVEL_DATA_KEY_TRAIN, null) ?: return null

            return Gson().fromJson<TravelResponse?>(
                json,
                object : TypeToken<TravelResponse?>() {
                }.type
            )
        }

    /**
     * Reads only the bus expiry written by saveBusTravel; with nothing stored the default 0 makes
     * this false. Train and other-trains expiries use separate keys and are not checked here.
     */
    val isTravelDataTimeValid: Boolean
        get() {
            // Strictly less-than: at exactly the stored millisecond the ticket already counts as
            // expired.
            val isValid = System.currentTimeMillis() < prefs.getLong(KEY_VALID_TIME, 0)
            DebugLog.debug(logTag, "isTravelDataTimeValid $isValid")
            return isValid
        }
    /**
     * Validity is decided by the SDK's dataRepository, not by the KEY_VALID_TIME_OTHER value
     * stored in this class.
     */
    val isOtherValid: Boolean
        get() {
            val isValid = IsraPassSdk.getInstance().dataRepository.isOtherTrainsDataValid()
            DebugLog.debug(logTag, "isOtherValid $isValid")
            return isValid
        }

    val isTrainValid: Boolean
        get() {
            val isValid = IsraPassSdk.getInstance().dataRepository.isTrainDataValid()
            DebugLog.debug(logTag, "isTrainValid $isValid")
            return isValid
        }

    /**
     * Returns null only when nothing is stored; this is the TrainRideState counterpart of
     * trainRideData.
     */
    val otherTrainRideData: TrainRideState?
        get() {
            DebugLog.debug(logTag, "loadOtherTrainsRideData")

            val json = prefs.getString(KEY_OTHER_TRAINS_RIDE_DATA, null)
            return json?.let {
                Gson().fromJson<TrainRideState?>(
                    it,
                    object : TypeToken<TrainRideState?>() {
                    }.type
                )
            }
        }

    val trainRideData: TrainRideData?
        get() {
            DebugLog.debug(logTag, "loadTrainRideData")

            val json = prefs.getString(KEY_TRAIN_RIDE_DATA, null)
            return json?.let {
                Gson().fromJson<TrainRideData?>(
                    it,
                    object : TypeToken<TrainRideData?>() {
                    }.type
                )
            }
        }

    /**
     * These keys are plain instance values, not companion constants, but they are written to the
     * same prefs file.
     */
    val specialOfferRefusalKey = "special_offer_active_refusal_key"
    val refusalCountKey = "number_of_special_offer_refusal_key"
    /**
     * Upper bound for refusalCountKey; incrementRefusalCount stops at this value.
     */
    val maxSpecialOfferRefusals = 3

    /**
     * The bus flag is put before the expiry is parsed, so if parsing fails the method returns with
     * that flag still pending in prefsEditor, and the next apply() on the shared editor commits
     * it.
     */
    fun saveBusTravel(travelBusResponse: TravelResponse, rideSearch: RideSearchState?) {
        prefsEditor.putBoolean(IS_BUS_LAST_KEY, true)
        val validUntil =
            DateUtils.parseDateTimeWithOffset(travelBusResponse.data?.validUntil)
                ?: return
        // The stored value is later compared with System.currentTimeMillis() in
        // isTravelDataTimeValid, so it is treated as epoch milliseconds.
        prefsEditor.putLong(KEY_VALID_TIME, validUntil.toLong())
        prefsEditor.putString(
            TRAVEL_DATA_KEY_BUS,
            Gson().toJson(
                travelBusResponse,
                object : TypeToken<TravelResponse?>() {
                }.type
            )
        )
        // Without a ride search the previous cities, selection flag and QR value are left as they
        // were.
        if (rideSearch != null) {
            prefsEditor.putString(START_CITY_ACTIVE_PASS, rideSearch.departureCity)
            prefsEditor.putString(END_CITY_ACTIVE_PASS, rideSearch.arrivalCity)
            prefsEditor.putBoolean(
                IS_DESTINATION_EXPLICIDTLY_SELECTED,
                rideSearch.isExpanded ?: false
            )
            prefsEditor.putString(QR_SCANNED_FOR_VALIDATION, getQrScanned())
        }
        prefsEditor.apply()
    }

    /**
     * Writes to the train keys only, so the bus ticket and its expiry remain untouched.
     */
    fun saveTrainTravel(travelTrainResponse: TravelResponse) {
        prefsEditor.putBoolean(IS_BUS_LAST_KEY, false)
        val validUntil =
            DateUtils.parseDateTimeWithOffset(travelTrainResponse.data?.validUntil)
                ?: return
        prefsEditor.putLong(KEY_VALID_TIME_TRAIN, validUntil.toLong())
        prefsEditor.putString(
            TRAVEL_DATA_KEY_TRAIN,
            Gson().toJson(
                travelTrainResponse,
                object : TypeToken<TravelResponse?>() {
                }.type
            )
        )
        prefsEditor.apply()
    }

    /**
     * Same early-return behaviour as the other save methods: an unparsable validUntil leaves only
     * the IS_BUS_LAST_KEY false value pending.
     */
    fun saveOtherTravel(travelResponse: TravelResponse) {
        DebugLog.debug(logTag, "setTravelDataOther")

        prefsEditor.putBoolean(IS_BUS_LAST_KEY, false)
        val validUntil =
            DateUtils.parseDateTimeWithOffset(travelResponse.data?.validUntil)
                ?: return
        prefsEditor.putLong(KEY_VALID_TIME_OTHER, validUntil.toLong())
        prefsEditor.putString(
            TRAVEL_DATA_KEY_OTHER,
            Gson().toJson(
                travelResponse,
                object : TypeToken<TravelResponse?>() {
                }.type
            )
        )
        prefsEditor.apply()
    }

    /**
     * Editor.clear() wipes the file, and any puts already pending on the same editor are still
     * written by this apply, because clear is performed before puts.
     */
    fun clearAll() {
        prefsEditor?.clear()?.apply()
        tosEditor?.clear()?.apply()
    }

    fun setStopToTarget(stopToTarget: Int) {
        prefsEditor.putInt(STOP_TO_TARGET, stopToTarget)?.apply()
    }

    fun saveOtherTrainRideData(trainRideData: TrainRideState) {
        DebugLog.debug(logTag, "saveTrainRideData")

        prefsEditor.putString(
            KEY_OTHER_TRAINS_RIDE_DATA,
            Gson().toJson(
                trainRideData,
                object : TypeToken<TrainRideState?>() {
                }.type
            )
        )
        prefsEditor.apply()
    }

    fun saveTrainRideData(trainRideData: TrainRideData) {
        DebugLog.debug(logTag, "saveTrainRideData")

        prefsEditor.putString(
            KEY_TRAIN_RIDE_DATA,
            Gson().toJson(
                trainRideData,
                object : TypeToken<TrainRideData?>() {
                }.type
            )
        )
        prefsEditor.apply()
    }

    /**
     * The close() call happens before the profile is stored, and only when the response carries a
     * supportNumber.
     */
    fun saveMyProfile(myProfileResponse: MyProfileResponse) {
        if (myProfileResponse.data?.supportNumber != null) {
            IsraPassSdk.getInstance().ipsdkInternalInterface?.close()
        }
        setString(
            SHARED_KEY_MY_PROFILE_RESPONSE,
            Gson().toJson(
                myProfileResponse,
                object : TypeToken<MyProfileResponse?>() {
                }.type
            )
        )
    }

    /**
     * Any other edits pending on prefsEditor are committed by this apply as well.
     */
    fun setString(key: String?, value: String?) {
        prefsEditor.putString(key, value).apply()
    }

    fun saveProfiles(profiles: java.util.ArrayList<ProfilesResponse.Profile>) {
        setString(
            SHARED_KEY_PROFILES_LIST,
            Gson().toJson(
                profiles,
                object : TypeToken<ArrayList<ProfilesResponse.Profile?>?>() {
                }.type
            )
        )
    }

    fun setAskCameraPermission(askCameraPermission: Boolean) {
        prefsEditor.putBoolean(IS_ASK_CAMERA_PERMISSION, askCameraPermission).apply()
    }

    /**
     * Removes the bus ticket together with its expiry and the ride-search fields saved with it, so
     * busTravelData returns null afterwards.
     */
    fun clearBusTravel() {
        prefsEditor.remove(KEY_VALID_TIME)
        prefsEditor.remove(TRAVEL_DATA_KEY_BUS)
        prefsEditor.remove(START_CITY_ACTIVE_PASS)
        prefsEditor.remove(END_CITY_ACTIVE_PASS)
        prefsEditor.remove(IS_DESTINATION_EXPLICIDTLY_SELECTED)
        prefsEditor.remove(QR_SCANNED_FOR_VALIDATION)
        prefsEditor.apply()
    }

    fun clearOtherTravel() {
        prefsEditor.remove(KEY_VALID_TIME_OTHER)
        prefsEditor.remove(TRAVEL_DATA_KEY_OTHER)
        prefsEditor.apply()
    }

    /**
     * Uses a fresh editor, so only this removal is committed; edits pending on prefsEditor stay
     * pending.
     */
    fun clearOtherTrainRideData() {
        prefs.edit().remove(KEY_OTHER_TRAINS_RIDE_DATA).apply()
    }

    /**
     * Also uses its own editor, so edits pending on prefsEditor are not committed here.
     */
    fun saveQrScanned(qrScanned: String?) {
        val editor = prefs.edit()
        editor.putString(QR_SCANNED_FOR_VALIDATION, qrScanned)
        editor.apply()
    }

    fun clearTrainTravel() {
        prefsEditor.remove(KEY_VALID_TIME_TRAIN)
        prefsEditor.remove(TRAVEL_DATA_KEY_TRAIN)
        prefsEditor.apply()
    }

    fun clearTrainRideData() {
        prefs.edit().remove(KEY_TRAIN_RIDE_DATA).apply()
    }

    fun getQrScanned(): String? {
        return prefs.getString(QR_SCANNED_FOR_VALIDATION, null)
    }

    /**
     * Both conditions must hold: the window from saveAgencyValidation is still open and the id
     * matches. Two null ids count as a match. Example: saved at T for "a" gives true for "a" until
     * T+300000 ms, and false at any time for "b".
     */
    fun isAgencyValid(agencyId: String?): Boolean {
        val validationTime = prefs.getLong(VALIDATION_DETAILS_VALIDATION_TIME, 0)
        val savedAgencyId = prefs.getString(VALIDATION_DETAILS_AGENCY_ID, null)

        val currentTime = Calendar.getInstance().timeInMillis
        return currentTime < validationTime && agencyId == savedAgencyId
    }

    /**
     * A missing stored id counts as a change, so the first call ever also clears both files.
     * Repeating the same id leaves everything intact.
     */
    fun saveUserIdentifier(userIdentifier: String) {
        val lastUserIdentifier = prefs.getString(KEY_USER_IDENTIFIER, null)
        if (lastUserIdentifier == null || lastUserIdentifier != userIdentifier) {
            // Each clear is applied before the new identifier is put, so the identifier survives
            // the wipe.
            prefsEditor?.clear()?.apply()
            tosEditor?.clear()?.apply()
            setString(KEY_USER_IDENTIFIER, userIdentifier)
        }
    }

    fun saveAgencyValidation(agencyId: String?) {
        // Five minutes is 300000 ms; each call restarts the window from the current time.
        val duration = TimeUnit.MINUTES.toMillis(5)
        val validationTime = Calendar.getInstance().timeInMillis + duration
        // The time and the agency id are committed by two separate applies, the time first.
        prefsEditor.putLong(VALIDATION_DETAILS_VALIDATION_TIME, validationTime).apply()
        setString(VALIDATION_DETAILS_AGENCY_ID, agencyId)
    }

    fun setTosSigned() {
        tosEditor.putBoolean(KEY_DID_USER_SIGN_LAST_TOS, true).apply()
    }

    fun clearSearchBus() {
        // Writes false instead of removing the key, so isSearchBusStored() still returns true
        // after this call.
        prefsEditor.putBoolean(SEARCH_BUS, false).apply()
    }

    fun setSpecialOfferRefused() {
        prefsEditor.putBoolean(specialOfferRefusalKey, true).apply()
    }

    /**
     * The count saturates at maxSpecialOfferRefusals: from 0 calls give 1, 2, 3, and a call at 3
     * writes nothing.
     */
    fun incrementRefusalCount() {
        val count = prefs.getInt(refusalCountKey, 0)
        if (count < maxSpecialOfferRefusals) {
            val newCount = count + 1
            prefsEditor.putInt(refusalCountKey, newCount).apply()
        }
    }

    fun setSearchBusFlag(isSearchBus: Boolean) {
        prefsEditor.putBoolean(SEARCH_BUS, isSearchBus).apply()
    }

    fun isSearchBusStored(): Boolean {
        // True once setSearchBusFlag or clearSearchBus has written the key, whatever its value. It
        // becomes false only after a clear of the whole file.
        return prefs.contains(SEARCH_BUS)
    }

    fun isStopToTargetReady(): Boolean {
        // True after any setStopToTarget call, including with 0, because it checks presence and
        // not value.
        return prefs.contains(STOP_TO_TARGET)
    }

    /**
     * True while the stored bus ticket is valid.
     */
    fun isAdditionalFlagSet(): Boolean {
        return isTravelDataTimeValid
    }

    /**
     * True while the agency's validation window is open (see isAgencyValid).
     */
    fun hasCachedKey(agencyId: String?): Boolean {
        return isAgencyValid(agencyId)
    }

    /**
     * Removes the stored train and other-trains tickets.
     */
    fun clearTravelData() {
        // The bus ticket is not removed here; clearCurrentTravel does that.
        clearTrainTravel()
        clearOtherTravel()
    }

    /**
     * Removes the stored train and other-trains ride state.
     */
    fun clearRideData() {
        clearTrainRideData()
        clearOtherTrainRideData()
    }

    /**
     * Removes the stored bus ticket (the current travel).
     */
    fun clearCurrentTravel() {
        clearBusTravel()
    }

    /**
     * Clears only trainRideData. Other-trains ride state is kept; clearRideData removes both.
     */
    fun resetTrainRide() {
        clearTrainRideData()
    }

    /**
     * These strings are the on-disk keys: changing one orphans data already saved under the old
     * string. Renaming a constant is harmless as long as its string value is kept.
     */
    companion object {
        private const val SHARED_KEY_MY_PROFILE_RESPONSE = "my_profile_response"
        private const val SHARED_KEY_PROFILES_LIST = "profiles_list"
        private const val START_CITY_ACTIVE_PASS = "start_city_active_pass"
        private const val END_CITY_ACTIVE_PASS = "end_city_active_pass"
        /**
         * The string value is spelled differently from the constant name, and it is the string
         * that is stored.
         */
        private const val IS_DESTINATION_EXPLICIDTLY_SELECTED = "is_destination_explicitly_selected"
        private const val QR_SCANNED_FOR_VALIDATION = "qr_scanned_for_validation"
        private const val TRAVEL_DATA_KEY_BUS = "travel_bus"
        private const val TRAVEL_DATA_KEY_OTHER = "travel_other"
        private const val TRAVEL_DATA_KEY_TRAIN = "travel_train"
        private const val KEY_VALID_TIME = "valid_time"
        private const val KEY_VALID_TIME_TRAIN = "valid_time_train"
        private const val KEY_VALID_TIME_OTHER = "valid_time_other"
        private const val KEY_OTHER_TRAINS_RIDE_DATA = "otherTrainsRideData"
        private const val KEY_TRAIN_RIDE_DATA = "trainRideData"
        private const val IS_BUS_LAST_KEY = "is_bus_last_selected_key"
        private const val STOP_TO_TARGET = "stop_to_target"
        private const val IS_ASK_CAMERA_PERMISSION = "ip_is_to_ask_camera_permission"
        private const val VALIDATION_DETAILS_VALIDATION_TIME = "validation_details_validation_time"
        private const val VALIDATION_DETAILS_AGENCY_ID = "validation_details_agency_id"
        private const val KEY_USER_IDENTIFIER = "user_identifier"
        private const val KEY_DID_USER_SIGN_LAST_TOS = "did_user_sign_last_tos"
        private const val SEARCH_BUS = "search_bus"
    }
}
