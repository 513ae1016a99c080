/*
 * Binds the fragment_edit_private_profile layout: a FrameLayout root containing a scroll view, a
 * LinearLayout whose id is rootView, five CPInputField fields, a CPProgressBar and a CPMainButton.
 * Inflation hands the tree to bind, which resolves the nine children in alphabetical id order and
 * throws on the first one absent. Because the layout uses the id rootView for an inner view, the
 * real root is held in rootView_ and returned by getRoot. The public rootView field is that inner
 * LinearLayout.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPInputField;
import com.quanerex.app.common.widget.CPMainButton;
import com.quanerex.app.common.widget.CPProgressBar;

public final class FragmentEditPrivateProfileBinding implements ViewBinding {
  /**
   * Holds the inflated FrameLayout. The trailing underscore keeps it apart from the public
   * rootView field, which is a different view.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final CPInputField addressField;

  @NonNull
  public final CPInputField cityField;

  @NonNull
  public final CPInputField emailField;

  @NonNull
  public final CPInputField firstNameField;

  @NonNull
  public final CPInputField lastNameField;

  @NonNull
  public final CPProgressBar profileProgressBar;

  @NonNull
  public final ScrollView profileScroll;

  /**
   * A descendant LinearLayout found by id, not the root; code that needs the top-level view must
   * use getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CPMainButton saveButton;

  private FragmentEditPrivateProfileBinding(@NonNull FrameLayout rootView_, @NonNull CPInputField addressField, @NonNull CPInputField cityField, @NonNull CPInputField emailField, @NonNull CPInputField firstNameField, @NonNull CPInputField lastNameField, @NonNull CPProgressBar profileProgressBar, @NonNull ScrollView profileScroll, @NonNull LinearLayout rootView, @NonNull CPMainButton saveButton) {
    this.rootView_ = rootView_;
    this.addressField = addressField;
    this.cityField = cityField;
    this.emailField = emailField;
    this.firstNameField = firstNameField;
    this.lastNameField = lastNameField;
    this.profileProgressBar = profileProgressBar;
    this.profileScroll = profileScroll;
    this.rootView = rootView;
    this.saveButton = saveButton;
  }

  /**
   * Returns rootView_, the FrameLayout passed to bind, not the LinearLayout in the public rootView
   * field.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentEditPrivateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPrivateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. When attachToParent is set, addView below attaches the view, and a
    // null parent then throws.
    View root = inflater.inflate(R.layout.fragment_edit_private_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPrivateProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressField;
      CPInputField addressField = ViewBindings.findChildViewById(rootView, id);
      if (addressField == null) {
        break missingId;
      }

      id = R.id.cityField;
      CPInputField cityField = ViewBindings.findChildViewById(rootView, id);
      if (cityField == null) {
        break missingId;
      }

      id = R.id.emailField;
      CPInputField emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.firstNameField;
      CPInputField firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.lastNameField;
      CPInputField lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.profileProgressBar;
      CPProgressBar profileProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressBar == null) {
        break missingId;
      }

      id = R.id.profileScroll;
      ScrollView profileScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileScroll == null) {
        break missingId;
      }

      // The local is named binding_rootView because the parameter already uses rootView. This
      // lookup finds the inner LinearLayout, while the parameter stays the FrameLayout root.
      id = R.id.rootView;
      LinearLayout binding_rootView = ViewBindings.findChildViewById(rootView, id);
      if (binding_rootView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      CPMainButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The parameter rootView becomes rootView_ through the cast, and binding_rootView becomes
      // the public rootView. The cast throws ClassCastException if the layout root is not a
      // FrameLayout.
      return new FragmentEditPrivateProfileBinding((FrameLayout) rootView, addressField, cityField, emailField, firstNameField, lastNameField, profileProgressBar, profileScroll, binding_rootView, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
