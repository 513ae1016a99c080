/*
 * Holds one shared set of feature switches for the SDK, reached through getInstance. Each
 * is...Available check combines the master enabled flag with that feature's own flag.
 * loadRavKavObjects builds sample RavKav objects on a background thread, waits delayMillis, and
 * then hands them to a callback on the caller's thread.
 */
package co.evmetec.sdk;

import android.os.Handler;

import co.evmetec.ravkavlib.core.rav_kav_objects.RavKavObject;
import co.evmetec.sdk.hravkav.SampleDataFactory;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FeatureFlags {
    private static FeatureFlags instance = new FeatureFlags();
    private boolean enabled;
    public int retryLimit = 11;

    private boolean cardEnabled = true;
    private boolean ticketsEnabled = true;
    private boolean pricesEnabled = true;
    private boolean reportsEnabled = false;
    private boolean syncEnabled = true;
    private boolean debugMode = false;

    private boolean nfcEnabled = false;

    private boolean cacheEnabled = false;

    public boolean logEnabled = true;

    private long delayMillis = 3000L;

    private boolean verboseLogging = false;

    private boolean analyticsEnabled = true;

    private boolean pushEnabled = true;
    private boolean ravkavSyncEnabled = true;

    public static FeatureFlags getInstance() {
        return instance;
    }

    /**
     * Checks if tickets can bed handeled by sdk
     *
     * @return true if the sdk is enabled and tickets are enabled,
     * false otherwise
     */
    public boolean isTicketsAvailable() {
        return enabled && ticketsEnabled;
    }

    public boolean isPricesAvailable() {
        return enabled && pricesEnabled;
    }

    public boolean isCardAvailable() {
        return enabled && cardEnabled;
    }

    public boolean isNfcAvailable() {
        return enabled && nfcEnabled;
    }

    public boolean isReportsAvailable() {
        return enabled && reportsEnabled;
    }



    /**
     * disables the sdk
     *
     * @param withThrow ignored
     *
     */
    public void disable(boolean withThrow) {
        // Every is...Available check also needs enabled, so after this call they all return false,
        // whatever the per-feature flags say.
        enabled = false;

    }


    public void loadRavKavObjects(LoadCallback callback) {
        // Each call creates its own single-thread executor.
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        // The Handler binds to the calling thread's Looper, so this method must be called on a
        // thread that has one, such as the main thread.
        final Handler handler = new Handler();
        executor.execute(() -> {
            final ArrayList<RavKavObject> objects = SampleDataFactory.createSampleObjects();
            try {
                // This holds delivery back by delayMillis, which is 3000 ms unless changed. If the
                // sleep is interrupted, the stack trace is printed and the list is still
                // delivered.
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            handler.post(() -> callback.onLoaded(objects));
        });
        // shutdown lets the already submitted task run to the end and then lets the thread stop.
        executor.shutdown();
    }

    /**
     * onLoaded runs on the thread that called loadRavKavObjects.
     */
    public interface LoadCallback {
        void onLoaded(ArrayList<RavKavObject> ravKavObjects);
    }
}
