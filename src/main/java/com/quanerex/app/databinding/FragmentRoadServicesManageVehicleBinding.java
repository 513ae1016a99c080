/*
 * Binds the views of the fragment_road_services_manage_vehicle layout to typed fields, so callers
 * reach them without repeated lookups. The inflate methods create the layout and end in bind, or a
 * caller can pass an already inflated view straight to bind. bind finds every view by ID under the
 * given root and wraps each of the seven included item layouts in its own
 * ViewRoadServiceItemBinding. It then hands everything to the private constructor. If any required
 * view is absent, no binding is created and bind throws, so every public field of a returned
 * instance is non-null.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPProgressBar;

/**
 * An immutable holder: every field is final and is set once by the private constructor, which only
 * bind calls.
 */
public final class FragmentRoadServicesManageVehicleBinding implements ViewBinding {
    /**
     * The root of the inflated layout, returned by getRoot. It is typed ConstraintLayout because
     * bind casts the given view to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the binding of an included item layout rather than a raw View, so the item's own views
     * are reached through it. changeTireView, fuelingView, ignitionView, taxiView, towView and
     * unlockView follow the same pattern.
     */
    @NonNull
    public final ViewRoadServiceItemBinding batteryView;

    @NonNull
    public final AppCompatTextView car;

    @NonNull
    public final AppCompatTextView carText;

    @NonNull
    public final ViewRoadServiceItemBinding changeTireView;

    @NonNull
    public final AppCompatButton dialButton;

    @NonNull
    public final AppCompatTextView disconnectText;

    @NonNull
    public final ViewRoadServiceItemBinding fuelingView;

    @NonNull
    public final ConstraintLayout grid;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final ViewRoadServiceItemBinding ignitionView;

    @NonNull
    public final AppCompatButton joinButton;

    @NonNull
    public final CPProgressBar joinMessageLoader;

    @NonNull
    public final AppCompatImageView joinServiceLogo;

    @NonNull
    public final ConstraintLayout joinServiceView;

    @NonNull
    public final AppCompatTextView joinTitle;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final AppCompatTextView operationMessage;

    /**
     * The same object as rootView: bind casts the root view instead of looking up a child, so this
     * field can never be the one reported missing.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View separator;

    @NonNull
    public final AppCompatTextView specialMessage;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final ViewRoadServiceItemBinding taxiView;

    @NonNull
    public final AppCompatTextView terms;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final ConstraintLayout titleContainer;

    @NonNull
    public final ViewRoadServiceItemBinding towView;

    @NonNull
    public final ViewRoadServiceItemBinding unlockView;

    /**
     * Private so that instances come only from bind, after every argument has been found. It
     * stores the references without checking them again.
     */
    private FragmentRoadServicesManageVehicleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewRoadServiceItemBinding batteryView, @NonNull AppCompatTextView car,
            @NonNull AppCompatTextView carText, @NonNull ViewRoadServiceItemBinding changeTireView,
            @NonNull AppCompatButton dialButton, @NonNull AppCompatTextView disconnectText,
            @NonNull ViewRoadServiceItemBinding fuelingView, @NonNull ConstraintLayout grid,
            @NonNull ConstraintLayout header, @NonNull ViewRoadServiceItemBinding ignitionView,
            @NonNull AppCompatButton joinButton, @NonNull CPProgressBar joinMessageLoader,
            @NonNull AppCompatImageView joinServiceLogo, @NonNull ConstraintLayout joinServiceView,
            @NonNull AppCompatTextView joinTitle, @NonNull AppCompatImageView logo,
            @NonNull AppCompatTextView operationMessage, @NonNull ConstraintLayout root,
            @NonNull View separator, @NonNull AppCompatTextView specialMessage,
            @NonNull AppCompatTextView subtitle, @NonNull ViewRoadServiceItemBinding taxiView,
            @NonNull AppCompatTextView terms, @NonNull AppCompatTextView title,
            @NonNull ConstraintLayout titleContainer, @NonNull ViewRoadServiceItemBinding towView,
            @NonNull ViewRoadServiceItemBinding unlockView) {
        this.rootView = rootView;
        this.batteryView = batteryView;
        this.car = car;
        this.carText = carText;
        this.changeTireView = changeTireView;
        this.dialButton = dialButton;
        this.disconnectText = disconnectText;
        this.fuelingView = fuelingView;
        this.grid = grid;
        this.header = header;
        this.ignitionView = ignitionView;
        this.joinButton = joinButton;
        this.joinMessageLoader = joinMessageLoader;
        this.joinServiceLogo = joinServiceLogo;
        this.joinServiceView = joinServiceView;
        this.joinTitle = joinTitle;
        this.logo = logo;
        this.operationMessage = operationMessage;
        this.root = root;
        this.separator = separator;
        this.specialMessage = specialMessage;
        this.subtitle = subtitle;
        this.taxiView = taxiView;
        this.terms = terms;
        this.title = title;
        this.titleContainer = titleContainer;
        this.towView = towView;
        this.unlockView = unlockView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact view that was passed to bind, which is the view to attach to the
        // screen.
        return rootView;
    }

    @NonNull
    public static FragmentRoadServicesManageVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching. The inflater then has no parent from which to
        // build layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoadServicesManageVehicleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the call returns the layout root itself
        // rather than the parent. Passing the parent still lets the inflater build layout params
        // from it, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_road_services_manage_vehicle, parent, false);
        // attachToParent true requires a non-null parent; with a null parent, addView is called on
        // null and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoadServicesManageVehicleBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress. Because it is set before each lookup, after a
        // break it still names the view that was not found.
        int id;
        // A labeled block: each missing view breaks out to the error path below, and only a
        // complete set of views reaches the return inside it.
        missingId: {
            id = R.id.batteryView;
            // findChildViewById searches below rootView and returns null when no view carries this
            // ID.
            View batteryView = ViewBindings.findChildViewById(rootView, id);
            if (batteryView == null) {
                break missingId;
            }
            // Runs only after the null check, so ViewRoadServiceItemBinding.bind is never handed
            // null.
            ViewRoadServiceItemBinding batteryViewBinding = ViewRoadServiceItemBinding.bind(batteryView);

            id = R.id.car;
            // The generic result is cast to the variable's type, so a view of another class with
            // this ID throws a ClassCastException rather than giving null.
            AppCompatTextView car = ViewBindings.findChildViewById(rootView, id);
            if (car == null) {
                break missingId;
            }

            // Example: if car is present but carText is absent, id holds R.id.carText when the
            // break runs. The exception message then names carText, and no later view is looked
            // up.
            id = R.id.carText;
            AppCompatTextView carText = ViewBindings.findChildViewById(rootView, id);
            if (carText == null) {
                break missingId;
            }

            id = R.id.changeTireView;
            View changeTireView = ViewBindings.findChildViewById(rootView, id);
            if (changeTireView == null) {
                break missingId;
            }
            ViewRoadServiceItemBinding changeTireViewBinding = ViewRoadServiceItemBinding.bind(changeTireView);

            id = R.id.dialButton;
            AppCompatButton dialButton = ViewBindings.findChildViewById(rootView, id);
            if (dialButton == null) {
                break missingId;
            }

            id = R.id.disconnectText;
            AppCompatTextView disconnectText = ViewBindings.findChildViewById(rootView, id);
            if (disconnectText == null) {
                break missingId;
            }

            id = R.id.fuelingView;
            View fuelingView = ViewBindings.findChildViewById(rootView, id);
            if (fuelingView == null) {
                break missingId;
            }
            ViewRoadServiceItemBinding fuelingViewBinding = ViewRoadServiceItemBinding.bind(fuelingView);

            id = R.id.grid;
            ConstraintLayout grid = ViewBindings.findChildViewById(rootView, id);
            if (grid == null) {
                break missingId;
            }

            id = R.id.header;
            ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.ignitionView;
            View ignitionView = ViewBindings.findChildViewById(rootView, id);
            if (ignitionView == null) {
                break missingId;
            }
            ViewRoadServiceItemBinding ignitionViewBinding = ViewRoadServiceItemBinding.bind(ignitionView);

            id = R.id.joinButton;
            AppCompatButton joinButton = ViewBindings.findChildViewById(rootView, id);
            if (joinButton == null) {
                break missingId;
            }

            id = R.id.joinMessageLoader;
            CPProgressBar joinMessageLoader = ViewBindings.findChildViewById(rootView, id);
            if (joinMessageLoader == null) {
                break missingId;
            }

            id = R.id.joinServiceLogo;
            AppCompatImageView joinServiceLogo = ViewBindings.findChildViewById(rootView, id);
            if (joinServiceLogo == null) {
                break missingId;
            }

            id = R.id.joinServiceView;
            ConstraintLayout joinServiceView = ViewBindings.findChildViewById(rootView, id);
            if (joinServiceView == null) {
                break missingId;
            }

            id = R.id.joinTitle;
            AppCompatTextView joinTitle = ViewBindings.findChildViewById(rootView, id);
            if (joinTitle == null) {
                break missingId;
            }

            id = R.id.logo;
            AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.operationMessage;
            AppCompatTextView operationMessage = ViewBindings.findChildViewById(rootView, id);
            if (operationMessage == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
            // a ClassCastException here, after the earlier lookups have already passed.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.specialMessage;
            AppCompatTextView specialMessage = ViewBindings.findChildViewById(rootView, id);
            if (specialMessage == null) {
                break missingId;
            }

            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.taxiView;
            View taxiView = ViewBindings.findChildViewById(rootView, id);
            if (taxiView == null) {
                break missingId;
            }
            ViewRoadServiceItemBinding taxiViewBinding = ViewRoadServiceItemBinding.bind(taxiView);

            id = R.id.terms;
            AppCompatTextView terms = ViewBindings.findChildViewById(rootView, id);
            if (terms == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleContainer;
            ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.towView;
            View towView = ViewBindings.findChildViewById(rootView, id);
            if (towView == null) {
                break missingId;
            }
            ViewRoadServiceItemBinding towViewBinding = ViewRoadServiceItemBinding.bind(towView);

            id = R.id.unlockView;
            View unlockView = ViewBindings.findChildViewById(rootView, id);
            if (unlockView == null) {
                break missingId;
            }
            // This is the last lookup; once it passes, every argument of the constructor is known
            // to be non-null.
            ViewRoadServiceItemBinding unlockViewBinding = ViewRoadServiceItemBinding.bind(unlockView);

            // The argument order must match the constructor's parameter order exactly. Many
            // parameters share a type, such as seven ViewRoadServiceItemBinding and nine
            // AppCompatTextView, so a swap would still compile.
            return new FragmentRoadServicesManageVehicleBinding((ConstraintLayout) rootView, batteryViewBinding, car,
                    carText, changeTireViewBinding, dialButton, disconnectText, fuelingViewBinding, grid, header,
                    ignitionViewBinding, joinButton, joinMessageLoader, joinServiceLogo, joinServiceView, joinTitle,
                    logo, operationMessage, root, separator, specialMessage, subtitle, taxiViewBinding, terms, title,
                    titleContainer, towViewBinding, unlockViewBinding);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name (package, type and entry), which makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get an exception instead of a binding with null fields, which keeps the @NonNull
        // promise on every field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
