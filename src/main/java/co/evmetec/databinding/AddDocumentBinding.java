/*
 * Binds an already inflated add-document layout to typed view fields. bind looks up seventeen
 * child ids in a fixed order and stops at the first one that is not found, throwing a
 * NullPointerException that names it. When all are found, eleven of those views and the root, cast
 * to ConstraintLayout, go to the constructor. The other six lookups only require that those views
 * exist. getRoot hands back that same root, which is what a caller places on screen.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds final references into one layout instance, so a binding only describes the root it was
 * built from; every other inflated copy of the layout needs its own bind call.
 */
@SuppressWarnings("unused")
public final class AddDocumentBinding implements ViewBinding {
  /**
   * The same object bind received as its argument, kept with its concrete ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar addDocProgress;

  @NonNull
  public final ConstraintLayout continueWrapper;

  @NonNull
  public final AppCompatButton deleteDoc;

  @NonNull
  public final ImageView docIcon;

  @NonNull
  public final TextView ravkavDocTitle;

  @NonNull
  public final TextView rkDetailsTitle;

  @NonNull
  public final ConstraintLayout rkDoc;

  @NonNull
  public final TextInputEditText rkFieldNumberInput;

  @NonNull
  public final TextInputLayout rkFieldNumberInputLayout;

  @NonNull
  public final AppCompatTextView typeDetails;

  @NonNull
  public final AppCompatTextView typeName;

  /**
   * Stores the views without checking them; only bind verifies that each one was found under one
   * root, so anyone calling this directly takes on that duty.
   */
  public AddDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar addDocProgress,
      @NonNull ConstraintLayout continueWrapper, @NonNull AppCompatButton deleteDoc,
      @NonNull ImageView docIcon,
      @NonNull TextView ravkavDocTitle, @NonNull TextView rkDetailsTitle,
      @NonNull ConstraintLayout rkDoc,
      @NonNull TextInputEditText rkFieldNumberInput,
      @NonNull TextInputLayout rkFieldNumberInputLayout,
      @NonNull AppCompatTextView typeDetails,
      @NonNull AppCompatTextView typeName) {
    this.rootView = rootView;
    this.addDocProgress = addDocProgress;
    this.continueWrapper = continueWrapper;
    this.deleteDoc = deleteDoc;
    this.docIcon = docIcon;
    this.ravkavDocTitle = ravkavDocTitle;
    this.rkDetailsTitle = rkDetailsTitle;
    this.rkDoc = rkDoc;
    this.rkFieldNumberInput = rkFieldNumberInput;
    this.rkFieldNumberInputLayout = rkFieldNumberInputLayout;
    this.typeDetails = typeDetails;
    this.typeName = typeName;
  }

  /**
   * Fulfils ViewBinding by returning the top-level layout rather than any child view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be the top of this layout: a tree lacking any of the ids below, or a root
   * that is not a ConstraintLayout, makes this throw instead of returning a binding.
   */
  @NonNull
  public static AddDocumentBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id, while a
    // full success returns from inside it, so reaching the code after the block means a view was
    // missing.
    missingId: {
      id = R.id.add_doc_progress;
      ProgressBar addDocProgress = ViewBindings.findChildViewById(rootView, id);
      if (addDocProgress == null) {
        break missingId;
      }

      // continue_text must exist although no field keeps it; doc_wrapper,
      // rk_field_number_container, type_card, type_card_color and type_name_title are required the
      // same way, and a missing one fails the bind like any stored view.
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

      id = R.id.delete_doc;
      AppCompatButton deleteDoc = ViewBindings.findChildViewById(rootView, id);
      if (deleteDoc == null) {
        break missingId;
      }

      id = R.id.doc_icon;
      ImageView docIcon = ViewBindings.findChildViewById(rootView, id);
      if (docIcon == null) {
        break missingId;
      }

      id = R.id.doc_wrapper;
      LinearLayout docWrapper = ViewBindings.findChildViewById(rootView, id);
      if (docWrapper == null) {
        break missingId;
      }

      id = R.id.ravkav_doc_title;
      TextView ravkavDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (ravkavDocTitle == null) {
        break missingId;
      }

      id = R.id.rk_details_title;
      TextView rkDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rkDetailsTitle == null) {
        break missingId;
      }

      id = R.id.rk_doc;
      ConstraintLayout rkDoc = ViewBindings.findChildViewById(rootView, id);
      if (rkDoc == null) {
        break missingId;
      }

      id = R.id.rk_field_number_container;
      LinearLayoutCompat rkFieldNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (rkFieldNumberContainer == null) {
        break missingId;
      }

      id = R.id.rk_field_number_input;
      TextInputEditText rkFieldNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (rkFieldNumberInput == null) {
        break missingId;
      }

      id = R.id.rk_field_number_input_layout;
      TextInputLayout rkFieldNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (rkFieldNumberInputLayout == null) {
        break missingId;
      }

      // The cast sits between lookups. For example, a root that is not a ConstraintLayout but
      // holds the first twelve views throws ClassCastException here even if type_card is also
      // missing, while a missing earlier view still yields the NullPointerException first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      return new AddDocumentBinding(rootLayout, addDocProgress,
          continueWrapper, deleteDoc, docIcon, ravkavDocTitle, rkDetailsTitle, rkDoc,
          rkFieldNumberInput, rkFieldNumberInputLayout, typeDetails, typeName);
    }
    // Turns the failing id into its full resource name in package:type/entry form, so a missing
    // type_name view gives a name ending in id/type_name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; it signals that the layout
    // does not match this binding, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
