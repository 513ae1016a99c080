/*
 * Binds a layout with a title, a description, a progress bar and a retry button under a
 * ConstraintLayout root. The inflate overloads produce the view tree, and bind resolves the four
 * children by id in order. It then returns a fully populated binding or throws naming the first id
 * that was not found.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPMainButton;
import com.quanerex.app.common.widget.CPProgressBar;

public final class FragmentProductPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final CPProgressBar progress;

  @NonNull
  public final CPMainButton retryButton;

  @NonNull
  public final AppCompatTextView title;

  private FragmentProductPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView description, @NonNull CPProgressBar progress,
      @NonNull CPMainButton retryButton, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.progress = progress;
    this.retryButton = retryButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no parent to produce layout
   * params and are dropped.
   */
  @NonNull
  public static FragmentProductPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_product_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // The order is description, progress, retryButton, title; if progress and retryButton are both
    // absent, the error reports progress.
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.progress;
      CPProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.retryButton;
      CPMainButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, and it is reached only after
      // all four views were found.
      return new FragmentProductPurchaseBinding((ConstraintLayout) rootView, description, progress,
          retryButton, title);
    }
    // The message carries the full resource name from getResourceName rather than the raw integer
    // id, such as one ending in id/retryButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
