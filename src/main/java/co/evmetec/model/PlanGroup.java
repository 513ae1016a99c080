/*
 * Gson model of a plan group read from JSON: names, colors and logos, texts for the plans list and
 * for after a successful purchase, a terms link, and the list of credit bundles. Every field is
 * private and the class has no setter or constructor, so values come only from deserialization.
 * The getters return the stored references directly.
 */
package co.evmetec.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class PlanGroup {
    @SerializedName("color")
    private String color;

    @SerializedName("id")
    private String id;

    public final String getColor() {
        return this.color;
    }

    /**
     * Fields and getters are interleaved rather than grouped, so a getter can sit far from its
     * field, as this field's getter does.
     */
    @SerializedName("successful_purchase_terms_of_use_text")
    private String successfulPurchaseTermsOfUseText;

    /**
     * discount_text_color, like color, is stored as the raw string from the JSON with no
     * conversion to a color value.
     */
    @SerializedName("discount_text_color")
    private String discountTextColor;

    public final String getDiscountTextColor() {
        return this.discountTextColor;
    }

    @SerializedName("display_name")
    private String displayName;

    public final String getDisplayName() {
        return this.displayName;
    }

    @SerializedName("successful_purchase_terms_of_use_link")
    private String successfulPurchaseTermsOfUseLink;

    /**
     * logo and logo2 are separate keys with separate getters; neither falls back to the other when
     * missing.
     */
    @SerializedName("logo2")
    private String logo2;

    public final String getLogo2() {
        return this.logo2;
    }

    /**
     * Holds the string under app_url_android exactly as received; nothing here checks its format.
     */
    @SerializedName("app_url_android")
    private String appUrlAndroid;

    public final String getAppUrlAndroid() {
        return this.appUrlAndroid;
    }

    @SerializedName("logo")
    private String logo;

    public final String getLogo() {
        return this.logo;
    }

    @SerializedName("name")
    private String name;

    @SerializedName("successful_purchase_deeplink_app_button")
    private String successfulPurchaseDeeplinkAppButton;

    public final String getName() {
        return this.name;
    }

    @SerializedName("successful_purchase_header")
    private String successfulPurchaseHeader;

    @SerializedName("app_name")
    private String appName;

    @SerializedName("successful_purchase_credits_added")
    private String successfulPurchaseCreditsAdded;

    public final String getId() {
        return this.id;
    }

    /**
     * Returns the deserialized list itself, not a copy, so a caller that changes it changes this
     * object. The result is null when the JSON lacks plans.
     */
    public final ArrayList<CreditBundle> getPlans() {
        return this.plans;
    }

    @SerializedName("plans_list_purchase_subtext")
    private String plansListPurchaseSubtext;

    /**
     * Gson builds an ArrayList of CreditBundle from the JSON array under plans, and each element
     * follows CreditBundle's own mappings.
     */
    @SerializedName("plans")
    private ArrayList<CreditBundle> plans;

    /**
     * The plans_list_* values are plain strings; no amount or discount in them is parsed into a
     * number here.
     */
    @SerializedName("plans_list_credit_amount")
    private String plansListCreditAmount;

    public final String getPlansListCreditAmount() {
        return this.plansListCreditAmount;
    }

    @SerializedName("plans_list_discount_off")
    private String plansListDiscountOff;

    public final String getPlansListDiscountOff() {
        return this.plansListDiscountOff;
    }

    @SerializedName("plans_list_no_coupons")
    private String plansListNoCoupons;

    public final String getPlansListNoCoupons() {
        return this.plansListNoCoupons;
    }

    public final String getPlansListPurchaseSubtext() {
        return this.plansListPurchaseSubtext;
    }

    @SerializedName("plans_list_header")
    private String plansListHeader;

    public final String getPlansListHeader() {
        return this.plansListHeader;
    }

    @SerializedName("successful_purchase_copy_code")
    private String successfulPurchaseCopyCode;

    public final String getSuccessfulPurchaseCopyCode() {
        return this.successfulPurchaseCopyCode;
    }

    @SerializedName("successful_purchase_coupon_code")
    private String successfulPurchaseCouponCode;

    public final String getSuccessfulPurchaseCouponCode() {
        return this.successfulPurchaseCouponCode;
    }

    public final String getSuccessfulPurchaseCreditsAdded() {
        return this.successfulPurchaseCreditsAdded;
    }

    public final String getSuccessfulPurchaseDeeplinkAppButton() {
        return this.successfulPurchaseDeeplinkAppButton;
    }

    public final String getSuccessfulPurchaseHeader() {
        return this.successfulPurchaseHeader;
    }

    public final String getSuccessfulPurchaseTermsOfUseLink() {
        return this.successfulPurchaseTermsOfUseLink;
    }

    public final String getSuccessfulPurchaseTermsOfUseText() {
        return this.successfulPurchaseTermsOfUseText;
    }

    /**
     * terms_url is kept as a plain string; no URL parsing happens in this class.
     */
    @SerializedName("terms_url")
    private String termsUrl;

    public final String getTermsUrl() {
        return this.termsUrl;
    }


}
