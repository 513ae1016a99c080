/*
 * Binds a history list screen whose LinearLayoutCompat root holds a title and a recycler, and
 * exposes both as fields. bind looks up the recycler and then the title, and throws a
 * NullPointerException naming the first one not found.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class HistoryBoardingPassBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView historyBoardingPassRecycler;

  @NonNull
  public final TextView historyBoardingPassTitle;

  public HistoryBoardingPassBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView historyBoardingPassRecycler,
      @NonNull TextView historyBoardingPassTitle) {
    this.rootView = rootView;
    this.historyBoardingPassRecycler = historyBoardingPassRecycler;
    this.historyBoardingPassTitle = historyBoardingPassTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryBoardingPassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.history_boarding_pass_recycler;
      RecyclerView historyBoardingPassRecycler = ViewBindings.findChildViewById(rootView, id);
      if (historyBoardingPassRecycler == null) {
        break missingId;
      }

      id = R.id.history_boarding_pass_title;
      TextView historyBoardingPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyBoardingPassTitle == null) {
        break missingId;
      }

      // Both looked-up children are kept here. The root cast throws ClassCastException if the
      // layout root is another type.
      return new HistoryBoardingPassBinding((LinearLayoutCompat) rootView,
          historyBoardingPassRecycler, historyBoardingPassTitle);
    }
    // id still holds the value set before the failed lookup, which is how the message names the
    // right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
