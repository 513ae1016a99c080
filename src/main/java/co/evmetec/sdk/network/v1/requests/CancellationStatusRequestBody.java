/*
 * Request body for the cancellation report: token, status and optional failReason are fixed at
 * construction, while the card snapshot and dump are attached later through setters. Gson skips
 * null fields by default, so a missing failReason, snapshot or dump is not sent.
 */
package co.evmetec.sdk.network.v1.requests;

import co.evmetec.sdk.network.v1.models.CardBinarySnapshot;
import co.evmetec.sdk.network.v1.models.CardDump;

/**
 * Outcome of writing a cancellation to the card.
 */
public class CancellationStatusRequestBody {
    public String token;
    public int status;
    public Integer failReason;
    public CardBinarySnapshot cardBinarySnapshot;
    public CardDump cardDump;

    public CancellationStatusRequestBody(String token, int status, Integer failReason) {
        this.token = token;
        this.status = status;
        this.failReason = failReason;
    }

    public void setCardBinarySnapshot(CardBinarySnapshot cardBinarySnapshot) {
        this.cardBinarySnapshot = cardBinarySnapshot;
    }

    public void setCardDump(CardDump cardDump) {
        this.cardDump = cardDump;
    }
}
