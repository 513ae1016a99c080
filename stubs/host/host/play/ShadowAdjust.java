// Shadow of the served attribution SDK's Adjust entry points: the start is noted in
// PlayServicesHost, and nothing is sent.
package host.play;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Adjust.class)
public class ShadowAdjust {
    @Implementation
    protected static void onCreate(AdjustConfig config) {
        PlayServicesHost.attributionStarted();
    }

    @Implementation
    protected static void onResume() {
    }

    @Implementation
    protected static void onPause() {
    }

    @Implementation
    protected static void trackEvent(AdjustEvent event) {
    }
}
