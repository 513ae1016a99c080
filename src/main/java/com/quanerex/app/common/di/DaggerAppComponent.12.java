/*
 * Builds the dependency graph for the registration and RavPass screens from Dagger-style
 * subcomponents. Each activity gets a subcomponent, made by a factory that holds the app-wide
 * AppComponentImpl. Each fragment inside that activity gets its own subcomponent, made by a
 * factory that holds both the app-wide component and the enclosing activity subcomponent. Control
 * always runs in the same order: a factory's create rejects a null target, constructs the
 * subcomponent, and a following inject call fills the target's fields, such as a presenter. The
 * only shared state is the references to parent components and the provider fields, which are
 * written once while each subcomponent is being constructed.
 */
package com.quanerex.app.common.di;
import com.quanerex.app.base.BaseFragmentInjectionActivity_MembersInjector;
import com.quanerex.app.common.creditcard.CreditCardModule_ProvideCreditCardUpdateFragment$app__prodRelease;
import com.quanerex.app.common.creditcard.CreditCardModule_ProvidePrepaidFragment$app__prodRelease;
import com.quanerex.app.screen.authentication.registration.RegistrationActivity;
import com.quanerex.app.screen.authentication.registration.RegistrationActivityModule;
import com.quanerex.app.screen.authentication.registration.RegistrationActivity_MembersInjector;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_ProvideIncompleteRegistration$app__prodRelease;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_ProvidePrivateRegistrationFragment$app__prodRelease;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_ProvidePurchaseFragment$app__prodRelease;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_ProvideSmbRegistrationDetailsFragment$app__prodRelease;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_ProvideSmbRegistrationOwnerDetailsFragment$app__prodRelease;
import com.quanerex.app.screen.product.ProductModule_ProvideItemFragment$app__prodRelease;
import com.quanerex.app.screen.ravpass.RavPassActivity;
import com.quanerex.app.screen.ravpass.RavPassModule;
import com.quanerex.app.screen.ravpass.RavPassModule_ProvideRavPassCredentialsFragment$app__prodRelease;
import com.quanerex.app.screen.ravpass.RavPassModule_ProvideRavPassWelcomeFragment$app__prodRelease;
import com.quanerex.app.screen.ravpass.RavPassModule_RavPassCredentialsModule_ProvideRavPassCredentialsPresenterFactory;
import com.quanerex.app.screen.ravpass.credentials.RavPassCredentialsContract;
import com.quanerex.app.screen.ravpass.credentials.RavPassCredentialsFragment;
import com.quanerex.app.screen.ravpass.credentials.RavPassCredentialsFragment_MembersInjector;
import com.quanerex.app.screen.ravpass.welcome.RavPassWelcomeFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The nested classes are static, so they share nothing through an outer instance. Everything
 * app-wide is reached through the AppComponentImpl reference handed to each constructor, and the
 * same parent object is passed down unchanged through every level.
 */
public final class DaggerAppComponent {
  /**
   * Activity-level graph for RegistrationActivity. It owns one provider for each kind of fragment
   * that can be injected inside that activity, and it passes itself to every fragment factory as
   * the fragments' parent.
   */
  private static final class RegistrationActivitySubcomponentImpl implements ActivityBuilder_BindRegistrationActivity$app__prodRelease.RegistrationActivitySubcomponent {
    /**
     * Holds a reference to this subcomponent so the anonymous Provider classes in initialize can
     * pass it along. Inside those classes, a bare this would mean the Provider rather than the
     * subcomponent.
     */
    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Left non-final because these fields are assigned in initialize rather than directly in the
     * constructor. They are set exactly once, before any inject call can reach them.
     */
    private Provider<RegistrationModule_ProvidePrivateRegistrationFragment$app__prodRelease.PrivateRegistrationFragmentSubcomponent.Factory> privateRegistrationFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationModule_ProvideSmbRegistrationDetailsFragment$app__prodRelease.SmbRegistrationDetailsFragmentSubcomponent.Factory> smbRegistrationDetailsFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationModule_ProvideSmbRegistrationOwnerDetailsFragment$app__prodRelease.SmbRegistrationOwnerDetailsFragmentSubcomponent.Factory> smbRegistrationOwnerDetailsFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationModule_ProvideIncompleteRegistration$app__prodRelease.IncompleteSMBRegistrationFragmentSubcomponent.Factory> incompleteSMBRegistrationFragmentSubcomponentFactoryProvider;

    private Provider<RegistrationModule_ProvidePurchaseFragment$app__prodRelease.ProductPurchaseFragmentSubcomponent.Factory> productPurchaseFragmentSubcomponentFactoryProvider;

    private Provider<CreditCardModule_ProvideCreditCardUpdateFragment$app__prodRelease.CreditCardUpdateFragmentSubcomponent.Factory> creditCardUpdateFragmentSubcomponentFactoryProvider;

    private Provider<CreditCardModule_ProvidePrepaidFragment$app__prodRelease.PrepaidFragmentSubcomponent.Factory> prepaidFragmentSubcomponentFactoryProvider;

    private Provider<ProductModule_ProvideItemFragment$app__prodRelease.ProductItemFragmentSubcomponent.Factory> productItemFragmentSubcomponentFactoryProvider;

    /**
     * Stores the parent component before initialize runs, so the field is already set when the
     * providers built there use it.
     */
    private RegistrationActivitySubcomponentImpl(AppComponentImpl appComponentImpl, RegistrationActivityModule registrationActivityModule, RegistrationActivity registrationActivity) {
      this.appComponentImpl = appComponentImpl;
      initialize(registrationActivityModule, registrationActivity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegistrationActivityModule registrationActivityModule,
        final RegistrationActivity registrationActivity) {
      // Every get() returns a brand-new factory instead of a cached one. Each factory receives
      // both the app-wide component and this activity subcomponent, so the fragment subcomponents
      // it creates can use bindings from either level.
      this.privateRegistrationFragmentSubcomponentFactoryProvider = new Provider<RegistrationModule_ProvidePrivateRegistrationFragment$app__prodRelease.PrivateRegistrationFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationModule_ProvidePrivateRegistrationFragment$app__prodRelease.PrivateRegistrationFragmentSubcomponent.Factory get() {
          return new PrivateRegistrationFragmentSubcomponentFactory(appComponentImpl, registrationActivitySubcomponentImpl);
        }
      };
      this.smbRegistrationDetailsFragmentSubcomponentFactoryProvider = new Provider<RegistrationModule_ProvideSmbRegistrationDetailsFragment$app__prodRelease.SmbRegistrationDetailsFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationModule_ProvideSmbRegistrationDetailsFragment$app__prodRelease.SmbRegistrationDetailsFragmentSubcomponent.Factory get() {
          return new SmbRegistrationDetailsFragmentSubcomponentFactory(appComponentImpl, registrationActivitySubcomponentImpl);
        }
      };
      this.smbRegistrationOwnerDetailsFragmentSubcomponentFactoryProvider = new Provider<RegistrationModule_ProvideSmbRegistrationOwnerDetailsFragment$app__prodRelease.SmbRegistrationOwnerDetailsFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationModule_ProvideSmbRegistrationOwnerDetailsFragment$app__prodRelease.SmbRegistrationOwnerDetailsFragmentSubcomponent.Factory get() {
          return new SmbRegistrationOwnerDetailsFragmentSubcomponentFactory(appComponentImpl, registrationActivitySubcomponentImpl);
        }
      };
      this.incompleteSMBRegistrationFragmentSubcomponentFactoryProvider = new Provider<RegistrationModule_ProvideIncompleteRegistration$app__prodRelease.IncompleteSMBRegistrationFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationModule_ProvideIncompleteRegistration$app__prodRelease.IncompleteSMBRegistrationFragmentSubcomponent.Factory get() {
          return new IncompleteSMBRegistrationFragmentSubcomponentFactory(appComponentImpl, registrationActivitySubcomponentImpl);
        }
      };
      this.productPurchaseFragmentSubcomponentFactoryProvider = new Provider<RegistrationModule_ProvidePurchaseFragment$app__prodRelease.ProductPurchaseFragmentSubcomponent.Factory>() {
        @Override
        public RegistrationModule_ProvidePurchaseFragment$app__prodRelease.ProductPurchaseFragmentSubcomponent.Factory get() {
          return new ProductPurchaseFragmentSubcomponentFactory(appComponentImpl, registrationActivitySubcomponentImpl);
        }
      };
      // The credit card and product item fragments come from modules shared with other screens.
      // Here they are still parented to this activity subcomponent, so their factories see the
      // same registration-level graph as the registration fragments.
      this.creditCardUpdateFragmentSubcomponentFactoryProvider = new Provider<CreditCardModule_ProvideCreditCardUpdateFragment$app__prodRelease.CreditCardUpdateFragmentSubcomponent.Factory>() {
        @Override
        public CreditCardModule_ProvideCreditCardUpdateFragment$app__prodRelease.CreditCardUpdateFragmentSubcomponent.Factory get() {
          return new CCM_PCCUF$__R_CreditCardUpdateFragmentSubcomponentFactory(appComponentImpl, registrationActivitySubcomponentImpl);
        }
      };
      this.prepaidFragmentSubcomponentFactoryProvider = new Provider<CreditCardModule_ProvidePrepaidFragment$app__prodRelease.PrepaidFragmentSubcomponent.Factory>() {
        @Override
        public CreditCardModule_ProvidePrepaidFragment$app__prodRelease.PrepaidFragmentSubcomponent.Factory get() {
          return new CCM_PPF$__R_PrepaidFragmentSubcomponentFactory(appComponentImpl, registrationActivitySubcomponentImpl);
        }
      };
      // This is the last provider set in initialize. After this line every fragment factory for
      // this activity can be requested.
      this.productItemFragmentSubcomponentFactoryProvider = new Provider<ProductModule_ProvideItemFragment$app__prodRelease.ProductItemFragmentSubcomponent.Factory>() {
        @Override
        public ProductModule_ProvideItemFragment$app__prodRelease.ProductItemFragmentSubcomponent.Factory get() {
          return new ProductItemFragmentSubcomponentFactory(appComponentImpl, registrationActivitySubcomponentImpl);
        }
      };
    }

    /**
     * Called on the activity after the subcomponent is created. It delegates to the helper and
     * ignores the instance the helper returns.
     */
    @Override
    public void inject(RegistrationActivity registrationActivity) {
      injectRegistrationActivity(registrationActivity);
    }

    /**
     * Fills two fields: first the Android injector declared on the BaseFragmentInjectionActivity
     * base, which fragments of this activity go through to reach their subcomponent factories,
     * then the screen presenter. Calling inject again repeats both assignments with newly
     * requested values.
     */
    private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
      BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      RegistrationActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Creates one RegistrationActivitySubcomponentImpl per activity instance. It carries only the
   * app-wide parent, and it builds a fresh RegistrationActivityModule on every create call, so no
   * two activities share a module object.
   */
  private static final class RegistrationActivitySubcomponentFactory implements ActivityBuilder_BindRegistrationActivity$app__prodRelease.RegistrationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RegistrationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindRegistrationActivity$app__prodRelease.RegistrationActivitySubcomponent create(RegistrationActivity registrationActivity) {
      // A null activity throws a NullPointerException here from Dagger's Preconditions, so the
      // failure surfaces at creation instead of later inside inject.
      Preconditions.checkNotNull(registrationActivity);
      return new RegistrationActivitySubcomponentImpl(appComponentImpl, new RegistrationActivityModule(), registrationActivity);
    }
  }

  /**
   * Fragment-level graph for RavPassWelcomeFragment. It keeps references to both parent
   * components, and the fragment passed to its constructor is not stored.
   */
  private static final class RavPassWelcomeFragmentSubcomponentImpl implements RavPassModule_ProvideRavPassWelcomeFragment$app__prodRelease.RavPassWelcomeFragmentSubcomponent {
    private final RavPassWelcomeFragmentSubcomponentImpl ravPassWelcomeFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final RavPassActivitySubcomponentImpl ravPassActivitySubcomponentImpl;

    private RavPassWelcomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, RavPassActivitySubcomponentImpl ravPassActivitySubcomponentImpl, RavPassWelcomeFragment ravPassWelcomeFragment) {
      this.appComponentImpl = appComponentImpl;
      this.ravPassActivitySubcomponentImpl = ravPassActivitySubcomponentImpl;
    }

    @Override
    public void inject(RavPassWelcomeFragment ravPassWelcomeFragment) {
    }
  }

  /**
   * Built by the RavPass activity subcomponent's provider. It captures both parents once and
   * passes them unchanged to every welcome-fragment subcomponent it creates.
   */
  private static final class RavPassWelcomeFragmentSubcomponentFactory implements RavPassModule_ProvideRavPassWelcomeFragment$app__prodRelease.RavPassWelcomeFragmentSubcomponent.Factory {
    private RavPassWelcomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        RavPassActivitySubcomponentImpl ravPassActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.ravPassActivitySubcomponentImpl = ravPassActivitySubcomponentImpl;
    }

    private final AppComponentImpl appComponentImpl;

    private final RavPassActivitySubcomponentImpl ravPassActivitySubcomponentImpl;

    @Override
    public RavPassModule_ProvideRavPassWelcomeFragment$app__prodRelease.RavPassWelcomeFragmentSubcomponent create(
        RavPassWelcomeFragment ravPassWelcomeFragment) {
      // Same rule as the other factories: a null fragment is rejected before any subcomponent
      // exists.
      Preconditions.checkNotNull(ravPassWelcomeFragment);
      return new RavPassWelcomeFragmentSubcomponentImpl(appComponentImpl, ravPassActivitySubcomponentImpl, ravPassWelcomeFragment);
    }
  }

  /**
   * Fragment-level graph for RavPassCredentialsFragment. Unlike the welcome graph, it holds a
   * RavPassCredentialsModule, which supplies the presenter binding together with the app-wide
   * transportation manager.
   */
  private static final class RavPassCredentialsFragmentSubcomponentImpl implements RavPassModule_ProvideRavPassCredentialsFragment$app__prodRelease.RavPassCredentialsFragmentSubcomponent {
    private final RavPassCredentialsFragmentSubcomponentImpl ravPassCredentialsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final RavPassActivitySubcomponentImpl ravPassActivitySubcomponentImpl;

    /**
     * Set once from the factory. presenter() reuses this module object for every presenter request
     * made through this subcomponent.
     */
    private final RavPassModule.RavPassCredentialsModule ravPassCredentialsModule;

    private RavPassCredentialsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, RavPassActivitySubcomponentImpl ravPassActivitySubcomponentImpl, RavPassModule.RavPassCredentialsModule ravPassCredentialsModuleParam, RavPassCredentialsFragment ravPassCredentialsFragment) {
      this.appComponentImpl = appComponentImpl;
      this.ravPassActivitySubcomponentImpl = ravPassActivitySubcomponentImpl;
      this.ravPassCredentialsModule = ravPassCredentialsModuleParam;
    }

    /**
     * On each call, asks the credentials module's provide method for a presenter, passing it the
     * transportation manager fetched at that moment from the app-wide provider. Nothing is cached
     * here, so two calls make two separate requests.
     */
    private RavPassCredentialsContract.Presenter presenter() {
      return RavPassModule_RavPassCredentialsModule_ProvideRavPassCredentialsPresenterFactory.provideRavPassCredentialsPresenter(ravPassCredentialsModule, appComponentImpl.provideTransportationManager$app__prodReleaseProvider.get());
    }

    @Override
    public void inject(RavPassCredentialsFragment ravPassCredentialsFragment) {
      injectRavPassCredentialsFragment(ravPassCredentialsFragment);
    }

    /**
     * Sets only the presenter, through the fragment's members injector, and returns the same
     * fragment. A second inject call replaces the presenter with a newly requested one.
     */
    private RavPassCredentialsFragment injectRavPassCredentialsFragment(
        RavPassCredentialsFragment instance) {
      RavPassCredentialsFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  private static final class RavPassCredentialsFragmentSubcomponentFactory implements RavPassModule_ProvideRavPassCredentialsFragment$app__prodRelease.RavPassCredentialsFragmentSubcomponent.Factory {
    private RavPassCredentialsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        RavPassActivitySubcomponentImpl ravPassActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.ravPassActivitySubcomponentImpl = ravPassActivitySubcomponentImpl;
    }

    private final AppComponentImpl appComponentImpl;

    private final RavPassActivitySubcomponentImpl ravPassActivitySubcomponentImpl;

    @Override
    public RavPassModule_ProvideRavPassCredentialsFragment$app__prodRelease.RavPassCredentialsFragmentSubcomponent create(
        RavPassCredentialsFragment ravPassCredentialsFragment) {
      Preconditions.checkNotNull(ravPassCredentialsFragment);
      // Supplies a new RavPassCredentialsModule on each create call. Each credentials fragment
      // therefore gets its own module instance, and module state is never shared between two
      // fragments created here.
      return new RavPassCredentialsFragmentSubcomponentImpl(appComponentImpl, ravPassActivitySubcomponentImpl, new RavPassModule.RavPassCredentialsModule(), ravPassCredentialsFragment);
    }
  }

  /**
   * Activity-level graph for RavPassActivity and parent of the welcome and credentials fragment
   * subcomponents. It holds one provider field for each fragment factory.
   */
  private static final class RavPassActivitySubcomponentImpl implements ActivityBuilder_BindIsraPassActivity$app__prodRelease.RavPassActivitySubcomponent {
    /**
     * Gives code in this subcomponent a named reference to itself, matching the registration
     * subcomponent's pattern of passing the activity subcomponent to the fragment factories as
     * their parent.
     */
    private final RavPassActivitySubcomponentImpl ravPassActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Non-final so it can be assigned after the constructor begins. Like the registration
     * providers, it stays null until initialize sets it.
     */
    private Provider<RavPassModule_ProvideRavPassWelcomeFragment$app__prodRelease.RavPassWelcomeFragmentSubcomponent.Factory> ravPassWelcomeFragmentSubcomponentFactoryProvider;

    private Provider<RavPassModule_ProvideRavPassCredentialsFragment$app__prodRelease.RavPassCredentialsFragmentSubcomponent.Factory> ravPassCredentialsFragmentSubcomponentFactoryProvider;

    /**
     * Assigns the parent component before calling initialize, in the same order as the
     * registration subcomponent, so the field is set before initialize runs.
     */
    private RavPassActivitySubcomponentImpl(AppComponentImpl appComponentImpl, RavPassActivity ravPassActivity) {
      this.appComponentImpl = appComponentImpl;
      initialize(ravPassActivity);
    }

  }
}
