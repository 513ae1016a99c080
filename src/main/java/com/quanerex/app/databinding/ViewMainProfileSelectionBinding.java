/*
 * Binds the views of R.layout.view_main_profile_selection, whose root is a FrameLayout. The tree
 * holds a profile row with an image, text and a CPProgressBar, plus a second container with its
 * own image, title and arrow. inflate creates the tree, and bind looks up all ten children in a
 * fixed order. If they are all present, bind passes them to the private constructor, which stores
 * each one in a final field. If one is missing, bind throws a NullPointerException naming the
 * first id not found. The binding holds no other state, so each call to bind or inflate yields an
 * independent instance.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPProgressBar;

/**
 * Exposes the children as public final fields, so callers read them directly and no getter other
 * than getRoot exists.
 */
public final class ViewMainProfileSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView businessRegistrationArrow;

  @NonNull
  public final ConstraintLayout businessRegistrationContainer;

  @NonNull
  public final AppCompatImageView businessRegistrationImage;

  @NonNull
  public final AppCompatTextView businessRegistrationTitle;

  /**
   * Typed as a plain View, so only View methods such as visibility, background and click listeners
   * are available without a cast.
   */
  @NonNull
  public final View mainProfileSelectionBackground;

  @NonNull
  public final FrameLayout mainProfileSelectionContent;

  @NonNull
  public final LinearLayout profileContainer;

  @NonNull
  public final AppCompatImageView profileImage;

  /**
   * Typed as the custom CPProgressBar, so the lookup below succeeds only if the view with this id
   * is actually that class. A view of another type makes the assignment from the generic lookup
   * throw ClassCastException.
   */
  @NonNull
  public final CPProgressBar profileLoadingProgress;

  @NonNull
  public final AppCompatTextView profileSelectionText;

  private ViewMainProfileSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView businessRegistrationArrow,
      @NonNull ConstraintLayout businessRegistrationContainer,
      @NonNull AppCompatImageView businessRegistrationImage,
      @NonNull AppCompatTextView businessRegistrationTitle,
      @NonNull View mainProfileSelectionBackground,
      @NonNull FrameLayout mainProfileSelectionContent,
      @NonNull LinearLayout profileContainer,
      @NonNull AppCompatImageView profileImage,
      @NonNull CPProgressBar profileLoadingProgress,
      @NonNull AppCompatTextView profileSelectionText) {
    this.rootView = rootView;
    this.businessRegistrationArrow = businessRegistrationArrow;
    this.businessRegistrationContainer = businessRegistrationContainer;
    this.businessRegistrationImage = businessRegistrationImage;
    this.businessRegistrationTitle = businessRegistrationTitle;
    this.mainProfileSelectionBackground = mainProfileSelectionBackground;
    this.mainProfileSelectionContent = mainProfileSelectionContent;
    this.profileContainer = profileContainer;
    this.profileImage = profileImage;
    this.profileLoadingProgress = profileLoadingProgress;
    this.profileSelectionText = profileSelectionText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainProfileSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach. The root therefore has no layout params from a
    // container, and the caller is responsible for adding it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainProfileSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply the root's layout params without adding
    // it yet. The explicit addView below then attaches it only on request, and parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.view_main_profile_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the new FrameLayout itself, not parent, so getRoot returns the inflated view whatever
    // attachToParent was.
    return bind(root);
  }

  @NonNull
  public static ViewMainProfileSelectionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // id is updated before each lookup, so when a lookup returns null and breaks out of this
    // block, id still holds the failing resource id. The code after the block uses it for the
    // error message. The order of the steps decides which id is reported when more than one view
    // is missing.
    missingId: {
      id = R.id.businessRegistrationArrow;
      AppCompatImageView businessRegistrationArrow = ViewBindings.findChildViewById(rootView, id);
      if (businessRegistrationArrow == null) {
        break missingId;
      }

      id = R.id.businessRegistrationContainer;
      ConstraintLayout businessRegistrationContainer = ViewBindings.findChildViewById(rootView, id);
      if (businessRegistrationContainer == null) {
        break missingId;
      }

      id = R.id.businessRegistrationImage;
      AppCompatImageView businessRegistrationImage = ViewBindings.findChildViewById(rootView, id);
      if (businessRegistrationImage == null) {
        break missingId;
      }

      id = R.id.businessRegistrationTitle;
      AppCompatTextView businessRegistrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessRegistrationTitle == null) {
        break missingId;
      }

      id = R.id.mainProfileSelectionBackground;
      View mainProfileSelectionBackground = ViewBindings.findChildViewById(rootView, id);
      if (mainProfileSelectionBackground == null) {
        break missingId;
      }

      id = R.id.mainProfileSelectionContent;
      FrameLayout mainProfileSelectionContent = ViewBindings.findChildViewById(rootView, id);
      if (mainProfileSelectionContent == null) {
        break missingId;
      }

      id = R.id.profileContainer;
      LinearLayout profileContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileContainer == null) {
        break missingId;
      }

      id = R.id.profileImage;
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profileLoadingProgress;
      CPProgressBar profileLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (profileLoadingProgress == null) {
        break missingId;
      }

      id = R.id.profileSelectionText;
      AppCompatTextView profileSelectionText = ViewBindings.findChildViewById(rootView, id);
      if (profileSelectionText == null) {
        break missingId;
      }

      // This is reached only after all ten lookups succeed. The cast needs the bound root to be a
      // FrameLayout; any other root type throws ClassCastException.
      return new ViewMainProfileSelectionBinding((FrameLayout) rootView, businessRegistrationArrow,
          businessRegistrationContainer, businessRegistrationImage, businessRegistrationTitle,
          mainProfileSelectionBackground, mainProfileSelectionContent, profileContainer,
          profileImage, profileLoadingProgress, profileSelectionText);
    }
    // Converts the numeric id into its package:type/entry name so the exception text is readable;
    // getResourceName itself throws Resources.NotFoundException for an id without an entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
