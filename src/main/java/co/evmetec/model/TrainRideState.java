/*
 * Holds the server responses of a train ride (fares, next ride, start of travel), an end-of-ride
 * flag, a count of extra passengers and the selected session token, and calls one optional
 * callback after each change. Each setter logs "set" or "clear" through DebugLog depending on
 * whether the value is null, stores the value, and then invokes listener if one is assigned, so
 * the callback always sees the new value. The persisted fields carry Gson @SerializedName keys,
 * while TAG and listener are transient and are left out of serialization. The derived getters walk
 * the nested responses and return null at the first missing level.
 */
package co.evmetec.model;

import co.evmetec.DebugLog;
import co.evmetec.israpasssdk.SessionToken;
import co.evmetec.network.response.NextRideTrainResponse;
import co.evmetec.network.response.TrainRideResponse;
import co.evmetec.network.response.TravelResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class TrainRideState {

    /**
     * Transient, so Gson neither writes nor reads it; the no-argument constructor is the only
     * place it is set.
     */
    public transient final String TAG;

    @SerializedName("_faresResponse")
    private TrainRideResponse faresResponse;

    @SerializedName("_newExtraPassengers")
    private int newExtraPassengers;

    @SerializedName("_nextRideResponse")
    private NextRideTrainResponse nextRideResponse;

    @SerializedName("_startTravelResponse")
    private TravelResponse startTravelResponse;

    @SerializedName("_isTrainEndRide")
    private Boolean isTrainEndRide;

    @SerializedName("_selectedRide")
    private SessionToken selectedRide;

    /**
     * Holds a single callback, so assigning a new one replaces the old. It is called with no
     * arguments on the thread that called the setter, right after the field is written, so it must
     * read the new state through the getters.
     */
    public transient Function0<Unit> listener;

    /**
     * Always logs "set" because an int can't be null, and fires the listener even when amount
     * equals the current value.
     */
    public final void setNewExtraPassengers(int amount) {
        DebugLog.debug(this.TAG, "set newExtraPassengers");
        this.newExtraPassengers = amount;
        Function0<Unit> listener = this.listener;
        if (listener != null) {
            listener.invoke();
        }
    }

    /**
     * Accepts null, but getSelectedRide later replaces a null with a new SessionToken, so a
     * cleared selection comes back as an empty token rather than null.
     */
    public final void setSelectedRide(SessionToken ride) {
        DebugLog.debug(this.TAG, "set selectedRide");
        this.selectedRide = ride;
        Function0<Unit> listener = this.listener;
        if (listener != null) {
            listener.invoke();
        }
    }

    /**
     * Passing null clears the response; it changes only the log text, and the listener still fires
     * so it can react to the removal.
     */
    public final void setNextRideResponse(NextRideTrainResponse response) {
        String message = "set nextRideResponse";
        if (response == null) {
            message = "clear nextRideResponse";
        }
        DebugLog.debug(this.TAG, message);
        this.nextRideResponse = response;
        Function0<Unit> listener = this.listener;
        if (listener != null) {
            listener.invoke();
        }
    }

    public final void setFaresResponse(TrainRideResponse response) {
        String message = "set faresResponse";
        if (response == null) {
            message = "clear faresResponse";
        }
        DebugLog.debug(this.TAG, message);
        this.faresResponse = response;
        Function0<Unit> listener = this.listener;
        if (listener != null) {
            listener.invoke();
        }
    }

    public final void setStartTravelResponse(TravelResponse response) {
        String message = "set startTravelResponse";
        if (response == null) {
            message = "clear startTravelResponse";
        }
        DebugLog.debug(this.TAG, message);
        this.startTravelResponse = response;
        Function0<Unit> listener = this.listener;
        if (listener != null) {
            listener.invoke();
        }
    }

    /**
     * Has three states: null means unset, which differs from false, and getTrainEndRide returns
     * the boxed value, so callers must check for null before unboxing.
     */
    public final void setTrainEndRide(Boolean isEnd) {
        String message = "set isTrainEndRide";
        if (isEnd == null) {
            message = "clear isTrainEndRide";
        }
        DebugLog.debug(this.TAG, message);
        this.isTrainEndRide = isEnd;
        Function0<Unit> listener = this.listener;
        if (listener != null) {
            listener.invoke();
        }
    }

    public final TrainRideResponse getFaresResponse() {
        return this.faresResponse;
    }

    public final int getNewExtraPassengers() {
        return this.newExtraPassengers;
    }

    public final NextRideTrainResponse getNextRideResponse() {
        return this.nextRideResponse;
    }

    public final TravelResponse getStartTravelResponse() {
        return this.startTravelResponse;
    }

    public final Boolean getTrainEndRide() {
        return this.isTrainEndRide;
    }

    /**
     * Creates the token lazily. The first call with no selection stores a new SessionToken(null)
     * and returns it, so this getter never returns null and later calls return the same object.
     * This write does not invoke the listener, unlike setSelectedRide.
     */
    public final SessionToken getSelectedRide() {
        if (this.selectedRide == null) {
            this.selectedRide = new SessionToken(null);
        }
        return this.selectedRide;
    }

    public TrainRideState() {
        this.TAG = "OtherTrainsRideData";
    }

    /**
     * Goes from faresResponse to its data, then its stop, then the stop's code. For example, a
     * faresResponse whose data has no stop gives null, the same as having no faresResponse at all.
     */
    public final String getStopCode() {
        TrainRideResponse response = this.faresResponse;
        if (response != null) {
            TrainRideResponse.Data data = response.getData();
            if (data != null) {
                TrainRideResponse.Data.Stop stop = data.getStop();
                if (stop != null) {
                    return stop.getCode();
                }
            }
        }
        return null;
    }

    /**
     * Reads only from faresResponse and never from nextRideResponse, so the result is null until
     * setFaresResponse stores a response that has data.
     */
    public final String getAgencyColor() {
        TrainRideResponse response = this.faresResponse;
        if (response != null) {
            TrainRideResponse.Data data = response.getData();
            if (data != null) {
                return data.getAgencyColor();
            }
        }
        return null;
    }

    /**
     * Returns the line name of the first price option, or null if any level is missing or the
     * options list is empty.
     */
    public final String getFirstPriceOption() {
        NextRideTrainResponse response = this.nextRideResponse;
        if (response != null) {
            NextRideTrainResponse.Data data = response.getData();
            if (data != null) {
                List<NextRideTrainResponse.PriceOption> priceOptions = data.getPrice_options();
                if (priceOptions != null) {
                    // firstOrNull returns null both for an empty list and for a list whose first
                    // element is null, and the check below covers both cases.
                    NextRideTrainResponse.PriceOption option = CollectionsKt.firstOrNull(priceOptions);
                    if (option != null) {
                        return option.getLineName();
                    }
                }
            }
        }
        return null;
    }
}
