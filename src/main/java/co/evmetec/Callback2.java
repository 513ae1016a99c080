/*
 * Generic single-method callback that hands back one result of type T.
 */
package co.evmetec;

public interface Callback2<T> {
    void onResult(T t);
}
