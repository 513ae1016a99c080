/*
 * JSON body with a QR string and an optional numeric id.
 */
package co.evmetec.network.request;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public final class QrTicketRequest {

    public QrTicketRequest(@Nullable Integer id, @Nullable String qr) {
        this.qr = qr;
        this.id = id;
    }

    /**
     * Delegates with a null id, so a default Gson sends only "qr".
     */
    public QrTicketRequest(@Nullable String qr) {
        this(null, qr);
    }

    @Nullable
    @SerializedName("qr")
    private String qr;
    @Nullable
    @SerializedName("id")
    private Integer id;

}
