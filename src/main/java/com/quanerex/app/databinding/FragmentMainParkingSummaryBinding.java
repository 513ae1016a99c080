/*
 * Gives typed access to the views of the fragment_main_parking_summary layout. inflate creates the
 * view tree from the layout resource and delegates to bind. bind finds fourteen required children
 * by id and passes them with the root to the private constructor. Unlike the two bindings above,
 * the only root held here is the private rootView, which is the inflated top-level view returned
 * by getRoot. Every lookup must succeed before an instance is created; otherwise bind throws with
 * the name of the first missing id.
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

public final class FragmentMainParkingSummaryBinding implements ViewBinding {
  /**
   * The top-level view passed to bind, cast to ConstraintLayout. No other field refers to it, so
   * getRoot is the way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView banner;

  @NonNull
  public final AppCompatImageView clockIcon;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final ConstraintLayout costContainer;

  @NonNull
  public final AppCompatTextView costText;

  @NonNull
  public final ConstraintLayout costValueContainer;

  @NonNull
  public final AppCompatImageView leftTrail;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final AppCompatTextView locationText;

  @NonNull
  public final AppCompatTextView permissionTitle;

  @NonNull
  public final AppCompatImageView rightTrail;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView timeTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private so that instances come only from bind, which guarantees all fourteen views are
   * non-null before this runs.
   */
  private FragmentMainParkingSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView banner, @NonNull AppCompatImageView clockIcon,
      @NonNull AppCompatImageView closeButton, @NonNull ConstraintLayout costContainer,
      @NonNull AppCompatTextView costText, @NonNull ConstraintLayout costValueContainer,
      @NonNull AppCompatImageView leftTrail, @NonNull AppCompatImageView locationIcon,
      @NonNull AppCompatTextView locationText, @NonNull AppCompatTextView permissionTitle,
      @NonNull AppCompatImageView rightTrail, @NonNull AppCompatTextView timeText,
      @NonNull AppCompatTextView timeTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.banner = banner;
    this.clockIcon = clockIcon;
    this.closeButton = closeButton;
    this.costContainer = costContainer;
    this.costText = costText;
    this.costValueContainer = costValueContainer;
    this.leftTrail = leftTrail;
    this.locationIcon = locationIcon;
    this.locationText = locationText;
    this.permissionTitle = permissionTitle;
    this.rightTrail = rightTrail;
    this.timeText = timeText;
    this.timeTitle = timeTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainParkingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainParkingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attachToRoot stays false so the inflater
    // returns the root rather than the parent. The explicit addView then attaches it when
    // requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_main_parking_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainParkingSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each break exits with id naming the failed lookup. For example, if banner, clockIcon and
    // closeButton resolve but costContainer does not, the exception reports R.id.costContainer and
    // no later view is checked.
    missingId: {
      id = R.id.banner;
      AppCompatImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clockIcon;
      AppCompatImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.costContainer;
      ConstraintLayout costContainer = ViewBindings.findChildViewById(rootView, id);
      if (costContainer == null) {
        break missingId;
      }

      id = R.id.costText;
      AppCompatTextView costText = ViewBindings.findChildViewById(rootView, id);
      if (costText == null) {
        break missingId;
      }

      id = R.id.costValueContainer;
      ConstraintLayout costValueContainer = ViewBindings.findChildViewById(rootView, id);
      if (costValueContainer == null) {
        break missingId;
      }

      id = R.id.leftTrail;
      AppCompatImageView leftTrail = ViewBindings.findChildViewById(rootView, id);
      if (leftTrail == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      AppCompatImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.locationText;
      AppCompatTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.permissionTitle;
      AppCompatTextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      id = R.id.rightTrail;
      AppCompatImageView rightTrail = ViewBindings.findChildViewById(rootView, id);
      if (rightTrail == null) {
        break missingId;
      }

      id = R.id.timeText;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.timeTitle;
      AppCompatTextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      // Last of the fourteen lookups. Passing this check means every required child exists.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a ConstraintLayout. The
      // children are passed in the same order the constructor declares them.
      return new FragmentMainParkingSummaryBinding((ConstraintLayout) rootView, banner, clockIcon,
          closeButton, costContainer, costText, costValueContainer, leftTrail, locationIcon,
          locationText, permissionTitle, rightTrail, timeText, timeTitle, title);
    }
    // Maps the id to its package:type/entry resource name for the message. Only the first missing
    // view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
