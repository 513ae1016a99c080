/*
 * Binds an existing profile screen and keeps ten of its children as final fields. bind checks
 * eighteen ids, one after another, under the given root. The eight it does not store must still
 * exist, and the first id not found ends bind with a NullPointerException naming it. Some of these
 * ids are also bound by CloseAccountBinding. Each lookup is limited to its own root, so the two
 * bindings do not interfere.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

/**
 * The stored fields cover values, titles and the tappable wrappers. Icons, card decoration and
 * several titles are checked by bind but not exposed.
 */
public final class ProfileDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView chargeAmount;

    @NonNull
    public final TextView chargeAmountTitle;

    @NonNull
    public final LinearLayout discountWrapper;

    @NonNull
    public final TextView editProfile;

    @NonNull
    public final TextView fullName;

    @NonNull
    public final LinearLayout needHelpWrapper;

    @NonNull
    public final LinearLayout policyWrapper;

    @NonNull
    public final LinearLayout priceListWrapper;

    /**
     * profileType is the only AppCompatTextView field; its lookup fails on assignment if the
     * layout declares a different view type under profile_type.
     */
    @NonNull
    public final AppCompatTextView profileType;

    @NonNull
    public final LinearLayout travelHistoryWrapper;

    /**
     * Parameters are positional, and six of them share the LinearLayout type, so reordering them
     * compiles but swaps which wrapper each field refers to.
     */
    public ProfileDetailsBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull TextView chargeAmount, @NonNull TextView chargeAmountTitle,
                                  @NonNull LinearLayout discountWrapper, @NonNull TextView editProfile,
                                  @NonNull TextView fullName, @NonNull LinearLayout needHelpWrapper,
                                  @NonNull LinearLayout policyWrapper, @NonNull LinearLayout priceListWrapper,
                                  @NonNull AppCompatTextView profileType,
                                  @NonNull LinearLayout travelHistoryWrapper) {
        this.rootView = rootView;
        this.chargeAmount = chargeAmount;
        this.chargeAmountTitle = chargeAmountTitle;
        this.discountWrapper = discountWrapper;
        this.editProfile = editProfile;
        this.fullName = fullName;
        this.needHelpWrapper = needHelpWrapper;
        this.policyWrapper = policyWrapper;
        this.priceListWrapper = priceListWrapper;
        this.profileType = profileType;
        this.travelHistoryWrapper = travelHistoryWrapper;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileDetailsBinding bind(@NonNull View rootView) {
        int id;
        // Never broken to by name: a failed null check falls past the block, and id names the
        // first view that was not found.
        missingId:
        {
            // Lookups follow a fixed order, so when several views are missing, only the first in
            // this order is reported.
            id = R.id.charge_amount;
            TextView chargeAmount = ViewBindings.findChildViewById(rootView, id);
            if (chargeAmount != null) {
                id = R.id.charge_amount_title;
                TextView chargeAmountTitle = ViewBindings.findChildViewById(rootView, id);
                if (chargeAmountTitle != null) {
                    id = R.id.discount_wrapper;
                    LinearLayout discountWrapper = ViewBindings.findChildViewById(rootView, id);
                    if (discountWrapper != null) {
                        id = R.id.edit_profile;
                        TextView editProfile = ViewBindings.findChildViewById(rootView, id);
                        if (editProfile != null) {
                            id = R.id.full_name;
                            TextView fullName = ViewBindings.findChildViewById(rootView, id);
                            if (fullName != null) {
                                // full_name_title is required, but only full_name is kept.
                                id = R.id.full_name_title;
                                TextView fullNameTitle = ViewBindings.findChildViewById(rootView, id);
                                if (fullNameTitle != null) {
                                    // Both terms-policy images and language_wrapper below are
                                    // checked for presence only.
                                    id = R.id.img_terms_policy;
                                    AppCompatImageView imgTermsPolicy = ViewBindings.findChildViewById(rootView, id);
                                    if (imgTermsPolicy != null) {
                                        id = R.id.img_terms_policy_next;
                                        AppCompatImageView imgTermsPolicyNext = ViewBindings.findChildViewById(rootView, id);
                                        if (imgTermsPolicyNext != null) {
                                            id = R.id.language_wrapper;
                                            LinearLayout languageWrapper = ViewBindings.findChildViewById(rootView, id);
                                            if (languageWrapper != null) {
                                                id = R.id.need_help_wrapper;
                                                LinearLayout needHelpWrapper = ViewBindings.findChildViewById(rootView, id);
                                                if (needHelpWrapper != null) {
                                                    id = R.id.policy_wrapper;
                                                    LinearLayout policyWrapper = ViewBindings.findChildViewById(rootView, id);
                                                    if (policyWrapper != null) {
                                                        id = R.id.price_list_wrapper;
                                                        LinearLayout priceListWrapper = ViewBindings.findChildViewById(rootView, id);
                                                        if (priceListWrapper != null) {
                                                            // profile_card is required as a CardView, but it is
                                                            // not stored; this layout's root is still cast to
                                                            // ConstraintLayout.
                                                            id = R.id.profile_card;
                                                            CardView profileCard = ViewBindings.findChildViewById(rootView, id);
                                                            if (profileCard != null) {
                                                                id = R.id.profile_type;
                                                                AppCompatTextView profileType = ViewBindings.findChildViewById(rootView, id);
                                                                if (profileType != null) {
                                                                    // profile_type_title and terms_policy_text below are
                                                                    // checked for presence only.
                                                                    id = R.id.profile_type_title;
                                                                    TextView profileTypeTitle = ViewBindings.findChildViewById(rootView, id);
                                                                    if (profileTypeTitle != null) {
                                                                        id = R.id.terms_policy_text;
                                                                        TextView termsPolicyText = ViewBindings.findChildViewById(rootView, id);
                                                                        if (termsPolicyText != null) {
                                                                            id = R.id.travel_history_wrapper;
                                                                            LinearLayout travelHistoryWrapper = ViewBindings.findChildViewById(rootView, id);
                                                                            if (travelHistoryWrapper != null) {
                                                                                // type_card_color is the last required view and is
                                                                                // not stored.
                                                                                id = R.id.type_card_color;
                                                                                ImageView typeCardColor = ViewBindings.findChildViewById(rootView, id);
                                                                                if (typeCardColor != null) {
                                                                                    // Reached only after all eighteen lookups succeed;
                                                                                    // ten views and the cast root fill the fields.
                                                                                    return new ProfileDetailsBinding((ConstraintLayout) rootView, chargeAmount,
                                                                                            chargeAmountTitle, discountWrapper, editProfile,
                                                                                            fullName, needHelpWrapper, policyWrapper,
                                                                                            priceListWrapper, profileType,
                                                                                            travelHistoryWrapper);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view up to language_wrapper is found but need_help_wrapper is
        // absent, id still holds R.id.need_help_wrapper, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
