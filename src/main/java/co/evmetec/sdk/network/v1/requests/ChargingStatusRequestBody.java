/*
 * Request body for the charging report: the cancellation body's fields plus the host's clientKey,
 * with token, status, failReason and clientKey fixed at construction and the card snapshot and
 * dump added by setters.
 */
package co.evmetec.sdk.network.v1.requests;

import co.evmetec.sdk.network.v1.models.CardBinarySnapshot;
import co.evmetec.sdk.network.v1.models.CardDump;

/**
 * Outcome of writing a bought contract to the card.
 */
public class ChargingStatusRequestBody {
    public String token;
    public int status;
    /**
     * Boxed so null can be passed; Gson then leaves the field out of the JSON.
     */
    public Integer failReason;
    public String clientKey;
    public CardBinarySnapshot cardBinarySnapshot;
    public CardDump cardDump;

    public ChargingStatusRequestBody(String token, int status, Integer failReason, String clientKey) {
        this.token = token;
        this.status = status;
        this.failReason = failReason;
        this.clientKey = clientKey;
    }

    public void setCardBinarySnapshot(CardBinarySnapshot cardBinarySnapshot) {
        this.cardBinarySnapshot = cardBinarySnapshot;
    }

    public void setCardDump(CardDump cardDump) {
        this.cardDump = cardDump;
    }
}
