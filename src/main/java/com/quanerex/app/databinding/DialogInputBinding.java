/*
 * Binds the input dialog layout to typed fields: two buttons, two ServerSupportedEditText inputs,
 * a message, a title and a LinearLayout named secondInputContainer. Inflation goes through one of
 * the inflate overloads and ends in bind, which can also wrap a tree inflated elsewhere. bind
 * checks the seven children in the order the fields are declared and stops at the first absent
 * one, so a binding exists only when all of them were found. Fields are final and public, set once
 * by the private constructor, and getRoot returns the RelativeLayout root.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.ServerSupportedEditText;

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton commonDialogButton1;

  @NonNull
  public final AppCompatButton commonDialogButton2;

  @NonNull
  public final ServerSupportedEditText firstInputEditText;

  @NonNull
  public final TextView inputMessage;

  @NonNull
  public final AppCompatTextView inputTitle;

  /**
   * Required by bind like the other fields; a binding cannot be created from a tree that lacks it.
   */
  @NonNull
  public final LinearLayout secondInputContainer;

  @NonNull
  public final ServerSupportedEditText secondInputEditText;

  private DialogInputBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton commonDialogButton1, @NonNull AppCompatButton commonDialogButton2,
      @NonNull ServerSupportedEditText firstInputEditText, @NonNull TextView inputMessage,
      @NonNull AppCompatTextView inputTitle, @NonNull LinearLayout secondInputContainer,
      @NonNull ServerSupportedEditText secondInputEditText) {
    this.rootView = rootView;
    this.commonDialogButton1 = commonDialogButton1;
    this.commonDialogButton2 = commonDialogButton2;
    this.firstInputEditText = firstInputEditText;
    this.inputMessage = inputMessage;
    this.inputTitle = inputTitle;
    this.secondInputContainer = secondInputContainer;
    this.secondInputEditText = secondInputEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the result detached; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps one path through bind for both
    // cases. attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.firstInputEditText;
      ServerSupportedEditText firstInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstInputEditText == null) {
        break missingId;
      }

      id = R.id.inputMessage;
      TextView inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.inputTitle;
      AppCompatTextView inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.secondInputContainer;
      LinearLayout secondInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondInputContainer == null) {
        break missingId;
      }

      // Last of the seven lookups; if only this one is missing, the exception still names it
      // because id was reassigned just above.
      id = R.id.secondInputEditText;
      ServerSupportedEditText secondInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondInputEditText == null) {
        break missingId;
      }

      // The RelativeLayout cast is unchecked; binding a root of another class throws
      // ClassCastException here.
      return new DialogInputBinding((RelativeLayout) rootView, commonDialogButton1,
          commonDialogButton2, firstInputEditText, inputMessage, inputTitle, secondInputContainer,
          secondInputEditText);
    }
    // getResourceName returns the form package:type/entry, for example
    // package:id/firstInputEditText, which is appended to the fixed prefix below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
