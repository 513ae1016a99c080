/*
 * Inflates one list row and binds three of its children, checking that two more exist. Unlike the
 * other bindings here, it builds the view itself through inflate instead of taking an existing
 * root. It exposes the root through getRoot and through a ConstraintLayout-typed getRootLayout.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

/**
 * The constructor and the lookups in inflate keep stationType, stopCity and stopName in that
 * order.
 */
public final class ArrivalListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout stationType;

    @NonNull
    public final TextView stopCity;

    @NonNull
    public final TextView stopName;

    public ArrivalListItemBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull LinearLayout stationType, @NonNull TextView stopCity,
                                   @NonNull TextView stopName) {
        this.rootView = rootView;
        this.stationType = stationType;
        this.stopCity = stopCity;
        this.stopName = stopName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ArrivalListItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToRoot returns the inflated row itself rather than parent, which
        // is what the cast to ConstraintLayout below relies on.
        View rootView = inflater.inflate(R.layout.ipsdk_light_rail_arrival_list_item, parent, false);
        int id;
        missingId:
        {
            // station_details and station_sign must exist for inflate to succeed, but neither is
            // kept in a field.
            id = R.id.station_details;
            LinearLayout stationDetails = ViewBindings.findChildViewById(rootView, id);
            if (stationDetails != null) {
                id = R.id.station_sign;
                ConstraintLayout stationSign = ViewBindings.findChildViewById(rootView, id);
                if (stationSign != null) {
                    id = R.id.station_type;
                    LinearLayout stationType = ViewBindings.findChildViewById(rootView, id);
                    if (stationType != null) {
                        id = R.id.stop_city;
                        TextView stopCity = ViewBindings.findChildViewById(rootView, id);
                        if (stopCity != null) {
                            id = R.id.stop_name;
                            TextView stopName = ViewBindings.findChildViewById(rootView, id);
                            if (stopName != null) {
                                // The root cast needs the layout's top element to be a
                                // ConstraintLayout; otherwise ClassCastException is thrown instead
                                // of the missing-view error.
                                return new ArrivalListItemBinding((ConstraintLayout) rootView, stationType,
                                        stopCity, stopName);
                            }
                        }
                    }
                }
            }
        }
        // id holds the first absent view; for example, if station_sign is missing, the message
        // names that id even if later ids are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
