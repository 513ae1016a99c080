// Stand-in for co.rpdrawer.RPMenu (an in-house drawer library that no registry serves): what the
// host app gives the ticketing module's drawer: the name shown in the drawer header, and the
// menu items the host handles itself.
package co.rpdrawer;

import android.app.Activity;

public interface RPMenu {
    String getUserName();

    /** True when the host handled the item; otherwise the drawer navigates to the item's destination. */
    boolean onMenuItemSelected(Activity activity, int itemId);
}
