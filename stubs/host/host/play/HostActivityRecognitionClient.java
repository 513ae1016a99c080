// Stand-in for the activity recognition of the Google Play services app: the client that
// ActivityRecognition.getClient hands out. The activities are the ones a run hands in through
// PlayServicesHost.detectActivity.
package host.play;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.SleepSegmentRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Registers activity subscriptions with PlayServicesHost; transition and sleep calls throw instead
 * of returning a Task as Play services does.
 */
final class HostActivityRecognitionClient implements ActivityRecognitionClient {
    @Override
    public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
        return null;
    }

    @Override
    public Task<Void> requestActivityUpdates(long intervalMillis, PendingIntent intent) {
        // intervalMillis is ignored; Play services uses it to space detections.
        PlayServicesHost.subscribeActivity(intent);
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> removeActivityUpdates(PendingIntent intent) {
        PlayServicesHost.unsubscribeActivity(intent);
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> requestActivityTransitionUpdates(ActivityTransitionRequest request, PendingIntent intent) {
        throw new UnsupportedOperationException("not used by the app");
    }

    @Override
    public Task<Void> removeActivityTransitionUpdates(PendingIntent intent) {
        throw new UnsupportedOperationException("not used by the app");
    }

    @Override
    public Task<Void> requestSleepSegmentUpdates(PendingIntent intent, SleepSegmentRequest request) {
        throw new UnsupportedOperationException("not used by the app");
    }

    @Override
    public Task<Void> removeSleepSegmentUpdates(PendingIntent intent) {
        throw new UnsupportedOperationException("not used by the app");
    }
}
