/*
 * Gson model of a route between two stop codes with an optional encoded polyline; every field may
 * be null and none can change after deserialization.
 */
package co.evmetec.network.busnearby;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public final class BusRoute {
    @Nullable
    @SerializedName("fromStopCode")
    private String fromStopCode;
    @Nullable
    @SerializedName("toStopCode")
    private String toStopCode;
    @Nullable
    @SerializedName("polyline")
    private EncodedPolyline polyline;

    @Nullable
    public final EncodedPolyline getPolyline() {
        return this.polyline;
    }

    @Nullable
    public final String getFromStopCode() {
        return this.fromStopCode;
    }

    @Nullable
    public final String getToStopCode() {
        return this.toStopCode;
    }

    /**
     * Holds the encoded point string read from the JSON key "points6"; length is parsed but has no
     * getter.
     */
    public static final class EncodedPolyline {
        @Nullable
        @SerializedName("length")
        private Double length;
        @Nullable
        @SerializedName("points6")
        private String encodedPoints;

        @Nullable
        public final String getEncodedPoints() {
            return this.encodedPoints;
        }
    }
}
