/*
 * Callback that receives a single integer count.
 */
package co.evmetec.listeners;

public interface OnCountChanged {
    void onChanged(int count);
}
