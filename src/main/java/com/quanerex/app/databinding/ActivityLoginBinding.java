/*
 * Binds the login layout to twenty public view fields plus the root. inflate builds the layout and
 * passes its root to bind. bind looks up nineteen child views by id in a fixed order and passes
 * them to the private constructor. The first id not found stops binding with a
 * NullPointerException that names it, so a returned binding always has every field set.
 * loginRootView is not looked up: it is the root view itself, so it and getRoot return the same
 * object.
 */
package com.quanerex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanerex.app.R;
import com.quanerex.app.common.widget.CPCollapsingHeaderView;
import com.quanerex.app.common.widget.CPMainButton;
import com.quanerex.app.common.widget.ServerSupportedEditText;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind also passes this same object in as loginRootView, so the two
     * references are always identical.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CPMainButton connectButton;

    @NonNull
    public final AppCompatTextView countryCodeText;

    @NonNull
    public final AppCompatImageView countryImage;

    @NonNull
    public final LinearLayout countryViewContainer;

    @NonNull
    public final CPCollapsingHeaderView headerView;

    @NonNull
    public final AppCompatImageView loginChangeLanguageIcon;

    @NonNull
    public final ConstraintLayout loginHeaderPhoneView;

    @NonNull
    public final AppCompatTextView loginHeaderPhoneViewText;

    @NonNull
    public final AppCompatTextView loginHeaderPhoneViewTextCodeReceiver;

    @NonNull
    public final ConstraintLayout loginPhoneViewContainer;

    /**
     * Never found by id: bind fills it with the layout root cast to ConstraintLayout, so it is the
     * object held in rootView.
     */
    @NonNull
    public final ConstraintLayout loginRootView;

    @NonNull
    public final AppCompatTextView loginWelcomeSubTitle;

    @NonNull
    public final AppCompatTextView loginWelcomeTitle;

    /**
     * Declared as a plain View, so bind accepts a view of any class under this id; only View
     * methods are usable without a cast.
     */
    @NonNull
    public final View mobileNumberConverView;

    @NonNull
    public final AppCompatEditText mobileNumberEditText;

    /**
     * Typed as the app's ServerSupportedEditText, so the view under this id must be that class (or
     * a subclass), or bind fails when it assigns the lookup result.
     */
    @NonNull
    public final ServerSupportedEditText passwordEditText;

    @NonNull
    public final LinearLayout passwordViewContainer;

    @NonNull
    public final LinearLayout resendContainer;

    @NonNull
    public final AppCompatTextView resendText;

    @NonNull
    public final ConstraintLayout titleContainer;

    /**
     * Only bind calls this, and only after every lookup has returned a view. The arguments follow
     * the field order, with the root first.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull CPMainButton connectButton, @NonNull AppCompatTextView countryCodeText,
            @NonNull AppCompatImageView countryImage, @NonNull LinearLayout countryViewContainer,
            @NonNull CPCollapsingHeaderView headerView,
            @NonNull AppCompatImageView loginChangeLanguageIcon,
            @NonNull ConstraintLayout loginHeaderPhoneView,
            @NonNull AppCompatTextView loginHeaderPhoneViewText,
            @NonNull AppCompatTextView loginHeaderPhoneViewTextCodeReceiver,
            @NonNull ConstraintLayout loginPhoneViewContainer,
            @NonNull ConstraintLayout loginRootView, @NonNull AppCompatTextView loginWelcomeSubTitle,
            @NonNull AppCompatTextView loginWelcomeTitle, @NonNull View mobileNumberConverView,
            @NonNull AppCompatEditText mobileNumberEditText,
            @NonNull ServerSupportedEditText passwordEditText,
            @NonNull LinearLayout passwordViewContainer, @NonNull LinearLayout resendContainer,
            @NonNull AppCompatTextView resendText, @NonNull ConstraintLayout titleContainer) {
        this.rootView = rootView;
        this.connectButton = connectButton;
        this.countryCodeText = countryCodeText;
        this.countryImage = countryImage;
        this.countryViewContainer = countryViewContainer;
        this.headerView = headerView;
        this.loginChangeLanguageIcon = loginChangeLanguageIcon;
        this.loginHeaderPhoneView = loginHeaderPhoneView;
        this.loginHeaderPhoneViewText = loginHeaderPhoneViewText;
        this.loginHeaderPhoneViewTextCodeReceiver = loginHeaderPhoneViewTextCodeReceiver;
        this.loginPhoneViewContainer = loginPhoneViewContainer;
        this.loginRootView = loginRootView;
        this.loginWelcomeSubTitle = loginWelcomeSubTitle;
        this.loginWelcomeTitle = loginWelcomeTitle;
        this.mobileNumberConverView = mobileNumberConverView;
        this.mobileNumberEditText = mobileNumberEditText;
        this.passwordEditText = passwordEditText;
        this.passwordViewContainer = passwordViewContainer;
        this.resendContainer = resendContainer;
        this.resendText = resendText;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the layout root gets no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params; adding the view is done by
        // the check below. A true attachToParent requires a non-null parent, because addView is
        // then called on it.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the error.
        int id;
        // The block returns only when every lookup succeeds; any break leaves id naming the view
        // that was missing. For example, if loginHeaderPhoneViewText is absent, the first seven
        // lookups (connectButton through loginHeaderPhoneView) pass. The eighth sets id to
        // R.id.loginHeaderPhoneViewText and gets null, and the message names that id. Later ids
        // are never checked, so only the first missing view is reported.
        missingId: {
            id = R.id.connectButton;
            // The lookup's result type comes from the local it is assigned to. A view of a
            // different class under this id therefore fails with a ClassCastException, not with
            // the missing-view error below.
            CPMainButton connectButton = ViewBindings.findChildViewById(rootView, id);
            if (connectButton == null) {
                break missingId;
            }

            id = R.id.countryCodeText;
            AppCompatTextView countryCodeText = ViewBindings.findChildViewById(rootView, id);
            if (countryCodeText == null) {
                break missingId;
            }

            id = R.id.countryImage;
            AppCompatImageView countryImage = ViewBindings.findChildViewById(rootView, id);
            if (countryImage == null) {
                break missingId;
            }

            id = R.id.countryViewContainer;
            LinearLayout countryViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (countryViewContainer == null) {
                break missingId;
            }

            id = R.id.headerView;
            CPCollapsingHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.loginChangeLanguageIcon;
            AppCompatImageView loginChangeLanguageIcon = ViewBindings.findChildViewById(rootView, id);
            if (loginChangeLanguageIcon == null) {
                break missingId;
            }

            id = R.id.loginHeaderPhoneView;
            ConstraintLayout loginHeaderPhoneView = ViewBindings.findChildViewById(rootView, id);
            if (loginHeaderPhoneView == null) {
                break missingId;
            }

            id = R.id.loginHeaderPhoneViewText;
            AppCompatTextView loginHeaderPhoneViewText = ViewBindings.findChildViewById(rootView, id);
            if (loginHeaderPhoneViewText == null) {
                break missingId;
            }

            id = R.id.loginHeaderPhoneViewTextCodeReceiver;
            AppCompatTextView loginHeaderPhoneViewTextCodeReceiver = ViewBindings.findChildViewById(rootView, id);
            if (loginHeaderPhoneViewTextCodeReceiver == null) {
                break missingId;
            }

            id = R.id.loginPhoneViewContainer;
            ConstraintLayout loginPhoneViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (loginPhoneViewContainer == null) {
                break missingId;
            }

            // This step does no lookup and leaves id unchanged: the root is cast directly, because
            // findChildViewById searches the root's children rather than the root itself. A root
            // that is not a ConstraintLayout fails here, before the remaining lookups run.
            ConstraintLayout loginRootView = (ConstraintLayout) rootView;

            id = R.id.loginWelcomeSubTitle;
            AppCompatTextView loginWelcomeSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (loginWelcomeSubTitle == null) {
                break missingId;
            }

            id = R.id.loginWelcomeTitle;
            AppCompatTextView loginWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (loginWelcomeTitle == null) {
                break missingId;
            }

            id = R.id.mobileNumberConverView;
            View mobileNumberConverView = ViewBindings.findChildViewById(rootView, id);
            if (mobileNumberConverView == null) {
                break missingId;
            }

            id = R.id.mobileNumberEditText;
            AppCompatEditText mobileNumberEditText = ViewBindings.findChildViewById(rootView, id);
            if (mobileNumberEditText == null) {
                break missingId;
            }

            id = R.id.passwordEditText;
            ServerSupportedEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
            if (passwordEditText == null) {
                break missingId;
            }

            id = R.id.passwordViewContainer;
            LinearLayout passwordViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (passwordViewContainer == null) {
                break missingId;
            }

            id = R.id.resendContainer;
            LinearLayout resendContainer = ViewBindings.findChildViewById(rootView, id);
            if (resendContainer == null) {
                break missingId;
            }

            id = R.id.resendText;
            AppCompatTextView resendText = ViewBindings.findChildViewById(rootView, id);
            if (resendText == null) {
                break missingId;
            }

            id = R.id.titleContainer;
            ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            // rootView is cast again and passed first, then once more as loginRootView, so both
            // constructor slots receive the same object.
            return new ActivityLoginBinding((ConstraintLayout) rootView, connectButton, countryCodeText,
                    countryImage, countryViewContainer, headerView, loginChangeLanguageIcon,
                    loginHeaderPhoneView, loginHeaderPhoneViewText, loginHeaderPhoneViewTextCodeReceiver,
                    loginPhoneViewContainer, loginRootView, loginWelcomeSubTitle, loginWelcomeTitle,
                    mobileNumberConverView, mobileNumberEditText, passwordEditText, passwordViewContainer,
                    resendContainer, resendText, titleContainer);
        }
        // getResourceName turns the failing numeric id into its resource name so the message shows
        // which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
