/*
 * Injects presenters into fragments through a tree of nested subcomponents: a root
 * AppComponentImpl exposes providers of managers, activity-level subcomponents sit below it, and
 * each fragment type gets a factory class and an implementation class. A factory's create rejects
 * a null fragment, builds a new module object and passes it, together with the parent references
 * it holds, into the implementation's constructor. The implementation's inject calls its presenter
 * method, which reads managers from the root's providers, hands them with the module to a static
 * provider method, and stores the result into the fragment through that fragment's
 * MembersInjector. So a fragment must be injected through a subcomponent created for it, and the
 * presenter is built only at the moment inject runs.
 */
package com.quanerex.app.common.di;
import com.quanerex.app.common.cars.PrepareNewCarContract;
import com.quanerex.app.common.cars.PrepareNewCarFragment;
import com.quanerex.app.common.cars.PrepareNewCarFragment_MembersInjector;
import com.quanerex.app.common.cars.PrepareNewCarModule;
import com.quanerex.app.common.cars.PrepareNewCarModule_ProviderPresenterFactory;
import com.quanerex.app.screen.authentication.registration.RegistrationModule;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_PrivateRegistrationModule_ProvidePresenterFactory;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_ProvidePrivateRegistrationFragment$app__prodRelease;
import com.quanerex.app.screen.authentication.registration.privateuser.PrivateRegistrationContract;
import com.quanerex.app.screen.authentication.registration.privateuser.PrivateRegistrationFragment;
import com.quanerex.app.screen.authentication.registration.privateuser.PrivateRegistrationFragment_MembersInjector;
import com.quanerex.app.screen.phoenix.PhoenixActivity;
import com.quanerex.app.screen.phoenix.PhoenixModule;
import com.quanerex.app.screen.phoenix.PhoenixModule_PhoenixDateSelectionModule_ProvidePhoenixDateSelectionPresenterFactory;
import com.quanerex.app.screen.phoenix.PhoenixModule_PhoenixLeaveDetailsModule_ProvidePhoenixLeaveDetailsPresenterFactory;
import com.quanerex.app.screen.phoenix.PhoenixModule_PhoenixProfileModule_ProvidePhoenixProfilePresenterFactory;
import com.quanerex.app.screen.phoenix.PhoenixModule_ProvidePhoenixDateSelectionFragment$app__prodRelease;
import com.quanerex.app.screen.phoenix.PhoenixModule_ProvidePhoenixLeaveDetailsFragment$app__prodRelease;
import com.quanerex.app.screen.phoenix.PhoenixModule_ProvidePhoenixProfileFragment$app__prodRelease;
import com.quanerex.app.screen.phoenix.dateselection.PhoenixDateSelectionContract;
import com.quanerex.app.screen.phoenix.dateselection.PhoenixDateSelectionFragment;
import com.quanerex.app.screen.phoenix.dateselection.PhoenixDateSelectionFragment_MembersInjector;
import com.quanerex.app.screen.phoenix.leavedetails.PhoenixLeaveDetailsContract;
import com.quanerex.app.screen.phoenix.leavedetails.PhoenixLeaveDetailsFragment;
import com.quanerex.app.screen.phoenix.leavedetails.PhoenixLeaveDetailsFragment_MembersInjector;
import com.quanerex.app.screen.phoenix.profile.PhoenixProfileContract;
import com.quanerex.app.screen.phoenix.profile.PhoenixProfileFragment;
import com.quanerex.app.screen.phoenix.profile.PhoenixProfileFragment_MembersInjector;
import com.quanerex.app.screen.product.ProductItemFragment;
import com.quanerex.app.screen.product.ProductModule;
import com.quanerex.app.screen.product.ProductModule_ProvideItemFragment$app__prodRelease;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Outer holder for the component's nested types; every nested class shown is private static, so
 * only code inside this class can construct them, and each one receives its parents explicitly
 * instead of reaching an enclosing instance.
 */
public final class DaggerAppComponent {
  /**
   * Creates the product-item fragment's subcomponent below the registration activity's
   * subcomponent; it keeps both the root and the activity parent so every subcomponent it creates
   * is tied to the same two objects.
   */
  private static final class ProductItemFragmentSubcomponentFactory implements ProductModule_ProvideItemFragment$app__prodRelease.ProductItemFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private ProductItemFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public ProductModule_ProvideItemFragment$app__prodRelease.ProductItemFragmentSubcomponent create(
        ProductItemFragment fragment) {
      // Throws NullPointerException for a null fragment before any module or subcomponent is
      // built, so a subcomponent is never created for a missing fragment.
      Preconditions.checkNotNull(fragment);
      // A new ProductItemModule is made on every call, so two product-item fragments never share a
      // module object; the two parent references, by contrast, are the same for every subcomponent
      // this factory returns.
      return new ProductItemFragmentSubcomponentImpl(appComponentImpl, registrationActivitySubcomponentImpl, new ProductModule.ProductItemModule(), fragment);
    }
  }

  /**
   * Subcomponent for one private-registration fragment; it needs the root component for managers
   * and sits below the registration activity's subcomponent.
   */
  private static final class PrivateRegistrationFragmentSubcomponentImpl implements RegistrationModule_ProvidePrivateRegistrationFragment$app__prodRelease.PrivateRegistrationFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PrivateRegistrationFragmentSubcomponentImpl privateRegistrationFragmentSubcomponentImpl = this;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    /**
     * Kept only so presenter() can pass it to the static provider method; it is supplied by the
     * factory and never replaced.
     */
    private final RegistrationModule.PrivateRegistrationModule privateRegistrationModule;

    /**
     * Only stores references; no manager is looked up here, so creating the subcomponent costs
     * nothing until inject is called.
     */
    private PrivateRegistrationFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        RegistrationModule.PrivateRegistrationModule privateRegistrationModuleParam,
        PrivateRegistrationFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
      this.privateRegistrationModule = privateRegistrationModuleParam;
    }

    /**
     * Nothing is cached: each call fetches the account, info and pass-it-on managers through get()
     * on the root's providers, takes the terms manager from the root's termsManager() method, and
     * passes those four plus the module to providePresenter. Calling it twice therefore asks the
     * provider method twice.
     */
    private PrivateRegistrationContract.Presenter presenter() {
      return RegistrationModule_PrivateRegistrationModule_ProvidePresenterFactory.providePresenter(privateRegistrationModule, appComponentImpl.provideAccountManager$app__prodReleaseProvider.get(), appComponentImpl.provideInfoManager$app__prodReleaseProvider.get(), appComponentImpl.providePassItOnManager$app__prodReleaseProvider.get(), appComponentImpl.termsManager());
    }

    @Override
    public void inject(PrivateRegistrationFragment fragment) {
      // Entry point used by the fragment side; the private helper does the work and also returns
      // the instance, which this void method discards.
      injectPrivateRegistrationFragment(fragment);
    }

    private PrivateRegistrationFragment injectPrivateRegistrationFragment(
        PrivateRegistrationFragment instance) {
      // The presenter is created right here, so the managers it receives are the ones the root's
      // providers hand out at injection time, not at subcomponent creation.
      PrivateRegistrationFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Factory for private-registration subcomponents; like the product-item factory, it holds the
   * root and the registration activity's subcomponent and forwards them unchanged.
   */
  private static final class PrivateRegistrationFragmentSubcomponentFactory implements RegistrationModule_ProvidePrivateRegistrationFragment$app__prodRelease.PrivateRegistrationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private PrivateRegistrationFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public RegistrationModule_ProvidePrivateRegistrationFragment$app__prodRelease.PrivateRegistrationFragmentSubcomponent create(
        PrivateRegistrationFragment fragment) {
      // Same null guard as the other factories: a null fragment fails fast with
      // NullPointerException instead of producing a subcomponent.
      Preconditions.checkNotNull(fragment);
      // Each created subcomponent gets its own PrivateRegistrationModule, so per-fragment state in
      // the module cannot leak between fragments.
      return new PrivateRegistrationFragmentSubcomponentImpl(appComponentImpl, registrationActivitySubcomponentImpl, new RegistrationModule.PrivateRegistrationModule(), fragment);
    }
  }

  /**
   * Subcomponent for the prepare-new-car fragment; unlike the registration and Phoenix fragments,
   * it hangs directly off the root component with no activity-level parent, so only the root's
   * providers are available to it.
   */
  private static final class PrepareNewCarFragmentSubcomponentImpl implements FragmentBuilder_BindPrepareCarFragment$app__prodRelease.PrepareNewCarFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PrepareNewCarFragmentSubcomponentImpl prepareNewCarFragmentSubcomponentImpl = this;

    /**
     * Module passed to the static providerPresenter method each time a presenter is built.
     */
    private final PrepareNewCarModule prepareNewCarModule;

    private PrepareNewCarFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        PrepareNewCarModule prepareNewCarModuleParam,
        PrepareNewCarFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.prepareNewCarModule = prepareNewCarModuleParam;
    }

    private PrepareNewCarContract.Presenter presenter() {
      // Only one manager is needed: the car manager is read from the root's provider on every
      // call, then combined with the module by providerPresenter.
      return PrepareNewCarModule_ProviderPresenterFactory.providerPresenter(prepareNewCarModule, appComponentImpl.provideCarManager$app__prodReleaseProvider.get());
    }

    @Override
    public void inject(PrepareNewCarFragment fragment) {
      // Delegates to the private helper, which performs the single member injection this fragment
      // has.
      injectPrepareNewCarFragment(fragment);
    }

    private PrepareNewCarFragment injectPrepareNewCarFragment(PrepareNewCarFragment instance) {
      // Builds the presenter and writes it into the fragment in one step; if the fragment is
      // injected again, a second presenter is built and stored over the first.
      PrepareNewCarFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Factory for prepare-new-car subcomponents; it needs only the root component because this
   * subcomponent has no activity parent.
   */
  private static final class PrepareNewCarFragmentSubcomponentFactory implements FragmentBuilder_BindPrepareCarFragment$app__prodRelease.PrepareNewCarFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PrepareNewCarFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuilder_BindPrepareCarFragment$app__prodRelease.PrepareNewCarFragmentSubcomponent create(
        PrepareNewCarFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new PrepareNewCarModule is created for every fragment; the root reference is the same
      // for all of them.
      return new PrepareNewCarFragmentSubcomponentImpl(appComponentImpl, new PrepareNewCarModule(), fragment);
    }
  }

  /**
   * Subcomponent for a Phoenix profile fragment, a child of the Phoenix activity's subcomponent;
   * its presenter needs the widest set of managers among the Phoenix screens.
   */
  private static final class PhoenixProfileFragmentSubcomponentImpl implements PhoenixModule_ProvidePhoenixProfileFragment$app__prodRelease.PhoenixProfileFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PhoenixActivitySubcomponentImpl phoenixActivitySubcomponentImpl;

    private final PhoenixProfileFragmentSubcomponentImpl phoenixProfileFragmentSubcomponentImpl = this;

    /**
     * Module handed to the profile presenter provider method on each presenter() call.
     */
    private final PhoenixModule.PhoenixProfileModule phoenixProfileModule;

    private PhoenixProfileFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        PhoenixActivitySubcomponentImpl phoenixActivitySubcomponentImpl,
        PhoenixModule.PhoenixProfileModule phoenixProfileModuleParam,
        PhoenixProfileFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.phoenixActivitySubcomponentImpl = phoenixActivitySubcomponentImpl;
      this.phoenixProfileModule = phoenixProfileModuleParam;
    }

    private PhoenixProfileContract.Presenter presenter() {
      // Gathers three managers from the root, the car, Phoenix and profile managers, in that
      // argument order after the module; for comparison, leave details passes two and date
      // selection passes one.
      return PhoenixModule_PhoenixProfileModule_ProvidePhoenixProfilePresenterFactory.providePhoenixProfilePresenter(phoenixProfileModule, appComponentImpl.provideCarManager$app__prodReleaseProvider.get(), appComponentImpl.providePhoenixManager$app__prodReleaseProvider.get(), appComponentImpl.provideProfileManager$app__prodReleaseProvider.get());
    }

    @Override
    public void inject(PhoenixProfileFragment fragment) {
      // Delegates to the private helper that performs the member injection.
      injectPhoenixProfileFragment(fragment);
    }

    private PhoenixProfileFragment injectPhoenixProfileFragment(PhoenixProfileFragment instance) {
      // The presenter is built at injection time and stored through the MembersInjector, so the
      // fragment holds whichever presenter the last inject produced.
      PhoenixProfileFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Factory for profile subcomponents, holding the root and the Phoenix activity's subcomponent so
   * each created subcomponent shares both parents.
   */
  private static final class PhoenixProfileFragmentSubcomponentFactory implements PhoenixModule_ProvidePhoenixProfileFragment$app__prodRelease.PhoenixProfileFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PhoenixActivitySubcomponentImpl phoenixActivitySubcomponentImpl;

    private PhoenixProfileFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PhoenixActivitySubcomponentImpl phoenixActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.phoenixActivitySubcomponentImpl = phoenixActivitySubcomponentImpl;
    }

    @Override
    public PhoenixModule_ProvidePhoenixProfileFragment$app__prodRelease.PhoenixProfileFragmentSubcomponent create(
        PhoenixProfileFragment fragment) {
      // Rejects a null fragment with NullPointerException before building anything.
      Preconditions.checkNotNull(fragment);
      // A new PhoenixProfileModule per call keeps each profile fragment's module separate.
      return new PhoenixProfileFragmentSubcomponentImpl(appComponentImpl, phoenixActivitySubcomponentImpl, new PhoenixModule.PhoenixProfileModule(), fragment);
    }
  }

  /**
   * Subcomponent for a Phoenix leave-details fragment under the Phoenix activity's subcomponent.
   */
  private static final class PhoenixLeaveDetailsFragmentSubcomponentImpl implements PhoenixModule_ProvidePhoenixLeaveDetailsFragment$app__prodRelease.PhoenixLeaveDetailsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PhoenixActivitySubcomponentImpl phoenixActivitySubcomponentImpl;

    private final PhoenixLeaveDetailsFragmentSubcomponentImpl phoenixLeaveDetailsFragmentSubcomponentImpl = this;

    /**
     * Module supplied by the factory and passed into every presenter build.
     */
    private final PhoenixModule.PhoenixLeaveDetailsModule phoenixLeaveDetailsModule;

    private PhoenixLeaveDetailsFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        PhoenixActivitySubcomponentImpl phoenixActivitySubcomponentImpl,
        PhoenixModule.PhoenixLeaveDetailsModule phoenixLeaveDetailsModuleParam,
        PhoenixLeaveDetailsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.phoenixActivitySubcomponentImpl = phoenixActivitySubcomponentImpl;
      this.phoenixLeaveDetailsModule = phoenixLeaveDetailsModuleParam;
    }

    private PhoenixLeaveDetailsContract.Presenter presenter() {
      // Needs the Phoenix and profile managers but not the car manager; both are fetched from the
      // root's providers each time a presenter is built.
      return PhoenixModule_PhoenixLeaveDetailsModule_ProvidePhoenixLeaveDetailsPresenterFactory.providePhoenixLeaveDetailsPresenter(phoenixLeaveDetailsModule, appComponentImpl.providePhoenixManager$app__prodReleaseProvider.get(), appComponentImpl.provideProfileManager$app__prodReleaseProvider.get());
    }

    @Override
    public void inject(PhoenixLeaveDetailsFragment fragment) {
      // Delegates to the helper that injects the presenter.
      injectPhoenixLeaveDetailsFragment(fragment);
    }

    private PhoenixLeaveDetailsFragment injectPhoenixLeaveDetailsFragment(
        PhoenixLeaveDetailsFragment instance) {
      // Presenter creation and storage happen together, so inject is the only point at which this
      // fragment receives its presenter.
      PhoenixLeaveDetailsFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Factory for leave-details subcomponents, forwarding the root and the Phoenix activity's
   * subcomponent to every implementation it builds.
   */
  private static final class PhoenixLeaveDetailsFragmentSubcomponentFactory implements PhoenixModule_ProvidePhoenixLeaveDetailsFragment$app__prodRelease.PhoenixLeaveDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PhoenixActivitySubcomponentImpl phoenixActivitySubcomponentImpl;

    private PhoenixLeaveDetailsFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PhoenixActivitySubcomponentImpl phoenixActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.phoenixActivitySubcomponentImpl = phoenixActivitySubcomponentImpl;
    }

    @Override
    public PhoenixModule_ProvidePhoenixLeaveDetailsFragment$app__prodRelease.PhoenixLeaveDetailsFragmentSubcomponent create(
        PhoenixLeaveDetailsFragment fragment) {
      // Null fragments are refused up front with NullPointerException.
      Preconditions.checkNotNull(fragment);
      // A separate PhoenixLeaveDetailsModule is made for each created subcomponent.
      return new PhoenixLeaveDetailsFragmentSubcomponentImpl(appComponentImpl, phoenixActivitySubcomponentImpl, new PhoenixModule.PhoenixLeaveDetailsModule(), fragment);
    }
  }

  /**
   * Subcomponent for a Phoenix date-selection fragment, also a child of the Phoenix activity's
   * subcomponent.
   */
  private static final class PhoenixDateSelectionFragmentSubcomponentImpl implements PhoenixModule_ProvidePhoenixDateSelectionFragment$app__prodRelease.PhoenixDateSelectionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PhoenixActivitySubcomponentImpl phoenixActivitySubcomponentImpl;

    private final PhoenixDateSelectionFragmentSubcomponentImpl phoenixDateSelectionFragmentSubcomponentImpl = this;

    /**
     * Module handed to the date-selection presenter provider method.
     */
    private final PhoenixModule.PhoenixDateSelectionModule phoenixDateSelectionModule;

    private PhoenixDateSelectionFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        PhoenixActivitySubcomponentImpl phoenixActivitySubcomponentImpl,
        PhoenixModule.PhoenixDateSelectionModule phoenixDateSelectionModuleParam,
        PhoenixDateSelectionFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.phoenixActivitySubcomponentImpl = phoenixActivitySubcomponentImpl;
      this.phoenixDateSelectionModule = phoenixDateSelectionModuleParam;
    }

    private PhoenixDateSelectionContract.Presenter presenter() {
      // The lightest of the Phoenix presenters: only the Phoenix manager is fetched from the root,
      // then passed with the module to the provider method.
      return PhoenixModule_PhoenixDateSelectionModule_ProvidePhoenixDateSelectionPresenterFactory.providePhoenixDateSelectionPresenter(phoenixDateSelectionModule, appComponentImpl.providePhoenixManager$app__prodReleaseProvider.get());
    }

    @Override
    public void inject(PhoenixDateSelectionFragment fragment) {
      // Delegates to the helper that performs the member injection.
      injectPhoenixDateSelectionFragment(fragment);
    }

    private PhoenixDateSelectionFragment injectPhoenixDateSelectionFragment(
        PhoenixDateSelectionFragment instance) {
      // Builds the presenter now and sets it on the fragment; repeated injection replaces the
      // stored presenter with a newly built one.
      PhoenixDateSelectionFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Factory for date-selection subcomponents; it keeps the same two parents as the other Phoenix
   * fragment factories.
   */
  private static final class PhoenixDateSelectionFragmentSubcomponentFactory implements PhoenixModule_ProvidePhoenixDateSelectionFragment$app__prodRelease.PhoenixDateSelectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final PhoenixActivitySubcomponentImpl phoenixActivitySubcomponentImpl;

    private PhoenixDateSelectionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        PhoenixActivitySubcomponentImpl phoenixActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.phoenixActivitySubcomponentImpl = phoenixActivitySubcomponentImpl;
    }

    @Override
    public PhoenixModule_ProvidePhoenixDateSelectionFragment$app__prodRelease.PhoenixDateSelectionFragmentSubcomponent create(
        PhoenixDateSelectionFragment fragment) {
      // Refuses a null fragment with NullPointerException before any object is built.
      Preconditions.checkNotNull(fragment);
      // Each subcomponent gets its own PhoenixDateSelectionModule, while the root and activity
      // parents are shared.
      return new PhoenixDateSelectionFragmentSubcomponentImpl(appComponentImpl, phoenixActivitySubcomponentImpl, new PhoenixModule.PhoenixDateSelectionModule(), fragment);
    }
  }

  /**
   * Subcomponent for the Phoenix activity; it is the parent passed to the date-selection,
   * leave-details and profile fragment factories above.
   */
  private static final class PhoenixActivitySubcomponentImpl implements ActivityBuilder_BindPhoenixActivity$app__prodRelease.PhoenixActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final PhoenixActivitySubcomponentImpl phoenixActivitySubcomponentImpl = this;

    /**
     * Holds, as a Provider, the factory for date-selection fragment subcomponents, so a factory is
     * obtained by calling get() rather than stored directly.
     */
    private Provider<PhoenixModule_ProvidePhoenixDateSelectionFragment$app__prodRelease.PhoenixDateSelectionFragmentSubcomponent.Factory> phoenixDateSelectionFragmentSubcomponentFactoryProvider;

    /**
     * Provider of the leave-details fragment subcomponent factory, typed to the nested Factory
     * interface.
     */
    private Provider<PhoenixModule_ProvidePhoenixLeaveDetailsFragment$app__prodRelease.PhoenixLeaveDetailsFragmentSubcomponent.Factory> phoenixLeaveDetailsFragmentSubcomponentFactoryProvider;

    /**
     * Provider of the profile fragment subcomponent factory; these three fields are the only
     * Phoenix fragment factories this subcomponent holds.
     */
    private Provider<PhoenixModule_ProvidePhoenixProfileFragment$app__prodRelease.PhoenixProfileFragmentSubcomponent.Factory> phoenixProfileFragmentSubcomponentFactoryProvider;

    private PhoenixActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PhoenixActivity activity) {
      this.appComponentImpl = appComponentImpl;
      // The root reference is stored before initialize runs, so any work in initialize that reads
      // appComponentImpl sees it already set.
      initialize(activity);
    }
  }
}
