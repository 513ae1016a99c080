/*
 * Sign-up body with first name, last name, email and terms version, all nullable; the terms
 * version can also be set after construction.
 */
package co.evmetec.network.request;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public final class SignUpRequest {

    /**
     * Replaces the terms version given to the constructor; null leaves it out of a default-Gson
     * body.
     */
    public final void setTermsVersion(@Nullable String terms_version) {
        this.termsVersion = terms_version;
    }

    public SignUpRequest(String first_name, String last_name,
                         String email, @Nullable String termsVersion) {
        this.firstName = first_name;
        this.lastName = last_name;
        this.email = email;
        this.termsVersion = termsVersion;
    }

    /**
     * Each bit set in defaultsMask replaces the matching argument with null
     * (1: first name, 2: last name, 4: email); the terms version is always null.
     */
    public SignUpRequest(String first_name, String last_name,
                         String email, int defaultsMask) {
        // Example: mask 6 keeps the first name and sets last name and email to null; mask 0 keeps
        // all three.
        this((defaultsMask & 1) != 0 ? null : first_name,
                (defaultsMask & 2) != 0 ? null : last_name,
                (defaultsMask & 4) != 0 ? null : email,
                null);
    }

    @Nullable
    @SerializedName("first_name")
    private String firstName;
    @Nullable
    @SerializedName("last_name")
    private String lastName;
    @Nullable
    @SerializedName("email")
    private String email;
    @Nullable
    @SerializedName("terms_version")
    private String termsVersion;
}
