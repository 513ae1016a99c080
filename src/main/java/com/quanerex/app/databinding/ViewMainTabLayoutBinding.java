/*
 * Binds R.layout.view_main_tab_layout into a caller's ViewGroup and exposes a CenterTabButton with
 * start and end LinearLayout containers. inflate adds the content directly to parent and then
 * binds parent, so getRoot is that container. bind looks up the three ids in order and builds the
 * instance once all are found. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.screen.main.tabbar.CenterTabButton;

public final class ViewMainTabLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Custom view class: the lookup succeeds only if the view with this id is a CenterTabButton, and
   * any other class throws ClassCastException on assignment.
   */
  @NonNull
  public final CenterTabButton centerTabButton;

  @NonNull
  public final LinearLayout endTabsContainer;

  @NonNull
  public final LinearLayout startTabsContainer;

  private ViewMainTabLayoutBinding(@NonNull View rootView,
      @NonNull CenterTabButton centerTabButton, @NonNull LinearLayout endTabsContainer,
      @NonNull LinearLayout startTabsContainer) {
    this.rootView = rootView;
    this.centerTabButton = centerTabButton;
    this.endTabsContainer = endTabsContainer;
    this.startTabsContainer = startTabsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit runtime check, since @NonNull only documents the contract; a null parent fails
    // here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_main_tab_layout, parent);
    // Binds parent rather than a new root because the inflated children were added straight into
    // it.
    return bind(parent);
  }

  @NonNull
  public static ViewMainTabLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Setting id before each lookup lets the code after this block name the first view that was
    // missing.
    missingId: {
      id = R.id.centerTabButton;
      CenterTabButton centerTabButton = ViewBindings.findChildViewById(rootView, id);
      if (centerTabButton == null) {
        break missingId;
      }

      id = R.id.endTabsContainer;
      LinearLayout endTabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (endTabsContainer == null) {
        break missingId;
      }

      id = R.id.startTabsContainer;
      LinearLayout startTabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (startTabsContainer == null) {
        break missingId;
      }

      return new ViewMainTabLayoutBinding(rootView, centerTabButton, endTabsContainer,
          startTabsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
