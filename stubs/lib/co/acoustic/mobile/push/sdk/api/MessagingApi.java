// Stand-in for co.acoustic.mobile.push.sdk.api.MessagingApi (a marketing push SDK that the Maven
// registry does not serve): takes the app's push token into the SDK's registration.
package co.acoustic.mobile.push.sdk.api;

import android.content.Context;

public class MessagingApi {
    public static void reportToken(Context context, String token) {
        MceSdk.prefs(context).edit().putString("pushToken", token).apply();
    }
}
