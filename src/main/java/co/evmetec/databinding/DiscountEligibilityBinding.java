/*
 * Binds the discount eligibility view tree. bind looks up nine children by id and throws a
 * NullPointerException naming the first one missing. On success it fills a holder with the
 * progress bar, popup container, profiles list, submit request wrapper and eligibility wrapper,
 * with the root cast to ConstraintLayout.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class DiscountEligibilityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout popupContainer;

  @NonNull
  public final RecyclerView profiles;

  /**
   * Holds the layout found under submit_request_wrapper, not the icon or title views found beside
   * it.
   */
  @NonNull
  public final ConstraintLayout submitRequest;

  /**
   * Holds the LinearLayout found under who_is_eligible_wrapper; the TextView with id
   * who_is_eligible is only checked to exist and is not kept here.
   */
  @NonNull
  public final LinearLayout whoIsEligible;

  public DiscountEligibilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress, @NonNull FrameLayout popupContainer,
      @NonNull RecyclerView profiles, @NonNull ConstraintLayout submitRequest,
      @NonNull LinearLayout whoIsEligible) {
    this.rootView = rootView;
    this.progress = progress;
    this.popupContainer = popupContainer;
    this.profiles = profiles;
    this.submitRequest = submitRequest;
    this.whoIsEligible = whoIsEligible;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountEligibilityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.discount_eligibility_progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.popup_container;
      FrameLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      // profile_type_title, submit_request_icon, submit_request_title and who_is_eligible are
      // presence checks only; any of them missing still makes bind throw.
      id = R.id.profile_type_title;
      AppCompatTextView profileTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileTypeTitle == null) {
        break missingId;
      }

      id = R.id.profiles_recycler;
      RecyclerView profiles = ViewBindings.findChildViewById(rootView, id);
      if (profiles == null) {
        break missingId;
      }

      id = R.id.submit_request_icon;
      ImageView submitRequestIcon = ViewBindings.findChildViewById(rootView, id);
      if (submitRequestIcon == null) {
        break missingId;
      }

      id = R.id.submit_request_title;
      TextView submitRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (submitRequestTitle == null) {
        break missingId;
      }

      id = R.id.submit_request_wrapper;
      ConstraintLayout submitRequest = ViewBindings.findChildViewById(rootView, id);
      if (submitRequest == null) {
        break missingId;
      }

      id = R.id.who_is_eligible;
      TextView whoIsEligible = ViewBindings.findChildViewById(rootView, id);
      if (whoIsEligible == null) {
        break missingId;
      }

      id = R.id.who_is_eligible_wrapper;
      LinearLayout whoIsEligibleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (whoIsEligibleWrapper == null) {
        break missingId;
      }

      // Passes the wrapper, not the who_is_eligible TextView, into the whoIsEligible slot, which
      // matches that field's LinearLayout type.
      return new DiscountEligibilityBinding((ConstraintLayout) rootView, progress, popupContainer,
          profiles, submitRequest, whoIsEligibleWrapper);
    }
    // id holds the lookup that failed, so with both the progress bar and the profiles list missing
    // the message names discount_eligibility_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
