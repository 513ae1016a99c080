/*
 * Carries a contract purchase to the server: which contract, for which card tag, holder and
 * profile, together with the card dump and optional price, counter, reference and activation
 * values. The Builder fills a single instance field by field.
 */
package co.evmetec.sdk.network.v1;

import co.evmetec.sdk.network.v1.models.CardDump;

/**
 * A purchase request: which contract, for which card and profile, with the card's dump. Optional
 * values stay null and are left out of the JSON.
 */
public class BuyContractRequestBody {
    public int contractId;
    public long tagId;
    public int profile;
    public String bitReferenceKey;
    /**
     * Boxed fields stay null unless their setter is called.
     */
    public Integer overridePrice;
    public Integer counterValue;
    public String bitData;
    public Long onlineActivationDate;
    public CardDump cardDump;
    public long holderNumber;

    public static class Builder {
        private final BuyContractRequestBody body = new BuyContractRequestBody();

        public Builder contractId(int value) { body.contractId = value; return this; }
        public Builder tagId(long value) { body.tagId = value; return this; }
        public Builder profile(int value) { body.profile = value; return this; }
        public Builder bitReferenceKey(String value) { body.bitReferenceKey = value; return this; }
        public Builder overridePrice(Integer value) { body.overridePrice = value; return this; }
        /**
         * This setter and onlineActivationDate take primitives and box them, so calling either
         * always stores a value, even 0; only leaving them uncalled keeps null.
         */
        public Builder counterValue(int value) { body.counterValue = value; return this; }
        public Builder bitData(String value) { body.bitData = value; return this; }
        public Builder onlineActivationDate(long value) { body.onlineActivationDate = value; return this; }
        public Builder cardDump(CardDump value) { body.cardDump = value; return this; }
        public Builder holderNumber(long value) { body.holderNumber = value; return this; }

        public BuyContractRequestBody build() {
            // Returns the builder's own object rather than a copy, so setters called after build
            // still change the body already returned.
            return body;
        }
    }
}
