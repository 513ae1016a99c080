/*
 * Gives typed access to the eight required views of the fragment_prepaid layout: a
 * NestedScrollView, a RecyclerView, a ProgressBar, a CPMainButton and four text views. An inflate
 * overload inflates the tree and calls bind. bind looks up each id and stops with an exception at
 * the first absent one; otherwise it hands all views to the private constructor. The instance
 * holds only these final references and the root returned by getRoot.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPMainButton;

public final class FragmentPrepaidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView detailsContainer;

  /**
   * Declared as a text view, so the layout entry must be an AppCompatTextView or a subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView prepaidCancelButton;

  @NonNull
  public final CPMainButton prepaidConfirmButton;

  @NonNull
  public final RecyclerView prepaidRecycler;

  @NonNull
  public final AppCompatTextView prepaidSubtitle;

  @NonNull
  public final AppCompatTextView prepaidTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView specialMessage;

  /**
   * Only bind calls this, after each view has passed its null check. Four text-view parameters
   * share a type, so their order must match the call in bind.
   */
  private FragmentPrepaidBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView detailsContainer,
      @NonNull AppCompatTextView prepaidCancelButton,
      @NonNull CPMainButton prepaidConfirmButton, @NonNull RecyclerView prepaidRecycler,
      @NonNull AppCompatTextView prepaidSubtitle, @NonNull AppCompatTextView prepaidTitle,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView specialMessage) {
    this.rootView = rootView;
    this.detailsContainer = detailsContainer;
    this.prepaidCancelButton = prepaidCancelButton;
    this.prepaidConfirmButton = prepaidConfirmButton;
    this.prepaidRecycler = prepaidRecycler;
    this.prepaidSubtitle = prepaidSubtitle;
    this.prepaidTitle = prepaidTitle;
    this.progressBar = progressBar;
    this.specialMessage = specialMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrepaidBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root is left unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrepaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; the parent, if present, only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_prepaid, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrepaidBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.detailsContainer;
      // The result is cast to NestedScrollView; an unrelated view class under this id throws
      // ClassCastException instead of being reported as missing.
      NestedScrollView detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.prepaidCancelButton;
      AppCompatTextView prepaidCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (prepaidCancelButton == null) {
        break missingId;
      }

      id = R.id.prepaidConfirmButton;
      CPMainButton prepaidConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (prepaidConfirmButton == null) {
        break missingId;
      }

      id = R.id.prepaidRecycler;
      RecyclerView prepaidRecycler = ViewBindings.findChildViewById(rootView, id);
      if (prepaidRecycler == null) {
        break missingId;
      }

      id = R.id.prepaidSubtitle;
      AppCompatTextView prepaidSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (prepaidSubtitle == null) {
        break missingId;
      }

      id = R.id.prepaidTitle;
      AppCompatTextView prepaidTitle = ViewBindings.findChildViewById(rootView, id);
      if (prepaidTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.specialMessage;
      AppCompatTextView specialMessage = ViewBindings.findChildViewById(rootView, id);
      if (specialMessage == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eight lookups pass, so a wrong root type
      // shows up as ClassCastException.
      return new FragmentPrepaidBinding((ConstraintLayout) rootView, detailsContainer,
          prepaidCancelButton, prepaidConfirmButton, prepaidRecycler, prepaidSubtitle, prepaidTitle,
          progressBar, specialMessage);
    }
    // id holds the last attempted lookup, so the exception names the first missing view. For
    // example, if progressBar and specialMessage are both absent, only progressBar is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
