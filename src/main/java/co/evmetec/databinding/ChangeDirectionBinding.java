/*
 * Binds a direction-change layout rooted at a ConstraintLayout but keeps only the last-stop
 * TextView as a field. bind searches five children, and a missing one stops it with a
 * NullPointerException that names that id. Only when all five are present is the root cast and the
 * binding built.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class ChangeDirectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView switchDirectionLastStop;

  /**
   * Takes just the root and one TextView, so the other checked children cannot be reached through
   * this binding.
   */
  public ChangeDirectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView switchDirectionLastStop) {
    this.rootView = rootView;
    this.switchDirectionLastStop = switchDirectionLastStop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeDirectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The inner wrapper, the action text, its wrapper and the toggle are searched only so that
      // their absence fails binding. None of them is passed to the constructor.
      id = R.id.change_direction_layout_wrapper_inner;
      ConstraintLayout changeDirectionLayoutWrapperInner = ViewBindings.findChildViewById(rootView, id);
      if (changeDirectionLayoutWrapperInner == null) {
        break missingId;
      }

      id = R.id.switch_direction_action;
      TextView switchDirectionAction = ViewBindings.findChildViewById(rootView, id);
      if (switchDirectionAction == null) {
        break missingId;
      }

      id = R.id.switch_direction_action_wrapper;
      LinearLayout switchDirectionActionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (switchDirectionActionWrapper == null) {
        break missingId;
      }

      id = R.id.switch_direction_last_stop;
      TextView switchDirectionLastStop = ViewBindings.findChildViewById(rootView, id);
      if (switchDirectionLastStop == null) {
        break missingId;
      }

      id = R.id.switch_direction_toggle;
      // The toggle is typed as a plain View, so any view class carrying this id passes the check.
      View switchDirectionToggle = ViewBindings.findChildViewById(rootView, id);
      if (switchDirectionToggle == null) {
        break missingId;
      }

      // The cast assumes the view handed to bind is itself a ConstraintLayout. A different root
      // class throws ClassCastException here, after every child check has passed.
      return new ChangeDirectionBinding((ConstraintLayout) rootView, switchDirectionLastStop);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
