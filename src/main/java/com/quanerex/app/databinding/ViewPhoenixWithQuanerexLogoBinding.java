/*
 * Binds view_phoenix_with_quanerex_logo through two inflate overloads and a bind method that all
 * lead to one id lookup. If that lookup fails, bind throws with the missing id's resource name.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

/**
 * Holds the single logo image of view_phoenix_with_quanerex_logo. Built only by bind, so the
 * field is never null.
 */
public final class ViewPhoenixWithQuanerexLogoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView phoenixCpLogo;

  private ViewPhoenixWithQuanerexLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView phoenixCpLogo) {
    this.rootView = rootView;
    this.phoenixCpLogo = phoenixCpLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoenixWithQuanerexLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhoenixWithQuanerexLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attaching, when requested, is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_phoenix_with_quanerex_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhoenixWithQuanerexLogoBinding bind(@NonNull View rootView) {
    // The lookup fails with an exception, never a null field, when phoenixCpLogo is absent.
    int id = R.id.phoenixCpLogo;
    AppCompatImageView phoenixCpLogo = ViewBindings.findChildViewById(rootView, id);
    if (phoenixCpLogo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a ConstraintLayout at the layout's root.
    return new ViewPhoenixWithQuanerexLogoBinding((ConstraintLayout) rootView, phoenixCpLogo);
  }
}
