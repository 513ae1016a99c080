// Stand-in for co.acoustic.mobile.push.sdk.api.SdkInitLifecycleCallbacks (a marketing push SDK
// that the Maven registry does not serve): what the app hears while the SDK starts.
package co.acoustic.mobile.push.sdk.api;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public interface SdkInitLifecycleCallbacks {
    void handleMetadata(Bundle bundle);

    void onPluginActionLoad(JSONObject json);

    void onPluginNotificationTypeLoad(JSONObject json);

    void onPluginMessageProcessorLoad(JSONObject json);

    void onStart(MceSdkConfiguration sdkConfiguration);

    void onSdkReinitializeNeeded(Context context);
}
