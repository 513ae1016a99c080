/*
 * Holds typed references into the list dialog layout: a RelativeLayout root with a close image
 * button, a title, a message, a RecyclerView, a button and a LinearLayout named listButtonHolder.
 * Callers create it with an inflate overload or by binding an existing tree. bind resolves the six
 * children in a fixed sequence and throws as soon as one is missing, so every field of a
 * constructed binding refers to a view that existed at bind time. The binding only stores
 * references; filling the RecyclerView and wiring the buttons are left to callers.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class DialogListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton closeIcon;

  @NonNull
  public final AppCompatButton listButton;

  @NonNull
  public final LinearLayout listButtonHolder;

  @NonNull
  public final AppCompatTextView listMessage;

  /**
   * The binding attaches no adapter or layout manager; it only hands out the RecyclerView found by
   * bind.
   */
  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final AppCompatTextView listTitle;

  private DialogListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton closeIcon, @NonNull AppCompatButton listButton,
      @NonNull LinearLayout listButtonHolder, @NonNull AppCompatTextView listMessage,
      @NonNull RecyclerView listRecycler, @NonNull AppCompatTextView listTitle) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.listButton = listButton;
    this.listButtonHolder = listButtonHolder;
    this.listMessage = listMessage;
    this.listRecycler = listRecycler;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params to the inflater. Attaching is a separate
    // step below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the order closeIcon, listButton, listButtonHolder, listMessage,
      // listRecycler, listTitle, and only the first missing one is reported.
      id = R.id.closeIcon;
      AppCompatImageButton closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.listButton;
      AppCompatButton listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.listButtonHolder;
      LinearLayout listButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (listButtonHolder == null) {
        break missingId;
      }

      id = R.id.listMessage;
      AppCompatTextView listMessage = ViewBindings.findChildViewById(rootView, id);
      if (listMessage == null) {
        break missingId;
      }

      id = R.id.listRecycler;
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.listTitle;
      AppCompatTextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      return new DialogListBinding((RelativeLayout) rootView, closeIcon, listButton,
          listButtonHolder, listMessage, listRecycler, listTitle);
    }
    // If listRecycler is absent, for example, id still holds R.id.listRecycler here and the
    // message ends in id/listRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
