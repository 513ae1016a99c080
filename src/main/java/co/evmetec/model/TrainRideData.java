/*
 * Keeps the server responses of one train ride in a holder that Gson can write out and read back:
 * fares, checkout, start and end of travel, next ride, the payment QR result and an end-of-ride
 * flag. Every setter logs under TAG whether it sets or clears its field, stores the value, then
 * calls onChange if one is attached, so the observer already sees the new value. Getters only read
 * and never notify. The transient TAG and onChange are skipped by Gson, so a restored instance has
 * no listener until one is assigned again.
 */
package co.evmetec.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.evmetec.DebugLog;
import co.evmetec.network.response.NextRideTrainResponse;
import co.evmetec.network.response.TrainRideResponse;
import co.evmetec.network.response.TravelResponse;

import com.google.gson.annotations.SerializedName;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrainRideData {

    /**
     * Serialized keys carry a leading underscore, so stored JSON must use these exact names for
     * the fields to be restored.
     */
    @Nullable
    @SerializedName("_PaymentInfoHolder")
    private PaymentQrResult paymentInfoHolder = null;

    /**
     * Accepts null to clear the holder, and the log line then reads "clear paymentInfoHolder".
     */
    public final void setPaymentInfoHolder(PaymentQrResult paymentInfoHolder) {
        DebugLog.debug(TAG,
                paymentInfoHolder == null ? "clear paymentInfoHolder" : "set paymentInfoHolder");
        this.paymentInfoHolder = paymentInfoHolder;
        // The listener is read into a local first, so the null check and the call use the same
        // reference.
        Function0<Unit> onChange = this.onChange;
        if (onChange != null) {
            onChange.invoke();
        }
    }

    @Nullable
    public final PaymentQrResult getPaymentInfoHolder() {
        return this.paymentInfoHolder;
    }

    /**
     * Fares and checkout share the TrainRideResponse type but live in separate fields, so storing
     * one never overwrites the other.
     */
    @Nullable
    @SerializedName("_faresResponse")
    private TrainRideResponse faresResponse = null;

    @Nullable
    @SerializedName("_checkoutResponse")
    private TrainRideResponse checkoutResponse = null;

    @Nullable
    @SerializedName("_endTravelTrainResponse")
    private TravelResponse endTravelTrainResponse = null;

    public final void setEndTravelTrainResponse(@Nullable TravelResponse endTravelTrainResponse) {
        DebugLog.debug(TAG,
                endTravelTrainResponse == null ?
                        "clear endTravelTrainResponse" :
                        "set endTravelTrainResponse");
        this.endTravelTrainResponse = endTravelTrainResponse;
        Function0<Unit> onChange = this.onChange;
        if (onChange != null) {
            onChange.invoke();
        }
    }

    @Nullable
    public final TravelResponse getEndTravelTrainResponse() {
        return this.endTravelTrainResponse;
    }

    public final void setCheckoutResponse(@Nullable TrainRideResponse checkoutResponse) {
        DebugLog.debug(TAG,
                checkoutResponse == null ?
                        "clear checkoutResponse" :
                        "set checkoutResponse");
        this.checkoutResponse = checkoutResponse;
        Function0<Unit> onChange = this.onChange;
        if (onChange != null) {
            onChange.invoke();
        }
    }


    @Nullable
    public final TrainRideResponse getCheckoutResponse() {
        return this.checkoutResponse;
    }


    public final void setFaresResponse(@Nullable TrainRideResponse faresResponse) {
        DebugLog.debug(TAG,
                faresResponse == null ?
                        "clear faresResponse" :
                        "set faresResponse");
        this.faresResponse = faresResponse; // NOSONAR
        Function0<Unit> onChange = this.onChange;
        if (onChange != null) {
            onChange.invoke();
        }
    }

    @Nullable
    public final TrainRideResponse getFaresResponse() {
        return this.faresResponse;
    }


    @Nullable
    @SerializedName("_startTravelResponse")
    private TravelResponse startTravelResponse = null;

    public final void setStartTravelResponse(@Nullable TravelResponse startTravelResponse) {
        DebugLog.debug(TAG,
                startTravelResponse == null ?
                        "clear startTravelResponse" :
                        "set startTravelResponse");
        this.startTravelResponse = startTravelResponse; // NOSONAR
        Function0<Unit> onChange = this.onChange;
        if (onChange != null) {
            onChange.invoke();
        }
    }

    @Nullable
    public final TravelResponse getStartTravelResponse() {
        return this.startTravelResponse;
    }

    @Nullable
    @SerializedName("_nextRideResponse")
    private NextRideTrainResponse nextRideResponse = null;

    public final void setNextRideResponse(@Nullable NextRideTrainResponse nextRideResponse) {
        DebugLog.debug(TAG,
                nextRideResponse == null ? "clear nextRideResponse" : "set nextRideResponse");
        this.nextRideResponse = nextRideResponse;
        Function0<Unit> onChange = this.onChange;
        if (onChange != null) {
            onChange.invoke();
        }
    }

    @Nullable
    public final NextRideTrainResponse getNextRideResponse() {
        return this.nextRideResponse;
    }

    /**
     * A Boolean rather than a boolean, so null can mean "not set"; setIsTrainEndRide(null) clears
     * it and still notifies.
     */
    @Nullable
    @SerializedName("_isTrainEndRide")
    private Boolean isTrainEndRide = null;

    public final void setIsTrainEndRide(@Nullable Boolean isTrainEndRide) {
        DebugLog.debug(TAG,
                isTrainEndRide == null ?
                        "clear isTrainEndRide" :
                        "set isTrainEndRide");
        this.isTrainEndRide = isTrainEndRide;
        Function0<Unit> onChange = this.onChange;
        if (onChange != null) {
            onChange.invoke();
        }
    }

    @Nullable
    public final Boolean getIsTrainEndRide() {
        return this.isTrainEndRide;
    }

    /**
     * Marked transient, so Gson neither writes nor reads it; it only labels the DebugLog lines.
     */
    @NonNull
    public final transient String TAG = "TrainRideData";

    /**
     * Called once by each setter call, including calls that set null or repeat the current value;
     * while null, no one is notified.
     */
    public transient Function0<Unit> onChange = null;
}
