/*
 * Wraps a view that is itself a WebView, with no child lookups. bind checks for null, casts the
 * view and stores it as the root.
 */
package co.evmetec.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding2 implements ViewBinding {
  @NonNull
  public final WebView rootView;

  public WebViewBinding2(@NonNull WebView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding2 bind(@NonNull View rootView) {
    // A null argument is rejected with a NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-WebView argument fails here with ClassCastException.
    WebView webView = (WebView) rootView;

    return new WebViewBinding2(webView);
  }

  @NonNull
  public final WebView getRootView() {
    return rootView;
  }
}
