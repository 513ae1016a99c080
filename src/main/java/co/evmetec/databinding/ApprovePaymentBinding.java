/*
 * Wraps an already inflated layout and gives typed, final references to its views, so callers do
 * not look them up by id. The static bind method looks up each required child of the given root in
 * a fixed order. It passes the approve_card child to ApproveTripBinding.bind to get a nested
 * binding, and it throws as soon as one id is not found. The fields never change after
 * construction, and getRoot returns the same root that was passed to bind.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

/**
 * One instance belongs to one bound layout; nothing here inflates views, so the root must already
 * exist when bind is called.
 */
public final class ApprovePaymentBinding implements ViewBinding {
    /**
     * Root of the bound layout; bind casts its argument to ConstraintLayout before storing it
     * here.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A nested binding rather than a View: the card itself is reached through
     * approveCard.getRoot(), and its children through that binding's own fields.
     */
    @NonNull
    public final ApproveTripBinding approveCard;

    @NonNull
    public final AppCompatImageView approvePaymentMessageImg;

    @NonNull
    public final AppCompatTextView approvePaymentMessageText;

    @NonNull
    public final LinearLayoutCompat approvePaymentMessageWrapper;

    @NonNull
    public final TextView approveSubtitle;

    @NonNull
    public final ConstraintLayout createTicketWrapper;

    @NonNull
    public final TextView title;

    public ApprovePaymentBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ApproveTripBinding approveCard, @NonNull AppCompatImageView approvePaymentMessageImg,
                                  @NonNull AppCompatTextView approvePaymentMessageText,
                                  @NonNull LinearLayoutCompat approvePaymentMessageWrapper, @NonNull TextView approveSubtitle,
                                  @NonNull ConstraintLayout createTicketWrapper, @NonNull TextView title) {
        this.rootView = rootView;
        this.approveCard = approveCard;
        this.approvePaymentMessageImg = approvePaymentMessageImg;
        this.approvePaymentMessageText = approvePaymentMessageText;
        this.approvePaymentMessageWrapper = approvePaymentMessageWrapper;
        this.approveSubtitle = approveSubtitle;
        this.createTicketWrapper = createTicketWrapper;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ApprovePaymentBinding bind(@NonNull View rootView) {
        int id;
        // No statement breaks out of this labelled block by name. Any failed null check simply
        // falls past its closing brace, and id is left holding the first view that was not found.
        missingId:
        {
            id = R.id.approve_card;
            // findChildViewById searches rootView's descendants and returns null when no view
            // carries the id, which sends control to the error path.
            View approveCard = ViewBindings.findChildViewById(rootView, id);
            if (approveCard != null) {
                // The card is bound before the later lookups of this layout run. If the card lacks
                // one of its own children, ApproveTripBinding.bind throws and names that inner id.
                // The card's root must also be a CardView for the cast in that bind.
                ApproveTripBinding binding_approveCard = ApproveTripBinding.bind(approveCard);
                id = R.id.approve_payment_message_img;
                AppCompatImageView approvePaymentMessageImg = ViewBindings.findChildViewById(rootView, id);
                if (approvePaymentMessageImg != null) {
                    id = R.id.approve_payment_message_text;
                    AppCompatTextView approvePaymentMessageText = ViewBindings.findChildViewById(rootView, id);
                    if (approvePaymentMessageText != null) {
                        id = R.id.approve_payment_message_wrapper;
                        LinearLayoutCompat approvePaymentMessageWrapper = ViewBindings.findChildViewById(rootView, id);
                        if (approvePaymentMessageWrapper != null) {
                            // The scroll view, and the create-ticket button title below, must be
                            // present or bind fails, but neither is kept in a field.
                            id = R.id.approve_scroll;
                            NestedScrollView approveScroll = ViewBindings.findChildViewById(rootView, id);
                            if (approveScroll != null) {
                                id = R.id.approve_subtitle;
                                TextView approveSubtitle = ViewBindings.findChildViewById(rootView, id);
                                if (approveSubtitle != null) {
                                    id = R.id.create_ticket_button_title;
                                    TextView createTicketButtonTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (createTicketButtonTitle != null) {
                                        id = R.id.create_ticket_wrapper;
                                        ConstraintLayout createTicketWrapper = ViewBindings.findChildViewById(rootView, id);
                                        if (createTicketWrapper != null) {
                                            id = R.id.title;
                                            TextView title = ViewBindings.findChildViewById(rootView, id);
                                            if (title != null) {
                                                // Reached only when all nine lookups succeed; the
                                                // cast throws ClassCastException if the given root
                                                // is not a ConstraintLayout.
                                                return new ApprovePaymentBinding((ConstraintLayout) rootView, binding_approveCard,
                                                        approvePaymentMessageImg, approvePaymentMessageText,
                                                        approvePaymentMessageWrapper, approveSubtitle, createTicketWrapper,
                                                        title);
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
        // For example, if approve_card is present but approve_payment_message_img is absent, id
        // still holds R.id.approve_payment_message_img, so the message ends with that resource's
        // name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
