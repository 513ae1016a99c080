/*
 * Back-press handler constructed enabled, so once registered it takes back presses and ignores
 * them.
 */
package co.evmetec.fragment;

import androidx.activity.OnBackPressedCallback;

public final class NoOpBackPressedCallback2 extends OnBackPressedCallback {
    public NoOpBackPressedCallback2() {
        super(true);
    }

    @Override
    public void handleOnBackPressed() {
        // do nothing
    }
}
