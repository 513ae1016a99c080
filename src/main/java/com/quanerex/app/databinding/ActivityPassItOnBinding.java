/*
 * Turns the activity_pass_it_on layout into an object whose fields point at its fragment container
 * and progress bar. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by id and either returns a binding or throws. getRoot then hands back the
 * ConstraintLayout that bind received.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPProgressBar;

public final class ActivityPassItOnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CPProgressBar passItOnProgressBar;

  private ActivityPassItOnBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull CPProgressBar passItOnProgressBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.passItOnProgressBar = passItOnProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassItOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassItOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, while a non-null parent still lends its layout
    // parameters. Attaching happens below only on request, so attachToParent true needs a non-null
    // parent or addView fails.
    View root = inflater.inflate(R.layout.activity_pass_it_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassItOnBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's id. With
    // fragmentContainer present but passItOnProgressBar absent, the message names
    // passItOnProgressBar.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.passItOnProgressBar;
      CPProgressBar passItOnProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (passItOnProgressBar == null) {
        break missingId;
      }

      return new ActivityPassItOnBinding((ConstraintLayout) rootView, fragmentContainer,
          passItOnProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
