/*
 * Describes one purchase: a contract, a sequence number, a UTC date kept as milliseconds and as
 * yyyy-MM-dd text, and an optional price override.
 */
package co.evmetec.sdk.repo;

import co.evmetec.sdk.hravkav.ContractI;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class PurchaseRequest {
    public ContractI contract;
    @SuppressWarnings("unused")
    private long startTime;

    public int sequence;
    public long dateMillis;
    public String dateText;
    public int quantity;
    public boolean isPrepaid;
    public Integer overridePrice;
    public String note;

    @SuppressWarnings("DeprecatedIsStillUsed")
    @Deprecated
    public PurchaseRequest(ContractI contract, long startTime, int sequence) {
        this.contract = contract;
        this.startTime = startTime;
        this.sequence = sequence;
    }

    /**
     * Sets both date fields together; formatting in UTC means a time just before UTC midnight
     * gives that UTC day even where the local day has changed.
     */
    public void setDate(long timeMillis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        dateMillis = timeMillis;

        dateText = format.format(timeMillis);
    }

    public int getPrice() {
        // The override wins only when non-null and above zero; 0 or a negative value falls back to
        // the contract price, which needs a non-null contract.
        if (overridePrice != null && overridePrice > 0) return overridePrice;
        return contract.getPriceCents();
    }
}
