/*
 * Gives typed access to the four child views of a progress header whose layout is inflated
 * straight into a parent the caller supplies. inflate adds the layout's views to that parent, then
 * bind looks the ids up under the same parent, so the parent becomes the binding's root. bind
 * checks the ids in field order and throws on the first one it cannot find, naming that id by its
 * resource name.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;

public final class ViewCpProgressHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView text;

  private ViewCpProgressHeaderBinding(@NonNull View rootView, @NonNull AppCompatImageView backButton,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView logo,
      @NonNull AppCompatTextView text) {
    // The constructor is private, so a binding only exists after bind has found every view and
    // each field is non-null.
    this.rootView = rootView;
    this.backButton = backButton;
    this.image = image;
    this.logo = logo;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent passed to inflate, or the view passed to bind, rather than a view created
    // by this layout alone.
    return rootView;
  }

  @NonNull
  public static ViewCpProgressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check runs despite the annotation, so a null parent fails here with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is not kept; the layout's views land inside parent, which is why bind is
    // handed parent and not a separate root.
    inflater.inflate(R.layout.view_cp_progress_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCpProgressHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ViewCpProgressHeaderBinding(rootView, backButton, image, logo, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
