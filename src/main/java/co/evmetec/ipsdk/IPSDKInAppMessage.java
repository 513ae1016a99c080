package co.evmetec.ipsdk;

import android.os.Bundle;

/**
 * An analytics event for the host: a name and optional parameters.
 */
public class IPSDKInAppMessage {
    public final String name;
    public final Bundle params;

    public IPSDKInAppMessage(String name) {
        this(name, null);
    }

    public IPSDKInAppMessage(String name, Bundle params) {
        this.name = name;
        this.params = params;
    }
}
