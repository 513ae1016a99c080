/*
 * Binds the bottom sheet input layout, whose top element is a NestedScrollView: inflate builds the
 * tree from its resource and bind finds a cancel button, an edit text, a message text view and an
 * OK button, keeping them in final fields alongside the root. bind either returns an instance with
 * all four views set or throws a NullPointerException naming the first id it could not find.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentBottomSheetInputBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value of getRoot; bind casts the given view to
   * NestedScrollView, so a layout with another top element type fails there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton bottomSheetInputCancelButton;

  @NonNull
  public final AppCompatEditText bottomSheetInputEditText;

  @NonNull
  public final AppCompatTextView bottomSheetInputMessageText;

  @NonNull
  public final AppCompatButton bottomSheetInputOkButton;

  private FragmentBottomSheetInputBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton bottomSheetInputCancelButton,
      @NonNull AppCompatEditText bottomSheetInputEditText,
      @NonNull AppCompatTextView bottomSheetInputMessageText,
      @NonNull AppCompatButton bottomSheetInputOkButton) {
    this.rootView = rootView;
    this.bottomSheetInputCancelButton = bottomSheetInputCancelButton;
    this.bottomSheetInputEditText = bottomSheetInputEditText;
    this.bottomSheetInputMessageText = bottomSheetInputMessageText;
    this.bottomSheetInputOkButton = bottomSheetInputOkButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent the root receives no container layout params and is not attached.
   */
  @NonNull
  public static FragmentBottomSheetInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is left to addView so the view handed
    // to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_input, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetInputBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one ends the block with its id.
    int id;
    // Lookups run cancel button, edit text, message text, OK button; if the edit text and OK
    // button are both absent, the error names the edit text's id.
    missingId: {
      id = R.id.bottomSheetInputCancelButton;
      AppCompatButton bottomSheetInputCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetInputCancelButton == null) {
        break missingId;
      }

      id = R.id.bottomSheetInputEditText;
      AppCompatEditText bottomSheetInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetInputEditText == null) {
        break missingId;
      }

      id = R.id.bottomSheetInputMessageText;
      AppCompatTextView bottomSheetInputMessageText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetInputMessageText == null) {
        break missingId;
      }

      id = R.id.bottomSheetInputOkButton;
      AppCompatButton bottomSheetInputOkButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetInputOkButton == null) {
        break missingId;
      }

      // Reached only after all four lookups returned a view.
      return new FragmentBottomSheetInputBinding((NestedScrollView) rootView,
          bottomSheetInputCancelButton, bottomSheetInputEditText, bottomSheetInputMessageText,
          bottomSheetInputOkButton);
    }
    // getResourceName yields package:type/entry, so the message carries the full name of the
    // absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
