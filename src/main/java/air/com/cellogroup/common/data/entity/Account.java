/*
 * Holds a logged-in account: its id, customer id, session token and AccountType, each field mapped
 * to a server JSON name through Gson's SerializedName. AccountType pairs each type with a number
 * and a display text, and fromRawValue finds the type for a number. The fields are set only
 * through the constructor.
 */
package air.com.cellogroup.common.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An account the user is logged in to: its session token, the customer it belongs to and whether
 * it is a private or a business account.
 */
public class Account implements Serializable {

    public enum AccountType {
        /**
         * Raw values 1 and 2 are what fromRawValue matches; the text is what getText and title
         * both return.
         */
        Private(1, "Private"),
        Business(2, "Business");

        private final int rawValue;
        private final String text;

        AccountType(int rawValue, String text) {
            this.rawValue = rawValue;
            this.text = text;
        }

        public int getRawValue() {
            return rawValue;
        }

        public String getText() {
            return text;
        }

        public String title() {
            return text;
        }

        /**
         * Null for a value that is no account type.
         */
        public static AccountType fromRawValue(int rawValue) {
            // Linear scan over both constants. For example, 2 gives Business, while 0 or 3 match
            // neither and fall through to null, so callers must handle null.
            for (AccountType type : values()) {
                if (type.rawValue == rawValue) {
                    return type;
                }
            }
            return null;
        }
    }

    @SerializedName("ID")
    private long id;
    @SerializedName("CustomerID")
    private long customerId;
    @SerializedName("Token")
    private String token;
    @SerializedName("Type")
    private AccountType type;

    public Account(long id, long customerId, String token, AccountType type) {
        this.id = id;
        this.customerId = customerId;
        this.token = token;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public long getCustomerId() {
        return customerId;
    }

    public String getToken() {
        return token;
    }

    public AccountType getType() {
        return type;
    }

    @Override
    public String toString() {
        // The token is left out of this text.
        return "Account(id=" + id + ", customerId=" + customerId + ", type=" + type + ")";
    }
}
