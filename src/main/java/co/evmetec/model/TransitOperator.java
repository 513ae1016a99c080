/*
 * Describes one transit operator as Gson reads it: id, names, color, logo, button labels and a
 * PlanGroup list under "companies". Values come only from JSON, since there are no constructors or
 * setters.
 */
package co.evmetec.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class TransitOperator {
    @Nullable
    @SerializedName("id")
    private String id;
    @NonNull
    @SerializedName("name")
    private String name;
    @NonNull
    @SerializedName("display_name")
    private String displayName;
    @Nullable
    @SerializedName("color")
    private String color;
    @NonNull
    @SerializedName("logo")
    private String logo;
    /**
     * Null when the JSON lacks "companies", and getCompanies returns it unchanged, so callers
     * check for null.
     */
    @Nullable
    @SerializedName("companies")
    private ArrayList<PlanGroup> companies;
    @Nullable
    @SerializedName("main_button")
    private String mainButton;
    /**
     * Read from the JSON key "plans_list_pay_button", which differs from the field name.
     */
    @Nullable
    @SerializedName("plans_list_pay_button")
    private String planListPayButton;

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getLogo() {
        return this.logo;
    }

    @Nullable
    public final String getMainButton() {
        return this.mainButton;
    }
    @Nullable
    public final ArrayList<PlanGroup> getCompanies() {
        return this.companies;
    }

    @Nullable
    public final String getPlanListPayButton() {
        return this.planListPayButton;
    }
}
