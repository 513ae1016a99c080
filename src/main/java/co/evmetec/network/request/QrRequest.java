/*
 * JSON body holding a single QR string under the key "qr"; a default Gson leaves it out when null.
 */
package co.evmetec.network.request;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public final class QrRequest {
    public QrRequest(@Nullable String qr) {
        this.qr = qr;
    }

    @Nullable
    @SerializedName("qr")
    private String qr;
}
