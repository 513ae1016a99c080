// Shadow of the served FirebaseCrashlytics: crash reports and logs stay in PlayServicesHost and
// are sent nowhere. As with the library, the default FirebaseApp must be initialised first.
package host.play;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(FirebaseCrashlytics.class)
public class ShadowFirebaseCrashlytics {
    @Implementation
    protected static FirebaseCrashlytics getInstance() {
        FirebaseApp.getInstance();
        return Shadow.newInstanceOf(FirebaseCrashlytics.class);
    }

    @Implementation
    protected void log(String message) {
        PlayServicesHost.crashLog(message);
    }

    @Implementation
    protected void recordException(Throwable throwable) {
        PlayServicesHost.recordException(throwable);
    }
}
