/*
 * Wraps the payment method row's five child views, three plain texts, an AppCompat text and an
 * icon, inside a ConstraintLayout root. bind checks each by ID in turn and builds the object only
 * when all five are present. Both inflate overloads end in bind.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

/**
 * The view binding for the {@code R.layout.ipsdk_payment_method_info_item} resource file.
 */
public final class PaymentMethodInfoItemBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so only a root of that type can be bound.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView couponLimitations;

  @NonNull
  public final AppCompatTextView paymentMethodAddCreditCard;

  @NonNull
  public final ImageView paymentMethodIcon;

  @NonNull
  public final TextView paymentMethodPublicIdentifier;

  public PaymentMethodInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount,
      @NonNull TextView couponLimitations,
      @NonNull AppCompatTextView paymentMethodAddCreditCard,
      @NonNull ImageView paymentMethodIcon,
      @NonNull TextView paymentMethodPublicIdentifier) {
    this.rootView = rootView;
    this.amount = amount;
    this.couponLimitations = couponLimitations;
    this.paymentMethodAddCreditCard = paymentMethodAddCreditCard;
    this.paymentMethodIcon = paymentMethodIcon;
    this.paymentMethodPublicIdentifier = paymentMethodPublicIdentifier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params match the parent while
    // adding stays under this method's control.
    View root = inflater.inflate(R.layout.ipsdk_payment_method_info_item, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here to the exception and leaves id set to the view that was missing,
    // for example coupon_limitations when only that text is absent.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.coupon_limitations;
      TextView couponLimitations = ViewBindings.findChildViewById(rootView, id);
      if (couponLimitations == null) {
        break missingId;
      }

      id = R.id.payment_method_add_credit_card;
      AppCompatTextView paymentMethodAddCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodAddCreditCard == null) {
        break missingId;
      }

      id = R.id.payment_method_icon;
      ImageView paymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.payment_method_public_identifier;
      TextView paymentMethodPublicIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodPublicIdentifier == null) {
        break missingId;
      }

      // All five views were found, so every field of the new binding is non-null.
      return new PaymentMethodInfoItemBinding((ConstraintLayout) rootView, amount, couponLimitations, paymentMethodAddCreditCard, paymentMethodIcon, paymentMethodPublicIdentifier);
    }
    // The resource name makes the message readable instead of showing a raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
