/*
 * Wraps a monthly price response payload together with the plan the user selected. The constructor
 * decides hasResponse once, from whether the payload is non-null.
 */
package co.evmetec.model;

import co.evmetec.network.response.MonthlyPriceResponse;

public final class MonthlyPriceState {
    public String selectedPlan;

    public final String getSelectedPlan() {
        return this.selectedPlan;
    }

    public final void setSelectedPlan(String selectedPlan) {
        this.selectedPlan = selectedPlan;
    }

    public final MonthlyPriceResponse.Data response;
    public boolean hasResponse;

    public MonthlyPriceState(MonthlyPriceResponse.Data response) {
        this.response = response;
        // A null payload leaves hasResponse at its default of false.
        if (response != null) {
            this.hasResponse = true;
        }
    }

    public final boolean hasResponse() {
        return this.hasResponse;
    }
}
