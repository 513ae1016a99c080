/*
 * Binds the scooter layer info panel: a LinearLayout root holding a battery icon, close controls,
 * a limeLogo image, a navigate container, a nested navigation button layout, a rent button and a
 * title. inflate creates the tree and delegates to bind, which resolves each child in declaration
 * order and throws on the first absent one. The navigation button child is wrapped by
 * ViewNavigationButtonBinding, so the holder exposes a nested binding for it rather than the raw
 * view.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewScooterLayerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView batteryIcon;

  @NonNull
  public final AppCompatImageButton closeContainer;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final AppCompatImageView limeLogo;

  @NonNull
  public final ConstraintLayout navigateContainer;

  /**
   * Nested binding for the included navigation button layout; its views are reached through this
   * field's own members.
   */
  @NonNull
  public final ViewNavigationButtonBinding navigationButton;

  @NonNull
  public final AppCompatButton rentButton;

  @NonNull
  public final AppCompatTextView title;

  private ViewScooterLayerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView batteryIcon, @NonNull AppCompatImageButton closeContainer,
      @NonNull AppCompatImageView closeView, @NonNull AppCompatImageView limeLogo,
      @NonNull ConstraintLayout navigateContainer, @NonNull ViewNavigationButtonBinding navigationButton,
      @NonNull AppCompatButton rentButton, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.batteryIcon = batteryIcon;
    this.closeContainer = closeContainer;
    this.closeView = closeView;
    this.limeLogo = limeLogo;
    this.navigateContainer = navigateContainer;
    this.navigationButton = navigationButton;
    this.rentButton = rentButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScooterLayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScooterLayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the LinearLayout root that bind casts;
    // with attachToParent true the root is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.view_scooter_layer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScooterLayerInfoBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id left in {@code id}.
    int id;
    // Each id is stored before its lookup, so the thrown message names the first absent child.
    // With batteryIcon through navigateContainer present but rentButton absent, id is
    // R.id.rentButton when the block exits.
    missingId: {
      id = R.id.batteryIcon;
      AppCompatImageView batteryIcon = ViewBindings.findChildViewById(rootView, id);
      if (batteryIcon == null) {
        break missingId;
      }

      id = R.id.closeContainer;
      AppCompatImageButton closeContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeContainer == null) {
        break missingId;
      }

      id = R.id.closeView;
      AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.limeLogo;
      AppCompatImageView limeLogo = ViewBindings.findChildViewById(rootView, id);
      if (limeLogo == null) {
        break missingId;
      }

      id = R.id.navigateContainer;
      ConstraintLayout navigateContainer = ViewBindings.findChildViewById(rootView, id);
      if (navigateContainer == null) {
        break missingId;
      }

      id = R.id.navigationButton;
      // Looked up as a plain View, since only its presence is checked here and typed access comes
      // from the nested binding.
      View navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }
      // Built before rentButton and title are looked up, so this nested bind runs only after the
      // first six children were found.
      ViewNavigationButtonBinding binding_navigationButton = ViewNavigationButtonBinding.bind(navigationButton);

      id = R.id.rentButton;
      AppCompatButton rentButton = ViewBindings.findChildViewById(rootView, id);
      if (rentButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewScooterLayerInfoBinding((LinearLayout) rootView, batteryIcon, closeContainer,
          closeView, limeLogo, navigateContainer, binding_navigationButton, rentButton, title);
    }
    // Reached only by a break, so id is never the id of a child that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
