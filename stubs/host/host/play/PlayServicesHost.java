// Stand-in for the Google Play services app (the host behind the served Play services and
// Firebase libraries), for Robolectric runs: its state in this process, and what a run hands in
// (location fixes, detected activities, an SMS, a push message or token, a dynamic link, and the
// places that Google's Places service knows). The
// shadows in this package (registered for every run in robolectric.properties) answer the
// libraries' calls from it. Nothing here leaves the process.
package host.play;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public final class PlayServicesHost {
    /** One location subscription: a callback or listener (run on its looper or executor) or a PendingIntent. */
    static final class LocationSubscription {
        final Object receiver;
        final Executor executor;

        LocationSubscription(Object receiver, Executor executor) {
            this.receiver = receiver;
            this.executor = executor;
        }
    }

    private static Application application;
    private static final List<LocationSubscription> locationSubscriptions = new ArrayList<>();
    private static final List<TaskCompletionSource<Location>> currentLocationWaiters = new ArrayList<>();
    private static final List<PendingIntent> activitySubscriptions = new ArrayList<>();
    private static final List<String> crashLog = new ArrayList<>();
    private static final List<HostPlacesClient.HostPlace> places = new ArrayList<>();
    private static final List<Throwable> recordedExceptions = new ArrayList<>();
    private static Location lastLocation;
    private static boolean smsRetrieverListening;
    private static String pushToken;
    private static Uri pendingDynamicLink;
    private static boolean attributionStarted;

    private PlayServicesHost() {
    }

    /** The state belongs to one application: a new one (each test has its own) starts from nothing. */
    static synchronized Application app() {
        Application current = RuntimeEnvironment.getApplication();
        if (current != application) {
            application = current;
            locationSubscriptions.clear();
            currentLocationWaiters.clear();
            activitySubscriptions.clear();
            crashLog.clear();
            places.clear();
            recordedExceptions.clear();
            lastLocation = null;
            smsRetrieverListening = false;
            pushToken = null;
            pendingDynamicLink = null;
            attributionStarted = false;
        }
        return current;
    }

    // ---- location ----

    static synchronized void subscribeLocation(Object receiver, Executor executor) {
        app();
        unsubscribeLocation(receiver);
        locationSubscriptions.add(new LocationSubscription(receiver, executor));
    }

    static synchronized void unsubscribeLocation(Object receiver) {
        app();
        locationSubscriptions.removeIf(s -> s.receiver.equals(receiver));
    }

    static synchronized Location lastLocation() {
        app();
        return lastLocation;
    }

    static synchronized void awaitCurrentLocation(TaskCompletionSource<Location> waiter) {
        app();
        if (lastLocation != null) waiter.setResult(lastLocation);
        else currentLocationWaiters.add(waiter);
    }

    static Executor looperExecutor(Looper looper) {
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        return handler::post;
    }

    /** A location fix from the device: every subscriber gets it, and it becomes the last known location. */
    public static synchronized void setLocation(Location location) {
        Application app = app();
        lastLocation = location;
        for (TaskCompletionSource<Location> waiter : currentLocationWaiters) waiter.trySetResult(location);
        currentLocationWaiters.clear();
        LocationResult result = LocationResult.create(Collections.singletonList(location));
        for (LocationSubscription s : new ArrayList<>(locationSubscriptions)) {
            if (s.receiver instanceof LocationCallback) {
                s.executor.execute(() -> ((LocationCallback) s.receiver).onLocationResult(result));
            } else if (s.receiver instanceof LocationListener) {
                s.executor.execute(() -> ((LocationListener) s.receiver).onLocationChanged(location));
            } else if (s.receiver instanceof PendingIntent) {
                send((PendingIntent) s.receiver, new Intent()
                        .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", result));
            }
        }
    }

    /** A location fix at the given place, as the fused provider would give it. */
    public static Location setLocation(double latitude, double longitude) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        setLocation(location);
        return location;
    }

    // ---- activity recognition ----

    static synchronized void subscribeActivity(PendingIntent intent) {
        app();
        activitySubscriptions.remove(intent);
        activitySubscriptions.add(intent);
    }

    static synchronized void unsubscribeActivity(PendingIntent intent) {
        app();
        activitySubscriptions.remove(intent);
    }

    /** The device detects what the user is doing (DetectedActivity.IN_VEHICLE ...) with a confidence of 0-100. */
    public static synchronized void detectActivity(int activityType, int confidence) {
        app();
        ActivityRecognitionResult result = new ActivityRecognitionResult(
                new DetectedActivity(activityType, confidence), System.currentTimeMillis(), SystemClock.elapsedRealtime());
        for (PendingIntent intent : new ArrayList<>(activitySubscriptions)) {
            send(intent, new Intent().putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", result));
        }
    }

    // ---- SMS retriever ----

    static synchronized void startSmsRetriever() {
        app();
        smsRetrieverListening = true;
    }

    /**
     * An SMS arrives. A started SMS retriever hands it to the app (once, as the retriever does) and
     * true is returned; without one the app does not see it.
     */
    public static synchronized boolean receiveSms(String message) {
        Application app = app();
        if (!smsRetrieverListening) return false;
        smsRetrieverListening = false;
        // Play services sends the SMS holding SmsRetriever.SEND_PERMISSION; here the broadcast goes
        // out from the app's own process, so that process holds it.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION);
        app.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .setPackage(app.getPackageName())
                .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message));
        return true;
    }

    // ---- push ----

    static synchronized String pushToken() {
        app();
        if (pushToken == null) pushToken = "host-" + UUID.randomUUID();
        return pushToken;
    }

    /** The push token changes: the app's messaging service hears of the new one. */
    public static void newPushToken(String token) {
        synchronized (PlayServicesHost.class) {
            app();
            pushToken = token;
        }
        messagingService().onNewToken(token);
    }

    /** A data push message for the app arrives at its messaging service. */
    public static void receivePush(Map<String, String> data) {
        RemoteMessage message = new RemoteMessage.Builder(app().getPackageName() + "@fcm.googleapis.com")
                .setMessageId(UUID.randomUUID().toString())
                .setData(data)
                .build();
        messagingService().onMessageReceived(message);
    }

    /** The app's service for com.google.firebase.MESSAGING_EVENT in its manifest, created. */
    @SuppressWarnings("unchecked")
    private static FirebaseMessagingService messagingService() {
        Application app = app();
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        if (services.isEmpty()) {
            throw new IllegalStateException("no service for com.google.firebase.MESSAGING_EVENT in the manifest");
        }
        try {
            Class<? extends FirebaseMessagingService> type = (Class<? extends FirebaseMessagingService>)
                    Class.forName(services.get(0).serviceInfo.name);
            return Robolectric.buildService(type).create().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- dynamic links ----

    /** The user opened a dynamic link to this deep link: the app's next look for one finds it. */
    public static synchronized void openDynamicLink(Uri deepLink) {
        app();
        pendingDynamicLink = deepLink;
    }

    static synchronized Uri takePendingDynamicLink() {
        app();
        Uri link = pendingDynamicLink;
        pendingDynamicLink = null;
        return link;
    }

    // ---- places search ----

    /** A place that Google's Places service knows (found by its name or address, fetched by its id). */
    public static synchronized void addPlace(String placeId, String name, String address, double latitude, double longitude) {
        app();
        places.add(new HostPlacesClient.HostPlace(placeId, name, address, new LatLng(latitude, longitude)));
    }

    static synchronized List<HostPlacesClient.HostPlace> places() {
        app();
        return new ArrayList<>(places);
    }

    // ---- crash reporting and attribution: kept here, sent nowhere ----

    static synchronized void crashLog(String message) {
        app();
        crashLog.add(message);
    }

    static synchronized void recordException(Throwable throwable) {
        app();
        recordedExceptions.add(throwable);
    }

    public static synchronized List<String> crashLog() {
        app();
        return new ArrayList<>(crashLog);
    }

    public static synchronized List<Throwable> recordedExceptions() {
        app();
        return new ArrayList<>(recordedExceptions);
    }

    static synchronized void attributionStarted() {
        app();
        attributionStarted = true;
    }

    public static synchronized boolean isAttributionStarted() {
        app();
        return attributionStarted;
    }

    private static void send(PendingIntent intent, Intent fill) {
        try {
            intent.send(app(), 0, fill);
        } catch (PendingIntent.CanceledException e) {
            // a cancelled subscription gets nothing more
        }
    }
}
