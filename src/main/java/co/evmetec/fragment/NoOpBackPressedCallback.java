/*
 * Consumes back presses while registered and enabled, doing nothing with them.
 */
package co.evmetec.fragment;

import androidx.activity.OnBackPressedCallback;

public final class NoOpBackPressedCallback extends OnBackPressedCallback {
    public NoOpBackPressedCallback() {
        // Starts enabled, so it intercepts back presses as soon as it is registered.
        super(true);
    }

    @Override
    public void handleOnBackPressed() {
        // do nothing
    }
}
