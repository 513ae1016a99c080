/*
 * Wraps an already inflated special-offer view and keeps its ConstraintLayout root with a
 * don't-ask-again CheckBox, a cancel text view, an offer list, a text and a title. bind checks six
 * ids in order and throws with the first missing one's resource name. The progress bar among them
 * is verified but not stored. This class only hands out the views and reads or writes none of
 * their state.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class SpecialOfferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxSpecialOfferDontAskAgain;

  @NonNull
  public final AppCompatTextView specialOfferCancelButton;

  @NonNull
  public final RecyclerView specialOfferRecycler;

  @NonNull
  public final TextView specialOfferText;

  @NonNull
  public final TextView title;

  public SpecialOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxSpecialOfferDontAskAgain,
      @NonNull AppCompatTextView specialOfferCancelButton,
      @NonNull RecyclerView specialOfferRecycler, @NonNull TextView specialOfferText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.checkboxSpecialOfferDontAskAgain = checkboxSpecialOfferDontAskAgain;
    this.specialOfferCancelButton = specialOfferCancelButton;
    this.specialOfferRecycler = specialOfferRecycler;
    this.specialOfferText = specialOfferText;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialOfferBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id.
    int id;
    missingId: {
      id = R.id.checkbox_special_offer_dont_ask_again;
      CheckBox checkboxSpecialOfferDontAskAgain = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSpecialOfferDontAskAgain == null) {
        break missingId;
      }

      id = R.id.special_offer_cancel_button;
      AppCompatTextView specialOfferCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferCancelButton == null) {
        break missingId;
      }

      // The progress bar must exist for bind to succeed, but no field keeps it, so callers cannot
      // show or hide it through this binding.
      id = R.id.special_offer_progress;
      ProgressBar specialOfferProgress = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferProgress == null) {
        break missingId;
      }

      id = R.id.special_offer_recycler;
      RecyclerView specialOfferRecycler = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferRecycler == null) {
        break missingId;
      }

      id = R.id.special_offer_text;
      TextView specialOfferText = ViewBindings.findChildViewById(rootView, id);
      if (specialOfferText == null) {
        break missingId;
      }

      // findChildViewById walks the root's children in order and returns the first match inside a
      // child's subtree, so if the generic id title appears more than once, the earliest one found
      // is bound.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SpecialOfferBinding((ConstraintLayout) rootView, checkboxSpecialOfferDontAskAgain,
          specialOfferCancelButton, specialOfferRecycler, specialOfferText, title);
    }
    // For example, with only special_offer_text missing, the four earlier checks pass, id holds
    // special_offer_text, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
