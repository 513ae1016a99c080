/*
 * Parses the single required transportationTypeId string for a list destination from a navigation
 * Bundle and keeps it in a map that the getter, equals, hashCode and toString read. fromBundle
 * throws IllegalArgumentException when the key is missing or maps to null, so instances it returns
 * always hold a non-null value.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import co.evmetec.TextBuilder;

import java.util.HashMap;

public final class PartnersListFragmentArgs implements NavArgs {
    /**
     * Public raw map keyed by argument name. Anything put under transportationTypeId must be a
     * String for the getter's cast to succeed.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static PartnersListFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PartnersListFragmentArgs __result = new PartnersListFragmentArgs();
        // Presence is tested through BundleUtils.hasArgument. There is no default, so absence goes
        // straight to the exception in the else branch.
        if (BundleUtils.hasArgument(PartnersListFragmentArgs.class, bundle, "transportationTypeId")) {
            String transportationTypeId;
            transportationTypeId = bundle.getString("transportationTypeId");
            if (transportationTypeId == null) {
                throw new IllegalArgumentException("Argument \"transportationTypeId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("transportationTypeId", transportationTypeId);
        } else {
            throw new IllegalArgumentException("Required argument \"transportationTypeId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @Nullable
    public String getTransportationTypeId() {
        return (String) arguments.get("transportationTypeId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PartnersListFragmentArgs that = (PartnersListFragmentArgs) object;
        // Key presence is compared before the value, so a map with the key set to null differs
        // from one without the key.
        if (arguments.containsKey("transportationTypeId") != that.arguments.containsKey("transportationTypeId")) {
            return false;
        }
        if (getTransportationTypeId() != null ? !getTransportationTypeId().equals(that.getTransportationTypeId()) : that.getTransportationTypeId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a null value this gives 31*1+0 = 31. Otherwise it is 31 plus the string's hash,
        // with int overflow wrapping silently.
        result = 31 * result + (getTransportationTypeId() != null ? getTransportationTypeId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return TextBuilder.start("PartnersListFragmentArgs{transportationTypeId=").append(getTransportationTypeId())
                .append("}").toString();
    }
}
