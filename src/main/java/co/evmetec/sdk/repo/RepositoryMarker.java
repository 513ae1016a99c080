package co.evmetec.sdk.repo;

/**
 * Declares no methods; implementing it only adds the type.
 */
public interface RepositoryMarker {
    /*Nothing - just a marker interface*/
}
