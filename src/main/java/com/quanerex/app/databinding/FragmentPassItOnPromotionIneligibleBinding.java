/*
 * Binds the fragment_pass_it_on_promotion_ineligible layout. inflate turns the resource into a
 * LinearLayout root, and bind looks up its single required text view by id, throwing with that
 * id's resource name when the view is absent.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class FragmentPassItOnPromotionIneligibleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView promotionIneligibleNotValidText;

  /**
   * Private, so bind is the only way to get an instance.
   */
  private FragmentPassItOnPromotionIneligibleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView promotionIneligibleNotValidText) {
    this.rootView = rootView;
    this.promotionIneligibleNotValidText = promotionIneligibleNotValidText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassItOnPromotionIneligibleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassItOnPromotionIneligibleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater give the root layout params that suit
    // parent. With attachToParent true and a null parent, the addView call below throws.
    View root = inflater.inflate(R.layout.fragment_pass_it_on_promotion_ineligible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassItOnPromotionIneligibleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before the lookup, so a break leaves it naming the missing view for the message
    // below.
    missingId: {
      id = R.id.promotionIneligibleNotValidText;
      AppCompatTextView promotionIneligibleNotValidText = ViewBindings.findChildViewById(rootView, id);
      if (promotionIneligibleNotValidText == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after the lookup succeeds, so a root of the wrong type
      // fails with ClassCastException.
      return new FragmentPassItOnPromotionIneligibleBinding((LinearLayout) rootView,
          promotionIneligibleNotValidText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
