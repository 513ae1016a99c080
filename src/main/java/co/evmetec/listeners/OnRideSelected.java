/*
 * Callback that receives one ride from the travel history response.
 */
package co.evmetec.listeners;

import co.evmetec.network.response.TravelHistory;

public interface OnRideSelected {
    void onRideSelected(TravelHistory.Ride ride);
}
