// Stand-in for the fused location provider of the Google Play services app: the client that
// LocationServices.getFusedLocationProviderClient hands out (see ShadowLocationServices). Its
// fixes are the ones a run hands in through PlayServicesHost.setLocation.
package host.play;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.DeviceOrientationListener;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Passes subscriptions and location queries to PlayServicesHost; each request's interval and
 * priority are ignored, and mock-mode, availability and orientation calls throw rather than return
 * a Task.
 */
final class HostFusedLocationClient implements FusedLocationProviderClient {
    @Override
    public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
        // Null here; a Play services client gives a non-null key.
        return null;
    }

    @Override
    public Task<Location> getLastLocation() {
        return Tasks.forResult(PlayServicesHost.lastLocation());
    }

    @Override
    public Task<Location> getLastLocation(LastLocationRequest request) {
        // The request's limits, such as its maximum age, are ignored.
        return getLastLocation();
    }

    /** The last fix, or else the next one handed in. */
    @Override
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        // The priority is ignored, and a stored fix answers at once however old it is.
        TaskCompletionSource<Location> result = token == null ? new TaskCompletionSource<>() : new TaskCompletionSource<>(token);
        PlayServicesHost.awaitCurrentLocation(result);
        return result.getTask();
    }

    @Override
    public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
        return getCurrentLocation(request.getPriority(), token);
    }

    @Override
    public Task<LocationAvailability> getLocationAvailability() {
        throw new UnsupportedOperationException("not used by the app");
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationListener listener) {
        PlayServicesHost.subscribeLocation(listener, executor);
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper) {
        PlayServicesHost.subscribeLocation(listener, PlayServicesHost.looperExecutor(looper));
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        PlayServicesHost.subscribeLocation(callback, PlayServicesHost.looperExecutor(looper));
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) {
        PlayServicesHost.subscribeLocation(callback, executor);
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent intent) {
        PlayServicesHost.subscribeLocation(intent, null);
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationListener listener) {
        PlayServicesHost.unsubscribeLocation(listener);
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        PlayServicesHost.unsubscribeLocation(callback);
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeLocationUpdates(PendingIntent intent) {
        PlayServicesHost.unsubscribeLocation(intent);
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> flushLocations() {
        // Completes at once with nothing delivered; Play services first delivers any batched
        // locations.
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> setMockMode(boolean mockMode) {
        throw new UnsupportedOperationException("not used by the app");
    }

    @Override
    public Task<Void> setMockLocation(Location location) {
        throw new UnsupportedOperationException("not used by the app");
    }

    @Override
    public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest request, Executor executor, DeviceOrientationListener listener) {
        throw new UnsupportedOperationException("not used by the app");
    }

    @Override
    public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest request, DeviceOrientationListener listener, Looper looper) {
        throw new UnsupportedOperationException("not used by the app");
    }

    @Override
    public Task<Void> removeDeviceOrientationUpdates(DeviceOrientationListener listener) {
        throw new UnsupportedOperationException("not used by the app");
    }
}
