package co.evmetec.sdk.network.v1;

/**
 * A compensation the server grants for a card; the repository only holds it during a purchase.
 */
public class CompensationV1 {
}
