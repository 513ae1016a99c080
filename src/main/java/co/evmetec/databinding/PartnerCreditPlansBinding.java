/*
 * Binds an existing partner credit-plans screen whose root is a ConstraintLayout. bind looks up
 * six children in a fixed order. One of them, the layer container, is wrapped in its own
 * CreditPlanDetailsBinding, so callers reach that included layout's views through the nested
 * binding. If all lookups succeed, the constructor stores the root, the nested binding and the
 * five other views.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class PartnerCreditPlansBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView partnerCreditPlansEmptyText;

  /**
   * This field holds a nested binding rather than a view, built from the child with ID
   * partner_credit_plans_layer_container.
   */
  @NonNull
  public final CreditPlanDetailsBinding partnerCreditPlansLayerContainer;

  @NonNull
  public final RecyclerView partnerCreditPlansRecycler;

  @NonNull
  public final ConstraintLayout plansWrapper;

  @NonNull
  public final FrameLayout popupContainer;

  @NonNull
  public final AppCompatTextView title;

  public PartnerCreditPlansBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView partnerCreditPlansEmptyText,
      @NonNull CreditPlanDetailsBinding partnerCreditPlansLayerContainer,
      @NonNull RecyclerView partnerCreditPlansRecycler, @NonNull ConstraintLayout plansWrapper,
      @NonNull FrameLayout popupContainer, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.partnerCreditPlansEmptyText = partnerCreditPlansEmptyText;
    this.partnerCreditPlansLayerContainer = partnerCreditPlansLayerContainer;
    this.partnerCreditPlansRecycler = partnerCreditPlansRecycler;
    this.plansWrapper = plansWrapper;
    this.popupContainer = popupContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerCreditPlansBinding bind(@NonNull View rootView) {
    // After a break, id names the child whose lookup returned null.
    int id;
    missingId: {
      id = R.id.partner_credit_plans_empty_text;
      AppCompatTextView partnerCreditPlansEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (partnerCreditPlansEmptyText == null) {
        break missingId;
      }

      id = R.id.partner_credit_plans_layer_container;
      // The container is found as a plain View, then handed to CreditPlanDetailsBinding.bind. Any
      // exception from that call leaves this method directly, not through the missing-ID path
      // below.
      View partnerCreditPlansLayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (partnerCreditPlansLayerContainer == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. A failure inside it is therefore
      // reported before this binding checks the recycler, wrapper, popup container and title.
      CreditPlanDetailsBinding binding_partnerCreditPlansLayerContainer = CreditPlanDetailsBinding.bind(partnerCreditPlansLayerContainer);

      id = R.id.partner_credit_plans_recycler;
      RecyclerView partnerCreditPlansRecycler = ViewBindings.findChildViewById(rootView, id);
      if (partnerCreditPlansRecycler == null) {
        break missingId;
      }

      id = R.id.plans_wrapper;
      ConstraintLayout plansWrapper = ViewBindings.findChildViewById(rootView, id);
      if (plansWrapper == null) {
        break missingId;
      }

      id = R.id.popup_container;
      FrameLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      // This ID is looked up here as an AppCompatTextView. The company variant finds the same ID
      // as a plain TextView.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PartnerCreditPlansBinding((ConstraintLayout) rootView,
          partnerCreditPlansEmptyText, binding_partnerCreditPlansLayerContainer,
          partnerCreditPlansRecycler, plansWrapper, popupContainer, title);
    }
    // The fixed prefix plus the child's resource name forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
