package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quanerex.app.common.widget.CPProgressBar;

import com.quanerex.app.R;

public final class ActivityParkingLotPaymentConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionTitle;

  @NonNull
  public final AppCompatImageView banner;

  @NonNull
  public final Space buttonSpacer;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final CPProgressBar parkingLotPaymentConfirmationProgressBar;

  @NonNull
  public final ScrollView parkingLotPaymentConfirmationScrollView;

  @NonNull
  public final AppCompatTextView parkingLoyPaymentConfirmationSpecialMessage;

  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final AppCompatTextView titleText;

  private ActivityParkingLotPaymentConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionTitle,
      @NonNull AppCompatImageView banner,
      @NonNull Space buttonSpacer,
      @NonNull AppCompatImageView closeIcon,
      @NonNull AppCompatTextView descriptionText,
      @NonNull CPProgressBar parkingLotPaymentConfirmationProgressBar,
      @NonNull ScrollView parkingLotPaymentConfirmationScrollView,
      @NonNull AppCompatTextView parkingLoyPaymentConfirmationSpecialMessage,
      @NonNull AppCompatButton primaryButton,
      @NonNull AppCompatButton secondaryButton,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.actionTitle = actionTitle;
    this.banner = banner;
    this.buttonSpacer = buttonSpacer;
    this.closeIcon = closeIcon;
    this.descriptionText = descriptionText;
    this.parkingLotPaymentConfirmationProgressBar = parkingLotPaymentConfirmationProgressBar;
    this.parkingLotPaymentConfirmationScrollView = parkingLotPaymentConfirmationScrollView;
    this.parkingLoyPaymentConfirmationSpecialMessage = parkingLoyPaymentConfirmationSpecialMessage;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingLotPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingLotPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_parking_lot_payment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingLotPaymentConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionTitle;
      AppCompatTextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      id = R.id.banner;
      AppCompatImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.buttonSpacer;
      Space buttonSpacer = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpacer == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.parkingLotPaymentConfirmationProgressBar;
      CPProgressBar parkingLotPaymentConfirmationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotPaymentConfirmationProgressBar == null) {
        break missingId;
      }

      id = R.id.parkingLotPaymentConfirmationScrollView;
      ScrollView parkingLotPaymentConfirmationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (parkingLotPaymentConfirmationScrollView == null) {
        break missingId;
      }

      id = R.id.parkingLoyPaymentConfirmationSpecialMessage;
      AppCompatTextView parkingLoyPaymentConfirmationSpecialMessage = ViewBindings.findChildViewById(rootView, id);
      if (parkingLoyPaymentConfirmationSpecialMessage == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityParkingLotPaymentConfirmationBinding((ConstraintLayout) rootView, actionTitle, banner, buttonSpacer, closeIcon, descriptionText, parkingLotPaymentConfirmationProgressBar, parkingLotPaymentConfirmationScrollView, parkingLoyPaymentConfirmationSpecialMessage, primaryButton, secondaryButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

