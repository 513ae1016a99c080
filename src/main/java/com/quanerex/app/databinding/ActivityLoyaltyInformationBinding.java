/*
 * Binds the loyalty information layout to typed fields. inflate builds the layout and passes its
 * root to bind. bind finds four child views by id and hands them, with the root, to the private
 * constructor. The first id not found stops binding with a NullPointerException naming it, so a
 * returned binding always has all fields set.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ActivityLoyaltyInformationBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view given to bind, cast to LinearLayout, so the layout root
     * must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView informationText;

    @NonNull
    public final RecyclerView loyaltyInformationRecycler;

    @NonNull
    public final Toolbar loyaltyInformationToolBar;

    @NonNull
    public final AppCompatTextView loyaltyText;

    private ActivityLoyaltyInformationBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView informationText,
            @NonNull RecyclerView loyaltyInformationRecycler,
            @NonNull Toolbar loyaltyInformationToolBar, @NonNull AppCompatTextView loyaltyText) {
        this.rootView = rootView;
        this.informationText = informationText;
        this.loyaltyInformationRecycler = loyaltyInformationRecycler;
        this.loyaltyInformationToolBar = loyaltyInformationToolBar;
        this.loyaltyText = loyaltyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoyaltyInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoyaltyInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params and attaching is left to
        // the check below. A true attachToParent needs a non-null parent, since addView is then
        // called on it.
        View root = inflater.inflate(R.layout.activity_loyalty_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoyaltyInformationBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the error.
        int id;
        // The block returns only when all four lookups succeed; any break carries the failing id
        // to the error code below. For example, if loyaltyInformationToolBar is absent, the first
        // two lookups pass. id becomes R.id.loyaltyInformationToolBar, the lookup returns null,
        // and the message names that id without checking loyaltyText.
        missingId: {
            id = R.id.informationText;
            AppCompatTextView informationText = ViewBindings.findChildViewById(rootView, id);
            if (informationText == null) {
                break missingId;
            }

            id = R.id.loyaltyInformationRecycler;
            RecyclerView loyaltyInformationRecycler = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyInformationRecycler == null) {
                break missingId;
            }

            id = R.id.loyaltyInformationToolBar;
            // The assignment's type makes the view under this id have to be an appcompat Toolbar;
            // a view of another class fails with a ClassCastException rather than the missing-view
            // error.
            Toolbar loyaltyInformationToolBar = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyInformationToolBar == null) {
                break missingId;
            }

            id = R.id.loyaltyText;
            AppCompatTextView loyaltyText = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with a ClassCastException, after every
            // child lookup has already succeeded.
            return new ActivityLoyaltyInformationBinding((LinearLayout) rootView, informationText,
                    loyaltyInformationRecycler, loyaltyInformationToolBar, loyaltyText);
        }
        // getResourceName converts the numeric id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
