/*
 * Binds a layout that contains two included toolbars and exposes each as its own nested binding
 * object. bind finds the main toolbar include and fully binds it before looking for the profile
 * toolbar include. A failure anywhere inside a nested bind propagates out unchanged.
 */
package co.evmetec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class ToolbarsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MainToolbarBinding mainToolbar;

  @NonNull
  public final ProfileAppBarBinding profileToolbar;

  public ToolbarsBinding(@NonNull ConstraintLayout rootView, @NonNull MainToolbarBinding mainToolbar,
      @NonNull ProfileAppBarBinding profileToolbar) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.profileToolbar = profileToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.main_toolbar_include;
      // Only the include's root is fetched here. The children it must contain are checked by
      // MainToolbarBinding.bind.
      View mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }
      // If this nested bind throws, its own message names the missing child, and the profile
      // include is never looked up.
      MainToolbarBinding binding_mainToolbar = MainToolbarBinding.bind(mainToolbar);

      id = R.id.profile_toolbar_include;
      View profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }
      // Bound after the main toolbar, so both nested bindings exist before the outer one is built.
      ProfileAppBarBinding binding_profileToolbar = ProfileAppBarBinding.bind(profileToolbar);

      return new ToolbarsBinding((ConstraintLayout) rootView, binding_mainToolbar,
          binding_profileToolbar);
    }
    // Reached only when one of the two include roots is absent. Failures inside the nested binds
    // throw from those calls instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }
}
