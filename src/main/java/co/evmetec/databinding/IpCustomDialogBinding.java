/*
 * Inflates the custom dialog layout and binds seven child views to typed fields. inflate creates a
 * detached view tree and looks up each id in order, and the first one not found aborts with a
 * NullPointerException naming it. Otherwise the root is cast to ConstraintLayout and all seven
 * views are stored. getRoot and getRootView return that same root, the latter with its concrete
 * type.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unused")
public final class IpCustomDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ipAlertMessage;

  @NonNull
  public final AppCompatTextView ipAlertTitle;

  @NonNull
  public final LinearLayoutCompat ipButtonsWrapper;

  @NonNull
  public final AppCompatImageView ipCloseAlert;

  @NonNull
  public final MaterialButton ipCustomNegativeButton;

  @NonNull
  public final AppCompatTextView ipCustomOkButton;

  @NonNull
  public final MaterialButton ipCustomPositiveButton;

  /**
   * Assigns the views without checking them; inflate is what guarantees they all come from one
   * freshly inflated tree.
   */
  public IpCustomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ipAlertMessage, @NonNull AppCompatTextView ipAlertTitle,
      @NonNull LinearLayoutCompat ipButtonsWrapper, @NonNull AppCompatImageView ipCloseAlert,
      @NonNull MaterialButton ipCustomNegativeButton, @NonNull AppCompatTextView ipCustomOkButton,
      @NonNull MaterialButton ipCustomPositiveButton) {
    this.rootView = rootView;
    this.ipAlertMessage = ipAlertMessage;
    this.ipAlertTitle = ipAlertTitle;
    this.ipButtonsWrapper = ipButtonsWrapper;
    this.ipCloseAlert = ipCloseAlert;
    this.ipCustomNegativeButton = ipCustomNegativeButton;
    this.ipCustomOkButton = ipCustomOkButton;
    this.ipCustomPositiveButton = ipCustomPositiveButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Each call inflates a new view tree, so separate calls produce separate bindings over separate
   * views.
   */
  @NonNull
  public static IpCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree stays detached and LayoutInflater makes no layout params for the
    // root from the layout's own layout_ attributes; the caller must attach the returned root
    // itself.
    View rootView = inflater.inflate(R.layout.ipsdk_ip_custom_dialog, null, false);
    // Each id is recorded before its lookup so that a missing view can be reported by name.
    int id;
    // Every view found here is kept in a field, so each lookup both enforces presence and feeds
    // the constructor; for example, a missing ip_close_alert stops the sequence before the three
    // button lookups run.
    missingId: {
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

      id = R.id.ip_custom_negative_button;
      MaterialButton ipCustomNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (ipCustomNegativeButton == null) {
        break missingId;
      }

      id = R.id.ip_custom_ok_button;
      AppCompatTextView ipCustomOkButton = ViewBindings.findChildViewById(rootView, id);
      if (ipCustomOkButton == null) {
        break missingId;
      }

      id = R.id.ip_custom_positive_button;
      MaterialButton ipCustomPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (ipCustomPositiveButton == null) {
        break missingId;
      }

      // The cast follows all lookups, so a root of another type surfaces as ClassCastException
      // only when every id was found.
      return new IpCustomDialogBinding((ConstraintLayout) rootView, ipAlertMessage, ipAlertTitle,
          ipButtonsWrapper, ipCloseAlert, ipCustomNegativeButton, ipCustomOkButton,
          ipCustomPositiveButton);
    }
    // Resolves the failing id to its package:id/entry name for the message, for example one ending
    // in id/ip_alert_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
