/*
 * One shared buffer keeps the newest 100 breadcrumb lines and a user id; every method synchronizes
 * on the instance, so several threads can log at once.
 */
package co.evmetec.sdk.ui.common;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Keeps the kit's latest breadcrumbs (and the user they belong to) for crash reports, and writes
 * each one to the log.
 */
public class HOCrashManager {
    private static final int MAX_ENTRIES = 100;
    private static final HOCrashManager instance = new HOCrashManager();

    private final Deque<String> entries = new ArrayDeque<>();
    private String userIdentifier;

    public static HOCrashManager getInstance() {
        return instance;
    }

    public synchronized void log(int priority, String tag, String message) {
        // Entries grow by one per call, so dropping the oldest at exactly 100 keeps the size
        // capped; the 101st log evicts the first.
        if (entries.size() == MAX_ENTRIES) {
            entries.removeFirst();
        }
        entries.addLast(tag + ": " + message);
        // Priorities below Log.VERBOSE are raised to it before printing.
        Log.println(Math.max(Log.VERBOSE, priority), tag, message);
    }

    public synchronized void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public synchronized String getUserIdentifier() {
        return userIdentifier;
    }

    public synchronized List<String> getEntries() {
        return new ArrayList<>(entries);
    }
}
