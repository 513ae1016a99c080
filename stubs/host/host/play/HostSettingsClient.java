// Stand-in for the location settings check of the Google Play services app: the client that
// LocationServices.getSettingsClient hands out. The settings are met when the device's location
// is on (LocationManager); otherwise the answer is a ResolvableApiException whose resolution opens
// the system's location settings.
package host.play;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Decides from LocationManager alone and ignores what the request asks for, whereas Play services
 * checks the settings each request in it needs.
 */
final class HostSettingsClient implements SettingsClient {
    @Override
    public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
        return null;
    }

    @Override
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        Context app = PlayServicesHost.app();
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (manager.isLocationEnabled() && (gps || network)) {
            // Reports GPS and network as present and BLE as absent whatever the device has.
            LocationSettingsStates states = new LocationSettingsStates(gps, network, false, true, true, false);
            return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, states)));
        }
        PendingIntent settings = PendingIntent.getActivity(app, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forException(new ResolvableApiException(
                new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "location is off", settings)));
    }

    @Override
    public Task<Boolean> isGoogleLocationAccuracyEnabled() {
        throw new UnsupportedOperationException("not used by the app");
    }
}
