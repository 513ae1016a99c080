/*
 * Builds the NavDirections objects that the barcode scanning screen hands to navigation, one
 * static factory per outgoing action. Actions without arguments return an ActionOnlyNavDirections
 * that wraps just the action id. Four actions instead get a nested class that keeps boolean flags
 * in a HashMap filled by its constructor. Each nested class copies those flags into a fresh Bundle
 * in getArguments, reports a fixed action id, and derives equals, hashCode and toString from the
 * same map, so the map contents decide both the destination's arguments and object equality.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import co.evmetec.R;
import co.evmetec.TextBuilder;

import java.util.HashMap;

public final class ScanBarcodeFragmentDirections {

    @NonNull
    public static ToTrainNotInStationFragment toTrainNotInStationFragment(boolean isTrain) {
        return new ToTrainNotInStationFragment(isTrain);
    }

    @NonNull
    public static ActionOnlyNavDirections toTrainEntranceFragment() {
        // Action-only directions carry the action id and an empty argument set, so the destination
        // receives none of the flags that the nested classes below supply.
        return new ActionOnlyNavDirections(R.id.action_scanBarcodeFragment_to_trainEntranceFragment);
    }

    @NonNull
    public static ActionOnlyNavDirections toLocationPermissionFragment() {
        return new ActionOnlyNavDirections(R.id.action_scanBarcodeFragment_to_locationPermissionFragment);
    }

    @NonNull
    public static ActionOnlyNavDirections toProfileFragment() {
        return new ActionOnlyNavDirections(R.id.action_scanBarcodeFragment_to_profileFragment);
    }

    @NonNull
    public static ToBusReValidationFragment toBusReValidationFragment(boolean isOther) {
        return new ToBusReValidationFragment(isOther);
    }

    @NonNull
    public static ActionOnlyNavDirections toTermsAlertFragment() {
        return new ActionOnlyNavDirections(R.id.action_scanBarcodeFragment_to_termsAlertFragment);
    }

    /**
     * Takes no parameters, so the returned directions always start with fromHistory=false, set in
     * the ToApproveRideFragment constructor.
     */
    @NonNull
    public static ToApproveRideFragment toApproveRideFragment() {
        return new ToApproveRideFragment();
    }

    @NonNull
    public static ActionOnlyNavDirections toTrainCheckoutFragment() {
        return new ActionOnlyNavDirections(R.id.action_scanBarcodeFragment_to_trainCheckoutFragment);
    }

    @NonNull
    public static ActionOnlyNavDirections toOtherTrainEntranceFragment() {
        return new ActionOnlyNavDirections(R.id.action_scanBarcodeFragment_to_otherTrainEntranceFragment);
    }

    @NonNull
    public static ActionOnlyNavDirections toBackgroundLocationPermissionFragment() {
        return new ActionOnlyNavDirections(R.id.action_scanBarcodeFragment_to_backgroundLocationPermissionFragment);
    }

    @NonNull
    public static ActionOnlyNavDirections toMarketplaceFragment() {
        return new ActionOnlyNavDirections(R.id.action_scanBarcodeFragment_to_marketplaceFragment);
    }

    @NonNull
    public static ActionOnlyNavDirections toSelectArrivalStationLightRailFragment() {
        return new ActionOnlyNavDirections(R.id.action_scanBarcodeFragment_to_selectArrivalStationLightRailFragment);
    }

    /**
     * Returns directions preset to fromApprove=false, fromHistory=false and isFromInspection=true.
     * This factory takes no values that could change them.
     */
    @NonNull
    public static ToDoneTicketFragment toDoneTicketFragment() {
        return new ToDoneTicketFragment();
    }

    /**
     * Directions carrying one required boolean, isTrain, which the constructor always stores.
     * There is no default value.
     */
    public static final class ToTrainNotInStationFragment implements NavDirections {
        /**
         * Public raw map shared by getArguments, equals, hashCode and toString. Each of these
         * casts the stored value to boolean, so the entry must stay a non-null Boolean.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ToTrainNotInStationFragment(boolean isTrain) {
            this.arguments.put("isTrain", isTrain);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // A new Bundle is built from the current map on every call. The containsKey guard only
            // leaves the flag out if the entry has been removed from the public map after
            // construction.
            Bundle __result = new Bundle();
            if (arguments.containsKey("isTrain")) {
                boolean isTrain = (boolean) arguments.get("isTrain");
                __result.putBoolean("isTrain", isTrain);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_scanBarcodeFragment_to_trainNotInStationFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToTrainNotInStationFragment that = (ToTrainNotInStationFragment) object;
            // Presence is compared first, so two instances differ when only one still holds the
            // key. The values are then compared after unboxing.
            if (arguments.containsKey("isTrain") != that.arguments.containsKey("isTrain")) {
                return false;
            }
            // Unboxing here relies on both maps holding a Boolean. The presence check above has
            // already returned false when only one of them lacks the key.
            if ((boolean) arguments.get("isTrain") != (boolean) that.arguments.get("isTrain")) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The flag is folded through HashUtils.combine with 31 as both seed arguments, and the
            // action id is added afterwards, so the hash depends on both the flag and the action.
            return HashUtils.combine((Boolean) arguments.get("isTrain"), 31, 31)
                    + R.id.action_scanBarcodeFragment_to_trainNotInStationFragment;
        }

        @Override
        public String toString() {
            // Labels the text with the numeric resource action id, not its name, followed by the
            // isTrain value inside braces.
            return TextBuilder.start("ActionScanBarcodeFragmentToTrainNotInStationFragment(actionId=")
                    .append(R.id.action_scanBarcodeFragment_to_trainNotInStationFragment).append("){")
                    .append("isTrain=").append((boolean) arguments.get("isTrain"))
                    .append("}").toString();
        }
    }

    /**
     * Same shape as ToTrainNotInStationFragment but bound to a different action id, with the
     * single required flag isOther.
     */
    public static final class ToBusReValidationFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ToBusReValidationFragment(boolean isOther) {
            this.arguments.put("isOther", isOther);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // The Bundle key and the map key are the same literal. Renaming only the map key would
            // make the containsKey check fail and silently drop the flag.
            Bundle __result = new Bundle();
            if (arguments.containsKey("isOther")) {
                boolean isOther = (boolean) arguments.get("isOther");
                __result.putBoolean("isOther", isOther);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_scanBarcodeFragment_to_busReValidationFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToBusReValidationFragment that = (ToBusReValidationFragment) object;
            if (arguments.containsKey("isOther") != that.arguments.containsKey("isOther")) {
                return false;
            }
            if ((boolean) arguments.get("isOther") != (boolean) that.arguments.get("isOther")) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Seeded like the other nested classes, so for equal flag values the added action id
            // is what makes their hashes differ.
            return HashUtils.combine((Boolean) arguments.get("isOther"), 31, 31)
                    + R.id.action_scanBarcodeFragment_to_busReValidationFragment;
        }

        @Override
        public String toString() {
            return TextBuilder.start("ActionScanBarcodeFragmentToBusReValidationFragment(actionId=")
                    .append(R.id.action_scanBarcodeFragment_to_busReValidationFragment).append("){")
                    .append("isOther=").append((boolean) arguments.get("isOther"))
                    .append("}").toString();
        }
    }

    /**
     * Directions whose only flag, fromHistory, defaults to false and has no constructor parameter.
     */
    public static final class ToApproveRideFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ToApproveRideFragment() {
            // The default must be stored here: getArguments skips absent keys, and equals,
            // hashCode and toString all unbox the stored value, which would fail on null.
            this.arguments.put("fromHistory", false);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("fromHistory")) {
                boolean fromHistory = (boolean) arguments.get("fromHistory");
                __result.putBoolean("fromHistory", fromHistory);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_scanBarcodeFragment_to_approveRideFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToApproveRideFragment that = (ToApproveRideFragment) object;
            if (arguments.containsKey("fromHistory") != that.arguments.containsKey("fromHistory")) {
                return false;
            }
            if ((boolean) arguments.get("fromHistory") != (boolean) that.arguments.get("fromHistory")) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return HashUtils.combine((Boolean) arguments.get("fromHistory"), 31, 31)
                    + R.id.action_scanBarcodeFragment_to_approveRideFragment;
        }

        @Override
        public String toString() {
            return TextBuilder.start("ActionScanBarcodeFragmentToApproveRideFragment(actionId=")
                    .append(R.id.action_scanBarcodeFragment_to_approveRideFragment).append("){")
                    .append("fromHistory=").append((boolean) arguments.get("fromHistory"))
                    .append("}").toString();
        }
    }

    /**
     * Directions with three preset flags. fromApprove and fromHistory start false,
     * isFromInspection starts true, and no constructor parameter changes them.
     */
    public static final class ToDoneTicketFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        public ToDoneTicketFragment() {
            this.arguments.put("fromApprove", false);
            this.arguments.put("fromHistory", false);
            this.arguments.put("isFromInspection", true);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // Each flag is copied under its own key in the order fromApprove, fromHistory,
            // isFromInspection. With the constructor defaults, the Bundle holds false, false,
            // true.
            Bundle __result = new Bundle();
            if (arguments.containsKey("fromApprove")) {
                boolean fromApprove = (boolean) arguments.get("fromApprove");
                __result.putBoolean("fromApprove", fromApprove);
            }
            if (arguments.containsKey("fromHistory")) {
                boolean fromHistory = (boolean) arguments.get("fromHistory");
                __result.putBoolean("fromHistory", fromHistory);
            }
            if (arguments.containsKey("isFromInspection")) {
                boolean isFromInspection = (boolean) arguments.get("isFromInspection");
                __result.putBoolean("isFromInspection", isFromInspection);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_scanBarcodeFragment_to_doneTicketFragment;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToDoneTicketFragment that = (ToDoneTicketFragment) object;
            // Flags are compared pairwise, presence then value, and the method returns false at
            // the first mismatch.
            if (arguments.containsKey("fromApprove") != that.arguments.containsKey("fromApprove")) {
                return false;
            }
            if ((boolean) arguments.get("fromApprove") != (boolean) that.arguments.get("fromApprove")) {
                return false;
            }
            if (arguments.containsKey("fromHistory") != that.arguments.containsKey("fromHistory")) {
                return false;
            }
            if ((boolean) arguments.get("fromHistory") != (boolean) that.arguments.get("fromHistory")) {
                return false;
            }
            if (arguments.containsKey("isFromInspection") != that.arguments.containsKey("isFromInspection")) {
                return false;
            }
            if ((boolean) arguments.get("isFromInspection") != (boolean) that.arguments.get("isFromInspection")) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Chains the three flags through HashUtils.combine, passing each result in as the seed
            // of the next, so the order fromApprove, fromHistory, isFromInspection is part of the
            // hash. The action id is added last.
            int result = HashUtils.combine((Boolean) arguments.get("fromApprove"), 31, 31);
            result = HashUtils.combine((Boolean) arguments.get("fromHistory"), result, 31);
            return HashUtils.combine((Boolean) arguments.get("isFromInspection"), result, 31)
                    + R.id.action_scanBarcodeFragment_to_doneTicketFragment;
        }

        @Override
        public String toString() {
            // Lists all three flags in constructor order after the numeric action id.
            return TextBuilder.start("ActionScanBarcodeFragmentToDoneTicketFragment(actionId=")
                    .append(R.id.action_scanBarcodeFragment_to_doneTicketFragment).append("){")
                    .append("fromApprove=").append((boolean) arguments.get("fromApprove"))
                    .append(", fromHistory=").append((boolean) arguments.get("fromHistory"))
                    .append(", isFromInspection=").append((boolean) arguments.get("isFromInspection"))
                    .append("}").toString();
        }
    }
}
