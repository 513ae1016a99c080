package air.com.cellogroup.common.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A country the user can log in from: its name, ISO code and international dialling code
 * (digits only).
 */
public class Country implements Serializable {

    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("phoneCode")
    private String phoneCode;

    public Country(String name, String code, String phoneCode) {
        this.name = name;
        this.code = code;
        this.phoneCode = phoneCode;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    /**
     * The dialling code as it is written before a number, "+972".
     */
    public String formattedCountryCode() {
        return "+" + phoneCode;
    }

    @Override
    public String toString() {
        return name + " (" + formattedCountryCode() + ")";
    }
}
