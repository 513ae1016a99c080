/*
 * Immutable body that approves or rejects one subscription request by id, with equality based on
 * both fields.
 */
package co.evmetec.network.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.evmetec.TextBuilder;

import com.google.gson.annotations.SerializedName;

public final class FamilyPassApproveRequest {

    @NonNull
    @Override
    public final String toString() {
        // Example output: "FamilyPassMemberApproveRequest(requestId=5, approve=true)"; the label
        // differs from the class name.
        return TextBuilder.start("FamilyPassMemberApproveRequest(requestId=")
                .append(requestId).append(", approve=").append(approve).append(')').toString();
    }

    public FamilyPassApproveRequest(int requestId, boolean approve) {
        this.requestId = requestId;
        this.approve = approve;
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        // The same reference is equal at once; otherwise both fields must match, and null or any
        // other type is never equal.
        if (this != other) {
            if (other instanceof FamilyPassApproveRequest) {
                FamilyPassApproveRequest that = (FamilyPassApproveRequest) other;
                if (this.requestId != that.requestId) {
                    return false;
                }

                if (this.approve != that.approve) {
                    return false;
                }

                return true;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Example: requestId 5 with approve true gives 5*31+1 = 156, and equal objects always
        // produce the same hash.
        int result = this.requestId * 31;
        int approveHash = this.approve ? 1 : 0;
        return result + approveHash;
    }

    @SerializedName("subscription_request_id")
    private final int requestId;
    @SerializedName("approve")
    private final boolean approve;
}
