/*
 * Wraps an inflated document-type screen so callers reach its child views through typed fields
 * instead of repeated id lookups. The static bind method looks up ten ids in a fixed order and
 * stops at the first one that is absent, reporting its resource name. If all are found, it passes
 * seven of them and the cast root to the constructor. The continue text, the card colour image and
 * the type-name title must exist, but no field keeps them. Callers must pass a view whose layout
 * contains every id and whose root is a ConstraintLayout.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class DocumentTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar addDocProgress;

  @NonNull
  public final ConstraintLayout continueWrapper;

  @NonNull
  public final TextView docTitle;

  @NonNull
  public final RecyclerView docsRecycler;

  @NonNull
  public final CardView typeCard;

  @NonNull
  public final AppCompatTextView typeDetails;

  @NonNull
  public final AppCompatTextView typeName;

  public DocumentTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar addDocProgress,
      @NonNull ConstraintLayout continueWrapper, @NonNull TextView docTitle,
      @NonNull RecyclerView docsRecycler, @NonNull CardView typeCard,
      @NonNull AppCompatTextView typeDetails, @NonNull AppCompatTextView typeName) {
    this.rootView = rootView;
    this.addDocProgress = addDocProgress;
    this.continueWrapper = continueWrapper;
    this.docTitle = docTitle;
    this.docsRecycler = docsRecycler;
    this.typeCard = typeCard;
    this.typeDetails = typeDetails;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each lookup first stores its id in the shared id variable, so when a null result breaks out of
   * the labelled block, that variable still names the missing view. Example: if add_doc_progress
   * and continue_text are found but continue_wrapper is not, id equals R.id.continue_wrapper and
   * the exception message carries its resource name.
   */
  @NonNull
  public static DocumentTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_doc_progress;
      ProgressBar addDocProgress = ViewBindings.findChildViewById(rootView, id);
      if (addDocProgress == null) {
        break missingId;
      }

      // This view must exist even though no field keeps it; a layout without it makes bind throw.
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

      id = R.id.doc_title;
      TextView docTitle = ViewBindings.findChildViewById(rootView, id);
      if (docTitle == null) {
        break missingId;
      }

      id = R.id.docs_recycler;
      RecyclerView docsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (docsRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it runs only
      // after the first five lookups have succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.type_card;
      CardView typeCard = ViewBindings.findChildViewById(rootView, id);
      if (typeCard == null) {
        break missingId;
      }

      id = R.id.type_card_color;
      ImageView typeCardColor = ViewBindings.findChildViewById(rootView, id);
      if (typeCardColor == null) {
        break missingId;
      }

      id = R.id.type_details;
      AppCompatTextView typeDetails = ViewBindings.findChildViewById(rootView, id);
      if (typeDetails == null) {
        break missingId;
      }

      id = R.id.type_name;
      AppCompatTextView typeName = ViewBindings.findChildViewById(rootView, id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.type_name_title;
      TextView typeNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (typeNameTitle == null) {
        break missingId;
      }

      return new DocumentTypeBinding(root, addDocProgress, continueWrapper,
          docTitle, docsRecycler, typeCard, typeDetails, typeName);
    }
    // Reached only through a break, which means one lookup returned null; getResourceName turns
    // the int id back into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
