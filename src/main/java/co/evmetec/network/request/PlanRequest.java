/*
 * JSON body carrying one plan id under "plan_id"; a default Gson leaves out a null id.
 */
package co.evmetec.network.request;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public final class PlanRequest {
    public PlanRequest(@Nullable String planId) {
        this.planId = planId;
    }

    @Nullable
    @SerializedName("plan_id")
    private String planId;
}
