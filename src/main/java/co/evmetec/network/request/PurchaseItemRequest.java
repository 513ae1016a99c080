/*
 * JSON body describing one item to buy: group and subgroup codes and names, item code and name,
 * price, discount percent and credit amount. The constructor sets every field once, and there are
 * no getters.
 */
package co.evmetec.network.request;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public final class PurchaseItemRequest {
    /**
     * Six String parameters come in a row, so swapped arguments still compile; keep the order
     * group, subgroup, item, with code before name.
     */
    public PurchaseItemRequest(@Nullable String groupCode, @Nullable String groupName,
                               @Nullable String subGroupCode, @Nullable String subGroupName,
                               @Nullable String itemCode, @Nullable String itemName,
                               @Nullable Double price, @Nullable Integer discountPercent,
                               @Nullable Integer amountOfCredits) {
        this.groupCode = groupCode;
        this.groupName = groupName;
        this.subGroupCode = subGroupCode;
        this.subGroupName = subGroupName;
        this.itemCode = itemCode;
        this.itemName = itemName;
        this.price = price;
        this.discountPercent = discountPercent;
        this.amountOfCredits = amountOfCredits;
    }

    @Nullable
    @SerializedName("group_code")
    private String groupCode;
    @Nullable
    @SerializedName("group_name")
    private String groupName;
    @Nullable
    @SerializedName("sub_group_code")
    private String subGroupCode;
    @Nullable
    @SerializedName("sub_group_name")
    private String subGroupName;
    @Nullable
    @SerializedName("item_code")
    private String itemCode;
    @Nullable
    @SerializedName("item_name")
    private String itemName;
    /**
     * Price and discount are sent exactly as given; nothing here derives one from the other.
     */
    @Nullable
    @SerializedName("price")
    private Double price;
    @Nullable
    @SerializedName("discount_percent")
    private Integer discountPercent;
    @Nullable
    @SerializedName("amount_of_credits")
    private Integer amountOfCredits;
}
