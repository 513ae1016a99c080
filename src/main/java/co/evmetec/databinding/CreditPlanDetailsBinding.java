/*
 * Binds a credit plan details view tree to typed fields for the views callers change: close icon,
 * credit name, colour layout, price, icon, percent-off text, pay button and payment methods list.
 * bind looks up fifteen children by id in a fixed order and throws on the first one missing. It
 * then builds the holder with the root, cast to ConstraintLayout, stored as both rootView and
 * container. getContainer returns that same root, so it, the container field and getRoot all refer
 * to one view.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class CreditPlanDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeLayer;

  @NonNull
  public final TextView creditName;

  @NonNull
  public final ConstraintLayout colorLayout;

  @NonNull
  public final TextView price;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Same object as rootView; bind passes the root view for both parameters, so layout changes made
   * through either affect the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView percentOff;

  @NonNull
  public final LinearLayoutCompat payButton;

  @NonNull
  public final RecyclerView paymentMethods;

  public CreditPlanDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeLayer, @NonNull TextView creditName,
      @NonNull ConstraintLayout colorLayout, @NonNull TextView price,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout container,
      @NonNull TextView percentOff, @NonNull LinearLayoutCompat payButton,
      @NonNull RecyclerView paymentMethods) {
    this.rootView = rootView;
    this.closeLayer = closeLayer;
    this.creditName = creditName;
    this.colorLayout = colorLayout;
    this.price = price;
    this.icon = icon;
    this.container = container;
    this.percentOff = percentOff;
    this.payButton = payButton;
    this.paymentMethods = paymentMethods;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root cast happens midway, just before the percent-off lookup. A root that is not a
   * ConstraintLayout therefore throws ClassCastException even when views checked later are also
   * missing.
   */
  @NonNull
  public static CreditPlanDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_layer;
      AppCompatImageView closeLayer = ViewBindings.findChildViewById(rootView, id);
      if (closeLayer == null) {
        break missingId;
      }

      // The card view, details wrapper, pay button text, recycler title, subtitle, title and title
      // wrapper are presence checks only; each still aborts the bind when absent.
      id = R.id.credit_plan_card_view;
      CardView creditPlanCardView = ViewBindings.findChildViewById(rootView, id);
      if (creditPlanCardView == null) {
        break missingId;
      }

      id = R.id.credit_plan_credit_name;
      TextView creditName = ViewBindings.findChildViewById(rootView, id);
      if (creditName == null) {
        break missingId;
      }

      id = R.id.details_wrapper;
      LinearLayoutCompat detailsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (detailsWrapper == null) {
        break missingId;
      }

      id = R.id.partner_color_layout;
      ConstraintLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.partner_credit_plan_price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.partner_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.partner_percent_off;
      TextView percentOff = ViewBindings.findChildViewById(rootView, id);
      if (percentOff == null) {
        break missingId;
      }

      id = R.id.pay_button;
      LinearLayoutCompat payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.pay_button_text;
      TextView payButtonText = ViewBindings.findChildViewById(rootView, id);
      if (payButtonText == null) {
        break missingId;
      }

      id = R.id.payment_methods_recycler;
      RecyclerView paymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethods == null) {
        break missingId;
      }

      id = R.id.payment_methods_recycler_title;
      AppCompatTextView paymentMethodsRecyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsRecyclerTitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_wrapper;
      ConstraintLayout titleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (titleWrapper == null) {
        break missingId;
      }

      // container fills both the rootView and the container slot, so no separate child is looked
      // up for the container.
      return new CreditPlanDetailsBinding(container, closeLayer, creditName,
          colorLayout, price, icon, container, percentOff, payButton,
          paymentMethods);
    }
    // Because every break leaves id at the failed lookup, the message names the first missing view
    // in the order above, for example credit_plan_card_view when both it and subtitle are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns rootView, the same view as getRoot and the container field, typed as ConstraintLayout
   * so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getContainer() {
    return rootView;
  }
}
