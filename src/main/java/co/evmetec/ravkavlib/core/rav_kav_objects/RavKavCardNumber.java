package co.evmetec.ravkavlib.core.rav_kav_objects;

/**
 * The card's serial number, taken from the tag.
 */
public class RavKavCardNumber {
    private final long cardNumber;

    public RavKavCardNumber(long cardNumber) {
        this.cardNumber = cardNumber;
    }

    public long getCardNumber() {
        return cardNumber;
    }

    @Override
    public String toString() {
        return "RavKavCardNumber{" + cardNumber + '}';
    }
}
