/*
 * Holds direct references to four child views of a card-validity layout whose root is a
 * ConstraintLayout, so callers need not search for them again. The static bind method looks up
 * each child by id in a fixed order. If a child is absent it throws a NullPointerException naming
 * the first missing id. Otherwise it casts the root and hands every view to the constructor, and
 * getRoot returns that same root.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class CardValidityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cardValidityAgencyLogo;

  @NonNull
  public final FrameLayout cardValidityContainer;

  @NonNull
  public final AppCompatImageView cardValidityOpenClose;

  @NonNull
  public final TextView cardValidityText;

  public CardValidityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cardValidityAgencyLogo,
      @NonNull FrameLayout cardValidityContainer,
      @NonNull AppCompatImageView cardValidityOpenClose, @NonNull TextView cardValidityText) {
    this.rootView = rootView;
    this.cardValidityAgencyLogo = cardValidityAgencyLogo;
    this.cardValidityContainer = cardValidityContainer;
    this.cardValidityOpenClose = cardValidityOpenClose;
    this.cardValidityText = cardValidityText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardValidityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path below while id still holds
    // the identifier being searched. For example, if the container is absent, id equals
    // R.id.card_validity_container when the break runs.
    missingId: {
      id = R.id.card_validity_agency_logo;
      AppCompatImageView cardValidityAgencyLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardValidityAgencyLogo == null) {
        break missingId;
      }

      id = R.id.card_validity_container;
      FrameLayout cardValidityContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardValidityContainer == null) {
        break missingId;
      }

      id = R.id.card_validity_open_close;
      AppCompatImageView cardValidityOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (cardValidityOpenClose == null) {
        break missingId;
      }

      id = R.id.card_validity_text;
      TextView cardValidityText = ViewBindings.findChildViewById(rootView, id);
      if (cardValidityText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view. The cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new CardValidityBinding((ConstraintLayout) rootView, cardValidityAgencyLogo,
          cardValidityContainer, cardValidityOpenClose, cardValidityText);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
