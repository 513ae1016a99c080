/*
 * Binds a route-line layout whose root is a ConstraintLayout and exposes nothing but that root.
 * bind still requires the dashed line and both circle images to exist below the root. It throws a
 * NullPointerException naming the first one absent.
 */
package co.evmetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class RouteLineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the root is stored, so the three checked images are not reachable through this binding.
   */
  public RouteLineBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dashed_line;
      // All three image lookups serve only as checks, and their results are dropped once the root
      // is accepted.
      AppCompatImageView dashedLine = ViewBindings.findChildViewById(rootView, id);
      if (dashedLine == null) {
        break missingId;
      }

      id = R.id.end_circle;
      AppCompatImageView endCircle = ViewBindings.findChildViewById(rootView, id);
      if (endCircle == null) {
        break missingId;
      }

      id = R.id.start_circle;
      AppCompatImageView startCircle = ViewBindings.findChildViewById(rootView, id);
      if (startCircle == null) {
        break missingId;
      }

      // The cast happens only after all three checks pass.
      return new RouteLineBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
