/*
 * A listener type with no methods, which Sdk implements and stores through setListener.
 */
package co.evmetec.sdk;

public interface SdkListener {
}
