/*
 * Wraps an inflated notification screen layout so callers get its root FrameLayout, a nested
 * FrameLayout container and a CPProgressBar as typed fields instead of looking them up by id. Both
 * inflate overloads funnel into bind, which resolves every required child once, throws if any is
 * absent, and builds an immutable binding through the private constructor.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPProgressBar;

/**
 * Class for getting view elements from activity_user_notification.xml layout file
 */
public final class ActivityUserNotificationBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is typed as FrameLayout because bind casts
     * the passed view to that class.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout notificationActivityViewContainer;

    @NonNull
    public final CPProgressBar notificationProgressBar;

    private ActivityUserNotificationBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout notificationActivityViewContainer,
            @NonNull CPProgressBar notificationProgressBar) {
        this.rootView = rootView;
        this.notificationActivityViewContainer = notificationActivityViewContainer;
        this.notificationProgressBar = notificationProgressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view. Attaching then happens separately below, so attachToParent true
        // requires a non-null parent or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_user_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserNotificationBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.notificationActivityViewContainer;
            FrameLayout notificationActivityViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (notificationActivityViewContainer == null) {
                break missingId;
            }

            id = R.id.notificationProgressBar;
            CPProgressBar notificationProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (notificationProgressBar == null) {
                break missingId;
            }

            return new ActivityUserNotificationBinding((FrameLayout) rootView,
                    notificationActivityViewContainer, notificationProgressBar);
        }
        // getResourceName yields the form package:type/entry, so a missing progress bar produces a
        // message ending in id/notificationProgressBar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
