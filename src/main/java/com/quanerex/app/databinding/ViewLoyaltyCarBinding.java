/*
 * Binds the loyalty car layout's two wheel images by inflating the layout straight into a caller's
 * parent and treating that parent as the root. There is no parentless inflate, and getRoot returns
 * the parent given to inflate rather than a view of its own.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewLoyaltyCarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView loyaltyCarBackWheel;

  @NonNull
  public final AppCompatImageView loyaltyCarFrontWheel;

  private ViewLoyaltyCarBinding(@NonNull View rootView,
      @NonNull AppCompatImageView loyaltyCarBackWheel,
      @NonNull AppCompatImageView loyaltyCarFrontWheel) {
    this.rootView = rootView;
    this.loyaltyCarBackWheel = loyaltyCarBackWheel;
    this.loyaltyCarFrontWheel = loyaltyCarFrontWheel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoyaltyCarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with the message parent rather than
    // somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the layout's views are added to parent itself, so
    // bind then searches parent for the wheels.
    inflater.inflate(R.layout.view_loyalty_car, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLoyaltyCarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.loyaltyCarBackWheel;
      AppCompatImageView loyaltyCarBackWheel = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCarBackWheel == null) {
        break missingId;
      }

      id = R.id.loyaltyCarFrontWheel;
      AppCompatImageView loyaltyCarFrontWheel = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCarFrontWheel == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new ViewLoyaltyCarBinding(rootView, loyaltyCarBackWheel, loyaltyCarFrontWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
