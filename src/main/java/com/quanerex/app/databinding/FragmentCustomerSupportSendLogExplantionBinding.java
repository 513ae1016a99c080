/*
 * Binds the send-log explanation layout, a LinearLayout with one required child, confirmButton.
 * inflate forwards to bind, which throws with the resource name if that button is absent.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentCustomerSupportSendLogExplantionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child looked up. It is non-null in any instance that exists.
   */
  @NonNull
  public final AppCompatButton confirmButton;

  private FragmentCustomerSupportSendLogExplantionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton confirmButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerSupportSendLogExplantionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerSupportSendLogExplantionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here. When attachToParent is true the view is added just below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_customer_support_send_log_explantion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerSupportSendLogExplantionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A single step of the lookup pattern: id is set before the search so the exception below can
    // name it.
    missingId: {
      id = R.id.confirmButton;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentCustomerSupportSendLogExplantionBinding((LinearLayout) rootView,
          confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
