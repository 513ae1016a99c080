/*
 * Inflates a partner credit plan list item and binds its views into an immutable holder. inflate
 * builds the layout from R.layout.ipsdk_partner_credit_plan_list_item without attaching it. It
 * checks ten children by id in order and throws a NullPointerException naming the first one
 * missing. The root is a MaterialCardView that fills rootView, card and getCard alike.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

import com.google.android.material.card.MaterialCardView;

public final class PartnerCreditPlanItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Same object as rootView; inflate passes the root for both.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatTextView creditName;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final LinearLayoutCompat payButton;

  @NonNull
  public final AppCompatTextView payButtonText;

  @NonNull
  public final AppCompatTextView terms;

  @NonNull
  public final ConstraintLayout colorLayout;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView percentOff;

  public PartnerCreditPlanItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull AppCompatTextView creditName,
      @NonNull AppCompatTextView description, @NonNull LinearLayoutCompat payButton,
      @NonNull AppCompatTextView payButtonText, @NonNull AppCompatTextView terms,
      @NonNull ConstraintLayout colorLayout, @NonNull AppCompatTextView price,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView percentOff) {
    this.rootView = rootView;
    this.card = card;
    this.creditName = creditName;
    this.description = description;
    this.payButton = payButton;
    this.payButtonText = payButtonText;
    this.terms = terms;
    this.colorLayout = colorLayout;
    this.price = price;
    this.icon = icon;
    this.percentOff = percentOff;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent may be null. With attachToRoot false it only supplies layout parameters and the new
   * root is never added to it, so the caller attaches the returned root itself.
   */
  @NonNull
  public static PartnerCreditPlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.ipsdk_partner_credit_plan_list_item, parent, false);
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException before any missing-id check.
      MaterialCardView card = (MaterialCardView) root;
      id = R.id.credit_plan_credit_name;
      AppCompatTextView creditName = ViewBindings.findChildViewById(root, id);
      if (creditName == null) {
        break missingId;
      }

      id = R.id.credit_plan_desc;
      AppCompatTextView description = ViewBindings.findChildViewById(root, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.credit_plan_pay_button;
      LinearLayoutCompat payButton = ViewBindings.findChildViewById(root, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.credit_plan_pay_button_text;
      AppCompatTextView payButtonText = ViewBindings.findChildViewById(root, id);
      if (payButtonText == null) {
        break missingId;
      }

      id = R.id.credit_plan_terms;
      AppCompatTextView terms = ViewBindings.findChildViewById(root, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.partner_color_layout;
      ConstraintLayout colorLayout = ViewBindings.findChildViewById(root, id);
      if (colorLayout == null) {
        break missingId;
      }

      // detailsWrapper is a presence check only; its absence still aborts inflate.
      id = R.id.partner_credit_plan_details_wrapper;
      ConstraintLayout detailsWrapper = ViewBindings.findChildViewById(root, id);
      if (detailsWrapper == null) {
        break missingId;
      }

      id = R.id.partner_credit_plan_price;
      AppCompatTextView price = ViewBindings.findChildViewById(root, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.partner_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.partner_percent_off;
      AppCompatTextView percentOff = ViewBindings.findChildViewById(root, id);
      if (percentOff == null) {
        break missingId;
      }

      return new PartnerCreditPlanItemBinding((MaterialCardView) root, card, creditName,
          description, payButton, payButtonText, terms, colorLayout, price, icon, percentOff);
    }
    // The lookups ran on the freshly inflated root, so its resources resolve the failed id to a
    // name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns rootView, the same card as the card field and getRoot.
   */
  @NonNull
  public MaterialCardView getCard() {
    return rootView;
  }
}
