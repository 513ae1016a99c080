/*
 * Binds the train checkout screen over a ConstraintLayout root. It exposes station images and
 * texts, price and passenger summaries, a payment message group, container layouts, a popup frame
 * and a progress bar. bind looks up twenty-three child ids in a fixed order and throws a
 * NullPointerException as soon as one is missing, building the message through
 * getMissingResourceName. Nine of those views are only checked, not kept. The constructor takes
 * its fifteen arguments in its own order, so bind's argument list follows the constructor rather
 * than the field declarations.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class TrainCheckoutBinding implements ViewBinding {
    /**
     * This is the same object bind received, after casting, and getRoot returns it typed as View.
     */
    @NonNull
    public final ConstraintLayout rootView;

    // Station image views
    @NonNull
    public final ImageView imgTrainCheckoutEndStation;

    @NonNull
    public final ImageView imgTrainCheckoutStartStation;

    // Station text views
    @NonNull
    public final AppCompatTextView trainCheckoutArriveStation;

    /**
     * Typed as AppCompatTextView, so the layout must supply that class or a subclass at
     * train_checkout_departure_station. Otherwise the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatTextView trainCheckoutDepartureStation;

    // Price and summary views
    @NonNull
    public final TextView trainCheckoutEstimatedPrice;

    @NonNull
    public final TextView trainCheckoutSumPassengers;

    @NonNull
    public final TextView trainCheckoutUpdateArrive;

    // Payment message views
    @NonNull
    public final AppCompatImageView trainCheckoutPaymentMessageImg;

    @NonNull
    public final AppCompatTextView trainCheckoutPaymentMessageText;

    /**
     * Must be a LinearLayoutCompat in the layout. A plain LinearLayout is not a subclass of it, so
     * it would fail with ClassCastException at its lookup.
     */
    @NonNull
    public final LinearLayoutCompat trainCheckoutPaymentMessageWrapper;

    // Layout containers
    @NonNull
    public final ConstraintLayout trainCheckoutContainer;

    @NonNull
    public final ConstraintLayout trainCheckoutCreateTicketWrapper;

    @NonNull
    public final FrameLayout trainPopupContainer;

    // Progress indicator
    @NonNull
    public final ProgressBar trainCheckoutProgress;

    /**
     * Parameters interleave containers among the station and price views instead of following the
     * field declarations above. Every positional call, including the one at the end of bind, must
     * use this order.
     */
    public TrainCheckoutBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imgTrainCheckoutEndStation,
            @NonNull ImageView imgTrainCheckoutStartStation,
            @NonNull AppCompatTextView trainCheckoutArriveStation,
            @NonNull ConstraintLayout trainCheckoutContainer,
            @NonNull ConstraintLayout trainCheckoutCreateTicketWrapper,
            @NonNull AppCompatTextView trainCheckoutDepartureStation,
            @NonNull TextView trainCheckoutEstimatedPrice,
            @NonNull AppCompatImageView trainCheckoutPaymentMessageImg,
            @NonNull AppCompatTextView trainCheckoutPaymentMessageText,
            @NonNull LinearLayoutCompat trainCheckoutPaymentMessageWrapper,
            @NonNull ProgressBar trainCheckoutProgress,
            @NonNull TextView trainCheckoutSumPassengers,
            @NonNull TextView trainCheckoutUpdateArrive,
            @NonNull FrameLayout trainPopupContainer) {
        // These are plain assignments with no null checks despite @NonNull, so only bind ensures
        // each field refers to a found view.
        this.rootView = rootView;
        this.imgTrainCheckoutEndStation = imgTrainCheckoutEndStation;
        this.imgTrainCheckoutStartStation = imgTrainCheckoutStartStation;
        this.trainCheckoutArriveStation = trainCheckoutArriveStation;
        this.trainCheckoutContainer = trainCheckoutContainer;
        this.trainCheckoutCreateTicketWrapper = trainCheckoutCreateTicketWrapper;
        this.trainCheckoutDepartureStation = trainCheckoutDepartureStation;
        this.trainCheckoutEstimatedPrice = trainCheckoutEstimatedPrice;
        this.trainCheckoutPaymentMessageImg = trainCheckoutPaymentMessageImg;
        this.trainCheckoutPaymentMessageText = trainCheckoutPaymentMessageText;
        this.trainCheckoutPaymentMessageWrapper = trainCheckoutPaymentMessageWrapper;
        this.trainCheckoutProgress = trainCheckoutProgress;
        this.trainCheckoutSumPassengers = trainCheckoutSumPassengers;
        this.trainCheckoutUpdateArrive = trainCheckoutUpdateArrive;
        this.trainPopupContainer = trainPopupContainer;
    }

    /**
     * Declared as View, so callers needing ConstraintLayout methods use the rootView field
     * instead.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Each lookup throws at once rather than breaking out of a labeled block, so the first missing
     * id in lookup order is the one reported. For example, a layout lacking both title and
     * train_checkout_scroll reports title. The final cast of view to ConstraintLayout runs only
     * after all twenty-three checks pass.
     */
    @NonNull
    public static TrainCheckoutBinding bind(@NonNull View view) {
        // Reassigned before every lookup and passed to the helper when that lookup fails.
        int id;

        // Find all views and store them in local variables
        id = R.id.arrive_station_title;
        // This is a presence check only: arrive_station_title is required in the layout but not
        // stored. The same holds for the departure title, passenger number, sign wrapper and title
        // lookups that follow.
        TextView arriveStationTitle = ViewBindings.findChildViewById(view, id);
        if (arriveStationTitle == null) {
            throw new NullPointerException(getMissingResourceName(view, id));
        }

        id = R.id.departure_station_title;
        TextView departureStationTitle = ViewBindings.findChildViewById(view, id);
        if (departureStationTitle == null) {
            throw new NullPointerException(getMissingResourceName(view, id));
        }

        id = R.id.img_train_checkout_end_station;
        ImageView imgTrainCheckoutEndStation = ViewBindings.findChildViewById(view, id);
        if (imgTrainCheckoutEndStation == null) {
            throw new NullPointerException(getMissingResourceName(view, id));
        }

        id = R.id.img_train_checkout_start_station;
        ImageView imgTrainCheckoutStartStation = ViewBindings.findChildViewById(view, id);
        if (imgTrainCheckoutStartStation == null) {
            throw new NullPointerException(getMissingResourceName(view, id));
        }

        id = R.id.passengers_number;
        TextView passengersNumber = ViewBindings.findChildViewById(view, id);
        if (passengersNumber == null) {
            throw new NullPointerException(getMissingResourceName(view, id));
        }

        id = R.id.sign_wrapper;
        LinearLayout signWrapper = ViewBindings.findChildViewById(view, id);
        if (signWrapper == null) {
            throw new NullPointerException(getMissingResourceName(view, id));
        }

        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
            throw new NullPointerException(getMissingResourceName(view, id));
        }

        id = R.id.train_checkout_arrive_station;
        // The generic lookup result is cast on assignment. A view of another class at this id
        // therefore throws ClassCastException here, not the NullPointerException used for missing
        // ids.
        AppCompatTextView trainCheckoutArriveStation = ViewBindings.findChildViewById(view, id);
        if (trainCheckoutArriveStation == null) {
            throw new NullPointerException(getMissingResourceName(view, id));
        }

        id = R.id.train_checkout_card;
        // The card, like the scroll view and the subtitle further down, must exist but is dropped
        // after the check.
        CardView trainCheckoutCard = ViewBindings.findChildViewById(view, id);
        if (trainCheckoutCard == null) {
            throw new NullPointerException(getMissingResourceName(view, id));
        }

        id = R.id.train_checkout_container;
        ConstraintLayout trainCheckoutContainer = ViewBindings.findChildViewById(view, id);
        if (trainCheckoutContainer == null) {
            throw new NullPointerException(getMissingResourceName(view, id));
        }

        id = R.id.train_checkout_create_ticket_wrapper;
        ConstraintLayout trainCheckoutCreateTicketWrapper = ViewBindings.findChildViewById(view, id);
        if (trainCheckoutCreateTicketWrapper == null) {
            throw new NullPointerException(getMissingResourceName(view, id));
        }

        id = R.id.train_checkout_departure_station;
        AppCompatTextView trainCheckoutDepartureStation = ViewBindings.findChildViewById(view, id);
        if (trainCheckoutDepartureStation == null) {
            throw new NullPointerException(getMissingResourceName(view, id));
        }

        id = R.id.train_checkout_estimated_price;
        TextView trainCheckoutEstimatedPrice = ViewBindings.findChildViewById(view, id);
        if (trainCheckoutEstimatedPrice == null) {
            throw new NullPointerException(getMissingResourceName(view, id));
        }

        id = R.id.train_checkout_estimated_price_title;
        // This lookup comes right after train_checkout_estimated_price, so a layout missing both
        // reports the price view, not this title.
        TextView estimatedPriceTitle = ViewBindings.findChildViewById(view, id);
        if (estimatedPriceTitle == null) {
            throw new NullPointerException(getMissingResourceName(view, id));
        }

        id = R.id.train_checkout_payment_message_img;
        AppCompatImageView trainCheckoutPaymentMessageImg = ViewBindings.findChildViewById(view, id);
        if (trainCheckoutPaymentMessageImg == null) {
            throw new NullPointerException(getMissingResourceName(view, id));
        }

        id = R.id.train_checkout_payment_message_text;
        AppCompatTextView trainCheckoutPaymentMessageText = ViewBindings.findChildViewById(view, id);
        if (trainCheckoutPaymentMessageText == null) {
            throw new NullPointerException(getMissingResourceName(view, id));
        }

        id = R.id.train_checkout_payment_message_wrapper;
        LinearLayoutCompat trainCheckoutPaymentMessageWrapper = ViewBindings.findChildViewById(view, id);
        if (trainCheckoutPaymentMessageWrapper == null) {
            throw new NullPointerException(getMissingResourceName(view, id));
        }

        id = R.id.train_checkout_progress;
        // The progress bar is kept so callers can show or hide it; the lookup only requires that
        // the layout has a ProgressBar at this id.
        ProgressBar trainCheckoutProgress = ViewBindings.findChildViewById(view, id);
        if (trainCheckoutProgress == null) {
            throw new NullPointerException(getMissingResourceName(view, id));
        }

        id = R.id.train_checkout_scroll;
        NestedScrollView trainCheckoutScroll = ViewBindings.findChildViewById(view, id);
        if (trainCheckoutScroll == null) {
            throw new NullPointerException(getMissingResourceName(view, id));
        }

        id = R.id.train_checkout_subtitle;
        TextView subtitle = ViewBindings.findChildViewById(view, id);
        if (subtitle == null) {
            throw new NullPointerException(getMissingResourceName(view, id));
        }

        id = R.id.train_checkout_sum_passengers;
        TextView trainCheckoutSumPassengers = ViewBindings.findChildViewById(view, id);
        if (trainCheckoutSumPassengers == null) {
            throw new NullPointerException(getMissingResourceName(view, id));
        }

        id = R.id.train_checkout_update_arrive;
        TextView trainCheckoutUpdateArrive = ViewBindings.findChildViewById(view, id);
        if (trainCheckoutUpdateArrive == null) {
            throw new NullPointerException(getMissingResourceName(view, id));
        }

        id = R.id.train_popup_container;
        // This is the last lookup. Once it passes, every kept and checked view is known to exist
        // and the binding is built.
        FrameLayout trainPopupContainer = ViewBindings.findChildViewById(view, id);
        if (trainPopupContainer == null) {
            throw new NullPointerException(getMissingResourceName(view, id));
        }

        // Return the ViewBinding instance with all found views
        return new TrainCheckoutBinding((ConstraintLayout)view,
                imgTrainCheckoutEndStation,
                imgTrainCheckoutStartStation,
                trainCheckoutArriveStation,
                trainCheckoutContainer,
                trainCheckoutCreateTicketWrapper,
                trainCheckoutDepartureStation,
                trainCheckoutEstimatedPrice,
                trainCheckoutPaymentMessageImg,
                trainCheckoutPaymentMessageText,
                trainCheckoutPaymentMessageWrapper,
                trainCheckoutProgress,
                trainCheckoutSumPassengers,
                trainCheckoutUpdateArrive,
                trainPopupContainer);
    }

    /**
     * Helper method to generate a readable error message for missing view IDs
     */
    @NonNull
    private static String getMissingResourceName(@NonNull View view, int id) {
        // Called only on the failure path, so name resolution costs nothing when binding succeeds.
        // getResourceName throws Resources.NotFoundException if id is not a known resource.
        String resourceName = view.getResources().getResourceName(id);
        // Produces the same message prefix as the other bindings' error paths, followed by the
        // package:type/entry name.
        return "Missing required view with ID: ".concat(resourceName);
    }
}
