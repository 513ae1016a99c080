/*
 * Inflates one stop row for a search list and keeps its LinearLayout root with the city and name
 * text views. inflate takes an optional parent, checks the city and then the name, and throws
 * naming the first missing id. getRootLayout returns the root already typed as a LinearLayout.
 */
package co.evmetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class SearchStopItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView searchStopCity;

  @NonNull
  public final TextView searchStopName;

  public SearchStopItemBinding(@NonNull LinearLayout rootView, @NonNull TextView searchStopCity,
      @NonNull TextView searchStopName) {
    this.rootView = rootView;
    this.searchStopCity = searchStopCity;
    this.searchStopName = searchStopName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * parent may be null. When given, it only supplies layout params for the row's root, because
   * attachToRoot is false; the caller adds the row to a parent itself.
   */
  @NonNull
  public static SearchStopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.ipsdk_search_stop_list_item, parent, false);
    // On the first missing required view, break out with its id.
    int id;
    missingId: {
      // City is checked before name, so a row missing both reports search_stop_city.
      id = R.id.search_stop_city;
      TextView searchStopCity = ViewBindings.findChildViewById(rootView, id);
      if (searchStopCity == null) {
        break missingId;
      }

      id = R.id.search_stop_name;
      TextView searchStopName = ViewBindings.findChildViewById(rootView, id);
      if (searchStopName == null) {
        break missingId;
      }

      // Both looked-up text views are stored. The cast throws ClassCastException if the row's root
      // is not a LinearLayout.
      return new SearchStopItemBinding((LinearLayout) rootView, searchStopCity, searchStopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
