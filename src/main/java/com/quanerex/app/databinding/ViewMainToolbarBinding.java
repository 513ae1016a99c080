/*
 * Binds R.layout.view_main_toolbar, whose root must be a Toolbar holding a single
 * ToolbarContentView. Both inflate overloads create the tree and pass its root to bind. bind finds
 * the content view, casts the root to Toolbar and stores both in final fields.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.screen.main.toolbar.ToolbarContentView;

public final class ViewMainToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ToolbarContentView mainToolbarContentView;

  private ViewMainToolbarBinding(@NonNull Toolbar rootView,
      @NonNull ToolbarContentView mainToolbarContentView) {
    this.rootView = rootView;
    this.mainToolbarContentView = mainToolbarContentView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only provides layout params. Attaching happens below
    // when requested, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_main_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainToolbarBinding bind(@NonNull View rootView) {
    // Only one child is required, so a direct null check is enough and no labeled block is needed
    // to track which id failed.
    int id = R.id.mainToolbarContentView;
    ToolbarContentView mainToolbarContentView = ViewBindings.findChildViewById(rootView, id);
    if (mainToolbarContentView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the bound root to be a Toolbar; a root of any other type throws ClassCastException.
    return new ViewMainToolbarBinding((Toolbar) rootView, mainToolbarContentView);
  }
}
