// Shadow of the served Places entry point, standing in for Google's Places service (see
// HostPlacesClient): starting it keeps no key and reaches no server.
package host.play;

import android.app.Application;
import android.content.Context;

import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.Locale;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Places.class)
public class ShadowPlaces {
    /** The application (each test has its own) in which Places was started. */
    private static Application initializedIn;

    @Implementation
    protected static void initializeWithNewPlacesApiEnabled(Context context, String apiKey) {
        initializedIn = RuntimeEnvironment.getApplication();
    }

    @Implementation
    protected static void initializeWithNewPlacesApiEnabled(Context context, String apiKey, Locale locale) {
        initializedIn = RuntimeEnvironment.getApplication();
    }

    @Implementation
    protected static boolean isInitialized() {
        return initializedIn == RuntimeEnvironment.getApplication();
    }

    @Implementation
    protected static PlacesClient createClient(Context context) {
        if (!isInitialized()) throw new IllegalStateException("Places must be initialized first.");
        return HostPlacesClient.create();
    }
}
