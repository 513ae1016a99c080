/*
 * Mutable charge outcome: a numeric code and a message, defaulting to 0 and null.
 */
package co.evmetec.sdk.repo;

public class ChargeResult {
    public int code;
    public String message;
}
