package co.evmetec.sdk.repo;

public interface RepositoryListener {
    /*Nothing - just a marker interface*/
}
