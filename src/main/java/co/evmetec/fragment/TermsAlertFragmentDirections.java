/*
 * Offers two navigation actions from the terms alert screen: one to the terms screen with no
 * arguments, and one to a web view that carries a link and a title. The web view action rejects
 * null strings at construction and keeps both values in a map. It copies them into a Bundle in
 * getArguments and compares, hashes and prints them together with its action id.
 */
package co.evmetec.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import co.evmetec.R;

import java.util.HashMap;

public final class TermsAlertFragmentDirections {
  /**
   * ActionOnlyNavDirections holds just the action id, so this destination receives an empty
   * argument Bundle.
   */
  @NonNull
  public static ActionOnlyNavDirections toTerms() {
    return new ActionOnlyNavDirections(R.id.action_termsAlertFragment_to_termsFragment);
  }

  @NonNull
  public static ActionTermsAlertFragmentToWebViewFragment toWebView(@NonNull String link,
      @NonNull String title) {
    return new ActionTermsAlertFragmentToWebViewFragment(link, title);
  }

  public static final class ActionTermsAlertFragmentToWebViewFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionTermsAlertFragmentToWebViewFragment(@NonNull String link, @NonNull String title) {
      // link is checked and stored before title is checked, so when both are null the exception
      // names link.
      if (link == null) {
        throw new IllegalArgumentException("Argument \"link\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("link", link);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Both keys are present after construction, so each string is copied unchanged into the
      // Bundle.
      if (arguments.containsKey("link")) {
        String link = (String) arguments.get("link");
        __result.putString("link", link);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_termsAlertFragment_to_webViewFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLink() {
      return (String) arguments.get("link");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionTermsAlertFragmentToWebViewFragment that = (ActionTermsAlertFragmentToWebViewFragment) object;
        if (arguments.containsKey("link") != that.arguments.containsKey("link")) {
          return false;
        }
        // Null-safe comparison of link, then title; the constructor's checks mean both are
        // non-null on a constructed instance.
        if (getLink() != null ? !getLink().equals(that.getLink()) : that.getLink() != null) {
          return false;
        }
        if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
          return false;
        }
        if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash mixes link, then title, then the action id, multiplying the running value by 31
      // before each addition.
      result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTermsAlertFragmentToWebViewFragment(actionId=" + getActionId() + "){"
          + "link=" + getLink()
          + ", title=" + getTitle()
          + "}";
    }
  }
}
