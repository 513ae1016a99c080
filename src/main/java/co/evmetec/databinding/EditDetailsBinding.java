/*
 * Holds typed references to the edit-details screen's continue wrapper, its recycler and its
 * ConstraintLayout root. bind checks four ids in order and throws with the name of the first
 * absent one. The progress bar and the continue text must exist but are dropped after the check,
 * so only two children reach the constructor.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class EditDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout continueWrapper;

  @NonNull
  public final RecyclerView editDetailsRecycler;

  public EditDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout continueWrapper, @NonNull RecyclerView editDetailsRecycler) {
    this.rootView = rootView;
    this.continueWrapper = continueWrapper;
    this.editDetailsRecycler = editDetailsRecycler;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The id variable is updated before each lookup so the error path below can name the view whose
   * lookup returned null. Example: if only edit_details_recycler is absent, the message names that
   * id.
   */
  @NonNull
  public static EditDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_doc_progress;
      ProgressBar addDocProgress = ViewBindings.findChildViewById(rootView, id);
      if (addDocProgress == null) {
        break missingId;
      }

      id = R.id.continue_text;
      TextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      id = R.id.continue_wrapper;
      ConstraintLayout continueWrapper = ViewBindings.findChildViewById(rootView, id);
      if (continueWrapper == null) {
        break missingId;
      }

      id = R.id.edit_details_recycler;
      RecyclerView editDetailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (editDetailsRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is any other view type; it runs only after all
      // four children were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new EditDetailsBinding(root, continueWrapper,
          editDetailsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
