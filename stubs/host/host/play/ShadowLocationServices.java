// Shadow of the served LocationServices, standing in for the Google Play services app behind it:
// the fused location and settings clients it hands out answer from PlayServicesHost.
package host.play;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(LocationServices.class)
public class ShadowLocationServices {
    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new HostFusedLocationClient();
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new HostFusedLocationClient();
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Context context) {
        return new HostSettingsClient();
    }

    @Implementation
    protected static SettingsClient getSettingsClient(Activity activity) {
        return new HostSettingsClient();
    }
}
