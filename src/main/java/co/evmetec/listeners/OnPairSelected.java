/*
 * Callback that receives a selected key and value, both strings.
 */
package co.evmetec.listeners;

public interface OnPairSelected {
    void onSelected(String key, String value);
}
