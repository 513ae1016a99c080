/*
 * Declares a single method an implementer uses to report whether it is ready.
 */
package co.evmetec.sdk;

public interface Ready {
    boolean isReady();
}
