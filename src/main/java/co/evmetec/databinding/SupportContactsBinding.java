/*
 * Binds the support contacts view tree, whose root is a LinearLayoutCompat, and exposes the email,
 * phone and WhatsApp wrappers. bind requires five children by id and throws on the first missing
 * one.
 */
package co.evmetec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.evmetec.R;

public final class SupportContactsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat emailWrapper;

  @NonNull
  public final LinearLayoutCompat phoneWrapper;

  @NonNull
  public final LinearLayoutCompat whatsappWrapper;

  public SupportContactsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat emailWrapper, @NonNull LinearLayoutCompat phoneWrapper,
      @NonNull LinearLayoutCompat whatsappWrapper) {
    this.rootView = rootView;
    this.emailWrapper = emailWrapper;
    this.phoneWrapper = phoneWrapper;
    this.whatsappWrapper = whatsappWrapper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookup order is email, phone, hours, title, WhatsApp; when several are missing, the error
   * names the earliest in that order.
   */
  @NonNull
  public static SupportContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.email_wrapper;
      LinearLayoutCompat emailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (emailWrapper == null) {
        break missingId;
      }

      id = R.id.phone_wrapper;
      LinearLayoutCompat phoneWrapper = ViewBindings.findChildViewById(rootView, id);
      if (phoneWrapper == null) {
        break missingId;
      }

      // support_hours and support_title are presence checks only; neither is kept in a field, but
      // either one missing stops the bind.
      id = R.id.support_hours;
      TextView supportHours = ViewBindings.findChildViewById(rootView, id);
      if (supportHours == null) {
        break missingId;
      }

      id = R.id.support_title;
      TextView supportTitle = ViewBindings.findChildViewById(rootView, id);
      if (supportTitle == null) {
        break missingId;
      }

      id = R.id.whatsapp_wrapper;
      LinearLayoutCompat whatsappWrapper = ViewBindings.findChildViewById(rootView, id);
      if (whatsappWrapper == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayoutCompat, after all
      // five lookups have succeeded.
      return new SupportContactsBinding((LinearLayoutCompat) rootView, emailWrapper, phoneWrapper,
          whatsappWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
