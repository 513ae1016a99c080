/*
 * Parses two optional navigation arguments from a Bundle into a map, filling in defaults so that
 * both keys are always present afterwards. isFromDrawer falls back to false and FPPassengerId to
 * null, and no missing key causes an exception here. The getters, equals, hashCode and toString
 * read the values back from that map.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import co.evmetec.TextBuilder;

import java.util.HashMap;

public final class TravelHistoryFragmentArgs implements NavArgs {
    /**
     * getIsFromDrawer unboxes the entry directly, so anything stored under isFromDrawer must be a
     * non-null Boolean.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static TravelHistoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TravelHistoryFragmentArgs __result = new TravelHistoryFragmentArgs();
        if (BundleUtils.hasArgument(TravelHistoryFragmentArgs.class, bundle, "isFromDrawer")) {
            boolean isFromDrawer;
            // getBoolean gives false when the key maps to a non-boolean value, which matches the
            // default used when the key is missing.
            isFromDrawer = bundle.getBoolean("isFromDrawer");
            __result.arguments.put("isFromDrawer", isFromDrawer);
        } else {
            __result.arguments.put("isFromDrawer", false);
        }
        if (bundle.containsKey("FPPassengerId")) {
            String fPPassengerId;
            fPPassengerId = bundle.getString("FPPassengerId");
            // The stored value may be null even when the key is present, and it is kept as is
            // rather than rejected.
            __result.arguments.put("FPPassengerId", fPPassengerId);
        } else {
            __result.arguments.put("FPPassengerId", null);
        }
        return __result;
    }

    public boolean getIsFromDrawer() {
        return (boolean) arguments.get("isFromDrawer");
    }

    @Nullable
    public String getFPPassengerId() {
        return (String) arguments.get("FPPassengerId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TravelHistoryFragmentArgs that = (TravelHistoryFragmentArgs) object;
        if (arguments.containsKey("isFromDrawer") != that.arguments.containsKey("isFromDrawer")) {
            return false;
        }
        if (getIsFromDrawer() != that.getIsFromDrawer()) {
            return false;
        }
        if (arguments.containsKey("FPPassengerId") != that.arguments.containsKey("FPPassengerId")) {
            return false;
        }
        if (getFPPassengerId() != null ? !getFPPassengerId().equals(that.getFPPassengerId()) : that.getFPPassengerId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The flag contributes 1 or 0. For example, isFromDrawer true with no passenger id gives
        // 31*(31*1+1)+0 = 992, and false with none gives 961.
        result = 31 * result + (getIsFromDrawer() ? 1 : 0);
        result = 31 * result + (getFPPassengerId() != null ? getFPPassengerId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return TextBuilder.start("TravelHistoryFragmentArgs{isFromDrawer=").append(getIsFromDrawer())
                .append(", FPPassengerId=").append(getFPPassengerId())
                .append("}").toString();
    }
}
