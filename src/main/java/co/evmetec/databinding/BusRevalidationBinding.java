/*
 * Binds the bus revalidation view tree to a small immutable holder exposing the negative button,
 * the positive button wrapper and the title. bind checks five required children by id, and its
 * root is the passed view cast to ConstraintLayout. A missing child stops binding with a
 * NullPointerException naming that id.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class BusRevalidationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final ConstraintLayout positiveButtonWrapper;

  @NonNull
  public final TextView title;

  /**
   * Parameter order differs from field order: the two TextViews come first, then the root, then
   * the positive button wrapper. Anyone calling the constructor directly must follow this order,
   * since the two ConstraintLayout arguments are easy to swap.
   */
  public BusRevalidationBinding(@NonNull TextView negativeButton, @NonNull TextView title,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout positiveButtonWrapper) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButtonWrapper = positiveButtonWrapper;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BusRevalidationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bus_revalidation_negative_button;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.bus_revalidation_positive_button_wrapper;
      ConstraintLayout positiveButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (positiveButtonWrapper == null) {
        break missingId;
      }

      id = R.id.bus_revalidation_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The card wrapper and the icon are only checked for presence; either one missing makes bind
      // throw, though neither is kept.
      id = R.id.cv_bus_revalidation_text_wrapper;
      CardView cvBusRevalidationTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cvBusRevalidationTextWrapper == null) {
        break missingId;
      }

      id = R.id.ic_bus_revalidation;
      ImageView icBusRevalidation = ViewBindings.findChildViewById(rootView, id);
      if (icBusRevalidation == null) {
        break missingId;
      }

      return new BusRevalidationBinding(negativeButton, title, (ConstraintLayout) rootView,
          positiveButtonWrapper);
    }
    // id still holds the id of the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
