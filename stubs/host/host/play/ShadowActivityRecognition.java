// Shadow of the served ActivityRecognition, standing in for the Google Play services app behind
// it: its client answers from PlayServicesHost.
package host.play;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ActivityRecognition.class)
public class ShadowActivityRecognition {
    @Implementation
    protected static ActivityRecognitionClient getClient(Context context) {
        return new HostActivityRecognitionClient();
    }

    @Implementation
    protected static ActivityRecognitionClient getClient(Activity activity) {
        return new HostActivityRecognitionClient();
    }
}
