package co.evmetec.sdk.analytics2;

/**
 * A named event reported to the host app (HORKSDKInterface.reportEventToHostApp). An event marked
 * EvmeTec-only is kept inside the kit.
 */
public class HOAnalyticEvent {
    private final String name;
    private final String value;
    private boolean evmeTecOnly;

    public HOAnalyticEvent(String name) {
        this(name, null);
    }

    public HOAnalyticEvent(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isEvmeTecOnly() {
        return evmeTecOnly;
    }

    public void setEvmeTecOnly(boolean evmeTecOnly) {
        this.evmeTecOnly = evmeTecOnly;
    }

    @Override
    public String toString() {
        return value == null ? name : name + ": " + value;
    }
}
