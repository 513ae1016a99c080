/*
 * Stub StatusChecker: always reports no renewal in progress and none blocked.
 */
package co.evmetec.sdk.repo;

public class NullStatusChecker implements StatusChecker {
    @Override
    public boolean isRenewalInProgress() {
        return false;
    }

    @Override
    public boolean isRenewalBlocked() {
        return false;
    }
}
