/*
 * Wraps the view tree of the fragment_upsell_stage layout, holding its root ConstraintLayout and
 * eleven child views in final fields. Both inflate overloads inflate the layout and hand the root
 * to bind. bind looks up every child by id and either builds the binding or throws, naming the
 * first id it could not find. Instances come only from bind, so any binding that exists has every
 * field set. Callers then read the public fields and use getRoot as the view to display.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPCheckBox;

public final class FragmentUpsellStageBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. It is private and reached through getRoot, whose return
   * type is narrowed from View to ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final CPCheckBox checkbox;

  @NonNull
  public final ConstraintLayout checkboxContainer;

  @NonNull
  public final AppCompatTextView checkboxMessage;

  @NonNull
  public final AppCompatTextView disclaimer;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final NestedScrollView messageScrollView;

  @NonNull
  public final AppCompatButton okButton;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so bind is the only path that creates a binding, and bind calls this only after all
   * eleven lookups returned non-null views.
   */
  private FragmentUpsellStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelButton, @NonNull CPCheckBox checkbox,
      @NonNull ConstraintLayout checkboxContainer, @NonNull AppCompatTextView checkboxMessage,
      @NonNull AppCompatTextView disclaimer, @NonNull AppCompatImageView image,
      @NonNull ConstraintLayout infoContainer, @NonNull AppCompatTextView message,
      @NonNull NestedScrollView messageScrollView, @NonNull AppCompatButton okButton,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.checkbox = checkbox;
    this.checkboxContainer = checkboxContainer;
    this.checkboxMessage = checkboxMessage;
    this.disclaimer = disclaimer;
    this.image = image;
    this.infoContainer = infoContainer;
    this.message = message;
    this.messageScrollView = messageScrollView;
    this.okButton = okButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere and the caller must add
   * getRoot to a container itself.
   */
  @NonNull
  public static FragmentUpsellStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpsellStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can derive layout params from
    // it while the add is left to the next step. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_upsell_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up by id under rootView in a fixed order, and that order decides which id
   * is reported when several are missing. For example, if only okButton were absent, the first
   * nine lookups succeed, id is left at R.id.okButton, and the message reads Missing required view
   * with ID: com.quanerex.app:id/okButton.
   */
  @NonNull
  public static FragmentUpsellStageBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cancelButton;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CPCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkboxContainer;
      ConstraintLayout checkboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.checkboxMessage;
      AppCompatTextView checkboxMessage = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMessage == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      AppCompatTextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageScrollView;
      NestedScrollView messageScrollView = ViewBindings.findChildViewById(rootView, id);
      if (messageScrollView == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a ConstraintLayout;
      // bind does not check the type beforehand.
      return new FragmentUpsellStageBinding((ConstraintLayout) rootView, cancelButton, checkbox,
          checkboxContainer, checkboxMessage, disclaimer, image, infoContainer, message,
          messageScrollView, okButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
