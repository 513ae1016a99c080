/*
 * Binds the views of the fragment_smart_park_battery_optimisation layout, rooted at a FrameLayout,
 * to typed fields. The inflate methods create the layout and pass it to bind. bind resolves each
 * view by ID in a fixed order, all as plain views with no nested bindings, and passes them to the
 * private constructor. The first ID that is not found ends the lookups and becomes an exception
 * naming that ID, so a returned binding has every field set. The root field is the root view
 * itself rather than a looked-up child.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quanerex.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and is assigned once in the private constructor. Nothing is looked up again
 * later, so all fields refer to views of the one hierarchy given to bind.
 */
public final class FragmentSmartParkBatteryOptimisationBinding implements ViewBinding {
    /**
     * Typed FrameLayout because bind casts the given view to it; getRoot returns this.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final AppCompatButton defineButtonImages;

    @NonNull
    public final AppCompatButton defineButtonVideo;

    @NonNull
    public final AppCompatTextView devices;

    @NonNull
    public final AppCompatTextView explanation;

    @NonNull
    public final AppCompatButton indicatorEnd;

    @NonNull
    public final ConstraintLayout indicatorLayout;

    @NonNull
    public final AppCompatButton indicatorStart;

    @NonNull
    public final ConstraintLayout pagerContainer;

    @NonNull
    public final TabLayout pagerIndicator;

    /**
     * The same instance as rootView, taken from the cast in bind rather than from an ID lookup.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final VideoView video;

    @NonNull
    public final ConstraintLayout videoContainer;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentSmartParkBatteryOptimisationBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout content, @NonNull AppCompatButton defineButtonImages,
            @NonNull AppCompatButton defineButtonVideo, @NonNull AppCompatTextView devices,
            @NonNull AppCompatTextView explanation, @NonNull AppCompatButton indicatorEnd,
            @NonNull ConstraintLayout indicatorLayout, @NonNull AppCompatButton indicatorStart,
            @NonNull ConstraintLayout pagerContainer, @NonNull TabLayout pagerIndicator,
            @NonNull FrameLayout root, @NonNull AppCompatTextView title, @NonNull VideoView video,
            @NonNull ConstraintLayout videoContainer, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.content = content;
        this.defineButtonImages = defineButtonImages;
        this.defineButtonVideo = defineButtonVideo;
        this.devices = devices;
        this.explanation = explanation;
        this.indicatorEnd = indicatorEnd;
        this.indicatorLayout = indicatorLayout;
        this.indicatorStart = indicatorStart;
        this.pagerContainer = pagerContainer;
        this.pagerIndicator = pagerIndicator;
        this.root = root;
        this.title = title;
        this.video = video;
        this.videoContainer = videoContainer;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSmartParkBatteryOptimisationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater cannot derive layout params for the root, and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSmartParkBatteryOptimisationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout root; passing the parent
        // still lets its layout params apply.
        View root = inflater.inflate(R.layout.fragment_smart_park_battery_optimisation, parent, false);
        // With attachToParent true and a null parent, addView is called on null and throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSmartParkBatteryOptimisationBinding bind(@NonNull View rootView) {
        // Set before every lookup, so after a break it names the first view that was missing.
        int id;
        missingId: {
            id = R.id.content;
            // findChildViewById returns null for an absent ID. Its result is cast to the
            // variable's type, so a view of another class with this ID throws a ClassCastException
            // instead.
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.defineButtonImages;
            AppCompatButton defineButtonImages = ViewBindings.findChildViewById(rootView, id);
            if (defineButtonImages == null) {
                break missingId;
            }

            id = R.id.defineButtonVideo;
            AppCompatButton defineButtonVideo = ViewBindings.findChildViewById(rootView, id);
            if (defineButtonVideo == null) {
                break missingId;
            }

            id = R.id.devices;
            AppCompatTextView devices = ViewBindings.findChildViewById(rootView, id);
            if (devices == null) {
                break missingId;
            }

            id = R.id.explanation;
            AppCompatTextView explanation = ViewBindings.findChildViewById(rootView, id);
            if (explanation == null) {
                break missingId;
            }

            id = R.id.indicatorEnd;
            AppCompatButton indicatorEnd = ViewBindings.findChildViewById(rootView, id);
            if (indicatorEnd == null) {
                break missingId;
            }

            id = R.id.indicatorLayout;
            ConstraintLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (indicatorLayout == null) {
                break missingId;
            }

            id = R.id.indicatorStart;
            AppCompatButton indicatorStart = ViewBindings.findChildViewById(rootView, id);
            if (indicatorStart == null) {
                break missingId;
            }

            id = R.id.pagerContainer;
            ConstraintLayout pagerContainer = ViewBindings.findChildViewById(rootView, id);
            if (pagerContainer == null) {
                break missingId;
            }

            id = R.id.pagerIndicator;
            TabLayout pagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pagerIndicator == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root that is not a FrameLayout throws a
            // ClassCastException here, after the earlier lookups have already passed.
            FrameLayout root = (FrameLayout) rootView;

            // Example: if every view up to pagerIndicator exists but title does not, the break
            // leaves id at R.id.title. In that case video, videoContainer and viewPager are never
            // looked up.
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.video;
            VideoView video = ViewBindings.findChildViewById(rootView, id);
            if (video == null) {
                break missingId;
            }

            id = R.id.videoContainer;
            ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameters. Several share a type,
            // such as four AppCompatButton and four ConstraintLayout, so a swap would still
            // compile.
            return new FragmentSmartParkBatteryOptimisationBinding((FrameLayout) rootView, content,
                    defineButtonImages, defineButtonVideo, devices, explanation, indicatorEnd, indicatorLayout,
                    indicatorStart, pagerContainer, pagerIndicator, root, title, video, videoContainer, viewPager);
        }
        // Reached only through a break; getResourceName gives the full name of the missing ID for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
