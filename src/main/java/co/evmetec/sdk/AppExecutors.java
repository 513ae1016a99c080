/*
 * Builds separate executors and hands them out by getter, so disk, network and main-thread work
 * each run in their own pool. Main-thread work is queued through a Handler on the main Looper
 * rather than run on a thread pool.
 */
package co.evmetec.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {
    private final Executor diskIO;
    private final Executor networkIO;
    private final Executor mainThread;
    private final Executor cachedIO;
    private final Executor backgroundIO;

    private AppExecutors(Executor diskIO, Executor networkIO, Executor mainThread, Executor cachedIO, Executor backgroundIO) {
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
        this.cachedIO = cachedIO;
        this.backgroundIO = backgroundIO;
    }

    public AppExecutors() {
        // Disk work runs one task at a time, in the order it was submitted. Network work runs up
        // to three tasks at once.
        this(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(3),
                new MainThreadExecutor(), Executors.newCachedThreadPool(), Executors.newSingleThreadExecutor());
    }

    public Executor getDiskIO() {
        return diskIO;
    }

    public Executor getMainThread() {
        return mainThread;
    }

    public Executor getNetworkIO() {
        return networkIO;
    }

    private static class MainThreadExecutor implements Executor {
        private Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // The command is always queued on the main loop, so it runs later even when execute is
            // called from the main thread.
            mainThreadHandler.post(command);
        }
    }
}
