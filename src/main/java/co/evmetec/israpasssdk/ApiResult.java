/*
 * Immutable result of an API call, made of a success flag, an optional error response and a retry
 * flag.
 */
package co.evmetec.israpasssdk;

import co.evmetec.network.IPErrorResponse;

public final class ApiResult {
    public final boolean success;
    public final IPErrorResponse error;
    public final boolean retryable;

    public ApiResult(boolean success, IPErrorResponse error, boolean retryable) {
        this.success = success;
        this.error = error;
        this.retryable = retryable;
    }

    // Bit 4 of the mask selects the default for retryable.
    public ApiResult(boolean success, boolean retryable, int bitmask) {
        // Error is always null here. Example: mask 4 gives retryable false whatever is passed,
        // while mask 0 keeps the passed value.
        this(success, null, (bitmask & 4) != 0 ? false : retryable);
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
