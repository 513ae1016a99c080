package co.evmetec.sdk.network.v1;

import android.graphics.Color;

import java.util.List;

/**
 * A transport operator; color is its brand colour as "#RRGGBB".
 */
public class AgencyV1 {
    public int agencyId;
    public String agencyName;
    public String color;

    /**
     * The parsed colour, or transparent when missing or malformed.
     */
    public int getColor() {
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return Color.TRANSPARENT;
        }
    }

    public static AgencyV1 getAgencyByID(List<AgencyV1> agencies, int agencyId) {
        if (agencies == null) {
            return null;
        }
        for (AgencyV1 agency : agencies) {
            if (agency.agencyId == agencyId) {
                return agency;
            }
        }
        return null;
    }
}
