// Stand-in for co.acoustic.mobile.push.sdk.api.MceApplication (a marketing push SDK that the Maven
// registry does not serve): starts the SDK; the start is reported on the main thread once the
// install is registered.
package co.acoustic.mobile.push.sdk.api;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class MceApplication {
    private static Application application;
    private static SdkInitLifecycleCallbacks callbacks;

    public static void init(Application app, MceSdkConfiguration configuration, SdkInitLifecycleCallbacks lifecycleCallbacks) {
        application = app;
        callbacks = lifecycleCallbacks;
        MceSdk.configuration = configuration;
        start();
    }

    public static void reinitialize() {
        if (application != null) start();
    }

    private static void start() {
        MceSdk.register(application);
        new Handler(Looper.getMainLooper()).post(() -> callbacks.onStart(MceSdk.configuration));
    }
}
