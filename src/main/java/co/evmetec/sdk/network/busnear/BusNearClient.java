package co.evmetec.sdk.network.busnear;

/**
 * Client of the bus-nearby service; the card kit builds its repository without one.
 */
public class BusNearClient {
}
