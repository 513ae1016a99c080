/*
 * Holds one product category as Gson fills it from JSON: name, logo, color, code, button labels
 * and a list of ProductGroup subgroups. There are no constructors or setters, so values only
 * arrive through deserialization.
 */
package co.evmetec.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class ProductCategory {
    @Nullable
    @SerializedName("active")
    private Boolean active;
    @NonNull
    @SerializedName("name")
    private String name;
    @NonNull
    @SerializedName("logo")
    private String logo;
    @NonNull
    @SerializedName("color")
    private String color;
    @NonNull
    @SerializedName("code")
    private String code;
    /**
     * Null when the JSON has no "productSubGroups" key, and getProductSubGroups returns it as is,
     * so callers check for null before iterating.
     */
    @Nullable
    @SerializedName("productSubGroups")
    private ArrayList<ProductGroup> productSubGroups;

    @NonNull
    @SerializedName("mainButton")
    private String mainButton;

    @Nullable
    @SerializedName("payButton")
    private String payButton;

    @NonNull
    public final String getCode() {
        return this.code;
    }

    @NonNull
    public final String getLogo() {
        return this.logo;
    }

    @NonNull
    public final String getMainButton() {
        return this.mainButton;
    }

    @NonNull
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final ArrayList<ProductGroup> getProductSubGroups() {
        return this.productSubGroups;
    }
}
