/*
 * Holds nearby routes together with a chosen sort order. The constructor sets hasRoutes from
 * whether the list is non-null.
 */
package co.evmetec.model;

import co.evmetec.network.response.NearbyRoute;

import java.util.ArrayList;

public final class NearbyRouteState {
    public final ArrayList<NearbyRoute> routes;

    public String sortOrder;

    public final String getSortOrder() {
        return this.sortOrder;
    }

    public final void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public boolean hasRoutes;

    public NearbyRouteState(ArrayList<NearbyRoute> routes) {
        this.routes = routes;
        // An empty but non-null list still sets hasRoutes to true; only null leaves it false.
        if (routes != null) {
            this.hasRoutes = true;
        }
    }

    public final ArrayList<NearbyRoute> getRoutes() {
        return this.routes;
    }

    public final boolean hasRoutes() {
        return this.hasRoutes;
    }
}
