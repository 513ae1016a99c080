package co.evmetec.sdk.repo;

/**
 * The outcome of writing a contract to the card (ChargingStatus code), for the host app.
 */
public class ChargingStatusRepo {
    public final String token;
    public final int status;
    public final Integer failReason;

    public ChargingStatusRepo(String token, int status, Integer failReason) {
        this.token = token;
        this.status = status;
        this.failReason = failReason;
    }

    @Override
    public String toString() {
        return "ChargingStatusRepo{status=" + status + ", failReason=" + failReason + '}';
    }
}
