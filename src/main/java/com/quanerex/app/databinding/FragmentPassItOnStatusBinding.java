/*
 * Binds the fragment_pass_it_on_status layout: a ScrollView root with a balance text, a
 * PassItOnFriendsProgress view, three included friend-status blocks and a share button. Either
 * inflate overload passes the tree to bind, which finds each child by id in order. For each
 * included block it first finds the block's root view, then binds it with
 * ViewPassItOnDetailsFriendStatusBinding.bind, so the block's own children are resolved there. Any
 * missing top-level view stops binding with an exception.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.screen.passiton.status.PassItOnFriendsProgress;

public final class FragmentPassItOnStatusBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView passItOnStatusBalance;

  @NonNull
  public final PassItOnFriendsProgress passItOnStatusFriendsProgress;

  /**
   * Nested binding for one included block. The three friend-status fields share this type and
   * differ only by the id their root view was found under.
   */
  @NonNull
  public final ViewPassItOnDetailsFriendStatusBinding passItOnStatusFriendsStatusGained;

  @NonNull
  public final ViewPassItOnDetailsFriendStatusBinding passItOnStatusFriendsStatusNotRegistered;

  @NonNull
  public final ViewPassItOnDetailsFriendStatusBinding passItOnStatusFriendsStatusPendingGain;

  @NonNull
  public final AppCompatButton passItOnStatusShareButton;

  private FragmentPassItOnStatusBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView passItOnStatusBalance,
      @NonNull PassItOnFriendsProgress passItOnStatusFriendsProgress,
      @NonNull ViewPassItOnDetailsFriendStatusBinding passItOnStatusFriendsStatusGained,
      @NonNull ViewPassItOnDetailsFriendStatusBinding passItOnStatusFriendsStatusNotRegistered,
      @NonNull ViewPassItOnDetailsFriendStatusBinding passItOnStatusFriendsStatusPendingGain,
      @NonNull AppCompatButton passItOnStatusShareButton) {
    this.rootView = rootView;
    this.passItOnStatusBalance = passItOnStatusBalance;
    this.passItOnStatusFriendsProgress = passItOnStatusFriendsProgress;
    this.passItOnStatusFriendsStatusGained = passItOnStatusFriendsStatusGained;
    this.passItOnStatusFriendsStatusNotRegistered = passItOnStatusFriendsStatusNotRegistered;
    this.passItOnStatusFriendsStatusPendingGain = passItOnStatusFriendsStatusPendingGain;
    this.passItOnStatusShareButton = passItOnStatusShareButton;
  }

  /**
   * Returns the ScrollView root, not the root of any nested binding.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassItOnStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassItOnStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false. addView below attaches only when requested and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_pass_it_on_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassItOnStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.passItOnStatusBalance;
      AppCompatTextView passItOnStatusBalance = ViewBindings.findChildViewById(rootView, id);
      if (passItOnStatusBalance == null) {
        break missingId;
      }

      id = R.id.passItOnStatusFriendsProgress;
      PassItOnFriendsProgress passItOnStatusFriendsProgress = ViewBindings.findChildViewById(rootView, id);
      if (passItOnStatusFriendsProgress == null) {
        break missingId;
      }

      id = R.id.passItOnStatusFriendsStatusGained;
      // Found as a plain View because the field holds a binding rather than a view. The null check
      // runs before the nested bind, so a missing block is reported by its own id.
      View passItOnStatusFriendsStatusGained = ViewBindings.findChildViewById(rootView, id);
      if (passItOnStatusFriendsStatusGained == null) {
        break missingId;
      }
      // Wraps the found block's view. Whatever this nested bind requires of that view's children
      // is checked there, not in this method.
      ViewPassItOnDetailsFriendStatusBinding binding_passItOnStatusFriendsStatusGained = ViewPassItOnDetailsFriendStatusBinding.bind(passItOnStatusFriendsStatusGained);

      id = R.id.passItOnStatusFriendsStatusNotRegistered;
      View passItOnStatusFriendsStatusNotRegistered = ViewBindings.findChildViewById(rootView, id);
      if (passItOnStatusFriendsStatusNotRegistered == null) {
        break missingId;
      }
      // Same two steps as the gained block: find the view by id, then bind it into its own
      // binding.
      ViewPassItOnDetailsFriendStatusBinding binding_passItOnStatusFriendsStatusNotRegistered = ViewPassItOnDetailsFriendStatusBinding.bind(passItOnStatusFriendsStatusNotRegistered);

      id = R.id.passItOnStatusFriendsStatusPendingGain;
      View passItOnStatusFriendsStatusPendingGain = ViewBindings.findChildViewById(rootView, id);
      if (passItOnStatusFriendsStatusPendingGain == null) {
        break missingId;
      }
      ViewPassItOnDetailsFriendStatusBinding binding_passItOnStatusFriendsStatusPendingGain = ViewPassItOnDetailsFriendStatusBinding.bind(passItOnStatusFriendsStatusPendingGain);

      // Checked last, after all three nested binds have run, so a missing share button still
      // throws after those nested bindings were built.
      id = R.id.passItOnStatusShareButton;
      AppCompatButton passItOnStatusShareButton = ViewBindings.findChildViewById(rootView, id);
      if (passItOnStatusShareButton == null) {
        break missingId;
      }

      // Receives the nested bindings rather than their views, so callers reach the included
      // blocks' children through these fields.
      return new FragmentPassItOnStatusBinding((ScrollView) rootView, passItOnStatusBalance,
          passItOnStatusFriendsProgress, binding_passItOnStatusFriendsStatusGained,
          binding_passItOnStatusFriendsStatusNotRegistered,
          binding_passItOnStatusFriendsStatusPendingGain, passItOnStatusShareButton);
    }
    // id holds the last id tried, which is the missing one. For example, with
    // passItOnStatusFriendsStatusNotRegistered absent, the message names that view, and the
    // pending-gain block and share button are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
