/*
 * Wraps the view_account_members_add_member_recycler_item layout. The binding holds no child
 * views, only the ConstraintLayout root exposed through getRoot. inflate inflates the layout and
 * passes it to bind, which just checks and casts the root.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quanerex.app.R;

public final class ViewAccountMembersAddMemberRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewAccountMembersAddMemberRecyclerItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountMembersAddMemberRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountMembersAddMemberRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it here.
    View root = inflater.inflate(R.layout.view_account_members_add_member_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountMembersAddMemberRecyclerItemBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop null at runtime. This check makes a null argument fail at
    // once with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so beyond null the only failure is a ClassCastException when the
    // root is not a ConstraintLayout.
    return new ViewAccountMembersAddMemberRecyclerItemBinding((ConstraintLayout) rootView);
  }
}
