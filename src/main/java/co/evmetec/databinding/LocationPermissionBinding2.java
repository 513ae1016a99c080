/*
 * Binds an existing location-permission screen and keeps four of its children, after checking that
 * a fifth, a map icon, is also present. bind walks the ids in a fixed order and throws on the
 * first one missing. Some field names differ from the layout ids they are filled from.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class LocationPermissionBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView later;

    /**
     * Filled from the view with id lets_start_wrapper, which must be an AppCompatButton even
     * though its id names a wrapper.
     */
    @NonNull
    public final AppCompatButton letsStartButton;

    @NonNull
    public final TextView locTitle;

    /**
     * Filled from the view with id progress_location_permission.
     */
    @NonNull
    public final ProgressBar progressBar;

    public LocationPermissionBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView later,
                                       @NonNull AppCompatButton letsStartButton, @NonNull TextView locTitle,
                                       @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.later = later;
        this.letsStartButton = letsStartButton;
        this.locTitle = locTitle;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LocationPermissionBinding2 bind(@NonNull View rootView) {
        int id;
        // Never broken to by name: a failed check falls through with id naming the missing view.
        missingId:
        {
            id = R.id.later;
            TextView later = ViewBindings.findChildViewById(rootView, id);
            if (later != null) {
                id = R.id.lets_start_wrapper;
                AppCompatButton letsStartWrapper = ViewBindings.findChildViewById(rootView, id);
                if (letsStartWrapper != null) {
                    id = R.id.loc_title;
                    TextView locTitle = ViewBindings.findChildViewById(rootView, id);
                    if (locTitle != null) {
                        // map_icon must be present, but it is not passed to the constructor.
                        id = R.id.map_icon;
                        ImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
                        if (mapIcon != null) {
                            id = R.id.progress_location_permission;
                            ProgressBar progressLocationPermission = ViewBindings.findChildViewById(rootView, id);
                            if (progressLocationPermission != null) {
                                // The root cast throws ClassCastException if the bound view is not
                                // a ConstraintLayout.
                                return new LocationPermissionBinding2((ConstraintLayout) rootView, later,
                                        letsStartWrapper, locTitle, progressLocationPermission);
                            }
                        }
                    }
                }
            }
        }
        // For example, if later and lets_start_wrapper are found but loc_title is missing, id
        // still equals R.id.loc_title, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
