/*
 * Two renewal-state queries; NullStatusChecker and NullDataRepository answer false to both.
 */
package co.evmetec.sdk.repo;

public interface StatusChecker {
    boolean isRenewalInProgress();
    boolean isRenewalBlocked();
}
