// Shadow of the served availability check for the Google Play services app. That app is not on
// this machine: the check answers SERVICE_MISSING (as it does on a phone without it), even where
// the manifest lacks the library's com.google.android.gms.version meta-data, so the libraries
// skip their remote parts. What the app uses of them is answered by the other shadows here.
package host.play;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GooglePlayServicesUtilLight.class)
public class ShadowGooglePlayServicesUtilLight {
    @Implementation
    protected static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }

    @Implementation
    protected static int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
        return ConnectionResult.SERVICE_MISSING;
    }
}
