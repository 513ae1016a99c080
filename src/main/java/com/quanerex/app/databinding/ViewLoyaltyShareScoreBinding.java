/*
 * Gives typed access to the loyalty share score layout: a level icon and a title text inside a
 * ConstraintLayout. The inflate overloads inflate the layout and hand its root to bind. bind needs
 * both children and throws NullPointerException naming the first one it cannot find.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewLoyaltyShareScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView loyaltyShareScoreLevelIcon;

  @NonNull
  public final AppCompatTextView loyaltyShareScoreTitle;

  private ViewLoyaltyShareScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView loyaltyShareScoreLevelIcon,
      @NonNull AppCompatTextView loyaltyShareScoreTitle) {
    this.rootView = rootView;
    this.loyaltyShareScoreLevelIcon = loyaltyShareScoreLevelIcon;
    this.loyaltyShareScoreTitle = loyaltyShareScoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoyaltyShareScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is built without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoyaltyShareScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the code adds the root itself below, so a true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_loyalty_share_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoyaltyShareScoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Assigning id first means a break leaves it on the failing view: with the icon missing, the
      // message names loyaltyShareScoreLevelIcon and the title is not searched.
      id = R.id.loyaltyShareScoreLevelIcon;
      AppCompatImageView loyaltyShareScoreLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyShareScoreLevelIcon == null) {
        break missingId;
      }

      id = R.id.loyaltyShareScoreTitle;
      AppCompatTextView loyaltyShareScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyShareScoreTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ViewLoyaltyShareScoreBinding((ConstraintLayout) rootView,
          loyaltyShareScoreLevelIcon, loyaltyShareScoreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
