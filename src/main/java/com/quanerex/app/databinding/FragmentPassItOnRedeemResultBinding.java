/*
 * Keeps typed references to the five required views of the fragment_pass_it_on_redeem_result
 * layout, whose root is a ScrollView. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks each view up by id in declaration order and either constructs the holder or
 * throws, naming the first id not found. Every reference is final and is set once in the private
 * constructor.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPOvalButton;

public final class FragmentPassItOnRedeemResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as the app's CPOvalButton, so the layout must use that class for this id, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CPOvalButton passItOnRedeemResultActionButton;

  @NonNull
  public final AppCompatTextView passItOnRedeemResultFooter;

  @NonNull
  public final AppCompatTextView passItOnRedeemResultMessage;

  @NonNull
  public final AppCompatTextView passItOnRedeemResultTitle;

  @NonNull
  public final AppCompatTextView passItOnRedeemResultUpdateCreditCardText;

  /**
   * Private, so instances exist only after bind has found all five views.
   */
  private FragmentPassItOnRedeemResultBinding(@NonNull ScrollView rootView,
      @NonNull CPOvalButton passItOnRedeemResultActionButton,
      @NonNull AppCompatTextView passItOnRedeemResultFooter,
      @NonNull AppCompatTextView passItOnRedeemResultMessage,
      @NonNull AppCompatTextView passItOnRedeemResultTitle,
      @NonNull AppCompatTextView passItOnRedeemResultUpdateCreditCardText) {
    this.rootView = rootView;
    this.passItOnRedeemResultActionButton = passItOnRedeemResultActionButton;
    this.passItOnRedeemResultFooter = passItOnRedeemResultFooter;
    this.passItOnRedeemResultMessage = passItOnRedeemResultMessage;
    this.passItOnRedeemResultTitle = passItOnRedeemResultTitle;
    this.passItOnRedeemResultUpdateCreditCardText = passItOnRedeemResultUpdateCreditCardText;
  }

  /**
   * Returns the root as a ScrollView, so callers can use scrolling methods on it without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with a null parent and no attaching; the caller then adds getRoot to a
   * container.
   */
  @NonNull
  public static FragmentPassItOnRedeemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassItOnRedeemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching layout params; attaching
    // stays false here and is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_pass_it_on_redeem_result, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since addView is called on it when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassItOnRedeemResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before each lookup, so a break carries the missing id out of the block. For
    // example, a missing footer leaves id at R.id.passItOnRedeemResultFooter, and the message,
    // title and credit-card text lookups never run.
    missingId: {
      id = R.id.passItOnRedeemResultActionButton;
      CPOvalButton passItOnRedeemResultActionButton = ViewBindings.findChildViewById(rootView, id);
      if (passItOnRedeemResultActionButton == null) {
        break missingId;
      }

      id = R.id.passItOnRedeemResultFooter;
      AppCompatTextView passItOnRedeemResultFooter = ViewBindings.findChildViewById(rootView, id);
      if (passItOnRedeemResultFooter == null) {
        break missingId;
      }

      id = R.id.passItOnRedeemResultMessage;
      AppCompatTextView passItOnRedeemResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (passItOnRedeemResultMessage == null) {
        break missingId;
      }

      id = R.id.passItOnRedeemResultTitle;
      AppCompatTextView passItOnRedeemResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (passItOnRedeemResultTitle == null) {
        break missingId;
      }

      id = R.id.passItOnRedeemResultUpdateCreditCardText;
      AppCompatTextView passItOnRedeemResultUpdateCreditCardText = ViewBindings.findChildViewById(rootView, id);
      if (passItOnRedeemResultUpdateCreditCardText == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point; the ScrollView cast comes last, so a root
      // of another type fails with ClassCastException rather than the missing-view message.
      return new FragmentPassItOnRedeemResultBinding((ScrollView) rootView,
          passItOnRedeemResultActionButton, passItOnRedeemResultFooter,
          passItOnRedeemResultMessage, passItOnRedeemResultTitle,
          passItOnRedeemResultUpdateCreditCardText);
    }
    // Converts the numeric id into its full resource name, so the exception text identifies the
    // view as the layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
