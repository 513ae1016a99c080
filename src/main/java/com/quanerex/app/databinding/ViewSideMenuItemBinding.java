/*
 * Gives typed access to the five child views of one side-menu item row, whose root is a
 * RelativeLayout. Both inflate overloads create R.layout.view_side_menu_item and pass its root to
 * bind. bind finds each child by id in a fixed order and builds the instance only when none is
 * missing; otherwise it throws, naming the first absent id.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

/**
 * Class that holds the view of {@link view_side_menu_item.xml}
 */
@SuppressWarnings("unused")
public final class ViewSideMenuItemBinding implements ViewBinding {
    /**
     * RelativeLayout root returned by getRoot. bind casts the passed view to this type, so binding
     * a view whose root is another class throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView menuItemBadge;

    @NonNull
    public final AppCompatTextView menuItemNew;

    @NonNull
    public final View sideMenuItemSeparator;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Called only from bind, after every lookup has returned non-null.
     */
    private ViewSideMenuItemBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView menuItemBadge,
            @NonNull AppCompatTextView menuItemNew, @NonNull View sideMenuItemSeparator,
            @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.menuItemBadge = menuItemBadge;
        this.menuItemNew = menuItemNew;
        this.sideMenuItemSeparator = sideMenuItemSeparator;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSideMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSideMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params suited to
        // parent. The optional addView then attaches it before binding.
        View root = inflater.inflate(R.layout.view_side_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSideMenuItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Lookups run in this order: iconImage, menuItemBadge, menuItemNew, sideMenuItemSeparator,
        // titleText. If both menuItemBadge and titleText are missing, id is left at
        // R.id.menuItemBadge and only that one is named.
        missingId: {
            id = R.id.iconImage;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.menuItemBadge;
            AppCompatTextView menuItemBadge = ViewBindings.findChildViewById(rootView, id);
            if (menuItemBadge == null) {
                break missingId;
            }

            id = R.id.menuItemNew;
            AppCompatTextView menuItemNew = ViewBindings.findChildViewById(rootView, id);
            if (menuItemNew == null) {
                break missingId;
            }

            id = R.id.sideMenuItemSeparator;
            View sideMenuItemSeparator = ViewBindings.findChildViewById(rootView, id);
            if (sideMenuItemSeparator == null) {
                break missingId;
            }

            id = R.id.titleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only after all five children were found.
            return new ViewSideMenuItemBinding((RelativeLayout) rootView, iconImage, menuItemBadge,
                    menuItemNew, sideMenuItemSeparator, titleText);
        }
        // Converts the stored id to its package:type/entry resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
