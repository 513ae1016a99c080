/*
 * Passenger profile as the server sends it: id and name.
 */
package co.evmetec.sdk.network.v1;

public class CustomerProfileV1 {
    public int id;
    public String name;
}
