/*
 * Callback with a route ID, the selected route and a transaction-finished flag.
 */
package co.evmetec.listeners;

public interface OnSelectionListener {
    void onSelected(String routeId, String selectedRoute, boolean isTransactionFinish);
}
