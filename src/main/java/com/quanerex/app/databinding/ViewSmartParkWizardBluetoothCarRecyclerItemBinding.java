/*
 * Holds typed references to the four child views of a Bluetooth car recycler item whose root is a
 * ConstraintLayout. inflate creates the layout and passes it to bind. bind checks btDevice, next,
 * nextText and title in that order and constructs the instance only when all four exist; otherwise
 * it throws, naming the first missing id.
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
 * Class that holds the view of {@link view_smart_park_wizard_bluetooth_car_recycler_item.xml}
 */
@SuppressWarnings("unused")
public final class ViewSmartParkWizardBluetoothCarRecyclerItemBinding implements ViewBinding {
    /**
     * Root view returned by getRoot, and the view under which bind searched.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btDevice;

    @NonNull
    public final AppCompatImageView next;

    @NonNull
    public final AppCompatTextView nextText;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Private; instances come only from bind, which has already checked each argument for null.
     */
    private ViewSmartParkWizardBluetoothCarRecyclerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btDevice, @NonNull AppCompatImageView next,
            @NonNull AppCompatTextView nextText, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.btDevice = btDevice;
        this.next = next;
        this.nextText = nextText;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSmartParkWizardBluetoothCarRecyclerItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSmartParkWizardBluetoothCarRecyclerItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent only supplies layout params. attachToParent is
        // honoured by the addView that follows.
        View root = inflater.inflate(R.layout.view_smart_park_wizard_bluetooth_car_recycler_item,
          parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSmartParkWizardBluetoothCarRecyclerItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // id is updated before each lookup. If next and title are both missing, the break happens
        // at next, so id holds R.id.next and that is the name reported.
        missingId: {
            id = R.id.btDevice;
            AppCompatTextView btDevice = ViewBindings.findChildViewById(rootView, id);
            if (btDevice == null) {
                break missingId;
            }

            id = R.id.next;
            AppCompatImageView next = ViewBindings.findChildViewById(rootView, id);
            if (next == null) {
                break missingId;
            }

            id = R.id.nextText;
            AppCompatTextView nextText = ViewBindings.findChildViewById(rootView, id);
            if (nextText == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Runs only after all four lookups succeed. The ConstraintLayout cast throws
            // ClassCastException for any other root type.
            return new ViewSmartParkWizardBluetoothCarRecyclerItemBinding(
              (ConstraintLayout) rootView, btDevice, next, nextText, title);
        }
        // Turns the id into its full resource name so the exception message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
