package co.evmetec.sdk.network.v1.models;

/**
 * Outcome of writing a bought contract to the card, as reported to the server.
 */
public enum ChargingStatus {
    SUCCESS(1),
    FAIL(2),
    CHARGING_NOT_ALLOWED(3),
    FAIL_OPEN_TRANSACTION(4);

    private final int code;

    ChargingStatus(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
