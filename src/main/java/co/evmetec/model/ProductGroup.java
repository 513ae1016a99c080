/*
 * Gson model of a product group read from JSON: an active flag, a code, a name, colors and logos,
 * pay button and subgroup list texts, purchase success texts, approval popup texts, a terms link,
 * and a list of product types. Fields are private and the class has no setter or constructor, so
 * only deserialization fills them. The getters hand back stored values directly.
 */
package co.evmetec.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class ProductGroup {
    /**
     * This is a boxed Boolean, so a missing active key leaves null rather than false.
     */
    @SerializedName("active")
    private Boolean active;

    /**
     * Getters are interleaved with fields and often come before them; this ordering has no effect
     * on the Gson mapping.
     */
    public final String getAppUrlAndroid() {
        return this.appUrlAndroid;
    }

    @SerializedName("app_url_android")
    private String appUrlAndroid;

    @SerializedName("app_name")
    private String appName;

    @SerializedName("successful_purchase_credits_added")
    private String successfulPurchaseCreditsAdded;

    public final String getCode() {
        return this.code;
    }

    /**
     * The code is returned as received; it is not normalized or checked here.
     */
    @SerializedName("code")
    private String code;

    @SerializedName("subgroups_list_purchase_subtext")
    private String subgroupsListPurchaseSubtext;

    /**
     * color and discount_text_color are kept as raw strings; any conversion to a color happens
     * outside this class.
     */
    @SerializedName("color")
    private String color;

    public final String getColor() {
        return this.color;
    }

    /**
     * Purchase success texts and the link arrive as raw strings under the successful_purchase_*
     * keys, each with its own getter further down.
     */
    @SerializedName("successful_purchase_terms_of_use_text")
    private String successfulPurchaseTermsOfUseText;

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
     * The subgroups_list_* values are plain strings; no number is parsed out of the credit amount
     * or discount texts.
     */
    @SerializedName("subgroups_list_credit_amount")
    private String subgroupsListCreditAmount;

    /**
     * groups_list_pay_button uses the groups_list_ prefix, unlike the subgroups_list_* keys, so
     * when renaming, each key must be kept exactly as written.
     */
    @SerializedName("groups_list_pay_button")
    private String groupsListPayButton;

    public final String getGroupsListPayButton() {
        return this.groupsListPayButton;
    }

    @SerializedName("logo2")
    private String logo2;

    public final String getLogo2() {
        return this.logo2;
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

    @SerializedName("approve_popup_package")
    private String approvePopupPackage;

    @SerializedName("successful_purchase_header")
    private String successfulPurchaseHeader;

    /**
     * Returns the list itself, so callers share this group's product types and can change them.
     */
    public final ArrayList<SpecialOffer> getProductTypes() {
        return this.productTypes;
    }

    /**
     * The JSON key productType is singular while the field is a list of SpecialOffer. The key must
     * stay as written, or Gson leaves the list null.
     */
    @SerializedName("productType")
    private ArrayList<SpecialOffer> productTypes;

    @SerializedName("approve_popup_pay_button")
    private String approvePopupPayButton;

    public final String getSubgroupsListCreditAmount() {
        return this.subgroupsListCreditAmount;
    }

    @SerializedName("subgroups_list_discount_off")
    private String subgroupsListDiscountOff;

    public final String getSubgroupsListDiscountOff() {
        return this.subgroupsListDiscountOff;
    }

    @SerializedName("subgroups_list_no_coupons")
    private String subgroupsListNoCoupons;

    public final String getSubgroupsListNoCoupons() {
        return this.subgroupsListNoCoupons;
    }

    public final String getSubgroupsListPurchaseSubtext() {
        return this.subgroupsListPurchaseSubtext;
    }

    @SerializedName("subgroups_list_header")
    private String subgroupsListHeader;

    public final String getSubgroupsListHeader() {
        return this.subgroupsListHeader;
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

    @SerializedName("approve_popup_payment_method")
    private String approvePopupPaymentMethod;

    @SerializedName("approve_popup_payment_empty_stock_error")
    private String approvePopupPaymentEmptyStockError;

    /**
     * terms_url stays a plain string; no URL parsing is done here.
     */
    @SerializedName("terms_url")
    private String termsUrl;

    public final String getTermsUrl() {
        return this.termsUrl;
    }

}
