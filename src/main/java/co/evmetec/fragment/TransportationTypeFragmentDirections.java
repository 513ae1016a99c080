/*
 * Builds the navigation action from the transportation type screen to the partner credit plans
 * destination, carrying the string arguments "transportationTypeId" and "partnerId". The
 * constructor stores both in the arguments map, getArguments copies them into a new Bundle, and
 * getActionId returns the fixed action id. equals and hashCode compare and combine the two
 * strings, and hashCode also adds the action id.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import co.evmetec.R;

import java.util.HashMap;

public final class TransportationTypeFragmentDirections {
    public static ActionTransportationTypeFragmentToPartnerCreditPlansFragment toPartnerCreditPlans(String transportationTypeId, String partnerId) {
        return new ActionTransportationTypeFragmentToPartnerCreditPlansFragment(transportationTypeId, partnerId);
    }

    public static final class ActionTransportationTypeFragmentToPartnerCreditPlansFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        /**
         * Only transportationTypeId must be non-null. partnerId is stored even when null, so its
         * key is always present.
         */
        public ActionTransportationTypeFragmentToPartnerCreditPlansFragment(String transportationTypeId, String partnerId) {
            if (transportationTypeId == null) {
                throw new IllegalArgumentException("Argument \"transportationTypeId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("transportationTypeId", transportationTypeId);
            this.arguments.put("partnerId", partnerId);
        }

        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("transportationTypeId")) {
                __outBundle.putString("transportationTypeId", (String) this.arguments.get("transportationTypeId"));
            }
            // Because partnerId was put even when null, containsKey is true here and putString
            // writes a null value under "partnerId".
            if (this.arguments.containsKey("partnerId")) {
                __outBundle.putString("partnerId", (String) this.arguments.get("partnerId"));
            }
            return __outBundle;
        }

        public int getActionId() {
            return R.id.action_transportationTypeFragment_to_partnerCreditPlansFragment;
        }

        /**
         * The getters cast map values back to String; getPartnerId may return null.
         */
        public String getTransportationTypeId() {
            return (String) this.arguments.get("transportationTypeId");
        }

        public String getPartnerId() {
            return (String) this.arguments.get("partnerId");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionTransportationTypeFragmentToPartnerCreditPlansFragment that = (ActionTransportationTypeFragmentToPartnerCreditPlansFragment) object;
            // Presence comparison and a null-safe equals run for each argument, so two actions
            // whose partnerId values are both null count as equal on that argument.
            if (this.arguments.containsKey("transportationTypeId") != that.arguments.containsKey("transportationTypeId")) {
                return false;
            }
            if (getTransportationTypeId() != null) {
                if (!getTransportationTypeId().equals(that.getTransportationTypeId())) {
                    return false;
                }
            } else if (that.getTransportationTypeId() != null) {
                return false;
            }
            if (this.arguments.containsKey("partnerId") != that.arguments.containsKey("partnerId")) {
                return false;
            }
            if (getPartnerId() != null) {
                if (!getPartnerId().equals(that.getPartnerId())) {
                    return false;
                }
            } else if (that.getPartnerId() != null) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int i;
            int i2 = 1 * 31;
            if (getTransportationTypeId() != null) {
                i = getTransportationTypeId().hashCode();
            } else {
                i = 0;
            }
            // Worked example: with transportationTypeId hash T and a null partnerId, the result is
            // ((31 + T) * 31 + 0) * 31 + actionId, all in wrapping int arithmetic.
            return ((((i2 + i) * 31) + (getPartnerId() != null ? getPartnerId().hashCode() : 0)) * 31) + R.id.action_transportationTypeFragment_to_partnerCreditPlansFragment;
        }

        /**
         * Lists the action id, then transportationTypeId and partnerId.
         */
        public String toString() {
            return co.evmetec.TextBuilder.start("ActionTransportationTypeFragmentToPartnerCreditPlansFragment(actionId=")
                    .append(R.id.action_transportationTypeFragment_to_partnerCreditPlansFragment)
                    .append("){transportationTypeId=")
                    .append(getTransportationTypeId())
                    .append(", partnerId=")
                    .append(getPartnerId())
                    .append("}")
                    .toString();
        }
    }
}
