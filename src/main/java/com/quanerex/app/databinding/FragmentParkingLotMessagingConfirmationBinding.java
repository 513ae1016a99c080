/*
 * Binds the fragment_parking_lot_messaging_confirmation layout, whose root is a FrameLayout, to
 * five typed children: a confirmation button, a decline control typed as a text view, a
 * description, a CPProgressBar and a ScrollView. Instances come only from bind, called directly or
 * through inflate. bind returns a binding only when all five ids resolve; otherwise it throws with
 * the resource name of the first missing id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPProgressBar;

public final class FragmentParkingLotMessagingConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton confirmationButton;

  /**
   * Declared as AppCompatTextView even though it is named as a button, so code using it sees only
   * TextView methods.
   */
  @NonNull
  public final AppCompatTextView declineButton;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final CPProgressBar progress;

  @NonNull
  public final ScrollView scrollView;

  private FragmentParkingLotMessagingConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton confirmationButton, @NonNull AppCompatTextView declineButton,
      @NonNull AppCompatTextView description, @NonNull CPProgressBar progress,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.confirmationButton = confirmationButton;
    this.declineButton = declineButton;
    this.description = description;
    this.progress = progress;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingLotMessagingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and the root's XML layout
    // parameters have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingLotMessagingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than parent because attaching happens separately below,
    // and only when requested.
    View root = inflater.inflate(R.layout.fragment_parking_lot_messaging_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingLotMessagingConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      // Lookups stop at the first null, so if confirmationButton is absent the message names it
      // even when later views are also missing.
      id = R.id.confirmationButton;
      AppCompatButton confirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButton == null) {
        break missingId;
      }

      id = R.id.declineButton;
      AppCompatTextView declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.progress;
      CPProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // All five arguments are non-null at this point; the FrameLayout cast is the last check and
      // throws ClassCastException for a different root type.
      return new FragmentParkingLotMessagingConfirmationBinding((FrameLayout) rootView,
          confirmationButton, declineButton, description, progress, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
