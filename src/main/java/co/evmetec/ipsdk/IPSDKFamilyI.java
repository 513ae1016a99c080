package co.evmetec.ipsdk;

import android.app.Activity;

/**
 * Host callback that opens the host's own screen for a new family-pass subscription.
 */
public interface IPSDKFamilyI {
    void newFamilyPassSubscription(Activity activity);
}
