/*
 * Merges five repository interfaces into one type; RepositoryListener and RepositoryMarker add no
 * methods.
 */
package co.evmetec.sdk.repo;

public interface HODataRepository extends RepositoryObserver, DataRepositoryCommonAbs, RepositoryListener, StatusChecker, RepositoryMarker {}
