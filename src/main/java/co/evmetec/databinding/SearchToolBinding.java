/*
 * Binds a layout whose root LinearLayout is the only referenced view, so binding needs no child
 * lookups.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.evmetec.R;

/**
 * The view binding for the {@code R.layout.ipsdk_search_tool} resource file.
 */
public final class SearchToolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SearchToolBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ipsdk_search_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchToolBinding bind(@NonNull View rootView) {
    // The one check done here: a null root throws NullPointerException with the message rootView
    // instead of being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a LinearLayout.
    return new SearchToolBinding((LinearLayout) rootView);
  }
}
