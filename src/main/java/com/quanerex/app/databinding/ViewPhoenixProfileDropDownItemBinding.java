/*
 * Binds view_phoenix_profile_drop_down_item, whose root is itself the only bound view. bind does
 * no child lookup; it casts the root to AppCompatTextView and uses it both as the root and as
 * text1.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.quanerex.app.R;

public final class ViewPhoenixProfileDropDownItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * The same object as rootView, not a child, so changes through either field affect one view.
   */
  @NonNull
  public final AppCompatTextView text1;

  private ViewPhoenixProfileDropDownItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoenixProfileDropDownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhoenixProfileDropDownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the text view itself, not parent, comes back for bind to cast.
    View root = inflater.inflate(R.layout.view_phoenix_profile_drop_down_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhoenixProfileDropDownItemBinding bind(@NonNull View rootView) {
    // Throws with the message "rootView" before the cast when given null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView fails here with ClassCastException; no id is
    // checked.
    AppCompatTextView text1 = (AppCompatTextView) rootView;

    return new ViewPhoenixProfileDropDownItemBinding((AppCompatTextView) rootView, text1);
  }
}
