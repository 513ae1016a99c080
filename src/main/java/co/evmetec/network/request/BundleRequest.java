/*
 * JSON body asking for bundles by position, an eta value and zone ids. The constructor fixes
 * bundle_type to the same literal for every request, and a default Gson leaves out the null
 * fields.
 */
package co.evmetec.network.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class BundleRequest {
    public BundleRequest(@Nullable Double lat, @Nullable Double lon, Integer eta,
                         ArrayList<Integer> zoneIds) {
        this.lat = lat;
        this.lon = lon;
        // The eta argument is sent under the key "etta".
        this.etta = eta;
        this.zoneIds = zoneIds;
        this.bundleType = "ravkav";
    }

    @Nullable
    @SerializedName("lat")
    private Double lat;
    @Nullable
    @SerializedName("lon")
    private Double lon;
    @Nullable
    @SerializedName("etta")
    private Integer etta;
    @Nullable
    @SerializedName("zone_ids")
    private ArrayList<Integer> zoneIds;
    @NonNull
    @SerializedName("bundle_type")
    private String bundleType;
}
