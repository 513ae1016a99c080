/*
 * Binds the view_parking_lot_subscription_service_icons layout, which has four container and text
 * pairs (start and end, top and bottom) plus one anchor view. The inflate overloads inflate that
 * layout and pass its root to bind. bind finds all nine children in a fixed order and builds the
 * binding through the private constructor. bind throws when a child is missing or the root is not
 * a ConstraintLayout.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.SizeAwareTextView;

public final class ViewParkingLotSubscriptionServiceIconsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * centerAnchor is typed as plain View, so any view class with that id satisfies the lookup.
   */
  @NonNull
  public final View centerAnchor;

  /**
   * The four containers share one type and the four texts another, so each one is told apart only
   * by its id.
   */
  @NonNull
  public final ConstraintLayout endBottomContainer;

  /**
   * The lookup result is cast to SizeAwareTextView on assignment; a view of another class with
   * this id causes a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SizeAwareTextView endBottomText;

  @NonNull
  public final ConstraintLayout endTopContainer;

  @NonNull
  public final SizeAwareTextView endTopText;

  @NonNull
  public final ConstraintLayout startBottomContainer;

  @NonNull
  public final SizeAwareTextView startBottomText;

  @NonNull
  public final ConstraintLayout startTopContainer;

  @NonNull
  public final SizeAwareTextView startTopText;

  /**
   * The parameters alternate ConstraintLayout and SizeAwareTextView four times, so swapping two
   * arguments of the same type compiles without error; the call in bind must list them in this
   * exact order.
   */
  private ViewParkingLotSubscriptionServiceIconsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerAnchor, @NonNull ConstraintLayout endBottomContainer,
      @NonNull SizeAwareTextView endBottomText, @NonNull ConstraintLayout endTopContainer,
      @NonNull SizeAwareTextView endTopText, @NonNull ConstraintLayout startBottomContainer,
      @NonNull SizeAwareTextView startBottomText, @NonNull ConstraintLayout startTopContainer,
      @NonNull SizeAwareTextView startTopText) {
    this.rootView = rootView;
    this.centerAnchor = centerAnchor;
    this.endBottomContainer = endBottomContainer;
    this.endBottomText = endBottomText;
    this.endTopContainer = endTopContainer;
    this.endTopText = endTopText;
    this.startBottomContainer = startBottomContainer;
    this.startBottomText = startBottomText;
    this.startTopContainer = startTopContainer;
    this.startTopText = startTopText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParkingLotSubscriptionServiceIconsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewParkingLotSubscriptionServiceIconsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is always the inflated root; the parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.view_parking_lot_subscription_service_icons, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewParkingLotSubscriptionServiceIconsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each step stores the id before searching, so a break reports the first missing child. If
    // centerAnchor through endTopText are found but startBottomContainer is not, id is
    // R.id.startBottomContainer and the last three lookups never run.
    missingId: {
      id = R.id.centerAnchor;
      View centerAnchor = ViewBindings.findChildViewById(rootView, id);
      if (centerAnchor == null) {
        break missingId;
      }

      id = R.id.endBottomContainer;
      ConstraintLayout endBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (endBottomContainer == null) {
        break missingId;
      }

      id = R.id.endBottomText;
      SizeAwareTextView endBottomText = ViewBindings.findChildViewById(rootView, id);
      if (endBottomText == null) {
        break missingId;
      }

      id = R.id.endTopContainer;
      ConstraintLayout endTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (endTopContainer == null) {
        break missingId;
      }

      id = R.id.endTopText;
      SizeAwareTextView endTopText = ViewBindings.findChildViewById(rootView, id);
      if (endTopText == null) {
        break missingId;
      }

      id = R.id.startBottomContainer;
      ConstraintLayout startBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (startBottomContainer == null) {
        break missingId;
      }

      id = R.id.startBottomText;
      SizeAwareTextView startBottomText = ViewBindings.findChildViewById(rootView, id);
      if (startBottomText == null) {
        break missingId;
      }

      id = R.id.startTopContainer;
      ConstraintLayout startTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (startTopContainer == null) {
        break missingId;
      }

      id = R.id.startTopText;
      SizeAwareTextView startTopText = ViewBindings.findChildViewById(rootView, id);
      if (startTopText == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ViewParkingLotSubscriptionServiceIconsBinding((ConstraintLayout) rootView,
          centerAnchor, endBottomContainer, endBottomText, endTopContainer, endTopText,
          startBottomContainer, startBottomText, startTopContainer, startTopText);
    }
    // Maps the failing numeric id to its qualified resource name, which becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
