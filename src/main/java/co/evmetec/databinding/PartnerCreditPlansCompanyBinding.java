/*
 * Binds an existing partner credit-plans screen that adds a company picker: a name area plus a
 * spinner with its arrow and wrapper. bind looks up eleven children of rootView in a fixed order.
 * The layer container is turned into a nested CreditPlanDetailsBinding partway through the
 * sequence. All eleven results are then stored, together with the root, in final fields. A missing
 * child raises a NullPointerException that names its resource ID.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class PartnerCreditPlansCompanyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout companyNameWrapper;

  /**
   * The company name and the title are typed as plain TextView. A view with one of these IDs only
   * has to be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView partnerCreditPlansCompanyName;

  @NonNull
  public final AppCompatTextView partnerCreditPlansEmptyText;

  @NonNull
  public final CreditPlanDetailsBinding partnerCreditPlansLayerContainer;

  @NonNull
  public final RecyclerView partnerCreditPlansRecycler;

  @NonNull
  public final ConstraintLayout plansWrapper;

  @NonNull
  public final FrameLayout popupContainer;

  @NonNull
  public final AppCompatImageView spinnerPartnerCreditPlansArrow;

  @NonNull
  public final AppCompatSpinner spinnerPartnerCreditPlansCompany;

  @NonNull
  public final LinearLayoutCompat spinnerPartnerCreditPlansWrapper;

  @NonNull
  public final TextView title;

  public PartnerCreditPlansCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout companyNameWrapper,
      @NonNull TextView partnerCreditPlansCompanyName,
      @NonNull AppCompatTextView partnerCreditPlansEmptyText,
      @NonNull CreditPlanDetailsBinding partnerCreditPlansLayerContainer,
      @NonNull RecyclerView partnerCreditPlansRecycler, @NonNull ConstraintLayout plansWrapper,
      @NonNull FrameLayout popupContainer,
      @NonNull AppCompatImageView spinnerPartnerCreditPlansArrow,
      @NonNull AppCompatSpinner spinnerPartnerCreditPlansCompany,
      @NonNull LinearLayoutCompat spinnerPartnerCreditPlansWrapper, @NonNull TextView title) {
    this.rootView = rootView;
    this.companyNameWrapper = companyNameWrapper;
    this.partnerCreditPlansCompanyName = partnerCreditPlansCompanyName;
    this.partnerCreditPlansEmptyText = partnerCreditPlansEmptyText;
    this.partnerCreditPlansLayerContainer = partnerCreditPlansLayerContainer;
    this.partnerCreditPlansRecycler = partnerCreditPlansRecycler;
    this.plansWrapper = plansWrapper;
    this.popupContainer = popupContainer;
    this.spinnerPartnerCreditPlansArrow = spinnerPartnerCreditPlansArrow;
    this.spinnerPartnerCreditPlansCompany = spinnerPartnerCreditPlansCompany;
    this.spinnerPartnerCreditPlansWrapper = spinnerPartnerCreditPlansWrapper;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerCreditPlansCompanyBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.company_name_wrapper;
      // Each result is cast to its declared type by the generic findChildViewById. A child whose
      // ID matches but whose class does not throws ClassCastException instead of taking the
      // missing-ID path.
      ConstraintLayout companyNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (companyNameWrapper == null) {
        break missingId;
      }

      id = R.id.partner_credit_plans_company_name;
      TextView partnerCreditPlansCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (partnerCreditPlansCompanyName == null) {
        break missingId;
      }

      id = R.id.partner_credit_plans_empty_text;
      AppCompatTextView partnerCreditPlansEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (partnerCreditPlansEmptyText == null) {
        break missingId;
      }

      id = R.id.partner_credit_plans_layer_container;
      // The container is fetched as a plain View because only CreditPlanDetailsBinding.bind needs
      // to know its inner structure.
      View partnerCreditPlansLayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (partnerCreditPlansLayerContainer == null) {
        break missingId;
      }
      // Exceptions from the nested bind leave this method at once. Any later missing child, such
      // as the spinner, is then never reported.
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

      // The arrow, spinner and wrapper are checked one after another. A layout missing more than
      // one of them reports only the first, the arrow.
      id = R.id.spinner_partner_credit_plans_arrow;
      AppCompatImageView spinnerPartnerCreditPlansArrow = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPartnerCreditPlansArrow == null) {
        break missingId;
      }

      id = R.id.spinner_partner_credit_plans_company;
      AppCompatSpinner spinnerPartnerCreditPlansCompany = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPartnerCreditPlansCompany == null) {
        break missingId;
      }

      id = R.id.spinner_partner_credit_plans_wrapper;
      LinearLayoutCompat spinnerPartnerCreditPlansWrapper = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPartnerCreditPlansWrapper == null) {
        break missingId;
      }

      id = R.id.title;
      // Here title is a TextView, while the sibling PartnerCreditPlansBinding types the same ID as
      // AppCompatTextView.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share a type, such as the two
      // ConstraintLayouts and the two TextViews, so swapping them would still compile but bind the
      // wrong views.
      return new PartnerCreditPlansCompanyBinding((ConstraintLayout) rootView,
          companyNameWrapper, partnerCreditPlansCompanyName, partnerCreditPlansEmptyText,
          binding_partnerCreditPlansLayerContainer, partnerCreditPlansRecycler, plansWrapper,
          popupContainer, spinnerPartnerCreditPlansArrow, spinnerPartnerCreditPlansCompany,
          spinnerPartnerCreditPlansWrapper, title);
    }
    // This line is reached only through a break, and it turns id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
