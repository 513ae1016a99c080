/*
 * Gives typed access to the company members toolbar layout: a Toolbar root holding three image
 * views, a search text field, an action label and a title. Callers get an instance from an inflate
 * overload, or from bind on an already inflated view. bind looks up the six children in a fixed
 * order and either returns a fully populated binding or throws. Fields are final and set once in
 * the private constructor, so a binding only ever refers to the views found at bind time.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class CompanyMembersToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView closeSearchButton;

  @NonNull
  public final AppCompatImageView newMemberButton;

  @NonNull
  public final AppCompatImageView searchButton;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatTextView toolBarActionText;

  @NonNull
  public final AppCompatTextView toolBarTitle;

  private CompanyMembersToolbarBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageView closeSearchButton,
      @NonNull AppCompatImageView newMemberButton, @NonNull AppCompatImageView searchButton,
      @NonNull AppCompatEditText searchEditText, @NonNull AppCompatTextView toolBarActionText,
      @NonNull AppCompatTextView toolBarTitle) {
    this.rootView = rootView;
    this.closeSearchButton = closeSearchButton;
    this.newMemberButton = newMemberButton;
    this.searchButton = searchButton;
    this.searchEditText = searchEditText;
    this.toolBarActionText = toolBarActionText;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyMembersToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the inflated root gets no layout params from a parent and is left
    // detached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyMembersToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attachToParent is true. parent only supplies layout
    // params, and the explicit addView below does the attaching, which requires parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.company_members_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyMembersToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both closeSearchButton and toolBarTitle are absent, the
      // exception names closeSearchButton only.
      id = R.id.closeSearchButton;
      AppCompatImageView closeSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (closeSearchButton == null) {
        break missingId;
      }

      id = R.id.newMemberButton;
      AppCompatImageView newMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (newMemberButton == null) {
        break missingId;
      }

      id = R.id.searchButton;
      AppCompatImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.toolBarActionText;
      AppCompatTextView toolBarActionText = ViewBindings.findChildViewById(rootView, id);
      if (toolBarActionText == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      AppCompatTextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a Toolbar; a view of another class passed to bind fails here
      // with ClassCastException after all six lookups succeed.
      return new CompanyMembersToolbarBinding((Toolbar) rootView, closeSearchButton,
          newMemberButton, searchButton, searchEditText, toolBarActionText, toolBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
