/*
 * Gives typed access to a loyalty information item laid out in a ConstraintLayout: an icon, a
 * score text and a title. Inflating goes through bind, which looks up icon, scoreText and title in
 * that order. It either builds the binding or throws NullPointerException for the first one
 * missing.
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

public final class ViewLoyaltyInformationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView scoreText;

  @NonNull
  public final AppCompatTextView title;

  private ViewLoyaltyInformationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView scoreText,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.scoreText = scoreText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoyaltyInformationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Use this for a detached item; without a parent, the root's layout params are not built from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoyaltyInformationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. The root is added to it below when
    // attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_loyalty_information_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoyaltyInformationItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is updated ahead of every lookup so the code after the block reports the right view; if
      // icon is found but scoreText is not, the message names scoreText and title is never looked
      // up.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.scoreText;
      AppCompatTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewLoyaltyInformationItemBinding((ConstraintLayout) rootView, icon, scoreText,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
