/*
 * Holds typed references to the child views of the view_parking_comment layout, so callers can
 * reach them without repeated lookups. The two inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds eight required children by id in a fixed order and
 * hands them, with the root, to the private constructor. bind can also be called on a tree that is
 * already inflated. It throws if any child is absent, or if the root is not a RelativeLayout.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewParkingCommentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatEditText commentEditText;

  @NonNull
  public final AppCompatButton okButton;

  /**
   * previousComment1 to previousComment3 are three distinct views; bind looks up and checks each
   * one separately, so all three must exist in the layout.
   */
  @NonNull
  public final AppCompatTextView previousComment1;

  @NonNull
  public final AppCompatTextView previousComment2;

  @NonNull
  public final AppCompatTextView previousComment3;

  @NonNull
  public final AppCompatTextView previousCommentsTitle;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each public field is
   * set once here and is never null afterwards.
   */
  private ViewParkingCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull AppCompatEditText commentEditText,
      @NonNull AppCompatButton okButton, @NonNull AppCompatTextView previousComment1,
      @NonNull AppCompatTextView previousComment2, @NonNull AppCompatTextView previousComment3,
      @NonNull AppCompatTextView previousCommentsTitle, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.commentEditText = commentEditText;
    this.okButton = okButton;
    this.previousComment1 = previousComment1;
    this.previousComment2 = previousComment2;
    this.previousComment3 = previousComment3;
    this.previousCommentsTitle = previousCommentsTitle;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParkingCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewParkingCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params for the root, but
    // attachToRoot is false, so the returned view is always the layout's own root and never the
    // parent.
    View root = inflater.inflate(R.layout.view_parking_comment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewParkingCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each step sets id before its search, so a failed check leaves id naming the exact view that
    // is missing. For example, if every view up to previousComment1 is found but previousComment2
    // is not, id holds R.id.previousComment2 and titleText is never searched.
    missingId: {
      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      AppCompatEditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.previousComment1;
      AppCompatTextView previousComment1 = ViewBindings.findChildViewById(rootView, id);
      if (previousComment1 == null) {
        break missingId;
      }

      id = R.id.previousComment2;
      AppCompatTextView previousComment2 = ViewBindings.findChildViewById(rootView, id);
      if (previousComment2 == null) {
        break missingId;
      }

      id = R.id.previousComment3;
      AppCompatTextView previousComment3 = ViewBindings.findChildViewById(rootView, id);
      if (previousComment3 == null) {
        break missingId;
      }

      id = R.id.previousCommentsTitle;
      AppCompatTextView previousCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (previousCommentsTitle == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException unless
      // bind was given the RelativeLayout root of this layout.
      return new ViewParkingCommentBinding((RelativeLayout) rootView, cancelButton, commentEditText,
          okButton, previousComment1, previousComment2, previousComment3, previousCommentsTitle,
          titleText);
    }
    // Turns the numeric id into its resource name so the error identifies the view; the local
    // variable can share the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the qualified resource name, e.g. "Missing required view with ID:
    // com.quanerex.app:id/okButton".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
