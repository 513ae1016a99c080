/*
 * Binds an already inflated partner payment confirmation layout whose root is a NestedScrollView.
 * bind checks twelve ids in order and stops at the first missing one with a NullPointerException
 * carrying its resource name. Two of those views, coupon_code_copied_img and
 * partner_payment_confirmation_card, are only required to exist. The other ten are stored together
 * with the cast root, and getRoot returns that root.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

import com.google.android.material.card.MaterialCardView;

/**
 * A binding belongs to the one root passed to bind; its fields stay valid only as long as that
 * tree is the one shown.
 */
@SuppressWarnings("unused")
public final class PartnerPaymentConfirmationBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView; bind casts its argument to this type, so binding any other kind of
   * root fails.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView couponCodeButton;

  @NonNull
  public final AppCompatTextView couponCodeCopiedText;

  @NonNull
  public final LinearLayoutCompat couponCodeCopiedWrapper;

  @NonNull
  public final AppCompatTextView partnerPaymentConfirmationButtonText;

  @NonNull
  public final LinearLayoutCompat partnerPaymentConfirmationContainer;

  @NonNull
  public final AppCompatTextView partnerPaymentConfirmationCouponCodeText;

  @NonNull
  public final LinearLayoutCompat partnerPaymentConfirmationGoToPartnerApp;

  @NonNull
  public final ImageView partnerPaymentConfirmationIcon;

  @NonNull
  public final AppCompatTextView partnerPaymentConfirmationSummery;

  @NonNull
  public final AppCompatTextView partnerPaymentConfirmationTitle;

  /**
   * Stores the views without checks; bind is what proves they were all found under the given root.
   */
  public PartnerPaymentConfirmationBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView couponCodeButton,
      @NonNull AppCompatTextView couponCodeCopiedText,
      @NonNull LinearLayoutCompat couponCodeCopiedWrapper,
      @NonNull AppCompatTextView partnerPaymentConfirmationButtonText,
      @NonNull LinearLayoutCompat partnerPaymentConfirmationContainer,
      @NonNull AppCompatTextView partnerPaymentConfirmationCouponCodeText,
      @NonNull LinearLayoutCompat partnerPaymentConfirmationGoToPartnerApp,
      @NonNull ImageView partnerPaymentConfirmationIcon,
      @NonNull AppCompatTextView partnerPaymentConfirmationSummery,
      @NonNull AppCompatTextView partnerPaymentConfirmationTitle) {
    this.rootView = rootView;
    this.couponCodeButton = couponCodeButton;
    this.couponCodeCopiedText = couponCodeCopiedText;
    this.couponCodeCopiedWrapper = couponCodeCopiedWrapper;
    this.partnerPaymentConfirmationButtonText = partnerPaymentConfirmationButtonText;
    this.partnerPaymentConfirmationContainer = partnerPaymentConfirmationContainer;
    this.partnerPaymentConfirmationCouponCodeText = partnerPaymentConfirmationCouponCodeText;
    this.partnerPaymentConfirmationGoToPartnerApp = partnerPaymentConfirmationGoToPartnerApp;
    this.partnerPaymentConfirmationIcon = partnerPaymentConfirmationIcon;
    this.partnerPaymentConfirmationSummery = partnerPaymentConfirmationSummery;
    this.partnerPaymentConfirmationTitle = partnerPaymentConfirmationTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be the top of this layout; bind does not inflate anything, so the caller
   * must inflate or obtain the tree first.
   */
  @NonNull
  public static PartnerPaymentConfirmationBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id left on the failing id; success returns from inside, so
    // only failures reach the code after this block.
    missingId: {
      id = R.id.coupon_code_button;
      // findChildViewById returns a generic type, so the check against AppCompatTextView happens
      // at this assignment: if the element with this id has another class, bind fails with
      // ClassCastException rather than the missing-view message.
      AppCompatTextView couponCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeButton == null) {
        break missingId;
      }

      // Required but not stored; partner_payment_confirmation_card below is treated the same way,
      // and either one missing fails the whole bind.
      id = R.id.coupon_code_copied_img;
      ImageView couponCodeCopiedImg = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeCopiedImg == null) {
        break missingId;
      }

      id = R.id.coupon_code_copied_text;
      AppCompatTextView couponCodeCopiedText = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeCopiedText == null) {
        break missingId;
      }

      id = R.id.coupon_code_copied_wrapper;
      LinearLayoutCompat couponCodeCopiedWrapper = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeCopiedWrapper == null) {
        break missingId;
      }

      id = R.id.partner_payment_confirmation_button_text;
      AppCompatTextView partnerPaymentConfirmationButtonText = ViewBindings.findChildViewById(rootView, id);
      if (partnerPaymentConfirmationButtonText == null) {
        break missingId;
      }

      id = R.id.partner_payment_confirmation_card;
      MaterialCardView partnerPaymentConfirmationCard = ViewBindings.findChildViewById(rootView, id);
      if (partnerPaymentConfirmationCard == null) {
        break missingId;
      }

      id = R.id.partner_payment_confirmation_container;
      LinearLayoutCompat partnerPaymentConfirmationContainer = ViewBindings.findChildViewById(rootView, id);
      if (partnerPaymentConfirmationContainer == null) {
        break missingId;
      }

      id = R.id.partner_payment_confirmation_coupon_code_text;
      AppCompatTextView partnerPaymentConfirmationCouponCodeText = ViewBindings.findChildViewById(rootView, id);
      if (partnerPaymentConfirmationCouponCodeText == null) {
        break missingId;
      }

      id = R.id.partner_payment_confirmation_go_to_partner_app;
      LinearLayoutCompat partnerPaymentConfirmationGoToPartnerApp = ViewBindings.findChildViewById(rootView, id);
      if (partnerPaymentConfirmationGoToPartnerApp == null) {
        break missingId;
      }

      id = R.id.partner_payment_confirmation_icon;
      ImageView partnerPaymentConfirmationIcon = ViewBindings.findChildViewById(rootView, id);
      if (partnerPaymentConfirmationIcon == null) {
        break missingId;
      }

      id = R.id.partner_payment_confirmation_summery;
      AppCompatTextView partnerPaymentConfirmationSummery = ViewBindings.findChildViewById(rootView, id);
      if (partnerPaymentConfirmationSummery == null) {
        break missingId;
      }

      id = R.id.partner_payment_confirmation_title;
      AppCompatTextView partnerPaymentConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (partnerPaymentConfirmationTitle == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a non-NestedScrollView root fails with
      // ClassCastException only when all twelve views were found.
      return new PartnerPaymentConfirmationBinding((NestedScrollView) rootView, couponCodeButton,
          couponCodeCopiedText, couponCodeCopiedWrapper,
          partnerPaymentConfirmationButtonText,
          partnerPaymentConfirmationContainer, partnerPaymentConfirmationCouponCodeText,
          partnerPaymentConfirmationGoToPartnerApp, partnerPaymentConfirmationIcon,
          partnerPaymentConfirmationSummery, partnerPaymentConfirmationTitle);
    }
    // Resolves the failing id to its package:id/entry name, for example one ending in
    // id/coupon_code_copied_wrapper when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle it; it means the layout and this binding
    // disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
