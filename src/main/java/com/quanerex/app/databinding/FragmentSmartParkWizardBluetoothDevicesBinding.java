/*
 * Wraps a layout whose only bound view is its root ConstraintLayout, exposed both through getRoot
 * and through the public root field. inflate inflates the layout and passes the root to bind,
 * which needs no child lookups.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.app.R;

public final class FragmentSmartParkWizardBluetoothDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  private FragmentSmartParkWizardBluetoothDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartParkWizardBluetoothDevicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartParkWizardBluetoothDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_smart_park_wizard_bluetooth_devices, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartParkWizardBluetoothDevicesBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null argument would yield a binding
    // whose root and getRoot are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // root and rootView end up as the same object; a root of any class other than ConstraintLayout
    // throws ClassCastException here.
    ConstraintLayout root = (ConstraintLayout) rootView;

    return new FragmentSmartParkWizardBluetoothDevicesBinding((ConstraintLayout) rootView, root);
  }
}
