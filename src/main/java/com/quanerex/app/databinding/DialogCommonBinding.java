/*
 * Binds the shared dialog layout to typed fields. Its RelativeLayout root holds a close icon, two
 * buttons, a message, a title and a LinearLayout title container. The two inflate overloads only
 * create the view tree and hand it to bind, which can also be called on a tree inflated elsewhere.
 * bind requires all six ids, so a binding never holds a null field, and callers reach the root
 * through getRoot.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatButton commonDialogButton1;

  @NonNull
  public final AppCompatButton commonDialogButton2;

  @NonNull
  public final AppCompatTextView commonDialogMessage;

  @NonNull
  public final AppCompatTextView commonDialogTitle;

  @NonNull
  public final LinearLayout titleContainer;

  private DialogCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull AppCompatButton commonDialogButton1,
      @NonNull AppCompatButton commonDialogButton2,
      @NonNull AppCompatTextView commonDialogMessage,
      @NonNull AppCompatTextView commonDialogTitle, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.commonDialogButton1 = commonDialogButton1;
    this.commonDialogButton2 = commonDialogButton2;
    this.commonDialogMessage = commonDialogMessage;
    this.commonDialogTitle = commonDialogTitle;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the result is unattached and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    // The add happens after inflation rather than through the inflater, so a null parent with
    // attachToParent true fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each id is checked before the next is tried, and id is reassigned at each step so that
      // breaking out reports exactly the view that failed; closeIcon is checked first and
      // titleContainer last.
      id = R.id.closeIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.commonDialogButton1;
      AppCompatButton commonDialogButton1 = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogButton1 == null) {
        break missingId;
      }

      id = R.id.commonDialogButton2;
      AppCompatButton commonDialogButton2 = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogButton2 == null) {
        break missingId;
      }

      id = R.id.commonDialogMessage;
      AppCompatTextView commonDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogMessage == null) {
        break missingId;
      }

      id = R.id.commonDialogTitle;
      AppCompatTextView commonDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonDialogTitle == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the RelativeLayout cast fails with
      // ClassCastException if rootView is of another class.
      return new DialogCommonBinding((RelativeLayout) rootView, closeIcon, commonDialogButton1,
          commonDialogButton2, commonDialogMessage, commonDialogTitle, titleContainer);
    }
    // Resolves the id to a name such as package:id/commonDialogMessage, so the exception text
    // identifies the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
