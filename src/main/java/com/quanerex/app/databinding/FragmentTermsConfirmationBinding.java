/*
 * Binds the fragment_terms_confirmation layout, a FrameLayout root holding an action button, a
 * nested FrameLayout and a progress bar. inflate builds the tree and calls bind, which finds the
 * three children by ID in order and throws NullPointerException with the name of the first one
 * missing. The nested FrameLayout has its own field, alongside the root returned by getRoot.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPProgressBar;

public final class FragmentTermsConfirmationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton termsConfirmationActionButton;

  @NonNull
  public final FrameLayout termsConfirmationWebContainer;

  @NonNull
  public final CPProgressBar termsProgressBar;

  private FragmentTermsConfirmationBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton termsConfirmationActionButton,
      @NonNull FrameLayout termsConfirmationWebContainer,
      @NonNull CPProgressBar termsProgressBar) {
    this.rootView = rootView;
    this.termsConfirmationActionButton = termsConfirmationActionButton;
    this.termsConfirmationWebContainer = termsConfirmationWebContainer;
    this.termsProgressBar = termsProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params. Actual attachment is done
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_terms_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each lookup records its ID first. With termsConfirmationWebContainer missing, only the
    // button is found and id remains R.id.termsConfirmationWebContainer, so termsProgressBar is
    // never searched.
    missingId: {
      id = R.id.termsConfirmationActionButton;
      AppCompatButton termsConfirmationActionButton = ViewBindings.findChildViewById(rootView, id);
      if (termsConfirmationActionButton == null) {
        break missingId;
      }

      id = R.id.termsConfirmationWebContainer;
      FrameLayout termsConfirmationWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsConfirmationWebContainer == null) {
        break missingId;
      }

      id = R.id.termsProgressBar;
      CPProgressBar termsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (termsProgressBar == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a different root type throws ClassCastException here.
      return new FragmentTermsConfirmationBinding((FrameLayout) rootView,
          termsConfirmationActionButton, termsConfirmationWebContainer, termsProgressBar);
    }
    // The ID is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
