/*
 * Wraps the inflated customer support layout, whose root is a NestedScrollView, and exposes its
 * eight child views as final fields so callers skip repeated id lookups. Both inflate overloads
 * end in bind, which looks up each child once in a fixed order. bind builds an instance only when
 * every child is present; otherwise it throws, naming the first absent id.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPCheckBox;

public final class FragmentCustomerSupportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CPCheckBox logCheckBox;

  @NonNull
  public final AppCompatTextView logSubTitle;

  @NonNull
  public final AppCompatTextView logTitle;

  @NonNull
  public final AppCompatEditText messageEditText;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final FrameLayout subjectContainer;

  @NonNull
  public final AppCompatImageView subjectIcon;

  @NonNull
  public final AppCompatTextView subjectTextView;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentCustomerSupportBinding(@NonNull NestedScrollView rootView,
      @NonNull CPCheckBox logCheckBox, @NonNull AppCompatTextView logSubTitle,
      @NonNull AppCompatTextView logTitle, @NonNull AppCompatEditText messageEditText,
      @NonNull AppCompatButton sendButton, @NonNull FrameLayout subjectContainer,
      @NonNull AppCompatImageView subjectIcon, @NonNull AppCompatTextView subjectTextView) {
    this.rootView = rootView;
    this.logCheckBox = logCheckBox;
    this.logSubTitle = logSubTitle;
    this.logTitle = logTitle;
    this.messageEditText = messageEditText;
    this.sendButton = sendButton;
    this.subjectContainer = subjectContainer;
    this.subjectIcon = subjectIcon;
    this.subjectTextView = subjectTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. The view is added below only on request. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_customer_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerSupportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the absent view. The
    // order decides what is reported: if both logCheckBox and sendButton are missing, the first
    // check breaks and the message names logCheckBox.
    missingId: {
      id = R.id.logCheckBox;
      CPCheckBox logCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (logCheckBox == null) {
        break missingId;
      }

      id = R.id.logSubTitle;
      AppCompatTextView logSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (logSubTitle == null) {
        break missingId;
      }

      id = R.id.logTitle;
      AppCompatTextView logTitle = ViewBindings.findChildViewById(rootView, id);
      if (logTitle == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      AppCompatEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.sendButton;
      AppCompatButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.subjectContainer;
      FrameLayout subjectContainer = ViewBindings.findChildViewById(rootView, id);
      if (subjectContainer == null) {
        break missingId;
      }

      id = R.id.subjectIcon;
      AppCompatImageView subjectIcon = ViewBindings.findChildViewById(rootView, id);
      if (subjectIcon == null) {
        break missingId;
      }

      id = R.id.subjectTextView;
      AppCompatTextView subjectTextView = ViewBindings.findChildViewById(rootView, id);
      if (subjectTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView. This happens
      // only after all eight children were found.
      return new FragmentCustomerSupportBinding((NestedScrollView) rootView, logCheckBox,
          logSubTitle, logTitle, messageEditText, sendButton, subjectContainer, subjectIcon,
          subjectTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
