/*
 * Holds typed references to the views of the pay-by-code fragment layout, so callers look each
 * view up once instead of on every use. Either inflate overload inflates the layout and passes the
 * root to bind. bind can also be called directly on an already inflated view. bind looks up every
 * required view by id and builds the instance through the private constructor. A missing view
 * stops the lookup and throws an exception naming its resource id, so every field of a returned
 * binding is set.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentParkingLotPayByCodeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the same ConstraintLayout that bind
   * received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so bind accepts a view of any class under this id and applies no
   * narrowing cast.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final AppCompatImageView barcodeImage;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final AppCompatEditText codeEditText;

  @NonNull
  public final AppCompatButton confirmationButton;

  @NonNull
  public final AppCompatTextView explanationText;

  @NonNull
  public final AppCompatTextView footer;

  @NonNull
  public final AppCompatTextView parkingLotName;

  @NonNull
  public final AppCompatTextView typeText;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private FragmentParkingLotPayByCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View anchor, @NonNull AppCompatImageView barcodeImage,
      @NonNull ConstraintLayout bottomView, @NonNull AppCompatEditText codeEditText,
      @NonNull AppCompatButton confirmationButton, @NonNull AppCompatTextView explanationText,
      @NonNull AppCompatTextView footer, @NonNull AppCompatTextView parkingLotName,
      @NonNull AppCompatTextView typeText) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.barcodeImage = barcodeImage;
    this.bottomView = bottomView;
    this.codeEditText = codeEditText;
    this.confirmationButton = confirmationButton;
    this.explanationText = explanationText;
    this.footer = footer;
    this.parkingLotName = parkingLotName;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingLotPayByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingLotPayByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, while the parent
    // still supplies layout params. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_parking_lot_pay_by_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingLotPayByCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.barcodeImage;
      // The found view is assigned to the declared widget type, so a view of another class under
      // this id throws ClassCastException rather than the missing-view error.
      AppCompatImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.bottomView;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.codeEditText;
      AppCompatEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.confirmationButton;
      AppCompatButton confirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButton == null) {
        break missingId;
      }

      id = R.id.explanationText;
      AppCompatTextView explanationText = ViewBindings.findChildViewById(rootView, id);
      if (explanationText == null) {
        break missingId;
      }

      id = R.id.footer;
      AppCompatTextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.parkingLotName;
      AppCompatTextView parkingLotName = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotName == null) {
        break missingId;
      }

      id = R.id.typeText;
      AppCompatTextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new FragmentParkingLotPayByCodeBinding((ConstraintLayout) rootView, anchor,
          barcodeImage, bottomView, codeEditText, confirmationButton, explanationText, footer,
          parkingLotName, typeText);
    }
    // Only the first missing view is named. If anchor is found but barcodeImage is not, id still
    // holds R.id.barcodeImage and the seven ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
