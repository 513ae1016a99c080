/*
 * Gives typed, final references to the children of a trip-approval card whose root is a CardView.
 * ApprovePaymentBinding.bind calls bind here on its approve_card child and keeps the result as a
 * nested binding. bind looks up eighteen ids one after another and stops at the first that is
 * missing. It keeps fifteen of those views in fields and requires three only to be present. The
 * constructor does no checking, so any instance built through it directly carries whatever
 * references it was handed.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

/**
 * Unlike the other bindings here, the root is a CardView rather than a ConstraintLayout, so the
 * layout that holds this card decides which bind call succeeds.
 */
public final class ApproveTripBinding implements ViewBinding {
    /**
     * Card root; bind casts its argument to CardView, so passing any other view type throws
     * ClassCastException.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ConstraintLayout approveContainer;

    @NonNull
    public final ProgressBar approveProgress;

    @NonNull
    public final AppCompatTextView arriveStation;

    @NonNull
    public final TextView arriveStationTitle;

    @NonNull
    public final AppCompatTextView departureStation;

    @NonNull
    public final TextView estimatedPrice;

    @NonNull
    public final TextView estimatedPriceTitle;

    /**
     * Filled from the view with id img_approve_end_station, so the field name and the layout id
     * differ.
     */
    @NonNull
    public final ImageView endStationImage;

    /**
     * Filled from the view with id img_approve_start_station.
     */
    @NonNull
    public final ImageView startStationImage;

    /**
     * The minus and plus passenger controls are stored as AppCompatImageView, so the layout must
     * declare views of that type under these ids.
     */
    @NonNull
    public final AppCompatImageView minusPassengers;

    @NonNull
    public final TextView passengersNumber;

    @NonNull
    public final AppCompatImageView plusPassengers;

    @NonNull
    public final TextView routeNumber;

    @NonNull
    public final TextView sumPassengers;

    @NonNull
    public final TextView updateArrive;

    /**
     * The arguments are matched by position, and many share the TextView type. If two of them are
     * swapped in a call, the code still compiles but fills the wrong fields, so a new argument
     * must follow the same order as the parameters.
     */
    public ApproveTripBinding(@NonNull CardView rootView,
                               @NonNull ConstraintLayout approveContainer, @NonNull ProgressBar approveProgress,
                               @NonNull AppCompatTextView arriveStation, @NonNull TextView arriveStationTitle,
                               @NonNull AppCompatTextView departureStation, @NonNull TextView estimatedPrice,
                               @NonNull TextView estimatedPriceTitle, @NonNull ImageView endStationImage,
                               @NonNull ImageView startStationImage, @NonNull AppCompatImageView minusPassengers,
                               @NonNull TextView passengersNumber, @NonNull AppCompatImageView plusPassengers,
                               @NonNull TextView routeNumber, @NonNull TextView sumPassengers,
                               @NonNull TextView updateArrive) {
        this.rootView = rootView;
        this.approveContainer = approveContainer;
        this.approveProgress = approveProgress;
        this.arriveStation = arriveStation;
        this.arriveStationTitle = arriveStationTitle;
        this.departureStation = departureStation;
        this.estimatedPrice = estimatedPrice;
        this.estimatedPriceTitle = estimatedPriceTitle;
        this.endStationImage = endStationImage;
        this.startStationImage = startStationImage;
        this.minusPassengers = minusPassengers;
        this.passengersNumber = passengersNumber;
        this.plusPassengers = plusPassengers;
        this.routeNumber = routeNumber;
        this.sumPassengers = sumPassengers;
        this.updateArrive = updateArrive;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ApproveTripBinding bind(@NonNull View rootView) {
        int id;
        // The block label is never targeted by a break. Falling out of any failed check leaves id
        // on the view that was missing, and the code after the block turns that id into the
        // message.
        missingId:
        {
            // Lookups run in a fixed order, and each runs only if every earlier one succeeded. So
            // when several views are missing, only the first in this order is reported.
            id = R.id.approve_container;
            ConstraintLayout approveContainer = ViewBindings.findChildViewById(rootView, id);
            if (approveContainer != null) {
                id = R.id.approve_progress;
                ProgressBar approveProgress = ViewBindings.findChildViewById(rootView, id);
                if (approveProgress != null) {
                    id = R.id.arrive_station;
                    AppCompatTextView arriveStation = ViewBindings.findChildViewById(rootView, id);
                    if (arriveStation != null) {
                        id = R.id.arrive_station_title;
                        TextView arriveStationTitle = ViewBindings.findChildViewById(rootView, id);
                        if (arriveStationTitle != null) {
                            id = R.id.departure_station;
                            AppCompatTextView departureStation = ViewBindings.findChildViewById(rootView, id);
                            if (departureStation != null) {
                                // departure_station_title is required to exist but has no field,
                                // unlike arrive_station_title.
                                id = R.id.departure_station_title;
                                TextView departureStationTitle = ViewBindings.findChildViewById(rootView, id);
                                if (departureStationTitle != null) {
                                    id = R.id.estimated_price;
                                    TextView estimatedPrice = ViewBindings.findChildViewById(rootView, id);
                                    if (estimatedPrice != null) {
                                        id = R.id.estimated_price_title;
                                        TextView estimatedPriceTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (estimatedPriceTitle != null) {
                                            id = R.id.img_approve_end_station;
                                            ImageView imgApproveEndStation = ViewBindings.findChildViewById(rootView, id);
                                            if (imgApproveEndStation != null) {
                                                id = R.id.img_approve_start_station;
                                                ImageView imgApproveStartStation = ViewBindings.findChildViewById(rootView, id);
                                                if (imgApproveStartStation != null) {
                                                    id = R.id.minus_passengers;
                                                    AppCompatImageView minusPassengers = ViewBindings.findChildViewById(rootView, id);
                                                    if (minusPassengers != null) {
                                                        id = R.id.passengers_number;
                                                        TextView passengersNumber = ViewBindings.findChildViewById(rootView, id);
                                                        if (passengersNumber != null) {
                                                            id = R.id.plus_passengers;
                                                            AppCompatImageView plusPassengers = ViewBindings.findChildViewById(rootView, id);
                                                            if (plusPassengers != null) {
                                                                // route, and sign_wrapper below, are checked for
                                                                // presence only; neither is passed to the
                                                                // constructor.
                                                                id = R.id.route;
                                                                TextView route = ViewBindings.findChildViewById(rootView, id);
                                                                if (route != null) {
                                                                    id = R.id.route_number;
                                                                    TextView routeNumber = ViewBindings.findChildViewById(rootView, id);
                                                                    if (routeNumber != null) {
                                                                        id = R.id.sign_wrapper;
                                                                        LinearLayout signWrapper = ViewBindings.findChildViewById(rootView, id);
                                                                        if (signWrapper != null) {
                                                                            id = R.id.sum_passengers;
                                                                            TextView sumPassengers = ViewBindings.findChildViewById(rootView, id);
                                                                            if (sumPassengers != null) {
                                                                                id = R.id.update_arrive;
                                                                                TextView updateArrive = ViewBindings.findChildViewById(rootView, id);
                                                                                if (updateArrive != null) {
                                                                                    // Reached only after all eighteen lookups return
                                                                                    // non-null. The fifteen views kept here, plus the
                                                                                    // cast root, fill every field, and the three views
                                                                                    // checked only for presence are left out.
                                                                                    return new ApproveTripBinding((CardView) rootView,
                                                                                            approveContainer, approveProgress,
                                                                                            arriveStation, arriveStationTitle,
                                                                                            departureStation, estimatedPrice,
                                                                                            estimatedPriceTitle, imgApproveEndStation,
                                                                                            imgApproveStartStation, minusPassengers,
                                                                                            passengersNumber, plusPassengers,
                                                                                            routeNumber, sumPassengers,
                                                                                            updateArrive);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if approve_container and approve_progress are found but arrive_station is
        // not, id still equals R.id.arrive_station. The NullPointerException then names that
        // resource, and when bind was called from ApprovePaymentBinding, this exception passes
        // through that bind unchanged.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
