/*
 * Binds the four views of R.layout.view_main_service_indication, and it works differently from a
 * binding that inflates a standalone root. Here inflate requires a parent and adds the layout's
 * content straight into it. It then binds the parent itself, so getRoot returns the caller's
 * container rather than a new view. bind resolves the arrow, the main layout and two text views in
 * order, and it throws a NullPointerException naming the first missing id.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewMainServiceIndicationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final ConstraintLayout serviceIndicationMainLayout;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView subtitle;

  private ViewMainServiceIndicationBinding(@NonNull View rootView,
      @NonNull AppCompatImageView arrow, @NonNull ConstraintLayout serviceIndicationMainLayout,
      @NonNull AppCompatTextView status, @NonNull AppCompatTextView subtitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.serviceIndicationMainLayout = serviceIndicationMainLayout;
    this.status = status;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainServiceIndicationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check fails fast with the message parent
    // instead of letting a null reach the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the two-argument inflate attaches the inflated
    // content to parent right away.
    inflater.inflate(R.layout.view_main_service_indication, parent);
    // Binds parent, because no separate root view exists for this layout: the lookups search the
    // container that now holds the inflated children.
    return bind(parent);
  }

  @NonNull
  public static ViewMainServiceIndicationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Each lookup stores its id first, so a break out of this block carries the id of the first
    // view that returned null.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.serviceIndicationMainLayout;
      ConstraintLayout serviceIndicationMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceIndicationMainLayout == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // No cast is applied here, so any View type may serve as the root; this matches inflate
      // passing the caller's ViewGroup.
      return new ViewMainServiceIndicationBinding(rootView, arrow, serviceIndicationMainLayout,
          status, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
