/*
 * Inflates and binds a profile row used in a launch flow, exposing only its name text and its
 * ConstraintLayout root. inflate creates the row detached from its parent and hands it to the
 * private bind. bind requires details_title and select_profile_name, and keeps only the latter.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class SelectProfileLaunchItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView selectProfileName;

  public SelectProfileLaunchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectProfileName) {
    this.rootView = rootView;
    this.selectProfileName = selectProfileName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static SelectProfileLaunchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.ipsdk_select_profile_launch_flow_list_item, parent, false);
    return bind(root);
  }

  /**
   * details_title is looked up first, so a layout missing both texts reports details_title; the
   * title is required but not stored. The root cast comes last and throws ClassCastException for
   * any other root type.
   */
  @NonNull
  private static SelectProfileLaunchItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.details_title;
      TextView detailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitle == null) {
        break missingId;
      }

      id = R.id.select_profile_name;
      TextView selectProfileName = ViewBindings.findChildViewById(rootView, id);
      if (selectProfileName == null) {
        break missingId;
      }

      return new SelectProfileLaunchItemBinding((ConstraintLayout) rootView, selectProfileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
