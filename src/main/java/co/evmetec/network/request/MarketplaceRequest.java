/*
 * Carries an optional latitude and longitude pair that Gson serializes under the JSON keys lat and
 * lon.
 */
package co.evmetec.network.request;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public final class MarketplaceRequest {
    /**
     * Stores both values as given, so either may be null.
     */
    public MarketplaceRequest(Double lat, Double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    @Nullable
    @SerializedName("lat")
    private Double lat;
    @Nullable
    @SerializedName("lon")
    private Double lon;

}
