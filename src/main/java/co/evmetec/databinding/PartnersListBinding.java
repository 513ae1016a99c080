/*
 * Binds a two-view partners layout: bind requires a RecyclerView with id partners_list and a title
 * TextView, throws a NullPointerException that names the first one missing, and otherwise stores
 * both with the root cast to ConstraintLayout.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

@SuppressWarnings("unused")
public final class PartnersListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView partnersList;

  @NonNull
  public final TextView partnersListTitle;

  public PartnersListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView partnersList, @NonNull TextView partnersListTitle) {
    this.rootView = rootView;
    this.partnersList = partnersList;
    this.partnersListTitle = partnersListTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in order: if partners_list is absent the title is never looked up and the message
   * names partners_list.
   */
  @NonNull
  public static PartnersListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.partners_list;
      RecyclerView partnersList = ViewBindings.findChildViewById(rootView, id);
      if (partnersList == null) {
        break missingId;
      }

      id = R.id.partners_list_title;
      TextView partnersListTitle = ViewBindings.findChildViewById(rootView, id);
      if (partnersListTitle == null) {
        break missingId;
      }

      // The cast follows both lookups, so a root of another type fails only once both views were
      // found.
      return new PartnersListBinding((ConstraintLayout) rootView, partnersList, partnersListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
