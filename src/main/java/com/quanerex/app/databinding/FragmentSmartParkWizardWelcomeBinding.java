/*
 * Binds the welcome step layout of the smart park wizard: a ConstraintLayout root with an
 * explanation, a logo, a start button and a title. Either inflate overload inflates the layout and
 * passes the root to bind. bind finds the four children in that order and throws naming the first
 * missing one, so a returned binding has all five references set.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentSmartParkWizardWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView explanation;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatButton startButton;

  @NonNull
  public final AppCompatTextView title;

  private FragmentSmartParkWizardWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView explanation, @NonNull AppCompatImageView logo,
      @NonNull AppCompatButton startButton, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.explanation = explanation;
    this.logo = logo;
    this.startButton = startButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartParkWizardWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to add getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartParkWizardWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attachment is done with addView below, only when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_smart_park_wizard_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartParkWizardWelcomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.explanation;
      AppCompatTextView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.startButton;
      // If a view with this id exists but is not an AppCompatButton, the generic lookup throws
      // ClassCastException instead of taking the break.
      AppCompatButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentSmartParkWizardWelcomeBinding((ConstraintLayout) rootView, explanation,
          logo, startButton, title);
    }
    // A layout lacking startButton stops after three lookups with id set to R.id.startButton, so
    // title is never looked up and only startButton appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
