/*
 * Binds the car finder watch layout, whose top element is a ScrollView: inflate builds the tree
 * and bind looks up two map frame layouts, a cover view, an exit button, two image views and a
 * text view, storing them with the root in final fields. Callers reach the widgets through the
 * public fields and the whole tree through getRoot. bind returns an instance only when every
 * lookup succeeds; otherwise it throws naming the first id it could not find, so no view field of
 * an instance is null.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentCarFinderWatchBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it receives to ScrollView, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout carFinderMapContainer;

  /**
   * Typed as plain View, so whatever view class the layout uses for this id satisfies the lookup.
   */
  @NonNull
  public final View carFinderMapCoverView;

  @NonNull
  public final FrameLayout carFinderMapWrapper;

  @NonNull
  public final AppCompatButton carFinderWatchExitButton;

  @NonNull
  public final AppCompatImageView carFinderWatchImage0;

  @NonNull
  public final AppCompatImageView carFinderWatchImage1;

  @NonNull
  public final AppCompatTextView carFinderWatchText;

  private FragmentCarFinderWatchBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout carFinderMapContainer, @NonNull View carFinderMapCoverView,
      @NonNull FrameLayout carFinderMapWrapper,
      @NonNull AppCompatButton carFinderWatchExitButton,
      @NonNull AppCompatImageView carFinderWatchImage0,
      @NonNull AppCompatImageView carFinderWatchImage1,
      @NonNull AppCompatTextView carFinderWatchText) {
    this.rootView = rootView;
    this.carFinderMapContainer = carFinderMapContainer;
    this.carFinderMapCoverView = carFinderMapCoverView;
    this.carFinderMapWrapper = carFinderMapWrapper;
    this.carFinderWatchExitButton = carFinderWatchExitButton;
    this.carFinderWatchImage0 = carFinderWatchImage0;
    this.carFinderWatchImage1 = carFinderWatchImage1;
    this.carFinderWatchText = carFinderWatchText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static FragmentCarFinderWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarFinderWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView when requested,
    // leaving the returned view the layout root.
    View root = inflater.inflate(R.layout.fragment_car_finder_watch, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarFinderWatchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its id.
    int id;
    // Lookups follow field order, so a layout missing both carFinderMapWrapper and
    // carFinderWatchText reports carFinderMapWrapper.
    missingId: {
      id = R.id.carFinderMapContainer;
      FrameLayout carFinderMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (carFinderMapContainer == null) {
        break missingId;
      }

      id = R.id.carFinderMapCoverView;
      // Being typed View, this lookup returns null only when no descendant has the id at all.
      View carFinderMapCoverView = ViewBindings.findChildViewById(rootView, id);
      if (carFinderMapCoverView == null) {
        break missingId;
      }

      id = R.id.carFinderMapWrapper;
      FrameLayout carFinderMapWrapper = ViewBindings.findChildViewById(rootView, id);
      if (carFinderMapWrapper == null) {
        break missingId;
      }

      id = R.id.carFinderWatchExitButton;
      AppCompatButton carFinderWatchExitButton = ViewBindings.findChildViewById(rootView, id);
      if (carFinderWatchExitButton == null) {
        break missingId;
      }

      id = R.id.carFinderWatchImage0;
      AppCompatImageView carFinderWatchImage0 = ViewBindings.findChildViewById(rootView, id);
      if (carFinderWatchImage0 == null) {
        break missingId;
      }

      id = R.id.carFinderWatchImage1;
      AppCompatImageView carFinderWatchImage1 = ViewBindings.findChildViewById(rootView, id);
      if (carFinderWatchImage1 == null) {
        break missingId;
      }

      id = R.id.carFinderWatchText;
      AppCompatTextView carFinderWatchText = ViewBindings.findChildViewById(rootView, id);
      if (carFinderWatchText == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; arguments follow the constructor's
      // parameter order.
      return new FragmentCarFinderWatchBinding((ScrollView) rootView, carFinderMapContainer,
          carFinderMapCoverView, carFinderMapWrapper, carFinderWatchExitButton,
          carFinderWatchImage0, carFinderWatchImage1, carFinderWatchText);
    }
    // The package:type/entry resource name tells which of the seven ids is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
