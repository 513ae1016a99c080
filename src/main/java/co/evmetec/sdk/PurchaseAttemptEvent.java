/*
 * Describes a purchase attempt as an analytics event with a fixed category, action and name,
 * labelled by the item id, with optional error text.
 */
package co.evmetec.sdk;

import java.util.HashMap;
import java.util.Map;

public class PurchaseAttemptEvent extends AEvent implements GAEvent {
    public String itemId;
    public String error;

    /**
     * Leaves error null, so toMap omits the error key.
     */
    public PurchaseAttemptEvent(String itemId) {
        this.itemId = itemId;
    }

    public PurchaseAttemptEvent(String itemId, String error){
        this.itemId = itemId;
        this.error = error;
    }


    @Override
    public String getCategory() {
        return "Purchase";
    }

    @Override
    public String getAction() {
        return "Buy Attempt";
    }

    @Override
    public String getName() {
        return "Purchase Attempt";
    }

    @Override
    public String getLabel() {
        return itemId;
    }

    @Override
    public Long getValue() {
        return null;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String,Object> map = new HashMap<>();
        map.put("itemId",itemId);
        // itemId is always put, even when it is null; error appears only when it has been set.
        if (error != null){
            map.put("error",error);
        }
        return map;
    }
}
