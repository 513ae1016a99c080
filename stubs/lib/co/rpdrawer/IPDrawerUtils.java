// Stand-in for co.rpdrawer.IPDrawerUtils (an in-house drawer library that no registry serves):
// wires the drawer menu (rp_main_drawer) to the host's RPMenu and to the navigation graph, and
// shows the user's name in the header (rp_drawer_header).
package co.rpdrawer;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

public class IPDrawerUtils {
    public static void applyDrawer(Activity activity, NavigationView navigationView, RPMenu menu,
                                   NavController navController, DrawerLayout drawerLayout) {
        updateUserName(navigationView, menu);
        navigationView.setNavigationItemSelectedListener(item -> {
            drawerLayout.closeDrawer(GravityCompat.START);
            return menu.onMenuItemSelected(activity, item.getItemId())
                    || NavigationUI.onNavDestinationSelected(item, navController);
        });
    }

    public static void updateUserName(NavigationView navigationView, RPMenu menu) {
        if (navigationView.getHeaderCount() == 0) return;
        View header = navigationView.getHeaderView(0);
        TextView name = header.findViewById(R.id.rp_drawer_user_name);
        if (name != null) name.setText(menu.getUserName());
    }
}
