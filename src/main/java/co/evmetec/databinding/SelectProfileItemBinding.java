/*
 * Inflates and binds one row of a profile-selection list: a name text, a material radio button and
 * a wrapper inside a ConstraintLayout root. inflate creates the row from its layout without
 * attaching it to the parent and passes it to the private bind. bind checks three ids and throws
 * with the name of the first missing one. getRoot and getRootLayout return the same root, the
 * latter typed as ConstraintLayout.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class SelectProfileItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView selectProfileName;

  @NonNull
  public final MaterialRadioButton selectProfileRadio;

  @NonNull
  public final LinearLayout selectProfileWrapper;

  public SelectProfileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectProfileName, @NonNull MaterialRadioButton selectProfileRadio,
      @NonNull LinearLayout selectProfileWrapper) {
    this.rootView = rootView;
    this.selectProfileName = selectProfileName;
    this.selectProfileRadio = selectProfileRadio;
    this.selectProfileWrapper = selectProfileWrapper;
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

  /**
   * parent only lends layout parameters because attachToRoot is false; the caller decides where
   * the row is added.
   */
  @NonNull
  public static SelectProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.ipsdk_select_profile_list_item, parent, false);
    return bind(root);
  }

  @NonNull
  private static SelectProfileItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type raises ClassCastException
      // before any child is searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.select_profile_name;
      TextView selectProfileName = ViewBindings.findChildViewById(rootView, id);
      if (selectProfileName == null) {
        break missingId;
      }

      id = R.id.select_profile_radio;
      MaterialRadioButton selectProfileRadio = ViewBindings.findChildViewById(rootView, id);
      if (selectProfileRadio == null) {
        break missingId;
      }

      id = R.id.select_profile_wrapper;
      LinearLayout selectProfileWrapper = ViewBindings.findChildViewById(rootView, id);
      if (selectProfileWrapper == null) {
        break missingId;
      }

      return new SelectProfileItemBinding(root, selectProfileName,
          selectProfileRadio, selectProfileWrapper);
    }
    // Reached after a break; id then holds the id whose lookup returned null. Example:
    // R.id.select_profile_radio when the name is found but the radio is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
