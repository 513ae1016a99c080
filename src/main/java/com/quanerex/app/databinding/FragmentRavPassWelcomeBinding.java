/*
 * Binds the views of R.layout.fragment_rav_pass_welcome to sixteen public final fields: a logo,
 * three title texts, four check-mark images, four SizeAwareTextView fields named first through
 * fourth, agreement and terms texts, and a start button. inflate builds the view tree and hands
 * its root to bind. bind resolves all sixteen children by id before calling the private
 * constructor, so every field is non-null once a binding exists. getRoot returns the root as the
 * ScrollView that bind cast it to.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.SizeAwareTextView;

public final class FragmentRavPassWelcomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Fields are ordered alphabetically by name, so fourth comes before second and third. The
   * constructor parameters and the lookups in bind follow that same order, and a new view must be
   * added consistently in all three places.
   */
  @NonNull
  public final AppCompatImageView firstCheckMark;

  /**
   * Java casts the result of the generic lookup at its assignment in bind. A layout that puts some
   * other view class under this id therefore fails there with ClassCastException rather than with
   * the missing-view exception.
   */
  @NonNull
  public final SizeAwareTextView firstText;

  @NonNull
  public final AppCompatImageView fourthCheckMark;

  @NonNull
  public final SizeAwareTextView fourthText;

  @NonNull
  public final AppCompatTextView ravPassWelcomeAgreementText;

  @NonNull
  public final AppCompatTextView ravPassWelcomeEvmetecTermsText;

  @NonNull
  public final AppCompatImageView ravPassWelcomeLogo;

  @NonNull
  public final AppCompatButton ravPassWelcomeStartButton;

  @NonNull
  public final AppCompatTextView ravPassWelcomeTerms;

  @NonNull
  public final AppCompatTextView ravPassWelcomeTitle1;

  @NonNull
  public final AppCompatTextView ravPassWelcomeTitle2;

  @NonNull
  public final AppCompatTextView ravPassWelcomeTitle3;

  @NonNull
  public final AppCompatImageView secondCheckMark;

  @NonNull
  public final SizeAwareTextView secondText;

  @NonNull
  public final AppCompatImageView thirdCheckMark;

  @NonNull
  public final SizeAwareTextView thirdText;

  /**
   * Private, so instances come only from bind. The sixteen child views follow the root in the
   * field declaration order.
   */
  private FragmentRavPassWelcomeBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView firstCheckMark, @NonNull SizeAwareTextView firstText,
      @NonNull AppCompatImageView fourthCheckMark, @NonNull SizeAwareTextView fourthText,
      @NonNull AppCompatTextView ravPassWelcomeAgreementText,
      @NonNull AppCompatTextView ravPassWelcomeEvmetecTermsText,
      @NonNull AppCompatImageView ravPassWelcomeLogo,
      @NonNull AppCompatButton ravPassWelcomeStartButton,
      @NonNull AppCompatTextView ravPassWelcomeTerms,
      @NonNull AppCompatTextView ravPassWelcomeTitle1,
      @NonNull AppCompatTextView ravPassWelcomeTitle2,
      @NonNull AppCompatTextView ravPassWelcomeTitle3,
      @NonNull AppCompatImageView secondCheckMark, @NonNull SizeAwareTextView secondText,
      @NonNull AppCompatImageView thirdCheckMark, @NonNull SizeAwareTextView thirdText) {
    this.rootView = rootView;
    this.firstCheckMark = firstCheckMark;
    this.firstText = firstText;
    this.fourthCheckMark = fourthCheckMark;
    this.fourthText = fourthText;
    this.ravPassWelcomeAgreementText = ravPassWelcomeAgreementText;
    this.ravPassWelcomeEvmetecTermsText = ravPassWelcomeEvmetecTermsText;
    this.ravPassWelcomeLogo = ravPassWelcomeLogo;
    this.ravPassWelcomeStartButton = ravPassWelcomeStartButton;
    this.ravPassWelcomeTerms = ravPassWelcomeTerms;
    this.ravPassWelcomeTitle1 = ravPassWelcomeTitle1;
    this.ravPassWelcomeTitle2 = ravPassWelcomeTitle2;
    this.ravPassWelcomeTitle3 = ravPassWelcomeTitle3;
    this.secondCheckMark = secondCheckMark;
    this.secondText = secondText;
    this.thirdCheckMark = thirdCheckMark;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRavPassWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no parent layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRavPassWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and parent only shapes the layout parameters. When attachToParent
    // is true the root is added below, which requires parent to be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_rav_pass_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRavPassWelcomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    // Ids are checked in declaration order. For example, if secondCheckMark and thirdText were
    // both absent, id would stop at R.id.secondCheckMark and only that name would appear in the
    // message.
    missingId: {
      id = R.id.firstCheckMark;
      AppCompatImageView firstCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckMark == null) {
        break missingId;
      }

      id = R.id.firstText;
      SizeAwareTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.fourthCheckMark;
      AppCompatImageView fourthCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (fourthCheckMark == null) {
        break missingId;
      }

      id = R.id.fourthText;
      SizeAwareTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.ravPassWelcomeAgreementText;
      AppCompatTextView ravPassWelcomeAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (ravPassWelcomeAgreementText == null) {
        break missingId;
      }

      id = R.id.ravPassWelcomeEvmetecTermsText;
      AppCompatTextView ravPassWelcomeEvmetecTermsText = ViewBindings.findChildViewById(rootView, id);
      if (ravPassWelcomeEvmetecTermsText == null) {
        break missingId;
      }

      id = R.id.ravPassWelcomeLogo;
      AppCompatImageView ravPassWelcomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ravPassWelcomeLogo == null) {
        break missingId;
      }

      id = R.id.ravPassWelcomeStartButton;
      AppCompatButton ravPassWelcomeStartButton = ViewBindings.findChildViewById(rootView, id);
      if (ravPassWelcomeStartButton == null) {
        break missingId;
      }

      id = R.id.ravPassWelcomeTerms;
      AppCompatTextView ravPassWelcomeTerms = ViewBindings.findChildViewById(rootView, id);
      if (ravPassWelcomeTerms == null) {
        break missingId;
      }

      id = R.id.ravPassWelcomeTitle1;
      AppCompatTextView ravPassWelcomeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (ravPassWelcomeTitle1 == null) {
        break missingId;
      }

      id = R.id.ravPassWelcomeTitle2;
      AppCompatTextView ravPassWelcomeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (ravPassWelcomeTitle2 == null) {
        break missingId;
      }

      id = R.id.ravPassWelcomeTitle3;
      AppCompatTextView ravPassWelcomeTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (ravPassWelcomeTitle3 == null) {
        break missingId;
      }

      id = R.id.secondCheckMark;
      AppCompatImageView secondCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckMark == null) {
        break missingId;
      }

      id = R.id.secondText;
      SizeAwareTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdCheckMark;
      AppCompatImageView thirdCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (thirdCheckMark == null) {
        break missingId;
      }

      id = R.id.thirdText;
      SizeAwareTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ScrollView. It is reached
      // only after all sixteen lookups succeeded.
      return new FragmentRavPassWelcomeBinding((ScrollView) rootView, firstCheckMark, firstText,
          fourthCheckMark, fourthText, ravPassWelcomeAgreementText, ravPassWelcomeEvmetecTermsText,
          ravPassWelcomeLogo, ravPassWelcomeStartButton, ravPassWelcomeTerms, ravPassWelcomeTitle1,
          ravPassWelcomeTitle2, ravPassWelcomeTitle3, secondCheckMark, secondText, thirdCheckMark,
          thirdText);
    }
    // Names the missing view in full, for example "com.quanerex.app:id/thirdText". The exception
    // is a NullPointerException, so callers catching missing views must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
