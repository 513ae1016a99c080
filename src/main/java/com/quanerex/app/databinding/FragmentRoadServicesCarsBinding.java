/*
 * Binds the fragment_road_services_cars layout to typed fields. The layout is a FrameLayout root
 * holding a RecyclerView, an empty state view, a progress bar, a logo and four text views.
 * Inflating builds the tree and hands its root to bind, which looks up each id in field order and
 * constructs the binding only when every lookup succeeds. The fields and getRoot refer into that
 * one tree, so changes made through recycler, emptyState or progressBar affect the views under
 * getRoot.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPProgressBar;
import com.quanerex.app.common.widget.EmptyStateView;

public final class FragmentRoadServicesCarsBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, unlike the ConstraintLayout roots of the registration bindings, and
   * getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView contactUs;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final CPProgressBar progressBar;

  /**
   * Held as a plain RecyclerView. Nothing here sets an adapter or layout manager, so both are left
   * to the caller.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView specialMessage;

  @NonNull
  public final AppCompatTextView terms;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so bind is the only path that creates an instance, and it passes only views it has
   * checked as non-null.
   */
  private FragmentRoadServicesCarsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView contactUs, @NonNull EmptyStateView emptyState,
      @NonNull AppCompatImageView logo, @NonNull CPProgressBar progressBar,
      @NonNull RecyclerView recycler, @NonNull AppCompatTextView specialMessage,
      @NonNull AppCompatTextView terms, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.contactUs = contactUs;
    this.emptyState = emptyState;
    this.logo = logo;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.specialMessage = specialMessage;
    this.terms = terms;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadServicesCarsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached until the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadServicesCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns this layout's root rather than parent.
    View root = inflater.inflate(R.layout.fragment_road_services_cars, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All eight views are required, including emptyState, progressBar and recycler. A layout variant
   * that omits any of them fails here instead of yielding a binding with null fields. The
   * exception names only the first missing id in field order, for example
   * "com.quanerex.app:id/contactUs".
   */
  @NonNull
  public static FragmentRoadServicesCarsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.contactUs;
      AppCompatTextView contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.emptyState;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      // R.id.logo is the same id the welcome layout uses. Because the lookup runs under this
      // rootView, only this layout's logo can be found here.
      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CPProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.specialMessage;
      AppCompatTextView specialMessage = ViewBindings.findChildViewById(rootView, id);
      if (specialMessage == null) {
        break missingId;
      }

      id = R.id.terms;
      AppCompatTextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all eight lookups pass. A root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentRoadServicesCarsBinding((FrameLayout) rootView, contactUs, emptyState,
          logo, progressBar, recycler, specialMessage, terms, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the failing lookup. For example, if contactUs, emptyState, logo and
    // progressBar are found but recycler is not, id is R.id.recycler and the message ends with the
    // recycler resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
