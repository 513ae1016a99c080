/*
 * Binds the main screen layout to eighteen public fields plus a FrameLayout root. inflate builds
 * the layout and passes its root to bind. bind looks up each child by id in a fixed order. Four of
 * those views are not kept as views: each is handed to its own binding class's bind, and the
 * resulting sub-binding becomes the field. The first id not found, at top level or inside a
 * sub-binding, stops binding with a NullPointerException that names it, so a returned binding is
 * fully populated.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.screen.main.MainBottomView;
import com.quanerex.app.screen.main.celloplus.CelloPlusView;
import com.quanerex.app.screen.main.notifications.MainNotificationsView;
import com.quanerex.app.screen.main.tabbar.MainTabLayout;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view given to bind, cast to FrameLayout, so the layout root
     * must be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout bottomViewGoUpView;

    @NonNull
    public final CelloPlusView celloPlusView;

    @NonNull
    public final DrawerLayout drawer;

    @NonNull
    public final FrameLayout dynamicFragmentContainer;

    @NonNull
    public final FrameLayout fullScreenFragmentContainer;

    /**
     * Holds a sub-binding built from the view under this id, not the view itself; that view's
     * children are reached through this object.
     */
    @NonNull
    public final ViewMainActiveOffStreetSessionsBinding mainActiveOffStreetParkingSessionView;

    @NonNull
    public final ViewMainActiveOnStreetSessionsBinding mainActiveOnStreetSessionView;

    @NonNull
    public final MainBottomView mainBottomView;

    @NonNull
    public final ViewMainCarFinderBinding mainCarFinderView;

    @NonNull
    public final AppCompatImageView mainCenterButton;

    @NonNull
    public final AppCompatImageView mainLayersButton;

    @NonNull
    public final MainNotificationsView mainNotificationsView;

    @NonNull
    public final MainTabLayout mainTabLayout;

    @NonNull
    public final FrameLayout mapWrapper;

    @NonNull
    public final FragmentContainerView sideMenuFragment;

    /**
     * Plain View fields such as this one accept a view of any class under the id; only View
     * methods are usable on them without a cast.
     */
    @NonNull
    public final View tabsGuide;

    /**
     * Despite its name, this field holds a ViewMainToolbarBinding built from the view under
     * R.id.toolbar, not the view itself.
     */
    @NonNull
    public final ViewMainToolbarBinding toolbar;

    @NonNull
    public final View viewMoveIndicator;

    private ActivityMainBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout bottomViewGoUpView, @NonNull CelloPlusView celloPlusView,
            @NonNull DrawerLayout drawer, @NonNull FrameLayout dynamicFragmentContainer,
            @NonNull FrameLayout fullScreenFragmentContainer,
            @NonNull ViewMainActiveOffStreetSessionsBinding mainActiveOffStreetParkingSessionView,
            @NonNull ViewMainActiveOnStreetSessionsBinding mainActiveOnStreetSessionView,
            @NonNull MainBottomView mainBottomView,
            @NonNull ViewMainCarFinderBinding mainCarFinderView,
            @NonNull AppCompatImageView mainCenterButton,
            @NonNull AppCompatImageView mainLayersButton,
            @NonNull MainNotificationsView mainNotificationsView,
            @NonNull MainTabLayout mainTabLayout, @NonNull FrameLayout mapWrapper,
            @NonNull FragmentContainerView sideMenuFragment, @NonNull View tabsGuide,
            @NonNull ViewMainToolbarBinding toolbar, @NonNull View viewMoveIndicator) {
        this.rootView = rootView;
        this.bottomViewGoUpView = bottomViewGoUpView;
        this.celloPlusView = celloPlusView;
        this.drawer = drawer;
        this.dynamicFragmentContainer = dynamicFragmentContainer;
        this.fullScreenFragmentContainer = fullScreenFragmentContainer;
        this.mainActiveOffStreetParkingSessionView = mainActiveOffStreetParkingSessionView;
        this.mainActiveOnStreetSessionView = mainActiveOnStreetSessionView;
        this.mainBottomView = mainBottomView;
        this.mainCarFinderView = mainCarFinderView;
        this.mainCenterButton = mainCenterButton;
        this.mainLayersButton = mainLayersButton;
        this.mainNotificationsView = mainNotificationsView;
        this.mainTabLayout = mainTabLayout;
        this.mapWrapper = mapWrapper;
        this.sideMenuFragment = sideMenuFragment;
        this.tabsGuide = tabsGuide;
        this.toolbar = toolbar;
        this.viewMoveIndicator = viewMoveIndicator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params; adding the view is done by
        // the check below. A true attachToParent needs a non-null parent, because addView is then
        // called on it.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the error.
        int id;
        // The block returns only when every lookup and every sub-binding succeeds; a break leaves
        // id holding the top-level id that failed. For example, if mainCarFinderView is absent,
        // eight lookups and two sub-bindings succeed first. id is then R.id.mainCarFinderView, the
        // lookup returns null, and the message names that id. The remaining ids are never checked.
        missingId: {
            id = R.id.bottomViewGoUpView;
            FrameLayout bottomViewGoUpView = ViewBindings.findChildViewById(rootView, id);
            if (bottomViewGoUpView == null) {
                break missingId;
            }

            id = R.id.celloPlusView;
            CelloPlusView celloPlusView = ViewBindings.findChildViewById(rootView, id);
            if (celloPlusView == null) {
                break missingId;
            }

            id = R.id.drawer;
            DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
            if (drawer == null) {
                break missingId;
            }

            id = R.id.dynamicFragmentContainer;
            FrameLayout dynamicFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (dynamicFragmentContainer == null) {
                break missingId;
            }

            id = R.id.fullScreenFragmentContainer;
            FrameLayout fullScreenFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenFragmentContainer == null) {
                break missingId;
            }

            id = R.id.mainActiveOffStreetParkingSessionView;
            // Looked up as a plain View because only the sub-binding below keeps it; the typed
            // access happens inside that binding's bind.
            View mainActiveOffStreetParkingSessionView = ViewBindings.findChildViewById(rootView, id);
            if (mainActiveOffStreetParkingSessionView == null) {
                break missingId;
            }
            // Runs only after the null check, so the sub-binding's bind never receives null. If a
            // view it requires is absent, it throws its own error naming that inner id. Because
            // this runs before the later lookups, such an error appears even when a later
            // top-level id is also missing.
            ViewMainActiveOffStreetSessionsBinding binding_mainActiveOffStreetParkingSessionView = ViewMainActiveOffStreetSessionsBinding.bind(mainActiveOffStreetParkingSessionView);

            id = R.id.mainActiveOnStreetSessionView;
            View mainActiveOnStreetSessionView = ViewBindings.findChildViewById(rootView, id);
            if (mainActiveOnStreetSessionView == null) {
                break missingId;
            }
            // Same pattern as the off-street sub-binding: built right after its lookup, so an
            // inner missing view is reported before any later top-level id is checked.
            ViewMainActiveOnStreetSessionsBinding binding_mainActiveOnStreetSessionView = ViewMainActiveOnStreetSessionsBinding.bind(mainActiveOnStreetSessionView);

            id = R.id.mainBottomView;
            MainBottomView mainBottomView = ViewBindings.findChildViewById(rootView, id);
            if (mainBottomView == null) {
                break missingId;
            }

            id = R.id.mainCarFinderView;
            View mainCarFinderView = ViewBindings.findChildViewById(rootView, id);
            if (mainCarFinderView == null) {
                break missingId;
            }
            // Built before mainCenterButton and the following ids are looked up, so a view missing
            // inside the car finder is reported ahead of them.
            ViewMainCarFinderBinding binding_mainCarFinderView = ViewMainCarFinderBinding.bind(mainCarFinderView);

            id = R.id.mainCenterButton;
            AppCompatImageView mainCenterButton = ViewBindings.findChildViewById(rootView, id);
            if (mainCenterButton == null) {
                break missingId;
            }

            id = R.id.mainLayersButton;
            AppCompatImageView mainLayersButton = ViewBindings.findChildViewById(rootView, id);
            if (mainLayersButton == null) {
                break missingId;
            }

            id = R.id.mainNotificationsView;
            MainNotificationsView mainNotificationsView = ViewBindings.findChildViewById(rootView, id);
            if (mainNotificationsView == null) {
                break missingId;
            }

            id = R.id.mainTabLayout;
            MainTabLayout mainTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainTabLayout == null) {
                break missingId;
            }

            id = R.id.mapWrapper;
            FrameLayout mapWrapper = ViewBindings.findChildViewById(rootView, id);
            if (mapWrapper == null) {
                break missingId;
            }

            id = R.id.sideMenuFragment;
            // Typed as FragmentContainerView, so the view under this id must be that class, or the
            // assignment fails with a ClassCastException.
            FragmentContainerView sideMenuFragment = ViewBindings.findChildViewById(rootView, id);
            if (sideMenuFragment == null) {
                break missingId;
            }

            id = R.id.tabsGuide;
            View tabsGuide = ViewBindings.findChildViewById(rootView, id);
            if (tabsGuide == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar sub-binding is built before viewMoveIndicator is looked up, so an inner
            // failure here is reported first.
            ViewMainToolbarBinding binding_toolbar = ViewMainToolbarBinding.bind(toolbar);

            id = R.id.viewMoveIndicator;
            View viewMoveIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewMoveIndicator == null) {
                break missingId;
            }

            // The arguments follow the constructor's order. The four sub-bindings are passed in
            // place of their raw views, and a root that is not a FrameLayout fails this cast only
            // after every lookup has succeeded.
            return new ActivityMainBinding((FrameLayout) rootView, bottomViewGoUpView, celloPlusView,
                    drawer, dynamicFragmentContainer, fullScreenFragmentContainer,
                    binding_mainActiveOffStreetParkingSessionView, binding_mainActiveOnStreetSessionView,
                    mainBottomView, binding_mainCarFinderView, mainCenterButton, mainLayersButton,
                    mainNotificationsView, mainTabLayout, mapWrapper, sideMenuFragment, tabsGuide,
                    binding_toolbar, viewMoveIndicator);
        }
        // getResourceName converts the failing top-level id into its resource name; errors from
        // inside a sub-binding never reach this line, because they are thrown by that binding's
        // own bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
