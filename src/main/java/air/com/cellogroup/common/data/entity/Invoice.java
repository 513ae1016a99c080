package air.com.cellogroup.common.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * An invoice of the account: its number, date (epoch millis), sum, whether it is paid and where
 * its PDF is.
 */
public class Invoice {

    @SerializedName("Number")
    private String number;
    @SerializedName("Date")
    private Long date;
    @SerializedName("Sum")
    private float sum;
    @SerializedName("Paid")
    private boolean paid;
    @SerializedName("Url")
    private String url;

    public Invoice(String number, Long date, float sum, boolean paid, String url) {
        this.number = number;
        this.date = date;
        this.sum = sum;
        this.paid = paid;
        this.url = url;
    }

    public String getNumber() {
        return number;
    }

    public Long getDate() {
        return date;
    }

    public float getSum() {
        return sum;
    }

    public boolean getPaid() {
        return paid;
    }

    public String getUrl() {
        return url;
    }
}
