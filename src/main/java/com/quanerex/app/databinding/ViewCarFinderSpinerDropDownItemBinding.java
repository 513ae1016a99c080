/*
 * Wraps a drop-down item layout whose root is itself the only view. inflate builds it, and bind
 * casts that root to AppCompatTextView and exposes it as both the root and text1, so no child
 * lookup happens.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.app.R;

public final class ViewCarFinderSpinerDropDownItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  private ViewCarFinderSpinerDropDownItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarFinderSpinerDropDownItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarFinderSpinerDropDownItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_car_finder_spiner_drop_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("ReassignedVariable")
  public static ViewCarFinderSpinerDropDownItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a holder with null fields, so a null root is rejected
    // here with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and the root are the same object; a root of any other view type throws
    // ClassCastException here.
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new ViewCarFinderSpinerDropDownItemBinding((AppCompatTextView) rootView, text1);
  }
}
