/*
 * Keeps direct references to the views of one account-member row so callers can fill it without
 * repeated lookups. inflate builds the tree from the layout resource and hands its root to bind.
 * bind finds the four child views by id and stores them, with the ConstraintLayout root, in final
 * fields. bind also works on a root inflated elsewhere. If any view is missing, bind throws
 * instead of returning a partly filled holder.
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

public final class ViewAccountMembersRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView phone;

  @NonNull
  public final AppCompatImageView removeMemberButton;

  @NonNull
  public final AppCompatTextView status;

  private ViewAccountMembersRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView phone,
      @NonNull AppCompatImageView removeMemberButton, @NonNull AppCompatTextView status) {
    this.rootView = rootView;
    this.icon = icon;
    this.phone = phone;
    this.removeMemberButton = removeMemberButton;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountMembersRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountMembersRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the new root rather than the
    // parent. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_account_members_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountMembersRecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found. For
    // example, if icon and phone are present but removeMemberButton is absent, status is never
    // searched.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.removeMemberButton;
      AppCompatImageView removeMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (removeMemberButton == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewAccountMembersRecyclerItemBinding((ConstraintLayout) rootView, icon, phone,
          removeMemberButton, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
