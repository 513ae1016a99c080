/*
 * Wraps an already inflated invite-sent view whose ConstraintLayout root must contain an image
 * view and a text view, and keeps all three. bind checks the two ids in order and throws naming
 * the first one missing, so an instance never holds a null field.
 */
package co.evmetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class InviteSentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeLayer;

  @NonNull
  public final AppCompatTextView inviteSentToText;

  public InviteSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeLayer, @NonNull AppCompatTextView inviteSentToText) {
    this.rootView = rootView;
    this.closeLayer = closeLayer;
    this.inviteSentToText = inviteSentToText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteSentBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id.
    int id;
    missingId: {
      // findChildViewById searches only the root's descendants, so if the root itself carried this
      // id it would still count as missing.
      id = R.id.close_layer;
      AppCompatImageView closeLayer = ViewBindings.findChildViewById(rootView, id);
      if (closeLayer == null) {
        break missingId;
      }

      id = R.id.invite_sent_to_text;
      AppCompatTextView inviteSentToText = ViewBindings.findChildViewById(rootView, id);
      if (inviteSentToText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a ConstraintLayout.
      return new InviteSentBinding((ConstraintLayout) rootView, closeLayer, inviteSentToText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
