package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ActivityLoyaltyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton loyaltyInformationButton;

  @NonNull
  public final AppCompatTextView loyaltyNextLevelText;

  @NonNull
  public final RecyclerView loyaltyRecycler;

  @NonNull
  public final AppCompatTextView loyaltyScoreText;

  @NonNull
  public final AppCompatButton loyaltyShareButton;

  @NonNull
  public final ViewLoyaltyWelcomeBinding loyaltyWelcome;

  private ActivityLoyaltyBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton loyaltyInformationButton,
      @NonNull AppCompatTextView loyaltyNextLevelText, @NonNull RecyclerView loyaltyRecycler,
      @NonNull AppCompatTextView loyaltyScoreText, @NonNull AppCompatButton loyaltyShareButton,
      @NonNull ViewLoyaltyWelcomeBinding loyaltyWelcome) {
    this.rootView = rootView;
    this.loyaltyInformationButton = loyaltyInformationButton;
    this.loyaltyNextLevelText = loyaltyNextLevelText;
    this.loyaltyRecycler = loyaltyRecycler;
    this.loyaltyScoreText = loyaltyScoreText;
    this.loyaltyShareButton = loyaltyShareButton;
    this.loyaltyWelcome = loyaltyWelcome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loyaltyInformationButton;
      AppCompatButton loyaltyInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyInformationButton == null) {
        break missingId;
      }

      id = R.id.loyaltyNextLevelText;
      AppCompatTextView loyaltyNextLevelText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyNextLevelText == null) {
        break missingId;
      }

      id = R.id.loyaltyRecycler;
      RecyclerView loyaltyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRecycler == null) {
        break missingId;
      }

      id = R.id.loyaltyScoreText;
      AppCompatTextView loyaltyScoreText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyScoreText == null) {
        break missingId;
      }

      id = R.id.loyaltyShareButton;
      AppCompatButton loyaltyShareButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyShareButton == null) {
        break missingId;
      }

      id = R.id.loyaltyWelcome;
      View loyaltyWelcome = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyWelcome == null) {
        break missingId;
      }
      ViewLoyaltyWelcomeBinding binding_loyaltyWelcome = ViewLoyaltyWelcomeBinding.bind(loyaltyWelcome);

      return new ActivityLoyaltyBinding((FrameLayout) rootView, loyaltyInformationButton,
          loyaltyNextLevelText, loyaltyRecycler, loyaltyScoreText, loyaltyShareButton,
          binding_loyaltyWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
