/*
 * Binds an existing terms alert layout: bind checks nine child ids in a fixed order and keeps the
 * title, the two link texts, the agree container and the progress bar as fields. The card wrapper,
 * icon, body text and text wrapper must exist but are not kept. The first id not found ends the
 * call with a NullPointerException naming it. The caller supplies a ready view tree, because
 * nothing is inflated here.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class TermsAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView rideFaresLink;

  /**
   * Container for the agree control; callers can react to taps on the whole area rather than on
   * one child.
   */
  @NonNull
  public final ConstraintLayout termsAlertAgreeWrapper;

  @NonNull
  public final TextView termsAlertLink;

  /**
   * Kept so callers can show progress and switch it while the agree step runs.
   */
  @NonNull
  public final ProgressBar termsAlertProgress;

  @NonNull
  public final TextView termsAlertTitle;

  public TermsAlertBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rideFaresLink,
      @NonNull ConstraintLayout termsAlertAgreeWrapper, @NonNull TextView termsAlertLink,
      @NonNull ProgressBar termsAlertProgress, @NonNull TextView termsAlertTitle) {
    this.rootView = rootView;
    this.rideFaresLink = rideFaresLink;
    this.termsAlertAgreeWrapper = termsAlertAgreeWrapper;
    this.termsAlertLink = termsAlertLink;
    this.termsAlertProgress = termsAlertProgress;
    this.termsAlertTitle = termsAlertTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAlertBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    // id is assigned before each search, so a break leaves it holding the exact view that was
    // missing; only the earliest in this order is named.
    missingId: {
      // The card wrapper and icon are required by these checks but not kept as fields.
      id = R.id.cv_terms_alert_wrapper;
      CardView cvTermsAlertWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cvTermsAlertWrapper == null) {
        break missingId;
      }

      id = R.id.ic_terms_alert;
      ImageView icTermsAlert = ViewBindings.findChildViewById(rootView, id);
      if (icTermsAlert == null) {
        break missingId;
      }

      id = R.id.ride_fares_link;
      TextView rideFaresLink = ViewBindings.findChildViewById(rootView, id);
      if (rideFaresLink == null) {
        break missingId;
      }

      id = R.id.terms_alert_agree_wrapper;
      ConstraintLayout termsAlertAgreeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (termsAlertAgreeWrapper == null) {
        break missingId;
      }

      id = R.id.terms_alert_link;
      TextView termsAlertLink = ViewBindings.findChildViewById(rootView, id);
      if (termsAlertLink == null) {
        break missingId;
      }

      id = R.id.terms_alert_progress;
      ProgressBar termsAlertProgress = ViewBindings.findChildViewById(rootView, id);
      if (termsAlertProgress == null) {
        break missingId;
      }

      id = R.id.terms_alert_text;
      TextView termsAlertText = ViewBindings.findChildViewById(rootView, id);
      if (termsAlertText == null) {
        break missingId;
      }

      id = R.id.terms_alert_text_wrapper;
      ConstraintLayout termsAlertTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (termsAlertTextWrapper == null) {
        break missingId;
      }

      id = R.id.terms_alert_title;
      TextView termsAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsAlertTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new TermsAlertBinding((ConstraintLayout) rootView, rideFaresLink,
          termsAlertAgreeWrapper, termsAlertLink, termsAlertProgress, termsAlertTitle);
    }
    // Example: if terms_alert_text_wrapper is absent, id still holds it, and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
