/*
 * Generic callback that delivers a single result of type T.
 */
package co.evmetec.ipsdk;

public interface ResultCallback<T> {
    void onResult(T result);
}
