/*
 * Binds the car selection list item: a ConstraintLayout root with a Bluetooth device container and
 * name, permit text, car title, a CPCarView, edit controls, extra info text, a
 * parking-already-active text and a selected-car icon. inflate creates the view tree and passes
 * its root to bind. bind resolves all ten children in a fixed order and either builds the holder
 * or throws a NullPointerException naming the first child it could not find. The fields are final
 * and set only in the private constructor.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPCarView;

public final class ViewSelectCarRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bluetoothDeviceContainer;

  @NonNull
  public final AppCompatTextView bluetoothDeviceName;

  @NonNull
  public final AppCompatTextView carPermitText;

  @NonNull
  public final AppCompatTextView carTitle;

  /**
   * Typed as CPCarView; the generic lookup result is cast at the assignment in bind, so a view of
   * another type under this id fails there with ClassCastException.
   */
  @NonNull
  public final CPCarView carView;

  @NonNull
  public final AppCompatImageView editCarIcon;

  @NonNull
  public final LinearLayout editCarView;

  @NonNull
  public final AppCompatTextView extraInfo;

  @NonNull
  public final AppCompatTextView parkingAlreadyActive;

  @NonNull
  public final AppCompatImageView selectedCarIcon;

  private ViewSelectCarRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bluetoothDeviceContainer,
      @NonNull AppCompatTextView bluetoothDeviceName, @NonNull AppCompatTextView carPermitText,
      @NonNull AppCompatTextView carTitle, @NonNull CPCarView carView,
      @NonNull AppCompatImageView editCarIcon, @NonNull LinearLayout editCarView,
      @NonNull AppCompatTextView extraInfo, @NonNull AppCompatTextView parkingAlreadyActive,
      @NonNull AppCompatImageView selectedCarIcon) {
    this.rootView = rootView;
    this.bluetoothDeviceContainer = bluetoothDeviceContainer;
    this.bluetoothDeviceName = bluetoothDeviceName;
    this.carPermitText = carPermitText;
    this.carTitle = carTitle;
    this.carView = carView;
    this.editCarIcon = editCarIcon;
    this.editCarView = editCarView;
    this.extraInfo = extraInfo;
    this.parkingAlreadyActive = parkingAlreadyActive;
    this.selectedCarIcon = selectedCarIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectCarRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectCarRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, the inflater returns the item root instead of the parent, which is what
    // bind expects; a true attachToParent then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_select_car_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectCarRecyclerItemBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id left in {@code id}.
    int id;
    // Ids are assigned just before each lookup so the shared throw below reports the right one.
    // For example, with the first four children present and carView absent, the block exits with
    // id equal to R.id.carView, and no later child is searched.
    missingId: {
      id = R.id.bluetoothDeviceContainer;
      LinearLayout bluetoothDeviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDeviceContainer == null) {
        break missingId;
      }

      id = R.id.bluetoothDeviceName;
      AppCompatTextView bluetoothDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDeviceName == null) {
        break missingId;
      }

      id = R.id.carPermitText;
      AppCompatTextView carPermitText = ViewBindings.findChildViewById(rootView, id);
      if (carPermitText == null) {
        break missingId;
      }

      id = R.id.carTitle;
      AppCompatTextView carTitle = ViewBindings.findChildViewById(rootView, id);
      if (carTitle == null) {
        break missingId;
      }

      id = R.id.carView;
      CPCarView carView = ViewBindings.findChildViewById(rootView, id);
      if (carView == null) {
        break missingId;
      }

      id = R.id.editCarIcon;
      AppCompatImageView editCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (editCarIcon == null) {
        break missingId;
      }

      id = R.id.editCarView;
      LinearLayout editCarView = ViewBindings.findChildViewById(rootView, id);
      if (editCarView == null) {
        break missingId;
      }

      // Looked up under the underscore id extra_info although the field is extraInfo, so renaming
      // the field does not change which view is found, and a layout naming it extraInfo would fail
      // here.
      id = R.id.extra_info;
      AppCompatTextView extraInfo = ViewBindings.findChildViewById(rootView, id);
      if (extraInfo == null) {
        break missingId;
      }

      id = R.id.parkingAlreadyActive;
      AppCompatTextView parkingAlreadyActive = ViewBindings.findChildViewById(rootView, id);
      if (parkingAlreadyActive == null) {
        break missingId;
      }

      id = R.id.selectedCarIcon;
      AppCompatImageView selectedCarIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedCarIcon == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewSelectCarRecyclerItemBinding((ConstraintLayout) rootView,
          bluetoothDeviceContainer, bluetoothDeviceName, carPermitText, carTitle, carView,
          editCarIcon, editCarView, extraInfo, parkingAlreadyActive, selectedCarIcon);
    }
    // id holds the first missing child's id; getResourceName turns it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
