package co.evmetec.sdk.repo;

/**
 * An error the kit reports to the host app.
 */
public class HOReportError {
    public final String message;

    public HOReportError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
