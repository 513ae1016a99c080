/*
 * Holds a list of nearby routes. The constructor sets loaded to true whenever a non-null list is
 * given, so an empty list still counts as loaded.
 */
package co.evmetec.model;

import co.evmetec.network.response.NearbyRoute;

import java.util.ArrayList;

public final class NearbyRouteList {
    public boolean loaded;
    public final ArrayList<NearbyRoute> routes;

    public NearbyRouteList(ArrayList<NearbyRoute> routes) {
        this.routes = routes;
        if (routes != null) {
            this.loaded = true;
        }
    }

    public final ArrayList<NearbyRoute> getRoutes() {
        return this.routes;
    }

    public final boolean isLoaded() {
        return this.loaded;
    }
}
