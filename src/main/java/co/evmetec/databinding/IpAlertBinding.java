/*
 * Binds an alert layout that already exists: bind takes its root, requires seven child views by
 * id, and keeps only the close icon and the two action texts as fields. The first missing id ends
 * the call with a NullPointerException naming it. No inflation happens here, so the caller
 * supplies a view tree built elsewhere.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class IpAlertBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ipCloseAlert;

  @NonNull
  public final AppCompatTextView negativeAction;

  @NonNull
  public final AppCompatTextView positiveAction;

  public IpAlertBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ipCloseAlert,
      @NonNull AppCompatTextView negativeAction, @NonNull AppCompatTextView positiveAction) {
    this.rootView = rootView;
    this.ipCloseAlert = ipCloseAlert;
    this.negativeAction = negativeAction;
    this.positiveAction = positiveAction;
  }

  /**
   * Declared as View, though the stored object is the FrameLayout cast in bind.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IpAlertBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // id is assigned before each search, so a break leaves it on the view that failed; only the
    // first missing id in this order is reported.
    missingId: {
      // The message, title, button wrapper and refresh icon are required by this check but are not
      // kept as fields.
      id = R.id.ip_alert_message;
      AppCompatTextView ipAlertMessage = ViewBindings.findChildViewById(rootView, id);
      if (ipAlertMessage == null) {
        break missingId;
      }

      id = R.id.ip_alert_title;
      AppCompatTextView ipAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (ipAlertTitle == null) {
        break missingId;
      }

      id = R.id.ip_buttons_wrapper;
      LinearLayoutCompat ipButtonsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ipButtonsWrapper == null) {
        break missingId;
      }

      id = R.id.ip_close_alert;
      AppCompatImageView ipCloseAlert = ViewBindings.findChildViewById(rootView, id);
      if (ipCloseAlert == null) {
        break missingId;
      }

      id = R.id.negative_action;
      AppCompatTextView negativeAction = ViewBindings.findChildViewById(rootView, id);
      if (negativeAction == null) {
        break missingId;
      }

      id = R.id.positive_action;
      AppCompatTextView positiveAction = ViewBindings.findChildViewById(rootView, id);
      if (positiveAction == null) {
        break missingId;
      }

      id = R.id.refresh_icon;
      AppCompatImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even after every
      // child was found.
      return new IpAlertBinding((FrameLayout) rootView, ipCloseAlert, negativeAction,
          positiveAction);
    }
    // Example: without refresh_icon, id is still R.id.refresh_icon, so the message ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
