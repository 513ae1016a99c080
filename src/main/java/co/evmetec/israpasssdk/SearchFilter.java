/*
 * Immutable search filter holding an optional list of member options plus minimum distance,
 * maximum distance and radius. The mask constructor picks defaults and delegates to the
 * four-argument constructor, and the no-argument constructor passes mask 15.
 */
package co.evmetec.israpasssdk;

import java.util.ArrayList;
import java.util.List;

public final class SearchFilter {
    public final List<FamilyPassSettings.MemberOption> items;
    public final double minDistance;
    public final double maxDistance;
    public final double radius;

    public SearchFilter() {
        this(null, 15);
    }

    // Set bits in the mask select the default value of the matching argument.
    public SearchFilter(ArrayList list, int bitmask) {
        // Example: mask 15 gives null items, minDistance 0, maxDistance 1000 and radius 1000. Mask
        // 0 keeps the list and sets all three distances to 0.
        this((bitmask & 1) != 0 ? null : list, 0, (bitmask & 4) != 0 ? 1000 : 0, (bitmask & 8) != 0 ? 1000 : 0);
    }

    public SearchFilter(List<FamilyPassSettings.MemberOption> items, double minDistance, double maxDistance, double radius) {
        this.items = items;
        this.minDistance = minDistance;
        this.maxDistance = maxDistance;
        this.radius = radius;
    }

    public final double getRadius() {
        return radius;
    }

    public final double getMaxDistance() {
        return maxDistance;
    }

    public final double getMinDistance() {
        return minDistance;
    }

    public final List<FamilyPassSettings.MemberOption> getItems() {
        return items;
    }
}
