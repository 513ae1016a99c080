/*
 * Callback contract that delivers a single String result to an implementer.
 */
package co.evmetec.adapter;

public interface StringCallback {
    void onResult(String text);
}
