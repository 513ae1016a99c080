package co.evmetec.sdk.repo;

/**
 * A source the repository observes for card data.
 */
public interface RavKavSource {
}
