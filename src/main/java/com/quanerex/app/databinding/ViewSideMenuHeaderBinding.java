/*
 * Wraps the inflated side-menu header layout and gives callers typed references to its twelve
 * child views. Both inflate overloads create R.layout.view_side_menu_header and pass its root to
 * bind. bind looks up every child by id and only then builds an instance through the private
 * constructor, so an instance is created only when all twelve views were found. bind can also be
 * called directly on a view that was inflated elsewhere.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

/**
 * Class that holds the view of {@link view_side_menu_header.xml}
 */
@SuppressWarnings({"unused", "java:S114"})
public final class ViewSideMenuHeaderBinding implements ViewBinding {
    // Top-level view of the layout, returned by getRoot. It is also the view under which bind
    // searched for every child.
    @NonNull
    private final ConstraintLayout rootView;

    // The public final fields are filled only by bind, and only after each view was found
    // non-null.
    @NonNull
    public final AppCompatTextView profileCustomerType;

    @NonNull
    public final AppCompatImageView profileHeaderEditIcon;

    @NonNull
    public final View sideMenuLoyaltyCoverView;

    @NonNull
    public final AppCompatImageView sideMenuLoyaltyNextArrow;

    @NonNull
    public final AppCompatImageView sideMenuProfileLoyaltyImage;

    @NonNull
    public final AppCompatTextView sideMenuProfileLoyaltyNextLevelPoints;

    @NonNull
    public final AppCompatTextView sideMenuProfileLoyaltyTitle;

    @NonNull
    public final View sideMenuProfileSeparator;

    @NonNull
    public final ConstraintLayout sideMenuUpdateVersionContainer;

    @NonNull
    public final AppCompatTextView sideMenuUpdateVersionSubTitle;

    @NonNull
    public final AppCompatTextView sideMenuUpdateVersionTitle;

    @NonNull
    public final AppCompatTextView userName;

    // Private, so bind is the only way to build an instance. It stores the views it is given
    // without checking them, because bind has already rejected any missing view.
    private ViewSideMenuHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView profileCustomerType,
            @NonNull AppCompatImageView profileHeaderEditIcon,
            @NonNull View sideMenuLoyaltyCoverView,
            @NonNull AppCompatImageView sideMenuLoyaltyNextArrow,
            @NonNull AppCompatImageView sideMenuProfileLoyaltyImage,
            @NonNull AppCompatTextView sideMenuProfileLoyaltyNextLevelPoints,
            @NonNull AppCompatTextView sideMenuProfileLoyaltyTitle,
            @NonNull View sideMenuProfileSeparator,
            @NonNull ConstraintLayout sideMenuUpdateVersionContainer,
            @NonNull AppCompatTextView sideMenuUpdateVersionSubTitle,
            @NonNull AppCompatTextView sideMenuUpdateVersionTitle,
            @NonNull AppCompatTextView userName) {
        this.rootView = rootView;
        this.profileCustomerType = profileCustomerType;
        this.profileHeaderEditIcon = profileHeaderEditIcon;
        this.sideMenuLoyaltyCoverView = sideMenuLoyaltyCoverView;
        this.sideMenuLoyaltyNextArrow = sideMenuLoyaltyNextArrow;
        this.sideMenuProfileLoyaltyImage = sideMenuProfileLoyaltyImage;
        this.sideMenuProfileLoyaltyNextLevelPoints = sideMenuProfileLoyaltyNextLevelPoints;
        this.sideMenuProfileLoyaltyTitle = sideMenuProfileLoyaltyTitle;
        this.sideMenuProfileSeparator = sideMenuProfileSeparator;
        this.sideMenuUpdateVersionContainer = sideMenuUpdateVersionContainer;
        this.sideMenuUpdateVersionSubTitle = sideMenuUpdateVersionSubTitle;
        this.sideMenuUpdateVersionTitle = sideMenuUpdateVersionTitle;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received and cast. This is the view a caller
        // must add to a hierarchy when inflate ran without attaching.
        return rootView;
    }

    @NonNull
    public static ViewSideMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSideMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // for the new root without adding it. Any attaching is done by the addView below.
        View root = inflater.inflate(R.layout.view_side_menu_header, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must be non-null in that case.
            // The view is added before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSideMenuHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // id is set before each lookup, so a failed search leaves id naming that view. Checks run
        // in field order, so if both profileCustomerType and userName are missing, only
        // profileCustomerType is reported.
        missingId: {
            id = R.id.profileCustomerType;
            AppCompatTextView profileCustomerType = ViewBindings.findChildViewById(rootView, id);
            if (profileCustomerType == null) {
                break missingId;
            }

            id = R.id.profileHeaderEditIcon;
            AppCompatImageView profileHeaderEditIcon = ViewBindings.findChildViewById(rootView, id);
            if (profileHeaderEditIcon == null) {
                break missingId;
            }

            id = R.id.sideMenuLoyaltyCoverView;
            View sideMenuLoyaltyCoverView = ViewBindings.findChildViewById(rootView, id);
            if (sideMenuLoyaltyCoverView == null) {
                break missingId;
            }

            id = R.id.sideMenuLoyaltyNextArrow;
            AppCompatImageView sideMenuLoyaltyNextArrow = ViewBindings.findChildViewById(rootView, id);
            if (sideMenuLoyaltyNextArrow == null) {
                break missingId;
            }

            id = R.id.sideMenuProfileLoyaltyImage;
            AppCompatImageView sideMenuProfileLoyaltyImage = ViewBindings.findChildViewById(rootView, id);
            if (sideMenuProfileLoyaltyImage == null) {
                break missingId;
            }

            id = R.id.sideMenuProfileLoyaltyNextLevelPoints;
            AppCompatTextView sideMenuProfileLoyaltyNextLevelPoints = ViewBindings.findChildViewById(rootView, id);
            if (sideMenuProfileLoyaltyNextLevelPoints == null) {
                break missingId;
            }

            id = R.id.sideMenuProfileLoyaltyTitle;
            AppCompatTextView sideMenuProfileLoyaltyTitle = ViewBindings.findChildViewById(rootView, id);
            if (sideMenuProfileLoyaltyTitle == null) {
                break missingId;
            }

            id = R.id.sideMenuProfileSeparator;
            View sideMenuProfileSeparator = ViewBindings.findChildViewById(rootView, id);
            if (sideMenuProfileSeparator == null) {
                break missingId;
            }

            id = R.id.sideMenuUpdateVersionContainer;
            ConstraintLayout sideMenuUpdateVersionContainer = ViewBindings.findChildViewById(rootView, id);
            if (sideMenuUpdateVersionContainer == null) {
                break missingId;
            }

            id = R.id.sideMenuUpdateVersionSubTitle;
            AppCompatTextView sideMenuUpdateVersionSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (sideMenuUpdateVersionSubTitle == null) {
                break missingId;
            }

            id = R.id.sideMenuUpdateVersionTitle;
            AppCompatTextView sideMenuUpdateVersionTitle = ViewBindings.findChildViewById(rootView, id);
            if (sideMenuUpdateVersionTitle == null) {
                break missingId;
            }

            id = R.id.userName;
            AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new ViewSideMenuHeaderBinding((ConstraintLayout) rootView, profileCustomerType,
                    profileHeaderEditIcon, sideMenuLoyaltyCoverView, sideMenuLoyaltyNextArrow,
                    sideMenuProfileLoyaltyImage, sideMenuProfileLoyaltyNextLevelPoints,
                    sideMenuProfileLoyaltyTitle, sideMenuProfileSeparator,
                    sideMenuUpdateVersionContainer, sideMenuUpdateVersionSubTitle,
                    sideMenuUpdateVersionTitle, userName);
        }
        // getResourceName turns the numeric id into its full package:type/entry name. For example,
        // when only userName is absent, the message ends with the id/userName entry.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks any one of these ids fails here at bind time, not later when a field
        // is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
