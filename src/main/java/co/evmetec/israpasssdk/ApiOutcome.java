/*
 * Immutable outcome of an API call, made of a success flag, an optional error response and a retry
 * flag. All three shorter constructors delegate to the full one and pass retryable as false.
 */
package co.evmetec.israpasssdk;

import co.evmetec.network.IPErrorResponse;

public final class ApiOutcome {
    public final boolean success;
    public final IPErrorResponse error;
    public final boolean retryable;

    // Bit 2 of the mask selects the default for error.
    public ApiOutcome(boolean success, IPErrorResponse error, int bitmask) {
        // Example: bitmask 2 or 3 turns a passed error into null, while bitmask 0 or 1 keeps it;
        // retryable is always false here.
        this(success, (bitmask & 2) != 0 ? null : error, false);
    }

    public ApiOutcome(boolean success) {
        this(success, null, false);
    }

    public ApiOutcome(boolean success, IPErrorResponse error) {
        this(success, error, false);
    }

    public ApiOutcome(boolean success, IPErrorResponse error, boolean retryable) {
        this.success = success;
        this.error = error;
        this.retryable = retryable;
    }

    public final IPErrorResponse getError() {
        return error;
    }

    public final boolean isRetryable() {
        return retryable;
    }

    public final boolean isSuccess() {
        return success;
    }
}
