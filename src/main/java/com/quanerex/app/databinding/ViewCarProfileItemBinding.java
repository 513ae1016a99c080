/*
 * Gives typed access to the ten child views of one car-profile item row under a ConstraintLayout
 * root. inflate builds the tree from its layout resource and always hands the root to bind. bind
 * looks up each child by id in a fixed order and stores it in a final field. Callers then toggle,
 * fill, and show or hide these views directly. bind returns only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPProgressBar;
import com.quanerex.app.common.widget.WrapWidthTextView;

public final class ViewCarProfileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView carProfileItemIcon;

  @NonNull
  public final AppCompatImageView carProfileItemNext;

  @NonNull
  public final AppCompatTextView carProfileItemStatus;

  @NonNull
  public final AppCompatTextView carProfileItemSubTitle;

  @NonNull
  public final SwitchCompat carProfileItemSwitch;

  @NonNull
  public final AppCompatTextView carProfileItemTitle;

  @NonNull
  public final WrapWidthTextView carProfileItemValue;

  @NonNull
  public final CPProgressBar carProfileItemValueLoader;

  /**
   * Held as a plain View, so the lookup accepts whatever view type carries this id without a
   * narrower cast.
   */
  @NonNull
  public final View contentBarrier;

  /**
   * A framework ProgressBar, distinct from the CPProgressBar held in carProfileItemValueLoader.
   */
  @NonNull
  public final ProgressBar contentLoading;

  private ViewCarProfileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView carProfileItemIcon,
      @NonNull AppCompatImageView carProfileItemNext,
      @NonNull AppCompatTextView carProfileItemStatus,
      @NonNull AppCompatTextView carProfileItemSubTitle,
      @NonNull SwitchCompat carProfileItemSwitch, @NonNull AppCompatTextView carProfileItemTitle,
      @NonNull WrapWidthTextView carProfileItemValue,
      @NonNull CPProgressBar carProfileItemValueLoader, @NonNull View contentBarrier,
      @NonNull ProgressBar contentLoading) {
    this.rootView = rootView;
    this.carProfileItemIcon = carProfileItemIcon;
    this.carProfileItemNext = carProfileItemNext;
    this.carProfileItemStatus = carProfileItemStatus;
    this.carProfileItemSubTitle = carProfileItemSubTitle;
    this.carProfileItemSwitch = carProfileItemSwitch;
    this.carProfileItemTitle = carProfileItemTitle;
    this.carProfileItemValue = carProfileItemValue;
    this.carProfileItemValueLoader = carProfileItemValueLoader;
    this.contentBarrier = contentBarrier;
    this.contentLoading = contentLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so root is the item view and not the parent. addView does
    // the attaching and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.view_car_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarProfileItemBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup so the error path reports the exact view that was absent.
    // For example, with the first four found and carProfileItemSwitch missing, id holds
    // R.id.carProfileItemSwitch and the five later lookups never run.
    missingId: {
      id = R.id.carProfileItemIcon;
      // findChildViewById checks only the root's descendants and returns null, not an exception,
      // when no view has the id.
      AppCompatImageView carProfileItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (carProfileItemIcon == null) {
        break missingId;
      }

      id = R.id.carProfileItemNext;
      AppCompatImageView carProfileItemNext = ViewBindings.findChildViewById(rootView, id);
      if (carProfileItemNext == null) {
        break missingId;
      }

      id = R.id.carProfileItemStatus;
      AppCompatTextView carProfileItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (carProfileItemStatus == null) {
        break missingId;
      }

      id = R.id.carProfileItemSubTitle;
      AppCompatTextView carProfileItemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (carProfileItemSubTitle == null) {
        break missingId;
      }

      id = R.id.carProfileItemSwitch;
      SwitchCompat carProfileItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (carProfileItemSwitch == null) {
        break missingId;
      }

      id = R.id.carProfileItemTitle;
      AppCompatTextView carProfileItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (carProfileItemTitle == null) {
        break missingId;
      }

      id = R.id.carProfileItemValue;
      // The result is assigned to the declared custom type, so a view of an unrelated class
      // carrying this id would throw ClassCastException at this assignment.
      WrapWidthTextView carProfileItemValue = ViewBindings.findChildViewById(rootView, id);
      if (carProfileItemValue == null) {
        break missingId;
      }

      id = R.id.carProfileItemValueLoader;
      CPProgressBar carProfileItemValueLoader = ViewBindings.findChildViewById(rootView, id);
      if (carProfileItemValueLoader == null) {
        break missingId;
      }

      id = R.id.contentBarrier;
      View contentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrier == null) {
        break missingId;
      }

      id = R.id.contentLoading;
      ProgressBar contentLoading = ViewBindings.findChildViewById(rootView, id);
      if (contentLoading == null) {
        break missingId;
      }

      // All ten fields are non-null here; the root cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ViewCarProfileItemBinding((ConstraintLayout) rootView, carProfileItemIcon,
          carProfileItemNext, carProfileItemStatus, carProfileItemSubTitle, carProfileItemSwitch,
          carProfileItemTitle, carProfileItemValue, carProfileItemValueLoader, contentBarrier,
          contentLoading);
    }
    // Reached only by a break; the name from getResourceName has the form package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
