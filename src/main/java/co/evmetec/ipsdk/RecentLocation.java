package co.evmetec.ipsdk;

import android.location.Location;

import java.util.Calendar;

/**
 * Returns a cached location only if it is still recent enough to use.
 */
public final class RecentLocation {
    public final Location location;

    public RecentLocation(Location location) {
        this.location = location;
    }

    /**
     * Returns the location only if its fix time is later than five minutes ago on the device
     * clock. For example, a fix at 12:00:00 read at 12:05:00 yields null. location must not be
     * null.
     */
    public final Location getRecentLocation() {
        Calendar minTime = Calendar.getInstance();
        minTime.add(Calendar.MINUTE, -5);
        return location.getTime() > minTime.getTimeInMillis() ? location : null;
    }
}
