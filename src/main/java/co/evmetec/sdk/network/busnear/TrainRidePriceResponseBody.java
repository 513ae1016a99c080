package co.evmetec.sdk.network.busnear;

/**
 * Train ride pricing is not offered by this kit's screens; the repository only holds this type.
 */
public class TrainRidePriceResponseBody {
}
