/*
 * Binds the fragment_flat_tire_cars layout, whose root is a FrameLayout, to nine typed child
 * views, including the project's own CPProgressBar and EmptyStateView widgets. inflate builds the
 * tree from the layout resource and delegates to bind. bind searches for each child id in turn and
 * either builds the binding through the private constructor or throws a NullPointerException
 * naming the first id it could not find. Callers read the children through public final fields and
 * reach the root through getRoot.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPProgressBar;
import com.quanerex.app.common.widget.EmptyStateView;

public final class FragmentFlatTireCarsBinding implements ViewBinding {
  /**
   * Returned by getRoot. The FrameLayout cast in bind means a root of any other type fails with
   * ClassCastException once every child has been found.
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

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatButton stationsButton;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView terms;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only bind calls this, after checking each argument for null, so every public field refers to a
   * real view.
   */
  private FragmentFlatTireCarsBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView contactUs, @NonNull EmptyStateView emptyState,
      @NonNull AppCompatImageView logo, @NonNull CPProgressBar progressBar,
      @NonNull RecyclerView recycler, @NonNull AppCompatButton stationsButton,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView terms,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.contactUs = contactUs;
    this.emptyState = emptyState;
    this.logo = logo;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.stationsButton = stationsButton;
    this.subTitle = subTitle;
    this.terms = terms;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params declared on the XML root are dropped and the view stays detached
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static FragmentFlatTireCarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view; attachToParent instead triggers a direct parent.addView
   * call, which needs a non-null parent. A null parent with false is allowed.
   */
  @NonNull
  public static FragmentFlatTireCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_flat_tire_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The children are checked in field order, and only views below rootView are searched, so an id
   * placed on the root itself would count as missing.
   */
  @NonNull
  public static FragmentFlatTireCarsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, with contactUs, emptyState and logo present but progressBar absent, the break
    // leaves id set to R.id.progressBar, and recycler through title are never looked up.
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

      id = R.id.stationsButton;
      AppCompatButton stationsButton = ViewBindings.findChildViewById(rootView, id);
      if (stationsButton == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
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

      return new FragmentFlatTireCarsBinding((FrameLayout) rootView, contactUs, emptyState, logo,
          progressBar, recycler, stationsButton, subTitle, terms, title);
    }
    // This point is reached only by a break, so id names the first absent view; getResourceName
    // formats it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
