/*
 * Inflates the document list item layout and wraps a delete button, an icon and a title under a
 * ConstraintLayout root. inflate checks four children in order and throws NullPointerException
 * naming the first one missing. Only three of them are handed to the constructor. The inflated
 * root is not attached to parent, so adding it is left to the caller, typically an adapter
 * creating rows.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class DocListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton deleteDoc;

  @NonNull
  public final ImageView docIcon;

  @NonNull
  public final TextView docTitle;

  public DocListItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton deleteDoc,
      @NonNull ImageView docIcon, @NonNull TextView docTitle) {
    this.rootView = rootView;
    this.deleteDoc = deleteDoc;
    this.docIcon = docIcon;
    this.docTitle = docTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DocListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot false lets parent be null. When present, it only gives the root its layout
    // parameters.
    View rootView = inflater.inflate(R.layout.ipsdk_doc_list_item, parent, false);
    int id;
    missingId: {
      id = R.id.delete_doc;
      // The generic return of findChildViewById is assigned to AppCompatButton. A view of another
      // type under this id would throw ClassCastException rather than break.
      AppCompatButton deleteDoc = ViewBindings.findChildViewById(rootView, id);
      if (deleteDoc == null) {
        break missingId;
      }

      id = R.id.doc_icon;
      ImageView docIcon = ViewBindings.findChildViewById(rootView, id);
      if (docIcon == null) {
        break missingId;
      }

      id = R.id.doc_title;
      TextView docTitle = ViewBindings.findChildViewById(rootView, id);
      if (docTitle == null) {
        break missingId;
      }

      // The wrapper must be found for inflate to succeed, yet the constructor does not receive it.
      id = R.id.doc_wrapper;
      LinearLayout docWrapper = ViewBindings.findChildViewById(rootView, id);
      if (docWrapper == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all four lookups have passed.
      return new DocListItemBinding((ConstraintLayout) rootView, deleteDoc, docIcon, docTitle);
    }
    // This is reached only through a break, when id names the absent view, for example doc_wrapper
    // if the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same instance as getRoot, typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }
}
